/*
 * Declares typed get and set access addressed by name and table name, plus name-only lifecycle and
 * status checks, with no fields and so no shared state in the interface. Plain and Current getters
 * return the same set of value types with identical parameters. tcDataSetData passes in and out by
 * table name through one load and one extract method. ADM_initializex takes a data-set name, table
 * name, byte stream and ID, and allowAdpStatusUpdatex takes a boolean and a name. Every method is
 * abstract, so what each call does and in which order they must run depend on the implementing
 * class.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Every concrete implementing class must define all of these methods; public abstract is already
 * implied for interface methods.
 */
public interface tcADMExtended
{
  /**
   * All typed getters take a name then a table name, and the matching setters insert the value
   * between those two.
   */
  public abstract boolean getBooleanx(String name, String tableName);

  public abstract byte getBytex(String name, String tableName);

  public abstract short getShortx(String name, String tableName);

  public abstract int getIntx(String name, String tableName);

  public abstract long getLongx(String name, String tableName);

  public abstract float getFloatx(String name, String tableName);

  public abstract double getDoublex(String name, String tableName);

  /**
   * savex and deletex are addressed by name only and return a boolean.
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
   * initializex places its byte array in the middle, between the name and the table name.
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
   * Since the primitive getters cannot report null, isNullx and isCurrentlyNullx give that answer
   * as a boolean, and setNullx takes a boolean flag.
   */
  public abstract boolean isNullx(String name, String tableName);

  public abstract void setStringx(String name, String value, String tableName);

  public abstract void setNullx(String name, boolean value, String tableName);

  /**
   * getDataTypex returns an int for which this interface declares no named constants.
   */
  public abstract int getDataTypex(String name, String tableName);

  /**
   * Rejections and errors both come back as tcError arrays keyed by name alone.
   */
  public abstract tcError[] getRejectionsx(String name);

  public abstract tcError[] getErrorsx(String name);

  public abstract void setTableNamex(String name, String value);

  public abstract String getTableNamex(String name);

  public abstract void setKeyNamex(String name, String value);

  public abstract String getKeyNamex(String name);

  /**
   * Each Current getter shares its parameters and return type with a plain getter, so both
   * families accept the same arguments.
   */
  public abstract boolean getCurrentBooleanx(String name, String tableName);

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
   * loadDataSetDatax takes a tcDataSetData and a table name; extractDataSetDatax returns one for a
   * table name; no other member uses that type.
   */
  public abstract void loadDataSetDatax(tcDataSetData data, String tableName);

  public abstract tcDataSetData extractDataSetDatax(String tableName);

  /**
   * setSourceSystemx takes a name and a table name, but getSourceSystemx takes only the table
   * name.
   */
  public abstract void setSourceSystemx(String name, String tableName);

  public abstract String getSourceSystemx(String tableName);

  public abstract boolean okayToInsertx(String name);

  public abstract boolean okayToUpdatex(String name);

  public abstract boolean okayToDeletex(String name);

  /**
   * getSqlOperationx maps a name to an int, and no constants for its values are declared here.
   */
  public abstract int getSqlOperationx(String name);

  /**
   * ADM_initializex takes three Strings and a byte array positionally, so swapping dataSetName,
   * tableName or ID at a call site would still compile.
   */
  public abstract void ADM_initializex(String dataSetName, String tableName, byte[] rwStream, String ID);

  /**
   * Unlike the setters, which take name, value and table name, this method takes the boolean first
   * and the name second, so argument order differs from setBooleanx.
   */
  public abstract void allowAdpStatusUpdatex(boolean allAdpStatusUpdate, String name);
}
