/*
 * Declares, without implementing them, the operations of a record object that is addressed by
 * column name. These cover typed reads and writes, a parallel set of Current-prefixed reads, null
 * and column checks, and table, key and source-system naming. They also cover save and delete with
 * boolean results, error and rejection lists, and bulk load or extract through tcDataSetData. The
 * interface holds no state and fixes no call order, so any ordering rule lives in the implementing
 * class. No method declares a checked exception, so an implementing method cannot throw one
 * either.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Remote-side counterpart of tcMSG. Each method keeps the name of a tcMSG method with an x suffix
 * and takes the caller's wrapped context string as its last argument.
 */
public abstract interface tcMSGExtended
{
  /**
   * A primitive boolean cannot stand for an absent value, so this read alone cannot report one.
   * isNullx, declared further down with the same argument pair, is the separate query that returns
   * that answer.
   */
  public abstract boolean getBooleanx(String argMsg, String context);

  public abstract byte getBytex(String argMsg, String context);

  public abstract short getShortx(String argMsg, String context);

  public abstract int getIntx(String argMsg, String context);

  public abstract long getLongx(String argMsg, String context);

  public abstract float getFloatx(String argMsg, String context);

  public abstract double getDoublex(String argMsg, String context);

  /**
   * savex and deletex receive only the context, so anything they act on must already be held by
   * the implementing object. Their boolean result is all this signature reports; getErrorsx and
   * getRejectionsx are the declared ways to fetch more.
   */
  public abstract boolean savex(String context);

  public abstract void setBooleanx(String argMsg, boolean argValue, String context);

  public abstract void setBytex(String argMsg, byte argValue, String context);

  public abstract void setDoublex(String argMsg, double argValue, String context);

  public abstract void setFloatx(String argMsg, float argValue, String context);

  public abstract void setIntx(String argMsg, int argValue, String context);

  public abstract void setLongx(String argMsg, long argValue, String context);

  public abstract void setShortx(String argMsg, short argValue, String context);

  public abstract boolean deletex(String context);

  /**
   * The byte array is opaque at this level: nothing in this interface gives it a layout, so its
   * meaning is fixed only between the caller and the implementing class.
   */
  public abstract void initializex(String table_name, byte[] msg, String context);

  public abstract void setTimestampx(String argMsg, Timestamp argValue, String context);

  public abstract String getStringx(String argMsg, String context);

  /**
   * Date, Time and Timestamp resolve to the java.sql imports above. Swapping those imports for
   * java.util.Date would change these signatures and break every implementing class.
   */
  public abstract Date getDatex(String argMsg, String context);

  public abstract Time getTimex(String argMsg, String context);

  public abstract void setTimex(String argMsg, Time argValue, String context);

  public abstract Timestamp getTimestampx(String argMsg, String context);

  public abstract void setDatex(String argMsg, Date argValue, String context);

  public abstract boolean isNullx(String argMsg, String context);

  public abstract void setStringx(String argMsg, String argValue, String context);

  /**
   * setNullx takes a boolean flag with the column name rather than a typed value, so callers pass
   * an explicit true or false.
   */
  public abstract void setNullx(String argMsg, boolean argValue, String context);

  public abstract int getDataTypex(String argMsg, String context);

  public abstract tcError[] getRejectionsx(String context);

  public abstract tcError[] getErrorsx(String context);

  public abstract void setTableNamex(String argMsg, String context);

  public abstract String getTableNamex(String context);

  public abstract void setKeyNamex(String argMsg, String context);

  public abstract String getKeyNamex(String context);

  /**
   * Every typed getter in this interface has a Current-prefixed twin with the same parameters and
   * return type, from Boolean through SqlText and Timestamp. isNullx pairs with isCurrentlyNullx
   * in the same way.
   */
  public abstract boolean getCurrentBooleanx(String argMsg, String context);

  public abstract byte getCurrentBytex(String argMsg, String context);

  public abstract byte[] getByteArrayx(String argMsg, String context);

  public abstract byte[] getCurrentByteArrayx(String argMsg, String context);

  public abstract void setByteArrayx(String argMsg, byte[] argValue, String context);

  public abstract Date getCurrentDatex(String argMsg, String context);

  public abstract double getCurrentDoublex(String argMsg, String context);

  public abstract float getCurrentFloatx(String argMsg, String context);

  public abstract int getCurrentIntx(String argMsg, String context);

  public abstract long getCurrentLongx(String argMsg, String context);

  public abstract short getCurrentShortx(String argMsg, String context);

  public abstract String getCurrentStringx(String argMsg, String context);

  public abstract String getSqlTextx(String argMsg, String context);

  public abstract String getCurrentSqlTextx(String argMsg, String context);

  public abstract Time getCurrentTimex(String argMsg, String context);

  public abstract Timestamp getCurrentTimestampx(String argMsg, String context);

  public abstract boolean isCurrentlyNullx(String argMsg, String context);

  public abstract boolean hasColumnx(String argMsg, String context);

  public abstract boolean isInsertingx(String context);

  public abstract boolean isUpdatingx(String context);

  public abstract boolean isDeletingx(String context);

  public abstract boolean hasErrorx(String context);

  /**
   * loadDataSetDatax and extractDataSetDatax move a whole tcDataSetData in or out in one call, as
   * opposed to the column-at-a-time accessors above.
   */
  public abstract void loadDataSetDatax(tcDataSetData phData, String context);

  public abstract tcDataSetData extractDataSetDatax(String context);

  public abstract void setSourceSystemx(String argMsg, String context);

  public abstract String getSourceSystemx(String context);

  /**
   * okayToInsertx, okayToUpdatex and okayToDeletex line up by name with isInsertingx, isUpdatingx
   * and isDeletingx. All six take only the context and return a boolean.
   */
  public abstract boolean okayToInsertx(String context);

  public abstract boolean okayToUpdatex(String context);

  public abstract boolean okayToDeletex(String context);

  public abstract int getSqlOperationx(String context);

  /**
   * setKeyNamesx takes an array, while setKeyNamex takes a single string. Both are declared, so
   * every implementation must supply each form.
   */
  public abstract void setKeyNamesx(String[] msgs, String context);

  /**
   * This is the only method here taking both a String array and a byte array. Callers and
   * implementors must match its exact spelling, including the underscore and the capital L.
   */
  public abstract void LinkDataObj_initializex(String[] msgs, byte[] byteMsg, String context);
}
