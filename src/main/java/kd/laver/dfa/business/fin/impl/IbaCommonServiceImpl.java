/*
 * Serves the listed-company analysis screens: it builds the indicator catalogue, the report-period
 * choices, the industry tree and saved search history from platform entities, and it drives AI
 * interpretation calls to a large-model service. Report periods flow from getReportDate through
 * getGlobalQuotaData and getGlobalReportDateMap, which fill one shared string map with per-stock
 * period lists, fiscal-year flags and "period,stockCode" disclosure keys. convertReportDate and
 * getRemark then read that map to label and filter periods, and getReportDateIntersection pairs
 * them when several stocks are compared. Synchronous interpretation caches model output in the
 * AI-contents entity under a key from getCompanyIndicatorUuid. Streaming interpretation builds a
 * prompt per scene in getPromptInfo and parks routing data in the distributed cache under the
 * returned session id.
 */
package kd.laver.dfa.business.fin.impl;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import kd.bos.cache.CacheFactory;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.lang.Lang;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.laver.dfa.business.entity.iba.AIInterpretationDTO;
import kd.laver.dfa.business.entity.vo.AIInfoVO;
import kd.laver.dfa.business.entity.vo.AIInterpretationRequest;
import kd.laver.dfa.business.entity.vo.AIInterpretationStreamRequest;
import kd.laver.dfa.business.entity.vo.CompanySearchVO;
import kd.laver.dfa.business.entity.vo.HistoryDetailsVO;
import kd.laver.dfa.business.entity.vo.HistoryInfoVO;
import kd.laver.dfa.business.entity.vo.IndicatorData;
import kd.laver.dfa.business.entity.vo.IndicatorLeafVO;
import kd.laver.dfa.business.entity.vo.IndicatorQueryParam;
import kd.laver.dfa.business.entity.vo.IndicatorVO;
import kd.laver.dfa.business.entity.vo.IndustryInfoVO;
import kd.laver.dfa.business.entity.vo.ListedCompanyCompareVO;
import kd.laver.dfa.business.entity.vo.ListedCompanyServiceVO;
import kd.laver.dfa.business.entity.vo.QuotaTypeVO;
import kd.laver.dfa.business.entity.vo.ReportDateVO;
import kd.laver.dfa.business.entity.vo.RequestContentRequest;
import kd.laver.dfa.business.entity.vo.RiskCategoryVO;
import kd.laver.dfa.business.entity.vo.RiskItemVO;
import kd.laver.dfa.business.entity.vo.RiskLevelCountVO;
import kd.laver.dfa.business.entity.vo.RiskOverviewVO;
import kd.laver.dfa.business.entity.vo.ServiceNode;
import kd.laver.dfa.business.enums.IndustryAvgPromptEnum;
import kd.laver.dfa.business.enums.IndustryComparePromptEnum;
import kd.laver.dfa.business.enums.IndustryProfilePromptEnum;
import kd.laver.dfa.business.fin.IbaCommonService;
import kd.laver.dfa.business.fin.IndicatorDataBuilder;
import kd.laver.dfa.business.utils.DateUtil;
import kd.laver.dfa.business.utils.LlmOutputUtils;
import kd.laver.dfa.business.utils.UUIDUtil;
import kd.laver.dfa.common.entity.CodeName;
import kd.laver.dfa.common.entity.json.JsonArray;
import kd.laver.dfa.common.entity.json.JsonObject;
import kd.laver.dfa.common.enums.PromptEnum;
import kd.laver.dfa.common.llm.CosmicGaiServiceHelper;
import kd.laver.dfa.common.request.MultiLangEnumBridgeCustom;
import kd.laver.dfa.common.request.ResManagerCustom;
import kd.laver.dfa.common.user.UserCtx;
import kd.laver.dfa.common.utils.CollectionUtils;
import kd.laver.dfa.common.utils.JsonUtils;
import kd.laver.dfa.common.utils.StringUtils;
import kd.laver.dfa.is.fin.data.entity.IpoCompanyInfo;
import kd.laver.dfa.is.fin.data.service.ListedCompanyService;
import kd.laver.dfa.is.fin.data.service.impl.ListedCompanyServiceImpl;
import kd.laver.dfa.is.report.enums.MarketCompanyType;
import kd.laver.dfa.is.report.enums.StockType;
import kd.laver.dfa.is.report.pojo.model.item.FiRptItem;
import kd.laver.dfa.is.report.service.FiQuotaOpenService;
import kd.laver.dfa.is.report.service.FiRptItemOpenService;
import kd.laver.dfa.is.report.service.impl.FiQuotaOpenServiceImpl;
import kd.laver.dfa.is.report.service.impl.FiRptItemOpenServiceImpl;

/**
 * Holds no per-request state: every method reads entities or calls the three open-service fields,
 * so one instance can serve repeated calls.
 */
public class IbaCommonServiceImpl  implements IbaCommonService {

    private final static Log logger = LogFactory.getLog(IbaCommonServiceImpl.class);
    /**
     * Passed as the cycle argument of DateUtil.getPeriods in getReportDate to produce the generic
     * period list.
     */
    private static final String CYCLEID = "5";
    /**
     * Used in a like filter on modeltypellm, so quotaFilter and queryIndicators only see metrics
     * whose modeltypellm text contains this label.
     */
    private final static String CATALOGUE = "指标对比";
    private final static String ENTITY_GLOBAL_STOCK_METRIC = "global_stock_metric";
    private static final String ENTITY_GLOBAL_STOCK_METRIC_GROUP = "global_stock_metric_group";
    private final static String INDUSTRY_TYPE_BILL = "csrc_industry_type";
    private final static String INDUSTRY_INFO_BILL = "csrc_industry_info";
    private final static String SEARCH_PLAN = "dfa_bm_search_plan";
    private final static String AI_CONTENTS = "dfa_bm_ai_contents";
    private final static String SERVICENAME = "listedCompanyComapre";

    private static final String ENTITY_REPORT_ITEM = "dfa_fin_report_item_data";
    private static final String ENTITY_FIN_REPORT_TABLE = "dfa_fin_report";
    private static final String ENTITY_GAI_PROMPT = "gai_prompt";
    private final Long DEFAULT_PROMPT_ID = 2199477223503702016L;
    /**
     * Metric numbers that quotaFilter copies into the leading "recommend" group and that
     * queryIndicators loads with an "in" filter; their display order follows the query, not this
     * list.
     */
    private final static List<String> RECOMMEND = Arrays.asList("ths_operating_revenue_yoy_stock", "ths_np_atsopc_yoy_stock",
            "ths_operating_total_revenue_stock", "ths_np_atoopc_stock");

    /**
     * Index 0 is the item checked for China-market companies and index 1 the item checked for
     * global companies in getGlobalReportDateMap; both are fetched through getLLMItems.
     */
    private final static List<String> REPORT_DEFAULT = Arrays.asList("ths_total_assets_stock","total_assets","accounting_date");


