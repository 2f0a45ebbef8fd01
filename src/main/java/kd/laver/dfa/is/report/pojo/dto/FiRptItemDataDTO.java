/*
 * Wraps a report-item query result: currency and amount unit as CodeName pairs, a lang string and
 * a list of AAGResultDTO groups. Its two accessors enforce that exactly one group is present
 * before they unwrap it, throwing a KDBizException with the localized "not unique" message under
 * key FiRptItemDataDTO_0 otherwise.
 */
package kd.laver.dfa.is.report.pojo.dto;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import kd.bos.exception.KDBizException;
import kd.laver.dfa.common.entity.CodeName;
import kd.laver.dfa.common.request.ResManagerCustom;

public class FiRptItemDataDTO {

    //*币种编码和名称
    @JSONField
    private CodeName currency;
    //*金额单位编码和名称
    @JSONField
    private CodeName amountUnit;
    @JSONField
    private String lang;
    @JSONField
    private List<AAGResultDTO> aagResults;

    /**
     * Returns the row lists of the first period of the only group. For example, one group with
     * periods P1, P2 and P3 yields only P1's rows. Two groups, or zero, throw. aagResults must be
     * set, since size() is called on it directly.
     */
    public List<List<String>> getUniqueReportItemData(){
        // 判断结果只有一个，不允许多个结果
        if(aagResults.size()!=1){
            // '结果不唯一'
            throw new KDBizException(ResManagerCustom.loadKDString("结果不唯一", "FiRptItemDataDTO_0", "laver-dfa-service", new Object[0]));
        }

        AAGResultDTO aagResultDTO = aagResults.get(0);
        // Reads only element 0. An empty period list throws IndexOutOfBoundsException, and later
        // periods are ignored.
        PeriodReportItemResultDTO periodReportItemResultDTO = aagResultDTO.getPeriodReportItemResults().get(0);
        return periodReportItemResultDTO.getReportItemResults();
    }


    /**
     * Applies the same single-group check but returns the whole period list. With the one-group,
     * three-period example above, all of P1, P2 and P3 come back.
     */
    public List<PeriodReportItemResultDTO> getReportItemData(){
        // 判断结果只有一个，不允许多个结果
        if(aagResults.size()!=1){
            // '结果不唯一'
            throw new KDBizException(ResManagerCustom.loadKDString("结果不唯一", "FiRptItemDataDTO_0", "laver-dfa-service", new Object[0]));
        }

        AAGResultDTO aagResultDTO = aagResults.get(0);
        return aagResultDTO.getPeriodReportItemResults();
    }



    public CodeName getCurrency() {
        return currency;
    }

    public void setCurrency(CodeName currency) {
        this.currency = currency;
    }

    public CodeName getAmountUnit() {
        return amountUnit;
    }

    public void setAmountUnit(CodeName amountUnit) {
        this.amountUnit = amountUnit;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public List<AAGResultDTO> getAagResults() {
        return aagResults;
    }

    public void setAagResults(List<AAGResultDTO> aagResults) {
        this.aagResults = aagResults;
    }
}
