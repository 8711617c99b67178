/*
 * Declares typed get and set access by name and table name, and adds a group of String-array
 * queries addressed by class name, path, directory or option string. No fields are declared, so
 * any state the calls share is held by the implementing class. The value accessors, Current
 * getters, tcDataSetData load and extract, and name-only status checks follow the same shape as
 * the other typed interfaces. The class-oriented members return names, parameter lists, return
 * types and int modifier codes. introspectAPIx takes five arguments and returns a boolean. Every
 * method is abstract, so behaviour and call order are left to the implementing class.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * A concrete implementing class must provide every method below, including the class and path
 * queries.
 */
public interface tcADPExtended
{
  public abstract boolean getBooleanx(String name, String tableName);

  public abstract byte getBytex(String name, String tableName);

  public abstract short getShortx(String name, String tableName);

  public abstract int getIntx(String name, String tableName);

  public abstract long getLongx(String name, String tableName);

  public abstract float getFloatx(String name, String tableName);

  public abstract double getDoublex(String name, String tableName);

  /**
   * getClassesx is the only method here taking three Strings, with optionString after the usual
   * name and table name, and it returns a String array.
   */
  public abstract String[] getClassesx(String name, String tableName, String optionString);

  /**
   * getConstructorsx and getMethodsx take only a name and return String arrays.
   */
  public abstract String[] getConstructorsx(String name);

  public abstract String[] getMethodsx(String name);

  public abstract boolean savex(String name);

  public abstract void setBooleanx(String name, boolean value, String tableName);

  public abstract void setBytex(String name, byte value, String tableName);

  public abstract void setDoublex(String name, double value, String tableName);

  public abstract void setFloatx(String name, float value, String tableName);

  public abstract void setIntx(String name, int value, String tableName);

  public abstract void setLongx(String name, long value, String tableName);

  public abstract void setShortx(String name, short value, String tableName);

  /**
   * deletex and deleteAdapterx both take a single String and return a boolean, so their different
   * names are what keeps the signatures distinct.
   */
  public abstract boolean deletex(String name);

  public abstract void initializex(String name, byte[] value, String tableName);

  public abstract void setTimestampx(String name, Timestamp value, String tableName);

  public abstract String getStringx(String name, String tableName);

  /**
   * getJarFilesx returns a String array for a name, with no table argument.
   */
  public abstract String[] getJarFilesx(String name);

  public abstract Date getDatex(String name, String tableName);

  public abstract Time getTimex(String name, String tableName);

  public abstract void setTimex(String name, Time value, String tableName);

  public abstract Timestamp getTimestampx(String name, String tableName);

  public abstract void setDatex(String name, Date value, String tableName);

  /**
   * getErrorMessagex and getStatusx return a single String for a name, next to the tcError arrays
   * returned by getErrorsx and getRejectionsx.
   */
  public abstract String getErrorMessagex(String name);

  /**
   * The primitive getters cannot return null, so isNullx and isCurrentlyNullx are the boolean
   * checks for a null value.
   */
  public abstract boolean isNullx(String name, String tableName);

  public abstract void setStringx(String name, String value, String tableName);

  public abstract String getStatusx(String name);

  public abstract void setNullx(String name, boolean value, String tableName);

  /**
   * getDataTypex returns an int code with no named constants in this interface.
   */
  public abstract int getDataTypex(String name, String tableName);

  public abstract tcError[] getRejectionsx(String name);

  public abstract tcError[] getErrorsx(String name);

  public abstract void setTableNamex(String name, String value);

  public abstract String getTableNamex(String name);

  public abstract void setKeyNamex(String name, String value);

  public abstract String getKeyNamex(String name);

  /**
   * Each Current getter has the same parameters and return type as a plain getter, so the two
   * families take identical arguments.
   */
  public abstract boolean getCurrentBooleanx(String name, String tableName);

  public abstract byte getCurrentBytex(String name, String tableName);

  public abstract byte[] getByteArrayx(String name, String tableName);

  public abstract byte[] getCurrentByteArrayx(String name, String tableName);

  public abstract void setByteArrayx(String name, byte[] value, String tableName);

  public abstract Date getCurrentDatex(String name, String tableName);

  public abstract double getCurrentDoublex(String name, String tableName);

  public abstract float getCurrentFloatx(String name, String tableName);

  public abstract int getCurrentIntx(String name, String tableName);

  public abstract long getCurrentLongx(String name, String tableName);

  public abstract short getCurrentShortx(String name, String tableName);

  public abstract String getCurrentStringx(String name, String tableName);

  public abstract String getSqlTextx(String name, String tableName);

  public abstract String getCurrentSqlTextx(String name, String tableName);

  public abstract Time getCurrentTimex(String name, String tableName);

  public abstract Timestamp getCurrentTimestampx(String name, String tableName);

  public abstract boolean isCurrentlyNullx(String name, String tableName);

  public abstract boolean hasColumnx(String name, String tableName);

  public abstract boolean isInsertingx(String name);

  public abstract boolean isUpdatingx(String name);

  public abstract boolean isDeletingx(String name);

  public abstract boolean hasErrorx(String name);

  /**
   * loadDataSetDatax and extractDataSetDatax are the only members using tcDataSetData, both keyed
   * by table name alone.
   */
  public abstract void loadDataSetDatax(tcDataSetData data, String tableName);

  public abstract tcDataSetData extractDataSetDatax(String tableName);

  /**
   * getSourceSystemx takes only the table name, while setSourceSystemx also takes a name first.
   */
  public abstract void setSourceSystemx(String name, String tableName);

  public abstract String getSourceSystemx(String tableName);

  public abstract boolean okayToInsertx(String name);

  public abstract boolean okayToUpdatex(String name);

  public abstract boolean okayToDeletex(String name);

  public abstract int getSqlOperationx(String name);

  /**
   * getClassModifierTypex and getMethodModifierTypex return int codes, and no constants for their
   * values are declared here.
   */
  public abstract int getClassModifierTypex(String name);

  /**
   * introspectAPIx takes four Strings and a boolean, and no name or table-name argument; its
   * Strings are matched by position, so swapping resType, successString, delimString or timing
   * still compiles.
   */
  public abstract boolean introspectAPIx(String resType, String successString, String delimString, boolean ignoreClassMatch, String timing);

  /**
   * This is the only method that takes an int argument: it selects by index within className,
   * while getMethodReturnTypex and the parameter queries select by name.
   */
  public abstract int getMethodModifierTypex(int index, String className);

  /**
   * getConstructorParametersx and getMethodParametersx take a name and then a class name, the
   * reverse of getMethodModifierTypex, which takes its index first and className second.
   */
  public abstract String[] getConstructorParametersx(String name, String className);

  public abstract String[] getMethodParametersx(String name, String className);

  /**
   * getMethodNamesx and getConstructorNamesx take only the class name and return String arrays.
   */
  public abstract String[] getMethodNamesx(String className);

  public abstract String[] getConstructorNamesx(String className);

  public abstract String getMethodReturnTypex(String name, String className);

  public abstract boolean deleteAdapterx(String name);

  /**
   * getUtilClassesInPathx and getXLApiClassesInPathx take one String and return String arrays.
   */
  public abstract String[] getUtilClassesInPathx(String name);

  public abstract String[] getXLApiClassesInPathx(String name);

  /**
   * getClassFilesInDirx takes a directory path and a control string, and returns a String array.
   */
  public abstract String[] getClassFilesInDirx(String dirPath, String controlString);
}