    /**
     * Stock types treated as domestic; a company whose type is not in this list counts as global
     * in getGlobalQuotaData and is the only kind checked for a non-natural fiscal year.
     */
    private final static List<String> STOCKTYPE_DEFAULT = Arrays.asList(StockType.A_SHARES.getValue(),StockType.THREE_SHARES.getValue());
    /**
     * Index 0 is the cutoff below which natural-year periods are dropped and the period appended
     * for fiscal-year stocks; index 1 is the cutoff for fiscal-year stocks in convertReportDate.
     */
    private final static List<String> DATE_DEFAULT = Arrays.asList("2024-12-31","2025-12-31");
   /**
    * Maps service ids to display names, filled by the instance-initializer block of an anonymous
    * HashMap subclass, so each service instance builds its own copy.
    */
   private Map<String,String> MAP =  new HashMap<String,String>( 16){
       {
           put("recommend","推荐");put("profitAbility","盈利能力");put("profitQuality","盈利质量");put("growthAbility","成长能力");
           put("capitalStructure","资本结构");put("solveAbility","偿债能力");put("operatingAbility","营运能力");
           put("developAbility","研发能力");put("controlAbility","费控能力");put("cashFlow","现金流");
           put("assetQuality","资产质量");put("companySize","公司规模");put("debtSize","债务规模");
           put("perEfficiency","人均效率");put("deveDetails","研发详情");
       }
   };
    /**
     * Created with new per service instance; getGlobalQuotaData and getGlobalReportDateMap share
     * these three fields for company, fiscal-year and quota lookups.
     */
    private FiQuotaOpenService fiQuotaOpenService = new FiQuotaOpenServiceImpl();
    private FiRptItemOpenService fiRptItemOpenService = new FiRptItemOpenServiceImpl();
    private ListedCompanyService listedCompanyService = new ListedCompanyServiceImpl();
    /**
     * 获取上市公司政企del总览  指标
     *
     * @param type
     * @return
     */
    @Override
    public List<QuotaTypeVO> getIndicatorList(List<String> type) {

        // The catalogue comes from quotaFilter, which queries the metric entity again on every
        // call.
        return quotaFilter();
    }

