/*
 * Declares typed per-column get and set methods addressed by column name, together with save and
 * delete calls that return a boolean, null flags, tcError lists, table and key naming, and
 * tcDataSetData transfer. Its methods follow tcQUMExtended through getSqlOperationx, with two
 * differences: it lacks setKeyNamesx and LinkDataObj_initializex, and it adds RES_initializex as
 * its own entry point. Every method takes a trailing String, which savex names methodName and the
 * others name method. Being an interface with no fields or bodies, it leaves every ordering rule
 * to its implementer, and with no throws clauses it allows no checked exceptions.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

public interface tcRESExtended {

	/**
	 * The primitive getters cannot return null, so a caller must check isNullx or isCurrentlyNullx
	 * to tell a null column from a real value.
	 */
	public boolean getBooleanx(String columnName, String method);

	public byte getBytex(String columnName, String method);

	public short getShortx(String columnName, String method);

	public int getIntx(String columnName, String method);

	public long getLongx(String columnName, String method);

	public float getFloatx(String columnName, String method);

	public double getDoublex(String columnName, String method);

	/**
	 * Only the parameter name differs from the other methods. The outcome is the boolean alone,
	 * and getErrorsx and getRejectionsx are the only sources of tcError detail.
	 */
	public boolean savex(String methodName);

	public void setBooleanx(String columnName, boolean value, String method);

	public void setBytex(String columnName, byte value, String method);

	public void setDoublex(String columnName, double value, String method);

	public void setFloatx(String columnName, float value, String method);

	public void setIntx(String columnName, int value, String method);

	public void setLongx(String columnName, long value, String method);

	public void setShortx(String columnName, short value, String method);

	public boolean deletex(String method);

	/**
	 * The key is passed as bytes rather than as typed values.
	 */
	public void initializex(String tableName, byte[] keyValues, String method);

	public void setTimestampx(String columnName, Timestamp value, String method);

	public String getStringx(String columnName, String method);

	public Date getDatex(String columnName, String method);

	public Time getTimex(String columnName, String method);

	public void setTimex(String columnName, Time value, String method);

	public Timestamp getTimestampx(String columnName, String method);

	public void setDatex(String columnName, Date value, String method);

	public boolean isNullx(String columnName, String method);

	public void setStringx(String columnName, String value, String method);

	/**
	 * One boolean both sets and clears the null mark for the named column.
	 */
	public void setNullx(String columnName, boolean isNull, String method);

	public int getDataTypex(String columnName, String method);

	public tcError[] getRejectionsx(String method);

	public tcError[] getErrorsx(String method);

	public void setTableNamex(String tableName, String method);

	public String getTableNamex(String method);

	public void setKeyNamex(String primaryKey, String method);

	public String getKeyNamex(String method);

	/**
	 * Each plain getter has a Current counterpart taking the same arguments and returning the same
	 * type.
	 */
	public boolean getCurrentBooleanx(String columnName, String method);

	public byte getCurrentBytex(String columnName, String method);

	public byte[] getByteArrayx(String columnName, String method);

	public byte[] getCurrentByteArrayx(String columnName, String method);

	public void setByteArrayx(String columnName, byte[] value, String method);

	public Date getCurrentDatex(String columnName, String method);

	public double getCurrentDoublex(String columnName, String method);

	public float getCurrentFloatx(String columnName, String method);

	public int getCurrentIntx(String columnName, String method);

	public long getCurrentLongx(String columnName, String method);

	public short getCurrentShortx(String columnName, String method);

	public String getCurrentStringx(String columnName, String method);

	/**
	 * No setter exists for SQL text, only these two getters.
	 */
	public String getSqlTextx(String columnName, String method);

	public String getCurrentSqlTextx(String columnName, String method);

	public Time getCurrentTimex(String columnName, String method);

	public Timestamp getCurrentTimestampx(String columnName, String method);

	public boolean isCurrentlyNullx(String columnName, String method);

	public boolean hasColumnx(String columnName, String method);

	public boolean isInsertingx(String method);

	public boolean isUpdatingx(String method);

	public boolean isDeletingx(String method);

	public boolean hasErrorx(String method);

	public void loadDataSetDatax(tcDataSetData dataSetData, String method);

	public tcDataSetData extractDataSetDatax(String method);

	public void setSourceSystemx(String systemName, String method);

	public String getSourceSystemx(String method);

	/**
	 * The three okayTo booleans are declared separately from the isInserting, isUpdating and
	 * isDeleting queries, and each returns its own answer.
	 */
	public boolean okayToInsertx(String method);

	public boolean okayToUpdatex(String method);

	public boolean okayToDeletex(String method);

	/**
	 * The returned int has no named constants in this interface.
	 */
	public int getSqlOperationx(String method);

	/**
	 * Unlike initializex, which takes a table name and key bytes, this call also takes a primary
	 * key name and passes the data as a byte array. With setKeyNamesx absent here, this is the
	 * only call that takes a key name together with the data.
	 */
	public void RES_initializex(String tableName, String primaryKey,
			byte[] dataObjectBytes, String method);

}
