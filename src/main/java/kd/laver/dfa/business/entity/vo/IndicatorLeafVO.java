/*
 * Extends IndicatorVO with the id and name of the service the indicator belongs to.
 */
package kd.laver.dfa.business.entity.vo;

/**
 * <pre>
 * Description: 指标详情页 左侧 指标排行列表
 * </pre>
 */
public class IndicatorLeafVO extends IndicatorVO {

    /**
     * Held as a String, while the inherited indicatorId is a Long.
     */
    private String belongServiceId;
    private String belongServiceName;

    public String getBelongServiceId() {
        return belongServiceId;
    }

    public void setBelongServiceId(String belongServiceId) {
        this.belongServiceId = belongServiceId;
    }

    public String getBelongServiceName() {
        return belongServiceName;
    }

    public void setBelongServiceName(String belongServiceName) {
        this.belongServiceName = belongServiceName;
    }

    /**
     * Labels the output IndicatorInfo and prints the inherited id, name and showRow plus
     * belongServiceId. belongServiceName and the trend fields are left out.
     */
    @Override
    public String toString() {
        return "IndicatorInfo{" +
                "indicatorId='" + this.getIndicatorId() + '\'' +
                ", indicatorName='" + getIndicatorName() + '\'' +
                ", showRow='" + getShowRow() + '\'' +
                ", belongServiceId='" + belongServiceId + '\'' +
                '}';
    }

}
