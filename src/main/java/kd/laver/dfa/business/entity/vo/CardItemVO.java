/*
 * Pairs a type string with a JsonObject payload for one card; a plain data holder with no
 * behaviour.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;

import kd.laver.dfa.common.entity.json.JsonObject;

public class CardItemVO implements Serializable {
    private String type;
    private JsonObject cardData;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public JsonObject getCardData() {
        return cardData;
    }

    public void setCardData(JsonObject cardData) {
        this.cardData = cardData;
    }
}
