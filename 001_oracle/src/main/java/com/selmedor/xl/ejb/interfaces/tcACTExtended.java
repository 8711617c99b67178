/*
 * Declares the typed get and set contract for String-named values, split by a table-name argument,
 * without any field or shared state. Getters return primitives, String, byte arrays or java.sql
 * Date, Time and Timestamp; setters take name, value and table name and return void. A parallel
 * set of Current getters, the tcDataSetData load and extract pair, and name-only status checks
 * complete it. Every method is abstract, so a concrete implementing class defines what each call
 * reads or writes. The interface itself enforces no order between calls.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Adding or changing any signature here forces every concrete implementing class to change with
 * it, because each abstract method must be given a body.
 */
public interface tcACTExtended
{
  /**
   * The two Strings are matched by position, not by parameter name; ResourceObjectKey and the
   * objKey of getCurrentBooleanx occupy the slot other getters call tableName.
   */
  public abstract boolean getBooleanx(String dataSetName, String ResourceObjectKey);

  public abstract byte getBytex(String name, String value);

  public abstract short getShortx(String name, String tableName);

  public abstract int getIntx(String name, String tableName);

  public abstract long getLongx(String name, String tableName);

  public abstract float getFloatx(String name, String tableName);

  public abstract double getDoublex(String name, String tableName);

  /**
   * savex and deletex need only the name argument; no table argument is passed.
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
   * initializex receives its byte array between the name and the table name, the same place where
   * setBytex and the other setters take their value.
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
   * Primitive getters cannot return null, so a caller that must tell a null value from zero or
   * false has to ask isNullx or isCurrentlyNullx separately.
   */
  public abstract boolean isNullx(String name, String tableName);

  public abstract void setStringx(String name, String value, String tableName);

  public abstract void setNullx(String name, boolean value, String tableName);

  /**
   * getDataTypex returns an int code with no constants declared here to name its values.
   */
  public abstract int getDataTypex(String name, String tableName);

  /**
   * getRejectionsx and getErrorsx return tcError arrays and take only the name.
   */
  public abstract tcError[] getRejectionsx(String name);

  public abstract tcError[] getErrorsx(String name);

  public abstract void setTableNamex(String name, String value);

  public abstract String getTableNamex(String name);

  public abstract void setKeyNamex(String name, String value);

  public abstract String getKeyNamex(String name);

  /**
   * The Current getters mirror the plain getters one for one in parameters and return type, so
   * swapping a plain call for its Current form changes no argument list.
   */
  public abstract boolean getCurrentBooleanx(String name, String objKey);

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
   * loadDataSetDatax takes a tcDataSetData and extractDataSetDatax returns one; both take only the
   * table name and are the sole uses of that type here.
   */
  public abstract void loadDataSetDatax(tcDataSetData data, String tableName);

  public abstract tcDataSetData extractDataSetDatax(String tableName);

  /**
   * The source-system setter takes two Strings but its getter takes only the table name.
   */
  public abstract void setSourceSystemx(String name, String tableName);

  public abstract String getSourceSystemx(String tableName);

  /**
   * The okayTo and is queries take only the name and return a boolean, while getSqlOperationx
   * returns an int code from the same single argument.
   */
  public abstract boolean okayToInsertx(String name);

  public abstract boolean okayToUpdatex(String name);

  public abstract boolean okayToDeletex(String name);

  public abstract int getSqlOperationx(String name);
}
