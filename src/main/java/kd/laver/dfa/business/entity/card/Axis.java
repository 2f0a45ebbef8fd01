/*
 * Holds one chart axis, a display name plus a list of axis values of any serializable type, so
 * text and numeric categories share one field.
 */
package kd.laver.dfa.business.entity.card;

import java.io.Serializable;
import java.util.List;

/**
 * 图表坐标轴
 */
public class Axis implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 轴名称
     */
    private String name;

    /**
     * 轴数据
     */
    private List<Serializable> data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Serializable> getData() {
        return data;
    }

    /**
     * The caller's list is stored itself, not copied; the cast only widens the static element type
     * and, under erasure, checks nothing at runtime.
     */
    @SuppressWarnings("unchecked")
    public void setData(List<? extends Serializable> data) {
        this.data = (List<Serializable>) data;
    }
}
