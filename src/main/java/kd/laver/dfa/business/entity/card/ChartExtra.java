/*
 * Serializable extra data for a chart: a name plus two lists of BigDecimal values, fromData and
 * stackData. The lists are stored as given, with no length or null check.
 */
package kd.laver.dfa.business.entity.card;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ChartExtra implements Serializable {

    private String name;

    private List<BigDecimal> fromData;

    private List<BigDecimal> stackData;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BigDecimal> getFromData() {
        return fromData;
    }

    public void setFromData(List<BigDecimal> fromData) {
        this.fromData = fromData;
    }

    public List<BigDecimal> getStackData() {
        return stackData;
    }

    public void setStackData(List<BigDecimal> stackData) {
        this.stackData = stackData;
    }
}
