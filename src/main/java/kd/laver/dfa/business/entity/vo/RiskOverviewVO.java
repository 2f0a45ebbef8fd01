/*
 * Gathers what a risk overview of one stock shows: its code and company name, whether it is a
 * favorite, a scan-scope detail and a list of risk categories for navigation. All fields start
 * null and are set through setters.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

public class RiskOverviewVO implements Serializable {
    /**
     * Fixed serialization version id for this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 股票代码
     */
    private String stockCode;

    /**
     * 公司名称
     */
    private String companyName;

    /**
     * 收藏
     */
    private Boolean favorite;

    /**
     * 体检范围
     */
    private RiskScanDetailVO riskScanDetail;

    /**
     * 导航目录
     */
    private List<RiskCategoryVO> riskCategoryList;


    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public RiskScanDetailVO getRiskScanDetail() {
        return riskScanDetail;
    }

    public void setRiskScanDetail(RiskScanDetailVO riskScanDetail) {
        this.riskScanDetail = riskScanDetail;
    }

    public List<RiskCategoryVO> getRiskCategoryList() {
        return riskCategoryList;
    }

    public void setRiskCategoryList(List<RiskCategoryVO> riskCategoryList) {
        this.riskCategoryList = riskCategoryList;
    }

    /**
     * Boxed Boolean with three states; null means the favorite flag was never set, and unboxing it
     * in a condition throws NullPointerException.
     */
    public Boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

}
