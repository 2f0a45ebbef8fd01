/*
 * Value holder for a financial report analysis scenario, with a stock code and a report date set
 * only through the constructor.
 */
package kd.laver.dfa.io.entity.scenario.condition;

/**
 * 财报分析场景条件（IOKeyUtils 按全部声明字段生成 key，故不声明 serialVersionUID）
 */
public class IOFinRptAnalysisCondition implements IOBusinessScenarioCondition {

    private String stockCode;

    private String reportDate;

    /**
     * Leaves both fields null, and there are no setters to fill them later.
     */
    public IOFinRptAnalysisCondition() {
    }

    public IOFinRptAnalysisCondition(String stockCode, String reportDate) {
        this.stockCode = stockCode;
        this.reportDate = reportDate;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getReportDate() {
        return reportDate;
    }
}
