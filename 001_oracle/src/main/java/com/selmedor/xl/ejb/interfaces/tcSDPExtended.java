/*
 * Declares the context-carrying form of the tcSDP record API. It covers column-keyed typed reads
 * and writes, getCurrent readers, null tests, row-state and permission checks, save and delete,
 * error arrays and tcDataSetData transfer. Each method takes exactly one more String than its
 * tcSDP twin. The interface holds no state and fixes no call order. The context string is the one
 * parameter every method shares, so every call must supply it, even when a run of calls belongs to
 * the same caller. The plain and x-suffixed signatures must change together: a parameter added to
 * one must be added to the other, ahead of the context.
 */
package com.selmedor.xl.ejb.interfaces;

import java.sql.Timestamp;

/**
 * Remote-side counterpart of tcSDP. Each method keeps the name of a tcSDP method with an x suffix
 * and takes the caller's wrapped context string as its last argument.
 */
public abstract interface tcSDPExtended
{
  /**
   * Here the context always comes last, after the column and any value. For example, setIntx takes
   * column, then value, then context, and a getter such as getIntx takes column, then context.
   */
  public abstract boolean getBooleanx(String column, String context);

  public abstract byte getBytex(String column, String context);

  public abstract short getShortx(String column, String context);

  public abstract int getIntx(String column, String context);

  public abstract long getLongx(String column, String context);

  public abstract float getFloatx(String column, String context);

  public abstract double getDoublex(String column, String context);

  /**
   * Methods that take no argument in tcSDP, such as save and delete, take the context as their
   * only argument here. The same holds for the row-state and permission checks.
   */
  public abstract boolean savex(String context);

  public abstract void setBooleanx(String column, boolean value, String context);

  public abstract void setBytex(String column, byte value, String context);

  public abstract void setDoublex(String column, double value, String context);

  public abstract void setFloatx(String column, float value, String context);

  public abstract void setIntx(String column, int value, String context);

  public abstract void setLongx(String column, long value, String context);

  public abstract void setShortx(String column, short value, String context);

  public abstract boolean deletex(String context);

  /**
   * initializex keeps the table name and raw byte array of initialize in the same order and adds
   * the context after them. As before, the signature puts no limit on the array's length or
   * contents.
   */
  public abstract void initializex(String tableName, byte[] keyBytes, String context);

  public abstract void setTimestampx(String column, Timestamp timestamp, String context);

  public abstract java.lang.String getStringx(java.lang.String columnName, String context);

  public abstract java.sql.Date getDatex(java.lang.String columnName, String context);

  public abstract java.sql.Time getTimex(java.lang.String columnName, String context);

  public abstract void setTimex(java.lang.String columnName, java.sql.Time value, String context);

  public abstract java.sql.Timestamp getTimestampx(java.lang.String columnName, String context);

  public abstract void setDatex(java.lang.String columnName, java.sql.Date values, String context);

  public abstract boolean isNullx(java.lang.String columnName, String context);

  public abstract void setStringx(java.lang.String columnName, java.lang.String value, String context);

  /**
   * setNullx keeps the boolean flag of setNull and places it just before the context.
   */
  public abstract void setNullx(java.lang.String columnName, boolean isNull, String context);

  public abstract int getDataTypex(java.lang.String columnName, String context);

  /**
   * Errors and rejections come from separate calls, so a caller that wants both makes two round
   * trips and passes the context to each.
   */
  public abstract com.selmedor.xl.orb.dataaccess.tcError[] getRejectionsx(String context);

  public abstract com.selmedor.xl.orb.dataaccess.tcError[] getErrorsx(String context);

  public abstract void setTableNamex(java.lang.String tableName, String context);

  public abstract java.lang.String getTableNamex(String context);

  public abstract void setKeyNamex(java.lang.String keyName, String context);

  public abstract java.lang.String getKeyNamex(String context);

  /**
   * The getCurrent x readers share parameter and return types with the matching plain x getters,
   * so the compiler cannot catch one used in place of the other.
   */
  public abstract boolean getCurrentBooleanx(java.lang.String column, String context);

  public abstract byte getCurrentBytex(java.lang.String column, String context);

  public abstract byte[] getByteArrayx(java.lang.String column, String context);

  public abstract byte[] getCurrentByteArrayx(java.lang.String column, String context);

  public abstract void setByteArrayx(java.lang.String column, byte[] value, String context);

  public abstract java.sql.Date getCurrentDatex(java.lang.String column, String context);

  public abstract double getCurrentDoublex(java.lang.String column, String context);

  public abstract float getCurrentFloatx(java.lang.String column, String context);

  public abstract int getCurrentIntx(java.lang.String column, String context);

  public abstract long getCurrentLongx(java.lang.String column, String context);

  public abstract short getCurrentShortx(java.lang.String column, String context);

  public abstract java.lang.String getCurrentStringx(java.lang.String column, String context);

  public abstract java.lang.String getSqlTextx(java.lang.String column, String context);

  public abstract java.lang.String getCurrentSqlTextx(java.lang.String column, String context);

  public abstract java.sql.Time getCurrentTimex(java.lang.String column, String context);

  public abstract java.sql.Timestamp getCurrentTimestampx(java.lang.String column, String context);

  public abstract boolean isCurrentlyNullx(java.lang.String column, String context);

  public abstract boolean hasColumnx(java.lang.String column, String context);

  /**
   * The three row-state checks and hasErrorx take only the context. Their answers are separate
   * booleans, so the signatures do not prevent more than one state flag from being true.
   */
  public abstract boolean isInsertingx(String context);

  public abstract boolean isUpdatingx(String context);

  public abstract boolean isDeletingx(String context);

  public abstract boolean hasErrorx(String context);

  /**
   * loadDataSetDatax and extractDataSetDatax carry tcDataSetData in and out of the object. The
   * signatures do not settle whether that object is shared or copied across the call.
   */
  public abstract void loadDataSetDatax(com.selmedor.xl.orb.dataaccess.tcDataSetData data, String context);

  public abstract com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetDatax(String context);

  public abstract void setSourceSystemx(java.lang.String sourceSystem, String context);

  public abstract java.lang.String getSourceSystemx(String context);

  public abstract boolean okayToInsertx(String context);

  public abstract boolean okayToUpdatex(String context);

  public abstract boolean okayToDeletex(String context);

  /**
   * The operation comes back as an int, and no constants for it are declared in this interface.
   */
  public abstract int getSqlOperationx(String context);

  /**
   * The three setup values keep the order they have in SDP_initialize: table name, column name,
   * byte array. The context follows them as the last argument.
   */
  public abstract void SDP_initializex(java.lang.String tableName, String columnName, byte[] valueBytes, String context);
}
