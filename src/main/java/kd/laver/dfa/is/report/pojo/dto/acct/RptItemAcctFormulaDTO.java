/*
 * Request for report item account formulas: currency and amount unit codes, a lang string and
 * per-period groups of accounting expression results. Unlike FiRptItemDataDTO, it carries plain
 * codes rather than CodeName pairs.
 */
package kd.laver.dfa.is.report.pojo.dto.acct;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RptItemAcctFormulaDTO {
    /**
     * 币种编码
     */
    @JSONField(name="currencyCode")
    private String currencyCode;

    /**
     * 金额单位编码
     */
    @JSONField(name="amountUnitCode")
    private String amountUnitCode;

    /**
     * One entry per period, each with its own list of AcctResultDTO.
     */
    @JSONField(name="periodResults")
    private List<PeriodResultDTO> periodResults;

    /**
     * Passed through as a string, with no check here.
     */
    @JSONField(name="lang")
    private String lang;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getAmountUnitCode() {
        return amountUnitCode;
    }

    public void setAmountUnitCode(String amountUnitCode) {
        this.amountUnitCode = amountUnitCode;
    }

    public List<PeriodResultDTO> getPeriodResults() {
        return periodResults;
    }

    public void setPeriodResults(List<PeriodResultDTO> periodResults) {
        this.periodResults = periodResults;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
