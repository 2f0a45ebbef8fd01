/*
 * Answer to a metric question for Jackson. It holds the question text, the currency and amount
 * unit under Chinese keys, and the answer as a list of QuotaInfo entries. QuotaDataWithoutQuestion
 * has the same shape and keys minus the question.
 */
package kd.laver.dfa.business.entity.ao;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class MetricDataAO {

    @JsonProperty("question")
    private String question;

    @JsonProperty("币种")
    private String currency;

    @JsonProperty("金额单位")
    private String amountUnit;

    @JsonProperty("answer")
    private List<QuotaInfo> answer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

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
