/*
 * Holds the option lists for a financial-report configuration, one list of BaseSelectModel entries
 * per dimension such as report type, period type, accounting system, organisation, consolidation
 * scheme and scope, amount unit and currency. Each list starts null. Setters replace a list with
 * the caller's own instance. The add methods for the seven dimensions other than report type and
 * period type create their list on first use and append only entries that are non-empty and whose
 * code is not already present. Setters and add calls can be mixed, and an add then works on
 * whatever list the last setter stored.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.ArrayList;

import kd.laver.dfa.business.entity.BaseSelectModel;

/**
 * 财务分析-报表配置—VO
 */
public class FiRepoConfVO implements Serializable {

    //  报表类型
    private ArrayList<BaseSelectModel> repoTypes;
    //  时间类型
    private ArrayList<BaseSelectModel> periodTypes;
    //   会计体系
    private ArrayList<BaseSelectModel> accountingSysList;
    //  会计政策
    private ArrayList<BaseSelectModel> accountingPolicyList;
    //  会计组织
    private ArrayList<BaseSelectModel> accountingOrgList;
    //  合并方案
    private ArrayList<BaseSelectModel> consolidationSchemeList;
    //  合并范围
    private ArrayList<BaseSelectModel> consolidationScopeList;
    //  金额单位
    private ArrayList<BaseSelectModel> amountUnitList;
    //  币种
    private ArrayList<BaseSelectModel> currencyList;

    /**
     * No add method exists for report types, so this stays null until setRepoTypes is called.
     */
    public ArrayList<BaseSelectModel> getRepoTypes() {
        return repoTypes;
    }

    /**
     * Stores the given list reference without copying it or removing duplicate codes.
     */
    public void setRepoTypes(ArrayList<BaseSelectModel> repoTypes) {
        this.repoTypes = repoTypes;
    }

    public ArrayList<BaseSelectModel> getPeriodTypes() {
        return periodTypes;
    }

    public void setPeriodTypes(ArrayList<BaseSelectModel> periodTypes) {
        this.periodTypes = periodTypes;
    }

    public ArrayList<BaseSelectModel> getAccountingSysList() {
        return accountingSysList;
    }

    /**
     * Appends an accounting system unless it reports itself empty or its code equals that of an
     * entry already held. The argument must not be null, since isEmpty is called on it first.
     * Example: adding entries with codes A, B, A leaves a list of A then B, because the second A
     * is dropped during the scan and the first kept entry wins.
     */
    public void addAccountingSys(final BaseSelectModel accountingSys) {
        if (accountingSys.isEmpty()) {
            return;
        }
        // The list is created on the first accepted entry, and the scan is skipped because there
        // is nothing yet to compare against. Capacity 8 is only an initial size, and the list
        // still grows.
        if (accountingSysList == null) {
            accountingSysList = new ArrayList<>(8);
        } else {
            // This is a linear scan by code, so each add costs time proportional to the list
            // length. Equality uses the new entry's getCode().equals, not object identity.
            for (final BaseSelectModel model : accountingSysList) {
                if (accountingSys.getCode().equals(model.getCode())) {
                    return;
                }
            }
        }
        accountingSysList.add(accountingSys);
    }

    /**
     * A list set here is used as is by later addAccountingSys calls, which append to it, and any
     * duplicates it already contains are not removed.
     */
    public void setAccountingSysList(ArrayList<BaseSelectModel> accountingSysList) {
        this.accountingSysList = accountingSysList;
    }

    public ArrayList<BaseSelectModel> getAccountingPolicyList() {
        return accountingPolicyList;
    }

    /**
     * Follows the same rule as addAccountingSys: empty entries and repeated codes are ignored, and
     * the first entry for a code is kept.
     */
    public void addAccountingPolicy(final BaseSelectModel accountingPolicy) {
        if (accountingPolicy.isEmpty()) {
            return;
        }
        if (accountingPolicyList == null) {
            accountingPolicyList = new ArrayList<>(8);
        } else {
            for (final BaseSelectModel model : accountingPolicyList) {
                if (accountingPolicy.getCode().equals(model.getCode())) {
                    return;
                }
            }
        }
        accountingPolicyList.add(accountingPolicy);
    }

