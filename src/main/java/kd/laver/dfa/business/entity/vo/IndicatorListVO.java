/*
 * Maps a string key to a list of IndicatorVO entries. The field starts as an empty HashMap, so the
 * getter returns a map rather than null unless the one-argument constructor or the setter is given
 * null.
 */
package kd.laver.dfa.business.entity.vo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 科目指标（fun_index）列表
 */
public class IndicatorListVO {
    private Map<String, List<IndicatorVO>> indicatorList =  new HashMap<>();

    public IndicatorListVO(){}

    public IndicatorListVO(Map<String, List<IndicatorVO>> indicatorList) {
        this.indicatorList = indicatorList;
    }

    public Map<String, List<IndicatorVO>> getIndicatorList() {
        return indicatorList;
    }

    public void setIndicatorList(Map<String, List<IndicatorVO>> indicatorList) {
        this.indicatorList = indicatorList;
    }
}
