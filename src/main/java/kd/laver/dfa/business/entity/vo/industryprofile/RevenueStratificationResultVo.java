package kd.laver.dfa.business.entity.vo.industryprofile;

import kd.laver.dfa.business.entity.vo.IncomeDistributionVO;

/**
 * 营收分层查询结果：各营收区间的公司数（与 IncomeDistributionVO 同形）
 */
public class RevenueStratificationResultVo extends IncomeDistributionVO {
}
