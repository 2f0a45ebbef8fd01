package kd.laver.dfa.business.entity.vo.industryprofile;

import kd.laver.dfa.business.entity.iba.industryprofile.ProgressRingDTO;

/**
 * 行业集中度：行业总规模与前几名的占比（与 ProgressRingDTO 同形）
 */
public class IndustryConcentrationVo extends ProgressRingDTO {
}
