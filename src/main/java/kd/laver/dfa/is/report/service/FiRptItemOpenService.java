/*
 * Exposes report-item lookups. Standard items are scoped by MarketCompanyType and can be fetched
 * by code, found by name search, listed in full or returned as a code-keyed map, and a standard
 * item can be resolved to its FiStatementEnum. Items named for LLM use can be fetched globally, by
 * catalogue, by ids, by item ids, or by metric ids together with stock codes.
 */
package kd.laver.dfa.is.report.service;

import java.util.List;
import java.util.Map;

import kd.laver.dfa.common.annotation.ToC;
import kd.laver.dfa.is.report.enums.FiStatementEnum;
import kd.laver.dfa.is.report.enums.MarketCompanyType;
import kd.laver.dfa.is.report.pojo.model.item.FiRptItem;

/**
 * 功能描述: 对外暴露的接口类
 */
@ToC
public interface FiRptItemOpenService {

    FiRptItem findStandardRptItem(MarketCompanyType companyType, String itemCode);

    List<FiRptItem> searchStandardRptItems(MarketCompanyType companyType, String itemName);


    List<FiRptItem> getAllStandardRptItems(MarketCompanyType companyType);


    List<FiRptItem> getGlobalSendLLMItems();

    Map<String, FiRptItem> getStandardRptItemMap(MarketCompanyType companyType, List<String> itemCodes);

    FiStatementEnum getStatementEnumByStandard(MarketCompanyType companyType, String itemCode);

    /**
     * isSingleQuarterIndicator is a boxed Boolean, so callers can pass null.
     */
    List<FiRptItem> getSendLLMItems(String catalogue, MarketCompanyType companyType, Boolean isSingleQuarterIndicator);

    List<FiRptItem> getLLMItems(List<String> ids);

    List<FiRptItem> getLLMItemsByItemIds(List<Object> itemIds);

    List<FiRptItem> getRptMetric2LLMItems(List<Object> metricIds, List<String> stockCodes);
}
