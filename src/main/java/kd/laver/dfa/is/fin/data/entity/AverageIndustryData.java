/*
 * Holds one quota's industry statistics for a report date: the median, two kinds of average, best
 * and worst values, the total and the company count, along with the industry, region and standard
 * type they belong to. It is a mutable holder with no logic. The constructor sets every field in
 * declaration order, and the getters and setters read and write the same fields unchanged.
 */
package kd.laver.dfa.is.fin.data.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

public class AverageIndustryData {
	/**
	 * 指标key
	 */
	private Object quotaKey;
	/**
	 * 报告期
	 */
	private Date reportDate;
	/**
	 * 行业中位数
	 */
	private BigDecimal median;
	/**
	 * 行业倾向平均数-无负
	 */
	private BigDecimal meanHApproach;
	/**
	 * 行业一般平均数
	 */
	private BigDecimal meanAverage;
	/**
	 * 行业最好值
	 */
	private BigDecimal best;
	/**
	 * 行业最差值
	 */
	private BigDecimal worst;
	/**
	 * 是否百分比指标
	 */
	private Boolean isPercentage;
	/**
	 * 公司金额（过程存储临时变量)
	 */
	private Map<String, BigDecimal> companyAmount;
	/**
	* 行业指标金额单位
	**/
	private int unit;
	/**
	* 行业平均值 原样
	**/
	private String industryAverage;
	/**
	* 行业总值 原样
	**/
	private BigDecimal sum;
	/**
	* 行业编码（字典值）
	**/
	private String industryNumber;
	/**
	 * 公司家数
	 */
	private Integer numberCompanies;
	/**
	 * 地区标准值
	 */
	private String provinceNumber;
	/**
	 * 标准类型
	 */
	private String dataType;
	
	/**
	 * Takes all sixteen values in field order. The companyAmount map is kept as the same
	 * reference, so changes the caller makes to it later show up here.
	 */
	public AverageIndustryData(Object quotaKey, Date reportDate, BigDecimal median, BigDecimal meanHApproach,
			BigDecimal meanAverage, BigDecimal best, BigDecimal worst, Boolean isPercentage,
			Map<String, BigDecimal> companyAmount, int unit, String industryAverage, BigDecimal sum,
			String industryNumber, Integer numberCompanies, String provinceNumber, String dataType) {
		super();
		this.quotaKey = quotaKey;
		this.reportDate = reportDate;
		this.median = median;
		this.meanHApproach = meanHApproach;
		this.meanAverage = meanAverage;
		this.best = best;
		this.worst = worst;
		this.isPercentage = isPercentage;
		this.companyAmount = companyAmount;
		this.unit = unit;
		this.industryAverage = industryAverage;
		this.sum = sum;
		this.industryNumber = industryNumber;
		this.numberCompanies = numberCompanies;
		this.provinceNumber = provinceNumber;
		this.dataType = dataType;
	}
	/**
	 * The quota key is typed as Object, so callers must know which key type they stored.
	 */
	public Object getQuotaKey() {
		return quotaKey;
	}
	public void setQuotaKey(Object quotaKey) {
		this.quotaKey = quotaKey;
	}
	public Date getReportDate() {
		return reportDate;
	}
	public void setReportDate(Date reportDate) {
		this.reportDate = reportDate;
	}
	public BigDecimal getMedian() {
		return median;
	}
	public void setMedian(BigDecimal median) {
		this.median = median;
	}
	public BigDecimal getMeanHApproach() {
		return meanHApproach;
	}
	public void setMeanHApproach(BigDecimal meanHApproach) {
		this.meanHApproach = meanHApproach;
	}
	public BigDecimal getMeanAverage() {
		return meanAverage;
	}
	public void setMeanAverage(BigDecimal meanAverage) {
		this.meanAverage = meanAverage;
	}
	public BigDecimal getBest() {
		return best;
	}
	public void setBest(BigDecimal best) {
		this.best = best;
	}
	public BigDecimal getWorst() {
		return worst;
	}
	public void setWorst(BigDecimal worst) {
		this.worst = worst;
	}
	/**
	 * Returns the boxed flag as stored, so it is null when none was given, and unboxing it then
	 * throws.
	 */
	public Boolean getPercentage() {
		return isPercentage;
	}
	public void setPercentage(Boolean percentage) {
		isPercentage = percentage;
	}
	/**
	 * Returns the same map held by this object, so changes through the result change this object.
	 */
	public Map<String, BigDecimal> getCompanyAmount() {
		return companyAmount;
	}
	public void setCompanyAmount(Map<String, BigDecimal> companyAmount) {
		this.companyAmount = companyAmount;
	}
	/**
	 * Primitive int, so it can never be empty. The constructor caller must always pass a unit.
	 */
	public int getUnit() {
		return unit;
	}
	public void setUnit(int unit) {
		this.unit = unit;
	}
	public String getIndustryAverage() {
		return industryAverage;
	}
	public void setIndustryAverage(String industryAverage) {
		this.industryAverage = industryAverage;
	}
	public BigDecimal getSum() {
		return sum;
	}
	public void setSum(BigDecimal sum) {
		this.sum = sum;
	}
	public String getIndustryNumber() {
		return industryNumber;
	}
	public void setIndustryNumber(String industryNumber) {
		this.industryNumber = industryNumber;
	}
	public Integer getNumberCompanies() {
		return numberCompanies;
	}
	public void setNumberCompanies(Integer numberCompanies) {
		this.numberCompanies = numberCompanies;
	}
	public String getProvinceNumber() {
		return provinceNumber;
	}
	public void setProvinceNumber(String provinceNumber) {
		this.provinceNumber = provinceNumber;
	}
	public String getDataType() {
		return dataType;
	}
	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
	
	
}
