/*
 * Describes a standard report item as a CodeName with extra display data: a cleaned name, Chinese
 * and English display units, parameter names with their values, and a group. The cleaned name is
 * fixed at construction, while every other extra field is filled through setters after the object
 * is built.
 */
package kd.laver.dfa.is.report.pojo.model.item;

import java.util.List;

import kd.laver.dfa.common.entity.CodeName;
import kd.laver.dfa.is.report.enums.SwitchUnitEN;
import kd.laver.dfa.is.report.enums.SwitchUnitZH;

/**
 * 标准报表项目（指标）：编码、名称及显示单位
 */
public class FiRptItem extends CodeName {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private String id;

    /**
     * 清洗后的项目名称
     */
    private String cleanItemName;

    /**
     * 中文显示单位
     */
    private SwitchUnitZH switchUnitZN;

    /**
     * 英文显示单位
     */
    private SwitchUnitEN switchUnitEN;

    /**
     * 参数名
     */
    private List<String> params;

    /**
     * 参数值，与参数名一一对应
     */
    private List<String> paramsValues;

    /**
     * 分组编码
     */
    private String groupCode;

    /**
     * 分组名称
     */
    private String groupName;

    /**
     * Leaves cleanItemName null; since it has no setter, only the three-argument constructor can
     * supply one.
     */
    public FiRptItem() {
    }

    /**
     * 无清洗名称的指标以名称作清洗名称
     */
    public FiRptItem(String code, String name) {
        this(code, name, name);
    }

    /**
     * The two-argument constructor also ends here, so cleanItemName is null only after the
     * no-argument constructor or when a null name is passed.
     */
    public FiRptItem(String code, String name, String cleanItemName) {
        super(code, name);
        this.cleanItemName = cleanItemName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCleanItemName() {
        return cleanItemName;
    }

    public SwitchUnitZH getSwitchUnitZN() {
        return switchUnitZN;
    }

    public void setSwitchUnitZN(SwitchUnitZH switchUnitZN) {
        this.switchUnitZN = switchUnitZN;
    }

    public SwitchUnitEN getSwitchUnitEN() {
        return switchUnitEN;
    }

    public void setSwitchUnitEN(SwitchUnitEN switchUnitEN) {
        this.switchUnitEN = switchUnitEN;
    }

    public List<String> getParams() {
        return params;
    }

    public void setParams(List<String> params) {
        this.params = params;
    }

    /**
     * Each entry pairs by index with params; neither setter checks that the two lists have the
     * same length, so keep them aligned.
     */
    public List<String> getParamsValues() {
        return paramsValues;
    }

    public void setParamsValues(List<String> paramsValues) {
        this.paramsValues = paramsValues;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