    /**
     * 获取上市公司政企del总览  日期
     *
     * @param stockCodes
     * @return
     */
    @Override
    public List<ReportDateVO> getReportDate(List<CodeName> stockCodes) {
        // One list collects the rows of every stock in turn, so later steps see all stocks'
        // periods together.
        List<ReportDateVO> result = new ArrayList<>(16);
        // Periods are generated for the previous calendar year; a call during 2025 passes 2024 to
        // DateUtil.getPeriods.
        List<String> reportDate = DateUtil.getPeriods(CYCLEID, Integer.parseInt(DateUtil.getYear(new Date())) - 1);
        // Stays empty when no stocks are given, so getRemark returns null and every generic period
        // is shown without a remark.
        Map<String, String> reportDateMap = new HashMap<String,String>( 16);      // 查询所有上市公司的全球财报，获取披露日期

        if(CollectionUtils.isNotEmpty(stockCodes)) {
            // Returns keys "<code>reportDate" holding a JSON period list, "<code>accountingDate"
            // for fiscal-year stocks, and "<period>,<code>" for each report that has disclosed
            // data.
            reportDateMap = getGlobalQuotaData(stockCodes,reportDate);
        }

        if(CollectionUtils.isNotEmpty(stockCodes)){
            for (CodeName codeName : stockCodes) {
                // Each stock appends its own ReportDateVO rows, tagged with its code, to the
                // shared result.
                convertReportDate(codeName,reportDateMap,reportDate,result);
            }
            // With two or more stocks, only rows of the first stock that can be paired with
            // another stock's row for the same month survive.
            if(stockCodes.size()>1){
                return getReportDateIntersection(stockCodes.get(0).getCode(), result);
            }
            return  result;
        }

        // No stocks: the generic periods are converted with a null stock, which caps the list at
        // five rows.
        convertReportDate(null,reportDateMap,reportDate,result);

        return result;
    }
    @Override
    public List<IndustryInfoVO> getIndustryList(boolean isIndustryCompare, String industryNumber) {
        // The default selection is the "all first-level" pseudo node "0" in compare mode,
        // otherwise the node numbered "I65"; the value is only compared against node codes.
        if (StringUtils.isEmpty(industryNumber)) {
            industryNumber = isIndustryCompare ? "0" : "I65";
        }
        // Both loads use an empty filter, so every industry type becomes a top-level node and
        // every industry info is a candidate child.
        DynamicObject[] industryType = BusinessDataServiceHelper.load(INDUSTRY_TYPE_BILL, "id,number,name", new QFilter[]{});
        DynamicObject[] industryInfo = BusinessDataServiceHelper.load(INDUSTRY_INFO_BILL, "id,number,name,group,industry_level", new QFilter[]{});
        List<IndustryInfoVO> result = new ArrayList<>(16);
        IndustryInfoVO firstIndustryInfoVO = new IndustryInfoVO();
        IndustryInfoVO secondIndustryInfoVO = new IndustryInfoVO();
        // 行业一级、行业二级行业对比
        if (isIndustryCompare) {
            firstIndustryInfoVO.setCode("0");
            firstIndustryInfoVO.setName(ResManagerCustom.loadKDString("全部一级行业","IbaCommonServiceImpl_32", "laver-dfa-service"));
            firstIndustryInfoVO.setLevel(1);
            List<IndustryInfoVO> firstChildren = new ArrayList<>(16);
            IndustryInfoVO firstindustryInfo = new IndustryInfoVO();
            firstindustryInfo.setCode("0");
            firstindustryInfo.setName(ResManagerCustom.loadKDString("全部一级行业","IbaCommonServiceImpl_32", "laver-dfa-service"));
            firstindustryInfo.setLevel(1);
            if (Objects.equals(industryNumber, firstIndustryInfoVO.getCode())) {
                firstindustryInfo.setSelected(true);
            }
            firstChildren.add(firstindustryInfo);
            firstIndustryInfoVO.setChildren(firstChildren);
            result.add(firstIndustryInfoVO);
            secondIndustryInfoVO.setCode("1");
            secondIndustryInfoVO.setLevel(1);
            secondIndustryInfoVO.setName(ResManagerCustom.loadKDString("全部二级行业","IbaCommonServiceImpl_33", "laver-dfa-service"));
            List<IndustryInfoVO> secondChildren = new ArrayList<>(16);
            IndustryInfoVO secondindustryInfo = new IndustryInfoVO();
            secondindustryInfo.setCode("1");
            secondindustryInfo.setName(ResManagerCustom.loadKDString("全部二级行业","IbaCommonServiceImpl_33", "laver-dfa-service"));
            secondindustryInfo.setLevel(1);
            if (Objects.equals(industryNumber, secondIndustryInfoVO.getCode())) {
                secondindustryInfo.setSelected(true);
            }
            secondChildren.add(secondindustryInfo);
            secondIndustryInfoVO.setChildren(secondChildren);
            result.add(secondIndustryInfoVO);
        }

        // 获取国民经济的行业
        String finalIndustryNumber = industryNumber;
        // Nested scan over types and infos: an info becomes a child of the type whose id equals
        // the info's group.id, keeping the load order of both arrays.
        Arrays.stream(industryType).forEach(type -> {
            IndustryInfoVO industryInfoVO = new IndustryInfoVO();
            industryInfoVO.setCode(type.getString("number"));
            industryInfoVO.setName(type.getString("name"));
            industryInfoVO.setLevel(1);
            List<IndustryInfoVO> children = new ArrayList<>(16);
            Arrays.stream(industryInfo).forEach(info -> {
                if (Objects.equals(type.getString("id"), info.getString("group.id"))) {
                    IndustryInfoVO industryInfoChildren = new IndustryInfoVO();
                    industryInfoChildren.setCode(info.getString("number"));
                    industryInfoChildren.setName(info.getString("name"));
                    // Level 1 when the industry_level text contains "1", otherwise 2; a null
                    // industry_level would throw a NullPointerException here.
                    industryInfoChildren.setLevel(info.getString("industry_level").contains("1") ? 1 : 2);
                    // Only nodes whose code equals the requested number are marked selected; an
                    // unknown number leaves every node unselected.
                    if (Objects.equals(finalIndustryNumber, industryInfoChildren.getCode())) {
                        industryInfoChildren.setSelected(true);
                    }
                    children.add(industryInfoChildren);
                }
            });
            industryInfoVO.setChildren(children);
            result.add(industryInfoVO);
        });

        return result;
    }
    @SuppressWarnings("unchecked")
    private List<QuotaTypeVO> quotaFilter(){
        List<QuotaTypeVO> result = new ArrayList<>(16);
        // Sorted by group display row, then metric display row, so the grouping below inherits
        // that order.
        DynamicObjectCollection quotaInfoList = QueryServiceHelper.query(ENTITY_GLOBAL_STOCK_METRIC, "id,number,name,group.number,group.name",
                new QFilter[]{new QFilter("modeltypellm","like","%"+CATALOGUE+"%")}, "group.showrow asc,showrow asc");
        if(CollectionUtils.isEmpty(quotaInfoList)){
            return  result;
        }
        // LinkedHashMap keeps groups in first-seen order, which is group.showrow order from the
        // query.
        Map<String,List<DynamicObject>> quotaInfoMap =
                quotaInfoList.stream().collect(Collectors.groupingBy(i -> i.getString("group.number"),LinkedHashMap::new,Collectors.toList()));
        List<IndicatorVO> recommendList = new ArrayList<>(16);
        // The recommend group is added first with an empty list that is filled while the real
        // groups are built.
        QuotaTypeVO recommendQuotaTypeVO = new QuotaTypeVO();
        recommendQuotaTypeVO.setServiceId("recommend");
        recommendQuotaTypeVO.setServiceName("推荐");
        recommendQuotaTypeVO.setIndicatorInfoList(recommendList);
        result.add(recommendQuotaTypeVO);
        for(Map.Entry<String,List<DynamicObject>> entry:quotaInfoMap.entrySet()){
            QuotaTypeVO quotaTypeVO = new QuotaTypeVO();
            quotaTypeVO.setServiceId(entry.getKey());
            // The group display name is taken from the first metric of the group; every list in
            // the map has at least one element.
            quotaTypeVO.setServiceName(entry.getValue().get(0).getString("group.name"));
            List<IndicatorVO> childrenList = new ArrayList<>(16);
            // Rescans the whole query result for each group, which keeps each group's metrics in
            // showrow order.
            for(DynamicObject info:quotaInfoList){
                if(Objects.equals(entry.getKey(),info.getString("group.number"))){
                    IndicatorVO children = new IndicatorVO();
                    children.setIndicatorId(info.getLong("id"));
                    children.setIndicatorName(info.getString("name"));
                    childrenList.add(children);
                    // A metric whose number is in RECOMMEND also gets a separate IndicatorVO in
                    // the recommend group, in catalogue order.
                    for (String str:RECOMMEND){
                        if(Objects.equals(str,info.getString("number"))){
                            IndicatorVO recommend = new IndicatorVO();
                            recommend.setIndicatorId(info.getLong("id"));
                            recommend.setIndicatorName(info.getString("name"));
                            recommendList.add(recommend);
                            break;
                        }
                    }
                }
            }
            quotaTypeVO.setIndicatorInfoList(childrenList);
            result.add(quotaTypeVO);
        }
        return result;

    }
    @Override
    public Object getHistoryInfo(String serviceId, int pageIndex, int pageSize) {
        // Loads the current user's saved plans for this service, newest id first, with pageIndex
        // and pageSize passed straight to the load.
        DynamicObject[] historyList = BusinessDataServiceHelper.load(SEARCH_PLAN, "values_tag", new QFilter[]{
                        new QFilter("servicename","=", serviceId).and(new QFilter("userid","=",UserCtx.get().getUserId()))},
                "id desc", pageIndex, pageSize);

        HistoryInfoVO historyInfoVO = new HistoryInfoVO();
        // When history exists the result is a list of HistoryInfoVO parsed from each values_tag
        // JSON; otherwise a single default HistoryInfoVO is returned, hence the Object return
        // type.
        if (null != historyList && historyList.length > 0) {
            List<HistoryInfoVO> result = new ArrayList<HistoryInfoVO>(16);
            Arrays.stream(historyList).forEach(item -> {
                result.add(JSON.parseObject(item.getString("values_tag"),HistoryInfoVO.class));
            });
            return result;
        }
        // A null stock list yields the generic, five-row period list.
        List<ReportDateVO> reporDatetList = this.getReportDate(null);
        // The company-compare service gets no industry tree; "industryRanking" requests the
        // compare-mode tree with its pseudo groups.
        if(!Objects.equals(SERVICENAME, serviceId)){
            List<IndustryInfoVO> industryList = this.getIndustryList(Objects.equals("industryRanking", serviceId), null);
            historyInfoVO.setIndustryList(industryList);
        }
        historyInfoVO.setReporDatetList(reporDatetList);
        // An empty service list signals that no interpretation contents exist yet.
        historyInfoVO.setServiceNameList(new ArrayList(1));
        return historyInfoVO;
    }
    @Override
    public AIInfoVO getAIInterpretation(AIInterpretationRequest req) {
        long startTimeF = System.currentTimeMillis();
        String serviceId = req.getServiceId();
        String serviceData = req.getServiceData();


        AIInfoVO aIInfoVO = new AIInfoVO();
        aIInfoVO.setServiceId(serviceId);
        // Prompt id used for the synchronous company-compare interpretation.
        long promptId = 2200737321072995328L;
        Map<String, Object> params = new HashMap<String, Object>( 16);
        try{
            // A parse or build failure is only logged; params stays empty and the fallback below
            // builds prompt variables from the raw data.
            params = new AIInterpretationDTO().companyCompare(JSON.parseObject(serviceData,ListedCompanyCompareVO.class), serviceId);
        }catch (Exception e){
            logger.error("ai解读反序列化失败，尝试构建默认提示词",e);
        }
        // serviceName is filled only when companyCompare supplied it, and it is reused as the
        // fallback scenario.
        aIInfoVO.setServiceName(null != params.get("serviceName") ? params.get("serviceName").toString() : null);
        // Parsed again outside the try block, so malformed serviceData here propagates an
        // exception to the caller.
        ListedCompanyCompareVO request = JSON.parseObject(serviceData,ListedCompanyCompareVO.class);

        // The cache key depends on report date, stocks, target companies and the indicators of
        // this serviceId only.
        Map<String,String> uuid = getCompanyIndicatorUuid(serviceId, request);

        DynamicObject aiHistory = BusinessDataServiceHelper.loadSingle(AI_CONTENTS, new QFilter[]{
                new QFilter("uuid", "=", uuid.get("uuid"))});
        // Cached text counts only when a row exists and its contents_tag is non-empty; otherwise
        // the model is called.
        boolean isExistAIContents = null != aiHistory && StringUtils.isNotEmpty(aiHistory.getString("contents_tag"));
        String llmResult = "";
        try {
            // Fallback variables come from an anonymous AIInterpretationDTO subclass carrying the
            // raw data, industry name and service name as scenario.
            if (params.isEmpty()) {
                params = new AIInterpretationDTO() {
                    {
                        setData(serviceData);
                        setIndustryName(req.getIndustryName());
                        setScenario(aIInfoVO.getServiceName());
                    }
                }.toMap();
            }
            long startTimeS = System.currentTimeMillis();
            // Cached text is reused unchanged; fresh model output is called with empty prompt text
            // and has its think tags removed.
            llmResult = isExistAIContents ? aiHistory.getString("contents_tag") :
                    LlmOutputUtils.removeThinkTag(CosmicGaiServiceHelper.syncCallLlm("", promptId, params));
            logger.info("财报分析 AI解读 调用历史记录或大模型耗时：{}", System.currentTimeMillis() - startTimeS);
        } catch (Exception e) {
            logger.error("财报分析 AI解读 出错:", e);
        }
        // An empty result, from a model error or empty output, returns the VO without contents and
        // stores nothing.
        if (StringUtils.isEmpty(llmResult)) {
            return aIInfoVO;
        }
        aIInfoVO.setContents(llmResult);
        // Saves a new cache row only when the text did not come from the cache.
        this.updateHistory(llmResult, isExistAIContents, uuid);
        logger.info("财报分析 AI解读 总耗时：{}", System.currentTimeMillis() - startTimeF);
        return aIInfoVO;
    }

