/*
 * Declares a data object that reads and writes one table's columns by name as typed values, saves
 * or deletes its data, and hands back problems as tcError arrays. No method declares a throws
 * clause, so a failure can reach the caller only as an unchecked exception such as
 * tcUtilDataException. Whole data sets travel in and out as tcDataSetData.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcUWP remote object. tcUWPDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcUWPExtended with the caller's wrapped
 * context.
 */
public abstract interface tcUWP
{
  /**
   * Returns a primitive, which cannot carry null, as does every primitive getter below, so a null
   * column has to be detected with isNull rather than from a false or zero result.
   */
  public abstract boolean getBoolean(String sColName);

  public abstract byte getByte(String sColName);

  public abstract short getShort(String sColName);

  public abstract int getInt(String sColName);

  public abstract long getLong(String sColName);

  public abstract float getFloat(String sColName);

  public abstract double getDouble(String sColName);

  /**
   * The outcome is only this boolean; the tcError detail is exposed separately through getErrors
   * and getRejections.
   */
  public abstract boolean save();

  public abstract void setBoolean(String sColumnName, boolean flag);

  public abstract void setByte(String sColumnName, byte byteValue);

  public abstract void setDouble(String sColumnName, double doubleValue);

  public abstract void setFloat(String sColumnName, float floatValue);

  public abstract void setInt(String sColumnName, int intValue);

  public abstract void setLong(String sColumnName, long longValue);

  public abstract void setShort(String sColumnName, short shortValue);

  public abstract boolean delete();

  public abstract void initialize(String sTableName , byte[] data);

  public abstract void setTimestamp(String sColumnName , Timestamp dateValue);

  public abstract String getString(String sColName);

  /**
   * Uses java.sql.Date, Time and Timestamp rather than java.util.Date, so a caller holding a
   * java.util.Date has to convert it before passing it to any setter here.
   */
  public abstract Date getDate(String sColName);

  public abstract Time getTime(String sColName);

  public abstract void setTime(String sColumnName, Time timeValue);

  public abstract Timestamp getTimestamp(String sColName);

  public abstract void setDate(String sColName, Date date);

  public abstract boolean isNull(String sColName);

  public abstract void setString(String sColumnName , String stringValue);

  public abstract void setNull(String sColumnName , boolean flag);

  public abstract int getDataType(String sColName);

  /**
   * In each tcError, isAction is "F" or "R" for a rejection and "E" for an error, so entries from
   * this array and from getErrors stay distinguishable when merged.
   */
  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String sKeyName);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String sColName);

  public abstract byte getCurrentByte(String sColName);

  public abstract byte[] getByteArray(String sColName);

  public abstract byte[] getCurrentByteArray(String sColName);

  public abstract void setByteArray(String sColName, byte[] value);

  public abstract Date getCurrentDate(String sColName);

  public abstract double getCurrentDouble(String sColName);

  public abstract float getCurrentFloat(String sColName);

  public abstract int getCurrentInt(String sColName);

  public abstract long getCurrentLong(String sColName);

  public abstract short getCurrentShort(String sColName);

  public abstract String getCurrentString(String sColName);

  public abstract String getSqlText(String sColName);

  public abstract String getCurrentSqlText(String sColName);

  public abstract Time getCurrentTime(String sColName);

  public abstract Timestamp getCurrentTimestamp(String sColName);

  public abstract boolean isCurrentlyNull(String sColName);

  public abstract boolean hasColumn(String sColName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * A tcDataSetData pairs a tcColumn array with tcRowData rows whose ioValues follow that same
   * column order; values supplied in another order land in the wrong columns.
   */
  public abstract void loadDataSetData(tcDataSetData dataSetData);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String sourceSystem);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void setKeyNames(String[] keyNames);

  /**
   * Takes an array of key names where initialize takes a table name, alongside the same byte[]
   * data; setKeyNames is the matching array form of setKeyName.
   */
  public abstract void LinkDataObj_initialize(String[] keyNames, byte[] data);
}
