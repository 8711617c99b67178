/*
 * Declares the shared name-keyed accessor set plus ORR_initialize. Types are written fully
 * qualified instead of imported, but java.sql.Date, java.sql.Time, java.sql.Timestamp, tcError and
 * tcDataSetData are the same types the sibling interfaces use. Typed getters and getCurrent
 * getters read by key, setters take the key and then the value, and save and delete act on the
 * whole object. No member declares a checked exception.
 */
package com.selmedor.xl.ejb.interfaces;

/**
 * Client view of the tcORR remote object. tcORRDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcORRExtended with the caller's wrapped
 * context.
 */
public abstract interface tcORR
{
  /**
   * Returns a primitive, so null cannot come back here; isNull with the same key is the separate
   * boolean check.
   */
  public abstract boolean getBoolean(java.lang.String key);

  public abstract byte getByte(java.lang.String key);

  public abstract short getShort(java.lang.String key);

  public abstract int getInt(java.lang.String key);

  public abstract long getLong(java.lang.String key);

  public abstract float getFloat(java.lang.String key);

  public abstract double getDouble(java.lang.String key);

  /**
   * Returns only a boolean and declares no throws clause; hasError, getErrors and getRejections
   * take no key and answer for the object as a whole.
   */
  public abstract boolean save();

  public abstract void setBoolean(java.lang.String key, boolean values);

  public abstract void setByte(java.lang.String key, byte values);

  public abstract void setDouble(java.lang.String key, double values);

  public abstract void setFloat(java.lang.String key, float values);

  public abstract void setInt(java.lang.String key, int values);

  public abstract void setLong(java.lang.String key, long values);

  public abstract void setShort(java.lang.String key, short values);

  public abstract boolean delete();

  /**
   * Takes a String and a byte array, the same two arguments that ORR_initialize takes as its last
   * two.
   */
  public abstract void initialize(java.lang.String type, byte[] data);

  public abstract void setTimestamp(java.lang.String key, java.sql.Timestamp values);

  public abstract java.lang.String getString(java.lang.String key);

  public abstract java.sql.Date getDate(java.lang.String key);

  public abstract java.sql.Time getTime(java.lang.String key);

  public abstract void setTime(java.lang.String key, java.sql.Time values);

  public abstract java.sql.Timestamp getTimestamp(java.lang.String key);

  /**
   * Takes java.sql.Date, so a java.util.Date value must be converted before it is passed.
   */
  public abstract void setDate(java.lang.String key, java.sql.Date values);

  public abstract boolean isNull(java.lang.String key);

  public abstract void setString(java.lang.String key, java.lang.String values);

  public abstract void setNull(java.lang.String key, boolean values);

  public abstract int getDataType(java.lang.String key);

  public abstract com.selmedor.xl.orb.dataaccess.tcError[] getRejections();

  public abstract com.selmedor.xl.orb.dataaccess.tcError[] getErrors();

  public abstract void setTableName(java.lang.String name);

  public abstract java.lang.String getTableName();

  public abstract void setKeyName(java.lang.String value);

  public abstract java.lang.String getKeyName();

  /**
   * Same parameter and return type as getBoolean, so a call site can switch between the plain and
   * Current readers with no other change.
   */
  public abstract boolean getCurrentBoolean(java.lang.String key);

  public abstract byte getCurrentByte(java.lang.String key);

  public abstract byte[] getByteArray(java.lang.String key);

  public abstract byte[] getCurrentByteArray(java.lang.String key);

  public abstract void setByteArray(java.lang.String key, byte[] values);

  public abstract java.sql.Date getCurrentDate(java.lang.String key);

  public abstract double getCurrentDouble(java.lang.String key);

  public abstract float getCurrentFloat(java.lang.String key);

  public abstract int getCurrentInt(java.lang.String key);

  public abstract long getCurrentLong(java.lang.String key);

  public abstract short getCurrentShort(java.lang.String key);

  public abstract java.lang.String getCurrentString(java.lang.String key);

  public abstract java.lang.String getSqlText(java.lang.String key);

  public abstract java.lang.String getCurrentSqlText(java.lang.String key);

  public abstract java.sql.Time getCurrentTime(java.lang.String key);

  public abstract java.sql.Timestamp getCurrentTimestamp(java.lang.String key);

  public abstract boolean isCurrentlyNull(java.lang.String key);

  public abstract boolean hasColumn(java.lang.String key);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * Takes a tcDataSetData, and extractDataSetData returns one, so the output of one type-checks as
   * input to the other.
   */
  public abstract void loadDataSetData(com.selmedor.xl.orb.dataaccess.tcDataSetData dataSetData);

  public abstract com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(java.lang.String key);

  public abstract java.lang.String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  /**
   * Takes five arguments: three Strings, then the type String and byte array in the same order as
   * initialize. Callers must keep that order, since the first four parameters are all Strings and
   * the compiler cannot catch a swap among them.
   */
  public abstract void ORR_initialize(java.lang.String TableName, java.lang.String KeyName, java.lang.String SourceTable, java.lang.String type, byte[] data);
}
