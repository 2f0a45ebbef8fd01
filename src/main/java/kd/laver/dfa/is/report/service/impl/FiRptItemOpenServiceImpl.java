/*
 * Reads financial report items and metrics from platform business entities and converts them into
 * FiRptItem objects. For the GLOBAL market it reads the global stock metric entity. For CHINA it
 * reads configuration rows that link a clean item name to a standard report item. Most public
 * lookups switch on MarketCompanyType, load rows through BusinessDataServiceHelper and map each
 * row with the shared converters. The LLM methods read flagged metrics, split their
 * comma-separated params, and in getSendLLMItems keep only metrics whose group chain reaches the
 * current market's root through obtainSuperior. The class holds no mutable fields; all state is
 * constants and one company service instance.
 */
package kd.laver.dfa.is.report.service.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.laver.dfa.common.entity.CodeName;
import kd.laver.dfa.common.request.ResManagerCustom;
import kd.laver.dfa.common.utils.CollectionUtils;
import kd.laver.dfa.common.utils.StringUtils;
import kd.laver.dfa.is.fin.data.entity.IpoCompanyInfo;
import kd.laver.dfa.is.fin.data.service.ListedCompanyService;
import kd.laver.dfa.is.fin.data.service.impl.ListedCompanyServiceImpl;
import kd.laver.dfa.is.report.enums.FiStatementEnum;
import kd.laver.dfa.is.report.enums.MarketCompanyType;
import kd.laver.dfa.is.report.enums.StockType;
import kd.laver.dfa.is.report.enums.SwitchUnitEN;
import kd.laver.dfa.is.report.enums.SwitchUnitZH;
import kd.laver.dfa.is.report.pojo.model.item.FiCustomRptItem;
import kd.laver.dfa.is.report.pojo.model.item.FiRptItem;
import kd.laver.dfa.is.report.pojo.model.item.TreeRptItem;
import kd.laver.dfa.is.report.service.FiRptItemOpenService;

/**
 * @Description 公开接口FiRptItemOpenService的impl
 */
public class FiRptItemOpenServiceImpl implements FiRptItemOpenService {

    /**
     * Used only to trace the metric loaded in getStatementEnumByStandard.
     */
    private static final Log logger = LogFactory.getLog(FiRptItemOpenServiceImpl.class);

    /**
     * Standard report item entity, queried by number for its statement group and by parent number
     * when building item trees.
     */
    private static final String ENTITY_STANDARD_ITEM_INFO = "ipo_fin_report_item";

    /**
     * Configuration rows that pair a clean item name with a standard report item; every CHINA
     * branch reads this entity.
     */
    private static final String ENTITY_STANDARD_ITEM_CONF = "dfa_fi_repo_item_conf";

    /**
     * Global metric entity, read by every GLOBAL branch and by all the LLM item methods.
     */
    private static final String ENTITY_GLOBAL_STOCK_METRIC = "global_stock_metric";

    /**
     * Metric group entity, loaded in full by convertFiRptItemByMetric so that obtainSuperior can
     * walk group parents in memory.
     */
    private static final String ENTITY_GLOBAL_STOCK_METRIC_GROUP = "global_stock_metric_group";

    /**
     * Root group numbers, compared by index in obtainSuperior: index 0 is matched for CHINA and
     * index 1 for GLOBAL, so the order of the two entries matters.
     */
    private static final List<String> METRIC_MUNBER_ROOT = Arrays.asList( "599", "691160");

    /**
     * Quota records whose compindicators and oscompindicators references point at metric rows,
     * resolved in getRptMetric2LLMItems.
     */
    private static final String ENTITY_QUOTA_INFO = "dfa_quota_info";

    /**
     * Supplies company info for stock codes, from which getRptMetric2LLMItems learns which markets
     * are involved.
     */
    private final ListedCompanyService listedCompanyService = new ListedCompanyServiceImpl();

