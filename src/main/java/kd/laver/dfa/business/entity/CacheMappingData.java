/*
 * Serializable holder that carries a list of ReportItemInfo entries as one value. The list stays
 * null until it is set.
 */
package kd.laver.dfa.business.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 缓存 映射数据
 */
public class CacheMappingData implements Serializable {

    private List<ReportItemInfo> list;

    public List<ReportItemInfo> getList() {
        return list;
    }

    public void setList(List<ReportItemInfo> list) {
        this.list = list;
    }

}
