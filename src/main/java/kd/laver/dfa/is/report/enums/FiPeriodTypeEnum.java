/*
 * Lists the reporting period lengths, each with a localized label and a string value exposed
 * through EnumType. The fastjson JSONField names equal those values, so the serialized form and
 * getByValue use the same strings.
 */
package kd.laver.dfa.is.report.enums;

import com.alibaba.fastjson.annotation.JSONField;

import kd.laver.dfa.common.enums.EnumType;
import kd.laver.dfa.common.request.MultiLangEnumBridgeCustom;
import kd.laver.dfa.common.utils.StringUtils;

public enum FiPeriodTypeEnum implements EnumType {
    @JSONField(name = "MONTHLY")
    MONTHLY(new MultiLangEnumBridgeCustom("月报", "FiPeriodTypeEnum_0", "laver-dfa-service"), "MONTHLY"),
    @JSONField(name = "QUARTERLY")
    QUARTERLY(new MultiLangEnumBridgeCustom("季报", "FiPeriodTypeEnum_1", "laver-dfa-service"), "QUARTERLY"),
    @JSONField(name = "SEMI_ANNUAL")
    SEMI_ANNUAL(new MultiLangEnumBridgeCustom("半年报", "FiPeriodTypeEnum_2", "laver-dfa-service"), "SEMI_ANNUAL"),
    @JSONField(name = "ANNUAL")
    ANNUAL(new MultiLangEnumBridgeCustom("年报", "FiPeriodTypeEnum_3", "laver-dfa-service"), "ANNUAL");

    private final MultiLangEnumBridgeCustom name;
    private final String value;

    FiPeriodTypeEnum(MultiLangEnumBridgeCustom name, String value) {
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

    public static FiPeriodTypeEnum getByValue(String value) {
        if(StringUtils.isNotBlank(value)){
            for (FiPeriodTypeEnum type : FiPeriodTypeEnum.values()) {
                if (type.getValue().equals(value)) {
                    return type;
                }
            }
        }
        // Blank or unmatched input falls back to MONTHLY instead of null, so callers cannot tell
        // an unknown value from a real monthly request.
        return MONTHLY;
    }
}
