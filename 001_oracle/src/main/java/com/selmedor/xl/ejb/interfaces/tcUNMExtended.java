/*
 * Declares an unimplemented contract of typed per-column accessors, whole-object save, delete and
 * initialize, dataset load and extract, and state queries. Each method ends with a String beanID
 * identifying its target. Besides the single-key setKeyNamex shared with its siblings, it adds
 * setKeyNamesx for an array of key names and LinkDataObj_initializex, which takes an array of
 * datafiles. With no extends clause, these members are not inherited from any common interface.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;

public interface tcUNMExtended { 

    /**
     * Primitive results cannot be null, so a null column looks like an ordinary value unless
     * isNullx is checked.
     */
    public abstract boolean getBooleanx(String columnName, String beanID);

    public abstract byte getBytex(String columnName, String beanID);

    public abstract short getShortx(String columnName, String beanID);

    public abstract int getIntx(String columnName, String beanID);

    public abstract long getLongx(String columnName, String beanID);

    public abstract float getFloatx(String columnName, String beanID);

    public abstract double getDoublex(String columnName, String beanID);

    /**
     * savex and deletex report only a boolean. hasErrorx and the two tcError arrays are the other
     * declared outcome channels.
     */
    public abstract boolean savex(String beanID);

    /**
     * Setters mirror getter types and return void, so they give no direct confirmation.
     */
    public abstract void setBooleanx(String columnName, boolean newValue, String beanID);

    public abstract void setBytex(String columnName, byte newValue, String beanID);

    public abstract void setDoublex(String columnName, double newValue, String beanID);

    public abstract void setFloatx(String columnName, float newValue, String beanID);

    public abstract void setIntx(String columnName, int newValue, String beanID);

    public abstract void setLongx(String columnName, long newValue, String beanID);

    public abstract void setShortx(String columnName, short newValue, String beanID);

    public abstract boolean deletex(String beanID);

    /**
     * byte bytes[] denotes the same type as byte[].
     */
    public abstract void initializex(String tableName, byte bytes[], String beanID);

    public abstract void setTimestampx(String columnName, java.sql.Timestamp newValue, String beanID);

    public abstract String getStringx(String columnName, String beanID);

    public abstract java.sql.Date getDatex(String columnName, String beanID);

    public abstract java.sql.Time getTimex(String columnName, String beanID);

    public abstract void setTimex(String columnName, java.sql.Time newValue, String beanID);

    public abstract java.sql.Timestamp getTimestampx(String columnName, String beanID);

    public abstract void setDatex(String columnName, java.sql.Date newValue, String beanID);

    public abstract boolean isNullx(String columnName, String beanID);

    public abstract void setStringx(String columnName, String newValue, String beanID);

    /**
     * A boolean parameter lets one method both set and clear null.
     */
    public abstract void setNullx(String columnName, boolean isNull, String beanID);

    public abstract int getDataTypex(String columnName, String beanID);

    /**
     * The signatures do not state whether an empty result is an empty array or null.
     */
    public abstract com.selmedor.xl.orb.dataaccess.tcError[] getRejectionsx(String beanID);

    public abstract com.selmedor.xl.orb.dataaccess.tcError[] getErrorsx(String beanID);

    public abstract void setTableNamex(String tableName, String beanID);

    public abstract String getTableNamex(String beanID);

    public abstract void setKeyNamex(String keyName, String beanID);

    public abstract String getKeyNamex(String beanID);

    /**
     * The getCurrent methods give each type a second read path with the same signature as the
     * plain getter.
     */
    public abstract boolean getCurrentBooleanx(String columnName, String beanID);

    public abstract byte getCurrentBytex(String columnName, String beanID);

    public abstract byte[] getByteArrayx(String columnName, String beanID);
    
    public abstract byte[] getCurrentByteArrayx(String columnName, String beanID);

    public abstract void setByteArrayx(String columnName, byte[] bytes, String beanID);

    public abstract java.sql.Date getCurrentDatex(String columnName, String beanID);

    public abstract double getCurrentDoublex(String columnName, String beanID);

    public abstract float getCurrentFloatx(String columnName, String beanID);

    public abstract int getCurrentIntx(String columnName, String beanID);

    public abstract long getCurrentLongx(String columnName, String beanID);

    public abstract short getCurrentShortx(String columnName, String beanID);

    public abstract String getCurrentStringx(String columnName, String beanID);

    public abstract String getSqlTextx(String columnName, String beanID);

    public abstract String getCurrentSqlTextx(String columnName, String beanID);

    public abstract java.sql.Time getCurrentTimex(String columnName, String beanID);

    public abstract java.sql.Timestamp getCurrentTimestampx(String columnName, String beanID);

    public abstract boolean isCurrentlyNullx(String columnName, String beanID);

    /**
     * hasColumnx is the declared way to test a column name before the typed accessors use it.
     */
    public abstract boolean hasColumnx(String columnName, String beanID);

    /**
     * These state queries are separate booleans and are not declared to be exclusive.
     */
    public abstract boolean isInsertingx(String beanID);

    public abstract boolean isUpdatingx(String beanID);

    public abstract boolean isDeletingx(String beanID);

    public abstract boolean hasErrorx(String beanID);
    
    public abstract void loadDataSetDatax(tcDataSetData dataset, String beanID);

    public abstract tcDataSetData extractDataSetDatax(String beanID);

    public abstract void setSourceSystemx(String sourceid, String beanID);
    
    public abstract String getSourceSystemx(String beanID);

    public abstract boolean okayToInsertx(String beanID);
    
    public abstract boolean okayToUpdatex(String beanID);

    public abstract boolean okayToDeletex(String beanID);
    
    public abstract int getSqlOperationx(String beanID);

    /**
     * The array counterpart of setKeyNamex. Both are declared, so an implementation must define
     * each, and the declarations do not specify how the two relate.
     */
    public abstract void setKeyNamesx(String[] keyNames, String beanID);
    
    /**
     * Takes an array of datafile names and new key values as bytes, where initializex takes a
     * single table name.
     */
    public abstract void LinkDataObj_initializex(String[] datafiles, byte[] newKeyValues, String beanID);

}
