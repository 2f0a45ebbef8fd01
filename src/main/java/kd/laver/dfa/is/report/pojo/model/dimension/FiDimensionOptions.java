/*
 * Pairs one FiDimensionEnum with the CodeNameSelect choices offered for it, which are built up
 * through addValue or replaced all at once through setValues.
 */
package kd.laver.dfa.is.report.pojo.model.dimension;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kd.laver.dfa.common.entity.CodeNameSelect;
import kd.laver.dfa.is.report.enums.FiDimensionEnum;

public class FiDimensionOptions implements Serializable
{
    private FiDimensionEnum dimensionEnum;

    private List<CodeNameSelect> values;

    /**
     * Creates the list with room for 8 on first use, so getValues returns null until something is
     * added or set. Unlike the add methods of FiRptDimensionVal, it neither filters out empty
     * entries nor drops duplicate codes.
     */
    public void addValue(CodeNameSelect value)
    {
        if (values == null)
        {
            values = new ArrayList<>(8);
        }
        values.add(value);
    }

    public FiDimensionOptions()
    {
    }

    public FiDimensionOptions(FiDimensionEnum dimensionEnum)
    {
        this.dimensionEnum = dimensionEnum;
    }

    public FiDimensionEnum getDimensionEnum()
    {
        return dimensionEnum;
    }

    public void setDimensionEnum(FiDimensionEnum dimensionEnum)
    {
        this.dimensionEnum = dimensionEnum;
    }

    public List<CodeNameSelect> getValues()
    {
        return values;
    }

    public void setValues(List<CodeNameSelect> values)
    {
        this.values = values;
    }
}
