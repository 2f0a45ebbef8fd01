/*
 * Names the report kinds the main application tells apart, each with a localized label and an
 * upper-case value for EnumType. FiDimensionGroup checks for CONSOLIDATED_REPORT to choose its
 * filter dimensions.
 */
package kd.laver.dfa.is.report.enums;

import com.alibaba.fastjson.annotation.JSONField;

import kd.laver.dfa.common.enums.EnumType;
import kd.laver.dfa.common.request.MultiLangEnumBridgeCustom;
import kd.laver.dfa.common.utils.StringUtils;

/**
 * 主应用-报表类型
 */
public enum FiReportTypeEnum implements EnumType {

    /**
     * The fastjson names are camel case ("Report", "IndividualReport", "ConsolidatedReport") and
     * differ from the values. getByValue does not resolve them; it needs a value such as
     * "INDIVIDUAL_REPORT".
     */
    @JSONField(name = "Report")
    REPORT(new MultiLangEnumBridgeCustom("报表", "FiReportTypeEnum_0", "laver-dfa-service"),"REPORT") ,

    @JSONField(name = "IndividualReport")
    INDIVIDUAL_REPORT(new MultiLangEnumBridgeCustom("个别报表", "FiReportTypeEnum_1", "laver-dfa-service"),"INDIVIDUAL_REPORT"),

    @JSONField(name = "ConsolidatedReport")
    CONSOLIDATED_REPORT(new MultiLangEnumBridgeCustom("合并报表", "FiReportTypeEnum_2", "laver-dfa-service"),"CONSOLIDATED_REPORT");

    private final MultiLangEnumBridgeCustom name;

    private final String value;

    FiReportTypeEnum(MultiLangEnumBridgeCustom name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name.loadKDString();
    }

    @Override
    public String getValue() {
        return value;
    }

    public static FiReportTypeEnum getByValue(String value) {
        if(StringUtils.isNotBlank(value)){
            for (FiReportTypeEnum type : FiReportTypeEnum.values()) {
                if (type.getValue().equals(value)) {
                    return type;
                }
            }
        }
        // Unlike FiPeriodTypeEnum, there is no default here: blank or unknown input yields null.
        return null;
    }

}