    public void setAccountingPolicyList(ArrayList<BaseSelectModel> accountingPolicyList) {
        this.accountingPolicyList = accountingPolicyList;
    }

    public ArrayList<BaseSelectModel> getAccountingOrgList() {
        return accountingOrgList;
    }

    /**
     * Uses the same lazy creation and code-based duplicate check as addAccountingSys.
     */
    public void addAccountingOrg(final BaseSelectModel accountingOrg) {
        if (accountingOrg.isEmpty()) {
            return;
        }
        if (accountingOrgList == null) {
            accountingOrgList = new ArrayList<>(8);
        } else {
            for (final BaseSelectModel model : accountingOrgList) {
                if (accountingOrg.getCode().equals(model.getCode())) {
                    return;
                }
            }
        }
        accountingOrgList.add(accountingOrg);
    }

    public void setAccountingOrgList(ArrayList<BaseSelectModel> accountingOrgList) {
        this.accountingOrgList = accountingOrgList;
    }

    public ArrayList<BaseSelectModel> getConsolidationSchemeList() {
        return consolidationSchemeList;
    }

    /**
     * Uses the same lazy creation and code-based duplicate check as addAccountingSys.
     */
    public void addConsolidationScheme(final BaseSelectModel consolidationScheme) {
        if (consolidationScheme.isEmpty()) {
            return;
        }
        if (consolidationSchemeList == null) {
            consolidationSchemeList = new ArrayList<>(8);
        } else {
            for (final BaseSelectModel model : consolidationSchemeList) {
                if (consolidationScheme.getCode().equals(model.getCode())) {
                    return;
                }
            }
        }
        consolidationSchemeList.add(consolidationScheme);
    }

    public void setConsolidationSchemeList(ArrayList<BaseSelectModel> consolidationSchemeList) {
        this.consolidationSchemeList = consolidationSchemeList;
    }

    public ArrayList<BaseSelectModel> getConsolidationScopeList() {
        return consolidationScopeList;
    }

    /**
     * Uses the same lazy creation and code-based duplicate check as addAccountingSys.
     */
    public void addConsolidationScope(final BaseSelectModel consolidationScope) {
        if (consolidationScope.isEmpty()) {
            return;
        }
        if (consolidationScopeList == null) {
            consolidationScopeList = new ArrayList<>(8);
        } else {
            for (final BaseSelectModel model : consolidationScopeList) {
                if (consolidationScope.getCode().equals(model.getCode())) {
                    return;
                }
            }
        }
        consolidationScopeList.add(consolidationScope);
    }

    public void setConsolidationScopeList(ArrayList<BaseSelectModel> consolidationScopeList) {
        this.consolidationScopeList = consolidationScopeList;
    }

    public ArrayList<BaseSelectModel> getAmountUnitList() {
        return amountUnitList;
    }

    /**
     * Uses the same lazy creation and code-based duplicate check as addAccountingSys.
     */
    public void addAmountUnit(final BaseSelectModel amountUnit) {
        if (amountUnit.isEmpty()) {
            return;
        }
        if (amountUnitList == null) {
            amountUnitList = new ArrayList<>(8);
        } else {
            for (final BaseSelectModel model : amountUnitList) {
                if (amountUnit.getCode().equals(model.getCode())) {
                    return;
                }
            }
        }
        amountUnitList.add(amountUnit);
    }

    public void setAmountUnitList(ArrayList<BaseSelectModel> amountUnitList) {
        this.amountUnitList = amountUnitList;
    }

    public ArrayList<BaseSelectModel> getCurrencyList() {
        return currencyList;
    }

    /**
     * Uses the same lazy creation and code-based duplicate check as addAccountingSys, so a
     * currency code already in the list is skipped.
     */
    public void addCurrency(final BaseSelectModel currency) {
        if (currency.isEmpty()) {
            return;
        }
        if (currencyList == null) {
            currencyList = new ArrayList<>(8);
        } else {
            for (final BaseSelectModel model : currencyList) {
                if (currency.getCode().equals(model.getCode())) {
                    return;
                }
            }
        }
        currencyList.add(currency);
    }

    public void setCurrencyList(ArrayList<BaseSelectModel> currencyList) {
        this.currencyList = currencyList;
    }

}
