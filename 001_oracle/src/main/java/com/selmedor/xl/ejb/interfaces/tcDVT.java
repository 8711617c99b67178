/*
 * Declares typed get and set calls on a field named by the first String argument, getCurrent
 * reads, save and delete, error and operation queries, table, key and source-system accessors, and
 * tcDataSetData transfer. Its method names, parameter types and order are identical to tcDEP; only
 * the parameter names differ, being the positional p1 and p2. No method declares checked
 * exceptions.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcDVT remote object. tcDVTDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcDVTExtended with the caller's wrapped
 * context.
 */
public abstract interface tcDVT
{
  /**
   * p1 names the field. A primitive result such as this boolean cannot be null.
   */
  public abstract boolean getBoolean(String p1);

  public abstract byte getByte(String p1);

  public abstract short getShort(String p1);

  public abstract int getInt(String p1);

  public abstract long getLong(String p1);

  public abstract float getFloat(String p1);

  public abstract double getDouble(String p1);

  /**
   * save and delete return booleans, while the typed setters are void.
   */
  public abstract boolean save();

  public abstract void setBoolean(String p1, boolean p2);

  public abstract void setByte(String p1, byte p2);

  public abstract void setDouble(String p1, double p2);

  public abstract void setFloat(String p1, float p2);

  public abstract void setInt(String p1, int p2);

  public abstract void setLong(String p1, long p2);

  public abstract void setShort(String p1, short p2);

  public abstract boolean delete();

  /**
   * Takes one String with a byte array, whereas LinkDataObj_initialize takes a String array with a
   * byte array.
   */
  public abstract void initialize(String p1, byte[] p2);

  /**
   * Timestamp, Date and Time here are the java.sql classes.
   */
  public abstract void setTimestamp(String p1, Timestamp p2);

  public abstract String getString(String p1);

  public abstract Date getDate(String p1);

  public abstract Time getTime(String p1);

  public abstract void setTime(String p1, Time p2);

  public abstract Timestamp getTimestamp(String p1);

  public abstract void setDate(String p1, Date p2);

  public abstract boolean isNull(String p1);

  public abstract void setString(String p1, String p2);

  /**
   * p2 is the boolean null state, so the same call can set the mark or clear it.
   */
  public abstract void setNull(String p1, boolean p2);

  public abstract int getDataType(String p1);

  /**
   * getRejections and getErrors take no argument and return tcError arrays.
   */
  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String p1);

  public abstract String getTableName();

  public abstract void setKeyName(String p1);

  public abstract String getKeyName();

  /**
   * The getCurrent methods share argument and return types with the plain getters.
   */
  public abstract boolean getCurrentBoolean(String p1);

  public abstract byte getCurrentByte(String p1);

  public abstract byte[] getByteArray(String p1);

  public abstract byte[] getCurrentByteArray(String p1);

  public abstract void setByteArray(String p1, byte[] p2);

  public abstract Date getCurrentDate(String p1);

  public abstract double getCurrentDouble(String p1);

  public abstract float getCurrentFloat(String p1);

  public abstract int getCurrentInt(String p1);

  public abstract long getCurrentLong(String p1);

  public abstract short getCurrentShort(String p1);

  public abstract String getCurrentString(String p1);

  public abstract String getSqlText(String p1);

  public abstract String getCurrentSqlText(String p1);

  public abstract Time getCurrentTime(String p1);

  public abstract Timestamp getCurrentTimestamp(String p1);

  public abstract boolean isCurrentlyNull(String p1);

  /**
   * Returns a boolean for the name p1.
   */
  public abstract boolean hasColumn(String p1);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * loadDataSetData and extractDataSetData move one tcDataSetData in each direction.
   */
  public abstract void loadDataSetData(tcDataSetData p1);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String p1);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  /**
   * Takes a String array where setKeyName takes one String.
   */
  public abstract void setKeyNames(String[] p1);

  public abstract void LinkDataObj_initialize(String[] p1, byte[] p2);
}
