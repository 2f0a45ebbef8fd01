/*
 * Describes the three financial statements and links the external codes that identify them to the
 * item data types each one reports. getByType sends a listed-company code to one of two lookups by
 * market. Global companies are matched by membership in a per-statement list of group numbers,
 * Chinese companies by an exact report type code. Each constant also names its FiItemDataType enum
 * class and default item. getAvailableOptions, getItemNames and getReportItemList build their
 * lists from that class's enum constants.
 */
package kd.laver.dfa.is.report.enums;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.exception.KDBizException;
import kd.laver.dfa.common.entity.CodeNameSelect;
import kd.laver.dfa.common.request.MultiLangEnumBridgeCustom;
import kd.laver.dfa.common.utils.StringUtils;
import kd.laver.dfa.is.report.enums.datatype.BalanceSheetItemDataType;
import kd.laver.dfa.is.report.enums.datatype.CashFlowItemDataType;
import kd.laver.dfa.is.report.enums.datatype.FiItemDataType;
import kd.laver.dfa.is.report.enums.datatype.ProfitStatementItemDataType;

public enum FiStatementEnum {

    /**
     * No group number appears under two statements, so a global lookup matches at most one
     * statement.
     */
    BALANCE_SHEET("HBZCFZB", Arrays.asList(
            "694371",
            "694372",
            "694382",
            "694394",
            "695240",
            "695241"),
            new MultiLangEnumBridgeCustom("资产负债表", "FiStatementEnum_0", "laver-dfa-service"),
            BalanceSheetItemDataType.class,
            BalanceSheetItemDataType.ENDING_BALANCE
    ),
    CASH_FLOW_SHEET("HBXZLLB", Arrays.asList(
            "695083",
            "695084",
            "695089",
            "695092",
            "695236",
            "695734",
            "695735",
            "695740",
            "695748",
            "695756"),
            new MultiLangEnumBridgeCustom("现金流量表", "FiStatementEnum_1", "laver-dfa-service"),
            CashFlowItemDataType.class,
            CashFlowItemDataType.CURRENT_PERIOD),
    INCOME_SHEET("HBLRB", Arrays.asList(
            "694556",
            "695762",
            "712223"),
            new MultiLangEnumBridgeCustom("利润表", "FiStatementEnum_2", "laver-dfa-service"),
            ProfitStatementItemDataType.class,
            ProfitStatementItemDataType.CURRENT_PERIOD);

    /**
     * ipoFinReportType is matched by the CHINA lookup and globalGroupNumbers by the GLOBAL lookup.
     * getAvailableOptions flags defaultValue only if it is one of itemType's constants.
     */
    FiStatementEnum(String ipoFinReportType,
                    List<String> globalGroupNumbers,
                    MultiLangEnumBridgeCustom chineseName,
                    Class<? extends FiItemDataType> itemType,
                    FiItemDataType defaultValue) {
        this.ipoFinReportType = ipoFinReportType;
        this.globalGroupNumbers = globalGroupNumbers;
        this.chineseName = chineseName;
        this.itemType = itemType;
        this.defaultReportItem = defaultValue;
    }

    public static FiStatementEnum parseFromChinese(String reportName) {
        // Matches fixed Chinese literals, not the localized chineseName, so the result does not
        // depend on display text. Any other string throws KDBizException, and a null name throws
        // NullPointerException from the string switch.
        switch (reportName) {
            case "资产负债表": {
                return BALANCE_SHEET;
            }
            case "现金流量表": {
                return CASH_FLOW_SHEET;
            }
            case "利润表": {
                return INCOME_SHEET;
            }
            default: {
                throw new KDBizException(reportName + " can't convert to FinancialStatementEnum");
            }
        }
    }


    public static FiStatementEnum getByType(MarketCompanyType companyType, String number) {
        // A null market type or an empty number returns null before either lookup runs.
        if (companyType == null || StringUtils.isEmpty(number)) {
            return null;
        }
        switch (companyType) {
            case GLOBAL:
                return getByGlobalGroupNumber(number);
            case CHINA:
                return getByIpoFinReportType(number);
            default:
                return null;
        }
    }

    /**
     * 根据集团报表group映射出报表类型
     *
     * @param groupNumber 集团报表项目分组编号
     * @return FiStatementEnum
     */
    private static FiStatementEnum getByGlobalGroupNumber(String groupNumber) {
        // Returns the first statement in declaration order whose list contains the number. For
        // example, "695762" resolves to INCOME_SHEET.
        if (StringUtils.isNotBlank(groupNumber)) {
            for (FiStatementEnum type : FiStatementEnum.values()) {
                if (type.getGlobalGroupNumbers().contains(groupNumber)) {
                    return type;
                }
            }
        }
        return null;
    }

    /**
     * 根据财报类型编码获取对应报表
     *
     * @param typeNumber 财报类型编码
     * @return 报表类型
     */
    private static FiStatementEnum getByIpoFinReportType(String typeNumber) {
        if (StringUtils.isNotBlank(typeNumber)) {
            for (FiStatementEnum type : FiStatementEnum.values()) {
                // Exact, case-sensitive match on a code such as "HBLRB". No match returns null.
                if (type.getIpoFinReportType().equals(typeNumber)) {
                    return type;
                }
            }
        }
        return null;
    }


    private final String ipoFinReportType;
    private final List<String> globalGroupNumbers;
    private final MultiLangEnumBridgeCustom chineseName;
    private final Class<? extends FiItemDataType> itemType;
    private final FiItemDataType defaultReportItem;

    public String getChineseName() {
        return chineseName.loadKDString();
    }


    public FiItemDataType getDefaultReportItem() {
        return this.defaultReportItem;
    }

    public List<String> getGlobalGroupNumbers() {
        return globalGroupNumbers;
    }

    public List<CodeNameSelect> getAvailableOptions() {
        // Builds one option per constant of itemType. Comparison is by identity, so only the
        // constant that is defaultReportItem is flagged as selected.
        return Arrays.stream(itemType.getEnumConstants()).map(e -> new CodeNameSelect(e.getValue(), e.getLocaleName(), this.getDefaultReportItem() == e)).collect(Collectors.toList());
    }

    public List<String> getItemNames() {
        // Names come from getLocaleName in constant order, so index i lines up with the item at
        // index i from getReportItemList.
        return Arrays.stream(itemType.getEnumConstants()).map(FiItemDataType::getLocaleName).collect(Collectors.toList());
    }

    public List<FiItemDataType> getReportItemList() {
        // Builds a new list on each call, in declaration order.
        return Arrays.stream(itemType.getEnumConstants()).collect(Collectors.toList());
    }

    public String getIpoFinReportType() {
        return ipoFinReportType;
    }
}