    /**
     * Exact-match lookup: GLOBAL matches a metric by number or by name, CHINA matches a config row
     * by clean name or by its linked item's name. Returns null when nothing matches. A null market
     * type makes the switch throw NullPointerException, because switching on a null enum does.
     */
    @Override
    public FiRptItem findStandardRptItem(MarketCompanyType marketCompanyType, String name) {
        // 项目名称为空时抛出异常
        if (StringUtils.isEmpty(name)) {
            // The empty check runs before any query, so an empty name never reaches a filter.
            throw new KDBizException(ResManagerCustom.loadKDString("项目名称为空，匹配报表项目失败", "FiRptItemOpenServiceImpl_0", "laver-dfa-service"));
        }
        switch (marketCompanyType) {
            case GLOBAL: {
                DynamicObject metricObj = BusinessDataServiceHelper.loadSingle(ENTITY_GLOBAL_STOCK_METRIC,
                        "number,name,switch_unit_zh,switch_unit_en",
                        new QFilter[]{new QFilter("number", QCP.equals, name)
                                .or(new QFilter("name", QCP.equals, name))
                        });
                // The single-object converter turns a missing row into a null result.
                return convertFiRptItemByGlobalMetric(metricObj);
            }
            case CHINA: {
                DynamicObject itemConfObj = BusinessDataServiceHelper.loadSingle(ENTITY_STANDARD_ITEM_CONF,
                        "ipo_fin_report_item,clean_item_name",
                        new QFilter[] { new QFilter("clean_item_name", QCP.equals, name)
                                .or(new QFilter("ipo_fin_report_item.name", QCP.equals, name))
                        });
                // Without this check the next line would dereference a missing row.
                if (itemConfObj == null) {
                    return null;
                }
                // The linked standard item must be set; a config row without it would make the
                // next call throw.
                DynamicObject ipoFinReportItemObj = itemConfObj.getDynamicObject("ipo_fin_report_item");
                // Code and name come from the standard item, while the third value is the config
                // row's clean name.
                return new FiRptItem(ipoFinReportItemObj.getString("number"), ipoFinReportItemObj.getString("name"),
                        itemConfObj.getString("clean_item_name"));
            }
            // Market types without a branch yield null rather than an empty result.
            default:
                return null;
        }
    }

    /**
     * Substring search: the name is wrapped as %name%, so a search for "收入" matches every name
     * containing it. GLOBAL matches on metric name only, unlike findStandardRptItem, which also
     * accepts the number. CHINA matches either the clean name or the linked item's name.
     */
    @Override
    public List<FiRptItem> searchStandardRptItems(MarketCompanyType marketCompanyType, String name) {
        // 项目名称为空时抛出异常
        if (StringUtils.isEmpty(name)) {
            throw new KDBizException(ResManagerCustom.loadKDString("项目名称为空，匹配报表项目失败", "FiRptItemOpenServiceImpl_0", "laver-dfa-service"));
        }
        switch (marketCompanyType) {
            case GLOBAL: {
                DynamicObject[] metricObjs = BusinessDataServiceHelper.load(ENTITY_GLOBAL_STOCK_METRIC,
                        "number,name,switch_unit_zh,switch_unit_en",
                        new QFilter[]{new QFilter("name", QCP.like, "%" + name + "%")
                        });
                // A null array becomes an empty list in the converter, so this branch never
                // returns null.
                return convertFiRptItemByGlobalMetric(metricObjs);
            }
            case CHINA: {
                DynamicObject[] itemConfObjs = BusinessDataServiceHelper.load(ENTITY_STANDARD_ITEM_CONF,
                        "ipo_fin_report_item,clean_item_name",
                        new QFilter[] { new QFilter("clean_item_name", QCP.like, "%" + name + "%")
                                .or(new QFilter("ipo_fin_report_item.name", QCP.like, "%" + name + "%"))
                        });
                // No matches give an empty list, while the default branch gives null, so callers
                // must handle both.
                if (itemConfObjs == null || itemConfObjs.length == 0) {
                    return Collections.emptyList();
                }
                return Arrays.stream(itemConfObjs).map(itemConfObj -> {
                    DynamicObject ipoFinReportItemObj = itemConfObj.getDynamicObject("ipo_fin_report_item");
                    return new FiRptItem(ipoFinReportItemObj.getString("number"),
                            ipoFinReportItemObj.getString("name"), itemConfObj.getString("clean_item_name"));
                }).collect(Collectors.toList());
            }
            default:
                return null;
        }
    }

