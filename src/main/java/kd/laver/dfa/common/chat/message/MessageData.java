package kd.laver.dfa.common.chat.message;

import java.io.Serializable;

/**
 * 消息数据
 */
public class MessageData implements Serializable {
}
