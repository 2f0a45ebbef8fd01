/*
 * Static gateway that turns local calls into HTTP requests against a remote data service through
 * OpenDfaServiceHelper, and maps the JSON replies into market-metric, IO-context and
 * financial-report types. Each method either builds a GET URL with query parameters or serializes
 * a POST body with JsonUtils, then passes a Jackson TypeReference so the reply is bound to its
 * exact generic type. The class shares no mutable state; its only field is the logger. Every
 * failure is logged and rethrown as an unchecked RuntimeException whose message names the method,
 * so callers see one exception type whichever step failed.
 */
package kd.laver.dfa.persondfa.adapter;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kd.bos.lang.Lang;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.laver.dfa.common.utils.JsonUtils;
import kd.laver.dfa.io.entity.context.IOContext;
import kd.laver.dfa.io.entity.context.IOContextDto;
import kd.laver.dfa.io.enums.IOType;
import kd.laver.dfa.io.model.IORelateInfo;
import kd.laver.dfa.is.fin.data.servicehelper.OpenDfaServiceHelper;
import kd.laver.dfa.is.fin.document.entity.FinRptDocDirectory;
import kd.laver.dfa.is.fin.document.entity.FinRptDocument;
import kd.laver.dfa.is.fin.document.entity.FinRptItemData;
import kd.laver.dfa.persondfa.adapter.dto.IndustryStatisticsDTO;
import kd.laver.dfa.persondfa.adapter.dto.IndustryStatsRequest;

import org.apache.commons.lang3.exception.ExceptionUtils;

public class MarketCompanyDataAdapter {

    private static final Log logger = LogFactory.getLog(MarketCompanyDataAdapter.class);

    /**
     * Posts params as JSON and returns a map nested three levels deep with string leaves, shaped
     * exactly as the service's JSON nests it; the meaning of each level's keys comes from the
     * service, not from this code.
     */
    public static Map<String, Map<String, Map<String, String>>> getGlobalStockMetricVal(Map<String,Object> params){
        try {
            // The anonymous TypeReference subclass keeps the full generic type at runtime, which a
            // plain Map.class could not convey, so Jackson can also bind the inner maps.
            Map<String, Map<String, Map<String, String>>> res = OpenDfaServiceHelper.executePost(
                    "/global/stock/metric/get/val",
                    JsonUtils.serializeObject(params),
                    new TypeReference<Map<String, Map<String, Map<String, String>>>>(){
                    }
            );
            // The null check throws inside the try, so the catch below rewraps it and the caller
            // gets "MarketCompanyDataAdapter getGlobalStockMetricVal error:result is null".
            if (Objects.isNull(res)) {
                throw new RuntimeException("result is null");
            }
            return res;
        }catch (Exception e){
            // The full stack trace goes only to the log; the rethrown exception carries just the
            // message text and no cause.
            logger.error("MarketCompanyDataAdapter getGlobalStockMetricVal error: {} ", ExceptionUtils.getStackTrace(e));
            throw new RuntimeException("MarketCompanyDataAdapter getGlobalStockMetricVal error:"+e.getMessage());
        }
    }

    /**
     * Unlike most methods here, a missing context is not an error: a null reply yields null, so
     * callers must check for it.
     */
    public static IOContext getIOContextById(String ioContextId){
        try {
            IOContextDto res = OpenDfaServiceHelper.executeGet(
                    "/get/io/context/by/id?ioContextId="+ioContextId,
                    new TypeReference<IOContextDto>(){
                    }
            );
            if(Objects.isNull(res)){
                return null;
            }
            // The DTO read from the wire is wrapped in an IOContext through its constructor.
            return new IOContext(res);
        }catch (Exception e){
            logger.info("MarketCompanyDataAdapter getIOContextById error: {} ", ExceptionUtils.getStackTrace(e));
            throw new RuntimeException("MarketCompanyDataAdapter getIOContextById error:"+e.getMessage());
        }
    }

    /**
     * Packs the seven arguments into a map under fixed key names, posts it, and returns the string
     * the service sends back.
     */
    public static String addIOContext(String ioKey, IOType ioType, String version, Lang lang, String sourceInput, String processedInput, IORelateInfo relateInfo){
        try {
            // HashMap gives no key order, so the order of fields in the JSON is not fixed; null
            // arguments are still stored under their keys.
            Map<String,Object> params = new HashMap<>();
            params.put("ioKey",ioKey);
            params.put("ioType",ioType);
            params.put("version",version);
            params.put("lang",lang);
            params.put("sourceInput",sourceInput);
            params.put("processedInput",processedInput);
            params.put("relateInfo",relateInfo);
            String res = OpenDfaServiceHelper.executePost(
                    "/add/io/context",
                    JsonUtils.serializeObject(params),
                    new TypeReference<String>(){
                    }
            );
            if (Objects.isNull(res)) {
                throw new RuntimeException("result is null");
            }
            return res;
        }catch (Exception e){
            logger.info("MarketCompanyDataAdapter addIOContext error: {} ", ExceptionUtils.getStackTrace(e));
            throw new RuntimeException("MarketCompanyDataAdapter addIOContext error:"+e.getMessage());
        }
    }

