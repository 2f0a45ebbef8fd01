/*
 * Pairs a user id with a list of company risk entries.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

/**
 * @DESCRIPTION 体检收藏返回类
 */
public class RiskScanningFavoritesVO implements Serializable {

    /**
     * Both fields have package-private access, so classes in this package can read and write them
     * without the accessors.
     */
    List<MarketCompanyRisk> companyList;

    String userId;

    public List<MarketCompanyRisk> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<MarketCompanyRisk> companyList) {
        this.companyList = companyList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
