/*
 * Declares a record API addressed by a String name, with typed getters and setters, save, delete,
 * status flags and error arrays, plus queries that take or return class, method, constructor and
 * file names as Strings. Each getCurrentX has the same parameter and return type as its getX.
 * Unlike most sibling interfaces it has no X_initialize method, and no method declares a checked
 * exception, so implementations cannot throw one through these signatures.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcADP remote object. tcADPDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcADPExtended with the caller's wrapped
 * context.
 */
public abstract interface tcADP
{
  /**
   * Primitive getters cannot return null, so null state is read only through isNull and
   * isCurrentlyNull.
   */
  public abstract boolean getBoolean(String columnName);

  public abstract byte getByte(String columnName);

  public abstract short getShort(String columnName);

  public abstract int getInt(String name);

  public abstract long getLong(String columnName);

  public abstract float getFloat(String columnName);

  public abstract double getDouble(String columnName);

  /**
   * Takes two Strings, while getConstructors and getMethods take none, so what those two return
   * depends on state the implementation keeps.
   */
  public abstract String[] getClasses(String dllFile, String dir);

  public abstract String[] getConstructors();

  public abstract String[] getMethods();

  public abstract boolean save();

  public abstract void setBoolean(String name, boolean value);

  public abstract void setByte(String name, byte b);

  public abstract void setDouble(String name, double value);

  public abstract void setFloat(String name, float value);

  public abstract void setInt(String name, int value);

  public abstract void setLong(String name, long lValue);

  public abstract void setShort(String name, short value);

  public abstract boolean delete();

  public abstract void initialize(String sxmlDoc, byte[] bytes);

  public abstract void setTimestamp(String name, Timestamp value);

  public abstract String getString(String columnName);

  /**
   * Takes no arguments, like getUtilClassesInPath and getXLApiClassesInPath; all three return
   * String arrays.
   */
  public abstract String[] getJarFiles();

  public abstract java.sql.Date getDate(String name);

  public abstract java.sql.Time getTime(String name);

  public abstract void setTime(String name, java.sql.Time value);

  public abstract Timestamp getTimestamp(String columnName);

  public abstract void setDate(String name, java.sql.Date value);

  /**
   * Returns a single String, as getStatus does, separate from the tcError arrays that getErrors
   * and getRejections return.
   */
  public abstract String getErrorMessage();

  public abstract boolean isNull(String name);

  public abstract void setString(String name, String value);

  public abstract String getStatus();

  public abstract void setNull(String name, boolean set);

  public abstract int getDataType(String name);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String name);

  public abstract byte getCurrentByte(String name);

  public abstract byte[] getByteArray(String name);

  public abstract byte[] getCurrentByteArray(String name);

  public abstract void setByteArray(String name, byte[] value);

  /**
   * Uses java.sql.Date, as the Time and Timestamp methods use their java.sql types, so a
   * java.util.Date must be converted before it is passed to setDate.
   */
  public abstract java.sql.Date getCurrentDate(String name);

  public abstract double getCurrentDouble(String name);

  public abstract float getCurrentFloat(String name);

  public abstract int getCurrentInt(String name);

  public abstract long getCurrentLong(String name);

  public abstract short getCurrentShort(String name);

  public abstract String getCurrentString(String name);

  /**
   * getSqlText and getCurrentSqlText have no matching setter, so SQL text can only be read through
   * this interface.
   */
  public abstract String getSqlText(String name);

  public abstract String getCurrentSqlText(String name);

  public abstract Time getCurrentTime(String name);

  public abstract Timestamp getCurrentTimestamp(String name);

  public abstract boolean isCurrentlyNull(String name);

  public abstract boolean hasColumn(String name);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData val);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String value);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  /**
   * Returns a plain int, and this interface defines no constants for it, so callers compare it
   * against codes kept elsewhere.
   */
  public abstract int getSqlOperation();

  /**
   * Both modifier queries return int; getMethodModifierType selects by an int, while
   * getMethodParameters and getMethodReturnType select by a String.
   */
  public abstract int getClassModifierType();

  /**
   * The only method here with four parameters: three Strings and a boolean flag, returning
   * boolean.
   */
  public abstract boolean introspectAPI(String apiDLL, String className, String apiClass, boolean selected);

  public abstract int getMethodModifierType(int i);

  public abstract String[] getConstructorParameters(String constructor);

  public abstract String[] getMethodParameters(String methodName);

  public abstract String[] getMethodNames();

  public abstract String[] getConstructorNames();

  public abstract String getMethodReturnType(String className);

  /**
   * Returns boolean like delete, and both take no arguments.
   */
  public abstract boolean deleteAdapter();

  public abstract String[] getUtilClassesInPath();

  public abstract String[] getXLApiClassesInPath();

  /**
   * Takes one String and returns a String array, as getClasses does with its two.
   */
  public abstract String[] getClassFilesInDir(String className);
}
