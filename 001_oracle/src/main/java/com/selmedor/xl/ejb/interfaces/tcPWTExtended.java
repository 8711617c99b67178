/*
 * Declares a context-carrying record-level data-access API. Every method ends in a String context
 * parameter, which the delegates in this package fill from ContextManager.wrapContext before
 * calling x-suffixed methods. It offers typed column getters and setters by column name,
 * getCurrent variants of those getters, save and delete, table and key names, tcError arrays,
 * operation-state flags, and bulk load and extract through tcDataSetData. Beyond a single-key
 * initializer, it adds a second initializer that takes two keys.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Writing abstract on an interface changes nothing in Java; all members are implicitly public
 * abstract.
 */
public abstract interface tcPWTExtended
{
  /**
   * Getters take the column name first and the context last; the declared return type decides the
   * Java type the column is read as.
   */
  public abstract boolean getBooleanx(String columnName, String context);
  
  public abstract byte getBytex(String columnName, String context);
  
  public abstract short getShortx(String columnName, String context);
  
  public abstract int getIntx(String columnName, String context);
  
  public abstract long getLongx(String columnName, String context);
  
  public abstract float getFloatx(String columnName, String context);
  
  public abstract double getDoublex(String columnName, String context);
  
  /**
   * This method and deletex both return a boolean result instead of declaring checked exceptions.
   */
  public abstract boolean savex(String context);
  
  public abstract void setBooleanx(String columnName, boolean value, String context);
  
  public abstract void setBytex(String columnName, byte value, String context);
  
  public abstract void setDoublex(String columnName, double value, String context);
  
  public abstract void setFloatx(String columnName, float value, String context);
  
  public abstract void setIntx(String columnName, int value, String context);
  
  public abstract void setLongx(String columnName, long value, String context);
  
  public abstract void setShortx(String columnName, short value, String context);
  
  public abstract boolean deletex(String context);
  
  /**
   * This is the single-key initializer; PWT_initializex at the end takes two keys with the same
   * byte array and context.
   */
  public abstract void initializex(String key, byte[] data, String context);
  
  public abstract void setTimestampx(String columnName, Timestamp value, String context);
  
  public abstract String getStringx(String columnName, String context);
  
  public abstract Date getDatex(String columnName, String context);
  
  public abstract Time getTimex(String columnName, String context);
  
  public abstract void setTimex(String columnName, Time value, String context);
  
  public abstract Timestamp getTimestampx(String columnName, String context);
  
  public abstract void setDatex(String columnName, Date value, String context);
  
  public abstract boolean isNullx(String columnName, String context);
  
  public abstract void setStringx(String columnName, String value, String context);
  
  /**
   * The second argument is a boolean flag, not a value to store.
   */
  public abstract void setNullx(String columnName, boolean isNull, String context);
  
  public abstract int getDataTypex(String columnName, String context);
  
  public abstract tcError[] getRejectionsx(String context);
  
  public abstract tcError[] getErrorsx(String context);
  
  public abstract void setTableNamex(String tableName, String context);
  
  public abstract String getTableNamex(String context);
  
  public abstract void setKeyNamex(String keyName, String context);
  
  public abstract String getKeyNamex(String context);
  
  /**
   * Each getCurrent method mirrors a plain getter with the same parameters and return type.
   */
  public abstract boolean getCurrentBooleanx(String columnName, String context);
  
  public abstract byte getCurrentBytex(String columnName, String context);
  
  public abstract byte[] getByteArrayx(String columnName, String context);
  
  public abstract byte[] getCurrentByteArrayx(String columnName, String context);
  
  /**
   * A byte array has both a getter pair and a setter, like the scalar types.
   */
  public abstract void setByteArrayx(String columnName, byte[] value, String context);
  
  public abstract Date getCurrentDatex(String columnName, String context);
  
  public abstract double getCurrentDoublex(String columnName, String context);
  
  public abstract float getCurrentFloatx(String columnName, String context);
  
  public abstract int getCurrentIntx(String columnName, String context);
  
  public abstract long getCurrentLongx(String columnName, String context);
  
  public abstract short getCurrentShortx(String columnName, String context);
  
  public abstract String getCurrentStringx(String columnName, String context);
  
  public abstract String getSqlTextx(String columnName, String context);
  
  public abstract String getCurrentSqlTextx(String columnName, String context);
  
  public abstract Time getCurrentTimex(String columnName, String context);
  
  public abstract Timestamp getCurrentTimestampx(String columnName, String context);
  
  public abstract boolean isCurrentlyNullx(String columnName, String context);
  
  public abstract boolean hasColumnx(String columnName, String context);
  
  /**
   * The state flags are separate boolean calls, and getSqlOperationx returns an int for the same
   * group of state queries.
   */
  public abstract boolean isInsertingx(String context);
  
  public abstract boolean isUpdatingx(String context);
  
  public abstract boolean isDeletingx(String context);
  
  public abstract boolean hasErrorx(String context);
  
  /**
   * tcDataSetData is the bulk form here: one object is loaded in, and one is extracted out.
   */
  public abstract void loadDataSetDatax(tcDataSetData dataSetData, String context);
  
  public abstract tcDataSetData extractDataSetDatax(String context);
  
  public abstract void setSourceSystemx(String sourceSystem, String context);
  
  public abstract String getSourceSystemx(String context);
  
  /**
   * The okayTo checks need only the context and name no column.
   */
  public abstract boolean okayToInsertx(String context);
  
  public abstract boolean okayToUpdatex(String context);
  
  public abstract boolean okayToDeletex(String context);
  
  public abstract int getSqlOperationx(String context);
  
  /**
   * This initializer differs from initializex only by taking two key strings instead of one.
   */
  public abstract void PWT_initializex(String firstKey, String secondKey, byte[] data, String context);
}
