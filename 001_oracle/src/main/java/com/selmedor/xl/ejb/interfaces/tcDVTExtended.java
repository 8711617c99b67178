/*
 * Declares the remote calls that pair with tcDVT: each takes tcDVT's arguments in order followed
 * by a context String, and returns the same type. Its signatures match tcDEPExtended and
 * tcDAVExtended exactly apart from parameter names. The x suffix keeps every name distinct from
 * tcDVT's, so one class could implement both interfaces. No throws clauses are declared, so only
 * unchecked exceptions can leave these methods.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Remote-side counterpart of tcDVT. Each method keeps the name of a tcDVT method with an x suffix
 * and takes the caller's wrapped context string as its last argument.
 */
public abstract interface tcDVTExtended
{
  /**
   * p1 is the field name, followed by the context, the argument order that every getter here
   * keeps.
   */
  public abstract boolean getBooleanx(String p1, String context);

  public abstract byte getBytex(String p1, String context);

  public abstract short getShortx(String p1, String context);

  public abstract int getIntx(String p1, String context);

  public abstract long getLongx(String p1, String context);

  public abstract float getFloatx(String p1, String context);

  public abstract double getDoublex(String p1, String context);

  /**
   * savex and deletex return booleans, while every setx method is void.
   */
  public abstract boolean savex(String context);

  public abstract void setBooleanx(String p1, boolean p2, String context);

  public abstract void setBytex(String p1, byte p2, String context);

  public abstract void setDoublex(String p1, double p2, String context);

  public abstract void setFloatx(String p1, float p2, String context);

  public abstract void setIntx(String p1, int p2, String context);

  public abstract void setLongx(String p1, long p2, String context);

  public abstract void setShortx(String p1, short p2, String context);

  public abstract boolean deletex(String context);

  /**
   * Takes one String with the p2 bytes, whereas LinkDataObj_initializex takes a String array
   * instead.
   */
  public abstract void initializex(String p1, byte[] p2, String context);

  /**
   * p2 is a java.sql.Timestamp, which is a subclass of java.util.Date.
   */
  public abstract void setTimestampx(String p1, Timestamp p2, String context);

  public abstract String getStringx(String p1, String context);

  public abstract Date getDatex(String p1, String context);

  public abstract Time getTimex(String p1, String context);

  public abstract void setTimex(String p1, Time p2, String context);

  public abstract Timestamp getTimestampx(String p1, String context);

  public abstract void setDatex(String p1, Date p2, String context);

  public abstract boolean isNullx(String p1, String context);

  public abstract void setStringx(String p1, String p2, String context);

  /**
   * p2 is the null state to apply to the field named by p1.
   */
  public abstract void setNullx(String p1, boolean p2, String context);

  /**
   * The returned int code is not defined by this interface.
   */
  public abstract int getDataTypex(String p1, String context);

  /**
   * getRejectionsx and getErrorsx take no field argument, only the context.
   */
  public abstract tcError[] getRejectionsx(String context);

  public abstract tcError[] getErrorsx(String context);

  public abstract void setTableNamex(String p1, String context);

  public abstract String getTableNamex(String context);

  public abstract void setKeyNamex(String p1, String context);

  public abstract String getKeyNamex(String context);

  /**
   * Each getCurrent x method takes and returns the same types as its plain counterpart.
   */
  public abstract boolean getCurrentBooleanx(String p1, String context);

  public abstract byte getCurrentBytex(String p1, String context);

  public abstract byte[] getByteArrayx(String p1, String context);

  public abstract byte[] getCurrentByteArrayx(String p1, String context);

  public abstract void setByteArrayx(String p1, byte[] p2, String context);

  public abstract Date getCurrentDatex(String p1, String context);

  public abstract double getCurrentDoublex(String p1, String context);

  public abstract float getCurrentFloatx(String p1, String context);

  public abstract int getCurrentIntx(String p1, String context);

  public abstract long getCurrentLongx(String p1, String context);

  public abstract short getCurrentShortx(String p1, String context);

  public abstract String getCurrentStringx(String p1, String context);

  public abstract String getSqlTextx(String p1, String context);

  public abstract String getCurrentSqlTextx(String p1, String context);

  public abstract Time getCurrentTimex(String p1, String context);

  public abstract Timestamp getCurrentTimestampx(String p1, String context);

  public abstract boolean isCurrentlyNullx(String p1, String context);

  /**
   * Returns a boolean for the name p1.
   */
  public abstract boolean hasColumnx(String p1, String context);

  /**
   * isInsertingx, isUpdatingx and isDeletingx pair by name with the okayTo x methods below.
   */
  public abstract boolean isInsertingx(String context);

  public abstract boolean isUpdatingx(String context);

  public abstract boolean isDeletingx(String context);

  public abstract boolean hasErrorx(String context);

  /**
   * p1 has the tcDataSetData type that extractDataSetDatax returns in the other direction.
   */
  public abstract void loadDataSetDatax(tcDataSetData p1, String context);

  public abstract tcDataSetData extractDataSetDatax(String context);

  public abstract void setSourceSystemx(String p1, String context);

  public abstract String getSourceSystemx(String context);

  public abstract boolean okayToInsertx(String context);

  public abstract boolean okayToUpdatex(String context);

  public abstract boolean okayToDeletex(String context);

  public abstract int getSqlOperationx(String context);

  /**
   * Takes several key names at once in p1, where setKeyNamex takes a single name.
   */
  public abstract void setKeyNamesx(String[] p1, String context);

  public abstract void LinkDataObj_initializex(String[] p1, byte[] p2, String context);
}
