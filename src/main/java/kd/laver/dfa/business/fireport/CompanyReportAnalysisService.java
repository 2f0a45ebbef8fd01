/*
 * Turns financial indicator values and standard report items into display structures, and supplies
 * fixed tables of indicator codes and names. convertFiQuotaValue groups quota values by period.
 * For each requested period and each capacity group it builds an AbilityData that maps indicator
 * names to plain-string values. convertToHierarchyMap indexes report items by parent id, and
 * resolveItemRecursivelyWithValues walks that index depth-first to fill a ReportDataNode tree. The
 * two load methods rebuild hard-coded maps on every call and read no fields.
 */
package kd.laver.dfa.business.fireport;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.laver.dfa.business.entity.report.AbilityData;
import kd.laver.dfa.business.entity.report.ReportDataNode;
import kd.laver.dfa.business.utils.PeriodUtil;
import kd.laver.dfa.is.fin.data.service.deprecated.MarketCompanyService;
import kd.laver.dfa.is.fin.data.service.deprecated.MarketCompanyServiceImpl;
import kd.laver.dfa.is.report.enums.FiCapacityType;
import kd.laver.dfa.is.report.enums.FiPeriodTypeEnum;
import kd.laver.dfa.is.report.enums.datatype.FiItemDataType;
import kd.laver.dfa.is.report.pojo.model.item.FiStandardRptItem;
import kd.laver.dfa.is.report.pojo.model.quota.FiQuota;
import kd.laver.dfa.is.report.pojo.model.quota.FiQuotaValue;
import kd.laver.dfa.is.report.service.FiCapacityService;
import kd.laver.dfa.is.report.service.FiQuotaOpenService;
import kd.laver.dfa.is.report.service.FiRptDataOpenService;
import kd.laver.dfa.is.report.service.FiRptItemOpenService;
import kd.laver.dfa.is.report.service.impl.FiCapacityServiceImpl;
import kd.laver.dfa.is.report.service.impl.FiQuotaOpenServiceImpl;
import kd.laver.dfa.is.report.service.impl.FiRptDataOpenServiceImpl;
import kd.laver.dfa.is.report.service.impl.FiRptItemOpenServiceImpl;

/**
 * 本类中文名称为：公司财报分析服务类
 * 类英文全名称：CompanyReportAnalysisService
 */
public class CompanyReportAnalysisService {

    private final FiRptItemOpenService fiRptItemService = new FiRptItemOpenServiceImpl();
    private final FiRptDataOpenService fiRptDataOpenService = new FiRptDataOpenServiceImpl();
    private final MarketCompanyService marketCompanyService = new MarketCompanyServiceImpl();

    /**
     * Protected and non-final, so a subclass can assign a different instance.
     */
    protected FiQuotaOpenService fiQuotaService = new FiQuotaOpenServiceImpl();
    protected FiCapacityService fiCapacityService = new FiCapacityServiceImpl();


