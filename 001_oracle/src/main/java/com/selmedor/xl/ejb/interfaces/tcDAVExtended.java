/*
 * Declares the remote calls that read and write typed values in fields named by the String s: a
 * getCurrent read beside each typed get, save and delete, error and rejection queries, table, key
 * and source-system accessors, and whole-object transfer through tcDataSetData. The names,
 * parameter types and order are the same as in tcDEPExtended and tcDVTExtended; only the parameter
 * names differ. No method declares a throws clause, so an implementation can throw only unchecked
 * exceptions from these calls.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Remote-side counterpart of tcDAV. Each method keeps the name of a tcDAV method with an x suffix
 * and takes the caller's wrapped context string as its last argument.
 */
public abstract interface tcDAVExtended
{
  /**
   * The parameter s names the field. The result is a primitive, so it can never be null, and
   * isNullx is the separate boolean query for that field.
   */
  public abstract boolean getBooleanx(String s, String context);

  public abstract byte getBytex(String s, String context);

  public abstract short getShortx(String s, String context);

  public abstract int getIntx(String s, String context);

  public abstract long getLongx(String s, String context);

  public abstract float getFloatx(String s, String context);

  public abstract double getDoublex(String s, String context);

  /**
   * savex and deletex take only the context and return a boolean. Every setx method below is void,
   * so a setter has no return value to report on.
   */
  public abstract boolean savex(String context);

  public abstract void setBooleanx(String s, boolean flag, String context);

  public abstract void setBytex(String s, byte value, String context);

  public abstract void setDoublex(String s, double d, String context);

  public abstract void setFloatx(String s, float f, String context);

  public abstract void setIntx(String s, int i, String context);

  public abstract void setLongx(String s, long l, String context);

  public abstract void setShortx(String s, short value, String context);

  public abstract boolean deletex(String context);

  /**
   * initializex takes one key string with a byte array, while LinkDataObj_initializex at the end
   * takes an array of key strings with the same byte array parameter.
   */
  public abstract void initializex(String s, byte[] bytes, String context);

  /**
   * Timestamp, Date and Time are the java.sql classes, which subclass java.util.Date, so a caller
   * holding a plain java.util.Date must build a java.sql value first.
   */
  public abstract void setTimestampx(String s, Timestamp timestamp, String context);

  public abstract String getStringx(String s, String context);

  public abstract Date getDatex(String s, String context);

  public abstract Time getTimex(String s, String context);

  public abstract void setTimex(String s, Time t, String context);

  public abstract Timestamp getTimestampx(String s, String context);

  public abstract void setDatex(String s, Date d, String context);

  public abstract boolean isNullx(String s, String context);

  public abstract void setStringx(String s, String s1, String context);

  /**
   * The boolean is the null state to apply, so the same call can both mark and unmark the field
   * named by s.
   */
  public abstract void setNullx(String s, boolean flag, String context);

  /**
   * Returns the field's type as an int code; this interface does not define the code values.
   */
  public abstract int getDataTypex(String s, String context);

  /**
   * Neither getRejectionsx nor getErrorsx takes a field name, so no argument narrows the tcError
   * arrays they return.
   */
  public abstract tcError[] getRejectionsx(String context);

  public abstract tcError[] getErrorsx(String context);

  public abstract void setTableNamex(String s, String context);

  public abstract String getTableNamex(String context);

  public abstract void setKeyNamex(String s, String context);

  public abstract String getKeyNamex(String context);

  /**
   * Each typed get has a getCurrent form with the same field argument and return type, and isNullx
   * pairs with isCurrentlyNullx in the same way.
   */
  public abstract boolean getCurrentBooleanx(String s, String context);

  public abstract byte getCurrentBytex(String s, String context);

  public abstract byte[] getByteArrayx(String s, String context);

  public abstract byte[] getCurrentByteArrayx(String s, String context);

  public abstract void setByteArrayx(String s, byte[] bytes, String context);

  public abstract Date getCurrentDatex(String s, String context);

  public abstract double getCurrentDoublex(String s, String context);

  public abstract float getCurrentFloatx(String s, String context);

  public abstract int getCurrentIntx(String s, String context);

  public abstract long getCurrentLongx(String s, String context);

  public abstract short getCurrentShortx(String s, String context);

  public abstract String getCurrentStringx(String s, String context);

  public abstract String getSqlTextx(String s, String context);

  public abstract String getCurrentSqlTextx(String s, String context);

  public abstract Time getCurrentTimex(String s, String context);

  public abstract Timestamp getCurrentTimestampx(String s, String context);

  public abstract boolean isCurrentlyNullx(String s, String context);

  /**
   * Returns a boolean for the name s, so a caller can test a name before passing it to a typed get
   * or set.
   */
  public abstract boolean hasColumnx(String s, String context);

  /**
   * The three is...x queries pair by name with the three okayTo...x queries below, while
   * getSqlOperationx returns a single int instead.
   */
  public abstract boolean isInsertingx(String context);

  public abstract boolean isUpdatingx(String context);

  public abstract boolean isDeletingx(String context);

  public abstract boolean hasErrorx(String context);

  /**
   * loadDataSetDatax takes, and extractDataSetDatax returns, a whole tcDataSetData in one call, in
   * contrast to the field-by-field methods.
   */
  public abstract void loadDataSetDatax(tcDataSetData tcdatasetdata, String context);

  public abstract tcDataSetData extractDataSetDatax(String context);

  public abstract void setSourceSystemx(String s, String context);

  public abstract String getSourceSystemx(String context);

  public abstract boolean okayToInsertx(String context);

  public abstract boolean okayToUpdatex(String context);

  public abstract boolean okayToDeletex(String context);

  public abstract int getSqlOperationx(String context);

  /**
   * Takes an array of names where setKeyNamex takes one. getKeyNamex still returns a single
   * String.
   */
  public abstract void setKeyNamesx(String[] s, String context);

  public abstract void LinkDataObj_initializex(String[] s, byte[] bytes, String context);
}
