/*
 * Describes the request body for comparing listed companies: the companies to compare, the
 * caller's own companies, a report period, flags for history and trend-type switching, and a list
 * of request groups. Each group pairs a service id with the indicators to fetch. Each indicator
 * carries its id, its name and an optional current trend type. The openapi annotations mark which
 * parameters are required, but the class only stores what the binder sets and checks none of it.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;
import kd.laver.dfa.common.entity.CodeName;

@ApiModel
public class ListedCompanyCompareRequest implements Serializable {

    @ApiParam(value = "当前用户id")
    private String userId;
    @ApiParam(value = "公司编码集合", required = true)
    private List<CodeName> stockList;
    @ApiParam(value = "本公司编码集合")
    private List<CodeName> currCompanyList;
    @ApiParam(value = "报告期")
    private String reportDate;
    /**
     * The field name starts with a capital letter, but the accessors are
     * getListedCompanyCompareList and setListedCompanyCompareList, so getter-based binding sees
     * the property as listedCompanyCompareList.
     */
    @ApiParam(value = "请求数据集", required = true)
    private List<ListedCompanyCompare> ListedCompanyCompareList;
    /**
     * Primitive boolean, so an omitted value reads as false; the accessors isHistory and
     * setHistory expose it under the bean property name history.
     */
    @ApiParam(value = "是否是历史记录请求；true:是，false:否", required = true)
    private boolean isHistory;
    /**
     * Also primitive and false by default; like isHistory, its accessors name the bean property
     * switchTrendType.
     */
    @ApiParam(value = "是否是趋势类型切换请求；true:是，false:否")
    private boolean isSwitchTrendType;

    /**
     * One group of the comparison, identified by serviceId and holding the indicators requested
     * under it.
     */
    public static class ListedCompanyCompare {
        @ApiParam(value = "当前请求分类", required = true)
        private String serviceId;
        @ApiParam(value = "指标集合", required = true)
        private List<IndicatorInfo> indicatorInfoList;

        public static class IndicatorInfo {
            @ApiParam(value = "指标id", required = true)
            private Long indicatorId;
            @ApiParam(value = "指标名称", required = true)
            private String indicatorName;
            /**
             * Optional per indicator and left null when not supplied.
             */
            @ApiParam(value = "当前趋势类型")
            private String currentTrendType;

            public Long getIndicatorId() {
                return indicatorId;
            }

            public void setIndicatorId(Long indicatorId) {
                this.indicatorId = indicatorId;
            }

            public String getIndicatorName() {
                return indicatorName;
            }

            public void setIndicatorName(String indicatorName) {
                this.indicatorName = indicatorName;
            }

            public String getCurrentTrendType() {
                return currentTrendType;
            }

            public void setCurrentTrendType(String currentTrendType) {
                this.currentTrendType = currentTrendType;
            }
        }

        public String getServiceId() {
            return serviceId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public List<IndicatorInfo> getIndicatorInfoList() {
            return indicatorInfoList;
        }

        public void setIndicatorInfoList(List<IndicatorInfo> indicatorInfoList) {
            this.indicatorInfoList = indicatorInfoList;
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public List<CodeName> getStockList() {
        return stockList;
    }

    public void setStockList(List<CodeName> stockList) {
        this.stockList = stockList;
    }

    public List<CodeName> getCurrCompanyList() {
        return currCompanyList;
    }

    public void setCurrCompanyList(List<CodeName> currCompanyList) {
        this.currCompanyList = currCompanyList;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public List<ListedCompanyCompare> getListedCompanyCompareList() {
        return ListedCompanyCompareList;
    }

    public void setListedCompanyCompareList(List<ListedCompanyCompare> listedCompanyCompareList) {
        ListedCompanyCompareList = listedCompanyCompareList;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public boolean isSwitchTrendType() {
        return isSwitchTrendType;
    }

    public void setSwitchTrendType(boolean switchTrendType) {
        isSwitchTrendType = switchTrendType;
    }

}
