/*
 * Wraps a list of MarketCompany records as a query result, with no other state or logic.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

import kd.laver.dfa.is.report.pojo.model.MarketCompany;

public class MarketCompanyListVO implements Serializable {
    /**
     * 查询结果
     */
    private List<MarketCompany> result;

    /**
     * Null until setResult is called.
     */
    public List<MarketCompany> getResult() {
        return result;
    }

    public void setResult(List<MarketCompany> result) {
        this.result = result;
    }
}
