/*
 * Declares the client operations on a tcUNM object. Values are read and written by a String name
 * through typed accessors, current-value readers, null and type queries, save and delete, state
 * checks and tcDataSetData transfer. It also accepts several key names at once and a second
 * initializer taking an array of table names. No throws clauses are declared, so outcomes return
 * as booleans, tcError arrays or unchecked exceptions.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcUNM remote object. tcUNMDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcUNMExtended with the caller's wrapped
 * context.
 */
public abstract interface tcUNM
{
  /**
   * The primitive getters cannot return null, so isNull is asked separately to tell a null field
   * from false or zero.
   */
  public abstract boolean getBoolean(String fieldName);

  public abstract byte getByte(String fieldName);

  public abstract short getShort(String fieldName);

  public abstract int getInt(String fieldName);

  public abstract long getLong(String fieldName);

  public abstract float getFloat(String fieldName);

  public abstract double getDouble(String fieldName);

  /**
   * save and delete report a boolean. hasError, getErrors and getRejections are the declared ways
   * to examine a failure.
   */
  public abstract boolean save();

  public abstract void setBoolean(String name, boolean value);

  public abstract void setByte(String name, byte value);

  public abstract void setDouble(String name, double value);

  public abstract void setFloat(String name, float value);

  public abstract void setInt(String name, int value);

  public abstract void setLong(String name, long value);

  public abstract void setShort(String name, short value);

  public abstract boolean delete();

  public abstract void initialize(String tableName, byte[] data);

  public abstract void setTimestamp(String fieldName, Timestamp value);

  public abstract String getString(String fieldName);

  public abstract Date getDate(String fieldName);

  public abstract Time getTime(String fieldName);

  public abstract void setTime(String fieldName, Time value);

  public abstract Timestamp getTimestamp(String fieldName);

  public abstract void setDate(String fieldName, Date value);

  public abstract boolean isNull(String fieldName);

  public abstract void setString(String name, String value);

  /**
   * The boolean sets whether the field is null; it is not a value to store.
   */
  public abstract void setNull(String fieldName, boolean value);

  public abstract int getDataType(String fieldName);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String tablename);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  /**
   * Each getCurrent method mirrors the plain getter of its type with the same signature.
   * isCurrentlyNull mirrors isNull.
   */
  public abstract boolean getCurrentBoolean(String fieldName);

  public abstract byte getCurrentByte(String fieldName);

  public abstract byte[] getByteArray(String fieldName);

  public abstract byte[] getCurrentByteArray(String fieldName);

  public abstract void setByteArray(String name, byte[] value);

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
   * Returns a boolean, so a caller can check a name exists before a typed getter is used on it.
   */
  public abstract boolean hasColumn(String columnName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData dataSetData);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String name);

  public abstract String getSourceSystem();

  /**
   * The okayTo checks take no arguments, so each gives one answer for the whole object.
   */
  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  /**
   * Takes an array where setKeyName takes one String, supplying several key names in a single
   * call.
   */
  public abstract void setKeyNames(String[] keyNames);

  /**
   * Takes an array of table names where initialize takes one, with the same byte array as its
   * second argument.
   */
  public abstract void LinkDataObj_initialize(String[] tableNames, byte[] data);
}
