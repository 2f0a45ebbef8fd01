/*
 * Names the kinds of IO, each carrying the string code used for storage.
 */
package kd.laver.dfa.io.enums;

/**
 * <pre>
 * IO Type 类型
 */
public enum IOType {
    AGENT_IO("agent_io"),
    ACTION_IO("action_io"),
    REQ_RESP_IO("req_resp_io");

    private String value;

    IOType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
