/*
 * Gives each tcEMD operation a form that also carries context, in the same order as tcEMD and with
 * the same return types. As in tcEMD, no method declares an exception, so a forwarding
 * implementation has no checked exception to propagate. In setters context follows the value, as
 * in setIntx(fieldName, intValue, context), so for String-valued setters nothing but position
 * separates value from context.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Remote-side counterpart of tcEMD. Each method keeps the name of a tcEMD method with an x suffix
 * and takes the caller's wrapped context string as its last argument.
 */
public abstract interface tcEMDExtended
{
  /**
   * Every getter takes two Strings, fieldName then context, so swapping them still compiles; the
   * field name must come first.
   */
  public abstract boolean getBooleanx(String fieldName, String context);

  public abstract byte getBytex(String fieldName, String context);

  public abstract short getShortx(String fieldName, String context);

  public abstract int getIntx(String fieldName, String context);

  public abstract long getLongx(String fieldName, String context);

  public abstract float getFloatx(String fieldName, String context);

  public abstract double getDoublex(String fieldName, String context);

  /**
   * savex and deletex take only the context and still return a boolean.
   */
  public abstract boolean savex(String context);

  public abstract void setBooleanx(String fieldName, boolean boolValue, String context);

  public abstract void setBytex(String fieldName, byte byteValue, String context);

  public abstract void setDoublex(String fieldName, double doubleValue, String context);

  public abstract void setFloatx(String fieldName, float floatValue, String context);

  public abstract void setIntx(String fieldName, int intValue, String context);

  public abstract void setLongx(String fieldName, long longValue, String context);

  public abstract void setShortx(String fieldName, short shortValue, String context);

  public abstract boolean deletex(String context);

  public abstract void initializex(String tableName, byte[] keyTabInfo, String context);

  public abstract void setTimestampx(String fieldName, Timestamp timeStampValue, String context);

  public abstract String getStringx(String fieldName, String context);

  public abstract Date getDatex(String fieldName, String context);

  public abstract Time getTimex(String fieldName, String context);

  public abstract void setTimex(String fieldName, Time newTime, String context);

  public abstract Timestamp getTimestampx(String fieldName, String context);

  public abstract void setDatex(String fieldName, Date newDate, String context);

  public abstract boolean isNullx(String fieldName, String context);

  /**
   * setStringx takes three Strings, so fieldName, stringValue and context can be passed in any
   * order without a compile error.
   */
  public abstract void setStringx(String fieldName, String stringValue, String context);

  public abstract void setNullx(String fieldName, boolean boolValue, String context);

  public abstract int getDataTypex(String fieldName, String context);

  public abstract tcError[] getRejectionsx(String context);

  public abstract tcError[] getErrorsx(String context);

  /**
   * setTableNamex, setKeyNamex and setSourceSystemx each take two Strings, the new value and then
   * the context.
   */
  public abstract void setTableNamex(String tableName, String context);

  public abstract String getTableNamex(String context);

  public abstract void setKeyNamex(String keyName, String context);

  public abstract String getKeyNamex(String context);

  /**
   * The getCurrent forms keep the same two-String shape as the plain getters.
   */
  public abstract boolean getCurrentBooleanx(String fieldName, String context);

  public abstract byte getCurrentBytex(String fieldName, String context);

  public abstract byte[] getByteArrayx(String fieldName, String context);

  public abstract byte[] getCurrentByteArrayx(String fieldName, String context);

  public abstract void setByteArrayx(String fieldName, byte[] value, String context);

  public abstract Date getCurrentDatex(String fieldName, String context);

  public abstract double getCurrentDoublex(String fieldName, String context);

  public abstract float getCurrentFloatx(String fieldName, String context);

  public abstract int getCurrentIntx(String fieldName, String context);

  public abstract long getCurrentLongx(String fieldName, String context);

  public abstract short getCurrentShortx(String fieldName, String context);

  public abstract String getCurrentStringx(String fieldName, String context);

  public abstract String getSqlTextx(String fieldName, String context);

  public abstract String getCurrentSqlTextx(String fieldName, String context);

  public abstract Time getCurrentTimex(String fieldName, String context);

  public abstract Timestamp getCurrentTimestampx(String fieldName, String context);

  public abstract boolean isCurrentlyNullx(String fieldName, String context);

  public abstract boolean hasColumnx(String fieldName, String context);

  public abstract boolean isInsertingx(String context);

  public abstract boolean isUpdatingx(String context);

  public abstract boolean isDeletingx(String context);

  public abstract boolean hasErrorx(String context);

  /**
   * The tcDataSetData comes first and the context second; extractDataSetDatax returns the same
   * type.
   */
  public abstract void loadDataSetDatax(tcDataSetData dataSetData, String context);

  public abstract tcDataSetData extractDataSetDatax(String context);

  public abstract void setSourceSystemx(String sourceSystem, String context);

  public abstract String getSourceSystemx(String context);

  public abstract boolean okayToInsertx(String context);

  public abstract boolean okayToUpdatex(String context);

  public abstract boolean okayToDeletex(String context);

  /**
   * Returns an int whose values are not defined here.
   */
  public abstract int getSqlOperationx(String context);
}