    /**
     * Same flow as getIOContextById, but the context is looked up by ioKey, and a null reply again
     * gives null rather than an exception.
     */
    public static IOContext getIOContextByKey(String ioKey){
        try {
            IOContextDto res = OpenDfaServiceHelper.executeGet(
                    "/get/io/context/by/key?ioKey="+ioKey,
                    new TypeReference<IOContextDto>(){
                    }
            );
            if (Objects.isNull(res)) {
                return null;
            }
            return new IOContext(res);
        }catch (Exception e){
            logger.info("MarketCompanyDataAdapter getIOContextByKey error: {} ", ExceptionUtils.getStackTrace(e));
            throw new RuntimeException("MarketCompanyDataAdapter getIOContextByKey error:"+e.getMessage());
        }
    }

    /**
     * Posts the whole DTO as JSON with null as the reply type; the call's return value is
     * discarded, so only a thrown exception tells the caller the update failed.
     */
    public static void updateIoContextById(IOContextDto context){
        try {
            OpenDfaServiceHelper.executePost(
                    "/io/context/updateById",
                    JsonUtils.serializeObject(context),
                    null
            );
        }catch (Exception e){
            logger.info("MarketCompanyDataAdapter updateIoContextById error: {} ", ExceptionUtils.getStackTrace(e));
            throw new RuntimeException("MarketCompanyDataAdapter updateIoContextById error:"+e.getMessage());
        }
    }

    /**
     * Posts the filter map and returns the matching documents; an empty list is returned as it is,
     * and only a null reply counts as an error.
     */
    public static List<FinRptDocument> findFinRptDocuments(Map<String,Object> params){
        try {
            List<FinRptDocument> res = OpenDfaServiceHelper.executePost(
                    "/find/fin/rpt/document",
                    JsonUtils.serializeObject(params),
                    new TypeReference<List<FinRptDocument>>(){
                    }
            );
            if (Objects.isNull(res)) {
                throw new RuntimeException("result is null");
            }
            return res;
        }catch (Exception e){
            logger.info("MarketCompanyDataAdapter findFinRptDocuments error: {} ", ExceptionUtils.getStackTrace(e));
            throw new RuntimeException("MarketCompanyDataAdapter findFinRptDocuments error:"+e.getMessage());
        }
    }

    /**
     * Returns the report dates the service lists for stockCode, as strings in whatever format the
     * service sends.
     */
    public static List<String> findFinReportDates(String stockCode){
        try {
            List<String> res = OpenDfaServiceHelper.executeGet(
                    "/find/fin/reportdates?stockCode="+stockCode,
                    new TypeReference<List<String>>(){
                    }
            );
            if (Objects.isNull(res)) {
                throw new RuntimeException("result is null");
            }
            return res;
        }catch (Exception e){
            logger.info("MarketCompanyDataAdapter findFinReportDates error: {} ", ExceptionUtils.getStackTrace(e));
            throw new RuntimeException("MarketCompanyDataAdapter findFinReportDates error:"+e.getMessage());
        }
    }

    /**
     * Both values go into the query string joined by "&"; a null argument would appear there as
     * the text "null".
     */
    public static FinRptItemData findFinRptItemData(String stockCode,String reportDate){
        try {
            FinRptItemData res = OpenDfaServiceHelper.executeGet(
                    "/find/fin/rpt/item/data?stockCode="+stockCode+"&reportDate="+reportDate,
                    new TypeReference<FinRptItemData>(){
                    }
            );
            if (Objects.isNull(res)) {
                throw new RuntimeException("result is null");
            }
            return res;
        }catch (Exception e){
            logger.info("MarketCompanyDataAdapter findFinRptItemData error: {} ", ExceptionUtils.getStackTrace(e));
            throw new RuntimeException("MarketCompanyDataAdapter findFinRptItemData error:"+e.getMessage());
        }
    }

    /**
     * Fetches the directory entries for one PDF id; as elsewhere, a null reply is turned into an
     * error.
     */
    public static List<FinRptDocDirectory> getDirectoryListByPDFId(String pdfId){
        try {
            List<FinRptDocDirectory> res = OpenDfaServiceHelper.executeGet(
                    "/find/fin/rpt/doc/directory?pdfId="+pdfId,
                    new TypeReference<List<FinRptDocDirectory>>(){
                    }
            );
            if (Objects.isNull(res)) {
                throw new RuntimeException("result is null");
            }
            return res;
        }catch (Exception e){
            logger.info("MarketCompanyDataAdapter getDirectoryListByPDFId error: {} ", ExceptionUtils.getStackTrace(e));
            throw new RuntimeException("MarketCompanyDataAdapter getDirectoryListByPDFId error:"+e.getMessage());
        }
    }

    /**
     * Serializes the whole IndustryStatsRequest as the POST body and binds the reply to a list of
     * IndustryStatisticsDTO.
     */
    public static List<IndustryStatisticsDTO> getIndustryStatistics(IndustryStatsRequest request){
        try {
            List<IndustryStatisticsDTO> res = OpenDfaServiceHelper.executePost(
                    "/global/stock/metric/getIndustryStatistics",
                    JsonUtils.serializeObject(request),
                    new TypeReference<List<IndustryStatisticsDTO>>(){
                    }
            );
            if (Objects.isNull(res)) {
                throw new RuntimeException("result is null");
            }
            return res;
        }catch (Exception e){
            logger.info("MarketCompanyDataAdapter getIndustryStatistics error: {} ", ExceptionUtils.getStackTrace(e));
            throw new RuntimeException("MarketCompanyDataAdapter getIndustryStatistics error:"+e.getMessage());
        }
    }


}
