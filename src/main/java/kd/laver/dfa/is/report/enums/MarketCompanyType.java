/*
 * Two-way market split that FiStatementEnum.getByType uses to pick its lookup.
 */
package kd.laver.dfa.is.report.enums;

/**
 * 上市公司市场类型：国内或境外，不细分A股交易所
 */
public enum MarketCompanyType {
    GLOBAL, CHINA
}
