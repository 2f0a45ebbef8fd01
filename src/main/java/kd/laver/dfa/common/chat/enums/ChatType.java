/*
 * The only request kind; its wire value "command" is the text ChatRequest.chatType holds.
 */
package kd.laver.dfa.common.chat.enums;

/**
 * 会话请求类型
 */
public enum ChatType {
    /**
     * 指令
     */
    COMMAND("command");

    private String value;

    ChatType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
