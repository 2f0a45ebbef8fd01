/*
 * Describes one band of the span scoring method: the score given when a quota's actual value falls
 * between a minimum and a maximum. The bounds and score are stored as given. Whether an end is
 * inclusive, and whether the minimum is at most the maximum, is not checked here.
 */
package kd.laver.dfa.is.report.pojo.model.evaluate;

import java.io.Serializable;
import java.math.BigDecimal;

public class QuotaSpanScore implements Serializable
{

    private static final long serialVersionUID = -1276331878470845321L;

    // 指标实际值最小值
    private BigDecimal actualMin;

    // 指标实际值最大值
    private BigDecimal actualMax;

    // 计算得分
    private BigDecimal resultScore;


    public QuotaSpanScore()
    {
    }

    /**
     * Arguments go minimum, maximum, score; swapping the first two is not detected.
     */
    public QuotaSpanScore(BigDecimal actualMin, BigDecimal actualMax, BigDecimal resultScore)
    {
        this.actualMin = actualMin;
        this.actualMax = actualMax;
        this.resultScore = resultScore;
    }

    public BigDecimal getActualMin()
    {
        return actualMin;
    }

    public void setActualMin(BigDecimal actualMin)
    {
        this.actualMin = actualMin;
    }

    public BigDecimal getActualMax()
    {
        return actualMax;
    }

    public void setActualMax(BigDecimal actualMax)
    {
        this.actualMax = actualMax;
    }

    public BigDecimal getResultScore()
    {
        return resultScore;
    }

    public void setResultScore(BigDecimal resultScore)
    {
        this.resultScore = resultScore;
    }
}
