/*
 * Declares what a holder of tcRPW can call. Typed getters and setters are addressed by a String
 * name, with getCurrent readers, null checks and hasColumn over the same names. save and delete
 * return a boolean, and the interface also carries status and permission queries, tcError arrays,
 * and whole-set transfer of a tcDataSetData. Besides the no-argument increasePriority and
 * decreasePriority also found in tcRML and tcROP, it declares setPriority, which takes an int. The
 * interface holds no state or bodies, and no method declares a checked exception.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcRPW remote object. tcRPWDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcRPWExtended with the caller's wrapped
 * context.
 */
public abstract interface tcRPW
{
  /**
   * Every per-name method calls its name parameter str. The name has no effect on callers, and the
   * getters' primitive returns cannot carry null, so isNull and isCurrentlyNull serve that
   * purpose.
   */
  public abstract boolean getBoolean(String str);

  public abstract byte getByte(String str);

  public abstract short getShort(String str);

  public abstract int getInt(String str);

  public abstract long getLong(String str);

  public abstract float getFloat(String str);

  public abstract double getDouble(String str);

  /**
   * Takes an explicit int, while increasePriority and decreasePriority at the end take no value at
   * all.
   */
  public abstract void setPriority(int priority);

  public abstract boolean save();

  public abstract void setBoolean(String str, boolean value);

  public abstract void setByte(String str, byte value);

  public abstract void setDouble(String str, double value);

  public abstract void setFloat(String str, float value);

  public abstract void setInt(String str, int value);

  public abstract void setLong(String str, long value);

  public abstract void setShort(String str, short value);

  public abstract boolean delete();

  /**
   * Takes a single name with a byte array. LinkDataObj_initialize takes an array of names with a
   * byte array.
   */
  public abstract void initialize(String str, byte data[]);

  public abstract void setTimestamp(String str, Timestamp timestamp);

  public abstract String getString(String str);

  /**
   * Date is java.sql.Date through the import, so a java.util.Date must be converted before it
   * reaches setDate.
   */
  public abstract Date getDate(String str);

  public abstract Time getTime(String str);

  public abstract void setTime(String str, Time time);

  public abstract Timestamp getTimestamp(String str);

  public abstract void setDate(String str, Date date);

  public abstract boolean isNull(String str);

  public abstract void setString(String str, String value);

  public abstract void setNull(String str, boolean value);

  public abstract int getDataType(String str);

  /**
   * Returns tcError arrays, as getErrors does. save and delete return only a boolean.
   */
  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String str);

  public abstract String getTableName();

  public abstract void setKeyName(String str);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String str);

  public abstract byte getCurrentByte(String str);

  public abstract byte[] getByteArray(String str);

  public abstract byte[] getCurrentByteArray(String str);

  public abstract void setByteArray(String str, byte value[]);

  public abstract Date getCurrentDate(String str);

  public abstract double getCurrentDouble(String str);

  public abstract float getCurrentFloat(String str);

  public abstract int getCurrentInt(String str);

  public abstract long getCurrentLong(String str);

  public abstract short getCurrentShort(String str);

  public abstract String getCurrentString(String str);

  public abstract String getSqlText(String str);

  public abstract String getCurrentSqlText(String str);

  public abstract Time getCurrentTime(String str);

  public abstract Timestamp getCurrentTimestamp(String str);

  public abstract boolean isCurrentlyNull(String str);

  public abstract boolean hasColumn(String str);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * The parameter shares its name with its type tcDataSetData. Inside an implementation that name
   * would refer to the variable, so static members of the type would need the qualified class
   * name.
   */
  public abstract void loadDataSetData(tcDataSetData tcDataSetData);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String s);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  /**
   * Takes several names in one array, where setKeyName takes one.
   */
  public abstract void setKeyNames(String keyNames[]);

  public abstract void LinkDataObj_initialize(String keyNames[], byte data[]);

  public abstract void increasePriority();

  public abstract void decreasePriority();
}