    /**
     * Loads every row of the market's entity; the null filter places no restriction.
     */
    @Override
    public List<FiRptItem> getAllStandardRptItems(MarketCompanyType marketCompanyType) {
        switch (marketCompanyType) {
            case GLOBAL: {
                DynamicObject[] metricObjs = BusinessDataServiceHelper.load(ENTITY_GLOBAL_STOCK_METRIC,
                        "number,name,switch_unit_zh,switch_unit_en", null);
                return convertFiRptItemByGlobalMetric(metricObjs);
            }
            case CHINA: {
                DynamicObject[] itemConfObjs = BusinessDataServiceHelper.load(ENTITY_STANDARD_ITEM_CONF,
                        "ipo_fin_report_item,clean_item_name", null);
                if (itemConfObjs == null || itemConfObjs.length == 0) {
                    return Collections.emptyList();
                }
                return Arrays.stream(itemConfObjs).map(itemConfObj -> {
                    DynamicObject ipoFinReportItemObj = itemConfObj.getDynamicObject("ipo_fin_report_item");
                    return new FiRptItem(ipoFinReportItemObj.getString("number"),
                            ipoFinReportItemObj.getString("name"), itemConfObj.getString("clean_item_name"));
                }).collect(Collectors.toList());
            }
            default:
                return null;
        }
    }

    /**
     * Returns metrics with the issend flag set, with no market or group filtering; each is
     * converted with its units.
     */
    @Override
    public List<FiRptItem> getGlobalSendLLMItems() {
        DynamicObject[] metricObjs = BusinessDataServiceHelper.load(ENTITY_GLOBAL_STOCK_METRIC,
                "number,name,switch_unit_zh,switch_unit_en",
                new QFilter[]{new QFilter("issend", QCP.equals, true)
                });
        return convertFiRptItemByGlobalMetric(metricObjs);
    }

    /**
     * Builds a map keyed by item code. In the GLOBAL branch, numbers whose metric lacks the issend
     * flag are left out of the map. Null or empty input returns an empty map without querying.
     */
    @Override
    public Map<String, FiRptItem> getStandardRptItemMap(MarketCompanyType marketCompanyType,
                                                        List<String> standardRptItemNumbers) {
        if (standardRptItemNumbers == null || standardRptItemNumbers.isEmpty()) {
            return Collections.emptyMap();
        }
        switch (marketCompanyType) {
            case GLOBAL: {
                DynamicObject[] metricObjs = BusinessDataServiceHelper.load(ENTITY_GLOBAL_STOCK_METRIC,
                        "number,name,switch_unit_zh,switch_unit_en",
                        new QFilter[]{new QFilter("number", QCP.in, standardRptItemNumbers)
                                .and(new QFilter("issend", QCP.equals, true))
                        });
                if (metricObjs == null || metricObjs.length == 0) {
                    return Collections.emptyMap();
                }
                // The method reference picks the single-object converter. The merge function keeps
                // the first item when two rows share a code; without it toMap would throw
                // IllegalStateException.
                return Arrays.stream(metricObjs)
                        .map(this::convertFiRptItemByGlobalMetric).collect(Collectors.toMap(CodeName::getCode,
                                Function.identity(), (v1, v2) -> v1));
            }
            case CHINA: {
                // Matches on the linked standard item's number, so one number can be reached
                // through several config rows.
                DynamicObject itemConfObjs[] = BusinessDataServiceHelper.load(ENTITY_STANDARD_ITEM_CONF,
                        "ipo_fin_report_item,clean_item_name", new QFilter[] {
                            new QFilter("ipo_fin_report_item.number", QCP.in, standardRptItemNumbers)
                        });
                if (itemConfObjs == null || itemConfObjs.length == 0) {
                    return Collections.emptyMap();
                }
                return Arrays.stream(itemConfObjs).map(itemConfObj -> {
                    DynamicObject ipoFinReportItemObj = itemConfObj.getDynamicObject("ipo_fin_report_item");
                    return new FiRptItem(ipoFinReportItemObj.getString("number"),
                            ipoFinReportItemObj.getString("name"), itemConfObj.getString("clean_item_name"));
                }).collect(Collectors.toMap(CodeName::getCode, Function.identity(), (v1, v2) -> v1));
            }
            default:
                return null;
        }
    }

