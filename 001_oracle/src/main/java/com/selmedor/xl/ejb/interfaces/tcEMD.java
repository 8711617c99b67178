/*
 * Declares typed get and set methods keyed by a String field name, with null tests, a matching set
 * of getCurrent readers and isCurrentlyNull, save and delete, and status and permission queries.
 * Table name, key name and source system are set and read as Strings, initialize takes a name and
 * a byte array, and contents pass in and out as tcDataSetData. No method declares an exception;
 * hasError, getErrors and getRejections are the members that expose tcError values.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcEMD remote object. tcEMDDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcEMDExtended with the caller's wrapped
 * context.
 */
public abstract interface tcEMD
{
  /**
   * Primitive return types cannot carry null, so a null field can only be told apart from a zero
   * or false value by calling isNull.
   */
  public abstract boolean getBoolean(String fieldName);

  public abstract byte getByte(String fieldName);

  public abstract short getShort(String fieldName);

  public abstract int getInt(String fieldName);

  public abstract long getLong(String fieldName);

  public abstract float getFloat(String fieldName);

  public abstract double getDouble(String fieldName);

  public abstract boolean save();

  public abstract void setBoolean(String fieldName, boolean boolValue);

  public abstract void setByte(String fieldName, byte byteValue);

  public abstract void setDouble(String fieldName, double doubleValue);

  public abstract void setFloat(String fieldName, float floatValue);

  public abstract void setInt(String fieldName, int intValue);

  public abstract void setLong(String fieldName, long longValue);

  public abstract void setShort(String fieldName, short shortValue);

  public abstract boolean delete();

  /**
   * Takes a String and a byte[]; the signature does not describe the layout of the byte array.
   */
  public abstract void initialize(String tableName, byte[] keyTabInfo);

  public abstract void setTimestamp(String fieldName, Timestamp timeStampValue);

  public abstract String getString(String fieldName);

  /**
   * Date, Time and Timestamp are the java.sql types from the imports, not java.util.Date.
   */
  public abstract Date getDate(String fieldName);

  public abstract Time getTime(String fieldName);

  public abstract void setTime(String fieldName, Time newTime);

  public abstract Timestamp getTimestamp(String fieldName);

  public abstract void setDate(String fieldName, Date newDate);

  public abstract boolean isNull(String fieldName);

  public abstract void setString(String fieldName, String stringValue);

  public abstract void setNull(String fieldName, boolean boolValue);

  public abstract int getDataType(String fieldName);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  /**
   * Each getCurrent method takes the same field name and returns the same type as its plain
   * counterpart, as isCurrentlyNull does beside isNull, so both sets can be read side by side for
   * one field.
   */
  public abstract boolean getCurrentBoolean(String fieldName);

  public abstract byte getCurrentByte(String fieldName);

  public abstract byte[] getByteArray(String fieldName);

  public abstract byte[] getCurrentByteArray(String fieldName);

  public abstract void setByteArray(String fieldName, byte[] value);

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
   * Lets a caller test a field name first; what the typed accessors do with an unknown name is not
   * fixed here.
   */
  public abstract boolean hasColumn(String fieldName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData dataSetData);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String sourceSystem);

  public abstract String getSourceSystem();

  /**
   * okayToInsert, okayToUpdate and okayToDelete each take no argument and return a boolean,
   * parallel to isInserting, isUpdating and isDeleting.
   */
  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  /**
   * Returns an int whose values this interface does not define.
   */
  public abstract int getSqlOperation();
}
