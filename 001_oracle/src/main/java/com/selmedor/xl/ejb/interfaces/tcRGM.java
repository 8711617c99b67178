/*
 * Declares what a holder of tcRGM can call. The calls read and write values by a String name, and
 * a second family of getCurrent readers takes the same kind of name. save and delete each return a
 * boolean, and status queries such as isInserting, okayToUpdate and hasError report state.
 * loadDataSetData and extractDataSetData move a whole tcDataSetData in or out. As an interface it
 * holds no state and no method bodies, so every implementing class supplies both, and no method
 * declares a checked exception that callers must handle.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcRGM remote object. tcRGMDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcRGMExtended with the caller's wrapped
 * context.
 */
public abstract interface tcRGM
{
  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * Works on a whole tcDataSetData at once. The per-name getters and setters further down each
   * touch a single named value.
   */
  public abstract void loadDataSetData(tcDataSetData data);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String value);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  /**
   * Takes an array of names, where setKeyName takes one. LinkDataObj_initialize below likewise
   * pairs a name array with a byte array, while initialize pairs a single name with one.
   */
  public abstract void setKeyNames(String[] value);

  public abstract void LinkDataObj_initialize(String[] keyNames, byte[] data);

  /**
   * Primitive return types cannot carry null. A caller that must tell a null apart from false or
   * zero therefore has to ask isNull, or isCurrentlyNull, with the same name.
   */
  public abstract boolean getBoolean(String keyName);

  public abstract byte getByte(String keyName);

  public abstract short getShort(String keyName);

  public abstract int getInt(String keyName);

  public abstract long getLong(String keyName);

  public abstract float getFloat(String keyName);

  public abstract double getDouble(String keyName);

  /**
   * Reports only a boolean. The tcError arrays are reached through the separate getErrors and
   * getRejections calls.
   */
  public abstract boolean save();

  public abstract void setBoolean(String keyName, boolean value);

  public abstract void setByte(String keyName, byte value);

  public abstract void setDouble(String keyName, double value);

  public abstract void setFloat(String keyName, float value);

  public abstract void setInt(String keyName, int value);

  public abstract void setLong(String keyName, long value);

  public abstract void setShort(String keyName, short value);

  public abstract boolean delete();

  public abstract void initialize(String keyName, byte[] data);

  public abstract void setTimestamp(String keyName, Timestamp value);

  public abstract String getString(String keyName);

  /**
   * Date is java.sql.Date through the imports, so a java.util.Date must be converted before it can
   * be passed to setDate.
   */
  public abstract Date getDate(String keyName);

  public abstract Time getTime(String keyName);

  public abstract void setTime(String keyName, Time value);

  public abstract Timestamp getTimestamp(String keyName);

  public abstract void setDate(String keyName, Date value);

  public abstract boolean isNull(String keyName);

  public abstract void setString(String keyName, String value);

  public abstract void setNull(String keyName, boolean value);

  public abstract int getDataType(String columnName);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String value);

  public abstract String getTableName();

  public abstract void setKeyName(String value);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String keyName);

  public abstract byte getCurrentByte(String keyName);

  public abstract byte[] getByteArray(String keyName);

  public abstract byte[] getCurrentByteArray(String keyName);

  public abstract void setByteArray(String keyName, byte[] value);

  public abstract Date getCurrentDate(String keyName);

  public abstract double getCurrentDouble(String keyName);

  public abstract float getCurrentFloat(String keyName);

  public abstract int getCurrentInt(String keyName);

  public abstract long getCurrentLong(String keyName);

  public abstract short getCurrentShort(String keyName);

  public abstract String getCurrentString(String keyName);

  public abstract String getSqlText(String keyName);

  public abstract String getCurrentSqlText(String keyName);

  public abstract Time getCurrentTime(String keyName);

  public abstract Timestamp getCurrentTimestamp(String keyName);

  public abstract boolean isCurrentlyNull(String keyName);

  public abstract boolean hasColumn(String keyName);

  /**
   * Every member here is abstract. Adding, removing or retyping any method therefore forces each
   * implementing class to change with it.
   */
  public abstract boolean isInserting();
}
