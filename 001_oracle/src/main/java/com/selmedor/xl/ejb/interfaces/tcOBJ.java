/*
 * Declares a name-keyed accessor surface. Typed getters and getCurrent getters read a value by
 * String name, and setters write one. save, delete, the okayTo checks and the is-ing queries take
 * no name and act on the object as a whole. Whole contents move in through loadDataSetData and out
 * through extractDataSetData as a tcDataSetData, and problems come back as tcError arrays. Date
 * and time members use the java.sql types, and configureReconProfile is the only member that
 * declares a checked exception.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcOBJ remote object. tcOBJDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcOBJExtended with the caller's wrapped
 * context.
 */
public abstract interface tcOBJ
{
  /**
   * Returns a primitive, so a null value cannot come back through this getter; isNull takes the
   * same name as a separate boolean check.
   */
  public abstract boolean getBoolean(String spName);

  public abstract byte getByte(String spName);

  public abstract short getShort(String spName);

  public abstract int getInt(String spName);

  public abstract long getLong(String spName);

  public abstract float getFloat(String spName);

  public abstract double getDouble(String spName);

  /**
   * The outcome is only a boolean and no checked exception is declared; hasError, getErrors and
   * getRejections take no name and so answer for the object as a whole.
   */
  public abstract boolean save();

  public abstract void setBoolean(String spName, boolean spValue);

  public abstract void setByte(String spName, byte spValue);

  public abstract void setDouble(String spName, double spValue);

  public abstract void setFloat(String spName, float spValue);

  public abstract void setInt(String spName, int spValue);

  public abstract void setLong(String spName, long spValue);

  public abstract void setShort(String spName, short spValue);

  public abstract boolean delete();

  /**
   * Takes a String and a raw byte array; OBJ_initialize has the same parameter shape under a
   * different name.
   */
  public abstract void initialize(String code, byte[] data);

  public abstract void setTimestamp(String spName, Timestamp spValue);

  public abstract String getString(String spName);

  public abstract Date getDate(String spName);

  public abstract Time getTime(String spName);

  public abstract void setTime(String spName, Time spValue);

  public abstract Timestamp getTimestamp(String spName);

  /**
   * Takes java.sql.Date, so a java.util.Date value has to be converted before it can be passed
   * here.
   */
  public abstract void setDate(String spName, Date spValue);

  public abstract boolean isNull(String spName);

  public abstract void setString(String spName, String spValue);

  public abstract void setNull(String spName, boolean spValue);

  public abstract int getDataType(String spName);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  /**
   * Each getCurrent reader has the same parameter and return type as its plain counterpart, so a
   * call site can switch between the two families with no other change.
   */
  public abstract boolean getCurrentBoolean(String spName);

  public abstract byte getCurrentByte(String spName);

  public abstract byte[] getByteArray(String spName);

  public abstract byte[] getCurrentByteArray(String spName);

  public abstract void setByteArray(String spName, byte[] spValue);

  public abstract Date getCurrentDate(String spName);

  public abstract double getCurrentDouble(String spName);

  public abstract float getCurrentFloat(String spName);

  public abstract int getCurrentInt(String spName);

  public abstract long getCurrentLong(String spName);

  public abstract short getCurrentShort(String spName);

  public abstract String getCurrentString(String spName);

  public abstract String getSqlText(String spName);

  public abstract String getCurrentSqlText(String spName);

  public abstract Time getCurrentTime(String spName);

  public abstract Timestamp getCurrentTimestamp(String spName);

  public abstract boolean isCurrentlyNull(String spName);

  public abstract boolean hasColumn(String columnName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * Pairs with extractDataSetData: one takes a tcDataSetData and the other returns one, and
   * neither takes a name argument.
   */
  public abstract void loadDataSetData(tcDataSetData oData);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String stringIn);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  /**
   * Returns a primitive int, alongside isInserting, isUpdating and isDeleting, which answer as
   * separate booleans.
   */
  public abstract int getSqlOperation();

  public abstract void OBJ_initialize(String spCode, byte[] spData);

  /**
   * This is the only member of tcOBJ with a throws clause, and it names Exception, so every caller
   * that goes through this interface must catch or declare a checked Exception.
   */
  public abstract void configureReconProfile()
    throws Exception;
}
