/*
 * Reshapes industry and company indicator views into nested maps keyed by Chinese labels and
 * serializes them to JSON as input for an AI interpretation. Each constructor stores that JSON in
 * data together with the scenario and industry name, and toMap passes those three fields on. By
 * contrast, industryCompare, industryAverage and companyCompare return a new map with their own
 * JSON and summary entries and do not change the object's fields. Every map is filled inside the
 * instance initializer of an anonymous HashMap subclass.
 */
package kd.laver.dfa.business.entity.iba;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import kd.laver.dfa.business.entity.iba.industryprofile.IndicatorDTO;
import kd.laver.dfa.business.entity.vo.IndicatorReportValueVO;
import kd.laver.dfa.business.entity.vo.IndicatorValuesVO;
import kd.laver.dfa.business.entity.vo.IndustryAverageVO;
import kd.laver.dfa.business.entity.vo.IndustryCompareDetailsVO;
import kd.laver.dfa.business.entity.vo.IndustryCompareVO;
import kd.laver.dfa.business.entity.vo.IndustryConcentrationVO;
import kd.laver.dfa.business.entity.vo.IndustryTrendVO;
import kd.laver.dfa.business.entity.vo.ListedCompanyCompareVO;
import kd.laver.dfa.business.entity.vo.ListedCompanyDataVO;
import kd.laver.dfa.business.entity.vo.ListedCompanyQuotaVO;
import kd.laver.dfa.business.entity.vo.ListedCompanyServiceVO;
import kd.laver.dfa.common.utils.CollectionUtils;
import kd.laver.dfa.common.utils.JsonUtils;
import kd.laver.dfa.common.utils.StringUtils;

public class AIInterpretationDTO implements Serializable {

    private String scenario;
    private String industryName;
    private String data;
    private Map<String, String> abilityLabels = new HashMap<String, String>(16) {
        {
            put("profitAbility", "盈利能力");
            put("profitQuality", "盈利质量");
            put("growthAbility", "成长能力");
            put("capitalStructure", "资本结构");
            put("solveAbility", "偿债能力");
            put("operatingAbility", "营运能力");
            put("developAbility", "研发能力");
            put("controlAbility", "费控能力");
            put("cashFlow", "现金流");
            put("assetQuality", "资产质量");
            put("companySize", "公司规模");
            put("debtSize", "债务规模");
            put("perEfficiency", "人均效率");
            put("deveDetails", "研发详情");
        }
    };

    public AIInterpretationDTO() {

    }

    /**
     * Records the indicator name, the industry total and the concentration with a percent sign
     * appended, so a value of 35.2 becomes "35.2%". The concentration object on the VO must be
     * non-null.
     */
    public AIInterpretationDTO(IndustryConcentrationVO industryConcentrationVO, String scenario, String industryName, String indicatorName) {
        Map<String, Object> data = new HashMap<String, Object>(16) {
            {
                put("行业集中度统计口径", indicatorName);
                put("行业总规模", industryConcentrationVO.getIndustryConcentration().getTotal());
                put("行业集中度", industryConcentrationVO.getIndustryConcentration().getValue() + "%");
            }
        };
        this.data = JsonUtils.serializeObject(data);
        this.scenario = scenario;
        this.industryName = industryName;
    }

    /**
     * Builds data only when isNotEmpty accepts the indicator list. Otherwise all three fields stay
     * null, including scenario and industry name.
     */
    public AIInterpretationDTO(IndicatorValuesVO indicatorValuesVO, String scenario, String industryName) {
        if (CollectionUtils.isNotEmpty(indicatorValuesVO.getIndicators())) {
            Map<String, Object> data = new HashMap<String, Object>(16) {
                {
                    // Keys each entry by quota name and joins value and unit as text, so 12.5 with
                    // "%" gives "12.5%". Collectors.toMap throws IllegalStateException if two
                    // indicators share a quota name.
                    put(scenario, indicatorValuesVO.getIndicators().stream().collect(Collectors.toMap(IndicatorDTO::getQuotaName, item -> item.getQuotaValue() + item.getQuotaUnit())));
                }
            };
            this.data = JsonUtils.serializeObject(data);
            this.scenario = scenario;
            this.industryName = industryName;
        }
    }

    public AIInterpretationDTO(IndustryTrendVO industryTrendVO, String scenario, String industryName, String indicatorName) {
        Map<String, Object> data = new HashMap<String, Object>(16) {
            {
                put(indicatorName, new HashMap<String, Object>() {
                    {
                        // Pairs categories and values by index, so the values list must be at
                        // least as long as categories. For example, category "A" with value 3.1
                        // and unit "亿" maps "A" to "3.1亿". A repeated category keeps only its last
                        // value.
                        for (int i = 0; i < industryTrendVO.getCategories().size(); i++) {
                            put(industryTrendVO.getCategories().get(i), industryTrendVO.getValues().get(i) + industryTrendVO.getUnit());
                        }
                    }
                });
            }
        };
        this.data = JsonUtils.serializeObject(data);
        this.scenario = scenario;
        this.industryName = industryName;
    }

