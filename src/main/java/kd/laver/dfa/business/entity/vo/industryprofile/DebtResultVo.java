package kd.laver.dfa.business.entity.vo.industryprofile;

/**
 * 债务情况查询结果：指标列表（与 IndustryScaleResultVo 同形）
 */
public class DebtResultVo extends IndustryScaleResultVo {
}
