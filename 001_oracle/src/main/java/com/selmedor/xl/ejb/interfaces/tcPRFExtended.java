/*
 * Declares typed column access scoped by table name: getters and setters for strings, java.sql
 * dates and times, byte arrays and primitives, null handling, save and delete, tcError lookups,
 * current-value reads and operation checks. Being an interface with no fields or default methods,
 * it fixes only signatures, so any shared state and any required call order come from the
 * implementing class. Its members are the same as those of tcOUGExtended, tcPUGExtended and
 * tcPWPExtended.
 */
package com.selmedor.xl.ejb.interfaces;

public interface tcPRFExtended {
	/**
	 * Null state is read here and written by setNullx, which takes a boolean flag rather than a
	 * value.
	 */
	boolean isNullx (String columnName, String tableName);
	/**
	 * Each setter takes (column, value, table) and each getter takes (column, table).
	 */
	void setStringx (String columnName, String Data, String tableName);
	void setNullx (String columnName, boolean isNull, String tableName);
	String getStringx (String columnName, String tableName);
	java.sql.Time getTimex (String columnName, String tableName);
	void setTimex (String columnName, java.sql.Time Data, String tableName);
	java.sql.Timestamp getTimestampx (String columnName, String tableName);
	void setTimestampx (String columnName, java.sql.Timestamp Data, String tableName);
	java.sql.Date getDatex (String columnName, String tableName);
	void setDatex (String columnName, java.sql.Date Data, String tableName);
	byte getBytex (String columnName, String tableName);
	void setBytex (String columnName, byte Data, String tableName);
	byte[] getByteArrayx (String columnNmae, String tableName);
	void setByteArrayx (String columnName, byte[] Data, String tableName);
	short getShortx (String columnName, String tableName);
	void setShortx (String columnName, short Data, String tableName);
	int getIntx (String columnName, String tableName);
	void setIntx (String columnName, int Data, String tableName);
	long getLongx (String columnName, String tableName);
	void setLongx (String columnName, long Data, String tableName);
	float getFloatx (String columnName, String tableName);
	void setFloatx (String columnName, float Data, String tableName);
	double getDoublex (String columnName, String tableName);
	void setDoublex (String columnName, double Data, String tableName);
	boolean getBooleanx (String columnName, String tableName);
	void setBooleanx (String columnName, boolean Data, String tableName);
	/**
	 * Reports the column type as an int, leaving its codes to the implementation.
	 */
	int getDataTypex (String columnName, String tableName);
	/**
	 * Saving and deleting take a table name only and return a boolean.
	 */
	boolean savex (String tableName);
	boolean deletex (String tableName);
	/**
	 * Errors and rejections are read through separate calls, each returning tcError entries as an
	 * array.
	 */
	com.selmedor.xl.orb.dataaccess.tcError[] getErrorsx (String tableName);
	com.selmedor.xl.orb.dataaccess.tcError[] getRejectionsx (String tableName);
	/**
	 * These table-name and key-name accessors take an objectKey instead of a table name.
	 */
	void setTableNamex (String tableName, String objectKey);
	String getTableNamex (String objectKey);
	void setKeyNamex (String keyName, String objectKey);
	String getKeyNamex (String objectKey);
	/**
	 * The getCurrent methods take the same arguments as the typed getters and have no setters.
	 */
	String getCurrentStringx (String columnName, String tableName);
	java.sql.Time getCurrentTimex (String columnName, String tableName);
	java.sql.Timestamp getCurrentTimestampx (String columnName, String tableName);
	java.sql.Date getCurrentDatex (String columnName, String tableName);
	byte getCurrentBytex (String columnName, String tableName);
	byte[] getCurrentByteArrayx (String columnName, String tableName);
	short getCurrentShortx (String columnName, String tableName);
	int getCurrentIntx (String columnName, String tableName);
	long getCurrentLongx (String columnName, String tableName);
	float getCurrentFloatx (String columnName, String tableName);
	double getCurrentDoublex (String columnName, String tableName);
	boolean getCurrentBooleanx (String columnName, String tableName);
	/**
	 * Plain and current SQL text reads follow the same pairing as the typed getters.
	 */
	String getSqlTextx (String columnName, String tableName);
	String getCurrentSqlTextx (String columnName, String tableName);
	boolean isCurrentlyNullx (String columnName, String tableName);
	boolean hasColumnx (String columnName, String tableName);
	/**
	 * Table operation state is given as booleans here and as an int by getSqlOperationx.
	 */
	boolean isInsertingx (String tableName);
	boolean isUpdatingx (String tableName);
	boolean isDeletingx (String tableName);
	boolean hasErrorx (String tableName);
	/**
	 * One call loads a tcDataSetData into a table and the other extracts one from it.
	 */
	void loadDataSetDatax (com.selmedor.xl.orb.dataaccess.tcDataSetData data, String tableName);
	com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetDatax (String tableName);
	void setSourceSystemx (String sourceSystem, String tableName);
	String getSourceSystemx (String tableName);
	boolean okayToInsertx (String tableName);
	boolean okayToUpdatex (String tableName);
	boolean okayToDeletex (String tableName);
	int getSqlOperationx (String tableName);
	/**
	 * Sets an array of key names per table, unlike setKeyNamex, which takes one name and an
	 * objectKey.
	 */
	void setKeyNamesx (String[] keyNames, String tableName);
	void LinkDataObj_initializex(String[] keyNames, byte[] data, String tableName);
	/**
	 * Unlike most members, tableName comes first here, followed by a byte-array key value and a
	 * context string.
	 */
	void initializex(String tableName, byte[] keyValue, String context);
}
