/*
 * Declares the remote-side methods behind tcSDC, one per tcSDC method with the same argument order
 * and return type. The added context string is always the last parameter, so argument-free tcSDC
 * calls such as save or hasError become single-argument calls here, and two-argument setters
 * become three-argument ones. No method here goes without the context parameter, so each call has
 * to bring its own. Keeping this list in step with tcSDC matters, since a member present in one
 * but not the other leaves a call with no counterpart.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * Remote-side counterpart of tcSDC. Each method keeps the name of a tcSDC method with an x suffix
 * and takes the caller's wrapped context string as its last argument.
 */
public abstract interface tcSDCExtended
{
  /**
   * Getters take the parmName and the context; their primitive return types cannot carry null, and
   * the declared null queries are isNullx and isCurrentlyNullx.
   */
  public abstract boolean getBooleanx(String parmName, String context);

  public abstract byte getBytex(String parmName, String context);

  public abstract short getShortx(String parmName, String context);

  public abstract int getIntx(String parmName, String context);

  public abstract long getLongx(String parmName, String context);

  public abstract float getFloatx(String parmName, String context);

  public abstract double getDoublex(String parmName, String context);

  /**
   * savex and deletex take only the context, so they carry no column values of their own.
   */
  public abstract boolean savex(String context);

  public abstract void setBooleanx(String parmName, boolean parmVal, String context);

  public abstract void setBytex(String parmName, byte parmVal, String context);

  public abstract void setDoublex(String parmName, double parmVal, String context);

  public abstract void setFloatx(String parmName, float parmVal, String context);

  public abstract void setIntx(String parmName, int parmVal, String context);

  public abstract void setLongx(String parmName, long parmVal, String context);

  public abstract void setShortx(String parmName, short parmVal, String context);

  public abstract boolean deletex(String context);

  public abstract void initializex(String parmName, byte [] parmVal, String context);

  public abstract void setTimestampx(String parmName, java.sql.Timestamp parmVal, String context);

  public abstract String getStringx(String parmName, String context);

  public abstract java.sql.Date getDatex(String parmName, String context);

  public abstract java.sql.Time getTimex(String parmName, String context);

  public abstract void setTimex(String parmName, java.sql.Time parmVal, String context);

  public abstract java.sql.Timestamp getTimestampx(String parmName, String context);

  public abstract void setDatex(String parmName, java.sql.Date parmVal, String context);

  public abstract boolean isNullx(String parmName, String context);

  public abstract void setStringx(String parmName, String parmVal, String context);

  /**
   * setNullx takes the nullVal boolean before the context, so its argument order matches the other
   * setters: name, value, context.
   */
  public abstract void setNullx(String parmName, boolean nullVal, String context);

  public abstract int getDataTypex(String parmName, String context);

  /**
   * getRejectionsx and getErrorsx return error detail as tcError arrays, while hasErrorx returns
   * one flag.
   */
  public abstract tcError[] getRejectionsx(String context);

  public abstract tcError[] getErrorsx(String context);

  public abstract void setTableNamex(String tbName, String context);

  public abstract String getTableNamex(String context);

  public abstract void setKeyNamex(String keyName, String context);

  public abstract String getKeyNamex(String context);

  public abstract boolean getCurrentBooleanx(String parmName, String context);

  public abstract byte getCurrentBytex(String parmName, String context);

  public abstract byte [] getByteArrayx(String parmName, String context);

  public abstract byte [] getCurrentByteArrayx(String parmName, String context);

  public abstract void setByteArrayx(String parmName, byte[] bytArray, String context);

  public abstract java.sql.Date getCurrentDatex(String parmName, String context);

  public abstract double getCurrentDoublex(String parmName, String context);

  public abstract float getCurrentFloatx(String parmName, String context);

  public abstract int getCurrentIntx(String parmName, String context);

  public abstract long getCurrentLongx(String parmName, String context);

  public abstract short getCurrentShortx(String parmName, String context);

  public abstract String getCurrentStringx(String parmName, String context);

  public abstract String getSqlTextx(String parmName, String context);

  public abstract String getCurrentSqlTextx(String parmName, String context);

  public abstract java.sql.Time getCurrentTimex(String parmName, String context);

  public abstract java.sql.Timestamp getCurrentTimestampx(String parmName, String context);

  public abstract boolean isCurrentlyNullx(String parmName, String context);

  public abstract boolean hasColumnx(String parmName, String context);

  public abstract boolean isInsertingx(String context);

  public abstract boolean isUpdatingx(String context);

  public abstract boolean isDeletingx(String context);

  public abstract boolean hasErrorx(String context);

  /**
   * loadDataSetDatax and extractDataSetDatax move a whole tcDataSetData per call, with the context
   * as the only other argument.
   */
  public abstract void loadDataSetDatax(com.selmedor.xl.orb.dataaccess.tcDataSetData rejStructData, String context);

  public abstract com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetDatax(String context);

  public abstract void setSourceSystemx(String srcSystem, String context);

  public abstract String getSourceSystemx(String context);

  public abstract boolean okayToInsertx(String context);

  public abstract boolean okayToUpdatex(String context);

  public abstract boolean okayToDeletex(String context);

  /**
   * getSqlOperationx returns an int, like getDataTypex, while the isInsertingx group and the
   * okayTo...x group return booleans.
   */
  public abstract int getSqlOperationx(String context);

  /**
   * SDC_initializex takes four arguments: the three of SDC_initialize in the same order, then the
   * context.
   */
  public abstract void SDC_initializex(String parmName, String initialValueType, byte[] parmVal, String context);
}
