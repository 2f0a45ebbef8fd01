/*
 * Serves capacity items straight from the FiCapacityType enum constants and loads their quotas
 * from the ipo_quota_info entity through BusinessDataServiceHelper. Name lookups reject empty
 * input and then delegate to the enum. Quota lookups build QFilters on modeltype and quotaapply,
 * load a fixed field list and convert the records with FiQuotaConverter. The batch variant groups
 * each record under the capacity type read from its own modeltype. No state is shared between
 * calls; each call queries independently.
 */
package kd.laver.dfa.is.report.service.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.laver.dfa.common.request.ResManagerCustom;
import kd.laver.dfa.common.utils.StringUtils;
import kd.laver.dfa.is.report.converter.FiQuotaConverter;
import kd.laver.dfa.is.report.enums.FiCapacityType;
import kd.laver.dfa.is.report.enums.FiReportTypeEnum;
import kd.laver.dfa.is.report.pojo.model.quota.FiQuota;
import kd.laver.dfa.is.report.service.FiCapacityService;

/**
 * 功能描述: 能力模型业务类
 */
public class FiCapacityServiceImpl implements FiCapacityService {

    private static final String ENTITY_QUOTA_TYPE = "ipo_quota_type";

    /**
     * Entity loaded by both quota queries.
     */
    private static final String ENTITY_QUOTA_INFO = "ipo_quota_info";

    @Override
    public FiCapacityType findCapacity(String name) {
        // A null or empty name fails fast with a localized business exception and never reaches
        // the enum lookup.
        if (StringUtils.isEmpty(name)) throw new KDBizException(ResManagerCustom.loadKDString("能力名称为空，匹配能力项失败", "FiCapacityServiceImpl_0", "laver-dfa-service", new Object[0]));
        return FiCapacityType.getByName(name);
    }

    @Override
    public List<FiCapacityType> searchCapacitys(String name) {
        if (StringUtils.isEmpty(name)) throw new KDBizException(ResManagerCustom.loadKDString("能力名称为空，匹配能力项失败", "FiCapacityServiceImpl_0", "laver-dfa-service", new Object[0]));

        // Case-sensitive substring match that keeps enum declaration order; if nothing matches,
        // the result is an empty list rather than an exception.
        return Arrays.stream(FiCapacityType.values()).filter(t-> t.getName().contains(name)).collect(Collectors.toList());
    }

    @Override
    public List<FiCapacityType> getAllCapacity() {
        // A new list of every constant in declaration order.
        return Arrays.stream(FiCapacityType.values()).collect(Collectors.toList());
    }

    @Override
    public List<FiQuota> getCapacityQuotas(FiCapacityType capacityType, FiReportTypeEnum reportTypeEnum) {
        final List<QFilter> qFilters = new ArrayList<>(8);
        // capacityType must be non-null, because getValue is called on it directly.
        qFilters.add(new QFilter("modeltype","=", capacityType.getValue()));
        // quotaapply "0" is always accepted; a consolidated report adds "1", and any other report
        // type, including null, adds "2".
        if (reportTypeEnum == FiReportTypeEnum.CONSOLIDATED_REPORT){
            qFilters.add(new QFilter("quotaapply", "in", new String[]{"0", "1"}));
        }else {
            qFilters.add(new QFilter("quotaapply", "in", new String[]{"0", "2"}));
        }
        final DynamicObject[] quotaInfoObjs = BusinessDataServiceHelper.load(ENTITY_QUOTA_INFO, "number,name,showname,units,modeltype,businessrelation",
                qFilters.toArray(new QFilter[0]));
        // A missing or empty result returns an immutable empty list, so callers must not add to
        // it.
        if (quotaInfoObjs == null || quotaInfoObjs.length == 0) return Collections.emptyList();
        return FiQuotaConverter.convert(quotaInfoObjs);
    }

    @Override
    public Map<FiCapacityType, List<FiQuota>> getCapacityQuotas(List<FiCapacityType> capacityTypes, FiReportTypeEnum reportTypeEnum) {
        final List<QFilter> qFilters = new ArrayList<>(8);
        // A null list throws NullPointerException; an empty list produces an "in" filter with no
        // values.
        qFilters.add(new QFilter("modeltype", "in", capacityTypes.stream().map(t ->t.getValue()).collect(Collectors.toList())));
       // Same quotaapply rule as the single-type lookup.
       if (reportTypeEnum == FiReportTypeEnum.CONSOLIDATED_REPORT){
           qFilters.add(new QFilter("quotaapply", "in", new String[]{"0", "1"}));
       }else {
           qFilters.add(new QFilter("quotaapply", "in", new String[]{"0", "2"}));
       }

        final DynamicObject[] quotaInfoObjs = BusinessDataServiceHelper.load(ENTITY_QUOTA_INFO, "number,name,showname,units,modeltype,businessrelation",
                qFilters.toArray(new QFilter[0]));

        // Returns an immutable empty map; in every case, requested types that have no quotas are
        // absent from the map instead of mapping to empty lists.
        if (quotaInfoObjs == null || quotaInfoObjs.length == 0) return Collections.emptyMap();

        // 按能力类型分组
        final Map<FiCapacityType, List<FiQuota>> result = new HashMap<>(capacityTypes.size());
        for (DynamicObject quotaInfoObj : quotaInfoObjs) {
            final FiQuota fiQuota = FiQuotaConverter.convert(quotaInfoObj);
            // The key is derived from each record's own modeltype. For example, records with
            // modeltype A, A, B give two entries holding lists of sizes 2 and 1.
            final FiCapacityType capacityType = FiCapacityType.getByValue(quotaInfoObj.getString("modeltype"));

            List<FiQuota> fiQuotas = result.get(capacityType);
            // Creates a type's list the first time that type is seen; records keep load order
            // within each list.
            if (fiQuotas == null) {
                fiQuotas = new ArrayList<>(8);
                result.put(capacityType, fiQuotas);
            }
            fiQuotas.add(fiQuota);
        }
        return result;
    }
}
