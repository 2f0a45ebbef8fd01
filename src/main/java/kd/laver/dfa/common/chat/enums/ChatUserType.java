/*
 * Sender kinds for chat messages; AGENT is written out as the lower-case value "agent" through
 * getValue.
 */
package kd.laver.dfa.common.chat.enums;

/**
 * 会话消息的发送方类型
 */
public enum ChatUserType {
    /**
     * 智能体
     */
    AGENT("agent");

    private String value;

    ChatUserType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
