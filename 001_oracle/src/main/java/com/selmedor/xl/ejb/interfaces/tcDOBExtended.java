/*
 * Declares the remote-side form of each tcDOB call: typed column reads and writes, getCurrent
 * reads, save, delete, error queries and tcDataSetData transfer. Each call takes a trailing
 * context String. Every method keeps tcDOB's parameter names and types in order, so a tcDOB
 * argument list maps to an x call by appending the context. Unlike tcDEPExtended and
 * tcDVTExtended, it declares neither setKeyNamesx nor LinkDataObj_initializex. No throws clauses
 * are declared, so implementations can throw only unchecked exceptions.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Remote-side counterpart of tcDOB. Each method keeps the name of a tcDOB method with an x suffix
 * and takes the caller's wrapped context string as its last argument.
 */
public abstract interface tcDOBExtended
{
  /**
   * context always comes after the columnName and after any new value.
   */
  public abstract boolean getBooleanx(String columnName, String context);

  public abstract byte getBytex(String columnName, String context);

  public abstract short getShortx(String columnName, String context);

  public abstract int getIntx(String columnName, String context);

  public abstract long getLongx(String columnName, String context);

  public abstract float getFloatx(String columnName, String context);

  public abstract double getDoublex(String columnName, String context);

  /**
   * savex and deletex take no column and return a boolean, while none of the setx methods returns
   * a value.
   */
  public abstract boolean savex(String context);

  public abstract void setBooleanx(String columnName, boolean newValue, String context);

  public abstract void setBytex(String columnName, byte newValue, String context);

  public abstract void setDoublex(String columnName, double newValue, String context);

  public abstract void setFloatx(String columnName, float newValue, String context);

  public abstract void setIntx(String columnName, int newValue, String context);

  public abstract void setLongx(String columnName, long newValue, String context);

  public abstract void setShortx(String columnName, short newValue, String context);

  public abstract boolean deletex(String context);

  /**
   * Pairs keyName with the key as a byte array. It is the only initializer this interface
   * declares.
   */
  public abstract void initializex(String keyName, byte[] key, String context);

  /**
   * The date and time setters take java.sql types, which subclass java.util.Date.
   */
  public abstract void setTimestampx(String columnName, Timestamp newValue, String context);

  public abstract String getStringx(String columnName, String context);

  public abstract Date getDatex(String columnName, String context);

  public abstract Time getTimex(String columnName, String context);

  public abstract void setTimex(String columnName, Time newValue, String context);

  public abstract Timestamp getTimestampx(String columnName, String context);

  public abstract void setDatex(String columnName, Date newValue, String context);

  public abstract boolean isNullx(String columnName, String context);

  public abstract void setStringx(String columnName, String newValue, String context);

  /**
   * The boolean newValue is the null state to set for columnName.
   */
  public abstract void setNullx(String columnName, boolean newValue, String context);

  /**
   * Returns an int type code whose values this interface leaves undefined.
   */
  public abstract int getDataTypex(String columnName, String context);

  /**
   * getRejectionsx and getErrorsx take only the context and return tcError arrays.
   */
  public abstract tcError[] getRejectionsx(String context);

  public abstract tcError[] getErrorsx(String context);

  public abstract void setTableNamex(String tableName, String context);

  public abstract String getTableNamex(String context);

  public abstract void setKeyNamex(String keyName, String context);

  public abstract String getKeyNamex(String context);

  /**
   * Each getCurrent x method matches a plain getter in argument and return type.
   */
  public abstract boolean getCurrentBooleanx(String columnName, String context);

  public abstract byte getCurrentBytex(String columnName, String context);

  public abstract byte[] getByteArrayx(String columnName, String context);

  public abstract byte[] getCurrentByteArrayx(String columnName, String context);

  public abstract void setByteArrayx(String columnName, byte[] newValue, String context);

  public abstract Date getCurrentDatex(String columnName, String context);

  public abstract double getCurrentDoublex(String columnName, String context);

  public abstract float getCurrentFloatx(String columnName, String context);

  public abstract int getCurrentIntx(String columnName, String context);

  public abstract long getCurrentLongx(String columnName, String context);

  public abstract short getCurrentShortx(String columnName, String context);

  public abstract String getCurrentStringx(String columnName, String context);

  /**
   * An sqlId, not a column name, is the key for getSqlTextx and getCurrentSqlTextx.
   */
  public abstract String getSqlTextx(String sqlId, String context);

  public abstract String getCurrentSqlTextx(String sqlId, String context);

  public abstract Time getCurrentTimex(String columnName, String context);

  public abstract Timestamp getCurrentTimestampx(String columnName, String context);

  public abstract boolean isCurrentlyNullx(String columnName, String context);

  /**
   * Returns a boolean for columnName without reading or writing a value.
   */
  public abstract boolean hasColumnx(String columnName, String context);

  /**
   * The is...x queries and the okayTo...x queries below form matching insert, update and delete
   * triples.
   */
  public abstract boolean isInsertingx(String context);

  public abstract boolean isUpdatingx(String context);

  public abstract boolean isDeletingx(String context);

  public abstract boolean hasErrorx(String context);

  /**
   * dataSetDataBean has the same tcDataSetData type that extractDataSetDatax returns.
   */
  public abstract void loadDataSetDatax(tcDataSetData dataSetDataBean, String context);

  public abstract tcDataSetData extractDataSetDatax(String context);

  public abstract void setSourceSystemx(String sourceSystemName, String context);

  public abstract String getSourceSystemx(String context);

  public abstract boolean okayToInsertx(String context);

  public abstract boolean okayToUpdatex(String context);

  public abstract boolean okayToDeletex(String context);

  /**
   * Returns a single int, where the is...x queries return three separate booleans.
   */
  public abstract int getSqlOperationx(String context);
}
