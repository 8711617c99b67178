/*
 * Declares the context-carrying twin of tcSEC. Every tcSEC method appears here with an x suffix
 * and one extra trailing String. The groups are the same: column-keyed typed reads and writes,
 * getCurrent readers, null tests, row-state and permission checks, save and delete, error arrays
 * and tcDataSetData transfer. Nothing here holds state or fixes an order of calls. Because the
 * context is a parameter and not a stored field, each call must pass it again. Changing a tcSEC
 * signature means making the matching change here, with the new parameter placed before the
 * context.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Remote-side counterpart of tcSEC. Each method keeps the name of a tcSEC method with an x suffix
 * and takes the caller's wrapped context string as its last argument.
 */
public abstract interface tcSECExtended
{
  /**
   * The context follows every other argument. A getter therefore takes column then context, and a
   * setter takes column, value, then context.
   */
  public abstract boolean getBooleanx(java.lang.String columnName, String context);

  public abstract byte getBytex(java.lang.String columnName, String context);

  public abstract short getShortx(java.lang.String columnName, String context);

  public abstract int getIntx(java.lang.String columnName, String context);

  public abstract long getLongx(java.lang.String columnName, String context);

  public abstract float getFloatx(java.lang.String columnName, String context);

  public abstract double getDoublex(java.lang.String columnName, String context);

  /**
   * savex, deletex and the other methods that have no parameters in tcSEC take the context as
   * their only argument.
   */
  public abstract boolean savex(String context);

  public abstract void setBooleanx(java.lang.String columnName, boolean value, String context);

  public abstract void setBytex(java.lang.String columnName, byte value, String context);

  public abstract void setDoublex(java.lang.String columnName, double value, String context);

  public abstract void setFloatx(java.lang.String columnName, float value, String context);

  public abstract void setIntx(java.lang.String columnName, int value, String context);

  public abstract void setLongx(java.lang.String columnName, long value, String context);

  public abstract void setShortx(java.lang.String columnName, short value, String context);

  public abstract boolean deletex(String context);

  /**
   * byte data[] is the same type as byte[], so initializex takes a name, a byte array and the
   * context in that order.
   */
  public abstract void initializex(java.lang.String name, byte data[], String context);

  public abstract void setTimestampx(java.lang.String columnName, java.sql.Timestamp value, String context);

  public abstract java.lang.String getStringx(java.lang.String columnName, String context);

  public abstract Date getDatex(java.lang.String columnName, String context);

  public abstract Time getTimex(java.lang.String columnName, String context);

  public abstract void setTimex(java.lang.String columnName, Time value, String context);

  public abstract Timestamp getTimestampx(java.lang.String columnName, String context);

  public abstract void setDatex(java.lang.String columnName, Date value, String context);

  public abstract boolean isNullx(java.lang.String columnName, String context);

  public abstract void setStringx(java.lang.String columnName, java.lang.String value, String context);

  /**
   * The boolean named value takes the null flag's place and sits just before the context.
   */
  public abstract void setNullx(java.lang.String columnName, boolean value, String context);

  public abstract int getDataTypex(java.lang.String columnName, String context);

  /**
   * Errors and rejections are fetched by separate methods, so reading both takes two calls, each
   * with its own context argument.
   */
  public abstract tcError[] getRejectionsx(String context);

  public abstract tcError[] getErrorsx(String context);

  public abstract void setTableNamex(java.lang.String tableName, String context);

  public abstract java.lang.String getTableNamex(String context);

  public abstract void setKeyNamex(java.lang.String keyName, String context);

  public abstract java.lang.String getKeyNamex(String context);

  /**
   * getCurrent x readers and the plain x getters have identical parameter and return types, so the
   * compiler cannot flag a mix-up.
   */
  public abstract boolean getCurrentBooleanx(java.lang.String columnName, String context);

  public abstract byte getCurrentBytex(java.lang.String columnName, String context);

  public abstract byte[] getByteArrayx(java.lang.String columnName, String context);

  public abstract byte[] getCurrentByteArrayx(java.lang.String columnName, String context);

  /**
   * The C-style byte value[] declares an ordinary byte array, matching the setters of the sibling
   * interfaces.
   */
  public abstract void setByteArrayx(java.lang.String columnName, byte value[], String context);

  public abstract Date getCurrentDatex(java.lang.String columnName, String context);

  public abstract double getCurrentDoublex(java.lang.String columnName, String context);

  public abstract float getCurrentFloatx(java.lang.String columnName, String context);

  public abstract int getCurrentIntx(java.lang.String columnName, String context);

  public abstract long getCurrentLongx(java.lang.String columnName, String context);

  public abstract short getCurrentShortx(java.lang.String columnName, String context);

  public abstract java.lang.String getCurrentStringx(java.lang.String columnName, String context);

  public abstract java.lang.String getSqlTextx(java.lang.String columnName, String context);

  public abstract java.lang.String getCurrentSqlTextx(java.lang.String columnName, String context);

  public abstract Time getCurrentTimex(java.lang.String columnName, String context);

  public abstract Timestamp getCurrentTimestampx(java.lang.String columnName, String context);

  public abstract boolean isCurrentlyNullx(java.lang.String columnName, String context);

  public abstract boolean hasColumnx(java.lang.String columnName, String context);

  /**
   * Each row-state check takes only the context and returns its own boolean. The declarations do
   * not make the three flags exclude one another.
   */
  public abstract boolean isInsertingx(String context);

  public abstract boolean isUpdatingx(String context);

  public abstract boolean isDeletingx(String context);

  public abstract boolean hasErrorx(String context);

  /**
   * The signatures do not settle whether tcDataSetData passed in or returned is shared with the
   * object or copied.
   */
  public abstract void loadDataSetDatax(tcDataSetData data, String context);

  public abstract tcDataSetData extractDataSetDatax(String context);

  public abstract void setSourceSystemx(java.lang.String sourceSystem, String context);

  public abstract java.lang.String getSourceSystemx(String context);

  /**
   * The permission checks take only the context and return a bare boolean, so no reason comes with
   * a false answer.
   */
  public abstract boolean okayToInsertx(String context);

  public abstract boolean okayToUpdatex(String context);

  public abstract boolean okayToDeletex(String context);

  /**
   * The operation is an int with no named constants declared in this interface.
   */
  public abstract int getSqlOperationx(String context);
}
