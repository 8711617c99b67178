/*
 * Lists the same operations as tcOBD in the same order. Each keeps tcOBD's argument types and
 * return type and adds a trailing String context. The operations are typed reads and writes,
 * Current-prefixed reads, null and column checks, naming, save, delete, error lists, bulk
 * tcDataSetData transfer and the two initializers taking row-identifier bytes. A change to a tcOBD
 * method therefore has a matching line here that must keep the same leading types. No state, call
 * order or checked exception is declared, so implementing methods cannot throw checked exceptions.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Remote-side counterpart of tcOBD. Each method keeps the name of a tcOBD method with an x suffix
 * and takes the caller's wrapped context string as its last argument.
 */
public abstract interface tcOBDExtended
{
  /**
   * context always follows the arguments the tcOBD method takes. Positional calls therefore list
   * the column name and any value first.
   */
  public abstract boolean getBooleanx(String columnName, String context);

  public abstract byte getBytex(String columnName, String context);

  public abstract short getShortx(String columnName, String context);

  public abstract int getIntx(String columnName, String context);

  public abstract long getLongx(String columnName, String context);

  public abstract float getFloatx(String columnName, String context);

  public abstract double getDoublex(String columnName, String context);

  /**
   * savex and deletex carry only the context, so the row they act on must already be held by the
   * implementing object.
   */
  public abstract boolean savex(String context);

  /**
   * java.lang.String in the setters and String in the getters are the same type, so the mixed
   * spelling does not affect matching with tcOBD.
   */
  public abstract void setBooleanx(java.lang.String columnName, boolean value, String context);

  public abstract void setBytex(java.lang.String columnName, byte value, String context);

  public abstract void setDoublex(java.lang.String columnName, double value, String context);

  public abstract void setFloatx(java.lang.String columnName, float value, String context);

  public abstract void setIntx(java.lang.String columnName, int value, String context);

  public abstract void setLongx(java.lang.String columnName, long value, String context);

  public abstract void setShortx(java.lang.String columnName, short value, String context);

  public abstract boolean deletex(String context);

  /**
   * The operation name and row-identifier bytes pass through with the context. The byte layout is
   * fixed only by the implementing class.
   */
  public abstract void initializex(java.lang.String operation, byte[] rowUniqueIdentifier, String context);

  public abstract void setTimestampx(java.lang.String columnName, java.sql.Timestamp value, String context);

  public abstract String getStringx(String columnName, String context);

  /**
   * These are java.sql types from the imports, the same as in tcOBD. Changing the imports in only
   * one of the two files would make their signatures diverge.
   */
  public abstract Date getDatex(String columnName, String context);

  public abstract Time getTimex(String columnName, String context);

  public abstract void setTimex(java.lang.String columnName, java.sql.Time value, String context);

  public abstract Timestamp getTimestampx(String columnName, String context);

  public abstract void setDatex(java.lang.String columnName, java.sql.Date value, String context);

  public abstract boolean isNullx(String columnName, String context);

  public abstract void setStringx(java.lang.String columnName, java.lang.String value, String context);

  /**
   * setNullx takes a boolean flag with the column name and context rather than a typed value.
   */
  public abstract void setNullx(java.lang.String columnName, boolean value, String context);

  public abstract int getDataTypex(String columnName, String context);

  /**
   * Both lists return tcError arrays. Handle both null and empty, since neither is ruled out by
   * these declarations.
   */
  public abstract tcError[] getRejectionsx(String context);

  public abstract tcError[] getErrorsx(String context);

  public abstract void setTableNamex(java.lang.String tableName, String context);

  public abstract String getTableNamex(String context);

  public abstract void setKeyNamex(java.lang.String keyName, String context);

  public abstract String getKeyNamex(String context);

  public abstract boolean getCurrentBooleanx(String columnName, String context);

  public abstract byte getCurrentBytex(String s, String context);

  public abstract byte[] getByteArrayx(String s, String context);

  public abstract byte[] getCurrentByteArrayx(String s, String context);

  public abstract void setByteArrayx(java.lang.String columnName, byte[] byteArray, String context);

  /**
   * Every typed getter here has a Current-prefixed twin with identical parameters and return type,
   * and isNullx pairs with isCurrentlyNullx.
   */
  public abstract Date getCurrentDatex(String columnName, String context);

  public abstract double getCurrentDoublex(String columnName, String context);

  public abstract float getCurrentFloatx(String columnName, String context);

  public abstract int getCurrentIntx(String columnName, String context);

  public abstract long getCurrentLongx(String columnName, String context);

  public abstract short getCurrentShortx(String columnName, String context);

  public abstract String getCurrentStringx(String columnName, String context);

  public abstract String getSqlTextx(String columnName, String context);

  public abstract String getCurrentSqlTextx(String columnName, String context);

  public abstract Time getCurrentTimex(String columnName, String context);

  public abstract Timestamp getCurrentTimestampx(String columnName, String context);

  public abstract boolean isCurrentlyNullx(String columnName, String context);

  public abstract boolean hasColumnx(String columnName, String context);

  public abstract boolean isInsertingx(String context);

  public abstract boolean isUpdatingx(String context);

  public abstract boolean isDeletingx(String context);

  public abstract boolean hasErrorx(String context);

  /**
   * loadDataSetDatax and extractDataSetDatax move a complete tcDataSetData in one call, alongside
   * the per-column accessors.
   */
  public abstract void loadDataSetDatax(tcDataSetData dataSet, String context);

  public abstract tcDataSetData extractDataSetDatax(String context);

  public abstract void setSourceSystemx(java.lang.String sourceSystem, String context);

  public abstract String getSourceSystemx(String context);

  public abstract boolean okayToInsertx(String context);

  public abstract boolean okayToUpdatex(String context);

  public abstract boolean okayToDeletex(String context);

  public abstract int getSqlOperationx(String context);

  /**
   * setKeyNamesx takes an array, while setKeyNamex takes a single string. Implementations must
   * supply both.
   */
  public abstract void setKeyNamesx(String[] keyNames, String context);

  /**
   * This pairs key names with the row-identifier bytes and context. Its exact spelling, underscore
   * and capital L included, must be matched by callers and implementors.
   */
  public abstract void LinkDataObj_initializex(String[] keyNames, byte[] rowUniqueIdentifier, String context);
}
