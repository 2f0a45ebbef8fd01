package kd.laver.dfa.business.entity.fireportanalysis;

/**
 * 财报对比目录
 */
public class CompareCatalogue {
}
