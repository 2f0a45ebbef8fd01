/*
 * Pairs a Chinese risk label with a lowercase code and resolves the code back to its constant.
 */
package kd.laver.dfa.business.enums;

public enum RiskLevelType {

    NORMAL("正常", "normal"),
    LOW("低风险", "low"),
    MEDIUM("中风险", "medium"),
    HIGH("高风险", "high");

    private final String name;
    private final String value;

    RiskLevelType(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matches value exactly against each code and returns null for an unknown or null code.
     */
    public static RiskLevelType getByValue(String value) {
        for (RiskLevelType riskLevelType : RiskLevelType.values()) {
            if (riskLevelType.getValue().equals(value)) {
                return riskLevelType;
            }
        }
        return null;
    }
}
