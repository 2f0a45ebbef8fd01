package kd.laver.dfa.is.report.pojo.model.quota;

import java.io.Serializable;

/**
 * 指标所属企业
 */
public class CompanyInfo implements Serializable {
}