    /**
     * AI智能解读生成完成后，用于更新查询历史中“服务内容”
     *
     * @param serviceData
     */
    @Override
    public void updateHistoryAIInterpretation(String serviceData) {
        // Empty input is ignored without touching history.
        if(StringUtils.isEmpty(serviceData)){
            return;
        }
        ListedCompanyCompareVO listedCompanyCompare = JSON.parseObject(serviceData,ListedCompanyCompareVO.class);
        // Finds the current user's company-compare plan linked by relationId; without one nothing
        // is updated.
        DynamicObject history = BusinessDataServiceHelper.loadSingle(SEARCH_PLAN, new QFilter[]{
                new QFilter("relationid", "=", listedCompanyCompare.getRelationId()).and("servicename","=",SERVICENAME).and("userid","=",UserCtx.get().getUserId())});
        if(null != history){
             HistoryInfoVO historyInfoVO = JSON.parseObject(history.getString("values_tag"),HistoryInfoVO.class);
             List<HistoryDetailsVO> list = historyInfoVO.getServiceNameList();
            List<ListedCompanyServiceVO> listedCompanyList = listedCompanyCompare.getListedCompanyCompareList();
            // Copies contents into each history detail from the first compare entry with the same
            // serviceId; details without a match keep their old contents.
            for (HistoryDetailsVO historyDetailsVO : list) {
                for (ListedCompanyServiceVO listedCompany : listedCompanyList) {
                    if (Objects.equals(listedCompany.getServiceId(), historyDetailsVO.getServiceId())) {
                        historyDetailsVO.setContents(listedCompany.getContents());
                        break;
                    }
                }
            }
            // The whole VO is serialized back into values_tag before the update.
            history.set("values_tag",JSON.toJSONString(historyInfoVO));
            SaveServiceHelper.update(history);
        }
    }

