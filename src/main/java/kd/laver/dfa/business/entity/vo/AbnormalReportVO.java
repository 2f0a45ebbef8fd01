/*
 * Top of a result tree. A report holds a scan time, organization and item counts, and a list of
 * AbnormalSheetVO sheets; each sheet holds AbnormalOrgVO entries, and each entry holds
 * AbnormalItemVO items.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kd.laver.dfa.is.report.enums.FiStatementEnum;

public class AbnormalReportVO implements Serializable {

    private String scanTime;

    private int orgsNum;

    /**
     * The counts are plain fields set by callers, and nothing here derives them from the sheets.
     * They stay as set until a caller updates them alongside the lists.
     */
    private int abnormalOrgNum = 0;

    private int itemsNum = 0;

    private List<AbnormalSheetVO> sheets;

    public String getScanTime() {
        return scanTime;
    }

    public void setScanTime(String scanTime) {
        this.scanTime = scanTime;
    }

    public int getOrgsNum() {
        return orgsNum;
    }

    public void setOrgsNum(int orgsNum) {
        this.orgsNum = orgsNum;
    }

    public int getAbnormalOrgNum() {
        return abnormalOrgNum;
    }

    public void setAbnormalOrgNum(int abnormalOrgNum) {
        this.abnormalOrgNum = abnormalOrgNum;
    }

    public int getItemsNum() {
        return itemsNum;
    }

    public void setItemsNum(int itemsNum) {
        this.itemsNum = itemsNum;
    }

    public List<AbnormalSheetVO> getSheets() {
        return sheets;
    }

    public void setSheets(List<AbnormalSheetVO> sheets) {
        this.sheets = sheets;
    }

    /**
     * Starts with zero counts, a scanTime of "-" and three empty sheets in a fixed order: balance
     * sheet, income statement, then cash flow. A fresh report therefore has the balance sheet at
     * index 0.
     */
    public AbnormalReportVO() {
        this.orgsNum = 0;
        List<AbnormalSheetVO> abnormalSheetVOList = new ArrayList<>(16);
        abnormalSheetVOList.add(new AbnormalSheetVO(FiStatementEnum.BALANCE_SHEET));
        abnormalSheetVOList.add(new AbnormalSheetVO(FiStatementEnum.INCOME_SHEET));
        abnormalSheetVOList.add(new AbnormalSheetVO(FiStatementEnum.CASH_FLOW_SHEET));
        this.sheets = abnormalSheetVOList;
        this.setScanTime("-");
    }

}
