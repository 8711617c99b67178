/*
 * Declares the tcRUE remote object's contract: every method of tcRUL, a type-specific
 * RUE_initialize, and two argument-free calls, increaseSequence and decreaseSequence. Values are
 * read and written one at a time through typed methods keyed by a string, with getCurrent variants
 * alongside, and a whole tcDataSetData can be loaded or extracted in one call. String and
 * java.lang.String in the signatures are the same type, and Time is imported while Date and
 * Timestamp are written fully qualified.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Time;

/**
 * Client view of the tcRUE remote object. tcRUEDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcRUEExtended with the caller's wrapped
 * context.
 */
public abstract interface tcRUE
{
  /**
   * Primitive getters cannot return null, so an absent value is not visible from their result;
   * isNull and isCurrentlyNull are the boolean queries declared for null state.
   */
  public abstract boolean getBoolean(String str);

  public abstract byte getByte(String str);

  public abstract short getShort(String str);

  public abstract int getInt(String str);

  public abstract long getLong(String str);

  public abstract float getFloat(String str);

  public abstract double getDouble(String str);

  public abstract boolean save();

  public abstract void setBoolean(String str, boolean b);

  public abstract void setByte(String str, byte value);

  public abstract void setDouble(String str, double d);

  public abstract void setFloat(String str, float f);

  public abstract void setInt(String str, int i);

  public abstract void setLong(String str, long l);

  public abstract void setShort(String str, short value);

  public abstract boolean delete();

  /**
   * initialize takes one string and a byte array declared with C-style brackets, which is the same
   * type as byte[].
   */
  public abstract void initialize(String str, byte data[]);

  public abstract void setTimestamp(String str, java.sql.Timestamp timestamp);

  public abstract java.lang.String getString(String str);

  public abstract java.sql.Date getDate(String str);

  public abstract Time getTime(String str);

  /**
   * The second parameter of setTime has type java.sql.Time, the same type getTime and
   * getCurrentTime return.
   */
  public abstract void setTime(java.lang.String str, java.sql.Time timestamp);

  public abstract java.sql.Timestamp getTimestamp(String str);

  public abstract void setDate(java.lang.String str, java.sql.Date date);

  public abstract boolean isNull(String str);

  public abstract void setString(java.lang.String str, java.lang.String string);

  public abstract void setNull(java.lang.String str, boolean flag);

  /**
   * getDataType returns a bare int whose codes this interface does not declare.
   */
  public abstract int getDataType(java.lang.String str);

  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(java.lang.String str);

  public abstract java.lang.String getTableName();

  public abstract void setKeyName(java.lang.String str);

  public abstract java.lang.String getKeyName();

  public abstract boolean getCurrentBoolean(String str);

  public abstract byte getCurrentByte(String str);

  public abstract byte[] getByteArray(String str);

  public abstract byte[] getCurrentByteArray(String str);

  public abstract void setByteArray(String str, byte data[]);

  public abstract java.sql.Date getCurrentDate(String str);

  public abstract double getCurrentDouble(String str);

  public abstract float getCurrentFloat(String str);

  public abstract int getCurrentInt(String str);

  public abstract long getCurrentLong(String str);

  public abstract short getCurrentShort(String str);

  public abstract java.lang.String getCurrentString(String str);

  public abstract java.lang.String getSqlText(String str);

  public abstract java.lang.String getCurrentSqlText(String str);

  public abstract java.sql.Time getCurrentTime(String str);

  public abstract java.sql.Timestamp getCurrentTimestamp(String str);

  public abstract boolean isCurrentlyNull(String str);

  public abstract boolean hasColumn(String str);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData rowData);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(java.lang.String s);

  public abstract java.lang.String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  /**
   * RUE_initialize adds a second string, str1, before the byte array that initialize also takes.
   */
  public abstract void RUE_initialize(String str, String str1, byte data[]);

  /**
   * increaseSequence and decreaseSequence take no arguments and return nothing, and no sequence
   * getter is declared, so their effect can only be observed through other members.
   */
  public abstract void increaseSequence();

  public abstract void decreaseSequence();
}
