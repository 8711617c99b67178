/*
 * Declares the same accessor set as tcRGSExtended, member for member and in the same order. Each
 * method addresses its target by a String object name passed on every call. Typed column reads and
 * writes take the column name first and the object name last, while the table, key and
 * source-system setters lead with the object name. The plain and getCurrent reads share
 * signatures, and savex and deletex report only a boolean.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * Every method is implicitly public and abstract, and none declares a checked exception.
 */
public interface tcRREExtended {

	public boolean getBooleanx(String columnName,String objectName);

	public byte getBytex(String columnName,String objectName);

	public short getShortx(String columnName,String objectName);

	public int getIntx(String columnName,String objectName);

	public long getLongx(String columnName,String objectName);

	public float getFloatx(String columnName,String objectName);

	/**
	 * A primitive double cannot be null, so the returned value by itself cannot show that a column
	 * has no value.
	 */
	public double getDoublex(String columnName,String objectName);

	/**
	 * Only a boolean is returned, and no detail of the save's outcome travels through the
	 * signature.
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
	 * byte value[] is the same as byte[] value. This shape also matches setByteArrayx.
	 */
	public void initializex(String columnName,byte value[],String objectName);

	public void setTimestampx(String columnName,java.sql.Timestamp value,String objectName);

	public String getStringx(String columnName,String objectName);

        public java.sql.Date getDatex(String columnName,String objectName);

        public java.sql.Time getTimex(String columnName,String objectName);

        public void setTimex(String columnName,java.sql.Time value,String objectName);

        public java.sql.Timestamp getTimestampx(String columnName,String objectName);

        /**
         * The parameter type is java.sql.Date, and a java.util.Date value must be converted before
         * it is passed.
         */
        public void setDatex(String columnName, java.sql.Date value, String objectName);

        public boolean isNullx(String columnName, String objectName);

        /**
         * All three parameters are Strings, so reordered arguments compile without complaint.
         */
        public void setStringx(String columnName, String value, String objectName);

	/**
	 * Same parameter shape as setBooleanx, so the compiler will not catch one called for the
	 * other.
	 */
	public void setNullx(String columnName,boolean isNull,String objectName);

	public int getDataTypex(String columnName, String objectName);

	public tcError[] getRejectionsx(String objectName);

	public tcError[] getErrorsx(String objectName);

	/**
	 * The object name is first and the table name second. A swap compiles because both are
	 * Strings.
	 */
	public void setTableNamex(String objectName, String tableName);

	public String getTableNamex(String objectName);

	public void setKeyNamex(String objectName, String keyName);

	public String getKeyNamex(String objectName);

	/**
	 * Identical in signature to getBooleanx, so only the name distinguishes the two.
	 */
	public boolean getCurrentBooleanx(String columnName,String objectName);

	public byte getCurrentBytex(String columnName,String objectName);

	public byte[] getByteArrayx(String columnName, String objectName);

	public byte[] getCurrentByteArrayx(String columnName, String objectName);

	public void setByteArrayx(String columnName, byte[] value, String objectName);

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
	 * Accepts a tcDataSetData for the named object, and extractDataSetDatax returns one under the
	 * same key.
	 */
	public void loadDataSetDatax(tcDataSetData data, String objectName);

	public tcDataSetData extractDataSetDatax(String objectName);

	public void setSourceSystemx(String objectName, String sourceSystem);

	public String getSourceSystemx(String objectName);

	public boolean okayToInsertx(String objectName);

	public boolean okayToUpdatex(String objectName);

	public boolean okayToDeletex(String objectName);

	/**
	 * Returns a plain int, with no constants for its values declared here.
	 */
	public int getSqlOperationx(String objectName);

}
