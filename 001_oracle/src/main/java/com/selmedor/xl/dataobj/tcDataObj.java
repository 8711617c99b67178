package com.selmedor.xl.dataobj;

/**
 * The row of a product table that a data object is saving, as its events see it: column values
 * and the kind of save under way.
 */
public interface tcDataObj
{
    public abstract long getLong(String columnName);

    /**
     * The column's value written as an SQL literal.
     */
    public abstract String getSqlText(String columnName);

    /**
     * True when the save under way is an insert.
     */
    public abstract boolean isInserting();
}
