package kd.laver.dfa.business.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import kd.bos.exception.KDException;
import kd.laver.dfa.common.files.model.FileCoverText;

class LlmOutputUtilsTest {

    @Test
    void thinkTagsJsonCleanUpAndReportTitle() {
        assertEquals("结论\n要点", LlmOutputUtils.removeThinkTag("<think>想\n法</think>结论\n要点"));
        assertEquals("结论", LlmOutputUtils.removeThinkTag("只有结束标签的思考</think>结论"));
        // 合法 JSON 原样；代码块去掉标记与围栏；夹在文字中的数组按方括号截取
        assertEquals("{\"json\":1}", LlmOutputUtils.adapterAndConvertToJsonString("{\"json\":1}"));
        assertEquals("[{\"a\":1}]", LlmOutputUtils.removeThinkTagForJsonInput("<think>x</think>```json[{\"a\":1}]```").trim());
        assertEquals("[1,2]", LlmOutputUtils.adapterAndConvertToJsonString("结果如下：[1,2]。"));
        assertEquals("大模型返回结果无法解析。", assertThrows(KDException.class, () -> LlmOutputUtils.adapterAndConvertToJsonString("无结果")).getMessage());
        FileCoverText cover = new FileCoverText();
        cover.setMainTitle("贵州茅台");
        cover.setSubTitle("2024年报分析");
        assertEquals("前言\n### 贵州茅台2024年报分析\n正文\n### 第二个", LlmOutputUtils.replaceRptTitle(cover, "前言\n### 旧标题\n正文\n### 第二个"));
    }
}
