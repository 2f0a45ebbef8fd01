/*
 * Extends FiDimensionParam with a copy constructor and its own reportType field, which the
 * overridden accessors read and write.
 */
package kd.laver.dfa.is.report.pojo.param;

import kd.laver.dfa.is.report.enums.FiReportTypeEnum;

public class FiItemDimensionParam extends FiDimensionParam {
    private FiReportTypeEnum reportType;

    public FiItemDimensionParam() {
    }

    /**
     * Copies each dimension reference from the given parameter. The setReportType call here
     * dispatches to this class's override, so the report type lands in the subclass field. A null
     * argument throws NullPointerException on the first getter.
     */
    public FiItemDimensionParam(FiDimensionParam dimensionParam) {
        setReportType(dimensionParam.getReportType());
        setPeriodType(dimensionParam.getPeriodType());
        setCurrencyCode(dimensionParam.getCurrencyCode());
        setAmountUnitCode(dimensionParam.getAmountUnitCode());
        setAccountingSysCode(dimensionParam.getAccountingSysCode());
        setAccountingOrgCode(dimensionParam.getAccountingOrgCode());
        setAccountingPolicyCode(dimensionParam.getAccountingPolicyCode());
        setConsolidationSchemeCode(dimensionParam.getConsolidationSchemeCode());
        setConsolidationScopeCode(dimensionParam.getConsolidationScopeCode());
    }

    public FiReportTypeEnum getReportType() {
        return reportType;
    }

    public void setReportType(FiReportTypeEnum reportType) {
        this.reportType = reportType;
    }
}
