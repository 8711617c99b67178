/*
 * Declares typed column reads and writes and object-level queries, each keyed on every call by a
 * String object name. It adds a key-name array setter, a multi-column initializer, and three
 * priority calls: an absolute setter taking an int and two relative calls taking only the object
 * name. Column methods take the column first and the object last. The plain and getCurrent reads
 * share signatures, and only savex and deletex report an outcome, as a boolean.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * No method has a throws clause, so implementations can signal failure only through return values
 * or unchecked exceptions.
 */
public interface tcRPWExtended{

	public boolean getBooleanx(String columnName,String objectName);

	public byte getBytex(String columnName,String objectName);

	public short getShortx(String columnName,String objectName);

	public int getIntx(String columnName,String objectName);

	public long getLongx(String columnName,String objectName);

	public float getFloatx(String columnName,String objectName);

	/**
	 * A primitive double result cannot hold null, so it cannot show on its own that a column has
	 * no value.
	 */
	public double getDoublex(String columnName,String objectName);

	/**
	 * The int priority comes first and the object name last, while setIntx puts its int between
	 * two Strings. No range for priority is declared here.
	 */
	public void setPriorityx(int priority,String objectName);

	/**
	 * savex returns a boolean and nothing else about the outcome.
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
	 * byte value[] is equivalent to byte[] value, and the call has the same shape as
	 * setByteArrayx.
	 */
	public void initializex(String columnName,byte value[],String objectName);

	public void setTimestampx(String columnName,java.sql.Timestamp value,String objectName);

	public String getStringx(String columnName,String objectName);

        public java.sql.Date getDatex(String columnName,String objectName);

        public java.sql.Time getTimex(String columnName,String objectName);

        public void setTimex(String columnName,java.sql.Time value,String objectName);

        public java.sql.Timestamp getTimestampx(String columnName,String objectName);

        /**
         * Passing a java.util.Date here needs conversion to java.sql.Date first, or it will not
         * compile.
         */
        public void setDatex(String columnName, java.sql.Date value, String objectName);

        public boolean isNullx(String columnName,String objectName);

        public void setStringx(String columnName,String value,String objectName);

	/**
	 * The shape matches setBooleanx exactly, so a call to the wrong one compiles silently.
	 */
	public void setNullx(String columnName,boolean isNull,String objectName);

	public int getDataTypex(String columnName,String objectName);

	public tcError[] getRejectionsx(String objectName);

	public tcError[] getErrorsx(String objectName);

	/**
	 * Object-level setters reverse the column setters' order: objectName first, then the value.
	 */
	public void setTableNamex(String objectName,String tableName);

	public String getTableNamex(String objectName);

	public void setKeyNamex(String objectName,String keyName);

	public String getKeyNamex(String objectName);

	/**
	 * Mirrors getBooleanx in parameters and return type, so the compiler cannot catch one used for
	 * the other.
	 */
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
	 * Takes a tcDataSetData for the named object, and extractDataSetDatax hands one back under the
	 * same key.
	 */
	public void loadDataSetDatax(tcDataSetData data,String objectName);

	public tcDataSetData extractDataSetDatax(String objectName);

	public void setSourceSystemx(String objectName, String sourceSystem);

	public String getSourceSystemx(String objectName);

	public boolean okayToInsertx(String objectName);

	public boolean okayToUpdatex(String objectName);

	public boolean okayToDeletex(String objectName);

	/**
	 * Returns a bare int, and no constants for it are declared here.
	 */
	public int getSqlOperationx(String objectName);

	/**
	 * The array leads and the object name trails, which is the opposite of setKeyNamex.
	 */
	public void setKeyNamesx(String keyNames[], String objName);

	public void LinkDataObj_initializex(String columnNames[],byte objData[], String objName);

	/**
	 * Unlike setPriorityx, this takes no value, so the step is fixed by the implementation.
	 * decreasePriorityx has the same shape.
	 */
	public void increasePriorityx(String objectName);

	public void decreasePriorityx(String objectName);
}
