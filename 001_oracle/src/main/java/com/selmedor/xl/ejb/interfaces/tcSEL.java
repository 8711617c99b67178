/*
 * Declares a record API addressed by field or column name. It has typed getters and setters for
 * primitives, strings, byte arrays and java.sql Date, Time and Timestamp values, and a mirror
 * family of getCurrent readers. It also declares null tests, row-state flags, okayTo permission
 * checks, save and delete, tcError reporting and tcDataSetData transfer. SEL_initialize at the end
 * takes the table name, key name, source system and key bytes in one call. The same values also
 * have separate setters and initialize. The interface holds no state, and no call order is
 * expressed in its signatures.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcSEL remote object. tcSELDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcSELExtended with the caller's wrapped
 * context.
 */
public abstract interface tcSEL
{
  /**
   * A primitive return cannot be null, so a null field and a false or zero value look the same
   * here unless isNull is also consulted.
   */
  public abstract boolean getBoolean(String fieldName);

  public abstract byte getByte(String fieldName);

  public abstract short getShort(String fieldName);

  public abstract int getInt(String fieldName);

  public abstract long getLong(String fieldName);

  public abstract float getFloat(String fieldName);

  public abstract double getDouble(String fieldName);

  /**
   * save and delete give back only a boolean. hasError, getErrors and getRejections are the
   * declared ways to learn more about the outcome.
   */
  public abstract boolean save();

  public abstract void setBoolean(String fieldName, boolean newValue);

  public abstract void setByte(String fieldName, byte newValue);

  public abstract void setDouble(String fieldName, double newValue);

  public abstract void setFloat(String fieldName, float newValue);

  public abstract void setInt(String fieldName, int newValue);

  public abstract void setLong(String fieldName, long newValue);

  public abstract void setShort(String fieldName, short newValue);

  public abstract boolean delete();

  /**
   * The signature puts no bound on the byte array's length or contents.
   */
  public abstract void initialize(String tableName, byte[] keyValue);

  public abstract void setTimestamp(String fieldName, Timestamp newValue);

  public abstract String getString(String fieldName);

  public abstract Date getDate(String fieldName);

  public abstract Time getTime(String fieldName);

  public abstract void setTime(String fieldName, Time newValue);

  public abstract Timestamp getTimestamp(String fieldName);

  public abstract void setDate(String fieldName, Date newValue);

  /**
   * Parameter names switch between fieldName and columnName across this interface, but each is a
   * plain String. Nothing in the signatures marks them as different kinds of key.
   */
  public abstract boolean isNull(String columnName);

  public abstract void setString(String fieldName, String newValue);

  public abstract void setNull(String columnName, boolean nullFlag);

  /**
   * The type code is a bare int, and no constants for it are declared here.
   */
  public abstract int getDataType(String fieldName);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  /**
   * Each getCurrent reader has the same parameter and return types as its plain getter, so
   * swapping them compiles silently. Only the name tells them apart.
   */
  public abstract boolean getCurrentBoolean(String fieldName);

  public abstract byte getCurrentByte(String fieldName);

  public abstract byte[] getByteArray(String fieldName);

  public abstract byte[] getCurrentByteArray(String fieldName);

  public abstract void setByteArray(String fieldName, byte[] newValue);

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

  public abstract boolean isCurrentlyNull(String columnName);

  public abstract boolean hasColumn(String columnName);

  /**
   * The three row-state flags are separate booleans, and the signatures do not prevent more than
   * one from being true.
   */
  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * Whether the tcDataSetData passed here or returned by extractDataSetData is shared or copied is
   * not fixed by these declarations.
   */
  public abstract void loadDataSetData(tcDataSetData dataSetData);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String sourceName);

  public abstract String getSourceSystem();

  /**
   * The permission checks carry no arguments and return only a boolean, without any reason for a
   * refusal.
   */
  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  /**
   * The four parameters match, in name and type, what setTableName, setKeyName, setSourceSystem
   * and the byte array of initialize take. Whether one call has the same effect as those calls
   * made in sequence is not fixed by this signature.
   */
  public abstract void SEL_initialize(String aTableName, String aKeyName, String aSourceSys, byte[] aKeyValue);
}
