/*
 * Declares a record contract reached by String names. It has typed getters and setters, a
 * getCurrentX twin for each value getter with the same signature, and null checks through isNull
 * and isCurrentlyNull. tcDataSetData carries bulk state in through loadDataSetData and out through
 * extractDataSetData. tcError arrays expose failures after save or delete return false. Besides
 * the single-name initialize and setKeyName, it offers array forms: setKeyNames and
 * LinkDataObj_initialize, which accept several names at once. No call order is enforced by the
 * interface itself.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcOUG remote object. tcOUGDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcOUGExtended with the caller's wrapped
 * context.
 */
public abstract interface tcOUG
{
  /**
   * A primitive boolean cannot be null, so a null value and false look alike here; check isNull
   * for the same name when that matters.
   */
  public abstract boolean getBoolean(String dataName);

  public abstract byte getByte(String dataName);

  public abstract short getShort(String dataName);

  public abstract int getInt(String dataName);

  public abstract long getLong(String dataName);

  public abstract float getFloat(String dataName);

  public abstract double getDouble(String dataName);

  /**
   * save and delete each return only a boolean, so the tcError arrays from getErrors and
   * getRejections are the way to learn why one failed.
   */
  public abstract boolean save();

  public abstract void setBoolean(String dataName, boolean dataValue);

  public abstract void setByte(String dataName, byte dataValue);

  public abstract void setDouble(String dataName, double dataValue);

  public abstract void setFloat(String dataName, float dataValue);

  public abstract void setInt(String dataName, int intValue);

  public abstract void setLong(String dataName, long longValue);

  public abstract void setShort(String dataName, short dataValue);

  public abstract boolean delete();

  /**
   * Single-name initializer; LinkDataObj_initialize below pairs a String array with one byte
   * array, so several names share a single byte payload at this level.
   */
  public abstract void initialize(String tableName, byte[] keyValue);

  public abstract void setTimestamp(String dataName, Timestamp dataValue);

  public abstract String getString(String dataName);

  public abstract Date getDate(String dataName);

  public abstract Time getTime(String dataName);

  public abstract void setTime(String dataName, Time time);

  public abstract Timestamp getTimestamp(String dataName);

  public abstract void setDate(String dataName, Date dataValue);

  public abstract boolean isNull(String dataName);

  public abstract void setString(String dataName, String dataValue);

  /**
   * The second argument is a boolean flag, not a value; the null state is read back through isNull
   * or isCurrentlyNull.
   */
  public abstract void setNull(String definitionName, boolean nullFlag);

  public abstract int getDataType(String dataName);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  /**
   * A getCurrent method has exactly its twin's signature, so swapping getBoolean for
   * getCurrentBoolean compiles silently; check such edits by name.
   */
  public abstract boolean getCurrentBoolean(String fieldName);

  public abstract byte getCurrentByte(String fieldName);

  public abstract byte[] getByteArray(String fieldName);

  public abstract byte[] getCurrentByteArray(String fieldName);

  public abstract void setByteArray(String keyName, byte[] value);

  public abstract Date getCurrentDate(String fieldName);

  public abstract double getCurrentDouble(String fieldName);

  public abstract float getCurrentFloat(String fieldName);

  public abstract int getCurrentInt(String fieldName);

  public abstract long getCurrentLong(String fieldName);

  public abstract short getCurrentShort(String fieldName);

  public abstract String getCurrentString(String fieldName);

  public abstract String getSqlText(String fieldName);

  public abstract String getCurrentSqlText(String fieldName);

  public abstract Time getCurrentTime(String fieldName);

  public abstract Timestamp getCurrentTimestamp(String fieldName);

  public abstract boolean isCurrentlyNull(String fieldName);

  /**
   * Lets a caller test a name before using the typed accessors; the interface does not state what
   * those accessors do with a name that is absent.
   */
  public abstract boolean hasColumn(String columnName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData data);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String source);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  /**
   * Array counterpart of setKeyName; getKeyName still returns a single String, and there is no
   * getter for the whole array.
   */
  public abstract void setKeyNames(String[] keyNames);

  public abstract void LinkDataObj_initialize(String[] keyNames, byte[] keyValues);
}
