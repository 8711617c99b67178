/*
 * Declares what a holder of tcRGP can call. It offers typed getters and setters addressed by a
 * String name, getCurrent readers over the same names, and boolean-returning save and delete. It
 * also has status and permission queries, tcError arrays, and whole-set transfer of a
 * tcDataSetData. The method signatures match those of tcRGM in this package, only in another
 * order. Parameter names also differ, but they are not part of a Java signature, so callers see no
 * difference. The interface holds no state and no bodies, and it declares no checked exceptions.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcRGP remote object. tcRGPDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcRGPExtended with the caller's wrapped
 * context.
 */
public abstract interface tcRGP
{
  /**
   * Returns a primitive, so null cannot come back. Use isNull or isCurrentlyNull with the same
   * name to detect it.
   */
  public abstract boolean getBoolean(String columnName);

  public abstract byte getByte(String columnName);

  public abstract short getShort(String columnName);

  public abstract int getInt(String columnName);

  public abstract long getLong(String columnName);

  public abstract float getFloat(String columnName);

  public abstract double getDouble(String columnName);

  public abstract boolean save();

  public abstract void setBoolean(String columnName, boolean value);

  public abstract void setByte(String columnName, byte value);

  public abstract void setDouble(String columnName, double value);

  public abstract void setFloat(String columnName, float value);

  public abstract void setInt(String columnName, int value);

  public abstract void setLong(String columnName, long value);

  public abstract void setShort(String columnName, short value);

  public abstract boolean delete();

  /**
   * Takes one name with a byte array. LinkDataObj_initialize at the end takes an array of names
   * with a byte array instead.
   */
  public abstract void initialize(String key, byte[] rowVersion);

  public abstract void setTimestamp(String columnName, Timestamp value);

  public abstract String getString(String columnName);

  /**
   * The import makes Date java.sql.Date, a subclass of java.util.Date. A plain java.util.Date must
   * be converted before it is passed to setDate.
   */
  public abstract Date getDate(String columnName);

  public abstract Time getTime(String columnName);

  public abstract void setTime(String columnName, Time value);

  public abstract Timestamp getTimestamp(String columnName);

  public abstract void setDate(String columnName, Date value);

  public abstract boolean isNull(String columnName);

  public abstract void setString(String columnName, String value);

  public abstract void setNull(String columnName, boolean value);

  public abstract int getDataType(String columnName);

  /**
   * getRejections and getErrors both return tcError arrays. save and delete give the caller only a
   * boolean.
   */
  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String TableName);

  public abstract String getTableName();

  public abstract void setKeyName(String KeyName);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String columnName);

  public abstract byte getCurrentByte(String columnName);

  public abstract byte[] getByteArray(String columnName);

  public abstract byte[] getCurrentByteArray(String columnName);

  public abstract void setByteArray(String columnName, byte[] value);

  public abstract Date getCurrentDate(String columnName);

  public abstract double getCurrentDouble(String columnName);

  public abstract float getCurrentFloat(String columnName);

  public abstract int getCurrentInt(String columnName);

  public abstract long getCurrentLong(String columnName);

  public abstract short getCurrentShort(String columnName);

  public abstract String getCurrentString(String columnName);

  public abstract String getSqlText(String columnName);

  public abstract String getCurrentSqlText(String columnName);

  public abstract Time getCurrentTime(String columnName);

  public abstract Timestamp getCurrentTimestamp(String columnName);

  public abstract boolean isCurrentlyNull(String columnName);

  public abstract boolean hasColumn(String columnName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * Moves an entire tcDataSetData in, and extractDataSetData hands one back. This bypasses the
   * name-by-name setters and getters.
   */
  public abstract void loadDataSetData(tcDataSetData rsData);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String sourceSystem);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void setKeyNames(String[] KeyName);

  /**
   * Like every member here, it is abstract. Changing this signature breaks each implementing class
   * until it is updated to match.
   */
  public abstract void LinkDataObj_initialize(String[] keys, byte[] rowVersion);
}
