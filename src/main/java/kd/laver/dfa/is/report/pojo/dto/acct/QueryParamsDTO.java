package kd.laver.dfa.is.report.pojo.dto.acct;

import java.io.Serializable;

/**
 * 表达式查询参数
 */
public class QueryParamsDTO implements Serializable {
}
