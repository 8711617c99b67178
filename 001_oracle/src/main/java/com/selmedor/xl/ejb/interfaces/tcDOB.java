/*
 * Declares typed get and set calls on fields named by columnName, a getCurrent read for each typed
 * get, save and delete, error, rejection and operation queries, table, key and source-system
 * accessors, and tcDataSetData transfer. Its methods are those of tcDEP and tcDVT except
 * setKeyNames and LinkDataObj_initialize, so keys are set one name at a time. Like the other
 * interfaces here, it declares no checked exceptions.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcDOB remote object. tcDOBDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcDOBExtended with the caller's wrapped
 * context.
 */
public abstract interface tcDOB
{
  /**
   * columnName picks the column. Like every primitive result here, this boolean cannot be null, so
   * isNull answers that question separately.
   */
  public abstract boolean getBoolean(String columnName);

  public abstract byte getByte(String columnName);

  public abstract short getShort(String columnName);

  public abstract int getInt(String columnName);

  public abstract long getLong(String columnName);

  public abstract float getFloat(String columnName);

  public abstract double getDouble(String columnName);

  /**
   * save reports through its boolean return, while the typed setters that follow are void.
   */
  public abstract boolean save();

  public abstract void setBoolean(String columnName, boolean newValue);

  public abstract void setByte(String columnName, byte newValue);

  public abstract void setDouble(String columnName, double newValue);

  public abstract void setFloat(String columnName, float newValue);

  public abstract void setInt(String columnName, int newValue);

  public abstract void setLong(String columnName, long newValue);

  public abstract void setShort(String columnName, short newValue);

  public abstract boolean delete();

  /**
   * Takes keyName as a String and the key itself as a byte array. It is the only initializer this
   * interface declares.
   */
  public abstract void initialize(String keyName, byte[] key);

  /**
   * newValue is a java.sql.Timestamp, from the same java.sql family as the Date and Time methods.
   */
  public abstract void setTimestamp(String columnName, Timestamp newValue);

  public abstract String getString(String columnName);

  public abstract Date getDate(String columnName);

  public abstract Time getTime(String columnName);

  public abstract void setTime(String columnName, Time newValue);

  public abstract Timestamp getTimestamp(String columnName);

  public abstract void setDate(String columnName, Date newValue);

  public abstract boolean isNull(String columnName);

  public abstract void setString(String columnName, String newValue);

  /**
   * newValue is the boolean null state for columnName, not a value stored in the column.
   */
  public abstract void setNull(String columnName, boolean newValue);

  public abstract int getDataType(String columnName);

  /**
   * getRejections and getErrors take no column argument; hasError is the boolean query beside
   * them.
   */
  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  /**
   * Each getCurrent method mirrors a plain getter with the same columnName argument and return
   * type.
   */
  public abstract boolean getCurrentBoolean(String columnName);

  public abstract byte getCurrentByte(String columnName);

  public abstract byte[] getByteArray(String columnName);

  public abstract byte[] getCurrentByteArray(String columnName);

  public abstract void setByteArray(String columnName, byte[] newValue);

  public abstract Date getCurrentDate(String columnName);

  public abstract double getCurrentDouble(String columnName);

  public abstract float getCurrentFloat(String columnName);

  public abstract int getCurrentInt(String columnName);

  public abstract long getCurrentLong(String columnName);

  public abstract short getCurrentShort(String columnName);

  public abstract String getCurrentString(String columnName);

  /**
   * getSqlText and getCurrentSqlText take an sqlId rather than a columnName.
   */
  public abstract String getSqlText(String sqlId);

  public abstract String getCurrentSqlText(String sqlId);

  public abstract Time getCurrentTime(String columnName);

  public abstract Timestamp getCurrentTimestamp(String columnName);

  public abstract boolean isCurrentlyNull(String columnName);

  /**
   * Returns a boolean for columnName, which a caller can check before passing the name to a typed
   * get or set.
   */
  public abstract boolean hasColumn(String columnName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * Takes a tcDataSetData, and extractDataSetData returns the same type, as the bulk counterpart
   * to column-by-column access.
   */
  public abstract void loadDataSetData(tcDataSetData dataSetDataBean);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String sourceSystemName);

  public abstract String getSourceSystem();

  /**
   * okayToInsert, okayToUpdate and okayToDelete parallel isInserting, isUpdating and isDeleting
   * above.
   */
  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  /**
   * Returns an int; the meaning of its values is not declared here.
   */
  public abstract int getSqlOperation();
}