    /**
     * Nests every industry's ranking and value under the indicator name. It also returns the best
     * and worst industries, and the list of industry names as a JSON array string.
     */
    public Map<String, Object> industryCompare(IndustryCompareVO industryCompareVO) {
        List<String> industryList=new ArrayList<>(16);
        Map<String, Object> data = new HashMap<String, Object>(16) {
            {
                put(industryCompareVO.getIndicatorName(), new HashMap<String, Object>() {
                    {
                        List<IndustryCompareDetailsVO> list = industryCompareVO.getIndustryCompareDetails();
                        for (IndustryCompareDetailsVO bean : list) {
                            // Entries are keyed by industry name, so two details with the same
                            // name keep only the later one's figures, while industryList still
                            // records the name twice.
                            put(bean.getIndustryName(), new HashMap<String, Object>() {
                                {
                                    // Each bean matches at least itself by industry number, so
                                    // every industry entry always receives that bean's own ranking
                                    // and indicator value.
                                    for (IndustryCompareDetailsVO m : list) {
                                        if (Objects.equals(bean.getIndustryNumber(), m.getIndustryNumber())) {
                                            put("全行业排名", bean.getQuotaRanking());
                                            put("指标值", bean.getIndicatorValue());
                                        }
                                    }

                                }
                            });
                            industryList.add(bean.getIndustryName());
                        }

                    }
                });
            }
        };
        Map<String, Object> map=new HashMap<>();
        map.put("industryName",JsonUtils.serializeObject(industryList));
        map.put("indicatorName",industryCompareVO.getIndicatorName());
        map.put("bestIndustryName",industryCompareVO.getBestIndustryName());
        map.put("bestIndicatorValue",industryCompareVO.getBestIndicatorValue());
        map.put("worstIndustryName",industryCompareVO.getWorstIndustryName());
        map.put("worstIndicatorValue",industryCompareVO.getWorstIndicatorValue());
        map.put("data",JsonUtils.serializeObject(data));
        return map;
    }

    /**
     * Returns a map whose "data" entry is the JSON string of the indicator's average values.
     */
    public Map<String, Object> industryAverage(IndustryAverageVO industryAverageVO) {
        Map<String, Object> data = new HashMap<String, Object>(16) {
            {
                put(industryAverageVO.getIndicatorName(), new HashMap<String, Object>(16) {
                    {
                        put("优秀值", industryAverageVO.getBest());
                        put("中值", industryAverageVO.getMedian());
                        put("均值（整体法）", industryAverageVO.getMeanhapproach());
                        put("均值（算数平均）", industryAverageVO.getMeanAverage());
                        put("较差值", industryAverageVO.getWorstValue());
                    }
                });
            }
        };
        Map<String, Object> map=new HashMap<>();
        map.put("data",JsonUtils.serializeObject(data));
        return map;
    }

    /**
     * Only services whose id equals serviceId contribute data. If several match, serviceName ends
     * up as the last one's name and their indicators merge, with a later indicator of the same
     * name replacing an earlier one. With no match, data serializes an empty map and serviceName
     * is null.
     */
    public Map<String, Object> companyCompare(ListedCompanyCompareVO listedCompanyCompareVO, String serviceId) {
        // The lambda below sets the name through this holder because locals captured by a lambda
        // must be effectively final.
        AtomicReference<String> serviceName=new AtomicReference<>();
        Set<String> companyList=new HashSet<>();
        Map<String, Object> data = new HashMap<String, Object>(16) {
            {
                List<ListedCompanyServiceVO> listedCompanyCompareList = listedCompanyCompareVO.getListedCompanyCompareList();
                listedCompanyCompareList.forEach(m -> {
                    if (Objects.equals(serviceId, m.getServiceId())) {
                        serviceName.set(m.getServiceName());
                        List<ListedCompanyQuotaVO> indicatorList = m.getIndicatorInfoList();
                        indicatorList.forEach(bean -> put(bean.getIndicatorName(), new HashMap<String, Object>(16) {
                            {
                                for (ListedCompanyDataVO companyData : bean.getListedCompanyList()) {
                                    companyList.add(companyData.getStockName());
                                    put(companyData.getStockName(), new HashMap<String, Object>(16) {
                                        {
                                            for (IndicatorReportValueVO n : companyData.getIndicatorValues()) {
                                                String[] date = n.getReportDate().split("-");
                                                // The month part chooses the label: "X-03-31" gives
                                                // "X年一季报", 06 gives 半年报 and 09 gives 三季报. Any other
                                                // month, including 12, gives 年报. A date without "-"
                                                // throws ArrayIndexOutOfBoundsException at date[1].
                                                String newReportDate = date[0].concat("年").
                                                        concat(Objects.equals("03", date[1]) ? "一季报" :
                                                                Objects.equals("06", date[1]) ? "半年报" :
                                                                        Objects.equals("09", date[1]) ? "三季报" : "年报"
                                                                );
                                                // Appends the unit only to a value that isNotEmpty
                                                // accepts, so "8.2" with "%" gives "8.2%". Other
                                                // values are stored unchanged. Two report dates that
                                                // map to the same year and label overwrite each
                                                // other.
                                                put(newReportDate, StringUtils.isNotEmpty(n.getValue()) ? n.getValue().concat(bean.getUnit()) : n.getValue());
                                            }

                                        }
                                    });
                                }
                            }
                        }));
                    }
                });
            }
        };
        Map<String, Object> map=new HashMap<>();
        // companyList is a HashSet, so each stock name appears once, in no fixed order.
        map.put("company", String.join(",", companyList));
        map.put("serviceName",serviceName.get());
        map.put("data",JsonUtils.serializeObject(data));
        return map;
    }


    public String getScenario() {
        return scenario;
    }

    public void setScenario(String scenario) {
        this.scenario = scenario;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
    /**
     * Exposes scenario, industryName and data under those same keys. Any field never set appears
     * with a null value.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("scenario", scenario);
        map.put("industryName", industryName);
        map.put("data", data);
        return map;
    }
}
