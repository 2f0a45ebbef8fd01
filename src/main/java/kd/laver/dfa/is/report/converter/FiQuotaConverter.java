/*
 * Turns quota master records into FiQuota models, and regroups computed quota values by period
 * into one report block for the current company. convert reads a record's fields, and its array
 * overload applies it to each record in turn. convertQuotaValue filters, groups and rescales the
 * values and appends the result to a list owned by the caller.
 */
package kd.laver.dfa.is.report.converter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.laver.dfa.common.utils.CollectionUtils;
import kd.laver.dfa.common.utils.NumberUtil;
import kd.laver.dfa.common.utils.StringUtils;
import kd.laver.dfa.is.report.enums.FiCompanyTypeEnum;
import kd.laver.dfa.is.report.enums.FiQuotaUnitEnum;
import kd.laver.dfa.is.report.pojo.model.quota.FiCompanyQuotaValue;
import kd.laver.dfa.is.report.pojo.model.quota.FiQuota;
import kd.laver.dfa.is.report.pojo.model.quota.FiQuotaDetailsValue;
import kd.laver.dfa.is.report.pojo.model.quota.FiQuotaValue;
import kd.laver.dfa.is.report.pojo.model.quota.FiReportValue;

public class FiQuotaConverter {

    private static final Log logger = LogFactory.getLog(FiQuotaConverter.class);

    /**
     * The primary key must be a Long, or the cast throws ClassCastException.
     */
    public static FiQuota convert(DynamicObject quotaInfoObj) {
        FiQuota fiQuota = new FiQuota();
        fiQuota.setQuotaId((Long) quotaInfoObj.getPkValue());
        fiQuota.setCode(quotaInfoObj.getString("number"));
        fiQuota.setName(quotaInfoObj.getString("name"));
        fiQuota.setShowName(quotaInfoObj.getString("showname"));
        // A blank units string falls back to NOT_HAVE; any other text is resolved by
        // FiQuotaUnitEnum.getByValue.
        String units = quotaInfoObj.getString("units");
        //指标单位
        fiQuota.setUnit(StringUtils.isBlank(units) ? FiQuotaUnitEnum.NOT_HAVE : FiQuotaUnitEnum.getByValue(units));
        //指标业务关系
        String businessRelation = quotaInfoObj.getString("businessrelation");
        //businessrelation为1表示负相关，否则为正相关
        fiQuota.setPositiveCorrelation(!"1".equals(businessRelation));
        return fiQuota;
    }


    /**
     * Keeps input order, one FiQuota per record.
     */
    public static List<FiQuota> convert(DynamicObject[] quotaInfoObjs) {
        return Arrays.stream(quotaInfoObjs).map(FiQuotaConverter::convert).collect(Collectors.toList());
    }

    /**
     * Adds nothing when CollectionUtils.isEmpty(quotaValues) is true. Otherwise it adds exactly
     * one CURR_COMPANY entry to companyQuotaValueList, even when every value is later filtered
     * out, and in that case the entry's data list is empty.
     */
    public static void convertQuotaValue(List<FiQuotaValue> quotaValues, List<FiCompanyQuotaValue> companyQuotaValueList) {
        if (CollectionUtils.isEmpty(quotaValues)) {
            return;
        }
        FiCompanyQuotaValue companyQuotaValue = new FiCompanyQuotaValue();
        companyQuotaValue.setCompanyType(FiCompanyTypeEnum.CURR_COMPANY);
        List<FiReportValue> reportValues = new ArrayList<>(16);
        // Both log lines run at info level on every call, and the first serializes the whole input
        // to JSON, so large inputs cost time and log space.
        logger.info("指标计算，转换前数据：{}", SerializationUtils.toJsonString(quotaValues));
        logger.info("指标计算，转换前数据是否存在对象为null：{}",quotaValues.stream().anyMatch(Objects::isNull));
        // 根据期间分组
        Map<String, List<FiQuotaValue>> quotaValuesGroup = quotaValues.stream().filter(x->Objects.nonNull(x) && StringUtils.isNotBlank(x.getPeriod())).collect(Collectors.groupingBy(FiQuotaValue::getPeriod));
        for (Map.Entry<String, List<FiQuotaValue>> entry : quotaValuesGroup.entrySet()) {
            FiReportValue fiReportValue = new FiReportValue();
            fiReportValue.setPeriod(entry.getKey());
            List<FiQuotaDetailsValue> quotaDetailsValues = new ArrayList<>();
            entry.getValue().forEach(quotaValue -> {
                FiQuotaDetailsValue quotaDetailsValue = new FiQuotaDetailsValue();
                quotaDetailsValue.setQuotaNumber(String.valueOf(quotaValue.getCode()));
                BigDecimal value = quotaValue.getValue();
                if (null != value) {
                    // Percent quotas go through NumberUtil.multiply100. Other quotas are rounded
                    // half up to two places, so 12.345 becomes 12.35 and 12.344 becomes 12.34. A
                    // null value stays null.
                    value = FiQuotaUnitEnum.PERCENT == quotaValue.getUnit() ? NumberUtil.multiply100(value) :
                            value.setScale(2, RoundingMode.HALF_UP);
                }
                quotaDetailsValue.setValue(value);
                quotaDetailsValue.setShowName(quotaValue.getShowName());
                // getUnit() must not be null here, or getTitle throws NullPointerException and
                // aborts the whole conversion.
                quotaDetailsValue.setUnit(quotaValue.getUnit().getTitle());
                quotaDetailsValues.add(quotaDetailsValue);
            });
            fiReportValue.setData(quotaDetailsValues);
            reportValues.add(fiReportValue);
        }
        companyQuotaValue.setData(reportValues);
        companyQuotaValueList.add(companyQuotaValue);
    }


}
