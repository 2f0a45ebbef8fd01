/*
 * Groups the items of one accounting organization, identified by its name and code, in a list that
 * the no-argument constructor creates empty.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AbnormalOrgVO implements Serializable {
    private String acctOrgName;

    private String acctOrgCode;

    private List<AbnormalItemVO> abnormalList;


    public String getAcctOrgName() {
        return acctOrgName;
    }

    public void setAcctOrgName(String acctOrgName) {
        this.acctOrgName = acctOrgName;
    }

    public String getAcctOrgCode() {
        return acctOrgCode;
    }

    public void setAcctOrgCode(String acctOrgCode) {
        this.acctOrgCode = acctOrgCode;
    }

    public List<AbnormalItemVO> getAbnormalList() {
        return abnormalList;
    }

    public void setAbnormalList(List<AbnormalItemVO> abnormalList) {
        this.abnormalList = abnormalList;
    }

    public AbnormalOrgVO() {
        this.abnormalList = new ArrayList<>(16);
    }

    /**
     * Counts the entries in the current list, with duplicates counted separately. It throws
     * NullPointerException if setAbnormalList(null) was called.
     */
    public int getAbnormalListSize(){
        return abnormalList.size();
    }
}
