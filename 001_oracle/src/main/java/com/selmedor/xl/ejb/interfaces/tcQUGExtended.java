/*
 * Declares a record-level data-access API whose methods all end in a String context parameter, the
 * same shape the delegates in this package use when they call Extended methods with a string from
 * ContextManager.wrapContext. It offers typed column getters and setters by name, getCurrent
 * versions of each getter, save and delete, table and key names, tcError arrays, state queries,
 * and bulk load and extract through tcDataSetData. It also adds multi-key members: an array setter
 * for key names and an initializer that takes an array of keys with the byte data.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * On an interface, abstract is implied and adds nothing; each member is implicitly public
 * abstract.
 */
public abstract interface tcQUGExtended
{
  /**
   * Getters take the column name then the context, and the return type alone separates them.
   */
  public abstract boolean getBooleanx(String columnName, String context);
  
  public abstract byte getBytex(String columnName, String context);
  
  public abstract short getShortx(String columnName, String context);
  
  public abstract int getIntx(String columnName, String context);
  
  public abstract long getLongx(String columnName, String context);
  
  public abstract float getFloatx(String columnName, String context);
  
  public abstract double getDoublex(String columnName, String context);
  
  /**
   * This method signals success as a boolean, as deletex does.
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
   * This is the single-key initializer; LinkDataObj_initializex at the end takes a key array
   * instead.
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
   * This setter is passed a boolean flag, not a value.
   */
  public abstract void setNullx(String columnName, boolean isNull, String context);
  
  public abstract int getDataTypex(String columnName, String context);
  
  public abstract tcError[] getRejectionsx(String context);
  
  public abstract tcError[] getErrorsx(String context);
  
  public abstract void setTableNamex(String tableName, String context);
  
  public abstract String getTableNamex(String context);
  
  /**
   * This method sets one key name as a string; setKeyNamesx near the end sets several at once from
   * an array.
   */
  public abstract void setKeyNamex(String keyName, String context);
  
  public abstract String getKeyNamex(String context);
  
  /**
   * The getCurrent methods repeat the plain getters' parameters and return types under different
   * names.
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
   * These state checks return booleans, while getSqlOperationx reports an int.
   */
  public abstract boolean isInsertingx(String context);
  
  public abstract boolean isUpdatingx(String context);
  
  public abstract boolean isDeletingx(String context);
  
  public abstract boolean hasErrorx(String context);
  
  /**
   * Loading and extracting use one tcDataSetData object for all columns at once.
   */
  public abstract void loadDataSetDatax(tcDataSetData dataSetData, String context);
  
  public abstract tcDataSetData extractDataSetDatax(String context);
  
  public abstract void setSourceSystemx(String sourceSystem, String context);
  
  public abstract String getSourceSystemx(String context);
  
  /**
   * The okayTo checks take the context alone.
   */
  public abstract boolean okayToInsertx(String context);
  
  public abstract boolean okayToUpdatex(String context);
  
  public abstract boolean okayToDeletex(String context);
  
  public abstract int getSqlOperationx(String context);
  
  /**
   * This setter takes an array of key names rather than the single string used by setKeyNamex.
   */
  public abstract void setKeyNamesx(String[] keyNames, String context);
  
  /**
   * This initializer matches initializex except that it takes an array of keys instead of one key.
   */
  public abstract void LinkDataObj_initializex(String[] keys, byte[] data, String context);
}
