package kd.laver.dfa.common.chat.command;

/**
 * 指令内容
 */
public interface CommandContent {
}
