package kd.laver.dfa.common.chat.message;

import java.io.Serializable;

/**
 * 消息
 */
public class Message implements Serializable {
}
