/*
 * Base class for market-company report builders. It holds the fixed company type and a lookup
 * service that is shared between subclass code and genItemDataType. Subclasses supply build;
 * genItemDataType maps an item's statement kind to the kind of value it holds.
 */
package kd.laver.dfa.is.report.unit.itemdata;

import java.util.List;

import kd.laver.dfa.is.report.enums.FiStatementEnum;
import kd.laver.dfa.is.report.enums.MarketCompanyType;
import kd.laver.dfa.is.report.enums.datatype.BalanceSheetItemDataType;
import kd.laver.dfa.is.report.enums.datatype.FiItemDataType;
import kd.laver.dfa.is.report.enums.datatype.ProfitStatementItemDataType;
import kd.laver.dfa.is.report.pojo.model.item.FiRptItem;
import kd.laver.dfa.is.report.pojo.model.item.MarketCompanyItemValue;
import kd.laver.dfa.is.report.service.FiRptItemOpenService;
import kd.laver.dfa.is.report.service.impl.FiRptItemOpenServiceImpl;

/**
 * 获取上市公司报告信息
 *
 */
public abstract class MarketCompanyRptItemDataBuilder {

    protected final MarketCompanyType marketCompanyType;

    /**
     * Starts as null. It is set either through a subclass setter or lazily by genItemDataType.
     */
    protected FiRptItemOpenService rptItemService;

    public MarketCompanyRptItemDataBuilder(MarketCompanyType marketCompanyType) {
        this.marketCompanyType = marketCompanyType;
    }

    /**
     * 生成指标对应的数据类型
     */
    protected FiItemDataType genItemDataType(String standardRptItemNumber) {
        // Created on first use and kept, so later calls on the same builder reuse one instance.
        if (rptItemService == null) {
            rptItemService = new FiRptItemOpenServiceImpl();
        }
        FiStatementEnum statementEnum = rptItemService.getStatementEnumByStandard(marketCompanyType, standardRptItemNumber);
        if (statementEnum != null) {
            // BALANCE_SHEET maps to ENDING_BALANCE, while CASH_FLOW_SHEET and INCOME_SHEET map to
            // YEAR_TO_DATE. Any other enum value leaves the switch and returns null.
            switch (statementEnum) {
                case BALANCE_SHEET:
                    return BalanceSheetItemDataType.ENDING_BALANCE;
                case CASH_FLOW_SHEET:
                case INCOME_SHEET:
                    return ProfitStatementItemDataType.YEAR_TO_DATE;
            }
        }
        // Also reached when the service finds no statement for the item number.
        return null;
    }

    /**
     * Package-private, so only builders in this package can implement or call it.
     */
    abstract List<MarketCompanyItemValue> build(List<String> stockCodes, List<String> quarterlyPeriods, List<String> standardRptItemNumbers,
                                                List<FiRptItem> items,String currency);
}
