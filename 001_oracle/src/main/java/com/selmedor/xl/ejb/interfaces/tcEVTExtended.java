/*
 * Specifies the same set of typed getters, setters and record-level queries as tcERRExtended, with
 * identical signatures and no code of its own. Values are read with two Strings and written with
 * the value wedged between those two Strings. The boolean, array and tcDataSetData operations take
 * only the leading String. All declared methods list tcUtilDataException, so any implementation
 * may surface it from every call.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

// Referenced classes of package com.selmedor.xl.ejb.interfaces:
//            tcUtilDataException

public interface tcEVTExtended
{

    /**
     * For this getter the result is a primitive boolean, which cannot carry null. isNullx, with
     * the same two String parameters, is the matching null query.
     */
    public abstract boolean getBooleanx(String s, String s1)
        throws tcUtilDataException;

    public abstract byte getBytex(String s, String s1)
        throws tcUtilDataException;

    public abstract short getShortx(String s, String s1)
        throws tcUtilDataException;

    public abstract int getIntx(String s, String s1)
        throws tcUtilDataException;

    public abstract long getLongx(String s, String s1)
        throws tcUtilDataException;

    public abstract float getFloatx(String s, String s1)
        throws tcUtilDataException;

    public abstract double getDoublex(String s, String s1)
        throws tcUtilDataException;

    /**
     * savex takes nothing but the leading String and returns a boolean. deletex follows the same
     * single-argument pattern.
     */
    public abstract boolean savex(String s)
        throws tcUtilDataException;

    /**
     * Argument order for setters is leading String, then value, then the getter's second String.
     * So setBooleanx(a, false, b) mirrors getBooleanx(a, b).
     */
    public abstract void setBooleanx(String s, boolean flag, String s1)
        throws tcUtilDataException;

    public abstract void setBytex(String s, byte byte0, String s1)
        throws tcUtilDataException;

    public abstract void setDoublex(String s, double d, String s1)
        throws tcUtilDataException;

    public abstract void setFloatx(String s, float f, String s1)
        throws tcUtilDataException;

    public abstract void setIntx(String s, int i, String s1)
        throws tcUtilDataException;

    public abstract void setLongx(String s, long l, String s1)
        throws tcUtilDataException;

    public abstract void setShortx(String s, short word0, String s1)
        throws tcUtilDataException;

    public abstract boolean deletex(String s)
        throws tcUtilDataException;

    /**
     * initializex puts a byte array where setters put their value. The interface does not state
     * what layout those bytes must have.
     */
    public abstract void initializex(String s, byte abyte0[], String s1)
        throws tcUtilDataException;

    public abstract void setTimestampx(String s, Timestamp timestamp, String s1)
        throws tcUtilDataException;

    public abstract String getStringx(String s, String s1)
        throws tcUtilDataException;

    /**
     * Because of the import, Date is java.sql.Date. Passing a plain java.util.Date to setDatex
     * requires conversion, while a java.sql.Date can be used anywhere a java.util.Date is
     * expected.
     */
    public abstract Date getDatex(String s, String s1)
        throws tcUtilDataException;

    public abstract Time getTimex(String s, String s1)
        throws tcUtilDataException;

    public abstract void setTimex(String s, Time time, String s1)
        throws tcUtilDataException;

    public abstract Timestamp getTimestampx(String s, String s1)
        throws tcUtilDataException;

    public abstract void setDatex(String s, Date date, String s1)
        throws tcUtilDataException;

    public abstract boolean isNullx(String s, String s1)
        throws tcUtilDataException;

    /**
     * With three String parameters, the compiler cannot catch a swap between the value and its
     * neighbours. Keep the value in the middle position.
     */
    public abstract void setStringx(String s, String s1, String s2)
        throws tcUtilDataException;

    /**
     * Nullness is set through a boolean flag rather than a typed value, placed in the same middle
     * slot as other setter values.
     */
    public abstract void setNullx(String s, boolean flag, String s1)
        throws tcUtilDataException;

    /**
     * The data type is reported as an int, and the signature puts no bound on which ints may
     * appear.
     */
    public abstract int getDataTypex(String s, String s1)
        throws tcUtilDataException;

    /**
     * Rejections and errors come back as tcError arrays for the leading String. Callers should
     * allow for an empty array and, since the type permits it, for null.
     */
    public abstract tcError[] getRejectionsx(String s)
        throws tcUtilDataException;

    public abstract tcError[] getErrorsx(String s)
        throws tcUtilDataException;

    /**
     * Table name and key name each have a setter taking the name second and a getter taking only
     * the leading String.
     */
    public abstract void setTableNamex(String s, String s1)
        throws tcUtilDataException;

    public abstract String getTableNamex(String s)
        throws tcUtilDataException;

    public abstract void setKeyNamex(String s, String s1)
        throws tcUtilDataException;

    public abstract String getKeyNamex(String s)
        throws tcUtilDataException;

    /**
     * Every getter has a counterpart here with the identical parameter list and result type,
     * including isNullx matched by isCurrentlyNullx. Mixing them up goes unnoticed by the
     * compiler.
     */
    public abstract boolean getCurrentBooleanx(String s, String s1)
        throws tcUtilDataException;

    public abstract byte getCurrentBytex(String s, String s1)
        throws tcUtilDataException;

    public abstract byte[] getByteArrayx(String s, String s1)
        throws tcUtilDataException;

    public abstract byte[] getCurrentByteArrayx(String s, String s1)
        throws tcUtilDataException;

    public abstract void setByteArrayx(String s, byte abyte0[], String s1)
        throws tcUtilDataException;

    public abstract Date getCurrentDatex(String s, String s1)
        throws tcUtilDataException;

    public abstract double getCurrentDoublex(String s, String s1)
        throws tcUtilDataException;

    public abstract float getCurrentFloatx(String s, String s1)
        throws tcUtilDataException;

    public abstract int getCurrentIntx(String s, String s1)
        throws tcUtilDataException;

    public abstract long getCurrentLongx(String s, String s1)
        throws tcUtilDataException;

    public abstract short getCurrentShortx(String s, String s1)
        throws tcUtilDataException;

    public abstract String getCurrentStringx(String s, String s1)
        throws tcUtilDataException;
    
    /**
     * SQL text can be read through this getter and its current twin, but there is no setter for
     * it.
     */
    public abstract String getSqlTextx(String s, String s1)
        throws tcUtilDataException;
    
    public abstract String getCurrentSqlTextx(String s, String s1)
        throws tcUtilDataException;

    public abstract Time getCurrentTimex(String s, String s1)
        throws tcUtilDataException;

    public abstract Timestamp getCurrentTimestampx(String s, String s1)
        throws tcUtilDataException;

    public abstract boolean isCurrentlyNullx(String s, String s1)
        throws tcUtilDataException;

    public abstract boolean hasColumnx(String s, String s1)
        throws tcUtilDataException;

    /**
     * The three is…ing queries are independent booleans on one String. getSqlOperationx below
     * condenses the same kind of question into one int.
     */
    public abstract boolean isInsertingx(String s)
        throws tcUtilDataException;

    public abstract boolean isUpdatingx(String s)
        throws tcUtilDataException;

    public abstract boolean isDeletingx(String s)
        throws tcUtilDataException;

    public abstract boolean hasErrorx(String s)
        throws tcUtilDataException;

    /**
     * The argument order flips here: tcDataSetData first, the String last. extractDataSetDatax
     * returns a tcDataSetData for the String.
     */
    public abstract void loadDataSetDatax(tcDataSetData tcdatasetdata, String s)
        throws tcUtilDataException;

    public abstract tcDataSetData extractDataSetDatax(String s)
        throws tcUtilDataException;

    /**
     * The setter takes the source system as its second argument, and the getter needs only the
     * leading String.
     */
    public abstract void setSourceSystemx(String s, String s1)
        throws tcUtilDataException;

    public abstract String getSourceSystemx(String s)
        throws tcUtilDataException;
    
    /**
     * These are written without public abstract, yet Java makes interface methods public and
     * abstract anyway, so they bind exactly like the others.
     */
    boolean okayToInsertx(String s)
        throws tcUtilDataException;

    boolean okayToUpdatex(String s)
        throws tcUtilDataException;

    boolean okayToDeletex(String s)
        throws tcUtilDataException;

    /**
     * The operation comes back as a raw int for the single String argument.
     */
    int getSqlOperationx(String s)
        throws tcUtilDataException;
}
