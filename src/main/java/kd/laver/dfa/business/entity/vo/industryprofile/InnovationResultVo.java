package kd.laver.dfa.business.entity.vo.industryprofile;

/**
 * 创新性查询结果：指标列表（与 IndustryScaleResultVo 同形）
 */
public class InnovationResultVo extends IndustryScaleResultVo {
}
