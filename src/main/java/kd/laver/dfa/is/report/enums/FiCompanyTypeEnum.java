/*
 * Labels the source of a compared figure as the own company, a listed company or the industry
 * average. Each source has a string key and a localized label.
 */
package kd.laver.dfa.is.report.enums;

import java.io.Serializable;

import kd.laver.dfa.common.request.MultiLangEnumBridgeCustom;

/**
 *  判断是什么类型的公司
 */
public enum FiCompanyTypeEnum implements Serializable {
    CURR_COMPANY("currCompany", new MultiLangEnumBridgeCustom("本公司", "FiCompanyTypeEnum_0", "laver-dfa-service")),
    /**
     * The constant name is mixed case and must be referenced exactly as Listed_COMPANY.
     */
    Listed_COMPANY("listedCompany", new MultiLangEnumBridgeCustom("上市公司", "FiCompanyTypeEnum_1", "laver-dfa-service")),
    INDUSTRY_AVERAGE("industryAverage", new MultiLangEnumBridgeCustom("行业均值", "FiCompanyTypeEnum_2", "laver-dfa-service"));

    private final String value;
    private final MultiLangEnumBridgeCustom name;

    FiCompanyTypeEnum(String value, MultiLangEnumBridgeCustom name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name.loadKDString();
    }
}
