package kd.laver.dfa.business.fireport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import kd.bos.exception.KDBizException;
import kd.laver.dfa.HostTest;
import kd.laver.dfa.business.entity.vo.AnalysisFramework;
import kd.laver.dfa.is.report.enums.TaskFlowTypeEnum;

class AbilityCycleServiceTest extends HostTest {

    private static final Long SOLVENCY_PROMPT = 2211831278146159616L;

    private final AbilityCycleService service = service("AbilityCycleService");

    private static AnalysisFramework framework(String stockCode, String period) {
        return AnalysisFramework.create().setStockCode(stockCode).setQuarterlyPeriod(period).setIndustry("C151").build();
    }

    @Test
    void backgroundQuotaOfAnAnalysisAndAPkFlow() {
        // 茅台近三年资产总计（原币），2022 年未披露
        assertEquals("| 指标 | 贵州茅台 2024 | 贵州茅台 2023 | 贵州茅台 2022 |\n| --- | --- | --- | --- |\n| 资产总计 | 2894.34亿元 | 2727.00亿元 | - |\n"
                + "当前公司记账本位币为CNY。", service.loadBackgroundQuota("偿债能力分析", framework("600519", "2024-04"), TaskFlowTypeEnum.ANNUAL_ANALYSIS, false));
        // 联想按财年命名期间，美元换算为人民币
        assertEquals("| 指标 | 联想集团 2024财年 |\n| --- | --- |\n| 营业收入 | 4093.92亿元 |\n| 净利润 | 72.72亿元 |\n当前金额已由USD统一转换为人民币。",
                service.loadBackgroundQuota("核心财务表现", framework("00992", "2024-01"), TaskFlowTypeEnum.ANNUAL_PK, false));
        // 财年半年报：12 月为下半年
        assertTrue(service.loadBackgroundQuota("核心财务表现", framework("00992", "2025-04"), TaskFlowTypeEnum.SEMI_ANNUAL_ANALYSIS, false)
                .startsWith("| 指标 | 联想集团 2025财年下半年 | 联想集团 2024财年下半年 |"));
        // 竞争分析：无该能力的指标类型，不取数也不加币别说明
        assertNull(service.loadBackgroundQuota("竞争分析", framework("600519", "2024-04"), TaskFlowTypeEnum.ANNUAL_ANALYSIS, false));
    }

    @Test
    void quarterlyReportAndCompanyInformationCapacities() {
        // 季报指标：单季度指标取近五个季度；否则取不含单季度的指标、近三年同期
        assertEquals("| 指标 | 贵州茅台 2024Q3 | 贵州茅台 2024Q2 | 贵州茅台 2024Q1 | 贵州茅台 2023Q4 | 贵州茅台 2023Q3 |\n| --- | --- | --- | --- | --- | --- |\n"
                + "| 单季度营业收入 | 400.52亿元 | 417.94亿元 | 522.42亿元 | 346.29亿元 | 346.29亿元 |\n当前公司记账本位币为CNY。",
                service.loadBackgroundQuota("季报指标", framework("600519", "2024-03"), TaskFlowTypeEnum.QUARTERLY_ANALYSIS, true));
        assertEquals("| 指标 | 贵州茅台 2024Q3 | 贵州茅台 2023Q3 | 贵州茅台 2022Q3 |\n| --- | --- | --- | --- |\n| 资产总计 | 2851.56亿元 | 2686.70亿元 | - |\n"
                + "当前公司记账本位币为CNY。", service.loadBackgroundQuota("季报指标", framework("600519", "2024-03"), TaskFlowTypeEnum.QUARTERLY_ANALYSIS, false));
        // 公司信息：本季度各项取值以逗号连接
        assertEquals("CNY,1231\n当前公司记账本位币为CNY。",
                service.loadBackgroundQuota("公司信息", framework("600519", "2024-03"), TaskFlowTypeEnum.QUARTERLY_ANALYSIS, false));
    }

    @Test
    void validateInputLengthRefusals() {
        assertEquals("背景数据长度不能小于10", assertThrows(KDBizException.class, () -> service.validateInputLength("abc", " ")).getMessage());
        assertEquals("pdf为空时，指标数据过短，无分析价值", assertThrows(KDBizException.class, () -> service.validateInputLength("", "x".repeat(279))).getMessage());
        service.validateInputLength("", "x".repeat(280));
        service.validateInputLength("0123456789", null);
        assertThrows(KDBizException.class, () -> service.validateInputLength(null, "x".repeat(19), 20));
        service.validateInputLength(null, "x".repeat(20), 20);
    }

    @Test
    void llmRetriesUntilTheMinimumLengthThenTranslates() {
        int[] calls = {0};
        // 第二次起变量变长，输出达到最小长度（50）即停止
        Object growing = new Object() {
            @Override
            public String toString() {
                return ++calls[0] == 1 ? "短" : "第二次的输出足够长，超过最小长度";
            }
        };
        assertEquals("【偿债能力分析】偿债能力分析：结合背景与指标数据逐项分析。\ndata：第二次的输出足够长，超过最小长度",
                AbilityCycleService.invokeLLMWithRetry("偿债能力分析", SOLVENCY_PROMPT, Map.of("data", growing)));
        assertEquals(2, calls[0]);
        // 始终过短：共调用 1 + 重试上限 2 次，返回最后一次输出
        Object shortText = new Object() {
            @Override
            public String toString() {
                calls[0]++;
                return "短";
            }
        };
        calls[0] = 0;
        assertEquals("【偿债能力分析】偿债能力分析：结合背景与指标数据逐项分析。\ndata：短",
                AbilityCycleService.invokeLLMWithRetry("偿债能力分析", SOLVENCY_PROMPT, Map.of("data", shortText)));
        assertEquals(3, calls[0]);
        assertEquals("", AbilityCycleService.invokeLLMWithRetry("偿债能力分析", 1L, Map.of()));
        // 开启且含中文时才翻译
        assertEquals("English version: 【偿债能力分析】偿债能力分析：结合背景与指标数据逐项分析。\ndata：短",
                AbilityCycleService.invokeLLMWithRetryAndTranslateToEnglish("偿债能力分析", SOLVENCY_PROMPT, Map.of("data", "短"), true));
        assertEquals("【偿债能力分析】偿债能力分析：结合背景与指标数据逐项分析。\ndata：短",
                AbilityCycleService.invokeLLMWithRetryAndTranslateToEnglish("偿债能力分析", SOLVENCY_PROMPT, Map.of("data", "短"), false));
        assertEquals("English version: report", AbilityCycleService.invokeLLMWithRetryAndTranslateToEnglish("report", 2217640934152084480L, Map.of(), true));
    }
}
