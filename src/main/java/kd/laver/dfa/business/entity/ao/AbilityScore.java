/*
 * Holds one ability's score for the current period and for the same period last year, both as
 * strings. Jackson reads and writes them under the Chinese keys 本期得分 and 去年同期 instead of the field
 * names.
 */
package kd.laver.dfa.business.entity.ao;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AbilityScore {

    @JsonProperty("本期得分")
    private String thisYearScore;

    @JsonProperty("去年同期")
    private String lastYearScore;

    public AbilityScore(String thisYearScore, String lastYearScore) {
        this.thisYearScore = thisYearScore;
        this.lastYearScore = lastYearScore;
    }

    public String getThisYearScore() {
        return thisYearScore;
    }

    public void setThisYearScore(String thisYearScore) {
        this.thisYearScore = thisYearScore;
    }

    public String getLastYearScore() {
        return lastYearScore;
    }

    public void setLastYearScore(String lastYearScore) {
        this.lastYearScore = lastYearScore;
    }
}
