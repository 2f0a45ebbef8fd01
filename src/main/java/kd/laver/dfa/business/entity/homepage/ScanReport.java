package kd.laver.dfa.business.entity.homepage;

import java.io.Serializable;

import kd.laver.dfa.common.request.ResManagerCustom;

public class ScanReport implements Serializable {

    //标题
    private String title;

    //扫描日期
    private String date;

    //风险点
    private ScanItem riskItems=new ScanItem();

    //异常提示
    private ScanItem abnormalItems=new ScanItem();

    //是否为空
    private boolean isEmpty;


    /**
     * 获取
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 设置
     * @param title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 获取
     * @return date
     */
    public String getDate() {
        return date;
    }

    /**
     * 设置
     * @param date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * 获取
     * @return riskItems
     */
    public ScanItem getRiskItems() {
        return riskItems;
    }

    /**
     * 设置
     * @param riskItems
     */
    public void setRiskItems(ScanItem riskItems) {
        this.riskItems = riskItems;
    }

    /**
     * 获取
     * @return abnormalItems
     */
    public ScanItem getAbnormalItems() {
        return abnormalItems;
    }

    /**
     * 设置
     * @param abnormalItems
     */
    public void setAbnormalItems(ScanItem abnormalItems) {
        this.abnormalItems = abnormalItems;
    }

    /**
     * 获取
     * @return isEmpty
     */
    public boolean getIsEmpty() {
        return isEmpty;
    }

    /**
     * 设置
     * @param isEmpty
     */
    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    /**
     * The defaults describe a report with no scan yet: date "-", marked empty, and a localized
     * default title.
     */
    public ScanReport() {
        this.date="-";
        this.isEmpty=true;
        // The key and resource group must match the resource bundle entry, or the localized title
        // cannot be found.
        this.title= ResManagerCustom.loadKDString("全景扫描", "ScanReport_0", "fi-dfa-formplugin");
    }
}
