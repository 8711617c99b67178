/*
 * Declares exactly the same method signatures, in the same order, as tcRGMExtended, and matches
 * tcQUMExtended on names and parameter types. The methods give typed access to columns by name,
 * save and delete with a boolean result, two tcError arrays, table and key naming, and
 * tcDataSetData import and export. The java.sql date and time types are fully qualified because
 * only tcDataSetData and tcError are imported. String and java.lang.String are used
 * interchangeably, since they are the same class. Each method takes a trailing String named
 * method. There are no fields or bodies, so the implementer alone defines any required order of
 * calls.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

public interface tcRGPExtended {

	/**
	 * Primitive results like this boolean can never be null, so a null column must be found
	 * through isNullx or isCurrentlyNullx instead.
	 */
	public abstract boolean getBooleanx(String columnName, String method);

	public abstract byte getBytex(String columnName, java.lang.String method);

	public abstract short getShortx(String columnName, java.lang.String method);

	public abstract int getIntx(String columnName, java.lang.String method);

	public abstract long getLongx(String columnName, java.lang.String method);

	public abstract float getFloatx(String columnName, java.lang.String method);

	public abstract double getDoublex(String columnName, java.lang.String method);

	/**
	 * The result is a boolean only. getErrorsx and getRejectionsx are the only methods that expose
	 * tcError values.
	 */
	public abstract boolean savex(java.lang.String method);

	public abstract void setBooleanx(String columnName, boolean value, String method);

	public abstract void setBytex(String columnName, byte value, java.lang.String method);

	public abstract void setDoublex(String columnName, double value, java.lang.String method);

	public abstract void setFloatx(String columnName, float value, java.lang.String method);

	public abstract void setIntx(String columnName, int value, java.lang.String method);

	public abstract void setLongx(String columnName, long value, java.lang.String method);

	public abstract void setShortx(String columnName, short value, java.lang.String method);

	public abstract boolean deletex(java.lang.String method);

	/**
	 * It takes the table name with the key in raw byte form rather than as typed column values.
	 */
	public abstract void initializex(String tableName, byte keyValues[], String method);

	/**
	 * Timestamp is written with its full java.sql package name because that package is not
	 * imported in this file.
	 */
	public abstract void setTimestampx(String columnName, java.sql.Timestamp value,
			String method);

	public abstract String getStringx(String columnName, java.lang.String method);

	public abstract java.sql.Date getDatex(String columnName, java.lang.String method);

	public abstract java.sql.Time getTimex(String columnName, java.lang.String method);

	public abstract void setTimex(String columnName, java.sql.Time value,
			java.lang.String method);

	public abstract java.sql.Timestamp getTimestampx(String columnName,
			java.lang.String method);

	public abstract void setDatex(String columnName, java.sql.Date value,
			java.lang.String method);

	public abstract boolean isNullx(String columnName, java.lang.String method);

	public abstract void setStringx(String columnName, String value, java.lang.String method);

	/**
	 * A single boolean drives both marking and unmarking the column as null.
	 */
	public abstract void setNullx(String columnName, boolean isNull, java.lang.String method);

	public abstract int getDataTypex(String columnName, java.lang.String method);

	/**
	 * Two separate tcError arrays are returned, one for rejections and one for errors, while
	 * hasErrorx gives only a boolean.
	 */
	public abstract tcError[] getRejectionsx(java.lang.String method);

	public abstract tcError[] getErrorsx(java.lang.String method);

	public abstract void setTableNamex(String tableName, java.lang.String method);

	public abstract String getTableNamex(java.lang.String method);

	public abstract void setKeyNamex(String primaryKey, java.lang.String method);

	public abstract String getKeyNamex(java.lang.String method);

	/**
	 * Each plain getter is paired with a Current form that has the same parameter list and return
	 * type.
	 */
	public abstract boolean getCurrentBooleanx(String columnName, java.lang.String method);

	public abstract byte getCurrentBytex(String columnName, java.lang.String method);

	public abstract byte[] getByteArrayx(String columnName, java.lang.String method);

	public abstract byte[] getCurrentByteArrayx(String columnName, java.lang.String method);

	public abstract void setByteArrayx(String columnName, byte value[],
			java.lang.String method);

	public abstract java.sql.Date getCurrentDatex(String columnName, java.lang.String method);

	public abstract double getCurrentDoublex(String columnName, java.lang.String method);

	public abstract float getCurrentFloatx(String columnName, java.lang.String method);

	public abstract int getCurrentIntx(String columnName, java.lang.String method);

	public abstract long getCurrentLongx(String columnName, java.lang.String method);

	public abstract short getCurrentShortx(String columnName, java.lang.String method);

	public abstract String getCurrentStringx(String columnName, java.lang.String method);

	/**
	 * Only getters exist for SQL text. No setter for it is declared.
	 */
	public abstract String getSqlTextx(String columnName, java.lang.String method);

	public abstract String getCurrentSqlTextx(String columnName, java.lang.String method);

	public abstract java.sql.Time getCurrentTimex(String columnName, java.lang.String method);

	public abstract java.sql.Timestamp getCurrentTimestampx(String columnName,
			java.lang.String method);

	public abstract boolean isCurrentlyNullx(String columnName, java.lang.String method);

	public abstract boolean hasColumnx(String columnName, java.lang.String method);

	public abstract boolean isInsertingx(java.lang.String method);

	public abstract boolean isUpdatingx(java.lang.String method);

	public abstract boolean isDeletingx(java.lang.String method);

	public abstract boolean hasErrorx(java.lang.String method);

	/**
	 * The tcDataSetData pair moves a whole record set in and out in one call each.
	 */
	public abstract void loadDataSetDatax(tcDataSetData dataSetData,
			java.lang.String method);

	public abstract tcDataSetData extractDataSetDatax(java.lang.String method);

	public abstract void setSourceSystemx(String systemName, java.lang.String method);

	public abstract String getSourceSystemx(java.lang.String method);

	/**
	 * The three okayTo checks are separate boolean queries, apart from isInsertingx, isUpdatingx
	 * and isDeletingx.
	 */
	public abstract boolean okayToInsertx(java.lang.String method);

	public abstract boolean okayToUpdatex(java.lang.String method);

	public abstract boolean okayToDeletex(java.lang.String method);

	/**
	 * This returns a plain int, and no named values for it are declared in this interface.
	 */
	public abstract int getSqlOperationx(java.lang.String method);

	/**
	 * Several key names can be set here, but getKeyNamex reads back only one.
	 */
	public abstract void setKeyNamesx(String[] keyNames, java.lang.String method);

	/**
	 * It takes an array of names with the byte array, unlike initializex, which takes a single
	 * table name.
	 */
	public abstract void LinkDataObj_initializex(String[] names, byte[] dataObjectBytes,
			String method);
}
