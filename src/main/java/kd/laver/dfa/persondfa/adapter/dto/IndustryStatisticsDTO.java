package kd.laver.dfa.persondfa.adapter.dto;

import java.io.Serializable;

/**
 * 行业统计数据
 */
public class IndustryStatisticsDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
