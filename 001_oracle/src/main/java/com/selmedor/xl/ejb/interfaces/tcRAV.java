/*
 * Declares typed access to values named by a column string, with a getter and a setter per
 * primitive, String, byte array and java.sql date-time type. Each getter has a getCurrent reader,
 * and null state is read with isNull and isCurrentlyNull and set with setNull. save and delete
 * return booleans, and tcError arrays report errors and rejections. Full state crosses as a
 * tcDataSetData, and several key names can be set with setKeyNames and LinkDataObj_initialize. As
 * nothing declares a checked exception, implementations must signal failure without one.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcRAV remote object. tcRAVDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcRAVExtended with the caller's wrapped
 * context.
 */
public abstract interface tcRAV
{
  /**
   * A primitive return cannot express an absent value. Callers needing that distinction use isNull
   * or isCurrentlyNull.
   */
  public abstract boolean getBoolean(String colName);

  public abstract byte getByte(String colName);

  public abstract short getShort(String colName);

  public abstract int getInt(String colName);

  public abstract long getLong(String colName);

  public abstract float getFloat(String colName);

  public abstract double getDouble(String colName);

  /**
   * Returns only a boolean. Failure detail is left to hasError, getErrors and getRejections.
   */
  public abstract boolean save();

  /**
   * Declaration order inside a Java interface has no effect, so this Timestamp setter standing
   * before setBoolean changes nothing for callers.
   */
  public abstract void setTimestamp(String colName, Timestamp theValue);

  public abstract void setBoolean(String colName, boolean theValue);

  public abstract void setByte(String colName, byte theValue);

  public abstract void setDouble(String colName, double theValue);

  public abstract void setFloat(String colName, float theValue);

  public abstract void setInt(String colName, int theValue);

  public abstract void setLong(String colName, long theValue);

  public abstract void setShort(String colName, short theValue);

  public abstract boolean delete();

  /**
   * Same shape as initialize in the sibling interfaces: one String and a byte array, unlike
   * LinkDataObj_initialize's String array.
   */
  public abstract void initialize(String colName, byte[] theData);

  public abstract String getString(String columnName);

  public abstract Date getDate(String colName);

  public abstract Time getTime(String colName);

  public abstract void setTime(String colName, Time theValue);

  public abstract Timestamp getTimestamp(String colName);

  public abstract void setDate(String colName, Date theValue);

  public abstract boolean isNull(String colName);

  /**
   * Both arguments are Strings. Following the other setters, the column comes first and the value
   * second, and the compiler will not flag a swap.
   */
  public abstract void setString(String colName, String theValue);

  public abstract void setNull(String colName, boolean theValue);

  public abstract int getDataType(String colName);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String tName);

  public abstract String getTableName();

  public abstract void setKeyName(String tName);

  public abstract String getKeyName();

  /**
   * getCurrentBoolean through getCurrentTimestamp have the same parameter and return types as the
   * matching plain getters.
   */
  public abstract boolean getCurrentBoolean(String colName);

  public abstract byte getCurrentByte(String colName);

  public abstract byte[] getByteArray(String colName);

  public abstract byte[] getCurrentByteArray(String colName);

  public abstract void setByteArray(String colName, byte theValue[]);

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

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * loadDataSetData and extractDataSetData are the only members that use tcDataSetData, giving a
   * single-object path in and out.
   */
  public abstract void loadDataSetData(tcDataSetData dataSet);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String theValue);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  /**
   * Takes an array, alongside setKeyName's single String, and both have to be implemented.
   */
  public abstract void setKeyNames(String theValue[]);

  /**
   * Pairs a String array with a byte array, unlike initialize's single String.
   */
  public abstract void LinkDataObj_initialize(String tables[], byte theData[]);
}
