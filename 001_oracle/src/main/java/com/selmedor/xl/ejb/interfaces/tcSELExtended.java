/*
 * Declares the calls for reading and writing named values of one element, with a trailing string
 * naming the element on each call. Typed getters and setters move primitives, Strings, byte arrays
 * and java.sql Date, Time and Timestamp values by name. Boolean calls report null state, insert,
 * update and delete status and errors, and tcDataSetData objects carry a whole data set in or out.
 * No method declares a checked exception, so an implementation can report failure only through
 * results, tcError arrays or unchecked exceptions. Its extra member, SEL_initializex, is the one
 * initializer in this document that takes a query string.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

public abstract interface tcSELExtended
{
  /**
   * The numeric and boolean getters return primitives, so a null value cannot show in their
   * result; isNullx and isCurrentlyNullx are the checks declared for that case.
   */
  public abstract boolean getBooleanx(String name, String elementName);

  public abstract byte getBytex(String name, String elementName);

  public abstract short getShortx(String name, String elementName);

  public abstract int getIntx(String name, String elementName);

  public abstract long getLongx(String name, String elementName);

  public abstract float getFloatx(String name, String elementName);

  public abstract double getDoublex(String name, String elementName);

  /**
   * savex and deletex return booleans while every set method returns void, so these two are the
   * calls whose outcome a caller can test directly.
   */
  public abstract boolean savex(String elementName);

  public abstract void setBooleanx(String name, boolean val, String elementName);

  public abstract void setBytex(String name, byte val, String elementName);

  public abstract void setDoublex(String name, double val, String elementName);

  public abstract void setFloatx(String name, float val, String elementName);

  public abstract void setIntx(String name, int val, String elementName);

  public abstract void setLongx(String name, long val, String elementName);

  public abstract void setShortx(String name, short val, String elementName);

  public abstract boolean deletex(String elementName);

  /**
   * As in SEL_initializex, the trailing string is elementChoices, whereas every other method here
   * takes elementName.
   */
  public abstract void initializex(String name, byte[] buff, String elementChoices);

  /**
   * Date, Time and Timestamp resolve to the java.sql types imported above, so a java.util.Date
   * must be converted before it can be passed; only Timestamp keeps nanoseconds.
   */
  public abstract void setTimestampx(String name, Timestamp timestamp, String elementName);

  public abstract String getStringx(String name, String elementName);

  public abstract Date getDatex(String name, String elementName);

  public abstract Time getTimex(String name, String elementName);

  public abstract void setTimex(String name, Time time, String elementName);

  public abstract Timestamp getTimestampx(String name, String elementName);

  public abstract void setDatex(String name, Date date, String elementName);

  public abstract boolean isNullx(String name, String elementName);

  public abstract void setStringx(String name, String val, String elementName);

  public abstract void setNullx(String name, boolean isNull, String elementName);

  public abstract int getDataTypex(String name, String elementName);

  public abstract tcError[] getRejectionsx(String elementName);

  public abstract tcError[] getErrorsx(String elementName);

  public abstract void setTableNamex(String tableName, String elementName);

  public abstract String getTableNamex(String elementName);

  public abstract void setKeyNamex(String keyName, String elementName);

  public abstract String getKeyNamex(String elementName);

  /**
   * Each getter that takes a value name, other than getDataTypex, has a getCurrent twin with
   * identical parameters and return type, and isNullx pairs with isCurrentlyNullx the same way.
   */
  public abstract boolean getCurrentBooleanx(String name, String elementName);

  public abstract byte getCurrentBytex(String name, String elementName);

  public abstract byte[] getByteArrayx(String name, String elementName);

  public abstract byte[] getCurrentByteArrayx(String name, String elementName);

  public abstract void setByteArrayx(String name, byte[] buff, String elementName);

  public abstract Date getCurrentDatex(String name, String elementName);

  public abstract double getCurrentDoublex(String name, String elementName);

  public abstract float getCurrentFloatx(String name, String elementName);

  public abstract int getCurrentIntx(String name, String elementName);

  public abstract long getCurrentLongx(String name, String elementName);

  public abstract short getCurrentShortx(String name, String elementName);

  public abstract String getCurrentStringx(String name, String elementName);

  /**
   * SQL text is the one value type with getters but no set method in this interface.
   */
  public abstract String getSqlTextx(String name, String elementName);

  public abstract String getCurrentSqlTextx(String name, String elementName);

  public abstract Time getCurrentTimex(String name, String elementName);

  public abstract Timestamp getCurrentTimestampx(String name, String elementName);

  public abstract boolean isCurrentlyNullx(String name, String elementName);

  public abstract boolean hasColumnx(String name, String elementName);

  public abstract boolean isInsertingx(String elementName);

  public abstract boolean isUpdatingx(String elementName);

  public abstract boolean isDeletingx(String elementName);

  public abstract boolean hasErrorx(String elementName);

  /**
   * This method and extractDataSetDatax use the same tcDataSetData type, so the result of one can
   * be passed straight to the other.
   */
  public abstract void loadDataSetDatax(tcDataSetData dsData, String elementName);

  public abstract tcDataSetData extractDataSetDatax(String elementName);

  public abstract void setSourceSystemx(String name, String elementName);

  public abstract String getSourceSystemx(String elementName);

  public abstract boolean okayToInsertx(String elementName);

  public abstract boolean okayToUpdatex(String elementName);

  public abstract boolean okayToDeletex(String elementName);

  /**
   * Answers with one int, whereas isInsertingx, isUpdatingx and isDeletingx each answer a single
   * case as a boolean.
   */
  public abstract int getSqlOperationx(String elementName);

  /**
   * Takes a query and a keyName ahead of the name and byte buffer that initializex receives, and
   * ends with elementChoices like initializex.
   */
  public abstract void SEL_initializex(String query, String name, String keyName, byte[] buff, String elementChoices);
}
