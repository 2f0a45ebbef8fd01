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

class IndustryRankingServiceTest extends HostTest {

    static final Date DATE = Date.valueOf("2024-12-31");

    @Test
    void industriesRankedOnAveragesElsePlaceholders() {
        IndustryRankingService service = service("IndustryRankingService");
        Map<Object, DynamicObject> quota = new LinkedHashMap<>();
        for (DynamicObject row : BusinessDataServiceHelper.load("ipo_quota_info", "id",
                new QFilter[]{new QFilter("id", "in", List.of(103L, 106L))})) {
            quota.put(row.getPkValue(), row);
        }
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

        IndustryCompareVO later = service.industryRanking(quota, industry, List.of("C392"), dates, "hundred_million", Date.valueOf("2025-03-31"), DATE, null);
        assertEquals(List.of("C392 null -"), details(later));
        assertEquals("-", later.getBestIndicatorValue());
    }

    static List<String> details(IndustryCompareVO vo) {
        return vo.getIndustryCompareDetails().stream()
                .map(d -> d.getIndustryNumber() + " " + d.getQuotaRanking() + " " + d.getIndicatorValue()).collect(Collectors.toList());
    }
}
