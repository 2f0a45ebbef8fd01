/*
 * Envelope for an incoming chat request. chatType is kept as a plain string, so matching it
 * against ChatType means comparing with ChatType.getValue(), e.g. "command", not with the enum
 * constant name COMMAND.
 */
package kd.laver.dfa.common.chat.entity;

import java.io.Serializable;

import kd.laver.dfa.common.chat.command.ChatCommand;

/**
 * 会话请求
 */
public class ChatRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 请求类型（ChatType 的值）
     */
    private String chatType;

    /**
     * 指令（指令请求时）
     */
    private ChatCommand command;

    /**
     * 请求原文
     */
    private String payload;

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public ChatCommand getCommand() {
        return command;
    }

    public void setCommand(ChatCommand command) {
        this.command = command;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
