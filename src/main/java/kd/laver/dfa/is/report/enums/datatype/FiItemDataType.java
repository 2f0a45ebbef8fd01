/*
 * Shared contract that lets balance-sheet, cash-flow and profit item types be handled alike.
 */
package kd.laver.dfa.is.report.enums.datatype;

import java.io.Serializable;

public interface FiItemDataType extends Serializable {
    /**
     * 获取当前语言下的名称
     */
    String getLocaleName();

    /**
     * 值
     */
    String getValue();
}
