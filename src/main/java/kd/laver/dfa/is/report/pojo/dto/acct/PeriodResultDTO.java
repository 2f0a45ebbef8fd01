/*
 * Groups the accounting expression results, AcctResultDTO, that belong to one period string.
 */
package kd.laver.dfa.is.report.pojo.dto.acct;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class PeriodResultDTO {
    /**
     * 期间日期
     */
    @JSONField(name="period")
    private String period;
    /**
     * Results for this period, in list order. This stays null unless set.
     */
    @JSONField(name="acctResults")
    private List<AcctResultDTO> acctResults;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public List<AcctResultDTO> getAcctResults() {
        return acctResults;
    }

    public void setAcctResults(List<AcctResultDTO> acctResults) {
        this.acctResults = acctResults;
    }
}
