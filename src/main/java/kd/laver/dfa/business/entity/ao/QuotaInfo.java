package kd.laver.dfa.business.entity.ao;

import java.io.Serializable;

/**
 * 指标数据
 */
public class QuotaInfo implements Serializable {
}
