/*
 * Declares a record-level data-access API in which every operation takes a trailing String context
 * argument after its usual arguments. The delegates in this package follow the same pattern: they
 * build such a string with ContextManager.wrapContext and pass it to the x-suffixed methods of
 * their Extended interfaces. The methods cover typed column getters and setters keyed by column
 * name, save and delete, initialization from a key and raw bytes, table and key names, error
 * arrays, operation-state queries, and bulk transfer through tcDataSetData. The interface itself
 * fixes no order of calls.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The abstract modifier on an interface has no effect in Java; every method here is implicitly
 * public and abstract.
 */
public abstract interface tcPWRExtended
{
  /**
   * The typed getters share one shape, column name first and context last, so only the return type
   * tells them apart.
   */
  public abstract boolean getBooleanx(String columnName, String context);
  
  public abstract byte getBytex(String columnName, String context);
  
  public abstract short getShortx(String columnName, String context);
  
  public abstract int getIntx(String columnName, String context);
  
  public abstract long getLongx(String columnName, String context);
  
  public abstract float getFloatx(String columnName, String context);
  
  public abstract double getDoublex(String columnName, String context);
  
  /**
   * Save reports its outcome only as a boolean; the tcError arrays from getErrorsx and
   * getRejectionsx are the other outcome channel this interface exposes.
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
   * This is the single initialization entry point in this interface, taking one key string plus a
   * raw byte array.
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
   * This method takes a boolean flag instead of a column value.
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
   * Each typed getter has a getCurrent counterpart with identical parameters and return type, so a
   * caller chooses between the two readings of one column only by method name.
   */
  public abstract boolean getCurrentBooleanx(String columnName, String context);
  
  public abstract byte getCurrentBytex(String columnName, String context);
  
  public abstract byte[] getByteArrayx(String columnName, String context);
  
  public abstract byte[] getCurrentByteArrayx(String columnName, String context);
  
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
   * These three state queries return booleans, while getSqlOperationx at the end reports operation
   * state as an int.
   */
  public abstract boolean isInsertingx(String context);
  
  public abstract boolean isUpdatingx(String context);
  
  public abstract boolean isDeletingx(String context);
  
  public abstract boolean hasErrorx(String context);
  
  /**
   * This method and extractDataSetDatax move data as a single tcDataSetData object, the same type
   * tcPrePopulateUtilityDelegate sends to and receives from its remote calls.
   */
  public abstract void loadDataSetDatax(tcDataSetData dataSetData, String context);
  
  public abstract tcDataSetData extractDataSetDatax(String context);
  
  public abstract void setSourceSystemx(String sourceSystem, String context);
  
  public abstract String getSourceSystemx(String context);
  
  /**
   * The okayTo checks take no column argument, only the context.
   */
  public abstract boolean okayToInsertx(String context);
  
  public abstract boolean okayToUpdatex(String context);
  
  public abstract boolean okayToDeletex(String context);
  
  public abstract int getSqlOperationx(String context);
}