    /**
     * Maps a standard number to its statement type through the group number of its row. GLOBAL
     * reads the metric's group and CHINA reads the standard item's group.
     * FiStatementEnum.getByType then resolves the group number for that market. Null market or
     * empty number returns null before any query.
     */
    @Override
    public FiStatementEnum getStatementEnumByStandard(MarketCompanyType marketCompanyType, String standardRptItemNumber) {
        if (marketCompanyType == null || StringUtils.isEmpty(standardRptItemNumber)) {
            return null;
        }
        switch (marketCompanyType) {
            case GLOBAL: {
                DynamicObject merticObj = BusinessDataServiceHelper.loadSingle(ENTITY_GLOBAL_STOCK_METRIC,
                        "group", new QFilter[] { new QFilter("number", QCP.equals, standardRptItemNumber) });
                if (merticObj == null) {
                    return null;
                }
                logger.info("metricObj:{} , standardRptItemNumber:{}", merticObj, standardRptItemNumber);
                // The metric's group reference must be set, or this call chain throws.
                String statementType = merticObj.getDynamicObject("group").getString("number");
                return FiStatementEnum.getByType(marketCompanyType, statementType);
            }
            case CHINA: {
                DynamicObject stdReportItemObj = BusinessDataServiceHelper.loadSingle(ENTITY_STANDARD_ITEM_INFO,
                        "group", new QFilter[] { new QFilter("number", QCP.equals, standardRptItemNumber) });
                if (stdReportItemObj == null) {
                    return null;
                }
                // Same precondition: the standard item must have a group.
                String typeNumber = stdReportItemObj.getDynamicObject("group").getString("number");
                return FiStatementEnum.getByType(marketCompanyType, typeNumber);
            }
            default:
                return null;
        }
    }

    /**
     * Builds a subtree depth-first. It loads the items whose parent number equals this node's
     * standard number and converts each one. Each child's own subtree is filled before the child
     * is attached. Each node costs one query, and parent links in the data must not form a cycle,
     * or the recursion would not end.
     */
    private void buildChild(TreeRptItem treeRptItem, Map<String, FiCustomRptItem> itemMap) {
        DynamicObject[] standardItemObjs = BusinessDataServiceHelper.load(ENTITY_STANDARD_ITEM_INFO,
                "number,name,rptshowname", new QFilter[] { new QFilter("parent.number", QCP.equals, treeRptItem.getStandardItemNumber())});
        // An empty result simply skips the loop; only a null array needs this early return.
        if (standardItemObjs == null) {
            return;
        }
        for (DynamicObject standardItemObj : standardItemObjs) {
            TreeRptItem item = convertTreeRptItem(standardItemObj, itemMap);
            buildChild(item, itemMap);
            treeRptItem.addChild(item);
        }
    }

    /**
     * Copies the standard item's key, number and name into a tree node. Custom number and name are
     * filled only when itemMap holds an entry for that standard number; otherwise they stay unset.
     * The primary key must be a Long, or the cast throws ClassCastException.
     */
    private TreeRptItem convertTreeRptItem(DynamicObject standardItemObj, Map<String, FiCustomRptItem> itemMap) {
        TreeRptItem treeRptItem = new TreeRptItem();
        treeRptItem.setStandardItemId((Long) standardItemObj.getPkValue());
        String standardItemNumber = standardItemObj.getString("number");
        treeRptItem.setStandardItemNumber(standardItemNumber);
        treeRptItem.setStandardItemName(standardItemObj.getString("name"));
        FiCustomRptItem customRptItem = itemMap.get(standardItemNumber);
        if (customRptItem != null) {
            treeRptItem.setCustomItemNumber(customRptItem.getCustomItemNumber());
            treeRptItem.setCustomItemName(customRptItem.getCustomItemName());
        }
        return treeRptItem;
    }

    /**
     * Builds an item from number and name and maps the stored unit strings through the ZH and EN
     * unit enums. A null row gives null.
     */
    private FiRptItem convertFiRptItemByGlobalMetric(DynamicObject metricObj) {
        if (metricObj == null) {
            return null;
        }
        FiRptItem fiRptItem = new FiRptItem(metricObj.getString("number"), metricObj.getString("name"));
        fiRptItem.setSwitchUnitZN(SwitchUnitZH.getByValue(metricObj.getString("switch_unit_zh")));
        fiRptItem.setSwitchUnitEN(SwitchUnitEN.getByValue(metricObj.getString("switch_unit_en")));
        return fiRptItem;
    }

