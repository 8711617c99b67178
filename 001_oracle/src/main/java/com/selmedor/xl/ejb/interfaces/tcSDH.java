/*
 * Declares a record contract addressed by column name. It has typed get and set pairs, a parallel
 * getCurrent family, null flags, table, key and source-system names, tcError arrays, operation
 * flags and save and delete. Whole records move in and out as a tcDataSetData through
 * loadDataSetData and extractDataSetData. None of the methods declares a throws clause, so an
 * implementation can raise only unchecked exceptions through them.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * Client view of the tcSDH remote object. tcSDHDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcSDHExtended with the caller's wrapped
 * context.
 */
public abstract interface tcSDH
{
  /**
   * The result is a primitive boolean, so a null column cannot show up here. The interface
   * declares isNull and isCurrentlyNull as separate queries by column name.
   */
  public abstract boolean getBoolean(java.lang.String strColumnName);

  public abstract byte getByte(java.lang.String strColumnName);

  public abstract short getShort(java.lang.String strColumnName);

  public abstract int getInt(java.lang.String strColumnName);

  public abstract long getLong(java.lang.String strColumnName);

  public abstract float getFloat(java.lang.String strColumnName);

  public abstract double getDouble(java.lang.String strColumnName);

  /**
   * The numeric and boolean setters take primitives, so none of them can carry null. Instead,
   * setNull takes the column name with a boolean flag.
   */
  public abstract void setBoolean(java.lang.String strColumnName, boolean booValue);

  public abstract void setByte(java.lang.String strColumnName, byte bytValue);

  public abstract void setDouble(java.lang.String strColumnName, double dblValue);

  public abstract void setFloat(java.lang.String strColumnName, float fltValue);

  public abstract void setInt(java.lang.String strColumnName, int intValue);

  public abstract void setLong(java.lang.String strColumnName, long lngValue);

  public abstract void setShort(java.lang.String strColumnName, short shtValue);

  /**
   * It has the same String-plus-byte[] shape as setByteArray, so calling one in place of the other
   * still compiles.
   */
  public abstract void initialize(java.lang.String strColumnName, byte[] byteData);

  /**
   * Date, Time and Timestamp in these signatures are the java.sql classes. They are written out in
   * full because the file imports none of them.
   */
  public abstract void setTimestamp(java.lang.String strColumnName, java.sql.Timestamp ts);

  public abstract String getString(java.lang.String strColumnName);

  public abstract java.sql.Date getDate(java.lang.String strColumnName);

  public abstract java.sql.Time getTime(java.lang.String strColumnName);

  public abstract void setTime(java.lang.String strColumnName, java.sql.Time tValue);

  public abstract java.sql.Timestamp getTimestamp(java.lang.String strColumnName);

  public abstract void setDate(java.lang.String strColumnName, java.sql.Date dValue);

  public abstract boolean isNull(java.lang.String strColumnName);

  public abstract void setString(java.lang.String strColumnName, java.lang.String strValue);

  /**
   * The second argument is a flag, so both true and false are valid calls.
   */
  public abstract void setNull(java.lang.String strColumnName, boolean booIsNull);

  /**
   * The type comes back as a plain int rather than an enum, so nothing at compile time ties the
   * result to a fixed set of values.
   */
  public abstract int getDataType(java.lang.String strColumnName);

  /**
   * Errors and rejections come back as separate tcError arrays, while hasError gives only a
   * boolean.
   */
  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  /**
   * setKeyName takes one name and setKeyNames takes an array, but only the single-name getter
   * getKeyName is declared.
   */
  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  /**
   * Each getCurrent method has the same column-name parameter and return type as its plain get
   * counterpart.
   */
  public abstract boolean getCurrentBoolean(java.lang.String strColumnName);

  public abstract byte getCurrentByte(java.lang.String strColumnName);

  public abstract byte[] getByteArray(java.lang.String strColumnName);

  public abstract byte[] getCurrentByteArray(java.lang.String strColumnName);

  public abstract void setByteArray(java.lang.String strColumnName, byte[] byteData);

  public abstract java.sql.Date getCurrentDate(java.lang.String strColumnName);

  public abstract double getCurrentDouble(java.lang.String strColumnName);

  public abstract float getCurrentFloat(java.lang.String strColumnName);

  public abstract int getCurrentInt(java.lang.String strColumnName);

  public abstract long getCurrentLong(java.lang.String strColumnName);

  public abstract short getCurrentShort(java.lang.String strColumnName);

  public abstract java.lang.String getCurrentString(java.lang.String strColumnName);

  /**
   * Both SQL-text methods return a String for a column rather than a typed value.
   */
  public abstract java.lang.String getSqlText(java.lang.String strColumnName);

  public abstract java.lang.String getCurrentSqlText(java.lang.String strColumnName);

  public abstract java.sql.Time getCurrentTime(java.lang.String strColumnName);

  public abstract java.sql.Timestamp getCurrentTimestamp(java.lang.String strColumnName);

  public abstract boolean isCurrentlyNull(java.lang.String strColumnName);

  /**
   * Callers can test a column name here before calling a typed accessor with it.
   */
  public abstract boolean hasColumn(java.lang.String strColumnName);

  /**
   * Insert, update and delete are reported as three separate booleans here and also as one int by
   * getSqlOperation.
   */
  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * The whole record is exchanged as a single tcDataSetData, in through load and out through
   * extract.
   */
  public abstract void loadDataSetData(tcDataSetData dsd);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String sourceSystemStr);

  public abstract String getSourceSystem();

  /**
   * The three okayTo checks take no arguments.
   */
  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void setKeyNames(java.lang.String[] strKeyName);

  /**
   * It takes an array of strings named table plus a byte array, unlike initialize, which takes one
   * column name.
   */
  public abstract void LinkDataObj_initialize(String[] table, byte[] bytes);

  /**
   * Both save and delete return a boolean and declare no checked exception.
   */
  public abstract boolean save();

  public abstract boolean delete();
}
