/*
 * Declares a record API keyed by column name. It has typed getters and setters for primitives,
 * strings, byte arrays and java.sql Date, Time and Timestamp values, plus getCurrent readers that
 * mirror each getter. Null tests, row-state flags, okayTo checks, save and delete round it out.
 * Errors and rejections come back as tcError arrays, and whole records pass through tcDataSetData
 * in both directions. The interface keeps no state and states no required order of calls.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * Client view of the tcSGK remote object. tcSGKDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcSGKExtended with the caller's wrapped
 * context.
 */
public abstract interface tcSGK
{
  /**
   * A primitive result has no null, so a null column cannot be told from false or zero without
   * also calling isNull.
   */
  public abstract boolean getBoolean(java.lang.String colName);

  public abstract byte getByte(java.lang.String colName);

  public abstract short getShort(java.lang.String colName);

  public abstract int getInt(java.lang.String colName);

  public abstract long getLong(java.lang.String colName);

  public abstract float getFloat(java.lang.String colName);

  public abstract double getDouble(java.lang.String colName);

  /**
   * save and delete return only a boolean. Detail about a result comes from hasError, getErrors
   * and getRejections.
   */
  public abstract boolean save();

  public abstract void setBoolean(java.lang.String colName, boolean val);

  public abstract void setByte(java.lang.String colName, byte val);

  public abstract void setDouble(java.lang.String colName, double val);

  public abstract void setFloat(java.lang.String colName, float val);

  public abstract void setInt(java.lang.String colName, int val);

  public abstract void setLong(java.lang.String colName, long val);

  public abstract void setShort(java.lang.String colName, short val);

  public abstract boolean delete();

  /**
   * initialize takes a String and a byte array, here named name and definition. The signature sets
   * no bound on the array.
   */
  public abstract void initialize(java.lang.String name, byte[] definition);

  public abstract void setTimestamp(java.lang.String colName, java.sql.Timestamp val);

  public abstract java.lang.String getString(java.lang.String colName);

  public abstract java.sql.Date getDate(java.lang.String colName);

  public abstract java.sql.Time getTime(java.lang.String colName);

  public abstract void setTime(java.lang.String colName, java.sql.Time val);

  public abstract java.sql.Timestamp getTimestamp(java.lang.String colName);

  public abstract void setDate(java.lang.String colName, java.sql.Date val);

  public abstract boolean isNull(java.lang.String colName);

  public abstract void setString(java.lang.String colName, java.lang.String val);

  /**
   * The boolean val here stands in the null-flag position that the sibling interfaces give a more
   * descriptive name.
   */
  public abstract void setNull(java.lang.String colName, boolean val);

  /**
   * The data type comes back as an int with no constants declared beside it.
   */
  public abstract int getDataType(java.lang.String colName);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(java.lang.String tableName);

  public abstract java.lang.String getTableName();

  public abstract void setKeyName(java.lang.String keyName);

  public abstract java.lang.String getKeyName();

  /**
   * getCurrent readers match their plain getters in parameter and return type, so the compiler
   * will not catch one used in place of the other.
   */
  public abstract boolean getCurrentBoolean(java.lang.String colName);

  public abstract byte getCurrentByte(java.lang.String colName);

  public abstract byte[] getByteArray(java.lang.String colName);

  public abstract byte[] getCurrentByteArray(java.lang.String colName);

  public abstract void setByteArray(java.lang.String colName, byte[] val);

  public abstract java.sql.Date getCurrentDate(java.lang.String colName);

  public abstract double getCurrentDouble(java.lang.String colName);

  public abstract float getCurrentFloat(java.lang.String colName);

  public abstract int getCurrentInt(java.lang.String colName);

  public abstract long getCurrentLong(java.lang.String colName);

  public abstract short getCurrentShort(java.lang.String colName);

  public abstract java.lang.String getCurrentString(java.lang.String colName);

  public abstract java.lang.String getSqlText(java.lang.String colName);

  public abstract java.lang.String getCurrentSqlText(java.lang.String colName);

  public abstract java.sql.Time getCurrentTime(java.lang.String colName);

  public abstract java.sql.Timestamp getCurrentTimestamp(java.lang.String colName);

  public abstract boolean isCurrentlyNull(java.lang.String colName);

  public abstract boolean hasColumn(java.lang.String colName);

  /**
   * The row-state flags are three independent booleans, and nothing in these declarations makes
   * them mutually exclusive.
   */
  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * The signatures do not settle whether the tcDataSetData given here or returned by
   * extractDataSetData is shared with the object.
   */
  public abstract void loadDataSetData(tcDataSetData dataBlock);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(java.lang.String sourceSystem);

  public abstract java.lang.String getSourceSystem();

  /**
   * The okayTo checks return only a boolean, so a false result carries no explanation.
   */
  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  /**
   * The SQL operation is an int, and this interface declares no constants for its values.
   */
  public abstract int getSqlOperation();
}
