/*
 * Has the same currency, amount unit and QuotaInfo answer list as MetricDataAO, with identical
 * Jackson keys, but no question field. It therefore serializes to the answer part alone.
 */
package kd.laver.dfa.business.entity.ao;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class QuotaDataWithoutQuestion {

    @JsonProperty("币种")
    private String currency;

    @JsonProperty("金额单位")
    private String amountUnit;

    @JsonProperty("answer")
    private List<QuotaInfo> answer;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAmountUnit() {
        return amountUnit;
    }

    public void setAmountUnit(String amountUnit) {
        this.amountUnit = amountUnit;
    }

    public List<QuotaInfo> getAnswer() {
        return answer;
    }

    public void setAnswer(List<QuotaInfo> answer) {
        this.answer = answer;
    }
}
