/*
 * One category in the risk navigation, with its code, name and the risk items filed under it.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 风险分类（导航目录）
 */
public class RiskCategoryVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 分类编码
     */
    private String code;

    /**
     * 分类名称
     */
    private String name;

    /**
     * 分类下的风险项
     */
    private List<RiskItemVO> riskItemList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<RiskItemVO> getRiskItemList() {
        return riskItemList;
    }

    /**
     * Items are stored as given; nothing here checks that each RiskItemVO really belongs to this
     * category.
     */
    public void setRiskItemList(List<RiskItemVO> riskItemList) {
        this.riskItemList = riskItemList;
    }
}
