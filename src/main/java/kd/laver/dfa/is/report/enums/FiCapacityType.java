/*
 * Defines the capability categories, keyed by the string codes "0" to "5" and carrying localized
 * labels. Either lookup first rejects blank input and then matches exactly against each constant,
 * returning null when nothing fits.
 */
package kd.laver.dfa.is.report.enums;

import java.io.Serializable;

import kd.laver.dfa.common.request.MultiLangEnumBridgeCustom;
import kd.laver.dfa.common.utils.StringUtils;

public enum FiCapacityType implements Serializable {

	/**
	 * The code order here differs from declaration order by topic: cash flow is "0", debt "1",
	 * growth "2", profit "3", operation "4" and asset "5".
	 */
	CASHFLOW("0", new MultiLangEnumBridgeCustom("现金流", "FiCapacityType_0", "laver-dfa-service")),
	DEBT("1", new MultiLangEnumBridgeCustom("偿债能力","FiCapacityType_1", "laver-dfa-service")),
	GROW("2", new MultiLangEnumBridgeCustom("成长能力","FiCapacityType_2", "laver-dfa-service")), 
	PROFIT("3",new MultiLangEnumBridgeCustom("盈利能力", "FiCapacityType_3", "laver-dfa-service")),
	OPERATE("4",new MultiLangEnumBridgeCustom("营运能力", "FiCapacityType_4", "laver-dfa-service")),
	ASSET("5", new MultiLangEnumBridgeCustom("资产质量", "FiCapacityType_5", "laver-dfa-service"));

	private String value;
	private MultiLangEnumBridgeCustom name;

	private FiCapacityType(String value, MultiLangEnumBridgeCustom name) {
		this.value = value;
		this.name = name;
	}

	/**
	 * The match is exact with no trimming, so "3" returns PROFIT while " 3" or "03" return null.
	 */
	public static FiCapacityType getByValue(String value) {
		if (StringUtils.isNotBlank(value)) {
			for (FiCapacityType type : values()) {
				if (type.getValue().equals(value)) {
					return type;
				}
			}
		}
		return null;
	}

	/**
	 * Compares the input with the label loadKDString returns at call time, case-sensitively, and
	 * returns null for a blank or unmatched name.
	 */
	public static FiCapacityType getByName(String name) {
		if (StringUtils.isNotBlank(name)) {
			for (FiCapacityType type : values()) {
				if (type.getName().equals(name)) {
					return type;
				}
			}
		}
		return null;
	}

	public String getValue() {
		return value;
	}

	public String getName() {
		return name.loadKDString();
	}
}
