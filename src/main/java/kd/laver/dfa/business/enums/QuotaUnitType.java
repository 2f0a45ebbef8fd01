/*
 * Maps string unit codes "0" through "8" to indicator units such as percent, yuan, days, count,
 * year and multiple, each with a multilingual label. getByValue resolves a stored code by exact
 * string match and returns null when the code is blank or not listed. getDescription unwraps the
 * bridge into plain display text.
 */
package kd.laver.dfa.business.enums;

import kd.laver.dfa.common.request.MultiLangEnumBridgeCustom;
import kd.laver.dfa.common.utils.StringUtils;

/**
 * 指标单位枚举类
 *
 */

public enum QuotaUnitType {
	/**
	 * 百分比
	 */
	PERCENT("0", new MultiLangEnumBridgeCustom("%", "QuotaUnitType_7", "laver-dfa-service")),
	/**
	 * 元
	 */
	MONEY("1", new MultiLangEnumBridgeCustom("元", "QuotaUnitType_0", "laver-dfa-service")),
	/**
	 * 天
	 */
	DAY("2", new MultiLangEnumBridgeCustom("天", "QuotaUnitType_1", "laver-dfa-service")),
	/**
	 * 次
	 */
	ORDER("3", new MultiLangEnumBridgeCustom("次", "QuotaUnitType_2", "laver-dfa-service")),
	/**
	 * 无单位详情
	 */
	NOT_HAVE("4", new MultiLangEnumBridgeCustom()),
	/**
	 * 个
	 */
	INDIVIDUAL("5", new MultiLangEnumBridgeCustom("个", "QuotaUnitType_3", "laver-dfa-service")),
	/**
	 * 元/人
	 */
	MONEY_DAY("6", new MultiLangEnumBridgeCustom("元/人", "QuotaUnitType_4", "laver-dfa-service")),
	/**
	 * 年
	 */
	YEAR("7", new MultiLangEnumBridgeCustom("年", "QuotaUnitType_5", "laver-dfa-service")),
	/**
	 * 倍
	 */
	DOUBLE("8", new MultiLangEnumBridgeCustom("倍", "QuotaUnitType_6", "laver-dfa-service"));

	/**
	 * Codes are compared as strings, so "01" or " 1" does not match MONEY's "1" and the lookup
	 * returns null.
	 */
	private final String value;
	private final MultiLangEnumBridgeCustom description;

	QuotaUnitType(String value, MultiLangEnumBridgeCustom description) {
		this.value = value;
		this.description = description;
	}

	/**
	 * Walks the constants in declaration order, so "8" returns DOUBLE and "9" returns null.
	 */
	public static QuotaUnitType getByValue(String value) {
		if (StringUtils.isNotBlank(value)) {
			for (QuotaUnitType unitType : values()) {
				if (unitType.getValue().equals(value)) {
					return unitType;
				}
			}
		}
		return null;
	}

	public String getValue() {
		return value;
	}


	/**
	 * Unlike IndustryInsightType, this returns the bridge's text rather than the bridge itself.
	 * NOT_HAVE is built with the no-argument bridge constructor, so its text depends entirely on
	 * that class.
	 */
	public String getDescription() {
		return description.getDescription();
	}


}
