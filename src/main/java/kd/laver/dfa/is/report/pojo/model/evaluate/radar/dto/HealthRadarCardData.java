/*
 * Carries the inputs for a health radar card: this year's and last year's evaluation model
 * results, the capacity types that qualify, and an ordered map from dimension to code/name. Unlike
 * the sibling dto classes it does not implement Serializable.
 */
package kd.laver.dfa.is.report.pojo.model.evaluate.radar.dto;

import java.util.LinkedHashMap;
import java.util.List;

import kd.laver.dfa.common.entity.CodeName;
import kd.laver.dfa.is.report.enums.FiCapacityType;
import kd.laver.dfa.is.report.enums.FiDimensionEnum;
import kd.laver.dfa.is.report.pojo.model.evaluate.EvaluateModelResult;

public class HealthRadarCardData {

    /**
     * 当年评估模型结果
     */
    private EvaluateModelResult thisYearModelResult;

    /**
     * 上一年评估模型结果
     */
    private EvaluateModelResult lastYearModelResult;

    /**
     * 符合条件的能力类型
     */
    private List<FiCapacityType> allCapacity;

    /**
     * 能力纬度属性
     */
    private LinkedHashMap<FiDimensionEnum,CodeName> abilityProperties;

    public EvaluateModelResult getThisYearModelResult() {
        return thisYearModelResult;
    }

    public void setThisYearModelResult(EvaluateModelResult thisYearModelResult) {
        this.thisYearModelResult = thisYearModelResult;
    }

    public EvaluateModelResult getLastYearModelResult() {
        return lastYearModelResult;
    }

    public void setLastYearModelResult(EvaluateModelResult lastYearModelResult) {
        this.lastYearModelResult = lastYearModelResult;
    }

    public List<FiCapacityType> getAllCapacity() {
        return allCapacity;
    }

    public void setAllCapacity(List<FiCapacityType> allCapacity) {
        this.allCapacity = allCapacity;
    }

    /**
     * Typed as LinkedHashMap rather than Map, so iteration follows the order in which the
     * dimensions were put.
     */
    public LinkedHashMap<FiDimensionEnum, CodeName> getAbilityProperties() {
        return abilityProperties;
    }

    public void setAbilityProperties(LinkedHashMap<FiDimensionEnum, CodeName> abilityProperties) {
        this.abilityProperties = abilityProperties;
    }
}
