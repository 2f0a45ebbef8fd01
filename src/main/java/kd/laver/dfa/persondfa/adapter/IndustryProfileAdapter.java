/*
 * Wraps the "/industry-profile" endpoints of the data service, with one static method per profile
 * view, such as scale, trend, debt or revenue tiers. Every method follows the same path: it
 * appends an endpoint suffix to BASE_URL, serializes the query object to JSON, posts it through
 * MigOpenDfaServiceHelper, and decodes the body into the result type named by a TypeReference. Any
 * exception is logged with its stack trace and rethrown as a RuntimeException whose message holds
 * the method name and the original message.
 */
package kd.laver.dfa.persondfa.adapter;

import com.fasterxml.jackson.core.type.TypeReference;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.laver.dfa.business.entity.vo.industryprofile.DebtQuery;
import kd.laver.dfa.business.entity.vo.industryprofile.DebtResultVo;
import kd.laver.dfa.business.entity.vo.industryprofile.IndustryConcentrationQuery;
import kd.laver.dfa.business.entity.vo.industryprofile.IndustryConcentrationResultVo;
import kd.laver.dfa.business.entity.vo.industryprofile.IndustryIncrementQuery;
import kd.laver.dfa.business.entity.vo.industryprofile.IndustryIncrementResultVo;
import kd.laver.dfa.business.entity.vo.industryprofile.IndustryScaleQuery;
import kd.laver.dfa.business.entity.vo.industryprofile.IndustryScaleResultVo;
import kd.laver.dfa.business.entity.vo.industryprofile.IndustryTrendQuery;
import kd.laver.dfa.business.entity.vo.industryprofile.IndustryTrendResultVo;
import kd.laver.dfa.business.entity.vo.industryprofile.InnovationQuery;
import kd.laver.dfa.business.entity.vo.industryprofile.InnovationResultVo;
import kd.laver.dfa.business.entity.vo.industryprofile.ProfitAndLossDistributionQuery;
import kd.laver.dfa.business.entity.vo.industryprofile.ProfitAndLossDistributionResultVo;
import kd.laver.dfa.business.entity.vo.industryprofile.RevenueStratificationQuery;
import kd.laver.dfa.business.entity.vo.industryprofile.RevenueStratificationResultVo;
import kd.laver.dfa.common.utils.JsonUtils;
import kd.laver.dfa.is.fin.data.servicehelper.MigOpenDfaServiceHelper;

import org.apache.commons.lang3.exception.ExceptionUtils;

public class IndustryProfileAdapter {
    private static final Log logger = LogFactory.getLog(IndustryProfileAdapter.class);
    /**
     * This is the shared prefix for all nine endpoints; changing it moves every request in this
     * class.
     */
    private static final String BASE_URL = "/industry-profile";

    // 1. 行业规模查询接口
    public static IndustryScaleResultVo getIndustryScale(IndustryScaleQuery industryScaleQuery) {
        // Builds "/industry-profile/industry-scale". No null check is made, so the helper's result
        // reaches the caller as it is.
        String fullUrl = BASE_URL + "/industry-scale";
        try {
            return MigOpenDfaServiceHelper.executePost(fullUrl,
                    JsonUtils.serializeObject(industryScaleQuery),
                    new TypeReference<IndustryScaleResultVo>() {});
        } catch (Exception e) {
            // Serialization runs inside the try, so if JsonUtils throws while serializing the
            // query, that failure is also logged and rethrown here.
            logger.error("IndustryProfileAdapter getIndustryScale error: {} ", ExceptionUtils.getStackTrace(e));
            throw new RuntimeException("IndustryProfileAdapter getIndustryScale error:" + e.getMessage());
        }
    }

    // 2. 行业动向查询接口
    public static IndustryTrendResultVo getIndustryTrend(IndustryTrendQuery industryTrendQuery) {
        // Builds "/industry-profile/industry-trend" and uses the same post, decode and return flow
        // as getIndustryScale, with IndustryTrendResultVo as the target type.
        String fullUrl = BASE_URL + "/industry-trend";
        try {
            return MigOpenDfaServiceHelper.executePost(fullUrl,
                    JsonUtils.serializeObject(industryTrendQuery),
                    new TypeReference<IndustryTrendResultVo>() {});
        } catch (Exception e) {
            logger.error("IndustryProfileAdapter getIndustryTrend error: {} ", ExceptionUtils.getStackTrace(e));
            // The new RuntimeException keeps only e.getMessage(); the original stack trace
            // survives only in the log line above.
            throw new RuntimeException("IndustryProfileAdapter getIndustryTrend error:" + e.getMessage());
        }
    }

    // 3. 行业盈亏分布查询接口
    public static ProfitAndLossDistributionResultVo getProfitAndLossDistribution(ProfitAndLossDistributionQuery profitAndLossDistributionQuery) {
        // Builds "/industry-profile/profit-and-loss-distribution" and decodes the answer into
        // ProfitAndLossDistributionResultVo.
        String fullUrl = BASE_URL + "/profit-and-loss-distribution";
        try {
            return MigOpenDfaServiceHelper.executePost(fullUrl,
                    JsonUtils.serializeObject(profitAndLossDistributionQuery),
                    new TypeReference<ProfitAndLossDistributionResultVo>() {});
        } catch (Exception e) {
            logger.error("IndustryProfileAdapter getProfitAndLossDistribution error: {} ", ExceptionUtils.getStackTrace(e));
            throw new RuntimeException("IndustryProfileAdapter getProfitAndLossDistribution error:" + e.getMessage());
        }
    }

