/*
 * Declares a record API addressed by column name. It has typed reads and writes for primitives,
 * strings, byte arrays and JDBC date, time and timestamp values, plus a parallel family of
 * getCurrent readers, null tests, row-state and permission checks, persistence through save and
 * delete, and error reporting through tcError arrays. The interface holds no state and sets no
 * call order. Whatever sequence a caller must follow comes from the implementing class, not from
 * these signatures. Whole records move through tcDataSetData, loaded by one method and extracted
 * by another. Single values move one column at a time through the String-keyed accessors.
 */
package com.selmedor.xl.ejb.interfaces;

import java.sql.Timestamp;

/**
 * Client view of the tcSDP remote object. tcSDPDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcSDPExtended with the caller's wrapped
 * context.
 */
public abstract interface tcSDP
{
  /**
   * A primitive return type cannot carry null. A caller that must tell a null column from false or
   * zero therefore has to ask isNull as well; the value alone cannot show it.
   */
  public abstract boolean getBoolean(String column);

  public abstract byte getByte(String column);

  public abstract short getShort(String column);

  public abstract int getInt(String column);

  public abstract long getLong(String column);

  public abstract float getFloat(String column);

  public abstract double getDouble(String column);

  /**
   * save reports its outcome only as a boolean. To learn more about the result, the methods this
   * interface offers are hasError, getErrors and getRejections.
   */
  public abstract boolean save();

  public abstract void setBoolean(String column, boolean value);

  public abstract void setByte(String column, byte value);

  public abstract void setDouble(String column, double value);

  public abstract void setFloat(String column, float value);

  public abstract void setInt(String column, int value);

  public abstract void setLong(String column, long value);

  public abstract void setShort(String column, short value);

  public abstract boolean delete();

  /**
   * The signature puts no limit on the length or contents of the byte array. SDP_initialize at the
   * end of the interface is a separate three-argument form that adds a column name between the
   * table name and the bytes.
   */
  public abstract void initialize(String tableName, byte[] keyBytes);

  public abstract void setTimestamp(String column, Timestamp timestamp);

  public abstract java.lang.String getString(java.lang.String columnName);

  public abstract java.sql.Date getDate(java.lang.String columnName);

  public abstract java.sql.Time getTime(java.lang.String columnName);

  public abstract void setTime(java.lang.String columnName, java.sql.Time value);

  public abstract java.sql.Timestamp getTimestamp(java.lang.String columnName);

  public abstract void setDate(java.lang.String columnName, java.sql.Date values);

  public abstract boolean isNull(java.lang.String columnName);

  public abstract void setString(java.lang.String columnName, java.lang.String value);

  public abstract void setNull(java.lang.String columnName, boolean isNull);

  /**
   * The type code comes back as a bare int, and no constants for it are declared here, so its
   * meaning lies with the implementation.
   */
  public abstract int getDataType(java.lang.String columnName);

  public abstract com.selmedor.xl.orb.dataaccess.tcError[] getRejections();

  public abstract com.selmedor.xl.orb.dataaccess.tcError[] getErrors();

  public abstract void setTableName(java.lang.String tableName);

  public abstract java.lang.String getTableName();

  public abstract void setKeyName(java.lang.String keyName);

  public abstract java.lang.String getKeyName();

  /**
   * Each getCurrent reader has the same parameter and return types as the plain getter with the
   * same suffix. Swapping one for the other still compiles, so only the method name keeps them
   * apart.
   */
  public abstract boolean getCurrentBoolean(java.lang.String column);

  public abstract byte getCurrentByte(java.lang.String column);

  public abstract byte[] getByteArray(java.lang.String column);

  public abstract byte[] getCurrentByteArray(java.lang.String column);

  public abstract void setByteArray(java.lang.String column, byte[] value);

  public abstract java.sql.Date getCurrentDate(java.lang.String column);

  public abstract double getCurrentDouble(java.lang.String column);

  public abstract float getCurrentFloat(java.lang.String column);

  public abstract int getCurrentInt(java.lang.String column);

  public abstract long getCurrentLong(java.lang.String column);

  public abstract short getCurrentShort(java.lang.String column);

  public abstract java.lang.String getCurrentString(java.lang.String column);

  /**
   * getSqlText and getCurrentSqlText follow the same pairing as the typed getters: both take a
   * column name and return a String.
   */
  public abstract java.lang.String getSqlText(java.lang.String column);

  public abstract java.lang.String getCurrentSqlText(java.lang.String column);

  public abstract java.sql.Time getCurrentTime(java.lang.String column);

  public abstract java.sql.Timestamp getCurrentTimestamp(java.lang.String column);

  /**
   * isCurrentlyNull pairs with isNull in the same way that the getCurrent readers pair with the
   * plain getters.
   */
  public abstract boolean isCurrentlyNull(java.lang.String column);

  public abstract boolean hasColumn(java.lang.String column);

  /**
   * These three row-state flags are separate booleans, so nothing in the signatures keeps more
   * than one from being true at once. Code that branches on them, or on the int from
   * getSqlOperation, should not assume they exclude each other.
   */
  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * These signatures do not settle whether the tcDataSetData passed in here, or returned by
   * extractDataSetData, is shared with the object or copied.
   */
  public abstract void loadDataSetData(com.selmedor.xl.orb.dataaccess.tcDataSetData data);

  public abstract com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(java.lang.String sourceSystem);

  public abstract java.lang.String getSourceSystem();

  /**
   * The okayTo checks take no arguments and return a bare boolean, so a false answer carries no
   * reason with it.
   */
  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  /**
   * This form takes a column name as well as the table name and bytes. Callers pick between the
   * two-argument and three-argument setup by choosing which of the two methods to call.
   */
  public abstract void SDP_initialize(java.lang.String tableName, String columnName, byte[] valueBytes);
}
