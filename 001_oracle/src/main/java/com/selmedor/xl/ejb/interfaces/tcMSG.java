/*
 * Declares the field-name-keyed record API for tcMSG: typed getters with getCurrent variants,
 * setters taking the name and then the value, boolean save and delete, tcError arrays for errors
 * and rejections, and exchange of the object's data through tcDataSetData. Like tcFUG and tcMAV,
 * it has setKeyNames and LinkDataObj_initialize taking String arrays, in addition to the
 * single-name initialize and key accessors.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcMSG remote object. tcMSGDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcMSGExtended with the caller's wrapped
 * context.
 */
public abstract interface tcMSG
{
  /**
   * Returns a primitive, so null cannot appear in the result; isNull and isCurrentlyNull with the
   * same string report it.
   */
  public abstract boolean getBoolean(String argMsg);

  public abstract byte getByte(String argMsg);

  public abstract short getShort(String argMsg);

  public abstract int getInt(String argMsg);

  public abstract long getLong(String argMsg);

  public abstract float getFloat(String argMsg);

  public abstract double getDouble(String argMsg);

  public abstract boolean save();

  public abstract void setBoolean(String argMsg, boolean argValue);

  public abstract void setByte(String argMsg, byte argValue);

  public abstract void setDouble(String argMsg, double argValue);

  public abstract void setFloat(String argMsg, float argValue);

  public abstract void setInt(String argMsg, int argValue);

  public abstract void setLong(String argMsg, long argValue);

  public abstract void setShort(String argMsg, short argValue);

  public abstract boolean delete();

  /**
   * Takes one name and a byte array. LinkDataObj_initialize at the end takes a String array with a
   * byte array instead.
   */
  public abstract void initialize(String table_name, byte[] msg);

  public abstract void setTimestamp(String argMsg, Timestamp argValue);

  public abstract String getString(String argMsg);

  public abstract Date getDate(String argMsg);

  public abstract Time getTime(String argMsg);

  public abstract void setTime(String argMsg, Time argValue);

  public abstract Timestamp getTimestamp(String argMsg);

  public abstract void setDate(String argMsg, Date argValue);

  public abstract boolean isNull(String argMsg);

  public abstract void setString(String argMsg, String argValue);

  /**
   * The second argument is a boolean null flag, not a value of the field's type.
   */
  public abstract void setNull(String argMsg, boolean argValue);

  /**
   * Returns an int type code for the field.
   */
  public abstract int getDataType(String argMsg);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String argMsg);

  public abstract String getTableName();

  public abstract void setKeyName(String argMsg);

  public abstract String getKeyName();

  /**
   * Each getCurrent method takes the same string and returns the same type as the plain getter of
   * that type.
   */
  public abstract boolean getCurrentBoolean(String argMsg);

  public abstract byte getCurrentByte(String argMsg);

  public abstract byte[] getByteArray(String argMsg);

  public abstract byte[] getCurrentByteArray(String argMsg);

  public abstract void setByteArray(String argMsg, byte[] argValue);

  public abstract Date getCurrentDate(String argMsg);

  public abstract double getCurrentDouble(String argMsg);

  public abstract float getCurrentFloat(String argMsg);

  public abstract int getCurrentInt(String argMsg);

  public abstract long getCurrentLong(String argMsg);

  public abstract short getCurrentShort(String argMsg);

  public abstract String getCurrentString(String argMsg);

  public abstract String getSqlText(String argMsg);

  public abstract String getCurrentSqlText(String argMsg);

  public abstract Time getCurrentTime(String argMsg);

  public abstract Timestamp getCurrentTimestamp(String argMsg);

  public abstract boolean isCurrentlyNull(String argMsg);

  /**
   * Takes the same string as the accessors and returns a boolean for that name without reading a
   * typed value.
   */
  public abstract boolean hasColumn(String argMsg);

  /**
   * These checks take no name, so they report on the whole object.
   */
  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * Takes the object's data as one tcDataSetData; extractDataSetData returns the same type.
   */
  public abstract void loadDataSetData(tcDataSetData phData);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String argMsg);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  /**
   * Plural counterpart of setKeyName. Only the single-name getKeyName exists to read a key name
   * back.
   */
  public abstract void setKeyNames(String[] msgs);

  public abstract void LinkDataObj_initialize(String[] msgs, byte[] byteMsg);
}
