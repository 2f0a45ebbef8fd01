/*
 * Identifies stock markets by a lower-case string value and a country tag. Each market also maps
 * to the two-way MarketCompanyType split that statement lookups need.
 */
package kd.laver.dfa.is.report.enums;

import kd.laver.dfa.common.utils.StringUtils;

/**
 * 股票市场类型
 */
public enum StockType{
    /**
     * A_SHARES and THREE_SHARES share the tag "CN", so the tag alone cannot tell them apart.
     */
    A_SHARES("a-shares","CN"),
    THREE_SHARES("three-shares","CN"),
    H_SHARES("h-shares","HK"),
    SGX_SHARES("sgx-shares","SGX"),
    US_SHARES("us-shares","US");

    private final String value;
    private final String countryTag;

    StockType(String value, String countryTag) {
        this.value = value;
        this.countryTag = countryTag;
    }

    /**
     * Exact, case-sensitive match on the value. Blank or unknown input returns null.
     */
    public static StockType getByValue(String value){
        if(StringUtils.isNotBlank(value)){
            for(StockType type : StockType.values()){
                if (type.getValue().equals(value)){
                    return type;
                }
            }
        }
        return null;
    }

    public MarketCompanyType getMarketCompanyType() {
        // Only A_SHARES and THREE_SHARES map to CHINA. H_SHARES, SGX_SHARES, US_SHARES and any
        // unlisted constant fall through to GLOBAL.
        switch (this) {
            case A_SHARES:
            case THREE_SHARES:
                return MarketCompanyType.CHINA;
            case US_SHARES:
            case H_SHARES:
            case SGX_SHARES:
            default:
                return MarketCompanyType.GLOBAL;
        }
    }

    public String getValue() {
        return value;
    }

    public String getCountryTag() {
        return countryTag;
    }
}
