/*
 * Declares a name-keyed record contract in which each value is read with getX(String) and written
 * with setX(String, value), across booleans, the integer widths, float, double, String, byte
 * arrays and the java.sql Date, Time and Timestamp types. A parallel getCurrentX family mirrors
 * the value getters with identical parameter and return types, and isCurrentlyNull mirrors isNull.
 * Failures surface as tcError arrays. Whole data sets move in and out as tcDataSetData. save and
 * delete report only a boolean. The interface itself fixes no order of calls; any sequencing rule
 * belongs to the implementation.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * Client view of the tcOST remote object. tcOSTDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcOSTExtended with the caller's wrapped
 * context.
 */
public abstract interface tcOST
{
  /**
   * Returns a primitive, so it cannot carry null; isNull with the same name is how a caller tells
   * a null value from false.
   */
  public abstract boolean getBoolean(String columnName);

  public abstract byte getByte(String columnName);

  public abstract short getShort(String columnName);

  /**
   * The same limit holds for every numeric getter: a null value and zero both arrive as a plain
   * number, so pair the read with isNull when the difference matters.
   */
  public abstract int getInt(String columnName);

  public abstract long getLong(String columnName);

  public abstract float getFloat(String columnName);

  public abstract double getDouble(String columnName);

  /**
   * Only a boolean comes back; any detail behind a false result has to be fetched through
   * getErrors or getRejections.
   */
  public abstract boolean save();

  public abstract void setBoolean(String columnName, boolean value);

  public abstract void setByte(String columnName, byte value);

  public abstract void setDouble(String columnName, double value);

  public abstract void setFloat(String columnName, float value);

  public abstract void setInt(String columnName, int value);

  public abstract void setLong(String columnName, long value);

  public abstract void setShort(String columnName, short value);

  public abstract boolean delete();

  /**
   * OST_initialize at the end takes the same String and byte[] parameter types, so a caller
   * holding those arguments could call either one and must choose by method name.
   */
  public abstract void initialize(String name, byte[] data);

  public abstract void setTimestamp(String columnName, java.sql.Timestamp value);

  public abstract String getString(String columnName);

  public abstract java.sql.Date getDate(String columnName);

  public abstract java.sql.Time getTime(String columnName);

  public abstract void setTime(String columnName, java.sql.Time value);

  public abstract java.sql.Timestamp getTimestamp(String columnName);

  public abstract void setDate(String columnName, java.sql.Date value);

  public abstract boolean isNull(String columnName);

  public abstract void setString(String columnName, String value);

  /**
   * Takes a boolean flag instead of a typed value; the matching reads are isNull and
   * isCurrentlyNull rather than a getter of the same shape.
   */
  public abstract void setNull(String columnName, boolean value);

  /**
   * Returns a bare int type code; this interface defines no constants for it, so its meaning comes
   * from the implementation.
   */
  public abstract int getDataType(String columnName);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String columnName);

  public abstract byte getCurrentByte(String columnName);

  /**
   * Returns an array reference; nothing here says whether it is a copy, so callers should not
   * assume that edits to it stay local.
   */
  public abstract byte[] getByteArray(String columnName);

  public abstract byte[] getCurrentByteArray(String columnName);

  public abstract void setByteArray(String columnName, byte[] value);

  public abstract java.sql.Date getCurrentDate(String columnName);

  public abstract double getCurrentDouble(String columnName);

  public abstract float getCurrentFloat(String columnName);

  public abstract int getCurrentInt(String columnName);

  public abstract long getCurrentLong(String columnName);

  public abstract short getCurrentShort(String columnName);

  public abstract String getCurrentString(String columnName);

  /**
   * getSqlText and getCurrentSqlText have no matching setter, so this text can only be read
   * through the interface.
   */
  public abstract String getSqlText(String columnName);

  public abstract String getCurrentSqlText(String columnName);

  public abstract java.sql.Time getCurrentTime(String columnName);

  public abstract java.sql.Timestamp getCurrentTimestamp(String columnName);

  public abstract boolean isCurrentlyNull(String columnName);

  public abstract boolean hasColumn(String columnName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData data);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String sourceSystem);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  /**
   * An int code that sits alongside the separate isInserting, isUpdating and isDeleting booleans;
   * no constants for it are declared here.
   */
  public abstract int getSqlOperation();

  public abstract void OST_initialize(String name, byte[] data);
}
