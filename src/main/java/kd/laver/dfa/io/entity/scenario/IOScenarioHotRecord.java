/*
 * Mutable record for one hot scenario entry. It links a scenario type, its condition, a report
 * file, an IO context id and that context's status, along with a language, enable flag, rank and
 * creation time.
 */
package kd.laver.dfa.io.entity.scenario;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

import kd.laver.dfa.io.entity.scenario.condition.IOBusinessScenarioCondition;
import kd.laver.dfa.io.enums.IOBusinessScenario;
import kd.laver.dfa.io.enums.IOStatus;
import kd.laver.dfa.io.model.FileReport;

/**
 * 场景热门记录
 */
public class IOScenarioHotRecord implements Serializable {
    /**
     * Primitive, so an unset id reads as 0 rather than null.
     */
    private long id;
    private IOBusinessScenario scenarioType;
    /**
     * False until set.
     */
    private boolean enable;
    /**
     * Language kept as plain text, not as the platform Lang type.
     */
    private String lang;
    /**
     * 排序号（大者在前）
     */
    private int rankNum;
    /**
     * Declared by its interface type, and filled with an implementation such as
     * IOFinRptAnalysisCondition or IOFinRptPkCondition.
     */
    private IOBusinessScenarioCondition scenarioCondition;
    private FileReport fileReport;
    /**
     * Held as text, unlike the Long id in IOContext.
     */
    private String ioContextId;
    private IOStatus ioStatus;
    /**
     * Jackson writes and reads this as text in the given pattern, always in GMT+8 whatever the
     * server's time zone.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public IOBusinessScenario getScenarioType() {
        return scenarioType;
    }

    public void setScenarioType(IOBusinessScenario scenarioType) {
        this.scenarioType = scenarioType;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public int getRankNum() {
        return rankNum;
    }

    /**
     * Larger values sort first; an unset rank reads as 0.
     */
    public void setRankNum(int rankNum) {
        this.rankNum = rankNum;
    }

    public IOBusinessScenarioCondition getScenarioCondition() {
        return scenarioCondition;
    }

    public void setScenarioCondition(IOBusinessScenarioCondition scenarioCondition) {
        this.scenarioCondition = scenarioCondition;
    }

    public FileReport getFileReport() {
        return fileReport;
    }

    public void setFileReport(FileReport fileReport) {
        this.fileReport = fileReport;
    }

    public String getIoContextId() {
        return ioContextId;
    }

    public void setIoContextId(String ioContextId) {
        this.ioContextId = ioContextId;
    }

    public IOStatus getIoStatus() {
        return ioStatus;
    }

    public void setIoStatus(IOStatus ioStatus) {
        this.ioStatus = ioStatus;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
