/*
 * Holds one industry's indicator rankings for a report period, together with the indicator the
 * rankings are currently sorted by.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 行业排名：一个行业在一个期间的各指标排名
 */
public class IndustryRankingVO implements Serializable {

    /** 行业编码 */
    private final String industryNumber;

    /** 行业名称 */
    private final String industryName;

    /** 当前排序的指标id */
    private final String currentSortQuota;

    /** 报告期 */
    private final Date reportDate;

    /** 各指标的排名数据 */
    private final List<IndustryRankingQuotaVO> industryRankingQuotaData;

    /**
     * All fields are final and set only here, so an instance cannot be re-pointed once built; the
     * list and the Date are kept as the very objects the caller passed.
     */
    public IndustryRankingVO(String industryNumber, String industryName, String currentSortQuota, Date reportDate,
                             List<IndustryRankingQuotaVO> industryRankingQuotaData) {
        this.industryNumber = industryNumber;
        this.industryName = industryName;
        this.currentSortQuota = currentSortQuota;
        this.reportDate = reportDate;
        this.industryRankingQuotaData = industryRankingQuotaData;
    }

    public String getIndustryNumber() {
        return industryNumber;
    }

    public String getIndustryName() {
        return industryName;
    }

    /**
     * The stored Date is returned itself, so a caller that mutates it changes this instance as
     * well.
     */
    public Date getReportDate() {
        return reportDate;
    }

    public List<IndustryRankingQuotaVO> getIndustryRankingQuotaData() {
        return industryRankingQuotaData;
    }
}
