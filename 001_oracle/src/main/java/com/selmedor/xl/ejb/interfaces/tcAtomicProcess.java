/*
 * Declares the calls a client can make on a remote object whose values are named by rspName
 * strings. It has the same typed reads and writes, getCurrent reads, null checks, save, delete,
 * state and okayTo checks, error arrays and tcDataSetData transfer as the sibling contracts. It
 * lacks initialize and the single table-name and key-name setters and getters, and instead exposes
 * getTableNames as an array. Its only setup call, AtomicProcess_initialize, takes two strings and
 * two separate byte arrays.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcAtomicProcess remote object. tcAtomicProcessDelegate is the client-side
 * implementation: it forwards each call to the matching x-suffixed method of
 * tcAtomicProcessExtended with the caller's wrapped context.
 */
public abstract interface tcAtomicProcess
{
  /**
   * Reads return primitives, so a null value cannot be told from a default here; isNull with the
   * same rspName answers that.
   */
  public abstract boolean getBoolean(String rspName);

  public abstract byte getByte(String rspName);

  public abstract short getShort(String rspName);

  public abstract int getInt(String rspName);

  public abstract long getLong(String rspName);

  public abstract float getFloat(String rspName);

  public abstract double getDouble(String rspName);

  /**
   * No checked exceptions are declared, so callers rely on this boolean and on hasError, getErrors
   * and getRejections.
   */
  public abstract boolean save();

  public abstract void setBoolean(String rspName, boolean value);

  public abstract void setByte(String rspName, byte value);

  public abstract void setDouble(String rspName, double value);

  public abstract void setFloat(String rspName, float value);

  public abstract void setInt(String rspName, int value);

  public abstract void setLong(String rspName, long value);

  public abstract void setShort(String rspName, short value);

  public abstract boolean delete();

  public abstract void setTimestamp(String rspName, Timestamp value);

  public abstract String getString(String rspName);

  public abstract Date getDate(String rspName);

  public abstract Time getTime(String rspName);

  public abstract void setTime(String rspName, Time value);

  public abstract Timestamp getTimestamp(String rspName);

  public abstract void setDate(String rspName, Date value);

  public abstract boolean isNull(String rspName);

  public abstract void setString(String rspName, String value);

  /**
   * Unlike the other setters, the second argument is always a boolean flag.
   */
  public abstract void setNull(String rspName, boolean value);

  public abstract int getDataType(String rspName);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  /**
   * Each getCurrent read matches a plain getter in parameter and return type, one for one.
   */
  public abstract boolean getCurrentBoolean(String rspName);

  public abstract byte getCurrentByte(String rspName);

  public abstract byte[] getByteArray(String rspName);

  public abstract byte[] getCurrentByteArray(String rspName);

  public abstract void setByteArray(String rspName, byte[] value);

  public abstract Date getCurrentDate(String rspName);

  public abstract double getCurrentDouble(String rspName);

  public abstract float getCurrentFloat(String rspName);

  public abstract int getCurrentInt(String rspName);

  public abstract long getCurrentLong(String rspName);

  public abstract short getCurrentShort(String rspName);

  public abstract String getCurrentString(String rspName);

  public abstract String getSqlText(String rspName);

  public abstract String getCurrentSqlText(String rspName);

  public abstract Time getCurrentTime(String rspName);

  public abstract Timestamp getCurrentTimestamp(String rspName);

  public abstract boolean isCurrentlyNull(String rspName);

  public abstract boolean hasColumn(String rspName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * Exchanges all values as a tcDataSetData, with extractDataSetData going the other way.
   */
  public abstract void loadDataSetData(tcDataSetData dataItem);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String sourceSystem);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  /**
   * Takes two separate byte arrays after the source system and source key strings, so callers must
   * keep the string data and date data in their own arrays in this order.
   */
  public abstract void AtomicProcess_initialize(String sourceSystem, String sourceKey, byte[] stringData, byte[] dateData);

  /**
   * Returns an array, so callers handle any number of table names, including none.
   */
  public abstract String[] getTableNames();
}
