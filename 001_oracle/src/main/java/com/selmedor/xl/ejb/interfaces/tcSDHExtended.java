/*
 * Declares the context-carrying form of the tcSDH operations. Every method takes a String context
 * as its last parameter, after the same arguments in the same order as the tcSDH method it is
 * named after. Methods that take no arguments in tcSDH, such as savex and hasErrorx, take the
 * context alone. No throws clauses are declared, so implementations can raise only unchecked
 * exceptions through these methods.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * Remote-side counterpart of tcSDH. Each method keeps the name of a tcSDH method with an x suffix
 * and takes the caller's wrapped context string as its last argument.
 */
public abstract interface tcSDHExtended
{
  /**
   * The column name and the context are both Strings, so a call with the two swapped still
   * compiles. Only their position separates them.
   */
  public abstract boolean getBooleanx(java.lang.String strColumnName, String context);

  public abstract byte getBytex(java.lang.String strColumnName, String context);

  public abstract short getShortx(java.lang.String strColumnName, String context);

  public abstract int getIntx(java.lang.String strColumnName, String context);

  public abstract long getLongx(java.lang.String strColumnName, String context);

  public abstract float getFloatx(java.lang.String strColumnName, String context);

  public abstract double getDoublex(java.lang.String strColumnName, String context);

  /**
   * The value sits between the column name and the context, matching setBoolean with the context
   * appended.
   */
  public abstract void setBooleanx(java.lang.String strColumnName, boolean booValue, String context);

  public abstract void setBytex(java.lang.String strColumnName, byte bytValue, String context);

  public abstract void setDoublex(java.lang.String strColumnName, double dblValue, String context);

  public abstract void setFloatx(java.lang.String strColumnName, float fltValue, String context);

  public abstract void setIntx(java.lang.String strColumnName, int intValue, String context);

  public abstract void setLongx(java.lang.String strColumnName, long lngValue, String context);

  public abstract void setShortx(java.lang.String strColumnName, short shtValue, String context);

  /**
   * The byte array comes second and the context third, following initialize in tcSDH.
   */
  public abstract void initializex(java.lang.String strColumnName, byte[] byteData, String context);

  public abstract void setTimestampx(java.lang.String strColumnName, java.sql.Timestamp ts, String context);

  /**
   * It returns the column value as a String and takes two String arguments, column first and
   * context second.
   */
  public abstract String getStringx(java.lang.String strColumnName, String context);

  public abstract java.sql.Date getDatex(java.lang.String strColumnName, String context);

  public abstract java.sql.Time getTimex(java.lang.String strColumnName, String context);

  /**
   * Date, Time and Timestamp here are the java.sql classes, written out in full because none is
   * imported.
   */
  public abstract void setTimex(java.lang.String strColumnName, java.sql.Time tValue, String context);

  public abstract java.sql.Timestamp getTimestampx(java.lang.String strColumnName, String context);

  public abstract void setDatex(java.lang.String strColumnName, java.sql.Date dValue, String context);

  public abstract boolean isNullx(java.lang.String strColumnName, String context);

  /**
   * All three arguments are Strings: column, value and context. Swapping the value and the context
   * compiles without complaint.
   */
  public abstract void setStringx(java.lang.String strColumnName, java.lang.String strValue, String context);

  /**
   * The null flag is a boolean placed before the context.
   */
  public abstract void setNullx(java.lang.String strColumnName, boolean booIsNull, String context);

  public abstract int getDataTypex(java.lang.String strColumnName, String context);

  /**
   * The error and rejection arrays are fetched with the context as the only argument.
   */
  public abstract tcError[] getRejectionsx(String context);

  public abstract tcError[] getErrorsx(String context);

  /**
   * The table name and the context are both Strings, so their order matters: the name comes first.
   */
  public abstract void setTableNamex(String tableName, String context);

  public abstract String getTableNamex(String context);

  /**
   * The key name and the context are likewise two Strings, with the name first.
   */
  public abstract void setKeyNamex(String keyName, String context);

  public abstract String getKeyNamex(String context);

  public abstract boolean getCurrentBooleanx(java.lang.String strColumnName, String context);

  public abstract byte getCurrentBytex(java.lang.String strColumnName, String context);

  /**
   * It returns the column's raw bytes, with the column name first and the context second.
   */
  public abstract byte[] getByteArrayx(java.lang.String strColumnName, String context);

  public abstract byte[] getCurrentByteArrayx(java.lang.String strColumnName, String context);

  /**
   * The byte array sits between the column name and the context.
   */
  public abstract void setByteArrayx(java.lang.String strColumnName, byte[] byteData, String context);

  public abstract java.sql.Date getCurrentDatex(java.lang.String strColumnName, String context);

  public abstract double getCurrentDoublex(java.lang.String strColumnName, String context);

  public abstract float getCurrentFloatx(java.lang.String strColumnName, String context);

  public abstract int getCurrentIntx(java.lang.String strColumnName, String context);

  public abstract long getCurrentLongx(java.lang.String strColumnName, String context);

  public abstract short getCurrentShortx(java.lang.String strColumnName, String context);

  public abstract java.lang.String getCurrentStringx(java.lang.String strColumnName, String context);

  /**
   * It takes the column name and the context, both Strings, and returns a String.
   */
  public abstract java.lang.String getSqlTextx(java.lang.String strColumnName, String context);

  public abstract java.lang.String getCurrentSqlTextx(java.lang.String strColumnName, String context);

  public abstract java.sql.Time getCurrentTimex(java.lang.String strColumnName, String context);

  public abstract java.sql.Timestamp getCurrentTimestampx(java.lang.String strColumnName, String context);

  public abstract boolean isCurrentlyNullx(java.lang.String strColumnName, String context);

  public abstract boolean hasColumnx(java.lang.String strColumnName, String context);

  /**
   * The three operation flags take only the context.
   */
  public abstract boolean isInsertingx(String context);

  public abstract boolean isUpdatingx(String context);

  public abstract boolean isDeletingx(String context);

  public abstract boolean hasErrorx(String context);

  /**
   * The tcDataSetData comes first and the context last.
   */
  public abstract void loadDataSetDatax(tcDataSetData dsd, String context);

  public abstract tcDataSetData extractDataSetDatax(String context);

  /**
   * The source-system name precedes the context, and both are Strings.
   */
  public abstract void setSourceSystemx(String sourceSystemStr, String context);

  public abstract String getSourceSystemx(String context);

  public abstract boolean okayToInsertx(String context);

  public abstract boolean okayToUpdatex(String context);

  public abstract boolean okayToDeletex(String context);

  /**
   * The operation comes back as an int, alongside the three boolean flag methods.
   */
  public abstract int getSqlOperationx(String context);

  /**
   * The key names are a String array and the context follows as a separate String parameter.
   */
  public abstract void setKeyNamesx(java.lang.String[] strKeyName, String context);

  /**
   * The arguments are a String array, then a byte array, then the context, following
   * LinkDataObj_initialize.
   */
  public abstract void LinkDataObj_initializex(String[] table, byte[] bytes, String context);

  /**
   * savex and deletex both take only the context and return a boolean.
   */
  public abstract boolean savex(String context);

  public abstract boolean deletex(String context);
}
