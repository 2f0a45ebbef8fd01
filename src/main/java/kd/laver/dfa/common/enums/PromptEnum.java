/*
 * Each constant wraps a fixed prompt id, read through getPromptId, of the Long type
 * CosmicGaiServiceHelper takes as promptId.
 */
package kd.laver.dfa.common.enums;

/**
 * 通用提示词：整段提示词作为输入交给大模型
 */
public enum PromptEnum {

    DEEP_V3_COMMON_PROMPT(2226543108765417472L),
    DEEP_R1_COMMON_PROMPT(2226543261014457344L);

    private final Long promptId;

    PromptEnum(Long promptId) {
        this.promptId = promptId;
    }

    public Long getPromptId() {
        return promptId;
    }
}