    /**
     * 查询指标
     *
     * @param queryParam
     * @return
     */
    @Override
    public IndicatorData queryIndicators(IndicatorQueryParam queryParam) {
        String indicatorName = queryParam.getIndicatorName();
        String indicatorGroup = queryParam.getIndicatorGroup();
        // An empty filter array loads every indicator group.
        QFilter[] groupFilter = new QFilter[]{};

        // Blank or "all" is normalized to an empty group, which the builder receives unchanged.
        if (StringUtils.isBlank(indicatorGroup) || "all".equals(indicatorGroup)) {
            indicatorGroup = "";
        }
        DynamicObjectCollection indicatorGroups = QueryServiceHelper.query(ENTITY_GLOBAL_STOCK_METRIC_GROUP,
                "number,name,parent.number,showrow", groupFilter);
        // Group numbers are the map keys; Collectors.toMap without a merge function throws
        // IllegalStateException if two groups share a number.
        Map<String, ServiceNode> nodeIdToNodeMap = indicatorGroups.stream().collect(Collectors.toMap(i -> i.getString("number"), i -> {
            ServiceNode serviceNode = new ServiceNode();
            serviceNode.setShowRow(i.getInt("showrow"));
            serviceNode.setServiceId(i.getString("number"));
            serviceNode.setServiceName(i.getString("name"));
            serviceNode.setParentId(i.getString("parent.number"));
            return serviceNode;
        }));
        QFilter[] indicatorFilter = null;

        // A blank name keeps only the catalogue filter; otherwise both filters apply, with the
        // name matched as a substring.
        if (StringUtils.isBlank(indicatorName)) {
            indicatorFilter = new QFilter[]{
                    new QFilter("modeltypellm", "like", "%" + CATALOGUE + "%")
            };
        } else {
            indicatorFilter = new QFilter[]{
                    new QFilter("modeltypellm", "like", "%" + CATALOGUE + "%"),
                    new QFilter("name", "like", "%" + indicatorName + "%")
            };
        }
        // Ordered by id; showrow is carried on each leaf for the builder.
        DynamicObjectCollection indicators = QueryServiceHelper.query(ENTITY_GLOBAL_STOCK_METRIC,
                "id,name,group.number,group.name,showrow",
                indicatorFilter, "id");
        List<IndicatorLeafVO> indicatorLeafVOS = indicators.stream().map(i -> {
            IndicatorLeafVO indicatorLeafVO = new IndicatorLeafVO();
            indicatorLeafVO.setIndicatorId(i.getLong("id"));
            indicatorLeafVO.setIndicatorName(i.getString("name"));
            indicatorLeafVO.setShowRow(i.getInt("showrow"));
            // A metric without a group gets an empty belong id rather than null.
            if (i.getString("group.number") == null) {
                indicatorLeafVO.setBelongServiceId("");
            } else {
                indicatorLeafVO.setBelongServiceId(i.getString("group.number"));
            }
            indicatorLeafVO.setBelongServiceName(i.getString("group.name"));

            return indicatorLeafVO;
        }).collect(Collectors.toList());
        // Recommended metrics are loaded separately, so they appear here even when the name filter
        // excludes them from the main list.
        DynamicObjectCollection recommendIndicators = QueryServiceHelper.query(ENTITY_GLOBAL_STOCK_METRIC,
                "id,name,group.number,group.name",
                new QFilter[]{new QFilter("modeltypellm", "like", "%" + CATALOGUE + "%"), new QFilter("number", "in", RECOMMEND)});
        Map<String, IndicatorLeafVO> recommendIndicatorMap = recommendIndicators.stream().map(i -> {
            IndicatorLeafVO indicatorLeafVO = new IndicatorLeafVO();
            indicatorLeafVO.setIndicatorId(i.getLong("id"));
            indicatorLeafVO.setIndicatorName(i.getString("name"));
            if (i.getString("group.number") == null) {
                indicatorLeafVO.setBelongServiceId("");
            } else {
                indicatorLeafVO.setBelongServiceId(i.getString("group.number"));
            }
            indicatorLeafVO.setBelongServiceName(i.getString("group.name"));
            return indicatorLeafVO;
        }).collect(Collectors.toMap(IndicatorVO::getIndicatorName, i -> i, (v1, v2) -> v1));
        List<IndicatorLeafVO> recommendIndicatorList = new ArrayList<>(recommendIndicatorMap.values());
        IndicatorDataBuilder indicatorDataBuilder = new IndicatorDataBuilder();

        // The builder receives the group map, leaves, recommendations, group filter and paging
        // together.
        return indicatorDataBuilder.build(nodeIdToNodeMap, indicatorLeafVOS, recommendIndicatorList, indicatorGroup, queryParam.getPageIndex(), queryParam.getPageSize());
    }

    /**
     * 获取当前模型的公司列表
     *
     * @return
     */
    @Override
    public List<CompanySearchVO> getCurrCompanyInfo() {
        // 查询所有上市公司的全球财报
        DynamicObject[] rptTables = BusinessDataServiceHelper.load(ENTITY_FIN_REPORT_TABLE,
                "ipoorg.number,ipoorg.name", new QFilter[]{});
        // No report rows means an empty, immutable list.
        if(null ==rptTables || rptTables.length ==0){
            return Collections.emptyList();
        }
        List<CompanySearchVO> result = new ArrayList<CompanySearchVO>(16);
        // Grouping by ipoorg.number collapses many report rows into one entry per company; a null
        // number would make groupingBy throw.
        Map<String, List<DynamicObject>> rptItemDatasMap = Arrays.stream(rptTables).collect(
                Collectors.groupingBy(bean -> bean.getString("ipoorg.number")));
        for (Map.Entry<String, List<DynamicObject>> entry : rptItemDatasMap.entrySet()) {
            CompanySearchVO companySearch = new CompanySearchVO();
            companySearch.setStockCode(entry.getKey());
            // The display name is taken from the first report row of each company.
            companySearch.setStockName(entry.getValue().get(0).getString("ipoorg.name"));
            result.add(companySearch);
        }
        return result;
    }

    /**
     * AI智能解读流式回调大模型返回结果
     *
     * @param req
     */
    @Override
    public void getAIInterpretationStream(AIInterpretationStreamRequest req) {
        // "异步"调用大模型
        req.getRequestContent().forEach(request -> {
            // Each request content is handled on its own, so one request may start several model
            // sessions.
            long startTimeF = System.currentTimeMillis();
            // getPromptInfo returns the prompt id and either prompt text or risk-level variables,
            // depending on scene.
            Map<String, String> promptMap = getPromptInfo(request);
            //设置回调函数信息
            JsonObject callBackInfo = new JsonObject();
            // These four entries name the service and method that receive the model output for
            // this session.
            callBackInfo.put("cloudId", "laver");
            callBackInfo.put("appId", "dfa");
            callBackInfo.put("serviceName", "AICallbackService");
            callBackInfo.put("methodName", "onCallback");

            String sessionId;
            // riskMonitor sends the whole prompt map as variables with empty prompt text; other
            // scenes send the built prompt text with no variables.
            if ("riskMonitor".equals(request.getScene())) {
                sessionId = CosmicGaiServiceHelper.asyncCallLlm(
                        "", callBackInfo, promptMap, Long.parseLong(promptMap.get("promptId")), true);
            } else {
                sessionId = CosmicGaiServiceHelper.asyncCallLlm(promptMap.get("prompt"), callBackInfo,
                        new HashMap<>(), Long.parseLong(promptMap.get("promptId")), true);
            }

            Map<String, String> map = new HashMap<String,String>( 16);
            map.put("wsId", req.getWsId());
            map.put("summaryRequestId", request.getSummaryRequestId());
            // Stores the websocket id and summary request id under the session id returned by the
            // call, where a handler given that id can read them back.
            CacheFactory.getCommonCacheFactory().getDistributeSessionlessCache().put(sessionId, map);
            logger.info("AI解读 总耗时：{}", System.currentTimeMillis() - startTimeF);
        });

    }

