/*
 * One node in a tree of report items. Each node keeps its own financial indicator values and a map
 * of child nodes, and fastjson nests the children under the child-items key so the whole tree
 * serializes recursively.
 */
package kd.laver.dfa.business.entity.report;

import com.alibaba.fastjson.annotation.JSONField;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class ReportDataNode {

    @JSONField(name = "下级项目")
    Map<String, ReportDataNode> subReportDataNodes;

    /**
     * Starts as an empty HashMap, so getInfo returns non-null unless setInfo(null) is called.
     * subReportDataNodes has no such default and stays null until set.
     */
    @JSONField(name = "财务指标")
    Map<String, BigDecimal> info = new HashMap<>();


    /**
     * Left out of serialized output, so a node written to JSON and read back has no name.
     */
    @JSONField(serialize = false)
    String name;

    public Map<String, ReportDataNode> getSubReportDataNodes() {
        return subReportDataNodes;
    }

    public void setSubReportDataNodes(Map<String, ReportDataNode> subReportDataNodes) {
        this.subReportDataNodes = subReportDataNodes;
    }

    public void setInfo(Map<String, BigDecimal> info) {
        this.info = info;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map<String, BigDecimal> getInfo() {
        return info;
    }
}
