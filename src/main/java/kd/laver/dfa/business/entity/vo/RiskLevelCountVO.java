/*
 * Counts the risk items of one level and lists their labels under that level's code and title.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 某一风险等级的统计
 */
public class RiskLevelCountVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 风险等级编码
     */
    private String code;

    /**
     * 风险等级名称
     */
    private String title;

    /**
     * 风险项数量
     */
    private Integer count;

    /**
     * 风险项标签
     */
    private List<RiskLabelVO> riskLabelList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getCount() {
        return count;
    }

    /**
     * count is set on its own and not derived from riskLabelList, so a list of three labels still
     * leaves count null until a caller sets it to 3.
     */
    public void setCount(Integer count) {
        this.count = count;
    }

    public List<RiskLabelVO> getRiskLabelList() {
        return riskLabelList;
    }

    /**
     * The label list is stored as given, not copied, and each label's own level is not checked
     * against this entry's code.
     */
    public void setRiskLabelList(List<RiskLabelVO> riskLabelList) {
        this.riskLabelList = riskLabelList;
    }
}
