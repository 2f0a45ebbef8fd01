/*
 * Fieldless; Jackson accepts any embedding_config JSON into it because ignoreUnknown discards
 * every property.
 */
package kd.laver.dfa.common.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 大模型能力输出Embedding配置（配置项 embedding_config）
 * 调用方未使用其任何字段，读取时忽略全部属性
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EmbeddingConfig implements Serializable {

    private static final long serialVersionUID = 1L;
}