    /**
     * Converts each row in order; a null array gives an empty list.
     */
    private List<FiRptItem> convertFiRptItemByGlobalMetric(DynamicObject[] metricObjs) {
        if (metricObjs == null) {
            return Collections.emptyList();
        }
        return Arrays.stream(metricObjs).map(this::convertFiRptItemByGlobalMetric).collect(Collectors.toList());
    }

    /**
     * Loads flagged metrics, narrowed by two optional conditions. With isSingleQuarterIndicator
     * true, the name must contain "单季度"; with false, it must not; with null, there is no name
     * condition. A non-empty catalogue must appear within modeltypellm. The rows then go through
     * convertFiRptItemByMetric, which drops metrics outside the market's root group.
     */
    @Override
    public List<FiRptItem> getSendLLMItems(String catalogue, MarketCompanyType marketCompanyType, Boolean isSingleQuarterIndicator) {
        QFilter filter = new QFilter("issend", QCP.equals, true);
        if (null != isSingleQuarterIndicator) {
            // The return value is not used, so this call has to extend filter itself for the
            // condition to apply.
            filter.and("name", isSingleQuarterIndicator ? QCP.like : QCP.not_like, "%单季度%");
        }
        if (StringUtils.isNotEmpty(catalogue)) {
            QFilter filterChildren = new QFilter("modeltypellm", QCP.like, "%" + catalogue + "%");
            filter.and(filterChildren);
        }
        // group and modeltypellm are loaded because the market filtering in
        // convertFiRptItemByMetric reads them.
        DynamicObject[] metricObjs = BusinessDataServiceHelper.load(ENTITY_GLOBAL_STOCK_METRIC,
                "number,name,switch_unit_zh,switch_unit_en,params,param_values,group,modeltypellm",
                new QFilter[]{filter
                });
        return convertFiRptItemByMetric(metricObjs, marketCompanyType);
    }

    /**
     * Loads metrics for the given numbers, sorted by params descending, and keeps one row per
     * number. The first row met in that order wins. For example, if two rows share number "A",
     * only the one sorted first is converted. Returns null, not an empty list, for empty input or
     * no matches.
     */
    @Override
    public List<FiRptItem> getLLMItems(List<String> itemNumbers) {
        if (CollectionUtils.isEmpty(itemNumbers)) {
            return null;
        }
        DynamicObject[] metricObjs = BusinessDataServiceHelper.load(ENTITY_GLOBAL_STOCK_METRIC,
                "number,name,switch_unit_zh,switch_unit_en,params,param_values",
                new QFilter[]{new QFilter("number", QCP.in, itemNumbers.toArray())},
                "params desc"
        );

        if (null != metricObjs && metricObjs.length != 0) {
            List<DynamicObject> newMetricObjs = new ArrayList<>(16);
            // 按编码去重，保留排序靠前的记录
            for (DynamicObject dynamicObject : metricObjs) {
                // Adding the first row directly is a shortcut; anyMatch on an empty list would
                // also be false.
                if (CollectionUtils.isEmpty(newMetricObjs)) {
                    newMetricObjs.add(dynamicObject);
                } else {
                    // Each row is checked against all kept rows, so the cost grows with the square
                    // of the row count.
                    boolean containsValue = newMetricObjs.stream().anyMatch(x -> Objects.equals(x.getString("number"), dynamicObject.getString("number")));
                    if (!containsValue) {
                        newMetricObjs.add(dynamicObject);
                    }
                }
            }
            List<FiRptItem> result = new ArrayList<>(16);
            newMetricObjs.forEach(bean -> {
                FiRptItem fiRptItem = new FiRptItem(bean.getString("number"), bean.getString("name"));
                fiRptItem.setSwitchUnitZN(SwitchUnitZH.getByValue(bean.getString("switch_unit_zh")));
                fiRptItem.setSwitchUnitEN(SwitchUnitEN.getByValue(bean.getString("switch_unit_en")));
                String params = bean.getString("params");
                String paramsValues = bean.getString("param_values");
                // Params are split only when both strings are non-empty. The two lists are paired
                // by index as stored: params "a,b" with values "1,2" give [a,b] and [1,2].
                if (StringUtils.isNotEmpty(params) && StringUtils.isNotEmpty(paramsValues)) {
                    fiRptItem.setParams(Arrays.stream(params.split(",")).collect(Collectors.toList()));
                    fiRptItem.setParamsValues(Arrays.stream(paramsValues.split(",")).collect(Collectors.toList()));
                }
                result.add(fiRptItem);
            });
            return result;
        }

        return null;
    }

