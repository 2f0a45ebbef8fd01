/*
 * Message payload for a company benchmark: the current company's name, the number of metrics, and
 * one CompanyBenchItemData per listed company. metricNum defaults to 0, and items stays null until
 * it is set.
 */
package kd.laver.dfa.business.entity.card;

import java.util.List;

import kd.laver.dfa.common.chat.message.MessageData;

public class CompanyBenchData extends MessageData {

    private String curCompanyName;

    private int metricNum;

    private List<CompanyBenchItemData> items;

    public String getCurCompanyName() {
        return curCompanyName;
    }

    public void setCurCompanyName(String curCompanyName) {
        this.curCompanyName = curCompanyName;
    }

    public int getMetricNum() {
        return metricNum;
    }

    public void setMetricNum(int metricNum) {
        this.metricNum = metricNum;
    }

    public List<CompanyBenchItemData> getItems() {
        return items;
    }

    public void setItems(List<CompanyBenchItemData> items) {
        this.items = items;
    }

}
