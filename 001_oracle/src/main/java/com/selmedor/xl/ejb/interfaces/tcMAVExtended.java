/*
 * Declares the shared typed get/set contract with its parameters named: the leading String is
 * called branch. It adds setKeyNamesx and LinkDataObj_initializex, the same two operations
 * declared in tcFUGExtended. Getters take branch and a second String, setters put the value
 * between branch and that String, and single-argument methods take branch alone. In
 * loadDataSetDatax and the two additions, branch comes last instead of first. Every method
 * declares tcUtilDataException.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

// Referenced classes of package com.selmedor.xl.ejb.interfaces:
//            tcUtilDataException

public interface tcMAVExtended
{
    /**
     * branch comes first and the second String follows. A primitive boolean result cannot be null,
     * and isNullx takes the same pair and returns a boolean.
     */
    public abstract boolean getBooleanx(String branch, String s)
    throws tcUtilDataException;

	public abstract byte getBytex(String branch, String s)
    throws tcUtilDataException;

	public abstract short getShortx(String branch, String s)
    throws tcUtilDataException;

	public abstract int getIntx(String branch, String s)
    throws tcUtilDataException;

	public abstract long getLongx(String branch, String s)
    throws tcUtilDataException;

	public abstract float getFloatx(String branch, String s)
    throws tcUtilDataException;

	public abstract double getDoublex(String branch, String s)
    throws tcUtilDataException;

	/**
	 * savex receives branch alone and returns a boolean, as does deletex.
	 */
	public abstract boolean savex(String branch)
    throws tcUtilDataException;

	/**
	 * Setters keep branch first, place the value in the middle and end with the getter's second
	 * String. setBooleanx(branch, true, s) thus mirrors getBooleanx(branch, s).
	 */
	public abstract void setBooleanx(String branch, boolean flag, String s)
    throws tcUtilDataException;

	public abstract void setBytex(String branch, byte byte0, String s)
    throws tcUtilDataException;

	public abstract void setDoublex(String branch, double d, String s)
    throws tcUtilDataException;

	public abstract void setFloatx(String branch, float f, String s)
    throws tcUtilDataException;

	public abstract void setIntx(String branch, int i, String s)
    throws tcUtilDataException;

	public abstract void setLongx(String branch, long l, String s)
    throws tcUtilDataException;

	public abstract void setShortx(String branch, short word0, String s)
    throws tcUtilDataException;

	public abstract boolean deletex(String branch)
    throws tcUtilDataException;

	/**
	 * initializex puts a byte array between branch and the trailing String.
	 * LinkDataObj_initializex replaces branch with an array of keys and moves branch to the end.
	 */
	public abstract void initializex(String branch, byte abyte0[], String s)
    throws tcUtilDataException;

	public abstract void setTimestampx(String branch, Timestamp timestamp, String s)
    throws tcUtilDataException;

	public abstract String getStringx(String branch, String s)
    throws tcUtilDataException;

	/**
	 * Date here is java.sql.Date through the import, so java.util.Date values need converting
	 * before setDatex.
	 */
	public abstract Date getDatex(String branch, String s)
    throws tcUtilDataException;

	public abstract Time getTimex(String branch, String s)
    throws tcUtilDataException;

	public abstract void setTimex(String branch, Time time, String s)
    throws tcUtilDataException;

	public abstract Timestamp getTimestampx(String branch, String s)
    throws tcUtilDataException;

	public abstract void setDatex(String branch, Date date, String s)
    throws tcUtilDataException;

	public abstract boolean isNullx(String branch, String s)
    throws tcUtilDataException;

	/**
	 * All three parameters are Strings. Writing the value where branch or s belongs still
	 * compiles.
	 */
	public abstract void setStringx(String branch, String s, String s1)
    throws tcUtilDataException;

	/**
	 * Nullness is set through a boolean flag between branch and s, matching the shape of isNullx
	 * and isCurrentlyNullx.
	 */
	public abstract void setNullx(String branch, boolean flag, String s)
    throws tcUtilDataException;

	public abstract int getDataTypex(String branch, String s)
    throws tcUtilDataException;

	/**
	 * Both methods return tcError arrays for branch. Callers should allow for an empty array or
	 * null.
	 */
	public abstract tcError[] getRejectionsx(String branch)
    throws tcUtilDataException;

	public abstract tcError[] getErrorsx(String branch)
    throws tcUtilDataException;

	public abstract void setTableNamex(String branch, String s)
    throws tcUtilDataException;

	public abstract String getTableNamex(String branch)
    throws tcUtilDataException;

	/**
	 * The key name's parameter is called s1 here, although elsewhere in this interface the
	 * trailing String is s. Only the position of the arguments matters to callers.
	 */
	public abstract void setKeyNamex(String branch, String s1)
    throws tcUtilDataException;

	public abstract String getKeyNamex(String branch)
    throws tcUtilDataException;

	/**
	 * Each getter has a Current twin with the same parameters and return type, with isNullx
	 * matched by isCurrentlyNullx. A mix-up between them compiles silently.
	 */
	public abstract boolean getCurrentBooleanx(String branch, String s)
    throws tcUtilDataException;

	public abstract byte getCurrentBytex(String branch, String s)
    throws tcUtilDataException;

	public abstract byte[] getByteArrayx(String branch, String s)
    throws tcUtilDataException;

	public abstract byte[] getCurrentByteArrayx(String branch, String s)
    throws tcUtilDataException;

	public abstract void setByteArrayx(String branch, byte data[], String s)
    throws tcUtilDataException;

	public abstract Date getCurrentDatex(String branch, String s)
    throws tcUtilDataException;

	public abstract double getCurrentDoublex(String branch, String s)
    throws tcUtilDataException;

	public abstract float getCurrentFloatx(String branch, String s)
    throws tcUtilDataException;

	public abstract int getCurrentIntx(String branch, String s)
    throws tcUtilDataException;

	public abstract long getCurrentLongx(String branch, String s)
    throws tcUtilDataException;

	public abstract short getCurrentShortx(String branch, String s)
    throws tcUtilDataException;

	public abstract String getCurrentStringx(String branch, String s)
    throws tcUtilDataException;

	/**
	 * The SQL text getters return Strings for branch and s but have no setter, unlike the typed
	 * value getters.
	 */
	public abstract String getSqlTextx(String branch, String s)
    throws tcUtilDataException;

	public abstract String getCurrentSqlTextx(String branch, String s)
    throws tcUtilDataException;

	public abstract Time getCurrentTimex(String branch, String s)
    throws tcUtilDataException;

	public abstract Timestamp getCurrentTimestampx(String branch, String s)
    throws tcUtilDataException;

	public abstract boolean isCurrentlyNullx(String branch, String s)
    throws tcUtilDataException;

	public abstract boolean hasColumnx(String branch, String s)
    throws tcUtilDataException;

	public abstract boolean isInsertingx(String branch)
    throws tcUtilDataException;

	public abstract boolean isUpdatingx(String branch)
    throws tcUtilDataException;

	public abstract boolean isDeletingx(String branch)
    throws tcUtilDataException;

	public abstract boolean hasErrorx(String branch)
    throws tcUtilDataException;

	/**
	 * branch is the last parameter here, after the tcDataSetData. extractDataSetDatax takes branch
	 * only.
	 */
	public abstract void loadDataSetDatax(tcDataSetData tcdatasetdata, String branch)
    throws tcUtilDataException;

	public abstract tcDataSetData extractDataSetDatax(String branch)
    throws tcUtilDataException;

	public abstract void setSourceSystemx(String branch, String s1)
    throws tcUtilDataException;

	public abstract String getSourceSystemx(String branch)
    throws tcUtilDataException;

	/**
	 * These four use s as their parameter name instead of branch and omit public abstract, but
	 * Java still treats them as public abstract methods.
	 */
	boolean okayToInsertx(String s)
    throws tcUtilDataException;

	boolean okayToUpdatex(String s)
    throws tcUtilDataException;

	boolean okayToDeletex(String s)
    throws tcUtilDataException;

	int getSqlOperationx(String s)
    throws tcUtilDataException;


	/**
	 * keys is a String array and branch comes last, unlike setKeyNamex, where branch is first and
	 * the single name second.
	 */
	public abstract void setKeyNamesx(String keys[], String branch)
    throws tcUtilDataException;

	/**
	 * The parameter order is keys, data, branch: the bytes sit in the middle as in initializex,
	 * but the single String trails.
	 */
	public abstract void LinkDataObj_initializex(String keys[], byte data[], String branch)
    throws tcUtilDataException;
}
