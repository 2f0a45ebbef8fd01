package kd.laver.dfa.business.utils;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

class FiReportComparePromptsUtilTest {

    @Test
    void loadsThePromptInfoFromTheClasspath() {
        assertNotNull(FiReportComparePromptsUtil.loadPromptInfo());
    }
}
