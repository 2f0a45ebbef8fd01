package kd.laver.dfa.business.entity.homepage;

import java.io.Serializable;
import java.util.List;

/**
 * 首页的基础封装类，其中可以包含多个卡片，例如财务概况、投资情况等大项内容
 */
public class Tab implements Serializable {

    //选项卡标题
    private String title;

    //卡片列表
    private List<TabCard> cardList;

    //扫描报告
    private ScanReport scanReport;

    //自定义指标
    private List<MetricItem> customMetricsList;

    /**
     * 获取
     * @return cardList
     */
    public List<TabCard> getCardList() {
        return cardList;
    }

    /**
     * 设置
     * @param cardList
     */
    public void setCardList(List<TabCard> cardList) {
        this.cardList = cardList;
    }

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
     * @return scanReport
     */
    public ScanReport getScanReport() {
        return scanReport;
    }

    /**
     * 设置
     * @param scanReport
     */
    public void setScanReport(ScanReport scanReport) {
        this.scanReport = scanReport;
    }

    /**
     * 获取
     * @return customMetricsList
     */
    public List<MetricItem> getCustomMetricsList() {
        return customMetricsList;
    }

    /**
     * 设置
     * @param customMetricsList
     */
    public void setCustomMetricsList(List<MetricItem> customMetricsList) {
        this.customMetricsList = customMetricsList;
    }

}
