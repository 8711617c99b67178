/*
 * Declares a record-access contract whose methods match tcQUMExtended and tcRAOExtended one for
 * one in name, parameter types, return type and order. Values are read and written per column by
 * name through typed getters and setters, while savex and deletex return a boolean and two tcError
 * arrays hold errors and rejections. Whole datasets move in and out through tcDataSetData. Every
 * call ends with a String named method. The interface has no fields or method bodies, so the order
 * in which these calls must be made is fixed only by the class that implements it.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

public interface tcRAVExtended
{
    /**
     * Primitive getters such as this one cannot return null, which leaves isNullx and
     * isCurrentlyNullx as the only ways to test a column for null.
     */
    public abstract boolean getBooleanx(String columnName, String method);

    public abstract byte getBytex(String columnName, String method);

    public abstract short getShortx(String columnName, String method);

    public abstract int getIntx(String columnName, String method);

    public abstract long getLongx(String columnName, String method);

    public abstract float getFloatx(String columnName, String method);

    public abstract double getDoublex(String columnName, String method);

    /**
     * Success or failure comes back as a plain boolean. Only getErrorsx and getRejectionsx return
     * tcError arrays.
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
     * It takes the table name as text and the key as a byte array, so the caller must supply the
     * key already converted to bytes.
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
     * Passing false clears the mark and true sets it, so no separate clear method is needed.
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
     * Each plain getter has a Current counterpart with the same signature shape. The meaning of
     * the difference between them lives in the implementation.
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
     * These are the only SQL text accessors, and no method sets that text.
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
     * Whole-record transfer goes through tcDataSetData in both directions, one call to load and
     * one to extract.
     */
    public abstract void loadDataSetDatax(tcDataSetData dataSetData, String method);

    public abstract tcDataSetData extractDataSetDatax(String method);

    public abstract void setSourceSystemx(String systemName, String method);

    public abstract String getSourceSystemx(String method);

    public abstract boolean okayToInsertx(String method);

    public abstract boolean okayToUpdatex(String method);

    public abstract boolean okayToDeletex(String method);

    /**
     * It returns a bare int, and no constants for its values are declared in this interface.
     */
    public abstract int getSqlOperationx(String method);

    /**
     * Several key names can be set here, though getKeyNamex returns only one String.
     */
    public abstract void setKeyNamesx(String keyNames[], String method);

    /**
     * This initializer takes an array of names with the byte data, unlike initializex, which takes
     * a single table name and key bytes.
     */
    public abstract void LinkDataObj_initializex(String names[], byte dataObjectBytes[], String method);
}
