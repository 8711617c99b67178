/*
 * Declares a record contract addressed by column name. It has typed getters and setters, a
 * parallel getCurrent family, null flags, table, key and source-system names, tcError arrays,
 * operation flags, bulk exchange through tcDataSetData, save, delete and SDL_initialize. Date,
 * Time and Timestamp appear as fully qualified java.sql classes because none is imported. No
 * throws clauses are declared, so implementations can raise only unchecked exceptions through
 * these methods.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * Client view of the tcSDL remote object. tcSDLDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcSDLExtended with the caller's wrapped
 * context.
 */
public abstract interface tcSDL
{
  /**
   * The getters return primitives and cannot carry null, so isNull and isCurrentlyNull are the
   * declared queries for that.
   */
  public abstract boolean getBoolean(java.lang.String column);

  public abstract byte getByte(java.lang.String column);

  public abstract short getShort(java.lang.String column);

  public abstract int getInt(java.lang.String column);

  public abstract long getLong(java.lang.String column);

  public abstract float getFloat(java.lang.String column);

  public abstract double getDouble(java.lang.String column);

  /**
   * save returns a boolean and takes no arguments.
   */
  public abstract boolean save();

  /**
   * The setters take primitive values, so for these types a null can only be expressed through
   * setNull with its boolean flag.
   */
  public abstract void setBoolean(java.lang.String column,boolean value);

  public abstract void setByte(java.lang.String column,byte value);

  public abstract void setDouble(java.lang.String column,double value);

  public abstract void setFloat(java.lang.String column,float value);

  public abstract void setInt(java.lang.String column,int value);

  public abstract void setLong(java.lang.String column,long value);

  public abstract void setShort(java.lang.String column,short value);

  /**
   * delete mirrors save: it takes no arguments and returns a boolean.
   */
  public abstract boolean delete();

  /**
   * Its first parameter is named name rather than column; it takes a byte array like setByteArray.
   */
  public abstract void initialize(java.lang.String name,byte[] bytes);

  public abstract void setTimestamp(java.lang.String column,java.sql.Timestamp value);

  public abstract java.lang.String getString(java.lang.String column);

  public abstract java.sql.Date getDate(java.lang.String column);

  public abstract java.sql.Time getTime(java.lang.String column);

  public abstract void setTime(java.lang.String column,java.sql.Time value);

  public abstract java.sql.Timestamp getTimestamp(java.lang.String column);

  public abstract void setDate(java.lang.String column,java.sql.Date value);

  public abstract boolean isNull(java.lang.String column);

  /**
   * Both arguments are Strings, column first and value second, so a swap compiles.
   */
  public abstract void setString(java.lang.String column,java.lang.String value);

  /**
   * The boolean named value is the flag for the column.
   */
  public abstract void setNull(java.lang.String column,boolean value);

  /**
   * The type is returned as a plain int, so nothing at compile time restricts its range.
   */
  public abstract int getDataType(java.lang.String column);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  /**
   * The table and key names are single Strings with matching getters.
   */
  public abstract void setTableName(java.lang.String tableName);

  public abstract java.lang.String getTableName();

  public abstract void setKeyName(java.lang.String keyName);

  public abstract java.lang.String getKeyName();

  /**
   * Each getCurrent method repeats the column parameter and return type of its plain get
   * counterpart.
   */
  public abstract boolean getCurrentBoolean(java.lang.String column);

  public abstract byte getCurrentByte(java.lang.String column);

  public abstract byte[] getByteArray(java.lang.String column);

  public abstract byte[] getCurrentByteArray(java.lang.String column);

  public abstract void setByteArray(java.lang.String column,byte[] value);

  public abstract java.sql.Date getCurrentDate(java.lang.String column);

  public abstract double getCurrentDouble(java.lang.String column);

  public abstract float getCurrentFloat(java.lang.String column);

  public abstract int getCurrentInt(java.lang.String column);

  public abstract long getCurrentLong(java.lang.String column);

  public abstract short getCurrentShort(java.lang.String column);

  public abstract java.lang.String getCurrentString(java.lang.String column);

  /**
   * Both SQL-text methods return a String per column.
   */
  public abstract java.lang.String getSqlText(java.lang.String column);

  public abstract java.lang.String getCurrentSqlText(java.lang.String column);

  public abstract java.sql.Time getCurrentTime(java.lang.String column);

  public abstract java.sql.Timestamp getCurrentTimestamp(java.lang.String column);

  public abstract boolean isCurrentlyNull(java.lang.String column);

  /**
   * Callers can check a column name here before using the typed accessors.
   */
  public abstract boolean hasColumn(java.lang.String column);

  /**
   * The three operation flags are booleans, while getSqlOperation returns an int.
   */
  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * The record moves in and out as one tcDataSetData.
   */
  public abstract void loadDataSetData(tcDataSetData data);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(java.lang.String sourceSystem);

  public abstract java.lang.String getSourceSystem();

  /**
   * The okayTo checks take no arguments.
   */
  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  /**
   * It takes two Strings, name and value, then a byte array. Swapping the two Strings compiles.
   */
  public abstract void SDL_initialize(String name,String value,byte[] bytes);
}
