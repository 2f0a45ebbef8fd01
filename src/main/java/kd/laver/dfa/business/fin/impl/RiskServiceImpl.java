/*
 * Serves risk-scan results for listed companies and keeps each user's favorite stock codes in a
 * persisted entity. The detail and item lookups come from RiskServiceAdapter, and the detail
 * result is enriched with the current user's favorite flag and an extra NORMAL level bucket.
 * Favorites are added, removed and checked by filtering on the user and stock code pair. The
 * favorites query loads a page of codes, resolves company info, attaches per-company risk counts,
 * then restores the stored order. isFavorite is the shared existence check behind both the detail
 * flag and the duplicate guard in addFavorite.
 */
package kd.laver.dfa.business.fin.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.DeleteServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.laver.dfa.business.entity.dto.CompanyRiskOverview;
import kd.laver.dfa.business.entity.vo.MarketCompanyRisk;
import kd.laver.dfa.business.entity.vo.RiskLabelVO;
import kd.laver.dfa.business.entity.vo.RiskLevelCountVO;
import kd.laver.dfa.business.entity.vo.RiskOverviewVO;
import kd.laver.dfa.business.entity.vo.RiskScanItemVO;
import kd.laver.dfa.business.entity.vo.RiskScanningFavoritesVO;
import kd.laver.dfa.business.enums.RiskLevelType;
import kd.laver.dfa.business.fin.RiskService;
import kd.laver.dfa.common.user.UserCtx;
import kd.laver.dfa.common.utils.CollectionUtils;
import kd.laver.dfa.is.fin.data.entity.IpoCompanyInfo;
import kd.laver.dfa.is.fin.data.service.ListedCompanyService;
import kd.laver.dfa.is.fin.data.service.impl.ListedCompanyServiceImpl;
import kd.laver.dfa.persondfa.adapter.RiskServiceAdapter;

/**
 * @description: 风险检测服务实现
 */
public class RiskServiceImpl implements RiskService {

    private static final Log logger = LogFactory.getLog(RiskServiceImpl.class);

    /**
     * Entity holding one record per favorite, with the fields user and stockcode, which every
     * favorite method filters on.
     */
    private static final String ENTITY_NAME = "dfa_risk_scan_favorites";

    /**
     * 获取风险概览详情
     *
     * @param stockCode 股票代码
     */
    @Override
    public RiskOverviewVO getDetailsInfo(String stockCode) {
        //获取风险概览
        RiskOverviewVO result = RiskServiceAdapter.getDetailsInfo(stockCode);
        // A null overview from the adapter is passed straight back, so no favorite lookup is made
        // and no NORMAL bucket is built.
        if (null == result) {
            return null;
        }

        //是否收藏
        result.setFavorite(isFavorite(UserCtx.get().getUserId(), stockCode));
        // When categories exist, every item whose level equals the NORMAL value is gathered across
        // all categories into one level bucket whose count is the number gathered. For example,
        // categories holding 1 and 2 normal items give a bucket with three labels and count 3;
        // with no categories, no bucket is added.
        if (CollectionUtils.isNotEmpty(result.getRiskCategoryList())) {
            RiskLevelCountVO normalLevelCount = new RiskLevelCountVO();
            normalLevelCount.setCode(RiskLevelType.NORMAL.getValue());
            normalLevelCount.setTitle(RiskLevelType.NORMAL.getName());
            normalLevelCount.setRiskLabelList(new ArrayList<>());
            result.getRiskCategoryList().forEach(riskCategory -> riskCategory.getRiskItemList().forEach(riskItem -> {
                if (Objects.equals(RiskLevelType.NORMAL.getValue(), riskItem.getLevel())) {
                    RiskLabelVO riskLabelVO = new RiskLabelVO();
                    riskLabelVO.setCode(riskItem.getCode());
                    riskLabelVO.setCategory(riskCategory.getCode());
                    riskLabelVO.setLevel(riskItem.getLevel());
                    riskLabelVO.setName(riskItem.getName());
                    normalLevelCount.getRiskLabelList().add(riskLabelVO);
                }
            }));
            normalLevelCount.setCount(normalLevelCount.getRiskLabelList().size());
            // The NORMAL bucket is appended after whatever levels the adapter already placed in
            // the scan detail, so it ends up last.
            result.getRiskScanDetail().getRiskLevelList().add(normalLevelCount);
        }
        return result;
    }

    /**
     * 获取风险检测详情
     *
     * @param stockCode 股票代码
     */
    @Override
    public List<RiskScanItemVO> getRiskScanItems(String stockCode) {
        return RiskServiceAdapter.getDetailsItems(stockCode);
    }

