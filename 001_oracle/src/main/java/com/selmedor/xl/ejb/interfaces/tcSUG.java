/*
 * Declares the client-side operations of a tcSUG object. Values are read and written by a String
 * name through typed getters and setters, with getCurrent variants, null and data-type queries,
 * save and delete, state checks and tcDataSetData transfer. Beyond the shared set it accepts
 * several key names at once and a second initializer that takes an array of names.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcSUG remote object. tcSUGDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcSUGExtended with the caller's wrapped
 * context.
 */
public abstract interface tcSUG
{
  /**
   * A primitive return cannot represent null, so isNull is the declared way to tell a null value
   * from false or zero.
   */
  public abstract boolean getBoolean(String args0);

  public abstract byte getByte(String args0);

  public abstract short getShort(String args0);

  public abstract int getInt(String args0);

  public abstract long getLong(String args0);

  public abstract float getFloat(String args0);

  public abstract double getDouble(String args0);

  public abstract boolean save();

  public abstract void setBoolean(String args0, boolean args1);

  public abstract void setByte(String args0, byte args1);

  public abstract void setDouble(String args0, double args1);

  public abstract void setFloat(String args0, float args1);

  public abstract void setInt(String args0, int args1);

  public abstract void setLong(String args0, long args1);

  public abstract void setShort(String args0, short args1);

  public abstract boolean delete();

  public abstract void initialize(String args0, byte[] args1);

  public abstract void setTimestamp(String args0, Timestamp args1);

  public abstract String getString(String args0);

  /**
   * java.sql.Date is written in full because this file imports only Time and Timestamp from
   * java.sql.
   */
  public abstract java.sql.Date getDate(String args0);

  public abstract Time getTime(String args0);

  public abstract void setTime(String args0, Time args1);

  public abstract Timestamp getTimestamp(String args0);

  public abstract void setDate(String args0, java.sql.Date args1);

  public abstract boolean isNull(String args0);

  public abstract void setString(String args0, String args1);

  /**
   * The boolean argument picks the null state for the name; it is not a stored value.
   */
  public abstract void setNull(String args0, boolean args1);

  public abstract int getDataType(String args0);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String args0);

  public abstract String getTableName();

  public abstract void setKeyName(String args0);

  public abstract String getKeyName();

  /**
   * Each getCurrent method has the same parameter and return type as its plain counterpart,
   * offering a second read of the same name. isCurrentlyNull does the same for isNull.
   */
  public abstract boolean getCurrentBoolean(String args0);

  public abstract byte getCurrentByte(String args0);

  public abstract byte[] getByteArray(String args0);

  public abstract byte[] getCurrentByteArray(String args0);

  public abstract void setByteArray(String args0, byte[] args1);

  public abstract java.sql.Date getCurrentDate(String args0);

  public abstract double getCurrentDouble(String args0);

  public abstract float getCurrentFloat(String args0);

  public abstract int getCurrentInt(String args0);

  public abstract long getCurrentLong(String args0);

  public abstract short getCurrentShort(String args0);

  public abstract String getCurrentString(String args0);

  /**
   * getSqlText and getCurrentSqlText return a String for any name, whatever its declared type.
   */
  public abstract String getSqlText(String args0);

  public abstract String getCurrentSqlText(String args0);

  public abstract Time getCurrentTime(String args0);

  public abstract Timestamp getCurrentTimestamp(String args0);

  public abstract boolean isCurrentlyNull(String args0);

  public abstract boolean hasColumn(String args0);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData args0);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String args0);

  public abstract String getSourceSystem();

  /**
   * okayToInsert, okayToUpdate and okayToDelete take no name, so each answers for the whole
   * object.
   */
  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  /**
   * Takes an array where setKeyName takes a single String, so several key names can be supplied in
   * one call.
   */
  public abstract void setKeyNames(String[] args0);

  /**
   * Takes an array of names where initialize takes one, with the same byte array as its second
   * argument.
   */
  public abstract void LinkDataObj_initialize(String[] args0, byte[] args1);
}
