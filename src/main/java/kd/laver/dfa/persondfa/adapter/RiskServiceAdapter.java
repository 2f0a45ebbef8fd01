/*
 * Fetches risk information for one stock code from the remote service through OpenDfaServiceHelper
 * and binds each reply to a risk view or overview type. Two methods POST a JSON body holding a
 * single field, while the third uses GET with the code in the query string. A null reply or any
 * failure is logged together with the exception and rethrown as a RuntimeException that carries
 * only the original message.
 */
package kd.laver.dfa.persondfa.adapter;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.laver.dfa.business.entity.dto.CompanyRiskOverview;
import kd.laver.dfa.business.entity.vo.RiskOverviewVO;
import kd.laver.dfa.business.entity.vo.RiskScanItemVO;
import kd.laver.dfa.common.utils.JsonUtils;
import kd.laver.dfa.is.fin.data.servicehelper.OpenDfaServiceHelper;

public class RiskServiceAdapter {

    private static final Log logger = LogFactory.getLog(RiskServiceAdapter.class);

    public static RiskOverviewVO getDetailsInfo(String stockCode){
        try {
            RiskOverviewVO res = OpenDfaServiceHelper.executePost(
                    "/risk/details",
                    JsonUtils.serializeObject(new LinkedHashMap<String, Object>() {{
                        put("stockCode", stockCode);
                    }}),
                    new TypeReference<RiskOverviewVO>(){
                    }
            );
            if (Objects.isNull(res)) {
                throw new RuntimeException("result is null");
            }
            return res;
        }catch (Exception e){
            // Passing the exception object lets the logger record its trace; the rethrown
            // exception keeps only the message.
            logger.error("RiskServiceAdapter getDetailsInfo error", e);
            throw new RuntimeException("RiskServiceAdapter getDetailsInfo error:"+e.getMessage());
        }
    }

    /**
     * Sends the same request body as getDetailsInfo but to a different path, and binds the reply
     * to a list; an empty list passes through unchanged.
     */
    public static List<RiskScanItemVO> getDetailsItems(String stockCode){
        try {
            List<RiskScanItemVO> res = OpenDfaServiceHelper.executePost(
                    "/risk/items",
                    JsonUtils.serializeObject(new LinkedHashMap<String, Object>() {{
                        put("stockCode", stockCode);
                    }}),
                    new TypeReference<List<RiskScanItemVO>>(){
                    }
            );
            if (Objects.isNull(res)) {
                throw new RuntimeException("result is null");
            }
            return res;
        }catch (Exception e){
            logger.error("RiskServiceAdapter getDetailsItems error", e);
            throw new RuntimeException("RiskServiceAdapter getDetailsItems error:"+e.getMessage());
        }
    }

    /**
     * Sends stockCode as a query parameter instead of a body and returns the count overview.
     */
    public static CompanyRiskOverview getCompanyRiskCount(String stockCode){
        try {
            CompanyRiskOverview res = OpenDfaServiceHelper.executeGet(
                    "risk/company/count?stockCode="+stockCode,
                    new TypeReference<CompanyRiskOverview>(){
                    }
            );
            if (Objects.isNull(res)) {
                throw new RuntimeException("result is null");
            }
            return res;
        }catch (Exception e){
            logger.error("RiskServiceAdapter getCompanyRiskCount error", e);
            throw new RuntimeException("RiskServiceAdapter getCompanyRiskCount error:"+e.getMessage());
        }
    }

}
