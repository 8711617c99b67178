/*
 * Declares typed getters and setters, getCurrent variants, null checks, save and delete, error and
 * rejection lists, and tcDataSetData load and extract for an implementing class. The typed
 * accessors are addressed by a String key plus a table_name, while state and error queries use key
 * alone. Besides the initializer, it declares ADT_deleteATPEntriesx, which takes the same key and
 * table_name pair. Date and time values use java.sql.Date, Time and Timestamp, and no call order
 * is enforced.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

public abstract interface tcADTExtended {
	public abstract boolean getBooleanx(String key, String table_name);

	public abstract byte getBytex(String key, String table_name);

	public abstract short getShortx(String key, String table_name);

	public abstract int getIntx(String key, String table_name);

	public abstract long getLongx(String key, String table_name);

	public abstract float getFloatx(String key, String table_name);

	public abstract double getDoublex(String key, String table_name);

	/**
	 * savex takes one String named counter rather than key, and no table_name; the boolean it
	 * returns is its only reported outcome.
	 */
	public abstract boolean savex(String counter);

	public abstract void setBooleanx(String key, boolean value, String table_name);

	public abstract void setBytex(String key, byte value, String table_name);

	public abstract void setDoublex(String key, double value, String table_name);

	public abstract void setFloatx(String key, float value, String table_name);

	public abstract void setIntx(String key, int value, String table_name);

	public abstract void setLongx(String key, long value, String table_name);

	public abstract void setShortx(String key, short value, String table_name);

	public abstract boolean deletex(String counter);

	/**
	 * The byte array comes before table_name here, while ADT_initializex takes table_name first,
	 * then the array, then key_name.
	 */
	public abstract void initializex(String key, byte[] initValues, String table_name);

	public abstract void setTimestampx(String key, Timestamp value, String table_name);

	public abstract String getStringx(String key, String table_name);

	public abstract Date getDatex(String key, String table_name);

	public abstract Time getTimex(String key, String table_name);

	public abstract void setTimex(String key, Time value, String table_name);

	public abstract Timestamp getTimestampx(String key, String table_name);

	public abstract void setDatex(String key, Date value, String table_name);

	public abstract boolean isNullx(String key, String table_name);

	public abstract void setStringx(String key, String value, String table_name);

	/**
	 * setNullx sets a boolean flag rather than a typed value; isNullx and isCurrentlyNullx read
	 * with the same key and table_name.
	 */
	public abstract void setNullx(String key, boolean value, String table_name);

	public abstract int getDataTypex(String key, String table_name);

	public abstract tcError[] getRejectionsx(String key);

	public abstract tcError[] getErrorsx(String key);

	/**
	 * setTableNamex and setKeyNamex take the new name first and key second, the reverse of their
	 * getters' single key parameter; swapped Strings still compile.
	 */
	public abstract void setTableNamex(String name, String key);

	public abstract String getTableNamex(String key);

	public abstract void setKeyNamex(String name, String key);

	public abstract String getKeyNamex(String key);

	public abstract boolean getCurrentBooleanx(String key, String table_name);

	public abstract byte getCurrentBytex(String key, String table_name);

	public abstract byte[] getByteArrayx(String key, String table_name);

	public abstract byte[] getCurrentByteArrayx(String key, String table_name);

	public abstract void setByteArrayx(String key, byte bytes[], String table_name);

	public abstract Date getCurrentDatex(String key, String table_name);

	public abstract double getCurrentDoublex(String key, String table_name);

	public abstract float getCurrentFloatx(String key, String table_name);

	public abstract int getCurrentIntx(String key, String table_name);

	public abstract long getCurrentLongx(String key, String table_name);

	public abstract short getCurrentShortx(String key, String table_name);

	public abstract String getCurrentStringx(String key, String table_name);

	public abstract String getSqlTextx(String key, String table_name);

	public abstract String getCurrentSqlTextx(String key, String table_name);

	public abstract Time getCurrentTimex(String key, String table_name);

	public abstract Timestamp getCurrentTimestampx(String key, String table_name);

	public abstract boolean isCurrentlyNullx(String key, String table_name);

	public abstract boolean hasColumnx(String key, String table_name);

	/**
	 * These state queries and the okayTo methods take only key and return a boolean, with no
	 * table_name to narrow them.
	 */
	public abstract boolean isInsertingx(String key);

	public abstract boolean isUpdatingx(String key);

	public abstract boolean isDeletingx(String key);

	public abstract boolean hasErrorx(String key);

	public abstract void loadDataSetDatax(tcDataSetData dataSetData, String key);

	public abstract tcDataSetData extractDataSetDatax(String key);

	public abstract void setSourceSystemx(String key, String sysName);

	public abstract String getSourceSystemx(String key);

	public abstract boolean okayToInsertx(String key);

	public abstract boolean okayToUpdatex(String key);

	public abstract boolean okayToDeletex(String key);

	public abstract int getSqlOperationx(String key);

	public abstract void ADT_initializex(String key, String table_name, byte initValues[], String key_name);

	/**
	 * Same addressing as a typed getter, but the return is void, so the caller receives no count
	 * or success flag from it.
	 */
	public abstract void ADT_deleteATPEntriesx(String key, String table_name);
}
