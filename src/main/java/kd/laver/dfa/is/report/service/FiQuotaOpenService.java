/*
 * Declares operations exposed to outside callers for quota data. It fetches quota values for sets
 * of companies, periods, quota ids and report items in a given currency, and global quota data
 * returned as strings. It also reads per-company settings (natural-year flag, accounting date,
 * recording currency), builds cover title text from two StockReportInfo records and a quarterly
 * period, and derives a report date from a period.
 */
package kd.laver.dfa.is.report.service;

import java.util.List;
import java.util.Map;

import kd.laver.dfa.business.entity.fireportanalysis.StockReportInfo;
import kd.laver.dfa.common.annotation.ToC;
import kd.laver.dfa.common.files.model.FileCoverText;
import kd.laver.dfa.is.report.pojo.model.item.FiRptItem;
import kd.laver.dfa.is.report.pojo.model.quota.FiQuotaValue;

/**
 * 功能描述: 对外暴露的接口类
 */
@ToC
public interface FiQuotaOpenService {

    /**
     * The result nests three levels of String keys ending in FiQuotaValue; the implementation
     * decides which key belongs to each level.
     */
    Map<String, Map<String, Map<String, FiQuotaValue>>> getMarketCompaniesQuotaData(List<String> companyIds,
                                                                                    List<String> periodIds,
                                                                                    List<String> quotaIds,
                                                                                    List<FiRptItem> rptItems,
                                                                                    String currency);


    /**
     * Same three-level String nesting, but the leaves are plain strings and there is no quota-id
     * or currency filter.
     */
    Map<String, Map<String, Map<String, String>>> getGlobalQuotaData(List<String> companyIds,
                                                                     List<String> periodIds,
                                                                     List<FiRptItem> rptItems);

    boolean getIsNatureYear(String companyId);

    String getAccountingDate(String companyId);

    String getRecordingCurrency(String companyId);

    /**
     * 生成封面标题
     * @param firstInfo
     * @param secondInfo
     * @param quarterlyPeriod
     * @return
     */
    FileCoverText genCoverTitle(StockReportInfo firstInfo, StockReportInfo secondInfo, String quarterlyPeriod);

    /**
     * 根据日期获取当前报告日期
     * @param period
     * @return
     */
    String getReportDate(String period);
}
