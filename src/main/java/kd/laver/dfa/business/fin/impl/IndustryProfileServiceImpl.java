/*
 * Serves the industry-profile endpoints. Each request becomes a platform query through
 * IndustryProfileAdapter, and the platform result is mapped into the response type. Every query
 * carries the industry number, LEVEL 0 and the report date. Trend, profit-and-loss, increment and
 * concentration queries also pass the selected indicator as text. Indicator-list results share one
 * conversion, toIndicatorValues, while trend, income and concentration results are each mapped on
 * their own. A null adapter result is always returned as null, never as an empty object.
 */
package kd.laver.dfa.business.fin.impl;

import java.util.List;
import java.util.stream.Collectors;

import kd.laver.dfa.business.entity.iba.industryprofile.IndicatorDTO;
import kd.laver.dfa.business.entity.vo.IncomeDistributionVO;
import kd.laver.dfa.business.entity.vo.IndicatorValuesVO;
import kd.laver.dfa.business.entity.vo.IndustryConcentrationVO;
import kd.laver.dfa.business.entity.vo.IndustryProfileRequest;
import kd.laver.dfa.business.entity.vo.IndustryTrendVO;
import kd.laver.dfa.business.entity.vo.industryprofile.DebtQuery;
import kd.laver.dfa.business.entity.vo.industryprofile.DebtResultVo;
import kd.laver.dfa.business.entity.vo.industryprofile.IndicatorVo;
import kd.laver.dfa.business.entity.vo.industryprofile.IndustryConcentrationQuery;
import kd.laver.dfa.business.entity.vo.industryprofile.IndustryConcentrationResultVo;
import kd.laver.dfa.business.entity.vo.industryprofile.IndustryIncrementQuery;
import kd.laver.dfa.business.entity.vo.industryprofile.IndustryIncrementResultVo;
import kd.laver.dfa.business.entity.vo.industryprofile.IndustryScaleQuery;
import kd.laver.dfa.business.entity.vo.industryprofile.IndustryScaleResultVo;
import kd.laver.dfa.business.entity.vo.industryprofile.IndustryTrendQuery;
import kd.laver.dfa.business.entity.vo.industryprofile.IndustryTrendResultVo;
import kd.laver.dfa.business.entity.vo.industryprofile.InnovationQuery;
import kd.laver.dfa.business.entity.vo.industryprofile.InnovationResultVo;
import kd.laver.dfa.business.entity.vo.industryprofile.ProfitAndLossDistributionQuery;
import kd.laver.dfa.business.entity.vo.industryprofile.ProfitAndLossDistributionResultVo;
import kd.laver.dfa.business.entity.vo.industryprofile.RevenueStratificationQuery;
import kd.laver.dfa.business.entity.vo.industryprofile.RevenueStratificationResultVo;
import kd.laver.dfa.business.entity.vo.industryprofile.TrendValueVo;
import kd.laver.dfa.business.fin.IndustryProfileService;
import kd.laver.dfa.persondfa.adapter.IndustryProfileAdapter;

/**
 * 行业全貌服务实现：请求转为迁移数据平台的查询，平台结果转为接口的VO；平台无结果时返回null
 */
public class IndustryProfileServiceImpl implements IndustryProfileService {

    /**
     * 请求不带层级，由平台按行业编码确定
     */
    private static final int LEVEL = 0;

    /**
     * The scale query sends no selection. Indicators are converted one to one, so an empty
     * platform list gives an empty indicators list, not null.
     */
    @Override
    public IndicatorValuesVO getIndustryScale(IndustryProfileRequest profileRequest) {
        IndustryScaleResultVo result = IndustryProfileAdapter.getIndustryScale(
                new IndustryScaleQuery(profileRequest.getIndustryNumber(), LEVEL, profileRequest.getReportDate()));
        return result == null ? null : toIndicatorValues(result.getIndicators());
    }

    /**
     * Copies categories and unit as they are and flattens the value points to their BigDecimal
     * values in the same order, so values lines up index by index with categories.
     */
    @Override
    public IndustryTrendVO getIndustryTrend(IndustryProfileRequest profileRequest) {
        IndustryTrendResultVo result = IndustryProfileAdapter.getIndustryTrend(
                new IndustryTrendQuery(profileRequest.getIndustryNumber(), LEVEL, profileRequest.getReportDate(), selection(profileRequest)));
        if (result == null) {
            return null;
        }
        IndustryTrendVO industryTrendVO = new IndustryTrendVO();
        industryTrendVO.setCategories(result.getCategories());
        industryTrendVO.setUnit(result.getUnit());
        // A point whose value is null stays in the list as a null entry, so positions are
        // preserved.
        industryTrendVO.setValues(result.getValues().stream().map(TrendValueVo::getValue).collect(Collectors.toList()));
        return industryTrendVO;
    }

