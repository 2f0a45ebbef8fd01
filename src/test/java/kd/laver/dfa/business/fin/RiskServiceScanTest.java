package kd.laver.dfa.business.fin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.laver.dfa.HostTest;
import kd.laver.dfa.business.entity.vo.RiskOverviewVO;

class RiskServiceScanTest extends HostTest {

    private final RiskService service = service("RiskService");

    @Test
    void overviewAddsTheNormalLevelAndTheFavoriteFlag() {
        asUser(5, () -> {
            service.addFavorite("5", "600519");
            RiskOverviewVO overview = service.getDetailsInfo("600519");
            assertTrue(overview.getFavorite());
            assertEquals(List.of("high 0", "medium 1", "low 1", "normal 1"), overview.getRiskScanDetail().getRiskLevelList()
                    .stream().map(l -> l.getCode() + " " + l.getCount()).collect(Collectors.toList()));
        });
        assertEquals("high", service.getRiskScanItems("000063").get(0).getLevel());
    }

    @Test
    void favoritesComeNewestFirstWithTheirHighestRisk() {
        service.addFavorite("6", "000063");
        service.addFavorite("6", "002410");
        assertEquals(List.of("002410 NORMAL 0", "000063 HIGH 2"), service.queryFavorite("6", 0, 10).getCompanyList().stream()
                .map(c -> c.getIpoCompanyInfo().getStockCode() + " " + c.getRiskResult() + " " + c.getRiskItemCount())
                .collect(Collectors.toList()));
    }
}
