/*
 * Declares per-column typed accessors and object-level queries, with each call naming its target
 * through a String object name. Its member list matches tcRMLExtended, including the key-name
 * array setter, the multi-column initializer and the two priority calls. It differs only in naming
 * the initializer's byte array objData. Reads pair a plain and a getCurrent form with matching
 * signatures, and the boolean-returning savex and deletex are the only operations that report an
 * outcome.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * None of these methods declare checked exceptions, so callers see failures only as return values
 * or unchecked exceptions.
 */
public interface tcROPExtended{

	public boolean getBooleanx(String columnName,String objectName);

	public byte getBytex(String columnName,String objectName);

	public short getShortx(String columnName,String objectName);

	public int getIntx(String columnName,String objectName);

	public long getLongx(String columnName,String objectName);

	public float getFloatx(String columnName,String objectName);

	/**
	 * Returns a primitive double, which cannot carry null. Whether the column is null has to be
	 * asked through a separate call.
	 */
	public double getDoublex(String columnName,String objectName);

	/**
	 * The boolean result is all the signature reports about the save.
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
	 * The byte value[] declarator equals byte[] value. The shape is the same as setByteArrayx, so
	 * the two can be confused without a compile error.
	 */
	public void initializex(String columnName,byte value[],String objectName);

	public void setTimestampx(String columnName,java.sql.Timestamp value,String objectName);

	public String getStringx(String columnName,String objectName);

        public java.sql.Date getDatex(String columnName,String objectName);

        public java.sql.Time getTimex(String columnName,String objectName);

        public void setTimex(String columnName,java.sql.Time value,String objectName);

        public java.sql.Timestamp getTimestampx(String columnName,String objectName);

        /**
         * java.sql.Date is required, and a java.util.Date argument will not compile without
         * conversion.
         */
        public void setDatex(String columnName, java.sql.Date value,String objectName);

        public boolean isNullx(String columnName,String objectName);

        /**
         * columnName, value and objectName are all Strings, so any permutation of them compiles.
         */
        public void setStringx(String columnName,String value,String objectName);

	/**
	 * setNullx takes column, boolean and object, exactly like setBooleanx, so the wrong call still
	 * compiles.
	 */
	public void setNullx(String columnName,boolean isNull,String objectName);

	public int getDataTypex(String columnName,String objectName);

	public tcError[] getRejectionsx(String objectName);

	public tcError[] getErrorsx(String objectName);

	/**
	 * The object name comes first, then the table name, which is the opposite order from the
	 * column methods.
	 */
	public void setTableNamex(String objectName,String tableName);

	public String getTableNamex(String objectName);

	public void setKeyNamex(String objectName,String keyName);

	public String getKeyNamex(String objectName);

	/**
	 * The signature is identical to getBooleanx, so only the name separates the two reads.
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

	public void loadDataSetDatax(tcDataSetData data,String objectName);

	/**
	 * This returns a tcDataSetData for an object, and loadDataSetDatax takes one for the same key.
	 */
	public tcDataSetData extractDataSetDatax(String objectName);

	public void setSourceSystemx(String objectName, String sourceSystem);

	public String getSourceSystemx(String objectName);

	public boolean okayToInsertx(String objectName);

	public boolean okayToUpdatex(String objectName);

	public boolean okayToDeletex(String objectName);

	public int getSqlOperationx(String objectName);

	/**
	 * The array comes first and the object name last, the reverse of setKeyNamex.
	 */
	public void setKeyNamesx(String keyNames[], String objName);

	/**
	 * The byte array is named objData here. There is one array for all the listed column names.
	 */
	public void LinkDataObj_initializex(String columnNames[],byte objData[], String objName);

	/**
	 * No amount is passed, so how far priority moves is fixed by the implementation.
	 */
	public void increasePriorityx(String objectName);

	public void decreasePriorityx(String objectName);
}