    /**
     * 获取UUID
     *
     * @param request
     */
    protected Map<String,String> getCompanyIndicatorUuid(String serviceId,ListedCompanyCompareVO request){

        // Builds the key text in a fixed order, for example report date "2024-12-31", stocks A and
        // B, and indicator 7 with trend "up" give "2024-12-31,A,B,7,up"; listing the stocks in
        // another order gives another key.
        StringBuilder sb = new StringBuilder();
        // 报告日期
        sb.append(request.getReportDate()).append(",")
                // 上市公司
                .append(String.join(",", request.getStockCodeList()));
        // 目标企业
        if (CollectionUtils.isNotEmpty(request.getCurrCompanyCodeList())) {
            // Target company codes are appended only when present, so they lengthen the key rather
            // than leaving an empty slot.
            sb.append(",").append(String.join(",", request.getCurrCompanyCodeList()));
        }
        // 指标id
        request.getListedCompanyCompareList().forEach(listedCompanyCompare -> {
            // Only indicators of the entry whose serviceId matches contribute, so each service of
            // one comparison gets its own key.
            if(Objects.equals(serviceId,listedCompanyCompare.getServiceId())){
                listedCompanyCompare.getIndicatorInfoList().forEach(indicatorInfo -> {
                    sb.append(",").append(indicatorInfo.getIndicatorId())
                            // 增速
                            .append(",").append(indicatorInfo.getCurrentTrendType());
                });
            }
        });
        // Both the readable key text and the derived UUID are returned, so updateHistory can store
        // the text beside the UUID.
        Map<String,String> map = new HashMap<String,String>( 16);
        map.put("uuidDetails",sb.toString());
        map.put("uuid",UUIDUtil.generateUUID(sb.toString()));
        return  map;
    }
    protected void updateHistory(String llmResult,boolean isExistAIContents,Map<String, String> uuid){

        // Only inserts a new row; existing cached contents are never overwritten here.
        if (!isExistAIContents) {
            DynamicObject aiHistory = new DynamicObject(EntityMetadataCache.getDataEntityType(AI_CONTENTS));
            aiHistory.set("uuid", uuid.get("uuid"));
            aiHistory.set("uuiddetails_tag", uuid.get("uuidDetails"));
            aiHistory.set("contents_tag", llmResult);
            SaveServiceHelper.save(new DynamicObject[]{aiHistory});
        }
    }
    protected void convertReportDate(CodeName stockCode,Map<String, String> reportDateMap,List<String> reportDate,List<ReportDateVO> result){

        // A stock reads its own JSON period list from the map; a null stock uses the generic list.
        List<String> newReportDate = null != stockCode ? JSON.parseArray(reportDateMap.get(stockCode.getCode().concat("reportDate")), String.class) : reportDate;
        for (String period : newReportDate) {
            // The remark is computed before filtering, so the fiscal-year rule below can still
            // clear it.
            String remark = getRemark(period, stockCode, reportDateMap);
            if(null !=stockCode){
                // Natural-year stocks have no accountingDate flag; their periods earlier than
                // DATE_DEFAULT index 0 are dropped.
                boolean accountingDateChina = StringUtils.isEmpty(reportDateMap.get(stockCode.getCode().concat("accountingDate")))
                        && Objects.requireNonNull(DateUtil.strToDate(period)).compareTo(DateUtil.strToDate(DATE_DEFAULT.get(0))) < 0;
                // Fiscal-year stocks drop every period before DATE_DEFAULT index 1 except exactly
                // DATE_DEFAULT index 0.
                boolean accountingDateGlobal = StringUtils.isNotEmpty(reportDateMap.get(stockCode.getCode().concat("accountingDate")))
                        &&
                        (Objects.requireNonNull(DateUtil.strToDate(period)).compareTo(DateUtil.strToDate(DATE_DEFAULT.get(1))) < 0) &&
                        !Objects.equals(DATE_DEFAULT.get(0),period);
                // For a fiscal-year stock the DATE_DEFAULT index 0 period always shows without the
                // "not disclosed" remark, since that date is appended artificially in
                // getGlobalQuotaData.
                if(StringUtils.isNotEmpty(reportDateMap.get(stockCode.getCode().concat("accountingDate"))) && !accountingDateGlobal && Objects.equals(DATE_DEFAULT.get(0),period)){
                    remark = "";
                }
                if(accountingDateChina || accountingDateGlobal){
                    continue;
                }
            }else{
                // With a null stock the result holds only generic rows, so returning at five rows
                // caps that list at five entries.
                if(result.size()==5){
                    return;
                }
            }
            // Periods are expected as yyyy-MM-dd; the month part picks the report label below.
            String[] date = period.split("-");
            ReportDateVO reportDateVO = new ReportDateVO();
            if(null !=stockCode){
                reportDateVO.setStockCode(stockCode.getCode());
            }
            // Natural-year rows show the year with its suffix; fiscal-year rows overwrite it with
            // the bare year and use fiscal labels.
            reportDateVO.setYear(date[0].concat(new MultiLangEnumBridgeCustom("年", "ReportType_4", "laver-dfa-common").loadKDString()));
            if(null !=stockCode && StringUtils.isNotEmpty(reportDateMap.get(stockCode.getCode().concat("accountingDate")))){
                reportDateVO.setYear(date[0]);
                // Month 03 maps to the first quarter, 06 to the half year, 09 to the third
                // quarter, and any other month to the annual label.
                reportDateVO.setPeriod(Objects.equals("03", date[1]) ? new MultiLangEnumBridgeCustom("财年一季报", "ReportType_13", "laver-dfa-common").loadKDString() :
                        Objects.equals("06", date[1]) ? new MultiLangEnumBridgeCustom("财年半年报", "ReportType_14", "laver-dfa-common").loadKDString() :
                                Objects.equals("09", date[1]) ? new MultiLangEnumBridgeCustom("财年三季报", "ReportType_15", "laver-dfa-common").loadKDString() :
                                        new MultiLangEnumBridgeCustom("财年年报", "ReportType_16", "laver-dfa-common").loadKDString());
            }else{
                reportDateVO.setPeriod(Objects.equals("03", date[1]) ? new MultiLangEnumBridgeCustom("一季报", "ReportType_5", "laver-dfa-common").loadKDString() :
                        Objects.equals("06", date[1]) ? new MultiLangEnumBridgeCustom("半年报", "ReportType_6", "laver-dfa-common").loadKDString() :
                                Objects.equals("09", date[1]) ? new MultiLangEnumBridgeCustom("三季报", "ReportType_7", "laver-dfa-common").loadKDString() : new MultiLangEnumBridgeCustom("年报", "ReportType_8", "laver-dfa-common").loadKDString());
            }
            reportDateVO.setPeriodCode(period);

            // A remark is appended in parentheses and hides the row, for example the annual label
            // followed by "(未披露)"; rows without a remark are shown.
            if (StringUtils.isNotEmpty(remark) && StringUtils.isNotEmpty(reportDateVO.getPeriod())) {
                reportDateVO.setPeriod(reportDateVO.getPeriod().concat("(" + remark + ")"));
                reportDateVO.setIsShow(false);
            }else{
                reportDateVO.setIsShow(true);
            }
            result.add(reportDateVO);
        }
    }
    protected Map<String, String> getGlobalQuotaData(List<CodeName> stockCodes,List<String> reportDate) {
        // Collects the union of periods needed across all stocks for the quota query.
        List<String> newReportDate = new ArrayList(16);
        Map<String, String> stockMap = new HashMap<String,String>( 16);
        List<String> stockCodeList = stockCodes.stream().map(CodeName::getCode).collect(Collectors.toList());
        // Every code is seeded with the generic periods. These seeds are all that remains if no
        // company matches. Non-natural-year codes get their own list below.
        for (CodeName codeName : stockCodes) {
            // Every code starts with the generic period list; this is all a code keeps when no
            // company matches.
            stockMap.put(codeName.getCode().concat("reportDate"), JSON.toJSONString(reportDate));
        }
        List<IpoCompanyInfo> matchedCompanies = listedCompanyService.getCompanyInfoByStockCodes(stockCodeList);
        if (CollectionUtils.isEmpty(matchedCompanies)) {
            return stockMap;
        }
        for (CodeName codeName : stockCodes) {
            // A company is global when its stock type is outside STOCKTYPE_DEFAULT; a code with no
            // matched company makes findFirst().get() throw NoSuchElementException.
            boolean global = !STOCKTYPE_DEFAULT.contains(matchedCompanies.stream().filter(x -> Objects.equals(codeName.getCode(), x.getStockCode())).findFirst().get().getStockType());
            // Only global companies are asked whether their fiscal year is the natural year;
            // domestic ones always count as natural-year.
            boolean isNatureyear = !global || fiQuotaOpenService.getIsNatureYear(codeName.getCode());
            if(!isNatureyear){
                List<String> date = new ArrayList(16);
                stockMap.put(codeName.getCode().concat("accountingDate"),"accountingDate");
                // Each generic period moves one year forward, so "2023-06-30" becomes
                // "2024-06-30", and DATE_DEFAULT index 0 is appended afterwards.
                reportDate.forEach(bean ->{
                    String[] report = bean.split("-");
                    date.add(String.valueOf(Integer.parseInt(report[0])+1).concat("-").concat(report[1]).concat("-").concat(report[2]));
                });
                date.add(DATE_DEFAULT.get(0));
                stockMap.put(codeName.getCode().concat("reportDate"), JSON.toJSONString(date));
                newReportDate.addAll(date);
            }else{
                newReportDate.addAll(reportDate);
            }
        }
        // Deduplicates the union; the reassignment only changes the local reference, not the
        // caller's list.
        reportDate = newReportDate.stream().distinct().collect(Collectors.toList());
        return this.getGlobalReportDateMap(stockCodeList,matchedCompanies,reportDate,stockMap);
    }

