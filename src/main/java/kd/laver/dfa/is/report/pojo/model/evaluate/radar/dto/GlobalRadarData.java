/*
 * Groups the capability list for a radar chart with totals and per-item scores for the current
 * year and the recent year. Nothing here ties the lengths of capabilities, currentScores and
 * lastScores together, so code that pairs them by index has to keep them the same size.
 */
package kd.laver.dfa.is.report.pojo.model.evaluate.radar.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class GlobalRadarData implements Serializable {

    /**
     * 能力
     */
    private List<GlobalCapabilityParam> capabilities;

    /**
     * 本年总分
     */
    private BigDecimal currentTotalScore;

    /**
     * 本年得分
     */
    private List<BigDecimal> currentScores;

    /**
     * 近一年总分
     */
    private BigDecimal lastTotalScore;

    /**
     * 近一年得分
     */
    private List<BigDecimal> lastScores;

    public List<GlobalCapabilityParam> getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(List<GlobalCapabilityParam> capabilities) {
        this.capabilities = capabilities;
    }

    public BigDecimal getCurrentTotalScore() {
        return currentTotalScore;
    }

    public void setCurrentTotalScore(BigDecimal currentTotalScore) {
        this.currentTotalScore = currentTotalScore;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this object.
     */
    public List<BigDecimal> getCurrentScores() {
        return currentScores;
    }

    public void setCurrentScores(List<BigDecimal> currentScores) {
        this.currentScores = currentScores;
    }

    public BigDecimal getLastTotalScore() {
        return lastTotalScore;
    }

    public void setLastTotalScore(BigDecimal lastTotalScore) {
        this.lastTotalScore = lastTotalScore;
    }

    /**
     * Like currentScores, this list may be null until set, and each element may be null too.
     */
    public List<BigDecimal> getLastScores() {
        return lastScores;
    }

    public void setLastScores(List<BigDecimal> lastScores) {
        this.lastScores = lastScores;
    }
}
