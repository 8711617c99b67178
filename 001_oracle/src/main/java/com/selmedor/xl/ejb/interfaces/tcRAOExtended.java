/*
 * Declares the same method names, parameter types, return types and order as tcQUMExtended, so a
 * caller written against one of these contracts can switch to the other by changing only the
 * reference type. It covers typed per-column access by name, save and delete with boolean results,
 * null flags, error and rejection arrays, table and key naming, and tcDataSetData transfer. Each
 * method carries a trailing String called method. With no state and no bodies, the interface
 * leaves all ordering rules and side effects to its implementers. No checked exceptions may be
 * thrown, because no method declares any.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

public interface tcRAOExtended
{
    /**
     * None of the primitive return types can carry null, so a null column can only be detected
     * through isNullx or isCurrentlyNullx.
     */
    public abstract boolean getBooleanx(String columnName, String method);

    public abstract byte getBytex(String columnName, String method);

    public abstract short getShortx(String columnName, String method);

    public abstract int getIntx(String columnName, String method);

    public abstract long getLongx(String columnName, String method);

    public abstract float getFloatx(String columnName, String method);

    public abstract double getDoublex(String columnName, String method);

    /**
     * The boolean is the whole result of a save. Any tcError detail is reachable only through
     * getErrorsx or getRejectionsx.
     */
    public abstract boolean savex(String method);

    public abstract void setBooleanx(String columnName, boolean value, String method);

    public abstract void setBytex(String columnName, byte value, String method);

    public abstract void setDoublex(String columnName, double value, String method);

    public abstract void setFloatx(String columnName, float value, String method);

    public abstract void setIntx(String columnName, int value, String method);

    public abstract void setLongx(String columnName, long value, String method);

    public abstract void setShortx(String columnName, short value, String method);

    public abstract boolean deletex(String method);

    /**
     * The key arrives as bytes, not as typed values, so the caller must have it encoded as a byte
     * array before calling.
     */
    public abstract void initializex(String tableName, byte keyValues[], String method);

    public abstract void setTimestampx(String columnName, Timestamp value, String method);

    public abstract String getStringx(String columnName, String method);

    public abstract Date getDatex(String columnName, String method);

    public abstract Time getTimex(String columnName, String method);

    public abstract void setTimex(String columnName, Time value, String method);

    public abstract Timestamp getTimestampx(String columnName, String method);

    public abstract void setDatex(String columnName, Date value, String method);

    public abstract boolean isNullx(String columnName, String method);

    public abstract void setStringx(String columnName, String value, String method);

    /**
     * The isNull flag works both ways, so this one setter can both apply and remove a null mark.
     */
    public abstract void setNullx(String columnName, boolean isNull, String method);

    public abstract int getDataTypex(String columnName, String method);

    public abstract tcError[] getRejectionsx(String method);

    public abstract tcError[] getErrorsx(String method);

    public abstract void setTableNamex(String tableName, String method);

    public abstract String getTableNamex(String method);

    public abstract void setKeyNamex(String primaryKey, String method);

    public abstract String getKeyNamex(String method);

    /**
     * Every plain getter has a Current twin with identical parameters and return type. What
     * separates the two readings is defined only by the implementing class.
     */
    public abstract boolean getCurrentBooleanx(String columnName, String method);

    public abstract byte getCurrentBytex(String columnName, String method);

    public abstract byte[] getByteArrayx(String columnName, String method);

    public abstract byte[] getCurrentByteArrayx(String columnName, String method);

    public abstract void setByteArrayx(String columnName, byte value[], String method);

    public abstract Date getCurrentDatex(String columnName, String method);

    public abstract double getCurrentDoublex(String columnName, String method);

    public abstract float getCurrentFloatx(String columnName, String method);

    public abstract int getCurrentIntx(String columnName, String method);

    public abstract long getCurrentLongx(String columnName, String method);

    public abstract short getCurrentShortx(String columnName, String method);

    public abstract String getCurrentStringx(String columnName, String method);

    /**
     * The interface declares no setter to match these two SQL text getters.
     */
    public abstract String getSqlTextx(String columnName, String method);

    public abstract String getCurrentSqlTextx(String columnName, String method);

    public abstract Time getCurrentTimex(String columnName, String method);

    public abstract Timestamp getCurrentTimestampx(String columnName, String method);

    public abstract boolean isCurrentlyNullx(String columnName, String method);

    public abstract boolean hasColumnx(String columnName, String method);

    public abstract boolean isInsertingx(String method);

    public abstract boolean isUpdatingx(String method);

    public abstract boolean isDeletingx(String method);

    public abstract boolean hasErrorx(String method);

    /**
     * This pair is the bulk route for moving a whole tcDataSetData in and out, alongside the
     * column-by-column calls.
     */
    public abstract void loadDataSetDatax(tcDataSetData dataSetData, String method);

    public abstract tcDataSetData extractDataSetDatax(String method);

    public abstract void setSourceSystemx(String systemName, String method);

    public abstract String getSourceSystemx(String method);

    public abstract boolean okayToInsertx(String method);

    public abstract boolean okayToUpdatex(String method);

    public abstract boolean okayToDeletex(String method);

    /**
     * The int operation code has no constants declared here, so its values must be looked up in
     * the implementing code.
     */
    public abstract int getSqlOperationx(String method);

    /**
     * This setter takes an array of key names, but getKeyNamex can only return a single name.
     */
    public abstract void setKeyNamesx(String keyNames[], String method);

    /**
     * It takes a names array plus a byte array, a different pair of inputs from initializex with
     * its single table name.
     */
    public abstract void LinkDataObj_initializex(String names[], byte dataObjectBytes[], String method);
}
