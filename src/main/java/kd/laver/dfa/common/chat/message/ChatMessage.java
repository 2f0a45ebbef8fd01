/*
 * Holds a message's content as an ordered list of JsonObject entries. The type and data keys are
 * not checked here, and the list is null until set.
 */
package kd.laver.dfa.common.chat.message;

import java.io.Serializable;
import java.util.List;

import kd.laver.dfa.common.entity.json.JsonObject;

/**
 * 会话消息内容：一组消息（每条有 type 与 data）
 */
public class ChatMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<JsonObject> messages;

    public List<JsonObject> getMessages() {
        return messages;
    }

    public void setMessages(List<JsonObject> messages) {
        this.messages = messages;
    }
}
