/*
 * Exercises the industry adapters on fixture companies: growth of an indicator within an industry,
 * revenue bands, per-company rankings and industry statistics for an indicator, ranking and
 * best/worst of industries, the industry tree, and aggregate statistics of a raw indicator.
 * Queries take an industry code, a level, the report date and indicator ids. Levels 1, 2 and 3 go
 * with codes such as C, C15 and C151.
 */
package kd.laver.dfa.persondfa.adapter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.laver.dfa.HostTest;
import kd.laver.dfa.business.entity.vo.IndicatorIndustryCompareResp;
import kd.laver.dfa.business.entity.vo.IndicatorIndustryValuesResp;
import kd.laver.dfa.business.entity.vo.IndustryAvgReq;
import kd.laver.dfa.business.entity.vo.IndustryCompareReq;
import kd.laver.dfa.business.entity.vo.industryprofile.IndicatorVo;
import kd.laver.dfa.business.entity.vo.industryprofile.IndustryIncrementQuery;
import kd.laver.dfa.business.entity.vo.industryprofile.IndustryIncrementResultVo;
import kd.laver.dfa.business.entity.vo.industryprofile.RevenueStratificationQuery;
import kd.laver.dfa.is.fin.industry.entity.IndustryStandardDTO;
import kd.laver.dfa.persondfa.adapter.dto.IndicatorParmDto;
import kd.laver.dfa.persondfa.adapter.dto.IndustryStatisticsDTO;
import kd.laver.dfa.persondfa.adapter.dto.IndustryStatsRequest;

public class IndustryAdaptersTest extends HostTest {

    /**
     * The single report date shared by every query in these tests.
     */
    static final String DATE = "2024-12-31";

    static List<String> codes(List<IndustryStandardDTO> industries) {
        return industries.stream().map(IndustryStandardDTO::getCode).collect(Collectors.toList());
    }

    /**
     * Builds a revenue request over one industry at DATE; the indicator param carries only the
     * indicator name.
     */
    public static IndustryStatsRequest statsRequest(String industryCode) {
        IndicatorParmDto revenue = new IndicatorParmDto();
        revenue.setIndicator("revenue");
        IndustryStatsRequest request = new IndustryStatsRequest();
        request.setIndustryCode(industryCode);
        request.setReportDates(List.of(DATE));
        request.setIndicatorParams(List.of(revenue));
        return request;
    }

    @Test
    void profileGrowthAndRevenueStratification() {
        // 净利润（id 102）同比：1482.40 亿对 1325.90 亿
        IndustryIncrementResultVo growth = IndustryProfileAdapter.getIndustryGrowth(new IndustryIncrementQuery("C151", 3, DATE, "102"));
        // Values come back as current, prior and growth percent: (1482.40 − 1325.90) / 1325.90 ≈
        // 11.80.
        assertEquals(List.of("1482.40", "1325.90", "11.80"), growth.getIndicators().stream().map(IndicatorVo::getQuotaValue).collect(Collectors.toList()));
        // The selection echoes the requested indicator id.
        assertEquals("102", growth.getSelection());
        // 制造业的人民币记账公司：茅台、中兴 / 五粮液、泸州老窖、汾酒、烽火 / - / 华岭
        assertEquals(List.of(2, 4, 0, 1), IndustryProfileAdapter.getRevenueStratification(new RevenueStratificationQuery("C", 1, DATE))
                .getIncomeDistributions().stream().map(bar -> bar.getValue()).collect(Collectors.toList()));
    }

    @Test
    void industryAveragesAndComparison() {
        IndustryAvgReq liquor = new IndustryAvgReq("C151", 3, DATE, List.of("103"));
        // Companies are ranked by value, highest first, with percentage show values.
        assertEquals(List.of("1贵州茅台51.30%", "2泸州老窖43.21%", "3五粮液37.22%", "4山西汾酒33.99%"), IndustryAvgAdapter.getStockMetricValues(liquor).get(0)
                .getIndicatorStockValueList().stream().map(v -> v.getRanking() + v.getStockName() + v.getIndicatorShowValue()).collect(Collectors.toList()));
        IndicatorIndustryValuesResp statistics = IndustryAvgAdapter.getIndustryMetricValues(liquor).get(0);
        // Statistics are raw fractions. Best 0.512978 and worst 0.339906 are the 51.30% and 33.99%
        // above. The median 0.40211 is the average of the middle two values, about 43.21% and
        // 37.22%.
        assertEquals("0.512978 0.40211 0.448492 0.339906 4", statistics.getBest() + " " + statistics.getMedian() + " "
                + statistics.getMean() + " " + statistics.getWorst() + " " + statistics.getCompanyCount());

        // An empty code list ranks every level-2 industry by the indicator: C15, then I65, then
        // C39.
        assertEquals(List.of("1C15", "2I65", "3C39"), IndustryCompareAdapter.getIndustryRanking(new IndustryCompareReq(List.of(), 2, DATE, List.of("103")))
                .get(0).getIndicatorIndustryValueList().stream().map(v -> v.getRanking() + v.getIndustryCode()).collect(Collectors.toList()));
        // Best and worst are chosen only among the two listed level-1 industries, compared by mean
        // show value.
        IndicatorIndustryCompareResp bestAndWorst = IndustryCompareAdapter.getBestAndWorstIndustry(new IndustryCompareReq(List.of("C", "I"), 1, DATE, List.of("103"))).get(0);
        assertEquals("C 32.72% I 21.73%", bestAndWorst.getBestIndustryCode() + " " + bestAndWorst.getBestMeanShowValue() + " "
                + bestAndWorst.getWorstIndustryCode() + " " + bestAndWorst.getWorstMeanShowValue());
    }

    @Test
    void industryTree() {
        assertEquals(List.of("C", "I"), codes(IndustryDataAdapter.getFirstLevelIndustries()));
        assertEquals(List.of("I65", "I651"), codes(IndustryDataAdapter.getSubIndustries("I")));
        // The name search is limited to the C branch, so only C39 and its child C392 match.
        assertEquals(List.of("C39", "C392"), codes(IndustryDataAdapter.searchIndustriesByName("通信", "C")));
        // A null argument returns the whole tree: nine nodes across all levels.
        assertEquals(9, IndustryDataAdapter.getIndustryStandardData(null).size());
    }

    @Test
    void statisticsOfAnIndicatorOverAnIndustry() {
        // 中兴 1213 亿、烽火 286 亿、华岭 3.2 亿（联想以美元记账，不计）
        IndustryStatisticsDTO revenue = MarketCompanyDataAdapter.getIndustryStatistics(statsRequest("C39")).get(0);
        // The sum is 121300000000 + 28600000000 + 320000000 = 150220000000. With three companies,
        // the median is the middle value.
        assertEquals("3 150220000000 28600000000 121300000000 320000000", revenue.getCompanyCount() + " " + revenue.getSum() + " "
                + revenue.getMedian() + " " + revenue.getMax() + " " + revenue.getMin());
    }
}
