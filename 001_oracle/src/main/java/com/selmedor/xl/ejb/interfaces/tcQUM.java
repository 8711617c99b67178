/*
 * Declares column-keyed reads and writes, with a getter and a setter for each primitive, String,
 * byte array and java.sql Date, Time and Timestamp, plus getCurrent readers and null flags. save
 * and delete each return a boolean. Errors and rejections are tcError arrays, and full state
 * passes in and out as a tcDataSetData. Its member list matches tcQUG and tcRAO, including
 * setKeyNames and LinkDataObj_initialize for several key names at once. No checked exceptions are
 * declared, so implementations can only raise unchecked ones.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcQUM remote object. tcQUMDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcQUMExtended with the caller's wrapped
 * context.
 */
public abstract interface tcQUM
{
  /**
   * Like every getter here from getBoolean to getDouble, it returns a primitive. A missing value
   * therefore cannot show as null and has to be checked with isNull.
   */
  public abstract boolean getBoolean(String paramString);

  public abstract byte getByte(String paramString);

  public abstract short getShort(String paramString);

  public abstract int getInt(String paramString);

  public abstract long getLong(String paramString);

  public abstract float getFloat(String paramString);

  public abstract double getDouble(String paramString);

  /**
   * The boolean is the whole result. Detail on a failure is only reachable through hasError,
   * getErrors and getRejections.
   */
  public abstract boolean save();

  public abstract void setBoolean(String paramString, boolean paramBoolean);

  public abstract void setByte(String paramString, byte paramByte);

  public abstract void setDouble(String paramString, double paramDouble);

  public abstract void setFloat(String paramString, float paramFloat);

  public abstract void setInt(String paramString, int paramInt);

  public abstract void setLong(String paramString, long paramLong);

  public abstract void setShort(String paramString, short paramShort);

  public abstract boolean delete();

  /**
   * The single String and byte array here differ from LinkDataObj_initialize, which takes a String
   * array with the byte array.
   */
  public abstract void initialize(String paramString, byte[] paramArrayOfByte);

  public abstract void setTimestamp(String paramString, Timestamp paramTimestamp);

  public abstract String getString(String paramString);

  public abstract Date getDate(String paramString);

  public abstract Time getTime(String paramString);

  public abstract void setTime(String paramString, Time paramTime);

  public abstract Timestamp getTimestamp(String paramString);

  public abstract void setDate(String paramString, Date paramDate);

  public abstract boolean isNull(String paramString);

  /**
   * Two String parameters with no distinguishing names. As with every other setter, the first
   * names the column and the second is the value, and the compiler will not catch them reversed.
   */
  public abstract void setString(String paramString1, String paramString2);

  /**
   * The second argument is a boolean flag, unlike the typed setters, where the second argument is
   * the value to store.
   */
  public abstract void setNull(String paramString, boolean paramBoolean);

  public abstract int getDataType(String paramString);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String paramString);

  public abstract String getTableName();

  public abstract void setKeyName(String paramString);

  public abstract String getKeyName();

  /**
   * getCurrentBoolean through getCurrentTimestamp mirror the plain getters one for one, with the
   * same parameter and return types.
   */
  public abstract boolean getCurrentBoolean(String paramString);

  public abstract byte getCurrentByte(String paramString);

  public abstract byte[] getByteArray(String paramString);

  public abstract byte[] getCurrentByteArray(String paramString);

  public abstract void setByteArray(String paramString, byte[] paramArrayOfByte);

  public abstract Date getCurrentDate(String paramString);

  public abstract double getCurrentDouble(String paramString);

  public abstract float getCurrentFloat(String paramString);

  public abstract int getCurrentInt(String paramString);

  public abstract long getCurrentLong(String paramString);

  public abstract short getCurrentShort(String paramString);

  public abstract String getCurrentString(String paramString);

  public abstract String getSqlText(String paramString);

  public abstract String getCurrentSqlText(String paramString);

  public abstract Time getCurrentTime(String paramString);

  public abstract Timestamp getCurrentTimestamp(String paramString);

  public abstract boolean isCurrentlyNull(String paramString);

  public abstract boolean hasColumn(String paramString);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * Only loadDataSetData and extractDataSetData deal in tcDataSetData, so a full copy of state
   * goes in through one and comes out through the other.
   */
  public abstract void loadDataSetData(tcDataSetData paramtcDataSetData);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String paramString);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  /**
   * Accepts an array of key names, alongside setKeyName, which takes a single String.
   * Implementations have to supply both.
   */
  public abstract void setKeyNames(String[] paramArrayOfString);

  /**
   * Takes a String array of names and a byte array, like setKeyNames in carrying several names
   * rather than one.
   */
  public abstract void LinkDataObj_initialize(String[] paramArrayOfString, byte[] paramArrayOfByte);
}
