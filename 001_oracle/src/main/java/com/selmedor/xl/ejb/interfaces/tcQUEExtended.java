/*
 * Declares a record-level data-access API in which each method carries a final String context
 * argument. This matches how the delegates in this package call x-suffixed Extended methods with a
 * string produced by ContextManager.wrapContext. It covers per-column typed getters and setters,
 * getCurrent counterparts of the getters, save and delete, initialization from a key and bytes,
 * table and key names, tcError arrays, operation-state checks, and bulk exchange through
 * tcDataSetData. The interface imposes no call sequence of its own.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The abstract keyword here is redundant; interface methods are implicitly public and abstract in
 * Java.
 */
public abstract interface tcQUEExtended
{
  /**
   * Column getters all take the column name and the context, and differ only in the Java type they
   * return.
   */
  public abstract boolean getBooleanx(String columnName, String context);
  
  public abstract byte getBytex(String columnName, String context);
  
  public abstract short getShortx(String columnName, String context);
  
  public abstract int getIntx(String columnName, String context);
  
  public abstract long getLongx(String columnName, String context);
  
  public abstract float getFloatx(String columnName, String context);
  
  public abstract double getDoublex(String columnName, String context);
  
  /**
   * This method returns a boolean, as deletex does, rather than declaring checked exceptions.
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
   * This method accepts one key string and a raw byte array; it is the interface's only
   * initializer.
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
   * This method takes a boolean flag in place of a value.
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
   * Every plain getter has a getCurrent twin with the same parameters and return type.
   */
  public abstract boolean getCurrentBooleanx(String columnName, String context);
  
  public abstract byte getCurrentBytex(String columnName, String context);
  
  public abstract byte[] getByteArrayx(String columnName, String context);
  
  public abstract byte[] getCurrentByteArrayx(String columnName, String context);
  
  /**
   * The byte-array setter pairs with both getByteArrayx and getCurrentByteArrayx.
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
   * These are boolean state queries; getSqlOperationx returns an int instead.
   */
  public abstract boolean isInsertingx(String context);
  
  public abstract boolean isUpdatingx(String context);
  
  public abstract boolean isDeletingx(String context);
  
  public abstract boolean hasErrorx(String context);
  
  /**
   * This method and extractDataSetDatax exchange a whole tcDataSetData object rather than single
   * columns.
   */
  public abstract void loadDataSetDatax(tcDataSetData dataSetData, String context);
  
  public abstract tcDataSetData extractDataSetDatax(String context);
  
  public abstract void setSourceSystemx(String sourceSystem, String context);
  
  public abstract String getSourceSystemx(String context);
  
  /**
   * The okayTo methods receive only the context, with no column name.
   */
  public abstract boolean okayToInsertx(String context);
  
  public abstract boolean okayToUpdatex(String context);
  
  public abstract boolean okayToDeletex(String context);
  
  public abstract int getSqlOperationx(String context);
}