    // 4. 行业增量查询接口
    public static IndustryIncrementResultVo getIndustryIncrement(IndustryIncrementQuery industryIncrementQuery) {
        // Builds "/industry-profile/industry-increment". getIndustryGrowth shares this method's
        // query and result types, so a field change in either type affects both endpoints.
        String fullUrl = BASE_URL + "/industry-increment";
        try {
            return MigOpenDfaServiceHelper.executePost(fullUrl,
                    JsonUtils.serializeObject(industryIncrementQuery),
                    new TypeReference<IndustryIncrementResultVo>() {});
        } catch (Exception e) {
            logger.error("IndustryProfileAdapter getIndustryIncrement error: {} ", ExceptionUtils.getStackTrace(e));
            // Like every other method in this class, it gives the caller an unchecked exception,
            // not a fallback value.
            throw new RuntimeException("IndustryProfileAdapter getIndustryIncrement error:" + e.getMessage());
        }
    }

    // 5. 债务情况查询接口
    public static DebtResultVo getDebt(DebtQuery debtQuery) {
        // Builds "/industry-profile/debt" and decodes the answer into DebtResultVo.
        String fullUrl = BASE_URL + "/debt";
        try {
            return MigOpenDfaServiceHelper.executePost(fullUrl,
                    JsonUtils.serializeObject(debtQuery),
                    new TypeReference<DebtResultVo>() {});
        } catch (Exception e) {
            logger.error("IndustryProfileAdapter getDebt error: {} ", ExceptionUtils.getStackTrace(e));
            throw new RuntimeException("IndustryProfileAdapter getDebt error:" + e.getMessage());
        }
    }

    // 6. 行业集中度查询接口
    public static IndustryConcentrationResultVo getIndustryConcentration(IndustryConcentrationQuery industryConcentrationQuery) {
        // Builds "/industry-profile/industry-concentration" and decodes the answer into
        // IndustryConcentrationResultVo.
        String fullUrl = BASE_URL + "/industry-concentration";
        try {
            return MigOpenDfaServiceHelper.executePost(fullUrl,
                    JsonUtils.serializeObject(industryConcentrationQuery),
                    new TypeReference<IndustryConcentrationResultVo>() {});
        } catch (Exception e) {
            logger.error("IndustryProfileAdapter getIndustryConcentration error: {} ", ExceptionUtils.getStackTrace(e));
            throw new RuntimeException("IndustryProfileAdapter getIndustryConcentration error:" + e.getMessage());
        }
    }

    // 7. 创新性查询接口
    public static InnovationResultVo getInnovation(InnovationQuery innovationQuery) {
        // Builds "/industry-profile/innovation" and decodes the answer into InnovationResultVo.
        String fullUrl = BASE_URL + "/innovation";
        try {
            return MigOpenDfaServiceHelper.executePost(fullUrl,
                    JsonUtils.serializeObject(innovationQuery),
                    new TypeReference<InnovationResultVo>() {});
        } catch (Exception e) {
            logger.error("IndustryProfileAdapter getInnovation error: {} ", ExceptionUtils.getStackTrace(e));
            throw new RuntimeException("IndustryProfileAdapter getInnovation error:" + e.getMessage());
        }
    }

    // 8. 营收分层查询接口
    public static RevenueStratificationResultVo getRevenueStratification(RevenueStratificationQuery revenueStratificationQuery) {
        // Builds "/industry-profile/revenue-stratification" and decodes the answer into
        // RevenueStratificationResultVo.
        String fullUrl = BASE_URL + "/revenue-stratification";
        try {
            return MigOpenDfaServiceHelper.executePost(fullUrl,
                    JsonUtils.serializeObject(revenueStratificationQuery),
                    new TypeReference<RevenueStratificationResultVo>() {});
        } catch (Exception e) {
            logger.error("IndustryProfileAdapter getRevenueStratification error: {} ", ExceptionUtils.getStackTrace(e));
            throw new RuntimeException("IndustryProfileAdapter getRevenueStratification error:" + e.getMessage());
        }
    }

    // 9. 产业成长性查询接口
    public static IndustryIncrementResultVo getIndustryGrowth(IndustryIncrementQuery industryGrowthQuery) {
        // Builds "/industry-profile/industry-growth" but reuses IndustryIncrementQuery and
        // IndustryIncrementResultVo, so the growth response must fit the increment result shape in
        // order to decode.
        String fullUrl = BASE_URL + "/industry-growth";
        try {
            return MigOpenDfaServiceHelper.executePost(fullUrl,
                    JsonUtils.serializeObject(industryGrowthQuery),
                    new TypeReference<IndustryIncrementResultVo>() {});
        } catch (Exception e) {
            logger.error("IndustryProfileAdapter getIndustryGrowth error: {} ", ExceptionUtils.getStackTrace(e));
            throw new RuntimeException("IndustryProfileAdapter getIndustryGrowth error:" + e.getMessage());
        }
    }
}
