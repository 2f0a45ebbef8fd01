/*
 * Collects candidate values for seven report dimensions, with one list of CodeNameSelect per
 * dimension. Each add method follows the same steps: it ignores an entry whose isEmpty() is true,
 * creates the list with capacity 8 on first use, and appends only if no stored entry has an equal
 * code. As a result, each list keeps the first entry seen for a code. The set methods swap in a
 * caller's list as it is, bypassing both the empty filter and the duplicate check.
 */
package kd.laver.dfa.is.report.pojo.model.dimension;

import java.util.ArrayList;
import java.util.List;

import kd.laver.dfa.common.entity.CodeNameSelect;

public class FiRptDimensionVal
{
    private List<CodeNameSelect> accountingSysList;

    private List<CodeNameSelect> accountingPolicyList;

    private List<CodeNameSelect> accountingOrgList;

    private List<CodeNameSelect> consolidationSchemeList;

    private List<CodeNameSelect> consolidationScopeList;

    private List<CodeNameSelect> amountUnitList;

    private List<CodeNameSelect> currencyList;

    /**
     * Returns null, not an empty list, until an add or set has run; the same holds for every
     * getter here.
     */
    public List<CodeNameSelect> getAccountingSysList()
    {
        return accountingSysList;
    }

    /**
     * Calls isEmpty() on the argument first, so a null argument throws NullPointerException
     * instead of being skipped.
     */
    public void addAccountingSys(CodeNameSelect accountingSys)
    {
        if (accountingSys.isEmpty())
            return;
        if (this.accountingSysList == null)
        {
            // A freshly created list is empty, so the duplicate scan runs only in the else branch,
            // when the list already exists.
            this.accountingSysList = new ArrayList<>(8);
        }
        else
        {
            for (CodeNameSelect model : this.accountingSysList)
            {
                // Matching is on code alone, with equals called on the incoming code, so that code
                // must be non-null. A later entry with the same code but a different name is
                // dropped, not merged.
                if (accountingSys.getCode().equals(model.getCode()))
                {
                    return;
                }
            }
        }
        this.accountingSysList.add(accountingSys);
    }

    /**
     * Stores the given list itself, and later add calls append to it, so the list must support
     * add. Any duplicates already inside it stay.
     */
    public void setAccountingSysList(List<CodeNameSelect> accountingSysList)
    {
        this.accountingSysList = accountingSysList;
    }

    public List<CodeNameSelect> getAccountingPolicyList()
    {
        return accountingPolicyList;
    }

    /**
     * Example: adding entries with codes A, then B, then A again leaves [A, B]; the third call
     * returns without changing the list.
     */
    public void addAccountingPolicy(CodeNameSelect accountingPolicy)
    {
        if (accountingPolicy.isEmpty())
            return;
        if (this.accountingPolicyList == null)
        {
            this.accountingPolicyList = new ArrayList<>(8);
        }
        else
        {
            for (CodeNameSelect model : this.accountingPolicyList)
            {
                // The scan is linear, so building a list of n distinct codes through this method
                // takes on the order of n squared comparisons.
                if (accountingPolicy.getCode().equals(model.getCode()))
                {
                    return;
                }
            }
        }
        this.accountingPolicyList.add(accountingPolicy);
    }

    public void setAccountingPolicyList(List<CodeNameSelect> accountingPolicyList)
    {
        this.accountingPolicyList = accountingPolicyList;
    }

    public List<CodeNameSelect> getAccountingOrgList()
    {
        return accountingOrgList;
    }

    /**
     * An empty entry returns before the null check, so adding only empty entries leaves the list
     * null rather than empty.
     */
    public void addAccountingOrg(CodeNameSelect accountingOrg)
    {
        if (accountingOrg.isEmpty())
            return;
        if (this.accountingOrgList == null)
        {
            this.accountingOrgList = new ArrayList<>(8);
        }
        else
        {
            for (CodeNameSelect model : this.accountingOrgList)
            {
                if (accountingOrg.getCode().equals(model.getCode()))
                {
                    return;
                }
            }
        }
        this.accountingOrgList.add(accountingOrg);
    }

    public void setAccountingOrgList(List<CodeNameSelect> accountingOrgList)
    {
        this.accountingOrgList = accountingOrgList;
    }

    public List<CodeNameSelect> getConsolidationSchemeList()
    {
        return consolidationSchemeList;
    }

    /**
     * Uses the same empty filter and code-based duplicate rule as addAccountingSys. Changing one
     * of these seven methods without the others would make the dimensions behave differently.
     */
    public void addConsolidationScheme(CodeNameSelect consolidationScheme)
    {
        if (consolidationScheme.isEmpty())
            return;
        if (this.consolidationSchemeList == null)
        {
            this.consolidationSchemeList = new ArrayList<>(8);
        }
        else
        {
            for (CodeNameSelect model : this.consolidationSchemeList)
            {
                if (consolidationScheme.getCode().equals(model.getCode()))
                {
                    return;
                }
            }
        }
        this.consolidationSchemeList.add(consolidationScheme);
    }

    public void setConsolidationSchemeList(List<CodeNameSelect> consolidationSchemeList)
    {
        this.consolidationSchemeList = consolidationSchemeList;
    }

    public List<CodeNameSelect> getConsolidationScopeList()
    {
        return consolidationScopeList;
    }

    public void addConsolidationScope(CodeNameSelect consolidationScope)
    {
        if (consolidationScope.isEmpty())
            return;
        if (this.consolidationScopeList == null)
        {
            this.consolidationScopeList = new ArrayList<>(8);
        }
        else
        {
            for (CodeNameSelect model : this.consolidationScopeList)
            {
                if (consolidationScope.getCode().equals(model.getCode()))
                {
                    return;
                }
            }
        }
        this.consolidationScopeList.add(consolidationScope);
    }

    public void setConsolidationScopeList(List<CodeNameSelect> consolidationScopeList)
    {
        this.consolidationScopeList = consolidationScopeList;
    }

    public List<CodeNameSelect> getAmountUnitList()
    {
        return amountUnitList;
    }

    /**
     * Entries stay in insertion order, so the first non-empty amount unit added stays at index 0.
     */
    public void addAmountUnit(CodeNameSelect amountUnit)
    {
        if (amountUnit.isEmpty())
            return;
        if (this.amountUnitList == null)
        {
            this.amountUnitList = new ArrayList<>(8);
        }
        else
        {
            for (CodeNameSelect model : this.amountUnitList)
            {
                if (amountUnit.getCode().equals(model.getCode()))
                {
                    return;
                }
            }
        }
        this.amountUnitList.add(amountUnit);
    }

    public void setAmountUnitList(List<CodeNameSelect> amountUnitList)
    {
        this.amountUnitList = amountUnitList;
    }

    public List<CodeNameSelect> getCurrencyList()
    {
        return currencyList;
    }

    /**
     * Returns early both for an empty entry and for a code already present, and in neither case
     * reports which one happened.
     */
    public void addCurrency(CodeNameSelect currency)
    {
        if (currency.isEmpty())
            return;
        if (this.currencyList == null)
        {
            this.currencyList = new ArrayList<>(8);
        }
        else
        {
            for (CodeNameSelect model : this.currencyList)
            {
                if (currency.getCode().equals(model.getCode()))
                {
                    return;
                }
            }
        }
        this.currencyList.add(currency);
    }

    public void setCurrencyList(List<CodeNameSelect> currencyList)
    {
        this.currencyList = currencyList;
    }
}
