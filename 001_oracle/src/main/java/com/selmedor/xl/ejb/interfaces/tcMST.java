/*
 * Declares the caller-facing operations of a record object addressed by column name. These are
 * typed getters and setters, Current-prefixed getters, null and column checks, table, key and
 * source-system naming, save and delete, error lists, and bulk transfer through tcDataSetData. No
 * method here takes a context argument: callers pass only names, values and arrays. The interface
 * keeps no state and imposes no call order.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcMST remote object. tcMSTDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcMSTExtended with the caller's wrapped
 * context.
 */
public abstract interface tcMST
{
  /**
   * Primitive returns such as boolean or int cannot carry an absent value. isNull, which takes the
   * same kind of name argument, is the declared way to ask about it.
   */
  public abstract boolean getBoolean(String s);

  public abstract byte getByte(String s);

  public abstract short getShort(String s);

  public abstract int getInt(String s);

  public abstract long getLong(String s);

  public abstract float getFloat(String s);

  public abstract double getDouble(String s);

  public abstract boolean save();

  /**
   * Parameter names are not part of a Java signature. Implementations match these setters by
   * method name and argument types only, so the argument called displayName here may carry any
   * name in an implementing class.
   */
  public abstract void setBoolean(String s, boolean displayName);

  public abstract void setByte(String s, byte displayName);

  public abstract void setDouble(String s, double displayName);

  public abstract void setFloat(String s, float displayName);

  public abstract void setInt(String s, int displayName);

  public abstract void setLong(String s, long displayName);

  public abstract void setShort(String s, short displayName);

  /**
   * save and delete take no arguments and return boolean, so whatever they operate on has to be
   * held by the implementing object already.
   */
  public abstract boolean delete();

  public abstract void initialize(String s, byte[] ba);

  public abstract void setTimestamp(String s, Timestamp displayName);

  public abstract String getString(String s);

  /**
   * Date, Time and Timestamp resolve to the java.sql imports, the same types tcMSTExtended
   * imports. This keeps each return type identical on both sides.
   */
  public abstract Date getDate(String name);

  public abstract Time getTime(String name);

  public abstract void setTime(String name, Time value);

  public abstract Timestamp getTimestamp(String name);

  public abstract void setDate(String name, Date value);

  public abstract boolean isNull(String s);

  public abstract void setString(String s, String displayName);

  public abstract void setNull(String s, boolean displayName);

  public abstract int getDataType(String s);

  /**
   * Both lists come back as tcError arrays. Nothing in these declarations rules out null or an
   * empty array, so callers should handle both.
   */
  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String s);

  public abstract String getTableName();

  public abstract void setKeyName(String s);

  public abstract String getKeyName();

  /**
   * Every typed getter in this interface has a Current-prefixed twin with the same parameter and
   * return types, and isNull pairs with isCurrentlyNull.
   */
  public abstract boolean getCurrentBoolean(String s);

  public abstract byte getCurrentByte(String s);

  public abstract byte[] getByteArray(String s);

  public abstract byte[] getCurrentByteArray(String s);

  public abstract void setByteArray(String s, byte[] displayName);

  public abstract Date getCurrentDate(String name);

  public abstract double getCurrentDouble(String s);

  public abstract float getCurrentFloat(String s);

  public abstract int getCurrentInt(String s);

  public abstract long getCurrentLong(String s);

  public abstract short getCurrentShort(String s);

  public abstract String getCurrentString(String s);

  public abstract String getSqlText(String s);

  public abstract String getCurrentSqlText(String s);

  public abstract Time getCurrentTime(String name);

  public abstract Timestamp getCurrentTimestamp(String name);

  public abstract boolean isCurrentlyNull(String s);

  public abstract boolean hasColumn(String name);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * loadDataSetData and extractDataSetData transfer a whole tcDataSetData at once instead of
   * column by column.
   */
  public abstract void loadDataSetData(tcDataSetData data);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String name);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  /**
   * setKeyNames accepts several names in one array, alongside the single-name setKeyName declared
   * earlier.
   */
  public abstract void setKeyNames(String[] names);

  /**
   * The byte array is opaque here. Callers and implementors must match the exact name, underscore
   * included.
   */
  public abstract void LinkDataObj_initialize(String[] s, byte[] ba);
}
