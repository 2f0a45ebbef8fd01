/*
 * Carries the filters and paging for an indicator search: a fuzzy name, an optional group code and
 * a page window.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;

/**
 * 指标查询参数
 */
public class IndicatorQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 指标名称（模糊匹配）
     */
    private String indicatorName;

    /**
     * 指标分组编码，空或all为全部
     */
    private String indicatorGroup;

    /**
     * 页码，从0开始
     */
    private Integer pageIndex;

    /**
     * 每页条数
     */
    private Integer pageSize;

    public String getIndicatorName() {
        return indicatorName;
    }

    public void setIndicatorName(String indicatorName) {
        this.indicatorName = indicatorName;
    }

    public String getIndicatorGroup() {
        return indicatorGroup;
    }

    /**
     * The group code is only held here; treating an empty value or all as every group is left to
     * the code that runs the query.
     */
    public void setIndicatorGroup(String indicatorGroup) {
        this.indicatorGroup = indicatorGroup;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    /**
     * Pages count from 0, so with pageSize 20 page 0 covers items 1 to 20 and page 2 covers items
     * 41 to 60.
     */
    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