    /**
     * Same shape as the scale path, but it passes the selection, letting the platform narrow the
     * indicator set or fall back to its default.
     */
    @Override
    public IndicatorValuesVO getProfitAndLossDistribution(IndustryProfileRequest profileRequest) {
        ProfitAndLossDistributionResultVo result = IndustryProfileAdapter.getProfitAndLossDistribution(
                new ProfitAndLossDistributionQuery(profileRequest.getIndustryNumber(), LEVEL, profileRequest.getReportDate(), selection(profileRequest)));
        return result == null ? null : toIndicatorValues(result.getIndicators());
    }

    /**
     * Mirrors getProfitAndLossDistribution against the increment endpoint, and the result goes
     * through the same indicator mapping.
     */
    @Override
    public IndicatorValuesVO getIndustryIncrement(IndustryProfileRequest profileRequest) {
        IndustryIncrementResultVo result = IndustryProfileAdapter.getIndustryIncrement(
                new IndustryIncrementQuery(profileRequest.getIndustryNumber(), LEVEL, profileRequest.getReportDate(), selection(profileRequest)));
        return result == null ? null : toIndicatorValues(result.getIndicators());
    }

    /**
     * Revenue bands are wrapped in a new IncomeDistributionVO built from the result's income
     * distributions; no selection is sent for this query.
     */
    @Override
    public IncomeDistributionVO getIncomeDistribution(IndustryProfileRequest profileRequest) {
        RevenueStratificationResultVo result = IndustryProfileAdapter.getRevenueStratification(
                new RevenueStratificationQuery(profileRequest.getIndustryNumber(), LEVEL, profileRequest.getReportDate()));
        return result == null ? null : new IncomeDistributionVO(result.getIncomeDistributions());
    }

    /**
     * Passes the selection, which per selection's own comment may be a top-N count, and wraps the
     * platform's concentration data in the response type.
     */
    @Override
    public IndustryConcentrationVO getIndustryConcentration(IndustryProfileRequest profileRequest) {
        IndustryConcentrationResultVo result = IndustryProfileAdapter.getIndustryConcentration(
                new IndustryConcentrationQuery(profileRequest.getIndustryNumber(), LEVEL, profileRequest.getReportDate(), selection(profileRequest)));
        return result == null ? null : new IndustryConcentrationVO(result.getIndustryConcentration());
    }

    /**
     * Debt results reuse the scale result shape, so they flow through toIndicatorValues unchanged.
     */
    @Override
    public IndicatorValuesVO getDebt(IndustryProfileRequest profileRequest) {
        DebtResultVo result = IndustryProfileAdapter.getDebt(
                new DebtQuery(profileRequest.getIndustryNumber(), LEVEL, profileRequest.getReportDate()));
        return result == null ? null : toIndicatorValues(result.getIndicators());
    }

    /**
     * Same as getDebt, but against the innovation endpoint.
     */
    @Override
    public IndicatorValuesVO getInnovation(IndustryProfileRequest profileRequest) {
        InnovationResultVo result = IndustryProfileAdapter.getInnovation(
                new InnovationQuery(profileRequest.getIndustryNumber(), LEVEL, profileRequest.getReportDate()));
        return result == null ? null : toIndicatorValues(result.getIndicators());
    }

    /**
     * 所选指标（或前几名）作为平台查询的选项，未选时由平台取默认
     */
    private static String selection(IndustryProfileRequest profileRequest) {
        // String.valueOf gives the indicator's text form, e.g. 5 becomes "5". The null check
        // matters because String.valueOf(Object) would turn a null indicator into the text "null"
        // instead of sending null.
        return profileRequest.getIndicator() == null ? null : String.valueOf(profileRequest.getIndicator());
    }

    /**
     * Builds one IndicatorDTO per platform indicator in list order, copying name, display value,
     * unit and numeric value.
     */
    private static IndicatorValuesVO toIndicatorValues(List<? extends IndicatorVo> indicators) {
        IndicatorValuesVO indicatorValuesVO = new IndicatorValuesVO();
        // Boolean.TRUE.equals maps a missing negative flag to false, so the DTO never receives
        // null for it.
        indicatorValuesVO.setIndicators(indicators.stream().map(indicator -> new IndicatorDTO(indicator.getQuotaName(),
                indicator.getQuotaValue(), indicator.getQuotaUnit(), indicator.getQuotaValueNumber(),
                Boolean.TRUE.equals(indicator.getNegative()))).collect(Collectors.toList()));
        return indicatorValuesVO;
    }
}
