/*
 * One financial statement's section of the result, holding its code, its name, an item count and
 * the per-organization entries.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kd.laver.dfa.is.report.enums.FiStatementEnum;

public class AbnormalSheetVO implements Serializable {


    private String sheetName;

    private String sheetCode;

    /**
     * Not derived from orgAbnormalList; it returns whatever was last set and starts at zero.
     */
    private int itemsNum;

    private List<AbnormalOrgVO> orgAbnormalList;

    public String getSheetName() {
        return sheetName;
    }

    public void setSheetName(String sheetName) {
        this.sheetName = sheetName;
    }

    public String getSheetCode() {
        return sheetCode;
    }

    public void setSheetCode(String sheetCode) {
        this.sheetCode = sheetCode;
    }

    public List<AbnormalOrgVO> getOrgAbnormalList() {
        return orgAbnormalList;
    }

    public void setOrgAbnormalList(List<AbnormalOrgVO> orgAbnormalList) {
        this.orgAbnormalList = orgAbnormalList;
    }

    public int getItemsNum() {
        return itemsNum;
    }

    public void setItemsNum(int itemsNum) {
        this.itemsNum = itemsNum;
    }

    /**
     * Leaves sheetName and sheetCode null; only the enum constructor fills them.
     */
    public AbnormalSheetVO() {
        this.itemsNum = 0;
        this.orgAbnormalList = new ArrayList<>(16);
    }

    /**
     * Takes the code from getIpoFinReportType and the display name from getChineseName of the
     * given statement enum, and starts with a zero count and an empty list. A null argument throws
     * NullPointerException at the first call.
     */
    public AbnormalSheetVO(FiStatementEnum fiStatementEnum) {
        this.setSheetCode(fiStatementEnum.getIpoFinReportType());
        this.setSheetName(fiStatementEnum.getChineseName());
        this.itemsNum = 0;
        this.orgAbnormalList = new ArrayList<>(16);
    }
}
