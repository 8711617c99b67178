/*
 * Lists the same operations as tcOBA, priority control included, in the same order. Each keeps the
 * tcOBA argument types and return type and adds a trailing String context. The operations are
 * typed reads and writes, Current-prefixed reads, null and column checks, naming, save, delete,
 * error lists, tcDataSetData transfer and priority setting or stepping. A change to a tcOBA method
 * therefore has a matching line here that must keep the same leading types. No state, call order
 * or checked exception is declared, so implementing methods cannot throw checked exceptions.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * Remote-side counterpart of tcOBA. Each method keeps the name of a tcOBA method with an x suffix
 * and takes the caller's wrapped context string as its last argument.
 */
public abstract interface tcOBAExtended
{
  /**
   * context is always the final parameter, placed after whatever arguments the tcOBA method takes.
   */
  public abstract boolean getBooleanx(String name, String context);

  public abstract byte getBytex(String name, String context);

  public abstract short getShortx(String name, String context);

  public abstract int getIntx(String name, String context);

  public abstract long getLongx(String name, String context);

  public abstract float getFloatx(String name, String context);

  public abstract double getDoublex(String name, String context);

  /**
   * setPriorityx passes the int through with the context. No range is declared, so bounds are up
   * to the implementation.
   */
  public abstract void setPriorityx(int priority, String context);

  /**
   * savex and deletex receive only the context, so the record they act on must already be held by
   * the implementing object.
   */
  public abstract boolean savex(String context);

  public abstract void setBooleanx(String name, boolean value, String context);

  public abstract void setBytex(String name, byte value, String context);

  public abstract void setDoublex(String name, double value, String context);

  public abstract void setFloatx(String name, float value, String context);

  public abstract void setIntx(String name, int value, String context);

  public abstract void setLongx(String name, long value, String context);

  public abstract void setShortx(String name, short value, String context);

  public abstract boolean deletex(String context);

  /**
   * The config name and opaque instance bytes travel with the context. The byte layout is fixed
   * only by the implementing class.
   */
  public abstract void initializex(String configName, byte[] instanceData, String context);

  /**
   * java.sql types are fully qualified here, as in tcOBA, so imports in this file cannot change
   * these signatures.
   */
  public abstract void setTimestampx(String columnName, java.sql.Timestamp value, String context);

  public abstract String getStringx(String name, String context);

  public abstract java.sql.Date getDatex(String name, String context);

  public abstract java.sql.Time getTimex(String name, String context);

  public abstract void setTimex(String name, java.sql.Time value, String context);

  public abstract java.sql.Timestamp getTimestampx(String name, String context);

  public abstract void setDatex(String columnName, java.sql.Date value, String context);

  public abstract boolean isNullx(String name, String context);

  public abstract void setStringx(String name, String value, String context);

  /**
   * The parameter name NULL is legal Java, since the literal is lowercase null. Only its boolean
   * type matters to implementors.
   */
  public abstract void setNullx(String name, boolean NULL, String context);

  public abstract int getDataTypex(String columnName, String context);

  /**
   * Callers get tcError arrays back. Handle both null and empty, since neither is excluded by
   * these declarations.
   */
  public abstract tcError[] getRejectionsx(String context);

  public abstract tcError[] getErrorsx(String context);

  public abstract void setTableNamex(String tableName, String context);

  public abstract String getTableNamex(String context);

  public abstract void setKeyNamex(String keyName, String context);

  public abstract String getKeyNamex(String context);

  /**
   * Every typed getter has a Current-prefixed twin with identical parameters and return type, and
   * isNullx pairs with isCurrentlyNullx.
   */
  public abstract boolean getCurrentBooleanx(String name, String context);

  public abstract byte getCurrentBytex(String name, String context);

  public abstract byte[] getByteArrayx(String name, String context);

  public abstract byte[] getCurrentByteArrayx(String name, String context);

  public abstract void setByteArrayx(String name, byte[] value, String context);

  public abstract java.sql.Date getCurrentDatex(String name, String context);

  public abstract double getCurrentDoublex(String columnName, String context);

  public abstract float getCurrentFloatx(String columnName, String context);

  public abstract int getCurrentIntx(String columnName, String context);

  public abstract long getCurrentLongx(String columnName, String context);

  public abstract short getCurrentShortx(String columnName, String context);

  public abstract String getCurrentStringx(String name, String context);

  public abstract String getSqlTextx(String name, String context);

  public abstract String getCurrentSqlTextx(String name, String context);

  public abstract java.sql.Time getCurrentTimex(String name, String context);

  public abstract java.sql.Timestamp getCurrentTimestampx(String name, String context);

  public abstract boolean isCurrentlyNullx(String name, String context);

  public abstract boolean hasColumnx(String columnName, String context);

  public abstract boolean isInsertingx(String context);

  public abstract boolean isUpdatingx(String context);

  public abstract boolean isDeletingx(String context);

  public abstract boolean hasErrorx(String context);

  /**
   * tcDataSetData is fully qualified here though also imported. Both refer to the same class.
   */
  public abstract void loadDataSetDatax(com.selmedor.xl.orb.dataaccess.tcDataSetData dsd, String context);

  public abstract tcDataSetData extractDataSetDatax(String context);

  public abstract void setSourceSystemx(String sourceSys, String context);

  public abstract String getSourceSystemx(String context);

  public abstract boolean okayToInsertx(String context);

  public abstract boolean okayToUpdatex(String context);

  public abstract boolean okayToDeletex(String context);

  public abstract int getSqlOperationx(String context);

  /**
   * setKeyNamesx takes an array alongside the single-name setKeyNamex. Implementations must
   * provide both.
   */
  public abstract void setKeyNamesx(String[] keyNames, String context);

  /**
   * The exact name, with underscore and capital L, must be used by callers and implementors alike.
   */
  public abstract void LinkDataObj_initializex(String[] configNames, byte[] instanceData, String context);

  /**
   * The two stepping methods carry only the context. Step size and limits come entirely from the
   * implementation.
   */
  public abstract void increasePriorityx(String context);

  public abstract void decreasePriorityx(String context);
}