    /**
     * Loads metrics by primary key with the entity's full type, so group number, group name and id
     * can be read. These extra fields are copied onto each item beyond what getLLMItems sets.
     * Returns null for empty input or no rows.
     */
    @Override
    public List<FiRptItem> getLLMItemsByItemIds(List<Object> itemIds) {
        if (CollectionUtils.isEmpty(itemIds)) {
            return null;
        }
        DynamicObject[] metricObjs = BusinessDataServiceHelper.load(itemIds.toArray(), EntityMetadataCache.getDataEntityType(ENTITY_GLOBAL_STOCK_METRIC));

        if (null != metricObjs && metricObjs.length != 0) {
            List<FiRptItem> result = new ArrayList<>(16);
            Arrays.stream(metricObjs).forEach(bean -> {
                FiRptItem fiRptItem = new FiRptItem(bean.getString("number"), bean.getString("name"));
                fiRptItem.setSwitchUnitZN(SwitchUnitZH.getByValue(bean.getString("switch_unit_zh")));
                fiRptItem.setSwitchUnitEN(SwitchUnitEN.getByValue(bean.getString("switch_unit_en")));
                String params = bean.getString("params");
                String paramsValues = bean.getString("param_values");
                if (StringUtils.isNotEmpty(params) && StringUtils.isNotEmpty(paramsValues)) {
                    fiRptItem.setParams(Arrays.stream(params.split(",")).collect(Collectors.toList()));
                    fiRptItem.setParamsValues(Arrays.stream(paramsValues.split(",")).collect(Collectors.toList()));
                }
                fiRptItem.setGroupCode(bean.getString("group.number"));
                fiRptItem.setGroupName(bean.getString("group.name"));
                fiRptItem.setId(bean.getString("id"));
                result.add(fiRptItem);
            });
            return result;
        }

        return null;
    }

    /**
     * Resolves quota records to metric ids for the markets of the given stock codes, then
     * delegates to getLLMItemsByItemIds. If any company is CHINA, compindicators ids are
     * collected, and if any is GLOBAL, oscompindicators ids are collected. With codes from both
     * markets, both sets are collected, and repeated ids are not removed.
     */
    @Override
    public List<FiRptItem> getRptMetric2LLMItems(List<Object> metricIds, List<String> stockCodes) {
        // 关联的指标
        DynamicObject[] metricObjs = BusinessDataServiceHelper.load(metricIds.toArray(), EntityMetadataCache.getDataEntityType(ENTITY_QUOTA_INFO));
        if (null != metricObjs && metricObjs.length != 0) {
            // 市场类型
            List<IpoCompanyInfo> listedCompanyInfos = listedCompanyService.getCompanyInfoByStockCodes(stockCodes);
            // A stock type that StockType.getByValue cannot resolve makes requireNonNull throw,
            // failing the whole call.
            List<MarketCompanyType> marketCompanyTypes = listedCompanyInfos.stream()
                    .map(x -> Objects.requireNonNull(StockType.getByValue(x.getStockType())).getMarketCompanyType())
                    .collect(Collectors.toList());
            List<Object> globalQuotas = new ArrayList<>(16);
            Arrays.stream(metricObjs).forEach(bean -> {
                // A non-blank number is the test that the linked metric is present before its id
                // is taken.
                if (marketCompanyTypes.contains(MarketCompanyType.CHINA) && StringUtils.isNotBlank(bean.getString("compindicators.number"))) {
                    globalQuotas.add(bean.get("compindicators.id"));
                }
                if (marketCompanyTypes.contains(MarketCompanyType.GLOBAL) && StringUtils.isNotBlank(bean.getString("oscompindicators.number"))) {
                    globalQuotas.add(bean.get("oscompindicators.id"));
                }
            });
            // If no ids were collected, the delegate returns null.
            return getLLMItemsByItemIds(globalQuotas);
        }
        return null;
    }

