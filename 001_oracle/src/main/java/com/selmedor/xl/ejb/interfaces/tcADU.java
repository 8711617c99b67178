/*
 * Defines the caller-side contract for a record-like remote object whose values are looked up by a
 * string data key. It has typed getters and setters for primitives, strings, byte arrays and the
 * JDBC date and time types, with a matching family of getCurrent reads. It also covers null tests,
 * save and delete with boolean results, insert, update and delete state flags, error arrays and
 * whole-record exchange through tcDataSetData. Initialization comes through initialize, which
 * already takes a table name, or through the three-argument ADU_initialize.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Timestamp;

/**
 * Client view of the tcADU remote object. tcADUDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcADUExtended with the caller's wrapped
 * context.
 */
public abstract interface tcADU
{
  /**
   * These reads return primitives, so null is not representable in the result; isNull with the
   * same key is the way to check for a null value first.
   */
  public abstract boolean getBoolean(String pstrDataKey);

  public abstract byte getByte(String pstrDataKey);

  public abstract short getShort(String pstrDataKey);

  public abstract int getInt(String pstrDataKey);

  public abstract long getLong(String pstrDataKey);

  public abstract float getFloat(String pstrDataKey);

  public abstract double getDouble(String pstrDataKey);

  /**
   * The boolean return and the error queries declared further down are the only failure channels
   * in the signature, since no method declares a checked exception.
   */
  public abstract boolean save();

  public abstract void setBoolean(String pstrDataKey, boolean pboolDataItem);

  public abstract void setByte(String pstrDataKey, byte pbyteDataItem);

  public abstract void setDouble(String pstrDataKey, double pdblDataItem);

  public abstract void setFloat(String pstrDataKey,float pflDataItem);

  public abstract void setInt(String pstrDataKey,int pintDataItem);

  public abstract void setLong(String pstrDataKey, long plngDataItem);

  public abstract void setShort(String pstrDataKey,short pshtDataItem);

  public abstract boolean delete();

  /**
   * The table name can arrive here at initialization as well as through setTableName, so callers
   * have two ways to set it.
   */
  public abstract void initialize(String tableName, byte[] ldud);

  public abstract void setTimestamp(String pstrDataKey, Timestamp ptimDataItem);

  public abstract String getString(String pstrDataKey);

  public abstract java.sql.Date getDate(String pstrDataKey);

  public abstract java.sql.Time getTime(String pstrDataKey);

  public abstract void setTime(String pstrDataKey, java.sql.Time ptimDataItem);

  public abstract Timestamp getTimestamp(String pstrDataKey);

  public abstract void setDate(String pstrDataKey, java.sql.Date pdatDataItem);

  public abstract boolean isNull(String pstrDataKey);

  public abstract void setString(String pstrDataKey, String pstrDataItem);

  /**
   * The second argument is a boolean flag rather than a data item like the other setters take.
   */
  public abstract void setNull(String pstrDataKey, boolean pnullItem);

  public abstract int getDataType(String pstrDataKey);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  /**
   * Mirrors the plain getters one for one, with the same key parameter and return type, so adding
   * a type to one family needs the other updated too.
   */
  public abstract boolean getCurrentBoolean(String pstrDataKey);

  public abstract byte getCurrentByte(String pstrDataKey);

  public abstract byte[] getByteArray(String pstrDataKey);

  public abstract byte[] getCurrentByteArray(String pstrDataKey);

  public abstract void setByteArray(String pstrDataKey, byte[] pbyteArrayDataItem);

  public abstract java.sql.Date getCurrentDate(String pstrDataKey);

  public abstract double getCurrentDouble(String pstrDataKey);

  public abstract float getCurrentFloat(String pstrDataKey);

  public abstract int getCurrentInt(String pstrDataKey);

  public abstract long getCurrentLong(String pstrDataKey);

  public abstract short getCurrentShort(String pstrDataKey);

  public abstract String getCurrentString(String pstrDataKey);

  /**
   * Takes an SQL name, not a data key like most other readers, and pairs with getCurrentSqlText
   * below.
   */
  public abstract String getSqlText(String sqlName);

  public abstract String getCurrentSqlText(String sqlName);

  public abstract java.sql.Time getCurrentTime(String pstrDataKey);

  public abstract Timestamp getCurrentTimestamp(String pstrDataKey);

  public abstract boolean isCurrentlyNull(String pstrDataKey);

  public abstract boolean hasColumn(String pstrDataKey);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * Moves all values at once as a tcDataSetData, with extractDataSetData as the reverse direction.
   */
  public abstract void loadDataSetData(tcDataSetData value);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String sourceSystem);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  /**
   * Takes two strings and a byte array, against the single table name and byte array of
   * initialize.
   */
  public abstract void ADU_initialize(String adu_indicator, String ldvn, byte[] ldu);
}
