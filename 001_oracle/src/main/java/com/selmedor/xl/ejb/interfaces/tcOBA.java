/*
 * Declares the caller-facing operations of a record object addressed by column name. These are
 * typed getters and setters, Current-prefixed getters, null and column checks, naming, save and
 * delete, error lists and tcDataSetData transfer. It also adds a priority that can be set to an
 * int or stepped by increasePriority and decreasePriority. Date, Time and Timestamp are written
 * fully qualified as java.sql types instead of being imported. The interface keeps no state itself
 * and fixes no call order.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * Client view of the tcOBA remote object. tcOBADelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcOBAExtended with the caller's wrapped
 * context.
 */
public abstract interface tcOBA
{
  public abstract boolean getBoolean(String name);

  public abstract byte getByte(String name);

  public abstract short getShort(String name);

  public abstract int getInt(String name);

  public abstract long getLong(String name);

  public abstract float getFloat(String name);

  public abstract double getDouble(String name);

  /**
   * No range is declared for the priority int, so any bounds belong to the implementing class. The
   * stepping methods at the end of this interface take no arguments at all.
   */
  public abstract void setPriority(int priority);

  /**
   * save and delete take no arguments and return boolean, so what they act on must already be held
   * by the implementing object.
   */
  public abstract boolean save();

  public abstract void setBoolean(String name, boolean value);

  public abstract void setByte(String name, byte value);

  public abstract void setDouble(String name, double value);

  public abstract void setFloat(String name, float value);

  public abstract void setInt(String name, int value);

  public abstract void setLong(String name, long value);

  public abstract void setShort(String name, short value);

  public abstract boolean delete();

  /**
   * The instance data is an opaque byte array at this level. Its meaning is fixed only by the
   * implementing class.
   */
  public abstract void initialize(String configName, byte[] instanceData);

  /**
   * Because these types are spelled out as java.sql, adding an import of java.util.Date to this
   * file would not change any signature.
   */
  public abstract void setTimestamp(String columnName, java.sql.Timestamp value);

  public abstract String getString(String name);

  public abstract java.sql.Date getDate(String name);

  public abstract java.sql.Time getTime(String name);

  public abstract void setTime(String name, java.sql.Time value);

  public abstract java.sql.Timestamp getTimestamp(String name);

  public abstract void setDate(String columnName, java.sql.Date value);

  public abstract boolean isNull(String name);

  public abstract void setString(String name, String value);

  /**
   * A parameter named NULL is legal because the Java literal is the lowercase null. The name has
   * no effect on callers or implementors.
   */
  public abstract void setNull(String name, boolean NULL);

  public abstract int getDataType(String columnName);

  /**
   * Both lists return tcError arrays. Nothing here rules out null or an empty array, so callers
   * should handle either.
   */
  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  /**
   * Every typed getter here has a Current-prefixed twin with the same parameter and return types,
   * and isNull pairs with isCurrentlyNull.
   */
  public abstract boolean getCurrentBoolean(String name);

  public abstract byte getCurrentByte(String name);

  public abstract byte[] getByteArray(String name);

  public abstract byte[] getCurrentByteArray(String name);

  public abstract void setByteArray(String name, byte[] value);

  public abstract java.sql.Date getCurrentDate(String name);

  public abstract double getCurrentDouble(String columnName);

  public abstract float getCurrentFloat(String columnName);

  public abstract int getCurrentInt(String columnName);

  public abstract long getCurrentLong(String columnName);

  public abstract short getCurrentShort(String columnName);

  public abstract String getCurrentString(String name);

  public abstract String getSqlText(String name);

  public abstract String getCurrentSqlText(String name);

  public abstract java.sql.Time getCurrentTime(String name);

  public abstract java.sql.Timestamp getCurrentTimestamp(String name);

  public abstract boolean isCurrentlyNull(String name);

  public abstract boolean hasColumn(String columnName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * tcDataSetData is written fully qualified here although it is also imported. Both spellings
   * name the same class.
   */
  public abstract void loadDataSetData(com.selmedor.xl.orb.dataaccess.tcDataSetData dsd);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String sourceSys);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  /**
   * setKeyNames takes several names in one array, beside the single-name setKeyName.
   */
  public abstract void setKeyNames(String[] keyNames);

  /**
   * This takes an array of config names where initialize takes one, with the same opaque byte
   * array. Its exact spelling, underscore included, must be matched.
   */
  public abstract void LinkDataObj_initialize(String[] configNames, byte[] instanceData);

  /**
   * increasePriority and decreasePriority take no arguments and return nothing, so any step size
   * is fixed by the implementation.
   */
  public abstract void increasePriority();

  public abstract void decreasePriority();
}
