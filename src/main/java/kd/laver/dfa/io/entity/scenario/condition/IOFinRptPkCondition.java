/*
 * Value holder for a financial report PK scenario, comparing two stock codes for one report date.
 * Values are set only through the constructor.
 */
package kd.laver.dfa.io.entity.scenario.condition;

/**
 * 财报PK场景条件（IOKeyUtils 按全部声明字段生成 key，故不声明 serialVersionUID）
 */
public class IOFinRptPkCondition implements IOBusinessScenarioCondition {

    private String stockCode1;

    private String stockCode2;

    private String reportDate;

    /**
     * Leaves all three fields null, and there are no setters.
     */
    public IOFinRptPkCondition() {
    }

    /**
     * The two codes keep the order given; nothing here sorts or compares them.
     */
    public IOFinRptPkCondition(String stockCode1, String stockCode2, String reportDate) {
        this.stockCode1 = stockCode1;
        this.stockCode2 = stockCode2;
        this.reportDate = reportDate;
    }

    public String getStockCode1() {
        return stockCode1;
    }

    public String getStockCode2() {
        return stockCode2;
    }

    public String getReportDate() {
        return reportDate;
    }
}
