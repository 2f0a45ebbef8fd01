/*
 * Enumerates the six task flow kinds: analysis and PK flows for quarterly, semi-annual and annual
 * reports. Each constant pairs a MultiLangEnumBridgeCustom display name with a string value that
 * equals the constant's own name. Each constant also carries a fastjson @JSONField name with that
 * same text. getByValue maps stored strings back to constants, and getName and getValue satisfy
 * EnumType.
 */
package kd.laver.dfa.is.report.enums;

import com.alibaba.fastjson.annotation.JSONField;

import kd.laver.dfa.common.enums.EnumType;
import kd.laver.dfa.common.request.MultiLangEnumBridgeCustom;
import kd.laver.dfa.common.utils.StringUtils;

/**
 * 任务流类型
 *
 */
public enum TaskFlowTypeEnum implements EnumType {

    /**
     * 季报任务流
     */
    @JSONField(name = "QUARTERLY_ANALYSIS") QUARTERLY_ANALYSIS(
            new MultiLangEnumBridgeCustom("季报解读任务流", "TaskFlowTypeEnum_0", "laver-dfa-service"), "QUARTERLY_ANALYSIS"),

    /**
     * pk任务流
     */
    @JSONField(name = "QUARTERLY_PK") QUARTERLY_PK(
            new MultiLangEnumBridgeCustom("季报pk任务流", "TaskFlowTypeEnum_1", "laver-dfa-service"), "QUARTERLY_PK"),

    /**
     * 半年报任务流
     */
    @JSONField(name = "SEMI_ANNUAL_ANALYSIS") SEMI_ANNUAL_ANALYSIS(
                    new MultiLangEnumBridgeCustom("半年报解读任务流", "TaskFlowTypeEnum_2", "laver-dfa-service"), "SEMI_ANNUAL_ANALYSIS"),

    /**
     * pk任务流
     */
    @JSONField(name = "SEMI_ANNUAL_PK") SEMI_ANNUAL_PK(
            new MultiLangEnumBridgeCustom("半年报pk任务流", "TaskFlowTypeEnum_3", "laver-dfa-service"), "SEMI_ANNUAL_PK"),

    /**
     * 年报任务流
     */
    @JSONField(name = "ANNUAL_ANALYSIS") ANNUAL_ANALYSIS(
            new MultiLangEnumBridgeCustom("年报解读任务流", "TaskFlowTypeEnum_4", "laver-dfa-service"), "ANNUAL_ANALYSIS"),

    /**
     * pk任务流
     */
    @JSONField(name = "ANNUAL_PK") ANNUAL_PK(
            new MultiLangEnumBridgeCustom("年报pk任务流", "TaskFlowTypeEnum_5", "laver-dfa-service"), "ANNUAL_PK"),
    ;

    /**
     * name is a bridge, not text; getName resolves it on each call.
     */
    private final MultiLangEnumBridgeCustom name;
    private final String value;

    TaskFlowTypeEnum(MultiLangEnumBridgeCustom name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        // The text is loaded on every call and never cached in the enum.
        return name.loadKDString();
    }

    @Override
    public String getValue() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive. Unlike the unit enums, null, blank or unknown codes
     * fall back to ANNUAL_ANALYSIS instead of NONE or null, so an unrecognised code is treated as
     * an annual analysis flow.
     */
    public static TaskFlowTypeEnum getByValue(String value) {
        if (StringUtils.isNotBlank(value)) {
            for (TaskFlowTypeEnum typeEnum : TaskFlowTypeEnum.values()) {
                if (typeEnum.getValue().equals(value)) {
                    return typeEnum;
                }
            }
        }
        return ANNUAL_ANALYSIS;
    }
}
