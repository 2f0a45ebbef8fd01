/*
 * Lists the units a metric value can be shown in, each keyed by a numeric string code and a
 * localized symbol. getByValue looks a unit up by code and getByTitle by displayed symbol. Both
 * return null for blank or unknown input.
 */
package kd.laver.dfa.is.report.enums;

import kd.laver.dfa.common.request.MultiLangEnumBridgeCustom;
import kd.laver.dfa.common.utils.StringUtils;

/**
 * 指标项详情单位枚举
 */
public enum FiQuotaUnitEnum {

    PERCENT("0", new MultiLangEnumBridgeCustom("%","FiQuotaUnitEnum_8", "laver-dfa-service")),

    MONEY("1", new MultiLangEnumBridgeCustom("元","FiQuotaUnitEnum_0", "laver-dfa-service")),

    DAY("2", new MultiLangEnumBridgeCustom("天","FiQuotaUnitEnum_1", "laver-dfa-service")),

    ORDER("3", new MultiLangEnumBridgeCustom("次","FiQuotaUnitEnum_2", "laver-dfa-service")),

    NOT_HAVE("4", new MultiLangEnumBridgeCustom("无","FiQuotaUnitEnum_3", "laver-dfa-service")),

    INDIVIDUAL("5", new MultiLangEnumBridgeCustom("个","FiQuotaUnitEnum_4", "laver-dfa-service")),

    MONEY_DAY("6", new MultiLangEnumBridgeCustom("元/人","FiQuotaUnitEnum_5","laver-dfa-service")),

    YEAR("7", new MultiLangEnumBridgeCustom("年","FiQuotaUnitEnum_6","laver-dfa-service")),

    DOUBLE("8", new MultiLangEnumBridgeCustom("倍","FiQuotaUnitEnum_7","laver-dfa-service"));

    /**
     * Codes run from "0" to "8" in declaration order. getByValue matches them exactly.
     */
    private String value;

    private MultiLangEnumBridgeCustom title;

    FiQuotaUnitEnum(String value, MultiLangEnumBridgeCustom title) {
        this.value = value;
        this.title = title;
    }

    /**
     * Lets callers give percentages special formatting without comparing codes.
     */
    public boolean isPercentage(){
        return this == PERCENT;
    }

    public static FiQuotaUnitEnum getByValue(String value){
        if(StringUtils.isNotBlank(value)){
            for(FiQuotaUnitEnum type : values()){
                if (type.getValue().equals(value)){
                    return type;
                }
            }
        }
        return null;
    }

    public static FiQuotaUnitEnum getByTitle(String title){
        if(StringUtils.isNotBlank(title)){
            for(FiQuotaUnitEnum type : values()){
                // The comparison uses the text loadKDString returns at call time, not the literal
                // passed to the constructor, so a match depends on what that call yields.
                if (type.getTitle().equals(title)){
                    return type;
                }
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title.loadKDString();
    }
}
