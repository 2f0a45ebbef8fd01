/*
 * Both fields are set only in the constructor and no setters exist, so an instance keeps its label
 * and value once built.
 */
package kd.laver.dfa.business.entity.card;

import java.io.Serializable;

/**
 * 标签-值对
 */
public class LabelValue implements Serializable {

    private static final long serialVersionUID = 1L;

    private String label;

    private String value;

    public LabelValue(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
