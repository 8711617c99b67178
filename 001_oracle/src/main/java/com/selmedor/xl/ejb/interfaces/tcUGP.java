/*
 * Declares what a client may call on a tcUGP object. Typed values are read and written by column
 * name, with getCurrent readers mirroring the plain getters. It adds null and data-type queries,
 * save and delete returning booleans, insert, update and delete checks, and whole-set transfer
 * through tcDataSetData. No checked exceptions are declared, so results come back as return
 * values, tcError arrays or unchecked exceptions.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * Client view of the tcUGP remote object. tcUGPDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcUGPExtended with the caller's wrapped
 * context.
 */
public abstract interface tcUGP
{
  /**
   * A primitive result cannot encode null, so isNull must be called to tell a null column from
   * false or zero.
   */
  public abstract boolean getBoolean(String ColumnName);

  public abstract byte getByte(String ColumnName);

  public abstract short getShort(String ColumnName);

  public abstract int getInt(String ColumnName);

  public abstract long getLong(String ColumnName);

  public abstract float getFloat(String ColumnName);

  public abstract double getDouble(String ColumnName);

  /**
   * Only a boolean comes back. hasError, getErrors and getRejections are the declared sources of
   * detail after a false result.
   */
  public abstract boolean save();

  public abstract void setBoolean(String ColumnName, boolean Value);

  public abstract void setByte(String ColumnName, byte Value);

  public abstract void setDouble(String ColumnName, double Value);

  public abstract void setFloat(String ColumnName, float Value);

  public abstract void setInt(String ColumnName, int Value);

  public abstract void setLong(String ColumnName, long Value);

  public abstract void setShort(String ColumnName, short Value);

  public abstract boolean delete();

  public abstract void initialize(String ColumnName, byte[] fileData);

  /**
   * The java.sql types are fully qualified because this file imports only tcDataSetData and
   * tcError.
   */
  public abstract void setTimestamp(String ColumnName, java.sql.Timestamp Value);

  public abstract String getString(String ColumnName);

  public abstract java.sql.Date getDate(String ColumnName);

  public abstract java.sql.Time getTime(String ColumnName);

  public abstract void setTime(String ColumnName, java.sql.Time Value);

  public abstract java.sql.Timestamp getTimestamp(String ColumnName);

  public abstract void setDate(String ColumnName, java.sql.Date Value);

  public abstract boolean isNull(String ColumnName);

  public abstract void setString(String ColumnName, String Value);

  /**
   * Flag chooses the null state of the column rather than supplying a value.
   */
  public abstract void setNull(String ColumnName, boolean Flag);

  /**
   * Returns the type as an int code, so callers compare numbers rather than type objects.
   */
  public abstract int getDataType(String ColumnName);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String Name);

  public abstract String getTableName();

  public abstract void setKeyName(String Name);

  public abstract String getKeyName();

  /**
   * Each getCurrent reader has the same signature as the matching plain getter. isCurrentlyNull
   * pairs with isNull in the same way.
   */
  public abstract boolean getCurrentBoolean(String ColumnName);

  public abstract byte getCurrentByte(String ColumnName);

  public abstract byte[] getByteArray(String ColumnName);

  public abstract byte[] getCurrentByteArray(String ColumnName);

  public abstract void setByteArray(String ColumnName, byte[] Value);

  public abstract java.sql.Date getCurrentDate(String ColumnName);

  public abstract double getCurrentDouble(String ColumnName);

  public abstract float getCurrentFloat(String ColumnName);

  public abstract int getCurrentInt(String ColumnName);

  public abstract long getCurrentLong(String ColumnName);

  public abstract short getCurrentShort(String ColumnName);

  public abstract String getCurrentString(String ColumnName);

  public abstract String getSqlText(String ColumnName);

  public abstract String getCurrentSqlText(String ColumnName);

  public abstract java.sql.Time getCurrentTime(String ColumnName);

  public abstract java.sql.Timestamp getCurrentTimestamp(String ColumnName);

  public abstract boolean isCurrentlyNull(String ColumnName);

  public abstract boolean hasColumn(String ColumnName);

  /**
   * isInserting, isUpdating and isDeleting are separate booleans alongside the single int from
   * getSqlOperation.
   */
  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * loadDataSetData accepts the same tcDataSetData type that extractDataSetData returns, so the
   * whole set can round-trip.
   */
  public abstract void loadDataSetData(tcDataSetData data);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String SystemName);

  public abstract String getSourceSystem();

  /**
   * okayToInsert, okayToUpdate and okayToDelete take no column name, so each answers for the
   * object as a whole.
   */
  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();
}
