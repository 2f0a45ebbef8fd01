/*
 * Pairs an accounting period with its amount. Both are kept as strings and mapped by Jackson to
 * the Chinese keys 会计期间 and 金额, with no parsing or format check.
 */
package kd.laver.dfa.business.entity.ao;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PeriodData {

    @JsonProperty("会计期间")
    private String accountingPeriod;

    @JsonProperty("金额")
    private String amount;

    public String getAccountingPeriod() {
        return accountingPeriod;
    }

    public void setAccountingPeriod(String accountingPeriod) {
        this.accountingPeriod = accountingPeriod;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
