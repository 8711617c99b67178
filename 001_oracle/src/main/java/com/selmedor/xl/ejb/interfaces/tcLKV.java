/*
 * Declares the field-name-keyed record API for tcLKV: typed getters in plain and Current forms
 * that take the field name, setters that take the field name and then a value, boolean save and
 * delete, and tcError arrays for errors and rejections. The java.sql Date, Time and Timestamp
 * imports let the temporal accessors use the short type names. LKV_initialize has the same String
 * and byte array shape as initialize.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcLKV remote object. tcLKVDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcLKVExtended with the caller's wrapped
 * context.
 */
public abstract interface tcLKV
{
  /**
   * Returns a primitive, so the result cannot carry null; isNull and isCurrentlyNull take the same
   * string and return null state as a boolean.
   */
  public abstract boolean getBoolean(String s);

  public abstract byte getByte(String s);

  public abstract short getShort(String s);

  public abstract int getInt(String s);

  public abstract long getLong(String s);

  public abstract float getFloat(String s);

  public abstract double getDouble(String s);

  public abstract boolean save();

  public abstract void setBoolean(String s, boolean flag);

  public abstract void setByte(String s, byte value);

  public abstract void setDouble(String s, double d);

  public abstract void setFloat(String s, float f);

  public abstract void setInt(String s, int i);

  public abstract void setLong(String s, long l);

  public abstract void setShort(String s, short value);

  public abstract boolean delete();

  public abstract void initialize(String s, byte[] data);

  public abstract void setTimestamp(String s, Timestamp timestamp);

  public abstract String getString(String s);

  /**
   * Date, Time and Timestamp here are the java.sql types. By convention java.sql.Date holds only a
   * date, java.sql.Time only a time of day, and Timestamp both, with nanosecond precision.
   */
  public abstract Date getDate(String s);

  public abstract Time getTime(String s);

  public abstract void setTime(String s, Time time);

  public abstract Timestamp getTimestamp(String s);

  public abstract void setDate(String s, Date date);

  public abstract boolean isNull(String s);

  /**
   * The first string names the field and the second is the value. Both are String, so swapping
   * them still compiles.
   */
  public abstract void setString(String s, String s1);

  /**
   * The flag is a boolean, not a value of the field's type.
   */
  public abstract void setNull(String s, boolean flag);

  public abstract int getDataType(String s);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String s);

  public abstract String getTableName();

  public abstract void setKeyName(String s);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String s);

  public abstract byte getCurrentByte(String s);

  public abstract byte[] getByteArray(String s);

  public abstract byte[] getCurrentByteArray(String s);

  public abstract void setByteArray(String s, byte[] value);

  public abstract Date getCurrentDate(String s);

  public abstract double getCurrentDouble(String s);

  public abstract float getCurrentFloat(String s);

  public abstract int getCurrentInt(String s);

  public abstract long getCurrentLong(String s);

  public abstract short getCurrentShort(String s);

  public abstract String getCurrentString(String s);

  public abstract String getSqlText(String s);

  public abstract String getCurrentSqlText(String s);

  public abstract Time getCurrentTime(String s);

  public abstract Timestamp getCurrentTimestamp(String s);

  public abstract boolean isCurrentlyNull(String s);

  public abstract boolean hasColumn(String s);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * loadDataSetData takes the data as one tcDataSetData value and extractDataSetData returns one,
   * so the data moves in a single call in each direction.
   */
  public abstract void loadDataSetData(tcDataSetData tcdatasetdata);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String s);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  /**
   * Object-level int, next to the boolean isInserting, isUpdating and isDeleting checks above.
   */
  public abstract int getSqlOperation();

  public abstract void LKV_initialize(String s, byte[] data);
}
