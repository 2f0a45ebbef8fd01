/*
 * Holds one user's run of a business scenario as a serializable bean: which scenario, its filter
 * condition, the produced file report, the linked IO context id, the chat session and the current
 * IO status. It has no logic; every field is set and read through plain accessors, so any
 * invariants come from the code that fills it.
 */
package kd.laver.dfa.io.entity.scenario;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

import kd.laver.dfa.io.entity.scenario.condition.IOBusinessScenarioCondition;
import kd.laver.dfa.io.enums.IOBusinessScenario;
import kd.laver.dfa.io.enums.IOStatus;
import kd.laver.dfa.io.model.FileReport;

public class IOScenarioUserRecord implements Serializable {
    /**
     * Primitive long, so an unset id reads as 0 rather than null.
     */
    private long id;
    private String userId;
    private IOBusinessScenario scenarioType;
    /**
     * Typed by the marker interface, so any Serializable condition implementation can be stored
     * here.
     */
    private IOBusinessScenarioCondition scenarioCondition;
    private FileReport fileReport;
    private String ioContextId;
    /**
     * Also primitive, so a record built without a session carries 0.
     */
    private long sessionId;
    private IOStatus ioStatus;
    /**
     * Jackson writes this as text in UTC+8: an instant of 00:00:00 UTC becomes "… 08:00:00" on the
     * same day.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;

    public IOScenarioUserRecord() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public IOBusinessScenario getScenarioType() {
        return scenarioType;
    }

    public void setScenarioType(IOBusinessScenario scenarioType) {
        this.scenarioType = scenarioType;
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

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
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
