/*
 * Top-level JSON payload that bundles a unit and a period type with a list of statement detail
 * data and a list of ability data. fastjson serializes each field under its Chinese @JSONField
 * key.
 */
package kd.laver.dfa.business.entity.report;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class LLMReportData {

    /**
     * These fields have package access, so classes in this package can read or assign them
     * directly without going through the setters.
     */
    @JSONField(name = "单位")
    String unit;

    @JSONField(name = "周期类型")
    String periodType;

    /**
     * Both lists start null, so callers that read them before they are set must handle null.
     */
    @JSONField(name = "报表数据")
    List<ReportAnalysisDetailData> detailDataList;

    @JSONField(name = "能力数据")
    List<AbilityData> abilityDataList;


    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPeriodType() {
        return periodType;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }


    public List<ReportAnalysisDetailData> getDetailDataList() {
        return detailDataList;
    }

    public void setDetailDataList(List<ReportAnalysisDetailData> detailDataList) {
        this.detailDataList = detailDataList;
    }

    public List<AbilityData> getAbilityDataList() {
        return abilityDataList;
    }

    public void setAbilityDataList(List<AbilityData> abilityDataList) {
        this.abilityDataList = abilityDataList;
    }
}
