package kd.laver.dfa.business.entity;

import java.io.Serializable;

/**
 * 报表项目映射信息
 */
public class ReportItemInfo implements Serializable {
}
