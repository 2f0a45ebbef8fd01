package kd.laver.dfa.io.model;

import java.io.Serializable;

/**
 * <pre>
 * 关联信息
 */
public interface IORelateInfo extends Serializable {
}
