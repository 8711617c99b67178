/*
 * Declares a record contract keyed by String field names, with typed setX/getX pairs for
 * primitives, String, byte arrays and java.sql date and time types. Alongside these sit
 * getCurrentX readers that share each getter's signature and an isCurrentlyNull beside isNull.
 * Results of save and delete come back as booleans, with tcError arrays holding detail, and
 * tcDataSetData is both accepted by loadDataSetData and returned by extractDataSetData. Two
 * initializers exist, and Object_initialize differs from initialize by taking two Strings before
 * the byte array.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Client view of the tcObject remote object. tcObjectDelegate is the client-side implementation:
 * it forwards each call to the matching x-suffixed method of tcObjectExtended with the caller's
 * wrapped context.
 */
public abstract interface tcObject
{
  /**
   * A primitive return cannot be null; isNull with the same field name separates a null value from
   * false.
   */
  public abstract boolean getBoolean(String field);

  public abstract byte getByte(String field);

  public abstract short getShort(String field);

  public abstract int getInt(String field);

  public abstract long getLong(String field);

  public abstract float getFloat(String field);

  public abstract double getDouble(String field);

  public abstract boolean save();

  public abstract void setBoolean(String field, boolean value);

  public abstract void setByte(String field, byte value);

  public abstract void setDouble(String field, double value);

  public abstract void setFloat(String field, float value);

  public abstract void setInt(String field, int value);

  public abstract void setLong(String field, long value);

  public abstract void setShort(String field, short value);

  public abstract boolean delete();

  /**
   * Takes one String and a byte array, whereas Object_initialize at the end takes two Strings and
   * a byte array; the arity keeps the two from being confused.
   */
  public abstract void initialize(String row, byte[] data);

  public abstract void setTimestamp(String field, Timestamp value);

  public abstract String getString(String field);

  public abstract Date getDate(String field);

  public abstract Time getTime(String field);

  public abstract void setTime(String field, Time time);

  public abstract Timestamp getTimestamp(String field);

  public abstract void setDate(String field, Date value);

  public abstract boolean isNull(String field);

  public abstract void setString(String field, String value);

  /**
   * A boolean flag rather than a typed value; reading it back goes through isNull or
   * isCurrentlyNull.
   */
  public abstract void setNull(String field, boolean isnull);

  public abstract int getDataType(String field);

  /**
   * getRejections and getErrors share the tcError[] return type, so the compiler cannot flag one
   * being used where the other was meant.
   */
  public abstract tcError[] getRejections();

  public abstract tcError[] getErrors();

  public abstract void setTableName(String table);

  public abstract String getTableName();

  public abstract void setKeyName(String key);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String field);

  public abstract byte getCurrentByte(String field);

  public abstract byte[] getByteArray(String field);

  public abstract byte[] getCurrentByteArray(String field);

  public abstract void setByteArray(String field, byte[] data);

  public abstract Date getCurrentDate(String field);

  public abstract double getCurrentDouble(String field);

  public abstract float getCurrentFloat(String field);

  public abstract int getCurrentInt(String field);

  public abstract long getCurrentLong(String field);

  public abstract short getCurrentShort(String field);

  public abstract String getCurrentString(String field);

  public abstract String getSqlText(String field);

  public abstract String getCurrentSqlText(String field);

  public abstract Time getCurrentTime(String field);

  public abstract Timestamp getCurrentTimestamp(String field);

  public abstract boolean isCurrentlyNull(String field);

  public abstract boolean hasColumn(String field);

  /**
   * Three independent booleans; the interface does not make them mutually exclusive, and
   * getSqlOperation gives a separate int reading.
   */
  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * Paired with extractDataSetData: one takes a tcDataSetData in and the other hands one back.
   */
  public abstract void loadDataSetData(tcDataSetData data);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String system);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  /**
   * byte roles[] is Java's C-style array declarator and declares the same type as byte[] roles.
   */
  public abstract void Object_initialize(String item, String representation, byte roles[]);
}
