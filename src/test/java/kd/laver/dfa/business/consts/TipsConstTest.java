package kd.laver.dfa.business.consts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Pins the exact Chinese text returned by two TipsConst getters; changing either message means
 * updating these strings.
 */
class TipsConstTest {

    @Test
    void messagesComeBackAsText() {
        assertEquals("请选择一条数据。", TipsConst.getListOneSelect());
        assertEquals("数据已为禁用状态。", TipsConst.getAllDisable());
    }
}
