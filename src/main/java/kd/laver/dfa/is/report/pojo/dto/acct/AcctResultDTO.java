/*
 * One accounting expression result: an order string, a sign flag and the query parameters as a
 * QueryParamsDTO. PeriodResultDTO collects these per period.
 */
package kd.laver.dfa.is.report.pojo.dto.acct;

import com.alibaba.fastjson.annotation.JSONField;

public class AcctResultDTO {
    /**
     * 表达式序号
     */
    @JSONField(name="order")
    private String order;
    /**
     * 表达式正反
     */
    @JSONField(name="positive")
    private boolean positive;
    /**
     * 表达式参数
     */
    @JSONField(name="queryParams")
    private QueryParamsDTO queryParams;

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    /**
     * Primitive boolean, so a JSON payload without "positive" reads as false, which is the
     * negative sign.
     */
    public boolean isPositive() {
        return positive;
    }

    public void setPositive(boolean positive) {
        this.positive = positive;
    }

    /**
     * Query parameters for this expression. This is null unless set.
     */
    public QueryParamsDTO getQueryParams() {
        return queryParams;
    }

    public void setQueryParams(QueryParamsDTO queryParams) {
        this.queryParams = queryParams;
    }
}
