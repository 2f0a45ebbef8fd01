/*
 * Fieldless placeholder; ignoreUnknown lets Jackson read any JSON object into it by dropping every
 * property.
 */
package kd.laver.dfa.common.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 自定义指标
 * 调用方未使用其任何字段，读取时忽略全部属性
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomMetricsModel implements Serializable {

    private static final long serialVersionUID = 1L;
}
