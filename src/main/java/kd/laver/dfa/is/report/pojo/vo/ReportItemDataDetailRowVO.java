package kd.laver.dfa.is.report.pojo.vo;

import java.io.Serializable;

/**
 * 报表项目数据明细行
 */
public class ReportItemDataDetailRowVO implements Serializable {
}
