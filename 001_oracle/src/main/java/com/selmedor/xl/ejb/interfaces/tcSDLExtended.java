/*
 * Declares the context-carrying form of the tcSDL operations. Every method takes a String context
 * as its last parameter, after the arguments of the tcSDL method it is named after, in the same
 * order. Methods that take no arguments in tcSDL, such as savex and hasErrorx, take the context
 * alone. No throws clauses are declared, so implementations can raise only unchecked exceptions
 * through these methods.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * Remote-side counterpart of tcSDL. Each method keeps the name of a tcSDL method with an x suffix
 * and takes the caller's wrapped context string as its last argument.
 */
public abstract interface tcSDLExtended
{
  /**
   * The column and the context are both Strings, so passing them in the wrong order still
   * compiles.
   */
  public abstract boolean getBooleanx(java.lang.String column, String context);

  public abstract byte getBytex(java.lang.String column, String context);

  public abstract short getShortx(java.lang.String column, String context);

  public abstract int getIntx(java.lang.String column, String context);

  public abstract long getLongx(java.lang.String column, String context);

  public abstract float getFloatx(java.lang.String column, String context);

  public abstract double getDoublex(java.lang.String column, String context);

  /**
   * It takes only the context and returns a boolean.
   */
  public abstract boolean savex(String context);

  /**
   * The value sits between the column and the context.
   */
  public abstract void setBooleanx(java.lang.String column,boolean value, String context);

  public abstract void setBytex(java.lang.String column,byte value, String context);

  public abstract void setDoublex(java.lang.String column,double value, String context);

  public abstract void setFloatx(java.lang.String column,float value, String context);

  public abstract void setIntx(java.lang.String column,int value, String context);

  public abstract void setLongx(java.lang.String column,long value, String context);

  public abstract void setShortx(java.lang.String column,short value, String context);

  /**
   * Like savex, it takes the context alone.
   */
  public abstract boolean deletex(String context);

  /**
   * The byte array comes second and the context last, following initialize.
   */
  public abstract void initializex(java.lang.String name,byte[] bytes, String context);

  /**
   * Timestamp, Date and Time here are the java.sql classes, written out in full.
   */
  public abstract void setTimestampx(java.lang.String column,java.sql.Timestamp value, String context);

  /**
   * It returns a String from two String arguments: the column, then the context.
   */
  public abstract java.lang.String getStringx(java.lang.String column, String context);

  public abstract java.sql.Date getDatex(java.lang.String column, String context);

  public abstract java.sql.Time getTimex(java.lang.String column, String context);

  public abstract void setTimex(java.lang.String column,java.sql.Time value, String context);

  public abstract java.sql.Timestamp getTimestampx(java.lang.String column, String context);

  public abstract void setDatex(java.lang.String column,java.sql.Date value, String context);

  public abstract boolean isNullx(java.lang.String column, String context);

  /**
   * Column, value and context are all Strings, so only their order tells them apart. Swapping any
   * two of them compiles.
   */
  public abstract void setStringx(java.lang.String column,java.lang.String value, String context);

  /**
   * The boolean flag precedes the context.
   */
  public abstract void setNullx(java.lang.String column,boolean value, String context);

  public abstract int getDataTypex(java.lang.String column, String context);

  /**
   * The error and rejection arrays take the context as their only argument.
   */
  public abstract tcError[] getRejectionsx(String context);

  public abstract tcError[] getErrorsx(String context);

  /**
   * The table name and the context are two Strings, with the name first.
   */
  public abstract void setTableNamex(java.lang.String tableName, String context);

  public abstract java.lang.String getTableNamex(String context);

  /**
   * The key name also comes before the context, and both are Strings.
   */
  public abstract void setKeyNamex(java.lang.String keyName, String context);

  public abstract java.lang.String getKeyNamex(String context);

  public abstract boolean getCurrentBooleanx(java.lang.String column, String context);

  public abstract byte getCurrentBytex(java.lang.String column, String context);

  /**
   * It returns the raw bytes for a column, with the column first and the context last.
   */
  public abstract byte[] getByteArrayx(java.lang.String column, String context);

  public abstract byte[] getCurrentByteArrayx(java.lang.String column, String context);

  /**
   * The byte array sits between the column and the context.
   */
  public abstract void setByteArrayx(java.lang.String column,byte[] value, String context);

  public abstract java.sql.Date getCurrentDatex(java.lang.String column, String context);

  public abstract double getCurrentDoublex(java.lang.String column, String context);

  public abstract float getCurrentFloatx(java.lang.String column, String context);

  public abstract int getCurrentIntx(java.lang.String column, String context);

  public abstract long getCurrentLongx(java.lang.String column, String context);

  public abstract short getCurrentShortx(java.lang.String column, String context);

  public abstract java.lang.String getCurrentStringx(java.lang.String column, String context);

  /**
   * It takes the column and the context, both Strings, and returns a String.
   */
  public abstract java.lang.String getSqlTextx(java.lang.String column, String context);

  public abstract java.lang.String getCurrentSqlTextx(java.lang.String column, String context);

  public abstract java.sql.Time getCurrentTimex(java.lang.String column, String context);

  public abstract java.sql.Timestamp getCurrentTimestampx(java.lang.String column, String context);

  public abstract boolean isCurrentlyNullx(java.lang.String column, String context);

  public abstract boolean hasColumnx(java.lang.String column, String context);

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
  public abstract void loadDataSetDatax(tcDataSetData data, String context);

  public abstract tcDataSetData extractDataSetDatax(String context);

  /**
   * The source-system name and the context are both Strings, with the name first.
   */
  public abstract void setSourceSystemx(java.lang.String sourceSystem, String context);

  public abstract java.lang.String getSourceSystemx(String context);

  /**
   * The okayTo checks take only the context.
   */
  public abstract boolean okayToInsertx(String context);

  public abstract boolean okayToUpdatex(String context);

  public abstract boolean okayToDeletex(String context);

  /**
   * The operation is returned as an int.
   */
  public abstract int getSqlOperationx(String context);

  /**
   * Three String-typed positions surround the byte array here: name and value before it, context
   * after it. Swapping name and value compiles.
   */
  public abstract void SDL_initializex(String name,String value,byte[] bytes, String context);
}
