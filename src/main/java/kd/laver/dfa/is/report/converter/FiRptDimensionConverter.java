/*
 * Maps report dimension records into FiRptDimension models. The report and period types become
 * enums and the period is copied as text. Each accounting and consolidation attribute becomes a
 * CodeName built from a code column and a name column.
 */
package kd.laver.dfa.is.report.converter;

import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.laver.dfa.common.entity.CodeName;
import kd.laver.dfa.is.report.enums.FiPeriodTypeEnum;
import kd.laver.dfa.is.report.enums.FiReportTypeEnum;
import kd.laver.dfa.is.report.pojo.model.dimension.FiRptDimension;

public class FiRptDimensionConverter {

    /**
     * Keeps list order. A null element makes the single-record convert throw NullPointerException.
     */
    public static List<FiRptDimension> convert(List<DynamicObject> dimensionList) {
        return dimensionList.stream().map(FiRptDimensionConverter::convert).collect(Collectors.toList());
    }

    public static FiRptDimension convert(DynamicObject dimensionObj) {
        FiRptDimension dimension = new FiRptDimension();
        //报告类型
        dimension.setRepoType(FiReportTypeEnum.getByValue(dimensionObj.getString("reporttype")));
        //期间类型
        dimension.setPeriodType(FiPeriodTypeEnum.getByValue(dimensionObj.getString("periodtype")));
        //期间

        dimension.setPeriod(dimensionObj.getString("period"));
        // Each CodeName reads a pair of columns, such as acctsyscode and acctsysname, so both
        // column names of a pair must match the record's fields.
        dimension.setAccountingSys(new CodeName(dimensionObj.getString("acctsyscode"),dimensionObj.getString("acctsysname")));
        dimension.setAccountingPolicy(new CodeName(dimensionObj.getString("acctpolicycode"),dimensionObj.getString("acctpolicyname")));
        dimension.setAccountingOrg(new CodeName(dimensionObj.getString("acctorgcode"),dimensionObj.getString("acctorgname")));
        dimension.setConsolidationScheme(new CodeName(dimensionObj.getString("conschecode"),dimensionObj.getString("conschename")));
        dimension.setConsolidationScope(new CodeName(dimensionObj.getString("conscopecode"),dimensionObj.getString("conscopename")));
        dimension.setCurrency(new CodeName(dimensionObj.getString("currencycode"),dimensionObj.getString("currencyname")));
        dimension.setAmountUnit(new CodeName(dimensionObj.getString("amountunitcode"),dimensionObj.getString("amountunitname")));
        return dimension;
    }

}