    private Map<String, String> getGlobalReportDateMap(List<String> stockCodeList,List<IpoCompanyInfo> matchedCompanies,List<String> reportDate,Map<String, String> stockMap){
        // Item metadata for the two disclosure items is loaded once and passed to the quota query.
        List<FiRptItem> items = fiRptItemOpenService.getLLMItems(Arrays.asList(REPORT_DEFAULT.get(0), REPORT_DEFAULT.get(1)));
        // Shaped as stock code, then report period, then item number to value.
        Map<String, Map<String, Map<String, String>>> globalQuotaData = fiQuotaOpenService.getGlobalQuotaData(stockCodeList, reportDate, items);
        if (null != globalQuotaData && !globalQuotaData.isEmpty()) {
            matchedCompanies.forEach(company -> {
                Map<String, Map<String, String>> globalQuotaMap = globalQuotaData.get(company.getStockCode());
                if (null != globalQuotaMap && !globalQuotaMap.isEmpty()) {
                    globalQuotaMap.forEach((report, quotaValue) -> {
                        // A stock type that StockType.getByValue cannot resolve makes
                        // requireNonNull throw NullPointerException.
                        MarketCompanyType marketCompanyType = Objects.requireNonNull(StockType.getByValue(company.getStockType())).getMarketCompanyType();
                        // A report counts as disclosed when the item for the company's market is
                        // non-blank; market types other than CHINA and GLOBAL are never recorded.
                        if ((Objects.equals(MarketCompanyType.CHINA, marketCompanyType) && StringUtils.isNotBlank(quotaValue.get(REPORT_DEFAULT.get(0)))) ||
                                Objects.equals(MarketCompanyType.GLOBAL, marketCompanyType) && StringUtils.isNotBlank(quotaValue.get(REPORT_DEFAULT.get(1)))) {
                            // The key "period,code" is what getRemark looks up; the stored name
                            // follows the user's language, but only the key's presence matters
                            // there.
                            stockMap.put(report.concat(",").concat(company.getStockCode()), UserCtx.get().getLang().equals(Lang.zh_CN) ? company.getStockName() : company.getStockNameEnUs());
                        }
                    });
                }
            });
            return stockMap;
        }
        return stockMap;
    }

    protected String getRemark(String reportDate, CodeName stockCode, Map<String, String> reportDateMap){
        String remark = null;
        // Without a stock there is no disclosure check, so generic periods never get a remark.
        if(null == stockCode){
            return  null;
        }
        // A null or empty map marks every period as not disclosed; otherwise only periods lacking
        // a "period,code" key are.
        if(null != reportDateMap && !reportDateMap.isEmpty()) {
            if(!reportDateMap.containsKey(reportDate.concat(",").concat(stockCode.getCode()))) {
               remark = new MultiLangEnumBridgeCustom("未披露", "ReportType_12", "laver-dfa-common").loadKDString();
            }
        }else{
            remark =  new MultiLangEnumBridgeCustom("未披露", "ReportType_12", "laver-dfa-common").loadKDString();
        }
        return  remark;
    }
    protected List<ReportDateVO> getReportDateIntersection(String stockCode, List<ReportDateVO> reportDates){

        List<ReportDateVO> result = new ArrayList<>();
        // Empty input returns null, not an empty list.
        if(CollectionUtils.isEmpty(reportDates)) {
            return null;
        }
       // Each shown row of the first stock takes the first shown row of another stock with the
       // same month, links it as its intersection and hides that partner so it is used only once;
       // unmatched rows are dropped.
       for(ReportDateVO reportDate:reportDates){
           for(ReportDateVO nextReportDate : reportDates){
                // Only the month is compared, so a fiscal-year "2025-06-30" can pair with a
                // natural-year "2024-06-30".
                if(reportDate.getIsShow() && nextReportDate.getIsShow()  && !Objects.equals(reportDate.getStockCode(),nextReportDate.getStockCode()) &&
                Objects.equals(reportDate.getPeriodCode().split("-")[1],nextReportDate.getPeriodCode().split("-")[1]) &&
                    Objects.equals(reportDate.getStockCode(),stockCode)){
                    reportDate.setIntersection(nextReportDate);
                    result.add(reportDate);
                    nextReportDate.setIsShow(false);
                    break;
                }

           }
       }
        return  result;
    }

