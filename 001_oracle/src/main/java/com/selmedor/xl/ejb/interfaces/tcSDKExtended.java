/*
 * Declares the context-carrying form of the tcSDK operations. Every method takes a String context
 * as its last parameter, after the arguments of the tcSDK method it is named after, in the same
 * order. Methods with no arguments in tcSDK, such as savex and deletex, take the context alone. No
 * throws clauses are declared, so implementations can raise only unchecked exceptions through
 * these methods.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Remote-side counterpart of tcSDK. Each method keeps the name of a tcSDK method with an x suffix
 * and takes the caller's wrapped context string as its last argument.
 */
public abstract interface tcSDKExtended
{
  /**
   * The name and the context are both Strings, so swapping them still compiles.
   */
  public abstract boolean getBooleanx(String name, String context);

  public abstract byte getBytex(String name, String context);

  public abstract short getShortx(String name, String context);

  public abstract int getIntx(String name, String context);

  public abstract long getLongx(String name, String context);

  public abstract float getFloatx(String name, String context);

  public abstract double getDoublex(String name, String context);

  /**
   * It takes only the context and returns a boolean.
   */
  public abstract boolean savex(String context);

  /**
   * The value sits between the column name and the context.
   */
  public abstract void setBooleanx(String name, boolean value, String context);

  public abstract void setBytex(String name, byte value, String context);

  public abstract void setDoublex(String name, double value, String context);

  public abstract void setFloatx(String name, float value, String context);

  public abstract void setIntx(String name, int value, String context);

  public abstract void setLongx(String name, long value, String context);

  public abstract void setShortx(String name, short value, String context);

  /**
   * Like savex, it takes the context alone.
   */
  public abstract boolean deletex(String context);

  /**
   * The binary data comes second and the context last.
   */
  public abstract void initializex(String name, byte[] binaryFile, String context);

  /**
   * Date, Time and Timestamp here are the imported java.sql classes.
   */
  public abstract void setTimestampx(String name, Timestamp value, String context);

  /**
   * It returns a String and takes two String arguments, with the name first.
   */
  public abstract String getStringx(String name, String context);

  public abstract Date getDatex(String name, String context);

  public abstract Time getTimex(String name, String context);

  public abstract void setTimex(String name, Time value, String context);

  public abstract Timestamp getTimestampx(String name, String context);

  public abstract void setDatex(String name, Date value, String context);

  public abstract boolean isNullx(String name, String context);

  /**
   * Name, value and context are all Strings. Swapping the value and the context compiles, so
   * position is the only guard.
   */
  public abstract void setStringx(String name, String value, String context);

  /**
   * The boolean flag precedes the context.
   */
  public abstract void setNullx(String name, boolean value, String context);

  public abstract int getDataTypex(String name, String context);

  /**
   * The error and rejection arrays are fetched with the context as the only argument.
   */
  public abstract tcError[] getRejectionsx(String context);

  public abstract tcError[] getErrorsx(String context);

  /**
   * The table name and the context are two Strings, with the name first.
   */
  public abstract void setTableNamex(String tableName, String context);

  public abstract String getTableNamex(String context);

  /**
   * The key name also precedes the context, and both are Strings.
   */
  public abstract void setKeyNamex(String keyName, String context);

  public abstract String getKeyNamex(String context);

  public abstract boolean getCurrentBooleanx(String name, String context);

  public abstract byte getCurrentBytex(String name, String context);

  /**
   * It returns the raw bytes for a column, with the name first and the context last.
   */
  public abstract byte[] getByteArrayx(String name, String context);

  public abstract byte[] getCurrentByteArrayx(String name, String context);

  /**
   * The byte array sits between the column name and the context.
   */
  public abstract void setByteArrayx(String name, byte[] value, String context);

  public abstract Date getCurrentDatex(String name, String context);

  public abstract double getCurrentDoublex(String name, String context);

  public abstract float getCurrentFloatx(String name, String context);

  public abstract int getCurrentIntx(String name, String context);

  public abstract long getCurrentLongx(String name, String context);

  public abstract short getCurrentShortx(String name, String context);

  public abstract String getCurrentStringx(String name, String context);

  /**
   * It takes the name and the context, both Strings, and returns a String.
   */
  public abstract String getSqlTextx(String name, String context);

  public abstract String getCurrentSqlTextx(String name, String context);

  public abstract Time getCurrentTimex(String name, String context);

  public abstract Timestamp getCurrentTimestampx(String name, String context);

  public abstract boolean isCurrentlyNullx(String name, String context);

  public abstract boolean hasColumnx(String name, String context);

  /**
   * The operation flags take only the context.
   */
  public abstract boolean isInsertingx(String context);

  public abstract boolean isUpdatingx(String context);

  public abstract boolean isDeletingx(String context);

  public abstract boolean hasErrorx(String context);

  /**
   * The tcDataSetData comes first and the context last.
   */
  public abstract void loadDataSetDatax(tcDataSetData aSetData, String context);

  public abstract tcDataSetData extractDataSetDatax(String context);

  /**
   * The new source name and the context are both Strings, with the name first.
   */
  public abstract void setSourceSystemx(String newSource, String context);

  public abstract String getSourceSystemx(String context);

  public abstract boolean okayToInsertx(String context);

  public abstract boolean okayToUpdatex(String context);

  public abstract boolean okayToDeletex(String context);

  /**
   * The operation is returned as an int.
   */
  public abstract int getSqlOperationx(String context);

  /**
   * The arguments are the int version, the key columns as one String and then the context. Two
   * adjacent Strings here means swapping them compiles.
   */
  public abstract void createNewVersionx(int currentVersion, String uniqueUdfKeyColumns, String context);
}
