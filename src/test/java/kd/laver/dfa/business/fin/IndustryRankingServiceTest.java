package kd.laver.dfa.business.fin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Date;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.laver.dfa.HostTest;
import kd.laver.dfa.business.entity.vo.IndustryCompareVO;
import kd.laver.dfa.business.entity.vo.IndustryRankingQuotaVO;
import kd.laver.dfa.business.entity.vo.IndustryRankingVO;
import kd.laver.dfa.business.fin.impl.IndustryRankingServiceImpl;

class IndustryRankingServiceTest extends HostTest {

    static final Date DATE = Date.valueOf("2024-12-31");

    static Map<Object, DynamicObject> quotas() {
        Map<Object, DynamicObject> quota = new LinkedHashMap<>();
        for (DynamicObject row : BusinessDataServiceHelper.load("ipo_quota_info", "id",
                new QFilter[]{new QFilter("id", "in", List.of(103L, 106L))})) {
            quota.put(row.getPkValue(), row);
        }
        return quota;
    }

    @Test
    void industriesRankedOnAveragesElsePlaceholders() {
        IndustryRankingService service = service("IndustryRankingService");
        Map<Object, DynamicObject> quota = quotas();
        Map<Object, DynamicObject> industry = new LinkedHashMap<>();
        Arrays.asList("C151 酒的制造", "C392 通信设备制造", "I651 软件开发", "C391 计算机制造").forEach(text -> {
            String[] parts = text.split(" ");
            industry.put(parts[0], new DynamicObject(new DynamicObjectType("industry"), new HashMap<>(Map.of("number", parts[0], "name", parts[1]))));
        });
        List<java.util.Date> dates = List.of(Date.valueOf("2023-12-31"), DATE);

        // 销售净利率行业均值：酒 44.85%、软件 21.73%、通信 6.02%；计算机制造没有公司，不参与排名
        IndustryCompareVO vo = service.industryRanking(quota, industry, List.of("C392", "C151"), dates, "hundred_million", DATE, DATE, null);
        assertEquals(List.of("C151 1 44.85%", "C392 3 6.02%"), details(vo));
        assertEquals("酒的制造", vo.getBestIndustryName());
        assertEquals("6.02%", vo.getWorstIndicatorValue());
        // 选中的排序指标（应收账款周转天数，越小越优）决定顺序与图表
        IndustryCompareVO days = service.industryRanking(quota, industry, List.of("C392", "C151"), dates, "hundred_million", DATE, DATE, "106");
        assertEquals(List.of("C151 1 6.11", "C392 3 125.21"), details(days));
        assertEquals("应收账款周转天数", days.getIndicatorName());

        IndustryCompareVO later = service.industryRanking(quota, industry, List.of("C392"), dates, "hundred_million", Date.valueOf("2025-03-31"), DATE, null);
        assertEquals(List.of("C392 null -"), details(later));
        assertEquals("-", later.getBestIndicatorValue());
    }

    @Test
    void everyQuotaRankedOnItsOwnAndMissingValuesAfterTheValues() {
        // 首个行业没有 106 的值；缺值的行业按指标各自从值的个数之后排
        List<IndustryRankingVO> industries = List.of(industry("C151", quota("103", "0.4")),
                industry("C392", quota("103", "-"), quota("106", "-")), industry("I651", quota("103", "-"), quota("106", "-")),
                industry("C391", quota("106", "20")));
        new IndustryRankingServiceImpl() {
            {
                calculateRanking(industries, null, quotas(), "hundred_million");
            }
        };
        assertEquals("C151 1,C392 2 2,I651 3 3,C391 1", industries.stream().map(i -> i.getIndustryNumber() + " " + i.getIndustryRankingQuotaData()
                .stream().map(q -> q.getQuotaRanking().toString()).collect(Collectors.joining(" "))).collect(Collectors.joining(",")));
    }

    static IndustryRankingVO industry(String number, IndustryRankingQuotaVO... quotas) {
        return new IndustryRankingVO(number, number, null, DATE, List.of(quotas));
    }

    static IndustryRankingQuotaVO quota(String id, String value) {
        return new IndustryRankingQuotaVO(id, id, value, null);
    }

    static List<String> details(IndustryCompareVO vo) {
        return vo.getIndustryCompareDetails().stream()
                .map(d -> d.getIndustryNumber() + " " + d.getQuotaRanking() + " " + d.getIndicatorValue()).collect(Collectors.toList());
    }
}
