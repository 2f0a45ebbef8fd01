/*
 * Pairs a total score with a rank number. The only constructor takes both, and the setters let
 * either be changed afterwards.
 */
package kd.laver.dfa.is.report.pojo.model.evaluate;

import java.math.BigDecimal;

public class ScoreAndRank
{
    private BigDecimal totalScore;

    private int rankNO;

    public ScoreAndRank(BigDecimal totalScore, int rankNO)
    {
        this.totalScore = totalScore;
        this.rankNO = rankNO;
    }

    public BigDecimal getTotalScore()
    {
        return totalScore;
    }

    public void setTotalScore(BigDecimal totalScore)
    {
        this.totalScore = totalScore;
    }

    public int getRankNO()
    {
        return rankNO;
    }

    public void setRankNO(int rankNO)
    {
        this.rankNO = rankNO;
    }
}
