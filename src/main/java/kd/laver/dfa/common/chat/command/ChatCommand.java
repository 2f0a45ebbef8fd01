/*
 * Serializable command carried in a chat request. content stays raw JSON text here and is parsed
 * only by whatever code acts on the type.
 */
package kd.laver.dfa.common.chat.command;

import java.io.Serializable;

/**
 * 会话指令
 */
public class ChatCommand implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 指令类型
     */
    public enum CommandType {
        /**
         * 单公司财报分析
         */
        one_company_fin_rpt,
        /**
         * 两公司财报PK
         */
        two_company_fin_rpt_pk
    }

    /**
     * The enum constants are lower-case, so with the libraries' default by-name enum handling the
     * type travels as text such as one_company_fin_rpt.
     */
    private CommandType type;

    /**
     * 指令内容（JSON 文本，按类型对应 CommandContent 的实现）
     */
    private String content;

    public CommandType getType() {
        return type;
    }

    public void setType(CommandType type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