    /**
     * 收藏
     */
    @Override
    public void addFavorite(String userId, String stockCode) {
        // A stock code the user has already favorited is not stored again.
        if (isFavorite(userId, stockCode)) {
            return;
        }
        DynamicObject newFavorite = BusinessDataServiceHelper.newDynamicObject(ENTITY_NAME);
        newFavorite.set("user", userId);
        newFavorite.set("stockcode", stockCode);
        // Saves one new record for the pair; reaching this point means the isFavorite check found
        // no existing record.
        SaveServiceHelper.save(new DynamicObject[]{newFavorite});
    }

    /**
     * 取消收藏
     */
    @Override
    public void removeFavorite(String userId, String stockCode) {
        QFilter userFilter = new QFilter("user", "=", userId);
        QFilter stockCodeFilter = new QFilter("stockcode", "=", stockCode);
        // Both filters must match, so every record for this user and stock code is deleted;
        // removing a code that was never favorited simply deletes nothing.
        DeleteServiceHelper.delete(ENTITY_NAME, new QFilter[]{userFilter, stockCodeFilter}, 100);
    }

    /**
     * 查询收藏
     */
    @Override
    public RiskScanningFavoritesVO queryFavorite(String userId, int pageIndex, int pageSize) {
        //查询用户收藏的股票代码
        QFilter userFilter = new QFilter("user", "=", userId);
        // Only the stockcode field is loaded, newest record first by descending id, with paging
        // left to the loader through pageIndex and pageSize.
        DynamicObject[] collection = BusinessDataServiceHelper.load(ENTITY_NAME, "stockcode",
                userFilter.toArray(), "id desc", pageIndex, pageSize);
        List<String> stockCodes = Arrays.stream(collection).map(c -> c.getString("stockcode")).collect(Collectors.toList());
        //获取股票名称信息
        ListedCompanyService listedCompanyService = new ListedCompanyServiceImpl();
        // The order of the returned company info is not relied on; the sort further down puts the
        // results back into favorite order.
        List<IpoCompanyInfo> companyInfos = listedCompanyService.getCompanyInfoByStockCodes(stockCodes);
        //获取风险检测结果
        List<MarketCompanyRisk> companyRisks = companyInfos.stream().map(c -> {
            //获取风险统计
            CompanyRiskOverview companyRiskOverview = RiskServiceAdapter.getCompanyRiskCount(c.getStockCode());
            //组装结果
            MarketCompanyRisk marketCompanyRisk = new MarketCompanyRisk();
            marketCompanyRisk.setIpoCompanyInfo(c);
            marketCompanyRisk.setRiskFactors(companyRiskOverview.getRisks());
            marketCompanyRisk.setHighRiskItemCount(companyRiskOverview.getHigh());
            marketCompanyRisk.setMediumRiskItemCount(companyRiskOverview.getMedium());
            marketCompanyRisk.setLowRiskItemCount(companyRiskOverview.getLow());
            marketCompanyRisk.setRiskItemCount(companyRiskOverview.getTotalRisk());
            // The overall result is the most severe level with a nonzero count. For example, high
            // 0, medium 2, low 5 gives MEDIUM, and all three at zero give NORMAL.
            if (companyRiskOverview.getHigh() > 0) {
                marketCompanyRisk.setRiskResult(RiskLevelType.HIGH);
            } else if (companyRiskOverview.getMedium() > 0) {
                marketCompanyRisk.setRiskResult(RiskLevelType.MEDIUM);
            } else if (companyRiskOverview.getLow() > 0) {
                marketCompanyRisk.setRiskResult(RiskLevelType.LOW);
            } else {
                marketCompanyRisk.setRiskResult(RiskLevelType.NORMAL);
            }
            return marketCompanyRisk;
        }).collect(Collectors.toList());
        //按收藏顺序排序
        Map<String, Integer> stockCodeIndexMap = new HashMap<>(16);
        // Maps each stock code to its position in the loaded page, so position 0 is the most
        // recently favorited code; for a repeated code, the later position overwrites the earlier
        // one.
        for (int i = 0; i < stockCodes.size(); i++) {
            stockCodeIndexMap.put(stockCodes.get(i), i);
        }
        // Sorting by that position makes the company list follow the same newest-first order as
        // the stored favorites.
        companyRisks.sort(Comparator.comparing(risk -> stockCodeIndexMap.get(risk.getIpoCompanyInfo().getStockCode())));
        RiskScanningFavoritesVO favoritesDTO = new RiskScanningFavoritesVO();
        favoritesDTO.setCompanyList(companyRisks);
        favoritesDTO.setUserId(userId);
        //结果
        return favoritesDTO;
    }

    @Override
    public Boolean isFavorite(String userId, String stockCode) {
        QFilter userFilter = new QFilter("user", "=", userId);
        QFilter stockCodeFilter = new QFilter("stockcode", "=", stockCode);
        // Returns true when at least one favorite record exists for this user and stock code pair.
        return QueryServiceHelper.exists(ENTITY_NAME, new QFilter[]{userFilter, stockCodeFilter});
    }
}
