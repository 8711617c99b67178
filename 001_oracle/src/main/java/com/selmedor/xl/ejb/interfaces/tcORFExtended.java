/*
 * Declares 64 abstract methods, each ending with a String objectKey and most starting with a
 * String columnName. Getter and setter pairs span boolean, byte, short, int, long, float, double,
 * String, byte[] and the java.sql Date, Time and Timestamp types, with getCurrent readers
 * alongside, plus null-flag, table, key and source-system accessors, save, delete and a single-key
 * initializer, tcError arrays, and tcDataSetData load and extract. Implementations decide what
 * objectKey selects and whether calls must come in any order.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Any implementing class has to provide all 64 methods, since none has a body here.
 */
public abstract interface tcORFExtended
{
  /**
   * Both parameters are String, so swapping column name and key compiles without warning.
   */
  public abstract boolean getBooleanx(String columnName, String objectKey);

  public abstract byte getBytex(String columnName, String objectKey);

  public abstract short getShortx(String columnName, String objectKey);

  public abstract int getIntx(String columnName, String objectKey);

  public abstract long getLongx(String columnName, String objectKey);

  public abstract float getFloatx(String columnName, String objectKey);

  public abstract double getDoublex(String columnName, String objectKey);

  public abstract boolean savex(String objectKey);

  public abstract void setBooleanx(String columnName, boolean value, String objectKey);

  /**
   * A byte spans -128 to 127; (byte) 200 passes as -56, because Java narrowing discards the high
   * bits.
   */
  public abstract void setBytex(String columnName, byte value, String objectKey);

  public abstract void setDoublex(String columnName, double value, String objectKey);

  /**
   * Float keeps 24 significant bits, so the int 16777217 becomes 16777216.0f on the way in.
   */
  public abstract void setFloatx(String columnName, float value, String objectKey);

  public abstract void setIntx(String columnName, int value, String objectKey);

  public abstract void setLongx(String columnName, long value, String objectKey);

  public abstract void setShortx(String columnName, short value, String objectKey);

  public abstract boolean deletex(String objectKey);

  /**
   * The only initializer here: one key string plus a byte[] rowVersion.
   */
  public abstract void initializex(String keyValue, byte[] rowVersion, String objectKey);

  /**
   * java.sql.Timestamp carries nanoseconds beyond the milliseconds of java.util.Date, so this
   * setter can take finer values than setDatex or setTimex.
   */
  public abstract void setTimestampx(String columnName, Timestamp value, String objectKey);

  public abstract String getStringx(String columnName, String objectKey);

  public abstract Date getDatex(String columnName, String objectKey);

  public abstract Time getTimex(String columnName, String objectKey);

  public abstract void setTimex(String columnName, Time value, String objectKey);

  public abstract Timestamp getTimestampx(String columnName, String objectKey);

  public abstract void setDatex(String columnName, java.sql.Date value, String objectKey);

  public abstract boolean isNullx(String columnName, String objectKey);

  public abstract void setStringx(String columnName, String value, String objectKey);

  /**
   * Primitive setters cannot take null, so the boolean here is the only signature-level way to
   * mark or clear null on primitive columns.
   */
  public abstract void setNullx(String columnName, boolean isNull, String objectKey);

  public abstract int getDataTypex(String columnName, String objectKey);

  public abstract tcError[] getRejectionsx(String objectKey);

  public abstract tcError[] getErrorsx(String objectKey);

  public abstract void setTableNamex(String tableName, String objectKey);

  public abstract String getTableNamex(String objectKey);

  public abstract void setKeyNamex(String keyName, String objectKey);

  public abstract String getKeyNamex(String objectKey);

  /**
   * Same signature as getBooleanx apart from the name, so a swapped call still type-checks.
   */
  public abstract boolean getCurrentBooleanx(String columnName, String objectKey);

  public abstract byte getCurrentBytex(String columnName, String objectKey);

  public abstract byte[] getByteArrayx(String columnName, String objectKey);

  public abstract byte[] getCurrentByteArrayx(String columnName, String objectKey);

  public abstract void setByteArrayx(String columnName, byte[] value, String objectKey);

  public abstract Date getCurrentDatex(String columnName, String objectKey);

  public abstract double getCurrentDoublex(String columnName, String objectKey);

  public abstract float getCurrentFloatx(String columnName, String objectKey);

  public abstract int getCurrentIntx(String columnName, String objectKey);

  public abstract long getCurrentLongx(String columnName, String objectKey);

  public abstract short getCurrentShortx(String columnName, String objectKey);

  public abstract String getCurrentStringx(String columnName, String objectKey);

  public abstract String getSqlTextx(String columnName, String objectKey);

  public abstract String getCurrentSqlTextx(String columnName, String objectKey);

  public abstract Time getCurrentTimex(String columnName, String objectKey);

  public abstract Timestamp getCurrentTimestampx(String columnName, String objectKey);

  public abstract boolean isCurrentlyNullx(String columnName, String objectKey);

  public abstract boolean hasColumnx(String columnName, String objectKey);

  public abstract boolean isInsertingx(String objectKey);

  public abstract boolean isUpdatingx(String objectKey);

  public abstract boolean isDeletingx(String objectKey);

  public abstract boolean hasErrorx(String objectKey);

  public abstract void loadDataSetDatax(tcDataSetData dataSetData, String objectKey);

  /**
   * Returns the tcDataSetData type that loadDataSetDatax takes, so an extracted value can be
   * loaded back under any key.
   */
  public abstract tcDataSetData extractDataSetDatax(String objectKey);

  public abstract void setSourceSystemx(String sourceSystem, String objectKey);

  public abstract String getSourceSystemx(String objectKey);

  public abstract boolean okayToInsertx(String objectKey);

  public abstract boolean okayToUpdatex(String objectKey);

  public abstract boolean okayToDeletex(String objectKey);

  /**
   * Returns a bare int; isInsertingx, isUpdatingx and isDeletingx answer about the same key as
   * booleans.
   */
  public abstract int getSqlOperationx(String objectKey);
}
