/*
 * Declares typed access to String-named values within a table-name scope, and holds no state
 * because it declares no fields. Plain and Current getters return primitives, String, byte arrays
 * or java.sql temporal values; setters take name, value and table name. Name-only calls cover
 * saving, deleting, errors and the is and okayTo checks. tcDataSetData is loaded and extracted per
 * table name. ADL_initializex takes a data-set name, table name, byte stream and ID. Every method
 * is abstract, so the implementing class decides each call's effect and any order.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Every concrete implementing class must provide all of the abstract methods declared below.
 */
public interface tcADLExtended
{
  /**
   * Java matches arguments by position, not parameter name, so getBooleanx, getBytex and
   * getCurrentBooleanx take two Strings in the same order as the other getters, whatever their
   * parameters are called here.
   */
  public abstract boolean getBooleanx(String dataSetName, String defaultValue);

  public abstract byte getBytex(String name, String value);

  public abstract short getShortx(String name, String tableName);

  public abstract int getIntx(String name, String tableName);

  public abstract long getLongx(String name, String tableName);

  public abstract float getFloatx(String name, String tableName);

  public abstract double getDoublex(String name, String tableName);

  /**
   * savex and deletex take only a name and return a boolean.
   */
  public abstract boolean savex(String name);

  public abstract void setBooleanx(String name, boolean value, String tableName);

  public abstract void setBytex(String name, byte value, String tableName);

  public abstract void setDoublex(String name, double value, String tableName);

  public abstract void setFloatx(String name, float value, String tableName);

  public abstract void setIntx(String name, int value, String tableName);

  public abstract void setLongx(String name, long value, String tableName);

  public abstract void setShortx(String name, short value, String tableName);

  public abstract boolean deletex(String name);

  /**
   * initializex receives its byte array between the name and the table name.
   */
  public abstract void initializex(String name, byte[] value, String tableName);

  public abstract void setTimestampx(String name, Timestamp value, String tableName);

  public abstract String getStringx(String name, String tableName);

  public abstract Date getDatex(String name, String tableName);

  public abstract Time getTimex(String name, String tableName);

  public abstract void setTimex(String name, Time value, String tableName);

  public abstract Timestamp getTimestampx(String name, String tableName);

  public abstract void setDatex(String name, Date value, String tableName);

  /**
   * A primitive return cannot be null, so isNullx and isCurrentlyNullx are the boolean checks to
   * make before trusting a zero or false from a typed getter.
   */
  public abstract boolean isNullx(String name, String tableName);

  public abstract void setStringx(String name, String value, String tableName);

  public abstract void setNullx(String name, boolean value, String tableName);

  /**
   * The int from getDataTypex has no constants in this interface giving its meaning.
   */
  public abstract int getDataTypex(String name, String tableName);

  /**
   * Both error lists are tcError arrays requested by name, with no table name.
   */
  public abstract tcError[] getRejectionsx(String name);

  public abstract tcError[] getErrorsx(String name);

  public abstract void setTableNamex(String name, String value);

  public abstract String getTableNamex(String name);

  public abstract void setKeyNamex(String name, String value);

  public abstract String getKeyNamex(String name);

  /**
   * The Current getters match the plain getters one for one in argument list and return type,
   * covering every value type the plain getters return.
   */
  public abstract boolean getCurrentBooleanx(String name, String dataSetName);

  public abstract byte getCurrentBytex(String name, String tableName);

  public abstract byte[] getByteArrayx(String name, String tableName);

  public abstract byte[] getCurrentByteArrayx(String name, String tableName);

  public abstract void setByteArrayx(String name, byte[] value, String tableName);

  public abstract Date getCurrentDatex(String name, String tableName);

  public abstract double getCurrentDoublex(String name, String tableName);

  public abstract float getCurrentFloatx(String name, String tableName);

  public abstract int getCurrentIntx(String name, String tableName);

  public abstract long getCurrentLongx(String name, String tableName);

  public abstract short getCurrentShortx(String name, String tableName);

  public abstract String getCurrentStringx(String name, String tableName);

  public abstract String getSqlTextx(String name, String tableName);

  public abstract String getCurrentSqlTextx(String name, String tableName);

  public abstract Time getCurrentTimex(String name, String tableName);

  public abstract Timestamp getCurrentTimestampx(String name, String tableName);

  public abstract boolean isCurrentlyNullx(String name, String tableName);

  public abstract boolean hasColumnx(String name, String tableName);

  public abstract boolean isInsertingx(String name);

  public abstract boolean isUpdatingx(String name);

  public abstract boolean isDeletingx(String name);

  public abstract boolean hasErrorx(String name);

  /**
   * loadDataSetDatax and extractDataSetDatax are the only members using tcDataSetData, both keyed
   * only by table name.
   */
  public abstract void loadDataSetDatax(tcDataSetData data, String tableName);

  public abstract tcDataSetData extractDataSetDatax(String tableName);

  /**
   * The source-system getter drops the name argument that the setter takes first.
   */
  public abstract void setSourceSystemx(String name, String tableName);

  public abstract String getSourceSystemx(String tableName);

  public abstract boolean okayToInsertx(String name);

  public abstract boolean okayToUpdatex(String name);

  public abstract boolean okayToDeletex(String name);

  /**
   * getSqlOperationx returns an int code for a name; no constants for it appear here.
   */
  public abstract int getSqlOperationx(String name);

  /**
   * ADL_initializex takes three Strings and a byte array positionally, so the compiler cannot
   * catch dataSetName, tableName and ID passed in the wrong order.
   */
  public abstract void ADL_initializex(String dataSetName, String tableName, byte[] rwStream, String ID);
}