    /**
     * Loads all metric groups once and indexes them by number, so the recursive root check needs
     * no query per level. Each metric is converted and kept only if it passes the market check.
     * Duplicate group numbers would make toMap throw IllegalStateException, since no merge
     * function is given.
     */
    private List<FiRptItem> convertFiRptItemByMetric(DynamicObject[] metricObjs, MarketCompanyType marketCompanyType) {
        if (metricObjs == null) {
            return Collections.emptyList();
        }

        // The empty filter array places no restriction, so every group row is read.
        DynamicObject[] metricObjsGroup = BusinessDataServiceHelper.load(ENTITY_GLOBAL_STOCK_METRIC_GROUP,
                "number,name,parent.number",
                new QFilter[]{
                });
        Map<Object, DynamicObject> map = Arrays.stream(metricObjsGroup).collect(Collectors.toMap(item -> item.getString("number"), Function.identity()));
        List<FiRptItem> list = new ArrayList<>(16);
        Arrays.stream(metricObjs).forEach(bean -> {
            FiRptItem fiRptItem = convertFiRptItemByMetric(bean, map, marketCompanyType);
            if (null != fiRptItem) {
                list.add(fiRptItem);
            }
        });
        return list;
    }

    /**
     * Metrics whose modeltypellm contains "基础信息(公共)" skip the root check and are always kept.
     * modeltypellm must be non-null here, or contains throws.
     */
    private FiRptItem convertFiRptItemByMetric(DynamicObject metricObj, Map<Object, DynamicObject> map, MarketCompanyType marketCompanyType) {
        if (metricObj == null) {
            return null;
        }
        // 非公共基础信息指标须归属于当前市场的根分组
        if (!metricObj.getString("modeltypellm").contains("基础信息(公共)")) {
            // The metric's own number is checked first, then its group chain, so a metric numbered
            // as a root also passes.
            boolean underMarketRoot = obtainSuperior(metricObj.getString("number"), metricObj.getString("group.number"), map, marketCompanyType);
            if (!underMarketRoot) {
                return null;
            }
        }
        FiRptItem fiRptItem = new FiRptItem(metricObj.getString("number"), metricObj.getString("name"));
        fiRptItem.setSwitchUnitZN(SwitchUnitZH.getByValue(metricObj.getString("switch_unit_zh")));
        fiRptItem.setSwitchUnitEN(SwitchUnitEN.getByValue(metricObj.getString("switch_unit_en")));
        String params = metricObj.getString("params");
        String paramsValues = metricObj.getString("param_values");
        if (StringUtils.isNotEmpty(params) && StringUtils.isNotEmpty(paramsValues)) {
            fiRptItem.setParams(Arrays.stream(params.split(",")).collect(Collectors.toList()));
            fiRptItem.setParamsValues(Arrays.stream(paramsValues.split(",")).collect(Collectors.toList()));
        }
        // Only the group name is set here; the group code stays unset, unlike in
        // getLLMItemsByItemIds.
        fiRptItem.setGroupName(metricObj.getString("group.name"));
        return fiRptItem;
    }

    /**
     * Walks up the group chain recursively. It first checks whether number is the root for the
     * market, then looks up groupNumber in map and repeats with that group's number and parent
     * number. Example for CHINA: a metric in group G1 whose parent is the first root. The calls go
     * (metric, G1), then (G1, root), then (root, root's parent), and the last one matches, giving
     * true. A group missing from map, including a top-level group with a null parent, ends the
     * walk with false.
     */
    protected boolean obtainSuperior(String number, String groupNumber, Map<Object, DynamicObject> map, MarketCompanyType marketCompanyType) {
        // 沿分组逐级向上查找，命中当前市场对应的根编码即返回true
        if (Objects.equals(MarketCompanyType.CHINA, marketCompanyType) && Objects.equals(METRIC_MUNBER_ROOT.get(0), number)
                || Objects.equals(MarketCompanyType.GLOBAL, marketCompanyType) && Objects.equals(METRIC_MUNBER_ROOT.get(1), number)) {
            // && binds tighter than ||, so this is reached for CHINA with the first root or GLOBAL
            // with the second root.
            return true;
        }
        // map is a HashMap from toMap, so a null parent number simply finds nothing here.
        if (null == map.get(groupNumber)) {
            return false;
        }
        DynamicObject dynamicObjectGroup = map.get(groupNumber);
        return obtainSuperior(dynamicObjectGroup.getString("number"), dynamicObjectGroup.getString("parent.number"), map, marketCompanyType);
    }
}
