/*
 * Declares the calls a client makes on a tcSVR object. Each typed value is read or written by
 * name, with current-value readers, null and type queries, save and delete, operation state checks
 * and tcDataSetData transfer. A second initializer has the same parameters as initialize. With no
 * throws clauses, outcomes reach callers through boolean results, the tcError arrays or unchecked
 * exceptions.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcSVR remote object. tcSVRDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcSVRExtended with the caller's wrapped
 * context.
 */
public abstract interface tcSVR
{
  /**
   * A primitive return cannot carry null, so a caller checks isNull to tell a null value from
   * false or zero.
   */
  public abstract boolean getBoolean(String inValueName);

  public abstract byte getByte(String inValueName);

  public abstract short getShort(String inValueName);

  public abstract int getInt(String inValueName);

  public abstract long getLong(String inValueName);

  public abstract float getFloat(String inValueName);

  public abstract double getDouble(String inValueName);

  /**
   * save returns a boolean instead of throwing a checked exception. hasError, getErrors and
   * getRejections give the declared follow-up.
   */
  public abstract boolean save();

  public abstract void setBoolean(String inValueName, boolean inValue);

  public abstract void setByte(String inValueName, byte inValue);

  public abstract void setDouble(String inValueName, double inValue);

  public abstract void setFloat(String inValueName, float inValue);

  public abstract void setInt(String inValueName, int inValue);

  public abstract void setLong(String inValueName, long inValue);

  public abstract void setShort(String inValueName, short inValue);

  public abstract boolean delete();

  /**
   * Takes a table name and key data as bytes, the same parameter list as SVR_initialize.
   */
  public abstract void initialize(String inTableName, byte[] inKeyData);

  public abstract void setTimestamp(String inValueName, Timestamp inValue);

  public abstract String getString(String inValueName);

  public abstract Date getDate(String inValueName);

  public abstract Time getTime(String inValueName);

  public abstract void setTime(String inValueName, Time inValue);

  public abstract Timestamp getTimestamp(String inValueName);

  public abstract void setDate(String inValueName, Date inValue);

  public abstract boolean isNull(String inValueName);

  public abstract void setString(String inValueName, String inValue);

  /**
   * The boolean chooses whether the named value is null; it is not stored as data.
   */
  public abstract void setNull(String inValueName, boolean inValue);

  public abstract int getDataType(String inValueName);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String inTableName);

  public abstract String getTableName();

  public abstract void setKeyName(String inKeyName);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String inValueName);

  public abstract byte getCurrentByte(String inValueName);

  public abstract byte[] getByteArray(String inValueName);

  public abstract byte[] getCurrentByteArray(String inValueName);

  public abstract void setByteArray(String inValueName, byte[] inValue);

  public abstract Date getCurrentDate(String inValueName);

  public abstract double getCurrentDouble(String inValueName);

  public abstract float getCurrentFloat(String inValueName);

  public abstract int getCurrentInt(String inValueName);

  public abstract long getCurrentLong(String inValueName);

  public abstract short getCurrentShort(String inValueName);

  public abstract String getCurrentString(String inValueName);

  /**
   * Returns a String for any name regardless of its type. The parameter is named inAttributeName
   * rather than inValueName, which makes no difference to callers.
   */
  public abstract String getSqlText(String inAttributeName);

  public abstract String getCurrentSqlText(String inAttributeName);

  public abstract Time getCurrentTime(String inValueName);

  public abstract Timestamp getCurrentTimestamp(String inValueName);

  public abstract boolean isCurrentlyNull(String inValueName);

  /**
   * hasColumn returns a boolean, so a caller can test a name before calling a typed getter on it.
   */
  public abstract boolean hasColumn(String inValueName);

  /**
   * isInserting, isUpdating and isDeleting are three booleans, while getSqlOperation gives a
   * single int.
   */
  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * loadDataSetData and extractDataSetData exchange the data as one tcDataSetData value in each
   * direction.
   */
  public abstract void loadDataSetData(tcDataSetData inData);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String inStrSys);

  public abstract String getSourceSystem();

  /**
   * The okayTo checks take no name, so each gives one answer for the whole object.
   */
  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void SVR_initialize(String inTableName, byte[] inKeyData);
}
