/*
 * Declares the same name-keyed getters, setters, save and delete calls, and tcDataSetData transfer
 * as tcOBJ. Each return type is kept unchanged, so a forwarding call can hand its result straight
 * back. The interface extends nothing, so a class that implements it is not thereby a tcOBJ; the
 * two are joined only by matching signatures. Because context is appended after the existing
 * parameters, the others keep their tcOBJ order: for example, setInt(name, value) becomes
 * setIntx(name, value, context).
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Remote-side counterpart of tcOBJ. Each method keeps the name of a tcOBJ method with an x suffix
 * and takes the caller's wrapped context string as its last argument.
 */
public abstract interface tcOBJExtended
{
  /**
   * Same return type as getBoolean in tcOBJ; only the trailing context argument differs, so the
   * primitive result still cannot carry null.
   */
  public abstract boolean getBooleanx(String spName, String context);

  public abstract byte getBytex(String spName, String context);

  public abstract short getShortx(String spName, String context);

  public abstract int getIntx(String spName, String context);

  public abstract long getLongx(String spName, String context);

  public abstract float getFloatx(String spName, String context);

  public abstract double getDoublex(String spName, String context);

  /**
   * savex and deletex take only the context argument, since their tcOBJ forms take no parameters
   * at all.
   */
  public abstract boolean savex(String context);

  public abstract void setBooleanx(String spName, boolean spValue, String context);

  public abstract void setBytex(String spName, byte spValue, String context);

  public abstract void setDoublex(String spName, double spValue, String context);

  public abstract void setFloatx(String spName, float spValue, String context);

  public abstract void setIntx(String spName, int spValue, String context);

  public abstract void setLongx(String spName, long spValue, String context);

  public abstract void setShortx(String spName, short spValue, String context);

  public abstract boolean deletex(String context);

  /**
   * The code and byte array come first, in the same order as initialize, and the context comes
   * after them.
   */
  public abstract void initializex(String code, byte[] data, String context);

  public abstract void setTimestampx(String spName, Timestamp spValue, String context);

  public abstract String getStringx(String spName, String context);

  public abstract Date getDatex(String spName, String context);

  public abstract Time getTimex(String spName, String context);

  public abstract void setTimex(String spName, Time spValue, String context);

  public abstract Timestamp getTimestampx(String spName, String context);

  public abstract void setDatex(String spName, Date spValue, String context);

  public abstract boolean isNullx(String spName, String context);

  public abstract void setStringx(String spName, String spValue, String context);

  public abstract void setNullx(String spName, boolean spValue, String context);

  public abstract int getDataTypex(String spName, String context);

  /**
   * Returns tcError arrays just as tcOBJ does, so a forwarding caller can return them without any
   * conversion.
   */
  public abstract tcError[] getRejectionsx(String context);

  public abstract tcError[] getErrorsx(String context);

  public abstract void setTableNamex(String tableName, String context);

  public abstract String getTableNamex(String context);

  public abstract void setKeyNamex(String keyName, String context);

  public abstract String getKeyNamex(String context);

  public abstract boolean getCurrentBooleanx(String spName, String context);

  public abstract byte getCurrentBytex(String spName, String context);

  public abstract byte[] getByteArrayx(String spName, String context);

  public abstract byte[] getCurrentByteArrayx(String spName, String context);

  public abstract void setByteArrayx(String spName, byte[] spValue, String context);

  public abstract Date getCurrentDatex(String spName, String context);

  public abstract double getCurrentDoublex(String spName, String context);

  public abstract float getCurrentFloatx(String spName, String context);

  public abstract int getCurrentIntx(String spName, String context);

  public abstract long getCurrentLongx(String spName, String context);

  public abstract short getCurrentShortx(String spName, String context);

  public abstract String getCurrentStringx(String spName, String context);

  public abstract String getSqlTextx(String spName, String context);

  public abstract String getCurrentSqlTextx(String spName, String context);

  public abstract Time getCurrentTimex(String spName, String context);

  public abstract Timestamp getCurrentTimestampx(String spName, String context);

  public abstract boolean isCurrentlyNullx(String spName, String context);

  public abstract boolean hasColumnx(String columnName, String context);

  public abstract boolean isInsertingx(String context);

  public abstract boolean isUpdatingx(String context);

  public abstract boolean isDeletingx(String context);

  public abstract boolean hasErrorx(String context);

  /**
   * Takes the tcDataSetData before the context, matching loadDataSetData(oData) followed by the
   * appended argument; extractDataSetDatax returns the same type.
   */
  public abstract void loadDataSetDatax(tcDataSetData oData, String context);

  public abstract tcDataSetData extractDataSetDatax(String context);

  public abstract void setSourceSystemx(String stringIn, String context);

  public abstract String getSourceSystemx(String context);

  public abstract boolean okayToInsertx(String context);

  public abstract boolean okayToUpdatex(String context);

  public abstract boolean okayToDeletex(String context);

  public abstract int getSqlOperationx(String context);

  /**
   * Has the same String and byte-array shape as initializex but under the OBJ_ prefixed name, so
   * the two must not be confused when forwarding.
   */
  public abstract void OBJ_initializex(String spCode, byte[] spData, String context);

  /**
   * Keeps the throws Exception of configureReconProfile and is the only member here with a throws
   * clause, so a forwarding call can pass the checked exception on to its own caller unchanged.
   */
  public abstract void configureReconProfilex(String context)
    throws Exception;
}
