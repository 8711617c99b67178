/*
 * Declares a record-style API in which each typed value is read and written through a field-name
 * string, alongside calls that persist or remove the object and report the outcome. Getters come
 * in plain and Current forms with matching return types, each setter takes the field name followed
 * by the value, save and delete return a boolean, and errors and rejections come back as tcError
 * arrays. There are two initializers: initialize takes one table name and LinkDataObj_initialize
 * takes an array of them, each with a byte array.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * Client view of the tcFUG remote object. tcFUGDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcFUGExtended with the caller's wrapped
 * context.
 */
public abstract interface tcFUG
{
  /**
   * The scalar getters from here through getDouble share one shape: a field name in and a
   * primitive out. A primitive cannot be null, so a null field cannot show up in the return value;
   * null state has to come from isNull or isCurrentlyNull with the same field name.
   */
  public abstract boolean getBoolean(java.lang.String field);

  public abstract byte getByte(java.lang.String field);

  public abstract short getShort(java.lang.String field);

  public abstract int getInt(java.lang.String field);

  public abstract long getLong(java.lang.String field);

  public abstract float getFloat(java.lang.String field);

  public abstract double getDouble(java.lang.String field);

  /**
   * Reports its outcome only as a boolean. The tcError arrays from getErrors and getRejections are
   * the only typed error channel this interface offers.
   */
  public abstract boolean save();

  public abstract void setBoolean(java.lang.String field, boolean value);

  public abstract void setByte(java.lang.String field, byte value);

  public abstract void setDouble(java.lang.String field, double value);

  public abstract void setFloat(java.lang.String field, float value);

  public abstract void setInt(java.lang.String field, int value);

  public abstract void setLong(java.lang.String field, long value);

  public abstract void setShort(java.lang.String field, short value);

  public abstract boolean delete();

  /**
   * Takes a single table name and a byte array, while LinkDataObj_initialize at the end takes an
   * array of table names with the same byte-array argument.
   */
  public abstract void initialize(java.lang.String table, byte key[]);

  public abstract void setTimestamp(java.lang.String field, java.sql.Timestamp timestamp);

  public abstract String getString(java.lang.String field);

  public abstract java.sql.Date getDate(java.lang.String field);

  public abstract java.sql.Time getTime(java.lang.String field);

  public abstract void setTime(java.lang.String field, java.sql.Time time);

  public abstract java.sql.Timestamp getTimestamp(java.lang.String field);

  public abstract void setDate(java.lang.String field, java.sql.Date date);

  public abstract boolean isNull(java.lang.String field);

  public abstract void setString(java.lang.String field, java.lang.String value);

  /**
   * Unlike the other setters, the second argument is a boolean flag rather than a value of the
   * field's own type.
   */
  public abstract void setNull(java.lang.String field, boolean value);

  /**
   * Returns the field's type as an int code. No constants for those codes are declared in this
   * interface.
   */
  public abstract int getDataType(java.lang.String field);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(java.lang.String tableName);

  public abstract java.lang.String getTableName();

  public abstract void setKeyName(java.lang.String keyName);

  public abstract java.lang.String getKeyName();

  /**
   * Each getCurrent method takes the same field name as the plain getter of the same type and
   * returns the same type, so both forms of one field can be read side by side.
   */
  public abstract boolean getCurrentBoolean(java.lang.String field);

  public abstract byte getCurrentByte(java.lang.String field);

  public abstract byte[] getByteArray(java.lang.String field);

  public abstract byte[] getCurrentByteArray(java.lang.String field);

  public abstract void setByteArray(java.lang.String field, byte valueArray[]);

  public abstract java.sql.Date getCurrentDate(java.lang.String field);

  public abstract double getCurrentDouble(java.lang.String field);

  public abstract float getCurrentFloat(java.lang.String field);

  public abstract int getCurrentInt(java.lang.String field);

  public abstract long getCurrentLong(java.lang.String field);

  public abstract short getCurrentShort(java.lang.String field);

  public abstract String getCurrentString(java.lang.String field);

  public abstract String getSqlText(java.lang.String field);

  public abstract String getCurrentSqlText(java.lang.String field);

  public abstract java.sql.Time getCurrentTime(java.lang.String field);

  public abstract java.sql.Timestamp getCurrentTimestamp(java.lang.String field);

  public abstract boolean isCurrentlyNull(java.lang.String field);

  public abstract boolean hasColumn(java.lang.String field);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * loadDataSetData and extractDataSetData exchange the object's data as one tcDataSetData value,
   * one taking it in and the other returning it, rather than field by field.
   */
  public abstract void loadDataSetData(tcDataSetData data);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(java.lang.String system);

  public abstract java.lang.String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  /**
   * Plural form beside the single-name setKeyName and getKeyName. No getter returns the array
   * form.
   */
  public abstract void setKeyNames(String[] keyNames);

  public abstract void LinkDataObj_initialize(java.lang.String table[], byte key[]);
}
