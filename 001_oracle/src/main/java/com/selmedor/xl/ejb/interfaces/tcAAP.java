/*
 * Declares a record API addressed by a String name: typed getters and setters for primitives,
 * strings, byte arrays and java.sql date types, plus save, delete, status flags and error arrays.
 * Each getCurrentX has the same parameter and return type as its getX, and isCurrentlyNull matches
 * isNull. No method declares a checked exception, so an implementation cannot throw one through
 * these signatures.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcAAP remote object. tcAAPDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcAAPExtended with the caller's wrapped
 * context.
 */
public abstract interface tcAAP
{
  /**
   * Primitive getters such as this one cannot return null, so null state is readable only through
   * isNull and isCurrentlyNull.
   */
  public abstract boolean getBoolean(String name);

  public abstract byte getByte(String name);

  public abstract short getShort(String name);

  public abstract int getInt(String name);

  public abstract long getLong(String name);

  public abstract float getFloat(String name);

  public abstract double getDouble(String name);

  public abstract boolean save();

  public abstract void setBoolean(String name, boolean value);

  public abstract void setByte(String name, byte value);

  public abstract void setDouble(String name, double value);

  public abstract void setFloat(String name, float value);

  public abstract void setInt(String name, int value);

  public abstract void setLong(String name, long value);

  public abstract void setShort(String name, short value);

  public abstract boolean delete();

  public abstract void initialize(String tableName, byte[] expression);

  public abstract void setTimestamp(String name, Timestamp value);

  public abstract String getString(String name);

  /**
   * Takes and returns java.sql.Date, so a caller holding a plain java.util.Date must convert it
   * before calling setDate; the same holds for the Time and Timestamp methods.
   */
  public abstract Date getDate(String name);

  public abstract Time getTime(String name);

  public abstract void setTime(String name, Time value);

  public abstract Timestamp getTimestamp(String name);

  public abstract void setDate(String name, Date value);

  public abstract boolean isNull(String name);

  public abstract void setString(String name, String value);

  public abstract void setNull(String name, boolean value);

  public abstract int getDataType(String name);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String name);

  public abstract byte getCurrentByte(String name);

  public abstract byte[] getByteArray(String name);

  public abstract byte[] getCurrentByteArray(String name);

  public abstract void setByteArray(String name, byte[] value);

  public abstract Date getCurrentDate(String name);

  public abstract double getCurrentDouble(String name);

  public abstract float getCurrentFloat(String name);

  public abstract int getCurrentInt(String name);

  public abstract long getCurrentLong(String name);

  public abstract short getCurrentShort(String name);

  public abstract String getCurrentString(String name);

  /**
   * getSqlText and getCurrentSqlText have no matching setter, so SQL text cannot be written
   * through this interface.
   */
  public abstract String getSqlText(String name);

  public abstract String getCurrentSqlText(String name);

  public abstract Time getCurrentTime(String name);

  public abstract Timestamp getCurrentTimestamp(String name);

  public abstract boolean isCurrentlyNull(String name);

  public abstract boolean hasColumn(String name);

  /**
   * isInserting, isUpdating and isDeleting take no name, so they apply to the object as a whole
   * rather than to one column; the three okayTo methods are likewise parameterless.
   */
  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * Pairs with extractDataSetData: one accepts and the other returns a tcDataSetData.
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
   * Takes in one call the table name, key name and source system that setTableName, setKeyName and
   * setSourceSystem take one at a time, plus a context string and a byte array in the same
   * position as in initialize.
   */
  public abstract void AAP_initialize(String context, String tableName, String keyName, String sourceSystem, byte[] expression);
}
