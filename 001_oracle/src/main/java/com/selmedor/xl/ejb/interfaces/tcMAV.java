/*
 * Declares the field-name-keyed record API for tcMAV. Each value accessor takes a column-name
 * string, setters add the value after it, and getCurrent variants mirror the plain getters type
 * for type. save and delete return booleans, and failures are exposed as tcError arrays. Besides
 * initialize, which takes one name and a byte array, it has setKeyNames and
 * LinkDataObj_initialize, which take arrays of names, matching the shape of tcFUG.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcMAV remote object. tcMAVDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcMAVExtended with the caller's wrapped
 * context.
 */
public abstract interface tcMAV
{
  /**
   * Primitive return types cannot express null. To tell a null column from a zero or false value,
   * for example an int column that returns 0, query isNull or isCurrentlyNull with the same column
   * name.
   */
  public abstract boolean getBoolean(String colName);

  public abstract byte getByte(String colName);

  public abstract short getShort(String colName);

  public abstract int getInt(String colName);

  public abstract long getLong(String colName);

  public abstract float getFloat(String colName);

  public abstract double getDouble(String colName);

  public abstract boolean save();

  public abstract void setBoolean(String colName, boolean value);

  public abstract void setByte(String colName, byte value);

  public abstract void setDouble(String colName, double value);

  public abstract void setFloat(String colName, float value);

  public abstract void setInt(String colName, int value);

  public abstract void setLong(String colName, long value);

  public abstract void setShort(String colName, short value);

  public abstract boolean delete();

  /**
   * Single-name initializer. LinkDataObj_initialize at the end instead takes a String array with
   * the byte array.
   */
  public abstract void initialize(String colName, byte[] key);

  public abstract void setTimestamp(String colName, Timestamp value);

  public abstract String getString(String colName);

  public abstract Date getDate(String colName);

  public abstract Time getTime(String colName);

  public abstract void setTime(String colName, Time value);

  public abstract Timestamp getTimestamp(String colName);

  public abstract void setDate(String colName, Date value);

  public abstract boolean isNull(String colName);

  public abstract void setString(String colName, String value);

  /**
   * The second argument is a boolean null flag rather than a value of the column's type.
   */
  public abstract void setNull(String colName, boolean setNull);

  /**
   * Returns the column's type as an int code.
   */
  public abstract int getDataType(String colName);

  /**
   * Rejections and errors come back as separate tcError arrays, and hasError is an argument-free
   * boolean alongside them.
   */
  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String name);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String colName);

  public abstract byte getCurrentByte(String colName);

  public abstract byte[] getByteArray(String colName);

  public abstract byte[] getCurrentByteArray(String colName);

  public abstract void setByteArray(String colName, byte[] value);

  public abstract Date getCurrentDate(String colName);

  public abstract double getCurrentDouble(String colName);

  public abstract float getCurrentFloat(String colName);

  public abstract int getCurrentInt(String colName);

  public abstract long getCurrentLong(String colName);

  public abstract short getCurrentShort(String colName);

  public abstract String getCurrentString(String colName);

  public abstract String getSqlText(String colName);

  public abstract String getCurrentSqlText(String colName);

  public abstract Time getCurrentTime(String colName);

  public abstract Timestamp getCurrentTimestamp(String colName);

  public abstract boolean isCurrentlyNull(String colName);

  public abstract boolean hasColumn(String colName);

  /**
   * These three take no column name, so they describe the whole object rather than a single
   * column.
   */
  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData dsData);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String sourceSystem);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  /**
   * Object-level int, next to the three boolean isInserting, isUpdating and isDeleting checks.
   */
  public abstract int getSqlOperation();

  /**
   * Plural counterpart of setKeyName. Only the single-name getKeyName exists to read a key name
   * back.
   */
  public abstract void setKeyNames(String[] keyNames);

  public abstract void LinkDataObj_initialize(String[] keys, byte[] version);
}
