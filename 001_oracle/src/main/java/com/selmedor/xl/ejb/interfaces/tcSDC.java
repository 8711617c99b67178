/*
 * Declares the tcSDC object's contract: tcRUL's full set of typed get and set methods keyed by a
 * parmName string, getCurrent variants, null handling, save and delete, error and rejection
 * arrays, table, key and source-system properties and tcDataSetData transfer, plus SDC_initialize.
 * tcSDCExtended declares each of these methods again with an x suffix and a trailing context
 * string, so a member added here needs a matching one there for the two to keep the same method
 * set.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * Client view of the tcSDC remote object. tcSDCDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcSDCExtended with the caller's wrapped
 * context.
 */
public abstract interface tcSDC
{
  public abstract boolean getBoolean(String parmName);

  public abstract byte getByte(String parmName);

  public abstract short getShort(String parmName);

  /**
   * Primitive getters cannot return null; isNull and isCurrentlyNull are the declared boolean
   * queries for null state.
   */
  public abstract int getInt(String parmName);

  public abstract long getLong(String parmName);

  public abstract float getFloat(String parmName);

  public abstract double getDouble(String parmName);

  /**
   * save and delete return only a boolean; error detail is read from getErrors and getRejections
   * as tcError arrays, with hasError as a single flag.
   */
  public abstract boolean save();

  public abstract void setBoolean(String parmName, boolean parmVal);

  public abstract void setByte(String parmName, byte parmVal);

  public abstract void setDouble(String parmName, double parmVal);

  public abstract void setFloat(String parmName, float parmVal);

  public abstract void setInt(String parmName, int parmVal);

  public abstract void setLong(String parmName, long parmVal);

  public abstract void setShort(String parmName, short parmVal);

  public abstract boolean delete();

  public abstract void initialize(String parmName, byte [] parmVal);

  public abstract void setTimestamp(String parmName, java.sql.Timestamp parmVal);

  public abstract String getString(String parmName);

  public abstract java.sql.Date getDate(String parmName);

  public abstract java.sql.Time getTime(String parmName);

  public abstract void setTime(String parmName, java.sql.Time parmVal);

  public abstract java.sql.Timestamp getTimestamp(String parmName);

  public abstract void setDate(String parmName, java.sql.Date parmVal);

  public abstract boolean isNull(String parmName);

  public abstract void setString(String parmName, String parmVal);

  /**
   * setNull names its flag nullVal and takes it as a boolean, so false is a legal argument under
   * this signature.
   */
  public abstract void setNull(String parmName, boolean nullVal);

  /**
   * getDataType returns a bare int whose codes this interface does not declare.
   */
  public abstract int getDataType(String parmName);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String tbName);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String parmName);

  public abstract byte getCurrentByte(String parmName);

  public abstract byte [] getByteArray(String parmName);

  public abstract byte [] getCurrentByteArray(String parmName);

  public abstract void setByteArray(String parmName, byte[] bytArray);

  public abstract java.sql.Date getCurrentDate(String parmName);

  public abstract double getCurrentDouble(String parmName);

  public abstract float getCurrentFloat(String parmName);

  public abstract int getCurrentInt(String parmName);

  public abstract long getCurrentLong(String parmName);

  public abstract short getCurrentShort(String parmName);

  public abstract String getCurrentString(String parmName);

  public abstract String getSqlText(String parmName);

  public abstract String getCurrentSqlText(String parmName);

  public abstract java.sql.Time getCurrentTime(String parmName);

  public abstract java.sql.Timestamp getCurrentTimestamp(String parmName);

  public abstract boolean isCurrentlyNull(String parmName);

  public abstract boolean hasColumn(String parmName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * loadDataSetData takes a tcDataSetData and extractDataSetData returns one; both are written
   * fully qualified because only tcError is imported.
   */
  public abstract void loadDataSetData(com.selmedor.xl.orb.dataaccess.tcDataSetData rejStructData);

  public abstract com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String srcSystem);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  /**
   * SDC_initialize places the string initialValueType between the parmName and parmVal that
   * initialize also takes.
   */
  public abstract void SDC_initialize(String parmName, String initialValueType, byte[] parmVal);
}
