package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcOBD remote object. tcOBDDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcOBDExtended with the caller's wrapped
 * context.
 */
public abstract interface tcOBD
{
  public abstract boolean getBoolean(String firstname);

  public abstract byte getByte(String firstname);

  public abstract short getShort(String firstname);

  public abstract int getInt(String firstname);

  public abstract long getLong(String firstname);

  public abstract float getFloat(String firstname);

  public abstract double getDouble(String firstname);

  public abstract boolean save();

  public abstract void setBoolean(java.lang.String firstname, boolean firstname2);

  public abstract void setByte(java.lang.String firstname, byte firstname2);

  public abstract void setDouble(java.lang.String firstname, double firstname2);

  public abstract void setFloat(java.lang.String firstname, float firstname2);

  public abstract void setInt(java.lang.String firstname, int firstname2);

  public abstract void setLong(java.lang.String firstname, long firstname2);

  public abstract void setShort(java.lang.String firstname, short firstname2);

  public abstract boolean delete();

  public abstract void initialize(java.lang.String firstname, byte[] firstname2);

  public abstract void setTimestamp(java.lang.String firstname, java.sql.Timestamp firstname2);

  public abstract String getString(String firstname);

  public abstract Date getDate(String firstname);

  public abstract Time getTime(String firstname);

  public abstract void setTime(java.lang.String firstname, java.sql.Time firstname2);

  public abstract Timestamp getTimestamp(String firstname);

  public abstract void setDate(java.lang.String firstname, java.sql.Date firstname2);

  public abstract boolean isNull(String firstname);

  public abstract void setString(java.lang.String firstname, java.lang.String firstname2);

  public abstract void setNull(java.lang.String firstname, boolean firstname2);

  public abstract int getDataType(String firstname);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(java.lang.String firstname);

  public abstract String getTableName();

  public abstract void setKeyName(java.lang.String firstname);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String firstname);

  public abstract byte getCurrentByte(String s);

  public abstract byte[] getByteArray(String s);

  public abstract byte[] getCurrentByteArray(String s);

  public abstract void setByteArray(java.lang.String firstname, byte[] firstname2);

  public abstract Date getCurrentDate(String firstname);

  public abstract double getCurrentDouble(String firstname);

  public abstract float getCurrentFloat(String firstname);

  public abstract int getCurrentInt(String firstname);

  public abstract long getCurrentLong(String firstname);

  public abstract short getCurrentShort(String firstname);

  public abstract String getCurrentString(String firstname);

  public abstract String getSqlText(String firstname);

  public abstract String getCurrentSqlText(String firstname);

  public abstract Time getCurrentTime(String firstname);

  public abstract Timestamp getCurrentTimestamp(String firstname);

  public abstract boolean isCurrentlyNull(String firstname);

  public abstract boolean hasColumn(String firstname);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData firstname);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(java.lang.String firstname);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void setKeyNames(String[] firstname);

  public abstract void LinkDataObj_initialize(String[] firstname, byte[] firstname2);
}
