/*
 * Declares the same members as tcEMD, with identical names, parameter types, return types and
 * order, keyed here by a String attribute name. Neither interface extends the other, so a tcERR
 * cannot be passed where a tcEMD is expected, or the reverse, even though one class could
 * implement both. No method declares an exception.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;

/**
 * Client view of the tcERR remote object. tcERRDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcERRExtended with the caller's wrapped
 * context.
 */
public abstract interface tcERR
{
  /**
   * Primitive return types cannot carry null, so isNull is the way to tell a null attribute from a
   * zero or false value.
   */
  public abstract boolean getBoolean(String attributeName);

  public abstract byte getByte(String attributeName);

  public abstract short getShort(String attributeName);

  public abstract int getInt(String attributeName);

  public abstract long getLong(String attributeName);

  public abstract float getFloat(String attributeName);

  public abstract double getDouble(String attributeName);

  public abstract boolean save();

  public abstract void setBoolean(String attributeName, boolean value);

  public abstract void setByte(String attributeName, byte value);

  public abstract void setDouble(String attributeName, double value);

  public abstract void setFloat(String attributeName, float value);

  public abstract void setInt(String attributeName, int value);

  public abstract void setLong(String attributeName, long value);

  public abstract void setShort(String attributeName, short value);

  public abstract boolean delete();

  /**
   * Parameter names here differ from those of tcEMD's initialize, but only the String and byte[]
   * types bind implementers.
   */
  public abstract void initialize(String attributeName, byte[] data);

  /**
   * Timestamp is written as java.sql.Timestamp because it is not imported.
   */
  public abstract void setTimestamp(String attributeName, java.sql.Timestamp value);

  public abstract String getString(String attributeName);

  /**
   * Date is imported from java.sql, so java.sql.Date here and Date in getCurrentDate are the same
   * type.
   */
  public abstract java.sql.Date getDate(String attributeName);

  public abstract Time getTime(String attributeName);

  public abstract void setTime(String attributeName, Time value);

  public abstract java.sql.Timestamp getTimestamp(String attributeName);

  public abstract void setDate(String attributeName, java.sql.Date value);

  public abstract boolean isNull(String attributeName);

  public abstract void setString(String attributeName, String value);

  public abstract void setNull(String attributeName, boolean value);

  public abstract int getDataType(String attributeName);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  /**
   * setTableName, setKeyName and setSourceSystem take their value as a String; only that type is
   * fixed, and the parameter names carry no meaning to the compiler.
   */
  public abstract void setTableName(String value);

  public abstract String getTableName();

  public abstract void setKeyName(String value);

  public abstract String getKeyName();

  /**
   * Each getCurrent method mirrors its plain getter's argument and return type.
   */
  public abstract boolean getCurrentBoolean(String attributeName);

  public abstract byte getCurrentByte(String attributeName);

  public abstract byte[] getByteArray(String attributeName);

  public abstract byte[] getCurrentByteArray(String attributeName);

  public abstract void setByteArray(String attributeName, byte[] value);

  public abstract Date getCurrentDate(String attributeName);

  public abstract double getCurrentDouble(String attributeName);

  public abstract float getCurrentFloat(String attributeName);

  public abstract int getCurrentInt(String attributeName);

  public abstract long getCurrentLong(String attributeName);

  public abstract short getCurrentShort(String attributeName);

  public abstract String getCurrentString(String attributeName);

  public abstract String getSqlText(String attributeName);

  public abstract String getCurrentSqlText(String attributeName);

  public abstract Time getCurrentTime(String attributeName);

  public abstract java.sql.Timestamp getCurrentTimestamp(String attributeName);

  public abstract boolean isCurrentlyNull(String attributeName);

  public abstract boolean hasColumn(String attributeName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * loadDataSetData and extractDataSetData move contents in and out as tcDataSetData.
   */
  public abstract void loadDataSetData(tcDataSetData data);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String attributeName);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  /**
   * Returns an int with no values defined here.
   */
  public abstract int getSqlOperation();
}
