/*
 * Holds the descriptive details of one indicator: its key, precision, unit, year, business
 * relation, industry average, calculation basis and expression parts. No no-arg constructor is
 * declared, so instances come only from the eight-argument constructor. Every field can be changed
 * afterwards through the setters.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

public class QuotaDetailsVO implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**指标key*/
    private Object quotaKey;

    /**指标值精度*/
    private String accuracy;

    /**指标值单位*/
    private Integer units;

    /**年份*/
    private Integer year;

    /**业务关系*/
    private String businessRelation;

    /**行业均值*/
    private String industryAverage;

    /**计算依据*/
    private String calculationbasis;

    /**表达式*/
    private List<String> expression;

    /** 全字段构造方法 */
    public QuotaDetailsVO(Object quotaKey, String accuracy, Integer units, Integer year, String businessRelation, String industryAverage, String calculationbasis, List<String> expression) {
        // Assigns each argument unchanged, so null arguments leave null fields and the expression
        // list is the caller's own list object.
        this.quotaKey = quotaKey;
        this.accuracy = accuracy;
        this.units = units;
        this.year = year;
        this.businessRelation = businessRelation;
        this.industryAverage = industryAverage;
        this.calculationbasis = calculationbasis;
        this.expression = expression;
    }

    public Object getQuotaKey() {
        return quotaKey;
    }

    public void setQuotaKey(Object quotaKey) {
        this.quotaKey = quotaKey;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * Null when the constructor or the boxed setter was given null.
     */
    public Integer getUnits() {
        return units;
    }

    /**
     * Primitive overload: a literal call such as setUnits(5) picks this one and stores Integer 5
     * by autoboxing, so it can never set null.
     */
    public void setUnits(int units) {
        this.units = units;
    }

    /**
     * Boxed overload: setUnits(null) resolves here because int cannot take null, and it clears the
     * unit.
     */
    public void setUnits(Integer units) {
        this.units = units;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public String getBusinessRelation() {
        return businessRelation;
    }

    public void setBusinessRelation(String businessRelation) {
        this.businessRelation = businessRelation;
    }

    public String getIndustryAverage() {
        return industryAverage;
    }

    public void setIndustryAverage(String industryAverage) {
        this.industryAverage = industryAverage;
    }

    public String getCalculationbasis() {
        return calculationbasis;
    }

    public void setCalculationbasis(String calculationbasis) {
        this.calculationbasis = calculationbasis;
    }

    public List<String> getExpression() {
        return expression;
    }

    public void setExpression(List<String> expression) {
        this.expression = expression;
    }
}
