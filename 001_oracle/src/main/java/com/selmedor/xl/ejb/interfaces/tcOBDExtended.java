package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Remote-side counterpart of tcOBD. Each method keeps the name of a tcOBD method with an x suffix
 * and takes the caller's wrapped context string as its last argument.
 */
public abstract interface tcOBDExtended
{
  public abstract boolean getBooleanx(String firstname, String context);

  public abstract byte getBytex(String firstname, String context);

  public abstract short getShortx(String firstname, String context);

  public abstract int getIntx(String firstname, String context);

  public abstract long getLongx(String firstname, String context);

  public abstract float getFloatx(String firstname, String context);

  public abstract double getDoublex(String firstname, String context);

  public abstract boolean savex(String context);

  public abstract void setBooleanx(java.lang.String firstname, boolean firstname2, String context);

  public abstract void setBytex(java.lang.String firstname, byte firstname2, String context);

  public abstract void setDoublex(java.lang.String firstname, double firstname2, String context);

  public abstract void setFloatx(java.lang.String firstname, float firstname2, String context);

  public abstract void setIntx(java.lang.String firstname, int firstname2, String context);

  public abstract void setLongx(java.lang.String firstname, long firstname2, String context);

  public abstract void setShortx(java.lang.String firstname, short firstname2, String context);

  public abstract boolean deletex(String context);

  public abstract void initializex(java.lang.String firstname, byte[] firstname2, String context);

  public abstract void setTimestampx(java.lang.String firstname, java.sql.Timestamp firstname2, String context);

  public abstract String getStringx(String firstname, String context);

  public abstract Date getDatex(String firstname, String context);

  public abstract Time getTimex(String firstname, String context);

  public abstract void setTimex(java.lang.String firstname, java.sql.Time firstname2, String context);

  public abstract Timestamp getTimestampx(String firstname, String context);

  public abstract void setDatex(java.lang.String firstname, java.sql.Date firstname2, String context);

  public abstract boolean isNullx(String firstname, String context);

  public abstract void setStringx(java.lang.String firstname, java.lang.String firstname2, String context);

  public abstract void setNullx(java.lang.String firstname, boolean firstname2, String context);

  public abstract int getDataTypex(String firstname, String context);

  public abstract tcError[] getRejectionsx(String context);

  public abstract tcError[] getErrorsx(String context);

  public abstract void setTableNamex(java.lang.String firstname, String context);

  public abstract String getTableNamex(String context);

  public abstract void setKeyNamex(java.lang.String firstname, String context);

  public abstract String getKeyNamex(String context);

  public abstract boolean getCurrentBooleanx(String firstname, String context);

  public abstract byte getCurrentBytex(String s, String context);

  public abstract byte[] getByteArrayx(String s, String context);

  public abstract byte[] getCurrentByteArrayx(String s, String context);

  public abstract void setByteArrayx(java.lang.String firstname, byte[] firstname2, String context);

  public abstract Date getCurrentDatex(String firstname, String context);

  public abstract double getCurrentDoublex(String firstname, String context);

  public abstract float getCurrentFloatx(String firstname, String context);

  public abstract int getCurrentIntx(String firstname, String context);

  public abstract long getCurrentLongx(String firstname, String context);

  public abstract short getCurrentShortx(String firstname, String context);

  public abstract String getCurrentStringx(String firstname, String context);

  public abstract String getSqlTextx(String firstname, String context);

  public abstract String getCurrentSqlTextx(String firstname, String context);

  public abstract Time getCurrentTimex(String firstname, String context);

  public abstract Timestamp getCurrentTimestampx(String firstname, String context);

  public abstract boolean isCurrentlyNullx(String firstname, String context);

  public abstract boolean hasColumnx(String firstname, String context);

  public abstract boolean isInsertingx(String context);

  public abstract boolean isUpdatingx(String context);

  public abstract boolean isDeletingx(String context);

  public abstract boolean hasErrorx(String context);

  public abstract void loadDataSetDatax(tcDataSetData firstname, String context);

  public abstract tcDataSetData extractDataSetDatax(String context);

  public abstract void setSourceSystemx(java.lang.String firstname, String context);

  public abstract String getSourceSystemx(String context);

  public abstract boolean okayToInsertx(String context);

  public abstract boolean okayToUpdatex(String context);

  public abstract boolean okayToDeletex(String context);

  public abstract int getSqlOperationx(String context);

  public abstract void setKeyNamesx(String[] firstname, String context);

  public abstract void LinkDataObj_initializex(String[] firstname, byte[] firstname2, String context);
}
