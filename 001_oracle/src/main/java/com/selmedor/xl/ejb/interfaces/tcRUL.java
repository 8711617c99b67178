/*
 * Declares the common record contract that tcRRT, tcRSC, tcRUE, tcRUG, tcRVM and tcSDC each also
 * declare in full: typed getters and setters keyed by a string, getCurrent variants for each
 * readable type, null queries and setNull, save and delete, error and rejection arrays, table, key
 * and source-system properties, isInserting-style and okayTo-style boolean queries, and bulk
 * transfer through tcDataSetData. It has no type-specific initializer, so initialize with a string
 * and a byte array is its only setup call. Every type is written fully qualified, so no imports
 * are needed, and parameters are named p0 and p1.
 */
package com.selmedor.xl.ejb.interfaces;

/**
 * Client view of the tcRUL remote object. tcRULDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcRULExtended with the caller's wrapped
 * context.
 */
public abstract interface tcRUL
{
  public abstract boolean getBoolean(java.lang.String p0);

  public abstract byte getByte(java.lang.String p0);

  public abstract short getShort(java.lang.String p0);

  /**
   * Primitive return types mean getInt and its siblings cannot return null; isNull and
   * isCurrentlyNull are the declared null queries.
   */
  public abstract int getInt(java.lang.String p0);

  public abstract long getLong(java.lang.String p0);

  public abstract float getFloat(java.lang.String p0);

  public abstract double getDouble(java.lang.String p0);

  /**
   * save and delete report a boolean only; error detail comes from getErrors and getRejections as
   * tcError arrays.
   */
  public abstract boolean save();

  public abstract void setBoolean(java.lang.String p0, boolean p1);

  public abstract void setByte(java.lang.String p0, byte p1);

  public abstract void setDouble(java.lang.String p0, double p1);

  public abstract void setFloat(java.lang.String p0, float p1);

  public abstract void setInt(java.lang.String p0, int p1);

  public abstract void setLong(java.lang.String p0, long p1);

  public abstract void setShort(java.lang.String p0, short p1);

  public abstract boolean delete();

  public abstract void initialize(java.lang.String p0, byte[] p1);

  public abstract void setTimestamp(java.lang.String p0, java.sql.Timestamp p1);

  public abstract java.lang.String getString(java.lang.String p0);

  public abstract java.sql.Date getDate(java.lang.String p0);

  public abstract java.sql.Time getTime(java.lang.String p0);

  public abstract void setTime(java.lang.String p0, java.sql.Time p1);

  public abstract java.sql.Timestamp getTimestamp(java.lang.String p0);

  public abstract void setDate(java.lang.String p0, java.sql.Date p1);

  public abstract boolean isNull(java.lang.String p0);

  public abstract void setString(java.lang.String p0, java.lang.String p1);

  /**
   * setNull takes a boolean second argument, so false is a legal call under this signature.
   */
  public abstract void setNull(java.lang.String p0, boolean p1);

  /**
   * getDataType returns a bare int whose codes this interface does not declare.
   */
  public abstract int getDataType(java.lang.String p0);

  public abstract com.selmedor.xl.orb.dataaccess.tcError[] getRejections();

  public abstract com.selmedor.xl.orb.dataaccess.tcError[] getErrors();

  public abstract void setTableName(java.lang.String p0);

  public abstract java.lang.String getTableName();

  public abstract void setKeyName(java.lang.String p0);

  public abstract java.lang.String getKeyName();

  public abstract boolean getCurrentBoolean(java.lang.String p0);

  public abstract byte getCurrentByte(java.lang.String p0);

  /**
   * getByteArray and getCurrentByteArray return an array reference and setByteArray accepts one,
   * unlike the other accessors, which pass primitives or immutable strings.
   */
  public abstract byte[] getByteArray(java.lang.String p0);

  public abstract byte[] getCurrentByteArray(java.lang.String p0);

  public abstract void setByteArray(java.lang.String p0, byte[] p1);

  public abstract java.sql.Date getCurrentDate(java.lang.String p0);

  public abstract double getCurrentDouble(java.lang.String p0);

  public abstract float getCurrentFloat(java.lang.String p0);

  public abstract int getCurrentInt(java.lang.String p0);

  public abstract long getCurrentLong(java.lang.String p0);

  public abstract short getCurrentShort(java.lang.String p0);

  public abstract java.lang.String getCurrentString(java.lang.String p0);

  public abstract java.lang.String getSqlText(java.lang.String p0);

  public abstract java.lang.String getCurrentSqlText(java.lang.String p0);

  public abstract java.sql.Time getCurrentTime(java.lang.String p0);

  public abstract java.sql.Timestamp getCurrentTimestamp(java.lang.String p0);

  public abstract boolean isCurrentlyNull(java.lang.String p0);

  public abstract boolean hasColumn(java.lang.String p0);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * loadDataSetData takes a tcDataSetData and extractDataSetData returns one, the bulk
   * counterparts of the per-key typed accessors.
   */
  public abstract void loadDataSetData(com.selmedor.xl.orb.dataaccess.tcDataSetData p0);

  public abstract com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(java.lang.String p0);

  public abstract java.lang.String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  /**
   * getSqlOperation returns an int, unlike the boolean isInserting, isUpdating and isDeleting
   * declared above it.
   */
  public abstract int getSqlOperation();
}
