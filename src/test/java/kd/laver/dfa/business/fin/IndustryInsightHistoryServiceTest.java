package kd.laver.dfa.business.fin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import kd.laver.dfa.HostTest;
import kd.laver.dfa.business.entity.IndustryInsightHistory;
import kd.laver.dfa.business.enums.IndustryInsightType;

class IndustryInsightHistoryServiceTest extends HostTest {

    @Test
    void savedRowOfTheUserElseSharedRowOfUserOne() {
        IndustryInsightHistoryService service = service("IndustryInsightHistoryService");
        asUser(7, () -> {
            IndustryInsightHistory shared = service.load("INDUSTRY_PROFILE");
            assertEquals(1L, shared.getUserId());
            assertEquals(IndustryInsightType.INDUSTRY_PROFILE, shared.getType());
            assertNull(service.load("INDUSTRY_AVERAGE"));

            service.save("INDUSTRY_PROFILE", "{\"industryCode\":\"I65\"}");
            IndustryInsightHistory own = service.load("INDUSTRY_PROFILE");
            assertEquals(7L, own.getUserId());
            assertEquals("{\"industryCode\":\"I65\"}", own.getQueryJson());
        });
    }
}
