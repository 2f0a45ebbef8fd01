/*
 * Serves market-company report item values by forwarding each request to a
 * MarketCompanyRptItemDataManager created with the service instance. FiQuotaOpenServiceImpl calls
 * it and regroups the flat list it returns.
 */
package kd.laver.dfa.is.report.service.impl;

import java.util.List;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.laver.dfa.is.report.pojo.model.item.FiRptItem;
import kd.laver.dfa.is.report.pojo.model.item.MarketCompanyItemValue;
import kd.laver.dfa.is.report.service.FiRptDataOpenService;
import kd.laver.dfa.is.report.unit.itemdata.MarketCompanyRptItemDataManager;

/**
 * 报表数据服务实现
 */
public class FiRptDataOpenServiceImpl implements FiRptDataOpenService {

    /**
     * 日志
     */
    private static final Log logger = LogFactory.getLog(FiRptDataOpenServiceImpl.class);

    /**
     * 市场公司报表项目数据管理
     */
    private MarketCompanyRptItemDataManager marketCompanyRptItemDataManager = new MarketCompanyRptItemDataManager();

    /**
     * 获取市场公司报表中的指标数据
     * @param stockCodes                股票代码列表
     * @param quarterlyPeriods          季度周期列表
     * @param standardRptItemNumbers    标准报表项目编码列表
     * @param items                     报表项目列表
     * @param currency                  货币
     * @return 获取市场公司报表中的指标数据
     */
    @Override
    public List<MarketCompanyItemValue> getMarketCompaniesItemValue(List<String> stockCodes, List<String> quarterlyPeriods,
                                                                    List<String> standardRptItemNumbers, List<FiRptItem> items,
                                                                    String currency){
        // All five arguments go to the manager unchanged, and its list is returned as is, with no
        // filtering, sorting or currency handling added here. Any filtering by stock, period or
        // item number is left to the manager.
        return marketCompanyRptItemDataManager.getItemValue(stockCodes, quarterlyPeriods, standardRptItemNumbers, items, currency);
    }
}
