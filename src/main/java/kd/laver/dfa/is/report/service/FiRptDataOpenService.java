/*
 * Exposes one query that returns a flat list of MarketCompanyItemValue for given companies,
 * periods, quota ids, report items and currency. These are the same inputs the quota-data service
 * nests into maps.
 */
package kd.laver.dfa.is.report.service;

import java.util.List;

import kd.laver.dfa.common.annotation.ToC;
import kd.laver.dfa.is.report.pojo.model.item.FiRptItem;
import kd.laver.dfa.is.report.pojo.model.item.MarketCompanyItemValue;

/**
 * 功能描述: 对外暴露的接口类
 */
@ToC
public interface FiRptDataOpenService {

    List<MarketCompanyItemValue> getMarketCompaniesItemValue(List<String> companyIds, List<String> periodIds,
                                                             List<String> quotaIds, List<FiRptItem> rptItems,
                                                             String currency);
}
