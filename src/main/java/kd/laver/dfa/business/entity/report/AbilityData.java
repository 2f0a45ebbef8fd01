/*
 * Carries one ability category's indicator values for one period. fastjson writes and reads each
 * field under the Chinese key in its @JSONField annotation, not under the Java field name.
 */
package kd.laver.dfa.business.entity.report;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Map;

/**
 * <p>
 *  能力数据
 * </p>
 */
public class AbilityData implements Serializable {
    @JSONField(name = "能力类型")
    private String abilityName;

    @JSONField(name = "期间")
    private String period;

    /**
     * Maps indicator names to values held as strings, so any numeric parsing is left to callers.
     * The map is null until set.
     */
    @JSONField(name = "指标数据")
    private Map<String, String> itemValueMap;

    public String getAbilityName() {
        return abilityName;
    }

    public void setAbilityName(String abilityName) {
        this.abilityName = abilityName;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public Map<String, String> getItemValueMap() {
        return itemValueMap;
    }

    public void setItemValueMap(Map<String, String> itemValueMap) {
        this.itemValueMap = itemValueMap;
    }
}
