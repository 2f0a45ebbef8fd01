package kd.laver.dfa.business.fin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import kd.laver.dfa.HostTest;

class RiskServiceFavoriteTest extends HostTest {

    @Test
    void addCheckAndRemoveFavorite() {
        RiskService service = service("RiskService");
        service.addFavorite("3", "600519");
        assertTrue(service.isFavorite("3", "600519"));
        assertFalse(service.isFavorite("4", "600519"));

        service.removeFavorite("3", "600519");
        assertFalse(service.isFavorite("3", "600519"));
    }
}
