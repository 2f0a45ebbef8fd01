package kd.laver.dfa.business.entity.fireportanalysis;

/**
 * 财报对比提示词信息
 */
public class PromptInfo {
}
