/*
 * Builds report item models from records: standard items, custom items mapped onto a standard
 * item, and global metrics treated as standard items. Each single-record method has an array
 * overload that maps the records in input order.
 */
package kd.laver.dfa.is.report.converter;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.laver.dfa.is.report.pojo.model.item.FiCustomRptItem;
import kd.laver.dfa.is.report.pojo.model.item.FiStandardRptItem;

public class FiRptItemConverter {


    /**
     * 转换标准报表项目
     *
     * @return {@link FiStandardRptItem}
     */
    public static FiStandardRptItem convert4Standard(DynamicObject repotItemObj) {
        FiStandardRptItem item = new FiStandardRptItem();
        // Primary keys throughout this class are cast to Long, so a record with another key type
        // throws ClassCastException.
        item.setId((Long) repotItemObj.getPkValue());
        DynamicObject parentRepotItemObj = repotItemObj.getDynamicObject("parent");
        // A top-level item has no parent reference, so its parentId stays at the value
        // FiStandardRptItem starts with.
        if(parentRepotItemObj!=null) {
            item.setParentId((Long) parentRepotItemObj.getPkValue());
        }
        item.setNumber(repotItemObj.getString("number"));
        item.setName(repotItemObj.getString("name"));
        item.setShowName(repotItemObj.getString("rptshowname"));
        return item;
    }

    public static List<FiStandardRptItem> convert4Standard(DynamicObject[] repotItemObjs) {
        return Arrays.stream(repotItemObjs).map(FiRptItemConverter::convert4Standard).collect(Collectors.toList());
    }

    /**
     * 转换自定义报表项目
     *
     * @return {@link FiCustomRptItem}
     */
    public static FiCustomRptItem convert4Custom(DynamicObject itemMappingObj) {
        FiCustomRptItem rptItem = new FiCustomRptItem();
        rptItem.setItemMappingId((Long) itemMappingObj.getPkValue());
        rptItem.setCustomItemNumber(itemMappingObj.getString("itemnumber"));
        rptItem.setCustomItemName(itemMappingObj.getString("itemname"));
        DynamicObject standardItemObj = itemMappingObj.getDynamicObject("finreportitem");
        // The standard item's id, number and name are filled only when the mapping points at a
        // standard item; an unmapped custom item leaves them unset.
        if(standardItemObj!=null){
            rptItem.setStandardItemId((Long) standardItemObj.getPkValue());
            rptItem.setStandardItemNumber(standardItemObj.getString("number"));
            rptItem.setStandardItemName(standardItemObj.getString("name"));
        }
        return rptItem;
    }


    public static List<FiCustomRptItem> convert4Custom(DynamicObject[] itemMappingObjs) {
        return Arrays.stream(itemMappingObjs).map(FiRptItemConverter::convert4Custom).collect(Collectors.toList());
    }

    /**
     * 将指标转换为标准报表项目
     *
     * @param metricObj 指标标准实体对象
     * @return {@link FiStandardRptItem}
     */
    public static FiStandardRptItem convert4GlobalMetric(DynamicObject metricObj) {
        // Metric records are reused as standard items. The name column feeds both name and show
        // name, and no rptshowname column is read.
        FiStandardRptItem item = new FiStandardRptItem();
        item.setId((Long) metricObj.getPkValue());
        item.setNumber(metricObj.getString("number"));
        item.setName(metricObj.getString("name"));
        item.setShowName(metricObj.getString("name"));
        return item;
    }

    /**
     * As with the other array overloads, a null array makes Arrays.stream throw
     * NullPointerException.
     */
    public static List<FiStandardRptItem> convert4GlobalMetric(DynamicObject[] metricObjs) {
        return Arrays.stream(metricObjs).map(FiRptItemConverter::convert4GlobalMetric).collect(Collectors.toList());
    }

}
