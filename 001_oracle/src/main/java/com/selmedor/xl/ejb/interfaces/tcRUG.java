/*
 * Declares the tcRUG remote object's contract: the typed per-field getters and setters, getCurrent
 * variants, null, save and delete calls shared with tcRUL, plus setKeyNames and
 * LinkDataObj_initialize, which take arrays of key strings. tcRVM declares the same pair of extra
 * members. A single key name is set through setKeyName and several through setKeyNames, and the
 * two initializers differ the same way: initialize takes one string key, LinkDataObj_initialize an
 * array of them, both with the byte-array resourceDataID.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * Client view of the tcRUG remote object. tcRUGDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcRUGExtended with the caller's wrapped
 * context.
 */
public abstract interface tcRUG
{
  /**
   * Primitive getters such as getBoolean and getDouble cannot return null; isNull and
   * isCurrentlyNull are the declared boolean queries for null state.
   */
  public abstract boolean getBoolean(String fieldName);

  public abstract byte getByte(String fieldName);

  public abstract short getShort(String fieldName);

  public abstract int getInt(String fieldName);

  public abstract long getLong(String fieldName);

  public abstract float getFloat(String fieldName);

  public abstract double getDouble(String fieldName);

  public abstract boolean save();

  public abstract void setBoolean(String fieldName, boolean fieldValue);

  public abstract void setByte(String fieldName, byte fieldValue);

  public abstract void setDouble(String fieldName, double fieldValue);

  public abstract void setFloat(String fieldName, float fieldValue);

  public abstract void setInt(String fieldName, int fieldValue);

  public abstract void setLong(String fieldName, long fieldValue);

  public abstract void setShort(String fieldName, short fieldValue);

  /**
   * save and delete return only a boolean; error details come back as tcError arrays from
   * getErrors and getRejections, and hasError gives one flag.
   */
  public abstract boolean delete();

  public abstract void initialize(String key, byte[] resourceDataID);

  public abstract void setTimestamp(String fieldName, java.sql.Timestamp fieldValue);

  public abstract String getString(String fieldName);

  public abstract java.sql.Date getDate(String fieldName);

  public abstract java.sql.Time getTime(String fieldName);

  public abstract void setTime(String fieldName, java.sql.Time fieldValue);

  public abstract java.sql.Timestamp getTimestamp(String fieldName);

  public abstract void setDate(String fieldName, java.sql.Date fieldValue);

  public abstract boolean isNull(String fieldName);

  public abstract void setString(String fieldName, String fieldValue);

  /**
   * setNull takes a boolean named fieldValue, like the value argument of the other setters; under
   * this signature false is a legal argument.
   */
  public abstract void setNull(String fieldName, boolean fieldValue);

  public abstract int getDataType(String fieldName);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String key);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String fieldName);

  public abstract byte getCurrentByte(String fieldName);

  public abstract byte[] getByteArray(String fieldName);

  public abstract byte[] getCurrentByteArray(String fieldName);

  public abstract void setByteArray(String fieldName, byte[] fieldValue);

  public abstract java.sql.Date getCurrentDate(String fieldName);

  public abstract double getCurrentDouble(String fieldName);

  public abstract float getCurrentFloat(String fieldName);

  public abstract int getCurrentInt(String fieldName);

  public abstract long getCurrentLong(String fieldName);

  public abstract short getCurrentShort(String fieldName);

  public abstract String getCurrentString(String fieldName);

  public abstract String getSqlText(String fieldName);

  public abstract String getCurrentSqlText(String fieldName);

  public abstract java.sql.Time getCurrentTime(String fieldName);

  public abstract java.sql.Timestamp getCurrentTimestamp(String fieldName);

  public abstract boolean isCurrentlyNull(String fieldName);

  public abstract boolean hasColumn(String fieldName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * loadDataSetData and extractDataSetData move a whole tcDataSetData per call instead of one
   * typed value.
   */
  public abstract void loadDataSetData(tcDataSetData data);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String sourceSystem);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  /**
   * getSqlOperation reports an int, declared beside the boolean isInserting, isUpdating and
   * isDeleting queries and the okayTo queries.
   */
  public abstract int getSqlOperation();

  public abstract void setKeyNames(String[] keys);

  public abstract void LinkDataObj_initialize(String[] keys, byte[] resourceDataID);
}
