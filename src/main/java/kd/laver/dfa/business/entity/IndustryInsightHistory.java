/*
 * Records one saved industry-insight query for a user: the query as a JSON string, the time it was
 * last modified, and its IndustryInsightType. Every field is reached only through plain getters
 * and setters.
 */
package kd.laver.dfa.business.entity;

import java.io.Serializable;
import java.util.Date;

import kd.laver.dfa.business.enums.IndustryInsightType;

public class IndustryInsightHistory implements Serializable {

    /**
     * Typed as Object. The id is kept exactly as passed, with no conversion or check.
     */
    private Object userId;

    private String queryJson;

    private Date modifyDate;

    private IndustryInsightType type;

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public String getQueryJson() {
        return queryJson;
    }

    public void setQueryJson(String queryJson) {
        this.queryJson = queryJson;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    public IndustryInsightType getType() {
        return type;
    }

    public void setType(IndustryInsightType type) {
        this.type = type;
    }
}
