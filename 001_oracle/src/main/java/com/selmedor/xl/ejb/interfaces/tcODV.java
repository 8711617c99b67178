/*
 * Declares the shared name-keyed accessor surface of typed getters, getCurrent getters, setters,
 * save and delete. It adds two members that work with several names at once. setKeyNames takes a
 * String array beside the single-name setKeyName, and LinkDataObj_initialize takes a String array
 * where initialize takes one String. Each accessor takes the name first and, for setters, the
 * value second. Date and time members use the java.sql types, and no member declares a checked
 * exception.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcODV remote object. tcODVDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcODVExtended with the caller's wrapped
 * context.
 */
public abstract interface tcODV
{
  /**
   * Returns a primitive, so a null value cannot come back through this getter; isNull with the
   * same name is a separate boolean check.
   */
  public abstract boolean getBoolean(String arg0);

  public abstract byte getByte(String arg0);

  public abstract short getShort(String arg0);

  public abstract int getInt(String arg0);

  public abstract long getLong(String arg0);

  public abstract float getFloat(String arg0);

  public abstract double getDouble(String arg0);

  /**
   * save and delete answer only with a boolean; errors and rejections come back separately as
   * tcError arrays from the no-argument getters.
   */
  public abstract boolean save();

  public abstract void setBoolean(String arg0, boolean arg1);

  public abstract void setByte(String arg0, byte arg1);

  public abstract void setDouble(String arg0, double arg1);

  public abstract void setFloat(String arg0, float arg1);

  public abstract void setInt(String arg0, int arg1);

  public abstract void setLong(String arg0, long arg1);

  public abstract void setShort(String arg0, short arg1);

  public abstract boolean delete();

  /**
   * This is the single-String form; LinkDataObj_initialize is the array form and takes the same
   * byte array as its second argument.
   */
  public abstract void initialize(String arg0, byte[] arg1);

  public abstract void setTimestamp(String arg0, Timestamp arg1);

  public abstract String getString(String arg0);

  public abstract Date getDate(String arg0);

  public abstract Time getTime(String arg0);

  public abstract void setTime(String arg0, Time arg1);

  public abstract Timestamp getTimestamp(String arg0);

  public abstract void setDate(String arg0, Date arg1);

  public abstract boolean isNull(String arg0);

  public abstract void setString(String arg0, String arg1);

  public abstract void setNull(String arg0, boolean arg1);

  public abstract int getDataType(String arg0);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String arg0);

  public abstract String getTableName();

  public abstract void setKeyName(String arg0);

  public abstract String getKeyName();

  /**
   * Matches getBoolean in parameter and return type, so the plain and Current reader families can
   * be swapped at a call site.
   */
  public abstract boolean getCurrentBoolean(String arg0);

  public abstract byte getCurrentByte(String arg0);

  public abstract byte[] getByteArray(String arg0);

  public abstract byte[] getCurrentByteArray(String arg0);

  public abstract void setByteArray(String arg0, byte[] arg1);

  public abstract Date getCurrentDate(String arg0);

  public abstract double getCurrentDouble(String arg0);

  public abstract float getCurrentFloat(String arg0);

  public abstract int getCurrentInt(String arg0);

  public abstract long getCurrentLong(String arg0);

  public abstract short getCurrentShort(String arg0);

  public abstract String getCurrentString(String arg0);

  public abstract String getSqlText(String arg0);

  public abstract String getCurrentSqlText(String arg0);

  public abstract Time getCurrentTime(String arg0);

  public abstract Timestamp getCurrentTimestamp(String arg0);

  public abstract boolean isCurrentlyNull(String arg0);

  public abstract boolean hasColumn(String arg0);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * Takes a tcDataSetData, and extractDataSetData returns one, so the value from one object's
   * extractDataSetData type-checks as input to another object's loadDataSetData.
   */
  public abstract void loadDataSetData(tcDataSetData arg0);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String arg0);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  /**
   * Array form of setKeyName; both setters are declared, so a caller picks one by whether it holds
   * one name or several.
   */
  public abstract void setKeyNames(java.lang.String[] names);

  /**
   * Takes a String array and then a byte array, unlike initialize, which takes a single String
   * before the byte array.
   */
  public abstract void LinkDataObj_initialize(java.lang.String[] names, byte[] arg1);
}
