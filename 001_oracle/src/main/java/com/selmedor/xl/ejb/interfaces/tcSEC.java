/*
 * Declares a record API addressed by column name, made up only of abstract methods. It offers
 * typed getters and setters for primitives, strings, byte arrays and java.sql Date, Time and
 * Timestamp values, plus getCurrent readers that mirror the getters. It also declares null tests,
 * row-state flags, okayTo permission checks, save and delete, and tcError arrays for errors and
 * rejections. Whole records pass through tcDataSetData in both directions, while single values go
 * column by column. The interface keeps no state and sets no call order of its own.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcSEC remote object. tcSECDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcSECExtended with the caller's wrapped
 * context.
 */
public abstract interface tcSEC
{
  /**
   * A primitive result cannot be null, so telling a null column apart from false or zero takes a
   * separate isNull call.
   */
  public abstract boolean getBoolean(java.lang.String columnName);

  public abstract byte getByte(java.lang.String columnName);

  public abstract short getShort(java.lang.String columnName);

  public abstract int getInt(java.lang.String columnName);

  public abstract long getLong(java.lang.String columnName);

  public abstract float getFloat(java.lang.String columnName);

  public abstract double getDouble(java.lang.String columnName);

  /**
   * save and delete return only a boolean. Further detail about an outcome is available through
   * hasError, getErrors and getRejections.
   */
  public abstract boolean save();

  public abstract void setBoolean(java.lang.String columnName, boolean value);

  public abstract void setByte(java.lang.String columnName, byte value);

  public abstract void setDouble(java.lang.String columnName, double value);

  public abstract void setFloat(java.lang.String columnName, float value);

  public abstract void setInt(java.lang.String columnName, int value);

  public abstract void setLong(java.lang.String columnName, long value);

  public abstract void setShort(java.lang.String columnName, short value);

  public abstract boolean delete();

  /**
   * The C-style declaration byte data[] gives the same type as byte[], so this initialize takes a
   * String and a byte array like the initialize of the sibling interfaces. The signature puts no
   * limit on the array.
   */
  public abstract void initialize(java.lang.String name, byte data[]);

  public abstract void setTimestamp(java.lang.String columnName, java.sql.Timestamp value);

  public abstract java.lang.String getString(java.lang.String columnName);

  public abstract Date getDate(java.lang.String columnName);

  public abstract Time getTime(java.lang.String columnName);

  public abstract void setTime(java.lang.String columnName, Time value);

  public abstract Timestamp getTimestamp(java.lang.String columnName);

  public abstract void setDate(java.lang.String columnName, Date value);

  public abstract boolean isNull(java.lang.String columnName);

  public abstract void setString(java.lang.String columnName, java.lang.String value);

  /**
   * The boolean here is named value, but it fills the same slot as the null flag in the sibling
   * interfaces.
   */
  public abstract void setNull(java.lang.String columnName, boolean value);

  /**
   * The data type is returned as a bare int with no constants declared alongside it.
   */
  public abstract int getDataType(java.lang.String columnName);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(java.lang.String tableName);

  public abstract java.lang.String getTableName();

  public abstract void setKeyName(java.lang.String keyName);

  public abstract java.lang.String getKeyName();

  /**
   * Every getCurrent reader matches its plain getter in parameter and return type, so using the
   * wrong one compiles without complaint. Only the method name distinguishes them.
   */
  public abstract boolean getCurrentBoolean(java.lang.String columnName);

  public abstract byte getCurrentByte(java.lang.String columnName);

  public abstract byte[] getByteArray(java.lang.String columnName);

  public abstract byte[] getCurrentByteArray(java.lang.String columnName);

  /**
   * As with initialize, byte value[] declares the same byte[] type that the other setters use.
   */
  public abstract void setByteArray(java.lang.String columnName, byte value[]);

  public abstract Date getCurrentDate(java.lang.String columnName);

  public abstract double getCurrentDouble(java.lang.String columnName);

  public abstract float getCurrentFloat(java.lang.String columnName);

  public abstract int getCurrentInt(java.lang.String columnName);

  public abstract long getCurrentLong(java.lang.String columnName);

  public abstract short getCurrentShort(java.lang.String columnName);

  public abstract java.lang.String getCurrentString(java.lang.String columnName);

  public abstract java.lang.String getSqlText(java.lang.String columnName);

  public abstract java.lang.String getCurrentSqlText(java.lang.String columnName);

  public abstract Time getCurrentTime(java.lang.String columnName);

  public abstract Timestamp getCurrentTimestamp(java.lang.String columnName);

  public abstract boolean isCurrentlyNull(java.lang.String columnName);

  public abstract boolean hasColumn(java.lang.String columnName);

  /**
   * The three row-state flags are independent booleans. Nothing in the declarations stops more
   * than one from reporting true, so branches on them should not assume they exclude each other.
   */
  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * The signatures do not settle whether a tcDataSetData handed to loadDataSetData, or one
   * returned from extractDataSetData, stays linked to the object.
   */
  public abstract void loadDataSetData(tcDataSetData data);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(java.lang.String sourceSystem);

  public abstract java.lang.String getSourceSystem();

  /**
   * The okayTo checks return only a boolean, so a refusal arrives with no reason attached.
   */
  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  /**
   * The SQL operation is reported as an int, and this interface declares no constants that name
   * its values.
   */
  public abstract int getSqlOperation();
}
