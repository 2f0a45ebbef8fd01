package kd.laver.dfa.business.entity.vo.industryprofile;

/**
 * 行业规模指标（与 IndicatorVo 同形）
 */
public class IndustryScaleVo extends IndicatorVo {
}
