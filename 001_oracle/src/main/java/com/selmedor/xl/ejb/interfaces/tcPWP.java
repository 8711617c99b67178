/*
 * Declares a record contract keyed by String names. Typed setters cover booleans, integer widths,
 * float, double, String, byte arrays and java.sql Date, Time and Timestamp, with typed getters and
 * getCurrentX readers for the scalar, String and date-time values. Null state is read with isNull
 * and isCurrentlyNull. tcDataSetData moves through loadDataSetData and extractDataSetData, and
 * tcError arrays describe failures. The array forms setKeyNames and LinkDataObj_initialize
 * accompany setKeyName and initialize.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcPWP remote object. tcPWPDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcPWPExtended with the caller's wrapped
 * context.
 */
public abstract interface tcPWP
{
  /**
   * Primitive return, so null cannot be expressed; isNull on the same key is how a caller
   * distinguishes it from false.
   */
  public abstract boolean getBoolean(String key);

  public abstract byte getByte(String key);

  public abstract short getShort(String key);

  public abstract int getInt(String key);

  public abstract long getLong(String key);

  public abstract float getFloat(String key);

  public abstract double getDouble(String key);

  /**
   * Only a boolean comes back; getErrors and getRejections carry the tcError detail.
   */
  public abstract boolean save();

  public abstract void setBoolean(String key, boolean value);

  public abstract void setByte(String key, byte value);

  public abstract void setDouble(String key, double value);

  public abstract void setFloat(String key, float value);

  public abstract void setInt(String key, int value);

  public abstract void setLong(String key, long value);

  public abstract void setShort(String key, short value);

  public abstract boolean delete();

  /**
   * Single-name initializer; LinkDataObj_initialize at the end takes an array of names with one
   * byte array.
   */
  public abstract void initialize(String keyname, byte[] keyval);

  public abstract void setTimestamp(String key, Timestamp value);

  public abstract String getString(String key);

  public abstract Date getDate(String key);

  public abstract Time getTime(String key);

  public abstract void setTime(String key, Time value);

  public abstract Timestamp getTimestamp(String key);

  public abstract void setDate(String key, Date value);

  public abstract boolean isNull(String key);

  /**
   * Key and value are both String, so swapping them still compiles; the key goes first.
   */
  public abstract void setString(String key, String value);

  /**
   * A boolean flag instead of a value; the state is read back through isNull or isCurrentlyNull.
   */
  public abstract void setNull(String key, boolean value);

  public abstract int getDataType(String key);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  /**
   * Shares getBoolean's exact signature, so swapping the two compiles silently; check such edits
   * by name.
   */
  public abstract boolean getCurrentBoolean(String key);

  public abstract byte getCurrentByte(String key);

  public abstract void setByteArray(String parameterName, byte[] newValue);

  public abstract Date getCurrentDate(String key);

  public abstract double getCurrentDouble(String key);

  public abstract float getCurrentFloat(String key);

  public abstract int getCurrentInt(String key);

  public abstract long getCurrentLong(String key);

  public abstract short getCurrentShort(String key);

  public abstract String getCurrentString(String key);

  public abstract String getSqlText(String key);

  public abstract String getCurrentSqlText(String key);

  public abstract Time getCurrentTime(String key);

  public abstract Timestamp getCurrentTimestamp(String key);

  public abstract boolean isCurrentlyNull(String key);

  /**
   * Tests a name before the typed accessors are used; their handling of an absent name is not
   * defined here.
   */
  public abstract boolean hasColumn(String columnName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData data);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String sourceSystem);

  public abstract String getSourceSystem();

  /**
   * The okayTo checks take no arguments and return booleans; getSqlOperation gives a separate int
   * code.
   */
  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void setKeyNames(String[] keyNames);

  /**
   * One byte array accompanies the whole array of names, so at this level the payload is not split
   * per name.
   */
  public abstract void LinkDataObj_initialize(String[] keynames, byte[] keyvals);
}
