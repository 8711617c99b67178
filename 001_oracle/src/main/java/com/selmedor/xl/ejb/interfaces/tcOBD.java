/*
 * Declares the caller-facing operations of a record object addressed by column name. These are
 * typed getters and setters, Current-prefixed getters, null and column checks, table, key and
 * source-system naming, save and delete, error lists and bulk tcDataSetData transfer. initialize
 * and LinkDataObj_initialize take a byte array named as a row identifier together with an
 * operation name or key names. The interface holds no state and fixes no call order, and no method
 * declares a checked exception.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcOBD remote object. tcOBDDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcOBDExtended with the caller's wrapped
 * context.
 */
public abstract interface tcOBD
{
  /**
   * Primitive returns cannot carry an absent value. isNull, with the same columnName argument, is
   * the declared query for that case.
   */
  public abstract boolean getBoolean(String columnName);

  public abstract byte getByte(String columnName);

  public abstract short getShort(String columnName);

  public abstract int getInt(String columnName);

  public abstract long getLong(String columnName);

  public abstract float getFloat(String columnName);

  public abstract double getDouble(String columnName);

  /**
   * save and delete take no arguments and return boolean, so the row they act on must already be
   * held by the implementing object.
   */
  public abstract boolean save();

  /**
   * Setters spell the type java.lang.String while getters write String. Both name the same class,
   * so the signatures are unaffected.
   */
  public abstract void setBoolean(java.lang.String columnName, boolean value);

  public abstract void setByte(java.lang.String columnName, byte value);

  public abstract void setDouble(java.lang.String columnName, double value);

  public abstract void setFloat(java.lang.String columnName, float value);

  public abstract void setInt(java.lang.String columnName, int value);

  public abstract void setLong(java.lang.String columnName, long value);

  public abstract void setShort(java.lang.String columnName, short value);

  public abstract boolean delete();

  /**
   * Only the order String then byte[] binds implementors. The parameter names operation and
   * rowUniqueIdentifier do not carry over to implementing classes.
   */
  public abstract void initialize(java.lang.String operation, byte[] rowUniqueIdentifier);

  public abstract void setTimestamp(java.lang.String columnName, java.sql.Timestamp value);

  public abstract String getString(String columnName);

  /**
   * Date, Time and Timestamp resolve to the java.sql imports. Replacing them with java.util.Date
   * would change these signatures and break implementing classes.
   */
  public abstract Date getDate(String columnName);

  public abstract Time getTime(String columnName);

  public abstract void setTime(java.lang.String columnName, java.sql.Time value);

  public abstract Timestamp getTimestamp(String columnName);

  public abstract void setDate(java.lang.String columnName, java.sql.Date value);

  public abstract boolean isNull(String columnName);

  public abstract void setString(java.lang.String columnName, java.lang.String value);

  /**
   * setNull takes a boolean flag along with the column name rather than a typed value.
   */
  public abstract void setNull(java.lang.String columnName, boolean value);

  public abstract int getDataType(String columnName);

  /**
   * Both lists come back as tcError arrays. Nothing here excludes null or an empty array, so
   * callers should handle both.
   */
  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(java.lang.String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(java.lang.String keyName);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String columnName);

  public abstract byte getCurrentByte(String s);

  public abstract byte[] getByteArray(String s);

  public abstract byte[] getCurrentByteArray(String s);

  public abstract void setByteArray(java.lang.String columnName, byte[] byteArray);

  /**
   * Every typed getter in this interface has a Current-prefixed twin with the same parameters and
   * return type, and isNull pairs with isCurrentlyNull.
   */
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
   * loadDataSetData and extractDataSetData move a whole tcDataSetData in one call instead of
   * column by column.
   */
  public abstract void loadDataSetData(tcDataSetData dataSet);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(java.lang.String sourceSystem);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  /**
   * setKeyNames takes several names in one array, beside the single-name setKeyName.
   */
  public abstract void setKeyNames(String[] keyNames);

  /**
   * This pairs an array of key names with the same row-identifier bytes that initialize takes.
   * Callers must match the exact spelling, underscore included.
   */
  public abstract void LinkDataObj_initialize(String[] keyNames, byte[] rowUniqueIdentifier);
}
