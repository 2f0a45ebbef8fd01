/*
 * Declares the capacity-item contract: resolve, search or list FiCapacityType values, and fetch
 * FiQuota lists for one capacity type or for several, restricted by a FiReportTypeEnum.
 */
package kd.laver.dfa.is.report.service;

import java.util.List;
import java.util.Map;

import kd.laver.dfa.common.annotation.Common;
import kd.laver.dfa.is.report.enums.FiCapacityType;
import kd.laver.dfa.is.report.enums.FiReportTypeEnum;
import kd.laver.dfa.is.report.pojo.model.quota.FiQuota;

/**
 * 功能描述: 能力项业务类
 */
@Common
public interface FiCapacityService {

    FiCapacityType findCapacity(String name);

    List<FiCapacityType> searchCapacitys(String name);

    List<FiCapacityType> getAllCapacity();

    List<FiQuota> getCapacityQuotas(FiCapacityType capacityType, FiReportTypeEnum reportTypeEnum);

    /**
     * Batch form of the single-type quota lookup that returns the quotas grouped under their
     * capacity type.
     */
    Map<FiCapacityType, List<FiQuota>> getCapacityQuotas(List<FiCapacityType> capacityTypes, FiReportTypeEnum reportTypeEnum);
}
