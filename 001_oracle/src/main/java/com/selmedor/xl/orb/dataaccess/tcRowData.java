package com.selmedor.xl.orb.dataaccess;

import java.io.Serializable;

/**
 * One row of a tcDataSetData: the values in column order.
 */
public final class tcRowData implements Serializable
{
    /**
     * Held as given, not copied. Its length matches the column count of the owning data set.
     */
    public Object[] ioValues;

    public tcRowData(Object[] values)
    {
        ioValues = values;
    }
}
