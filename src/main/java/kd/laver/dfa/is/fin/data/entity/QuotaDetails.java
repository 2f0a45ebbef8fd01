/*
 * Serializable holder of one quota's display details for a year: the precision and unit for
 * amounts, a qualitative description, the industry average as text, the calculation basis and a
 * list of expression strings. It has no logic of its own, and every field can be read and
 * replaced.
 */
package kd.laver.dfa.is.fin.data.entity;

import java.io.Serializable;
import java.util.List;

public class QuotaDetails implements Serializable {
    /**
     * A fixed serial version lets stored instances be read back after compatible changes. Changing
     * the value makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 指标
     */
    private Object quotaKey;
    /**
     * 金额精度
     */
    private String accuracy;
    /**
     * 金额单位
     */
    private Integer units;
    /**
     * 报告期
     */
    private Integer year;
    /**
     * 描述定性分析
     */
    private String businessRelation;
    /**
     * 行业标准平均值
     */
    private String industryAverage;
    /**
     * 计算依据
     */
    private String calculationbasis;
    /**
     * 表达式值
     */
    private List<String> expression;
    
    
    /**
     * Stores every argument as given. The expression list is kept by reference, not copied.
     */
    public QuotaDetails(Object quotaKey, String accuracy, Integer units, Integer year, String businessRelation,
        String industryAverage, String calculationbasis, List<String> expression) {
        super();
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
     * The primitive overload boxes its argument, so this form can never set null.
     */
    public void setUnits(int units) {
        this.units = units;
    }
    /**
     * Clears the unit when given null. A call with a literal null resolves to this overload, since
     * null cannot be an int.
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
