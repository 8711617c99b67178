/*
 * Declares typed column access, null flags, table and key names, save and delete, row-state
 * checks, error lists and tcDataSetData transfer for data sets addressed by name. It also adds
 * setKeyNamesx and LinkDataObj_initializex. The later is the only method here without a
 * dataSetName, so it cannot choose a data set through its arguments. Apart from the initializer,
 * each call names its target set, so one implementing object can serve several sets at once. With
 * no default methods, an implementor must provide every member.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

public interface tcRUGExtended {
    /**
     * Primitive getters cannot report a null column, so isNullx or isCurrentlyNullx must be asked
     * separately with the same arguments.
     */
    public boolean getBooleanx(String dataSetName, String columnName);

    public byte getBytex(String dataSetName, String columnName);

    public short getShortx(String dataSetName, String columnName);

    public int getIntx(String dataSetName, String columnName);

    public long getLongx(String dataSetName, String columnName);

    public float getFloatx(String dataSetName, String columnName);

    public double getDoublex(String dataSetName, String columnName);

    /**
     * Save returns only a boolean, and the reason for a false result is available only through
     * getErrorsx or getRejectionsx.
     */
    public boolean savex(String dataSetName);

    public void setBooleanx(String dataSetName, boolean value, String columnName);

    public void setBytex(String dataSetName, byte value, String columnName);

    public void setDoublex(String dataSetName, double value, String columnName);

    public void setFloatx(String dataSetName, float value, String columnName);

    public void setIntx(String dataSetName, int value, String columnName);

    public void setLongx(String dataSetName, long value, String columnName);

    public void setShortx(String dataSetName, short value, String columnName);

    public boolean deletex(String dataSetName);

    public void initializex(String dataSetName, byte[] data, String tableName);

    public void setTimestampx(String dataSetName, Timestamp value, String columnName);

    public String getStringx(String dataSetName, String columnName);

    public Date getDatex(String dataSetName, String columnName);

    public Time getTimex(String dataSetName, String columnName);

    public void setTimex(String dataSetName, Time value, String columnName);

    public Timestamp getTimestampx(String dataSetName, String columnName);

    public void setDatex(String dataSetName, Date value, String columnName);

    public boolean isNullx(String dataSetName, String columnName);

    /**
     * value and columnName are both Strings, so their order is checked only at run time.
     */
    public void setStringx(String dataSetName, String value, String columnName);

    public void setNullx(String dataSetName, boolean value, String columnName);

    /**
     * Returns the column type as an int code that this interface does not define.
     */
    public int getDataTypex(String dataSetName, String columnName);

    public tcError[] getRejectionsx(String dataSetName);

    public tcError[] getErrorsx(String dataSetName);

    public void setTableNamex(String dataSetName, String Value);

    public String getTableNamex(String dataSetName);

    /**
     * setKeyNamex sets a single String, while setKeyNamesx below takes an array and puts
     * dataSetName last.
     */
    public void setKeyNamex(String dataSetName, String Value);

    public String getKeyNamex(String dataSetName);

    public boolean getCurrentBooleanx(String dataSetName, String columnName);

    public byte getCurrentBytex(String dataSetName, String columnName);

    public byte[] getByteArrayx(String dataSetName, String columnName);

    public byte[] getCurrentByteArrayx(String dataSetName, String columnName);

    public void setByteArrayx(String dataSetName, byte[] value, String columnName);

    public Date getCurrentDatex(String dataSetName, String columnName);

    public double getCurrentDoublex(String dataSetName, String columnName);

    public float getCurrentFloatx(String dataSetName, String columnName);

    public int getCurrentIntx(String dataSetName, String columnName);

    public long getCurrentLongx(String dataSetName, String columnName);

    public short getCurrentShortx(String dataSetName, String columnName);

    public String getCurrentStringx(String dataSetName, String columnName);

    public String getSqlTextx(String dataSetName, String columnName);

    public String getCurrentSqlTextx(String dataSetName, String columnName);

    public Time getCurrentTimex(String dataSetName, String columnName);

    public Timestamp getCurrentTimestampx(String dataSetName, String columnName);

    public boolean isCurrentlyNullx(String dataSetName, String columnName);

    public boolean hasColumnx(String dataSetName, String columnName);

    public boolean isInsertingx(String dataSetName);

    public boolean isUpdatingx(String dataSetName);

    public boolean isDeletingx(String dataSetName);

    public boolean hasErrorx(String dataSetName);

    /**
     * dataSetName comes after the tcDataSetData here, unlike most methods, but the types keep a
     * swap from compiling.
     */
    public void loadDataSetDatax(tcDataSetData dataSetData, String dataSetName);

    public tcDataSetData extractDataSetDatax(String dataSetName);

    public void setSourceSystemx(String dataSetName, String value);

    public String getSourceSystemx(String dataSetName);

    public boolean okayToInsertx(String dataSetName);

    public boolean okayToUpdatex(String dataSetName);

    public boolean okayToDeletex(String dataSetName);

    public int getSqlOperationx(String dataSetName);

    /**
     * The array of key names comes first and dataSetName last, the same order as loadDataSetDatax.
     */
    public void setKeyNamesx(String[] values, String dataSetName);

    /**
     * Takes an array, session bytes and a userId, but no dataSetName.
     */
    public void LinkDataObj_initializex(String[] values, byte[] session, String userId);
}
