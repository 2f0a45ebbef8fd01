/*
 * Checks standard report items of China and global companies: looked up by name or code, searched,
 * mapped, and tied to their statement. It also checks the items sent to the model, selected by
 * group name, market and single-quarter flag, by item id, or by metric ids together with stock
 * codes.
 */
package kd.laver.dfa.is.report.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.laver.dfa.HostTest;
import kd.laver.dfa.common.entity.CodeName;
import kd.laver.dfa.is.report.enums.FiStatementEnum;
import kd.laver.dfa.is.report.enums.MarketCompanyType;
import kd.laver.dfa.is.report.enums.SwitchUnitZH;
import kd.laver.dfa.is.report.pojo.model.item.FiRptItem;

class FiRptItemOpenServiceTest extends HostTest {

    private final FiRptItemOpenService service = service("FiRptItemOpenService");

    private static List<String> codes(List<FiRptItem> items) {
        return items.stream().map(CodeName::getCode).collect(Collectors.toList());
    }

    @Test
    void standardItemsOfChinaAndGlobalCompanies() {
        // China items can be found by their clean name. This one resolves to code 1001, whose
        // display name differs from the name searched.
        FiRptItem china = service.findStandardRptItem(MarketCompanyType.CHINA, "总资产");
        assertEquals("1001 资产总计 总资产", china.getCode() + " " + china.getName() + " " + china.getCleanItemName());
        // Global items are found by code and carry the display unit used to format show values.
        assertEquals(SwitchUnitZH.YI_YUAN, service.findStandardRptItem(MarketCompanyType.GLOBAL, "total_assets").getSwitchUnitZN());
        assertEquals(List.of("1001", "1003"), codes(service.searchStandardRptItems(MarketCompanyType.CHINA, "资")));
        assertEquals(4, service.getAllStandardRptItems(MarketCompanyType.CHINA).size());
        // 未发送给模型的应收账款不在映射中
        assertEquals("[revenue, total_assets]", service.getStandardRptItemMap(MarketCompanyType.GLOBAL,
                List.of("total_assets", "revenue", "receivables")).keySet().stream().sorted().collect(Collectors.toList()).toString());
        // An empty code list gives an empty map, whereas getLLMItems with an empty list returns
        // null.
        assertEquals(0, service.getStandardRptItemMap(MarketCompanyType.CHINA, List.of()).size());
        // Both markets resolve an item to its statement: a global code and a China code are both
        // accepted.
        assertEquals(FiStatementEnum.CASH_FLOW_SHEET, service.getStatementEnumByStandard(MarketCompanyType.GLOBAL, "net_operate_cash_flow"));
        assertEquals(FiStatementEnum.BALANCE_SHEET, service.getStatementEnumByStandard(MarketCompanyType.CHINA, "1003"));
    }

    @Test
    void itemsSentToTheModel() {
        assertEquals(9, service.getGlobalSendLLMItems().size());
        // 只保留归属当前市场根分组的指标；单季度标志按名称筛选
        assertEquals(List.of("ths_total_assets_stock"), codes(service.getSendLLMItems("偿债能力分析", MarketCompanyType.CHINA, null)));
        assertEquals(List.of("ths_revenue_sq_stock"), codes(service.getSendLLMItems("核心财务表现", MarketCompanyType.CHINA, true)));
        assertEquals(List.of("revenue", "netprofit"), codes(service.getSendLLMItems("核心财务表现", MarketCompanyType.GLOBAL, false)));
        // 同编码取参数排序靠前者
        FiRptItem revenue = service.getLLMItems(List.of("revenue", "accounting_date")).get(0);
        // Params and their values are parallel lists, printed here as [currency]=[CNY].
        assertEquals("[currency]=[CNY]", revenue.getParams() + "=" + revenue.getParamsValues());
        // An empty code list returns null here, not an empty list.
        assertNull(service.getLLMItems(List.of()));
        // Lookup by item id 2003 returns the item together with its group code 601 and group name.
        assertEquals("601 A股资产负债表 2003", service.getLLMItemsByItemIds(List.of(2003L)).stream()
                .map(i -> i.getGroupCode() + " " + i.getGroupName() + " " + i.getId()).findFirst().get());
        // Items depend on the stock codes: 600519 brings the China item, and the second code adds
        // the global items total_assets and netprofit. Without it, only the China item remains.
        assertEquals(List.of("ths_total_assets_stock", "total_assets", "netprofit"),
                codes(service.getRptMetric2LLMItems(List.of(301L, 302L), List.of("600519", "IBM"))));
        assertEquals(List.of("ths_total_assets_stock"), codes(service.getRptMetric2LLMItems(List.of(301L, 302L), List.of("600519"))));
    }
}