    /**
     * Output follows stdPeriods order, and within a period the iteration order of capacityQuotas.
     * A period with no values is skipped entirely. Every other period yields one AbilityData per
     * capacity entry, even when all its values are null. For example, two periods with data and
     * three capacities give six entries.
     */
    List<AbilityData> convertFiQuotaValue(List<String> stdPeriods, FiPeriodTypeEnum periodType, Map<FiCapacityType, List<FiQuota>> capacityQuotas, List<FiQuotaValue> quotaValues) {
        List<AbilityData> abilityDataList = new ArrayList<>();
        //  按照期间分组
        Map<String, List<FiQuotaValue>> periodAndQuotaValues = quotaValues.stream().collect(Collectors.groupingBy(FiQuotaValue::getPeriod));
        for (String period : stdPeriods) {
            List<FiQuotaValue> fiQuotaValues = periodAndQuotaValues.get(period);
            if (fiQuotaValues == null) {
                continue;
            }
            // The period type's enum constant name is passed as text, so periodType must not be
            // null.
            String textPeriod = PeriodUtil.std2text(period, periodType.name());
            //  将fiQvs 按照编码分组
            Map<String, BigDecimal> numberAndQuotaValue = new HashMap<>(fiQuotaValues.size());
            // If two values in one period share a code, the later one in the list wins.
            for (FiQuotaValue q : fiQuotaValues) {
                numberAndQuotaValue.put(q.getCode(), q.getValue());
            }

            //  将fiQuota 按照FiCapacityType 分组
            for (Map.Entry<FiCapacityType, List<FiQuota>> fiCapacityTypeListEntry : capacityQuotas.entrySet()) {
                Map<String, String> itemValueMap = new HashMap<>();
                for (FiQuota quota : fiCapacityTypeListEntry.getValue()) {
                    // A quota with no code, or with no value in this period, is still listed under
                    // its name with a null value, so the map shows every quota of the group. If
                    // two quotas in a group share a name, the later one overwrites the earlier.
                    if (quota.getCode() == null || numberAndQuotaValue.get(quota.getCode()) == null) {
                        itemValueMap.put(quota.getName(), null);
                    } else {
                        // toPlainString avoids exponent notation, e.g. a value of 1E+3 is written
                        // as "1000".
                        itemValueMap.put(quota.getName(), numberAndQuotaValue.get(quota.getCode()).toPlainString());
                    }
                }
                AbilityData abilityData = new AbilityData();
                abilityData.setAbilityName(fiCapacityTypeListEntry.getKey().getName());
                abilityData.setItemValueMap(itemValueMap);
                abilityData.setPeriod(textPeriod);
                abilityDataList.add(abilityData);
            }
        }
        return abilityDataList;
    }

    /**
     * Each parent id maps to its children in input order. Items whose parent id is null go under
     * the null key, which HashMap allows, and that key can then serve to fetch the top-level
     * items.
     */
    public static Map<Long, List<FiStandardRptItem>> convertToHierarchyMap(List<FiStandardRptItem> items) {
        Map<Long, List<FiStandardRptItem>> hierarchyMap = new HashMap<>();
        for (FiStandardRptItem item : items) {
            hierarchyMap.computeIfAbsent(item.getParentId(), k -> new ArrayList<>()).add(item);
        }
        return hierarchyMap;
    }

    /**
     * Fills root from fiStandardRptItem, then builds one child node for each item whose parent id
     * equals this item's id, and recurses into each child. Values come from itemValue, keyed by
     * item number and then by data type. The recursion goes as deep as the item tree.
     */
    protected static void resolveItemRecursivelyWithValues(Map<String, Map<FiItemDataType, String>> itemValue, Map<Long, List<FiStandardRptItem>> hierarchyMap, FiStandardRptItem fiStandardRptItem, ReportDataNode root) {
        long id = fiStandardRptItem.getId();
        root.setName(fiStandardRptItem.getShowName());

        //  set root info
        Map<FiItemDataType, String> fiItemDataTypeStringMap = itemValue.get(fiStandardRptItem.getNumber());
        // Info is set only when values exist for this item number, so an item without values keeps
        // whatever info the node already had.
        if (fiItemDataTypeStringMap != null) {
            Map<String, BigDecimal> info = new HashMap<>(16);
            root.setInfo(info);
            for (Map.Entry<FiItemDataType, String> entry : fiItemDataTypeStringMap.entrySet()) {
                // The key is the data type's locale name, so two data types with the same locale
                // name would overwrite each other.
                String chineseName = entry.getKey().getLocaleName();
                // The string must be numeric: "12.50" becomes 12.50, a non-numeric string throws
                // NumberFormatException, and a null value throws NullPointerException.
                BigDecimal bigDecimal = new BigDecimal(entry.getValue());
                info.put(chineseName, bigDecimal);
            }
        }

        //  set sub info
        List<FiStandardRptItem> fiStandardRptItems = hierarchyMap.get(id);
        // A leaf item has no entry in hierarchyMap, so its subReportDataNodes stay unset rather
        // than empty.
        if (fiStandardRptItems != null) {
            Map<String, ReportDataNode> subReportDataNodes = new HashMap<>(16);
            root.setSubReportDataNodes(subReportDataNodes);
            for (FiStandardRptItem subFiStandardRptItem : fiStandardRptItems) {
                ReportDataNode subNode = new ReportDataNode();
                resolveItemRecursivelyWithValues(itemValue, hierarchyMap, subFiStandardRptItem, subNode);
                // The put comes after the recursion because the child's name is only set inside
                // that call. Children are keyed by show name, so siblings with the same show name
                // keep only the last one.
                subReportDataNodes.put(subNode.getName(), subNode);
            }
        }
    }


