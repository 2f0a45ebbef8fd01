/*
 * Carries a card's evaluation, a numeric rating as BigDecimal and a rank held as text rather than
 * a number.
 */
package kd.laver.dfa.business.entity.card;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 卡片评分：评价、评分与排名
 */
public class Score implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 评价
     */
    public enum Evaluation {
    }

    private Evaluation evaluation;

    private BigDecimal rating;

    private String rank;

    /**
     * The no-argument constructor leaves evaluation, rating and rank all null.
     */
    public Score() {
    }

    public Score(Evaluation evaluation, BigDecimal rating, String rank) {
        this.evaluation = evaluation;
        this.rating = rating;
        this.rank = rank;
    }
}
