/*
 * Declares the same column and object-level accessors as tcRGSExtended, in the same order, with
 * each call keyed by a String object name. It then adds four members: a setter taking an array of
 * key names, an initializer that takes several column names with a single byte array, and a pair
 * that raises or lowers priority given only the object name. Column methods keep the column name
 * first and the object name last, while object-level setters lead with the object name.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * Implementations must supply all members, including the four trailing ones that tcRGSExtended
 * lacks. No method declares a checked exception.
 */
public interface tcRMLExtended {

	/**
	 * A primitive boolean result cannot express a null column, so the return value alone cannot
	 * show that a column has no value.
	 */
	public boolean getBooleanx(String columnName,String objectName);

	public byte getBytex(String columnName,String objectName);

	public short getShortx(String columnName,String objectName);

	public int getIntx(String columnName,String objectName);

	public long getLongx(String columnName,String objectName);

	public float getFloatx(String columnName,String objectName);

	public double getDoublex(String columnName,String objectName);

	/**
	 * The boolean is the only outcome the signature reports for the save.
	 */
	public boolean savex(String objectName);

	public void setBooleanx(String columnName,boolean value,String objectName);

	public void setBytex(String columnName,byte value,String objectName);

	public void setDoublex(String columnName,double value,String objectName);

	public void setFloatx(String columnName,float value,String objectName);

	public void setIntx(String columnName,int value,String objectName);

	public void setLongx(String columnName,long value,String objectName);

	public void setShortx(String columnName,short value,String objectName);

	public boolean deletex(String objectName);

	/**
	 * byte value[] is ordinary Java array syntax, equal to byte[] value. The column, byte array
	 * and object shape also matches setByteArrayx.
	 */
	public void initializex(String columnName,byte value[],String objectName);

	public void setTimestampx(String columnName,java.sql.Timestamp value,String objectName);

	public String getStringx(String columnName,String objectName);

        public java.sql.Date getDatex(String columnName,String objectName);

        public java.sql.Time getTimex(String columnName,String objectName);

        public void setTimex(String columnName,java.sql.Time value,String objectName);

        public java.sql.Timestamp getTimestampx(String columnName,String objectName);

        public void setDatex(String columnName, java.sql.Date value,String objectName);

        public boolean isNullx(String columnName,String objectName);

        public void setStringx(String columnName,String value,String objectName);

	/**
	 * isNull is a plain boolean, so this call has the same shape as setBooleanx and a mix-up
	 * compiles.
	 */
	public void setNullx(String columnName,boolean isNull,String objectName);

	public int getDataTypex(String columnName,String objectName);

	public tcError[] getRejectionsx(String objectName);

	public tcError[] getErrorsx(String objectName);

	/**
	 * Here the object name comes first and the table name second. Both are Strings, so reversed
	 * arguments still compile.
	 */
	public void setTableNamex(String objectName,String tableName);

	public String getTableNamex(String objectName);

	/**
	 * The object name comes first here, while setKeyNamesx takes its array first and the object
	 * name last.
	 */
	public void setKeyNamex(String objectName,String keyName);

	public String getKeyNamex(String objectName);

	public boolean getCurrentBooleanx(String columnName,String objectName);

	public byte getCurrentBytex(String columnName,String objectName);

	public byte[] getByteArrayx(String columnName,String objectName);

	public byte[] getCurrentByteArrayx(String columnName,String objectName);

	public void setByteArrayx(String columnName,byte[] value,String objectName);

	public java.sql.Date getCurrentDatex(String columnName,String objectName);

	public double getCurrentDoublex(String columnName,String objectName);

	public float getCurrentFloatx(String columnName,String objectName);

	public int getCurrentIntx(String columnName,String objectName);

	public long getCurrentLongx(String columnName,String objectName);

	public short getCurrentShortx(String columnName,String objectName);

	public String getCurrentStringx(String columnName,String objectName);

	public String getSqlTextx(String columnName,String objectName);

	public String getCurrentSqlTextx(String columnName,String objectName);

	public java.sql.Time getCurrentTimex(String columnName,String objectName);

	public java.sql.Timestamp getCurrentTimestampx(String columnName,String objectName);

	public boolean isCurrentlyNullx(String columnName,String objectName);

	public boolean hasColumnx(String columnName,String objectName);

	public boolean isInsertingx(String objectName);

	public boolean isUpdatingx(String objectName);

	public boolean isDeletingx(String objectName);

	public boolean hasErrorx(String objectName);

	/**
	 * This and extractDataSetDatax move a whole tcDataSetData in and out under the same
	 * objectName.
	 */
	public void loadDataSetDatax(tcDataSetData data,String objectName);

	public tcDataSetData extractDataSetDatax(String objectName);

	public void setSourceSystemx(String objectName, String sourceSystem);

	public String getSourceSystemx(String objectName);

	public boolean okayToInsertx(String objectName);

	public boolean okayToUpdatex(String objectName);

	public boolean okayToDeletex(String objectName);

	/**
	 * Returns an int with no constants for it declared in this interface.
	 */
	public int getSqlOperationx(String objectName);

	/**
	 * The parameter is called objName here, but it plays the same object-name role as objectName
	 * elsewhere.
	 */
	public void setKeyNamesx(String keyNames[], String objName);

	/**
	 * An array of column names is paired with one byte array rather than one array per column.
	 */
	public void LinkDataObj_initializex(String columnNames[], byte[] value, String objName);

	/**
	 * Takes no amount, so any step size is fixed by the implementation, and decreasePriorityx has
	 * the same shape.
	 */
	public void increasePriorityx(String objectName);

	public void decreasePriorityx(String objectName);
}