    /**
     * 加载所有指标编码和指标名称
     * */
    public Map<String, String> loadQuoteCodeAndName() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("CZNL01", "流动比率");
        map.put("CZNLC01", "营业总收入同比增长率");
        map.put("CZNLN01", "资产总计相对年初增长率");
        map.put("FKNL01", "期间费用率");
        map.put("ZBJG01", "资产负债率");
        map.put("CZNL02", "现金比率");
        map.put("CZNLZCLL02", "固定资产占比");
        map.put("FKNL02", "销售费用率");
        map.put("YLNL02", "净资产收益率ROE（平均）");
        map.put("YYNL02", "营业周期（不含应收票据）（天）");
        map.put("ZBJG02", "权益乘数");
        map.put("CZNL03", "速动比率");
        map.put("CZNLN03", "净资产对年初增长率");
        map.put("CZNLZCLL03", "商誉及无形资产占比");
        map.put("FKNL03", "管理费用率");
        map.put("YYNL03", "净营业周期（天）");
        map.put("ZBJG03", "有息负债率");
        map.put("CZNL04", "保守速动比率");
        map.put("CZNLZCLL04", "其他应收款占比");
        map.put("FKNL05", "研发费用率");
        map.put("YLNL04", "总资产净利率ROA");
        map.put("YYNL04", "存货周转率（次）");
        map.put("ZBJG04", "无息负债率");
        map.put("CZNL05", "产权比率");
        map.put("CZNLC05", "归母净利润同比增长率");
        map.put("CZNLZCLL05", "资产减值损失率");
        map.put("CZNLZX05", "现金收入比");
        map.put("FKNL04", "财务费用率");
        map.put("YYNL05", "存货周转天数（天）");
        map.put("ZBJG05", "长期负债占比");
        map.put("CZNL06", "现金到期债务比");
        map.put("ZBJG06", "流动负债占负债总额比例");
        map.put("CZNL07", "现金债务总额比");
        map.put("CZNLC07", "经营活动现金流量净额同比增长率");
        map.put("YLNL07", "毛利率");
        map.put("CZNL08", "现金流动负债比");
        map.put("CZNLZX08", "经营活动现金流净额");
        map.put("YLNL08", "净利率");
        map.put("YYNL08", "应收账款周转率（不含应收票据）（次）");
        map.put("CZNL09", "利息保障倍数");
        map.put("CZNLZX09", "自由现金流（FCF）");
        map.put("YLNL09", "成本费用利润率");
        map.put("YYNL09", "应收账款周转天数（不含应收票据）（天）");
        map.put("CZNLC10", "总负债同比增长率");
        map.put("YYNL10", "流动资产周转率（次）");
        map.put("YYNL11", "固定资产周转率（次）");
        map.put("CZNLC12", "总资产同比增长率");
        map.put("YYNL12", "总资产周转率（次）");
        map.put("YYNL16", "应付账款周转率（不含应付票据）（次）");
        map.put("YYNL17", "应付账款周转天数（不含应付票据）（天）");
        return map;
    }

    /**
     * 加载所有指标类型和指标名称
     *
     * @param capacity 指标类型名称
     * @param flag     true：该类型存在时获取所有指标 false：获取该类型下的指标
     * @return 指标编码和指标名称，类型不存在时为 null
     */
    public Map<String, String> loadQuotaTypeAndDetails(String capacity, boolean flag) {
        // Each group is an anonymous HashMap subclass filled by an instance initializer, keyed by
        // group name.
        HashMap<String, Map<String, String>> map = new HashMap<String, Map<String, String>>();
        map.put("核心财务表现", new HashMap<String, String>() {
            {
                put("GMXL01", "营业总收入");
                put("CZNLC01", "营业总收入同比增长率");
                put("GMXL07", "归母净利润");
                put("CZNLC05", "归母净利润同比增长率");
                put("GMXL10", "归母净利润（扣非后）");
                put("GMXL05", "资产总额");
                put("GMXL08", "归母净资产");
                put("CZNLZX08", "经营活动现金流净额");
            }

        });
        map.put("人效分析", new HashMap<String, String>() {
            {
                put("FCWYGRS01", "员工总数");
                put("RJXL.01", "人均创收");
                put("RJXL.04", "人均创利（归母净利润）");
                put("RJXL.06", "人均管理费用");
                put("RJXL.07", "人均销售费用");
            }

        });
        map.put("费用分析", new HashMap<String, String>() {
            {
                put("CB.12", "销售费用");
                put("CB.13", "管理费用");
                put("CB.04", "研发费用");
                put("CB.14", "财务费用");
                put("FKNL01", "期间费用率");
                put("FKNL02", "销售费用率");
                put("FKNL03", "管理费用率");
                put("FKNL05", "研发费用率");
                put("FKNL04", "财务费用率");
            }

        });
        map.put("盈利能力分析", new HashMap<String, String>() {
            {
                put("YLNL07", "毛利率");
                put("YLNL08", "净利率");
                put("YLNL11", "营业利润率");
                put("YLNL02", "净资产收益率ROE（平均）");
                put("YLZL05", "归母净利润现金含量");
            }

        });
        map.put("成长能力分析", new HashMap<String, String>() {
            {
                put("CZNLC01", "营业总收入同比增长率");
                put("CZNLC06", "归母净利润同比增长率（扣非后）");
                put("CZNLC07", "经营活动现金流量净额同比增长率");
                put("CZNLC09", "净资产同比增长率（归母）");
                put("CZNLC12", "总资产同比增长率");

            }

        });
        map.put("偿债能力分析", new HashMap<String, String>() {
            {
                put("ZBJG01", "资产负债率");
                put("CZNL02", "现金比率");
                put("CZNL03", "速动比率");
                put("CZNL08", "现金流动负债比");
                put("CZNL09", "利息保障倍数");

            }

        });
        map.put("营运能力分析", new HashMap<String, String>() {
            {
                put("YYNL01", "营业周期（天）");
                put("YYNL05", "存货周转天数（天）");
                put("YYNL07", "应收账款周转天数（天）");
                put("YYNL12", "总资产周转率（次）");
                put("YYNL19", "应付账款周转天数（天）");

            }
        });
        map.put("现金流分析", new HashMap<String, String>() {
            {
                put("CZNLZX01", "经营活动产生正现金流比率");
                put("CZNLZX05", "现金收入比");
                put("CZNLZX10", "核心现金支出占比");
                put("CZNLZX11", "资本支出覆盖率");

            }

        });
        map.put("资产质量分析", new HashMap<String, String>() {
            {
                put("CZNLZCLL01", "核心资产（存货+应收）占比");
                put("CZNLZCLL02", "固定资产占比");
                put("CZNLZCLL03", "商誉及无形资产占比");
                put("CZNLZCLL04", "其他应收款占比");
                put("CZNLZCLL05", "资产减值损失率");

            }

        });
        map.put("未来预测", new HashMap<String, String>() {
            {
                put("GMXL01", "营业总收入");
                put("CZNLC01", "营业总收入同比增长率");
                put("GMXL07", "归母净利润");
                put("CZNLC05", "归母净利润同比增长率");
                put("GMXL10", "归母净利润（扣非后）");
                put("GMXL05", "资产总额");
                put("GMXL08", "归母净资产");
                put("CZNLZX08", "经营活动现金流净额");
            }

        });

        // Merges the codes of every group. Codes that occur in several groups (GMXL01 in the core
        // and forecast groups, CZNLC01 in three groups) carry the same name in each, so the merged
        // result does not depend on HashMap iteration order.
        Map<String, String> result = new HashMap<>();
        map.values().forEach(x -> {
            x.forEach((k, v) -> {
                result.put(k, v);
            });
        });
        // With flag true, a known group name returns the merged map of all groups and an unknown
        // name returns null. For example, ("费用分析", true) gives every code of every group, while
        // ("费用分析", false) gives only that group's nine entries.
        if (flag) {
            if (null != map.get(capacity)) {
                return result;
            } else {
                return null;
            }
        } else {
            // An unknown name returns null here as well. A known name returns that group's own
            // map, which is rebuilt on each call.
            return map.get(capacity);
        }
    }
}
