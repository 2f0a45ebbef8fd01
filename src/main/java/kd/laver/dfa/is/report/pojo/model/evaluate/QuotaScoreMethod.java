/*
 * Lists the two ways a quota can be scored, each with a string code and a localizable title, and
 * maps stored codes back to constants.
 */
package kd.laver.dfa.is.report.pojo.model.evaluate;

import java.io.Serializable;

import kd.laver.dfa.common.request.MultiLangEnumBridgeCustom;
import kd.laver.dfa.common.utils.StringUtils;

public enum QuotaScoreMethod implements Serializable
{
    RATE_SCORE("0", new MultiLangEnumBridgeCustom("比例评分方式", "QuotaScoreMethod_0", "laver-dfa-service")),
    SPAN_SCORE("1", new MultiLangEnumBridgeCustom("区间评分方式", "QuotaScoreMethod_1", "laver-dfa-service")),;

    private String value;

    private MultiLangEnumBridgeCustom title;

    private QuotaScoreMethod(String value, MultiLangEnumBridgeCustom title)
    {
        this.value = value;
        this.title = title;
    }

    public String getValue()
    {
        return this.value;
    }

    /**
     * Calls loadKDString on the bridge on every call rather than caching the text.
     */
    public String getTitle()
    {
        return title.loadKDString();
    }


    /**
     * Returns null, not a default, when the code is blank or matches no constant's value, so
     * callers must check the result.
     */
    public static QuotaScoreMethod getByValue(String value)
    {
        if (StringUtils.isNotBlank(value))
        {
            for (QuotaScoreMethod type : values())
            {
                if (type.getValue().equals(value))
                {
                    return type;
                }
            }
        }
        return null;
    }
}
