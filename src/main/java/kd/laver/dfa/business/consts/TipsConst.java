/*
 * Supplies the user-facing prompt texts for list actions: nothing selected, select exactly one
 * row, disable before deleting, and data already enabled or already disabled. Each method calls
 * ResManagerCustom.loadKDString on every call, with a fixed key from TipsConst_0 to TipsConst_4,
 * the laver-dfa-service scope and no format arguments.
 */
package kd.laver.dfa.business.consts;

import kd.laver.dfa.common.request.ResManagerCustom;

public class TipsConst {

    public static String getListUnSelect() {
        return ResManagerCustom.loadKDString("请选择要执行的数据。", "TipsConst_0", "laver-dfa-service", new Object[0]);
    }

    public static String getListOneSelect() {
        return ResManagerCustom.loadKDString("请选择一条数据。", "TipsConst_1", "laver-dfa-service", new Object[0]);
    }

    public static String getDisableBeforeDelete() {
        return ResManagerCustom.loadKDString("请先禁用数据。", "TipsConst_2", "laver-dfa-service", new Object[0]);
    }

    public static String getAllEnable() {
        return ResManagerCustom.loadKDString("数据已为可用状态。", "TipsConst_3", "laver-dfa-service", new Object[0]);
    }

    public static String getAllDisable() {
        return ResManagerCustom.loadKDString("数据已为禁用状态。", "TipsConst_4", "laver-dfa-service", new Object[0]);
    }

}
