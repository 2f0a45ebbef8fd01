/*
 * Serializable request type with no fields, so every instance carries the same empty state.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;

public class GetDomainUrlRequest implements Serializable {
}
