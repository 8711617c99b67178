/*
 * Declares what a holder of tcROP can call. Typed getters and setters are addressed by a String
 * name, with getCurrent readers, null checks and hasColumn over the same names. save and delete
 * return a boolean, and the interface also carries status and permission queries, tcError arrays,
 * and whole-set transfer of a tcDataSetData. Like tcRML, it also offers no-argument
 * increasePriority and decreasePriority. The interface holds no state or bodies, and no method
 * declares a checked exception. The getters name their parameter columnLabel and the setters
 * objectName, but parameter names do not affect callers.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcROP remote object. tcROPDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcROPExtended with the caller's wrapped
 * context.
 */
public abstract interface tcROP
{
  /**
   * Primitive results cannot be null. isNull and isCurrentlyNull with the same label are how a
   * caller learns about null.
   */
  public abstract boolean getBoolean(String columnLabel);

  public abstract byte getByte(String columnLabel);

  public abstract short getShort(String columnLabel);

  public abstract int getInt(String columnLabel);

  public abstract long getLong(String columnLabel);

  public abstract float getFloat(String columnLabel);

  public abstract double getDouble(String columnLabel);

  public abstract boolean save();

  public abstract void setBoolean(String objectName, boolean value);

  public abstract void setByte(String objectName, byte value);

  public abstract void setDouble(String objectName, double value);

  public abstract void setFloat(String objectName, float value);

  public abstract void setInt(String objectName, int value);

  public abstract void setLong(String objectName, long value);

  public abstract void setShort(String objectName, short value);

  public abstract boolean delete();

  /**
   * Takes one name and a byte array. LinkDataObj_initialize near the end takes a name array with a
   * byte array.
   */
  public abstract void initialize(String tableName, byte dataObject[]);

  public abstract void setTimestamp(String objectName, Timestamp value);

  public abstract String getString(String columnLabel);

  /**
   * Date is written out in full as java.sql.Date because only Time and Timestamp are imported.
   * setDate and getCurrentDate use the same type.
   */
  public abstract java.sql.Date getDate(String columnLabel);

  public abstract Time getTime(String columnLabel);

  public abstract void setTime(String objectName, Time x);

  public abstract Timestamp getTimestamp(String columnLabel);

  public abstract void setDate(String objectName, java.sql.Date x);

  public abstract boolean isNull(String columnLabel);

  public abstract void setString(String objectName, String value);

  public abstract void setNull(String objectName, boolean isNull);

  public abstract int getDataType(String columnLabel);

  /**
   * Returns an array of tcError, as getErrors does. save and delete expose only a boolean.
   */
  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String columnLabel);

  public abstract byte getCurrentByte(String columnLabel);

  public abstract byte[] getByteArray(String columnLabel);

  public abstract byte[] getCurrentByteArray(String columnLabel);

  public abstract void setByteArray(String objectName, byte value[]);

  public abstract java.sql.Date getCurrentDate(String columnLabel);

  public abstract double getCurrentDouble(String columnLabel);

  public abstract float getCurrentFloat(String columnLabel);

  public abstract int getCurrentInt(String columnLabel);

  public abstract long getCurrentLong(String columnLabel);

  public abstract short getCurrentShort(String columnLabel);

  public abstract String getCurrentString(String columnLabel);

  /**
   * Its parameter is named sqlExpression, while the other per-name readers use columnLabel. The
   * parameter type is String in every case.
   */
  public abstract String getSqlText(String sqlExpression);

  public abstract String getCurrentSqlText(String sqlExpression);

  public abstract Time getCurrentTime(String columnLabel);

  public abstract Timestamp getCurrentTimestamp(String columnLabel);

  public abstract boolean isCurrentlyNull(String columnLabel);

  public abstract boolean hasColumn(String columnLabel);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * Replaces per-name calls with one transfer of a tcDataSetData, and extractDataSetData reads one
   * back.
   */
  public abstract void loadDataSetData(tcDataSetData ads);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String systemLabel);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void setKeyNames(String keyNames[]);

  public abstract void LinkDataObj_initialize(String roleNames[], byte dataObject[]);

  /**
   * increasePriority and decreasePriority take no arguments and return void, so their effect is
   * not visible from the signatures.
   */
  public abstract void increasePriority();

  public abstract void decreasePriority();
}
