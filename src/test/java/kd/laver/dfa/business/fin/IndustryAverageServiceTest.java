package kd.laver.dfa.business.fin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.laver.dfa.HostTest;
import kd.laver.dfa.business.entity.vo.IndustryAverageVO;

class IndustryAverageServiceTest extends HostTest {

    static final Date DATE = Date.valueOf("2024-12-31");

    @Test
    void companiesRankedAndStatisticsAfterOutliers() {
        IndustryAverageService service = service("IndustryAverageService");
        IndustryAverageVO vo = service.industryAverage(List.of(105L), "C151", DATE, true, "应收账款周转率");
        assertEquals(List.of("1贵州茅台5903.05", "2山西汾酒52.00", "3泸州老窖45.02", "4五粮液38.00"), vo.getIndicatorDetailsList().stream()
                .map(d -> d.getIndicatorRanking() + d.getStockName() + d.getIndicatorValue()).collect(Collectors.toList()));
        // 茅台 5903.05 在上栅栏 3722.01 之外：最好值、中位数、最差值不计它，算术平均以栅栏值代替
        assertEquals("52.00", vo.getBest());
        assertEquals("45.02", vo.getMedian());
        assertEquals("38.00", vo.getWorstValue());
        assertEquals("964.26", vo.getMeanAverage());
        assertEquals("87.86", vo.getMeanhapproach());

        assertNull(service.industryAverage(List.of(105L), "C391", DATE, true, "应收账款周转率").getIndicatorDetailsList());
    }

    @Test
    void lowerIsBetterQuotaTakesTheMinimumAsBest() {
        IndustryAverageService service = service("IndustryAverageService");
        IndustryAverageVO vo = service.industryAverage(List.of(106L), "C151", DATE, true, "应收账款周转天数");
        // 茅台 0.06 天在下栅栏之外，已剔除
        assertEquals("6.92", vo.getBest());
        assertEquals("9.47", vo.getWorstValue());
    }
}
