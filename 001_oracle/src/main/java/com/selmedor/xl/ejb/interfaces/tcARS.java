/*
 * Sets out the contract a client uses against a remote object that holds named column values.
 * Typed setters and getters cover the primitive types, String, byte arrays and the java.sql Date,
 * Time and Timestamp classes. Every plain getter has a getCurrent twin with the same signature
 * shape, and isNull is matched by isCurrentlyNull. Besides field access there are save and delete
 * returning booleans, state checks for inserting, updating and deleting with matching okayTo
 * checks, tcError arrays for rejections and errors, and bulk transfer through tcDataSetData. Setup
 * uses initialize with a name and data bytes, or ARS_initialize, which adds a key string between
 * them.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * Client view of the tcARS remote object. tcARSDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcARSExtended with the caller's wrapped
 * context.
 */
public abstract interface tcARS
{
  /**
   * Primitive reads like this one cannot return null, so isNull on the same column is the check
   * for a null value.
   */
  public abstract boolean getBoolean(java.lang.String columnName);

  public abstract byte getByte(java.lang.String columnName);

  public abstract short getShort(java.lang.String columnName);

  public abstract int getInt(java.lang.String columnName);

  public abstract long getLong(java.lang.String columnName);

  public abstract float getFloat(java.lang.String columnName);

  public abstract double getDouble(java.lang.String columnName);

  /**
   * No method in this contract declares a checked exception, so the boolean returned here and by
   * delete, read together with hasError, getErrors and getRejections, is what signals an outcome.
   */
  public abstract boolean save();

  public abstract void setBoolean(java.lang.String columnName,boolean value);

  public abstract void setByte(java.lang.String columnName,byte value);

  public abstract void setDouble(java.lang.String columnName,double value);

  public abstract void setFloat(java.lang.String columnName,float value);

  public abstract void setInt(java.lang.String columnName,int value);

  public abstract void setLong(java.lang.String columnName,long value);

  public abstract void setShort(java.lang.String columnName,short value);

  public abstract boolean delete();

  /**
   * Two-argument form; ARS_initialize takes the same name and data and inserts a key string
   * between them.
   */
  public abstract void initialize(java.lang.String name,byte[] data);

  public abstract void setTimestamp(java.lang.String columnName,java.sql.Timestamp value);

  public abstract java.lang.String getString(java.lang.String columnName);

  public abstract java.sql.Date getDate(java.lang.String columnName);

  public abstract java.sql.Time getTime(java.lang.String columnName);

  public abstract void setTime(java.lang.String columnName,java.sql.Time value);

  public abstract java.sql.Timestamp getTimestamp(java.lang.String columnName);

  public abstract void setDate(java.lang.String columnName,java.sql.Date value);

  public abstract boolean isNull(java.lang.String columnName);

  public abstract void setString(java.lang.String columnName,java.lang.String value);

  /**
   * Its value argument is a boolean flag for every column type, unlike the typed setters.
   */
  public abstract void setNull(java.lang.String columnName,boolean value);

  /**
   * Returns the column's type as an int code; this contract does not say what the codes are.
   */
  public abstract int getDataType(java.lang.String columnName);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(java.lang.String tableName);

  public abstract java.lang.String getTableName();

  public abstract void setKeyName(java.lang.String keyName);

  public abstract java.lang.String getKeyName();

  /**
   * getCurrent reads match the plain getters above in parameter and return type, one for each, so
   * changes to one family must be carried to the other.
   */
  public abstract boolean getCurrentBoolean(java.lang.String columnName);

  public abstract byte getCurrentByte(java.lang.String columnName);

  public abstract byte[] getByteArray(java.lang.String columnName);

  public abstract byte[] getCurrentByteArray(java.lang.String columnName);

  public abstract void setByteArray(java.lang.String columnName,byte[] value);

  public abstract java.sql.Date getCurrentDate(java.lang.String columnName);

  public abstract double getCurrentDouble(java.lang.String columnName);

  public abstract float getCurrentFloat(java.lang.String columnName);

  public abstract int getCurrentInt(java.lang.String columnName);

  public abstract long getCurrentLong(java.lang.String columnName);

  public abstract short getCurrentShort(java.lang.String columnName);

  public abstract java.lang.String getCurrentString(java.lang.String columnName);

  /**
   * Takes a column name like the data reads, and returns text through its own getCurrentSqlText
   * counterpart.
   */
  public abstract java.lang.String getSqlText(java.lang.String columnName);

  public abstract java.lang.String getCurrentSqlText(java.lang.String columnName);

  public abstract java.sql.Time getCurrentTime(java.lang.String columnName);

  public abstract java.sql.Timestamp getCurrentTimestamp(java.lang.String columnName);

  public abstract boolean isCurrentlyNull(java.lang.String columnName);

  public abstract boolean hasColumn(java.lang.String columnName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * Whole-record path: loadDataSetData accepts a tcDataSetData and extractDataSetData produces
   * one.
   */
  public abstract void loadDataSetData(tcDataSetData data);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(java.lang.String sourceSystem);

  public abstract java.lang.String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  /**
   * The key string sits between the name and the data bytes that initialize also takes.
   */
  public abstract void ARS_initialize(java.lang.String name,java.lang.String key,byte[] data);
}
