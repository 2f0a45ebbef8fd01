/*
 * Enumerates three industry insight analysis types, each carrying a string value and a
 * multilingual description bridge. of resolves a value by exact, case-sensitive comparison, and it
 * returns null for blank or unknown input, so callers must check for null.
 */
package kd.laver.dfa.business.enums;

import java.io.Serializable;

import kd.laver.dfa.common.request.MultiLangEnumBridgeCustom;
import kd.laver.dfa.common.utils.StringUtils;

/**
 * 行业洞察智能分析类型
 *
 */

public enum IndustryInsightType implements Serializable {
	INDUSTRY_PROFILE("INDUSTRY_PROFILE",new MultiLangEnumBridgeCustom("行业画像","IndustryInsightType_0","laver-dfa-service")),
	INDUSTRY_COMPARE("INDUSTRY_COMPARE",new MultiLangEnumBridgeCustom("行业对比","IndustryInsightType_1","laver-dfa-service")),
	INDUSTRY_AVERAGE("INDUSTRY_AVERAGE",new MultiLangEnumBridgeCustom("行业均值","IndustryInsightType_2","laver-dfa-service"));
    /**
     * Each value equals its constant's name, so of("INDUSTRY_COMPARE") returns INDUSTRY_COMPARE,
     * while "industry_compare" returns null.
     */
    private String value;
    private MultiLangEnumBridgeCustom description;

    private IndustryInsightType(String value, MultiLangEnumBridgeCustom description) {
        this.value = value;
        this.description = description;
    }

    public String getValue() {
        return value;
    }

    public MultiLangEnumBridgeCustom getDescription() {
        return description;
    }

    public static IndustryInsightType of(String value) {
        // Input rejected by StringUtils.isNotBlank skips the loop and reaches the null return
        // directly.
        if (StringUtils.isNotBlank(value)) {
            for (IndustryInsightType type : values()) {
                if (type.getValue().equals(value))
                    return type;
            }
        }
        return null;
    }
}
