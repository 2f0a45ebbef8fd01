/*
 * Links an IO context to an agent run: it carries the chat session id and process id.
 */
package kd.laver.dfa.io.model;

public class IOAgentRelateInfo implements IORelateInfo {

    /**
     * Boxed Long, so an instance made with the no-arg constructor holds null here, not 0.
     */
    private Long chatSessionId;

    private String processId;

    public IOAgentRelateInfo() {
    }

    public IOAgentRelateInfo(Long chatSessionId, String processId) {
        this.chatSessionId = chatSessionId;
        this.processId = processId;
    }

    public Long getChatSessionId() {
        return chatSessionId;
    }

    public void setChatSessionId(Long chatSessionId) {
        this.chatSessionId = chatSessionId;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }
}