    // 行业概况模块prompt
    private Map<String, String> getPromptInfo(RequestContentRequest request) {
        Map<String, String> map = new HashMap<>(16);
        String promptId = null;

        String scene = request.getScene();
        // The request data is serialized to JSON once and fed into the scene templates below.
        String content = JsonUtils.serializeObject(request.getData());

        switch (scene) {
            case "riskMonitor":// AI聚合
                // riskMonitor gets a fixed prompt id and no prompt text; its variables are the
                // risk-level entries added below.
                promptId = String.valueOf(2279145734606973952L);
                content = JsonUtils.serializeObject(request.getData());
                RiskOverviewVO riskOverviewVO = JSON.parseObject(content, RiskOverviewVO.class);
                // Each risk level code maps to the same JSON of every item name and description
                // across all categories; a repeated item name keeps the last description.
                if (riskOverviewVO != null && riskOverviewVO.getRiskScanDetail() != null && CollectionUtils.isNotEmpty(riskOverviewVO.getRiskScanDetail().getRiskLevelList())) {
                    for (RiskLevelCountVO riskLevelCountVO : riskOverviewVO.getRiskScanDetail().getRiskLevelList()) {
                        Map<String, String> valueMap = new HashMap<>(16);
                        for (RiskCategoryVO riskCategoryVO : riskOverviewVO.getRiskCategoryList()) {
                            for (RiskItemVO riskItemVO : riskCategoryVO.getRiskItemList()) {
                                valueMap.put(riskItemVO.getName(), riskItemVO.getDescription());
                            }
                        }
                        map.put(riskLevelCountVO.getCode(), JsonUtils.serializeObject(valueMap));
                    }
                }
                break;
            case "industryOverview":// 行业概况
                // Profile scenes share one prompt id and wrap the content in their own template
                // through getPrompt.
                promptId = String.valueOf(PromptEnum.DEEP_V3_COMMON_PROMPT.getPromptId());
                map.put("prompt", getIndustryOverviewPrompt(content));
                break;
            case "industryScale":// 行业规模
                promptId = String.valueOf(PromptEnum.DEEP_V3_COMMON_PROMPT.getPromptId());
                map.put("prompt", getPrompt(content, IndustryProfilePromptEnum.INDUSTRY_SCALE));
                break;
            case "industryConcentration":// 行业集中度
                promptId = String.valueOf(PromptEnum.DEEP_V3_COMMON_PROMPT.getPromptId());
                map.put("prompt", getPrompt(content, IndustryProfilePromptEnum.INDUSTRY_CONCENTRATION));
                break;
            case "debtLevel":// 有息负债水平
                promptId = String.valueOf(PromptEnum.DEEP_V3_COMMON_PROMPT.getPromptId());
                map.put("prompt", getPrompt(content, IndustryProfilePromptEnum.DEBT));
                break;
            case "industryIncrement":// 行业增量
                promptId = String.valueOf(PromptEnum.DEEP_V3_COMMON_PROMPT.getPromptId());
                map.put("prompt", getPrompt(content, IndustryProfilePromptEnum.INDUSTRY_INCREMENT));
                break;
            case "industryTrend":// 行业趋势
                promptId = String.valueOf(PromptEnum.DEEP_V3_COMMON_PROMPT.getPromptId());
                map.put("prompt", getPrompt(content, IndustryProfilePromptEnum.INDUSTRY_TREND));
                break;
            case "innovation":// 创新研发
                promptId = String.valueOf(PromptEnum.DEEP_V3_COMMON_PROMPT.getPromptId());
                map.put("prompt", getPrompt(content, IndustryProfilePromptEnum.INNOVATION));
                break;
            case "profitAndLossDistribution":// 盈亏分布
                promptId = String.valueOf(PromptEnum.DEEP_V3_COMMON_PROMPT.getPromptId());
                map.put("prompt", getPrompt(content, IndustryProfilePromptEnum.PROFIT_AND_LOSS_DISTRIBUTION));
                break;
            case "revenueStratification":// 营收数据分层
                promptId = String.valueOf(PromptEnum.DEEP_V3_COMMON_PROMPT.getPromptId());
                map.put("prompt", getPrompt(content, IndustryProfilePromptEnum.REVENUE_STRATIFICATION));
                break;
            case "industryAverage":// 行业指标均值
                // Average and compare scenes use a different shared prompt id with their own
                // templates.
                promptId = String.valueOf(PromptEnum.DEEP_R1_COMMON_PROMPT.getPromptId());
                map.put("prompt", String.format(IndustryAvgPromptEnum.INDUSTRY_AVG.getPrompt(), content));
                break;
            case "industryCompare":// 行业指标对比
                promptId = String.valueOf(PromptEnum.DEEP_R1_COMMON_PROMPT.getPromptId());
                map.put("prompt", String.format(IndustryComparePromptEnum.INDUSTRY_COMPARE.getPrompt(), content));
                break;
            // Unknown scenes leave promptId null and add no prompt text.
            default:
                break;
        }

        map.put("promptId", promptId);
        return map;
    }

    private String getPrompt(String content, IndustryProfilePromptEnum promptEnum) {
        // The serialized content is substituted into the scene's template with String.format.
        return String.format(promptEnum.getPrompt(), content);
    }

    private String getIndustryOverviewPrompt(String content) {
        // Blank content and unparsable JSON both yield an empty prompt; the parse error is only
        // logged.
        if (StringUtils.isBlank(content)) {
            return "";
        }
        JsonArray jsonArray = null;
        try {
            jsonArray = JsonArray.parse(content);
        } catch (Exception e) {
            logger.error("json转换异常，原文：{}", content, e);
        }
        if (jsonArray == null) {
            return "";
        }
        Map<String, String> promptDataMap = new HashMap<>(16);
        // Each array element contributes its scene name mapped to its serialized data; a repeated
        // scene keeps the last element.
        for (int i = 0; i < jsonArray.size(); i++) {
            JsonObject jsonObject = jsonArray.getJsonObject(i);
            promptDataMap.put(jsonObject.getString("scene"), JsonUtils.serializeObject(jsonObject.get("data")));
        }
        // The overview template is filled with background first and then eight scene data in a
        // fixed order; a missing scene is passed as null.
        return String.format(IndustryProfilePromptEnum.INDUSTRY_OVERVIEW.getPrompt(),
                promptDataMap.get("background"),
                promptDataMap.get(IndustryProfilePromptEnum.INDUSTRY_SCALE.getScene()),
                promptDataMap.get(IndustryProfilePromptEnum.INDUSTRY_TREND.getScene()),
                promptDataMap.get(IndustryProfilePromptEnum.INDUSTRY_INCREMENT.getScene()),
                promptDataMap.get(IndustryProfilePromptEnum.REVENUE_STRATIFICATION.getScene()),
                promptDataMap.get(IndustryProfilePromptEnum.PROFIT_AND_LOSS_DISTRIBUTION.getScene()),
                promptDataMap.get(IndustryProfilePromptEnum.INDUSTRY_CONCENTRATION.getScene()),
                promptDataMap.get(IndustryProfilePromptEnum.DEBT.getScene()),
                promptDataMap.get(IndustryProfilePromptEnum.INNOVATION.getScene())
        );
    }

}
