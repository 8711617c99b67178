package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class tcADVDelegate implements tcADV, Serializable {

    /**
     * The remote object every call goes to. It is transient, so Java serialization never writes
     * it, and readObject fills it in again after the rest of the object has been read. With the
     * no-argument constructor it stays null until settcADV is called. Any forwarding method
     * invoked before then ends in a NullPointerException at the remote call, after the context
     * steps have already run; that exception is not an EJBException and passes the catch blocks
     * untouched.
     */
    private transient tcADVExtended tcADV;

    // Constructors
    public tcADVDelegate() throws NoSuchServiceException {
    }

    /**
     * Binds the delegate to the object found through the given JNDI template. If the lookup fails
     * for any reason, the exception is rethrown before the constructor returns, so no half-built
     * delegate reaches the caller.
     */
    public tcADVDelegate(JndiTemplate delegated) throws NoSuchServiceException {
        try {
            // The two literals are joined into one JNDI name of the form name#interface. Passing
            // tcADVExtended.class makes the template check the bound object's type, so a bound
            // object of another type also fails here with a NamingException.
            tcADV = delegated.lookup("ejb.stateful.tcADV#" + "com.selmedor.xl.ejb.interfaces.tcADVRemote",
                    tcADVExtended.class);
        } catch (NamingException lNamingException) {
            // Callers of this constructor see only NoSuchServiceException, built from the naming
            // failure, instead of a checked NamingException.
            throw new NoSuchServiceException(lNamingException);
        }
    }

    /**
     * This method enables retrieval of a <code>boolean</code> value from a data
     * set. A <code>boolean</code> value can be returned from any of the types
     * that the <code>getLong()</code> method accepts, other than a
     * <code>TIMESTAMP</code>. The <code>TIMESTAMP</code> types are excluded
     * because they accept any date up to 9999 A.D. For <code>NUMBER</code>
     * values, anything other than "0" is <code>true</code>.
     * For <code>CHAR</code> and <code>VARCHAR2</code> values, only
     * "TRUE" , "FALSE", "Y" or "N" are permitted.
     *
     * @param columnName is the name of the field
     * from which to retrieve the <code>boolean</code> value.
     * @return the column value; returns <code>false</code> if
     * the value is null.
     * @exception RuntimeException is thrown if there is an error
     * accessing or there is no column with the name requested by the
     * client.
     */
    public boolean getBoolean(String columnName) {
        // A client IP address is recorded only when the calling thread has no context yet. A
        // thread that already has one keeps whatever it carries, and this delegate never
        // overwrites it. The check runs on every call, not once per delegate.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        // Starts as null so that a failed wrap still leaves a defined value to pass on.
        String wrappedContext = null;
        try {
            // Serializes the current context into a string that travels with the remote call as
            // its last argument. It is taken fresh on every call, so if the context changes
            // between two calls on the same delegate, the second call carries the new one.
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            // A failure while wrapping is only printed. The remote call below still runs, with
            // null in place of the context string.
            e.printStackTrace();
        }
        try {
            // The result of the remote call is returned exactly as received. Any mapping of a null
            // column to false happens on the remote side, not here.
            return tcADV.getBooleanx(columnName, wrappedContext);
        } catch (EJBException e) {
            // The container hands back failures from the remote side wrapped in EJBException. When
            // the cause is a RuntimeException it is thrown as is, so callers can catch the same
            // exception types the remote implementation raised. Only one level of wrapping is
            // removed.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                // Everything else propagates as the EJBException itself. That includes an
                // EJBException with no cause, and one whose cause is a checked exception or an
                // Error. EJBException is unchecked, so no method here needs a throws clause for
                // it.
                throw e;
            }
        }
    }

    /**
     * This method enables retrieval of a <code>byte</code> value from a
     * data set. This method can return <code>byte</code> values from any of
     * the types accepted by <code>getLong()</code>, except for
     * <code>TIMESTAMP</code> values, which are excluded because any
     * <code>TIMESTAMP</code> value can be any date up to 9999 A.D. If the
     * original value of the field is larger than 127 or -128, an
     * <code>Exception</code> is thrown. Fields of type <code>CHAR</code>
     * or <code>VARCHAR2</code> will be parsed from an integer string
     * representation to a <code>byte</code> value.
     *
     * @param columnName is the name of the field from which to retrieve
     * the <code>byte</code> value.
     * @return the column value.
     * @exception RuntimeException is thrown if there is an error accessing or
     * there is no column with the name requested by the client.
     */
    public byte getByte(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The narrowing to byte happens remotely. This layer checks no range, so a value
            // outside -128 to 127 reaches the caller as whatever runtime exception the remote side
            // raises, unwrapped as above.
            return tcADV.getBytex(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables retrieval of a <code>short</code> value from a
     * data set. This method can accept <code>short</code> values from any
     * of the types accepted by <code>getLong()</code>, except for
     * <code>TIMESTAMP</code> values, which are excluded because any
     * <code>TIMESTAMP</code> value can be any date up to 9999 A.D. If the
     * original value of the field is larger than 32767 or -32768, an
     * <code>Exception</code> is thrown. Fields of type <code>CHAR</code>
     * or <code>VARCHAR2</code> will be parsed from an integer string
     * representation to a <code>short</code> value.
     *
     * @param columnName is the name of the field from which to retrieve
     * the <code>short</code> value.
     * @return the column value.
     * @exception RuntimeException is thrown if there is an error
     * accessing or there is no column with the name requested by the client.
     */
    public short getShort(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The short range of -32768 to 32767 is enforced only by the remote side. Nothing is
            // converted or checked here.
            return tcADV.getShortx(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables retrieval of a <code>int</code> value from a
     * data set. This method can accept <code>int</code> values from any
     * of the types accepted by <code>getLong()</code>, except for
     * <code>TIMESTAMP</code> values, which are excluded because any
     * <code>TIMESTAMP</code> value can be any date up to 9999 A.D. If the
     * original value of the field is larger than 2147483647 or -2147483648,
     * an <code>Exception</code> is thrown. Fields of type <code>CHAR</code>
     * or <code>VARCHAR2</code> will be parsed from an integer string
     * representation to a <code>int</code> value.
     *
     * @param columnName is the name of the field from which to retrieve
     * the <code>int</code> value.
     * @return the column value.
     * @exception RuntimeException is thrown if there is an error accessing
     * or there is no column with the name requested by the client.
     */
    public int getInt(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // As with the other integer getters, a value outside the int range is rejected
            // remotely and the resulting runtime exception is rethrown unwrapped.
            return tcADV.getIntx(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables retrieval of a <code>long</code> value from a
     * data set. This method will accept any type except <code>CLOB</code>
     * or <code>BLOB</code> types. <code>TIMESTAMP</code> and <code>DATE</code>
     * types are processed using days prior to 1970 as negative numbers.
     * <code>NUMBERS</code> are converted to the <code>long</code> type. The
     * <code>long</code> type is smaller than the <code>NUMBER</code> type,
     * so it is possible to generate an exception if the original
     * <code>NUMBER</code> is really big.
     * <code>CHAR</code> and <code>VARCHAR2</code> types are permitted if
     * they represent integer numeric values; non-numeric and real types are
     * not permitted.
     *
     * @param columnName is the name of the field from which to retrieve
     * the <code>long</code> value.
     * @return the column value.
     * @exception RuntimeException is thrown if there is an error accessing or
     * there is no column with the name requested by the client.
     */
    public long getLong(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Conversion of DATE and TIMESTAMP columns to a day count happens remotely. The long
            // arrives here already computed.
            return tcADV.getLongx(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables retrieval of a <code>float</code> value from a
     * data set. This method will accept any type except <code>CLOB</code>
     * or <code>BLOB</code> types. <code>TIMESTAMP</code> and <code>DATE</code>
     * types are processed using days prior to 1970 as negative numbers.
     * <code>CHAR</code> and <code>VARCHAR2</code> types are permitted if
     * they represent integer numeric or real numeric values; non-numeric
     * types are not permitted.
     *
     * @param columnName is the name of the field from which to retrieve the
     * <code>float</code> value.
     * @return the column value.
     * @exception RuntimeException is thrown if there is an error accessing
     * or there is no column with the name requested by the client.
     */
    public float getFloat(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The float is returned as received. Any loss of precision from the column value has
            // already happened on the remote side.
            return tcADV.getFloatx(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables retrieval of a <code>double</code> value from a
     * data set. This method will accept any type except <code>CLOB</code>
     * or <code>BLOB</code> types. <code>TIMESTAMP</code> and <code>DATE</code>
     * types are processed using days prior to 1970 as negative numbers.
     * <code>CHAR</code> and <code>VARCHAR2</code> types are permitted if they
     * represent integer numeric or real numeric values; non-numeric types are
     * not permitted.
     *
     * @param columnName is the name of the field from which to retrieve the
     * <code>double</code> value.
     * @return the column value.
     * @exception RuntimeException is thrown if there is an error accessing or
     * there is no column with the name requested by the client.
     */
    public double getDouble(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The double comes back unchanged. Parsing of CHAR and VARCHAR2 text happens remotely.
            return tcADV.getDoublex(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method shall initiate the storing of the data to the Data Access Vehicle
     * layer.
     *
     * @return TRUE if the method was successful, otherwise, FALSE
     * @exception RuntimeException is thrown when an exception occurs.
     */
    public boolean save() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Two outcomes are possible: a false result from the remote side, or a thrown runtime
            // exception. This method does not turn one into the other.
            return tcADV.savex(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables setting a column to a <code>boolean</code> value.
     * The column to be set is identified by the column name provided by
     * the client. The column type MUST be <code>NUMBER</code> or
     * <code>VARCHAR2</code>. <code>CHAR</code> types are not supported
     * because they return an extra space character (the space includes in
     * the character length) at the end of the value.
     *
     * @param columnName is the name of the field for which to set the new value.
     * @param value <code>boolean</code> value to be set for the column specified.
     * @exception RuntimeException is thrown if there is an error accessing
     * or if there is no column with the name requested by the client.
     */
    public void setBoolean(java.lang.String columnName, boolean value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The boolean travels as a primitive, so no null can be sent through this setter.
            // Clearing a column goes through setNull.
            tcADV.setBooleanx(columnName, value, wrappedContext);
            // The explicit return only ends the method. Setters report nothing back, so a failure
            // reaches the caller solely as an exception.
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables setting a column to a <code>byte</code> value.
     * This method is able to store a <code>byte</code> to a
     * <code>NUMBER</code> or <code>VARCHAR2</code> or <code>CHAR</code>,
     * however, only the <code>NUMBER</code> and <code>VARCHAR2</code>
     * types are permitted. The column to be set is identified by the
     * column name provided by the client.
     *
     * @param columnName is the name of the field for which to set the new value.
     * @param value byte to use to set the value for the column.
     * @exception RuntimeException is thrown if there is an error accessing or if
     * there is no column with the name requested by the client.
     */
    public void setByte(java.lang.String columnName, byte value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The byte is passed as given. Whether the target column type is accepted is decided
            // remotely.
            tcADV.setBytex(columnName, value, wrappedContext);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables setting a column to a <code>double</code> value.
     * This method is able to store a <code>double</code> to a
     * <code>NUMBER</code> or <code>VARCHAR2</code> or <code>CHAR</code>,
     * however, only the <code>NUMBER</code> and <code>VARCHAR2</code> types
     * are permitted. The column to be set is identified by the column name
     * provided by the client.
     *
     * @param columnName is the name of the field for which to set the new value.
     * @param value <code>double</code> to use to set the value for the column.
     * @exception RuntimeException is thrown if there is an error accessing or
     * if there is no column with the name requested by the client.
     */
    public void setDouble(java.lang.String columnName, double value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The double is sent without rounding or formatting. Any conversion to the column's
            // textual or numeric form is remote.
            tcADV.setDoublex(columnName, value, wrappedContext);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables setting a column to a <code>float</code> value.
     * This method is able to store a <code>float</code> to a
     * <code>NUMBER</code> or <code>VARCHAR2</code> or <code>CHAR</code>,
     * however, only the <code>NUMBER</code> and <code>VARCHAR2</code> types
     * are permitted. The column to be set is identified by the column name
     * provided by the client.
     *
     * @param columnName is the name of the field for which to set the new value.
     * @param value <code>float</code> to use to set the value for the column.
     * @exception RuntimeException is thrown if there is an error accessing or
     * if there is no column with the name requested by the client.
     */
    public void setFloat(java.lang.String columnName, float value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The float is widened to nothing and narrowed to nothing here; the remote method
            // receives the same primitive the caller passed.
            tcADV.setFloatx(columnName, value, wrappedContext);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables setting a column to a <code>int</code> value. This
     * method is able to store a <code>int</code> to a <code>NUMBER</code>
     * or <code>VARCHAR2</code> or <code>CHAR</code>, however, only the
     * <code>NUMBER</code> and <code>VARCHAR2</code> types are permitted.
     * The column to be set is identified by the column name provided by
     * the client.
     *
     * @param columnName is the name of the field for which to set the new value.
     * @param value <code>int</code> to use to set the value for the column.
     * @exception RuntimeException is thrown if there is an error accessing
     * or if there is no column with the name requested by the client.
     */
    public void setInt(java.lang.String columnName, int value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // No range or column-type check happens in this layer. A rejected column type comes
            // back as a runtime exception.
            tcADV.setIntx(columnName, value, wrappedContext);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables setting a column to a <code>long</code> value.
     * This method is able to store a <code>long</code> to a <code>NUMBER</code>
     * or <code>VARCHAR2</code> or <code>CHAR</code>, however, only the
     * <code>NUMBER</code> and <code>VARCHAR2</code> types are permitted.
     * The column to be set is identified by the column name provided by
     * the client.
     *
     * @param columnName is the name of the field for which to set the new value.
     * @param value <code>long</code> to use to set the value for the column.
     * @exception RuntimeException is thrown if there is an error accessing or
     * if there is no column with the name requested by the client.
     */
    public void setLong(java.lang.String columnName, long value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The long is forwarded as a primitive. Storing it in a narrower column is judged on
            // the remote side.
            tcADV.setLongx(columnName, value, wrappedContext);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }

        }
    }

    /**
     * This method enables setting a column to a <code>short</code> value.
     * This method is able to store a <code>short</code> to a
     * <code>NUMBER</code> or <code>VARCHAR2</code> or <code>CHAR</code>,
     * however, only the <code>NUMBER</code> and <code>VARCHAR2</code> types
     * are permitted. The column to be set is identified by the column name
     * provided by the client.
     *
     * @param columnName is the name of the field for which to set the new value.
     * @param value <code>short</code> to use to set the value for the column.
     * @exception RuntimeException is thrown if there is an error accessing
     * or if there is no column with the name requested by the client.
     */
    public void setShort(java.lang.String columnName, short value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // As with the other numeric setters, the value is forwarded untouched and any type
            // mismatch is reported remotely.
            tcADV.setShortx(columnName, value, wrappedContext);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }

        }
    }

    /**
     * This method shall initiate the deletion of the associated data from
     * the Data Access Vehicle layer.
     *
     * @return TRUE if the method was successful, otherwise, FALSE
     * @exception RuntimeException is thrown when an exception occurs.
     */
    public boolean delete() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // As with save, a false result and a thrown exception are separate outcomes. Neither
            // is converted into the other here.
            return tcADV.deletex(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method initializes the connections and map object prior to usage.
     * The connection type is <code>String</code>, and is the name of the table
     * to link to this table Adapter.
     *
     * @param objectName is the name of the object to be initialized.
     * @param objectDefinition defines the name and element types of the columns
     * involved in the query.
     * @exception RuntimeException is thrown if there is a construction error or
     * when one of the parameters is null and unacceptable.
     */
    public void initialize(java.lang.String objectName,
            byte[] objectDefinition) {


        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // This layer does not inspect objectName or objectDefinition. A null for either
            // reaches the remote side as null, and any rejection of it is raised there.
            tcADV.initializex(objectName, objectDefinition, wrappedContext);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables setting a column to a <code>java.sql.Timestamp</code> value.
     * This method is able to store a <code>java.sql.Timestamp</code> to only a
     * <code>TIMESTAMP</code> type. The column to be set is identified by the
     * column name provided by the client.
     *
     * @param columnName is the name of the field for which to set the new value.
     * @param value <code>java.sql.Timestamp</code> to use to set the value for the column.
     * @exception RuntimeException is thrown if there is an error accessing or
     * if there is no column with the name requested by the client.
     */
    public void setTimestamp(String columnName, Timestamp value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A null Timestamp is forwarded as null. Whether that stores SQL NULL or is rejected
            // is up to the remote method.
            tcADV.setTimestampx(columnName, value, wrappedContext);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables retrieval of a <code>String</code> value from a
     * data set. This method will accept any type and attempt to use the JDBC
     * method <code>toString()</code> to extract the <code>String</code>.
     * This method would be required in any implementation of the Table Adapter
     * that needed to extract LOB types, which on the whole cannot be extracted
     * as anything other than a <code>String</code>.
     *
     * @param columnName is the name of the field from which to retrieve the
     * <code>String</code> value.
     * @return the column value.
     * @exception RuntimeException is thrown if there is an error accessing or
     * there is no column with the name requested by the client.
     */
    public String getString(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The string is returned as received, including null. No trimming of CHAR padding
            // happens here.
            return tcADV.getStringx(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables retrieval of a <code>java.sql.Date</code> value from a
     * data set. This method will accept a <code>DATE</code> only. Any number
     * that is the string representation of the number of days from January 1,
     * 1970 is acceptable.
     *
     * @param columnName is the name of the field from which to retrieve the
     * <code>java.sql.Date</code> value.
     * @return the column value.
     * @exception RuntimeException is thrown if there is an error accessing or
     * there is no column with the name requested by the client.
     */
    public Date getDate(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The Date comes back as produced remotely. This delegate applies no time zone
            // adjustment.
            return tcADV.getDatex(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables retrieval of a <code>java.sql.Time</code> value from a
     * data set. This method will accept a <code>DATE</code> only. Only the time
     * portions of DATE are processed, the anachronistic date is 1970.
     *
     *
     * @param columnName is the name of the field from which to retrieve the
     * <code>java.sql.Time</code> value.
     * @return the column value.
     * @exception RuntimeException is thrown if there is an error accessing or
     * there is no column with the name requested by the client.
     */
    public Time getTime(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The Time is passed back unchanged. Any fixing of the date portion is done on the
            // remote side.
            return tcADV.getTimex(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables setting a column to a <code>java.sql.Time</code> value.
     * This method is able to store a <code>java.sql.Time</code> to only a
     * <code>DATE</code> type. The date part of the value will be January 1,
     * 1970. The column to be set is identified by the column name provided by
     * the client.
     *
     * @param columnName is the name of the field for which to set the new value.
     * @param value <code>java.sql.Time</code> to use to set the value for the column.
     * @exception RuntimeException is thrown if there is an error accessing or
     * if there is no column with the name requested by the client.
     */
    public void setTime(String columnName, Time value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The Time is forwarded as given. Replacing its date portion for storage is the remote
            // method's concern.
            tcADV.setTimex(columnName, value, wrappedContext);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables retrieval of a <code>java.sql.Timestamp</code> value from a
     * data set. This method will accept a <code>TIMESTAMP</code> only. When extracted,
     * a <code>TIMESTAMP</code> must be converted to a <code>java.sql.Timestamp</code>
     * for later reconversion to the database column type.
     *
     * @param columnName is the name of the field from which to retrieve the
     * <code>java.sql.Timestamp</code> value.
     * @return the column value.
     * @exception RuntimeException is thrown if there is an error accessing or
     * there is no column with the name requested by the client.
     */
    public Timestamp getTimestamp(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The Timestamp is returned as received, nanoseconds included if the remote side set
            // them.
            return tcADV.getTimestampx(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables setting a column to a <code>java.sql.Date</code> value.
     * This method is able to store a <code>java.sql.Date</code> to only a
     * <code>DATE</code> type. The date has to be set based on known local time or
     * else a proper date will not result.
     *
     * @param columnName is the name of the field for which to set the new value.
     * @param value <code>java.sql.Date</code> to use to set the value for the column.
     * @exception RuntimeException is thrown if there is an error accessing or
     * if there is no column with the name requested by the client.
     */
    public void setDate(String columnName, Date value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The Date is sent without any adjustment to local time. The caller's value is what
            // the remote side sees.
            tcADV.setDatex(columnName, value, wrappedContext);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method determines whether a column value is set to null.
     *
     * @param columnName is the name of the field for which to check for null.
     * @return returns false if the value is absolutely non-null. The method will actually
     * return true if the SQL value is null and will return true if the value is null
     * or if the columnName passed in does not exist.
     * @exception RuntimeException is thrown if there is an error accessing.
     */
    public boolean isNull(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // This asks the remote side about the stored value. isCurrentlyNull asks a separate
            // remote method, and nothing here ties the two answers together.
            return tcADV.isNullx(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables setting a column to a <code>String</code> value.
     * This method is able to store a <code>String</code> only to a
     * <code>CHAR</code> or <code>VARCHAR2</code> type. The column to be set is
     * identified by the column name provided by the client.
     *
     * @param columnName is the name of the field for which to set the new value.
     * @param value <code>String</code> to use to set the value for the column.
     * @exception RuntimeException is thrown if there is an error accessing or
     * if there is no column with the name requested by the client.
     */
    public void setString(String columnName, String value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A null String is forwarded as null. This setter does not route it through setNull.
            tcADV.setStringx(columnName, value, wrappedContext);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables a column to be set to null.
     *
     * @param columnName is the name of the field for which to set to null.
     * @param value <code>boolean</code> <code>true</code> sets the value to null,
     * <code>false</code> sets the value to non-null.
     *
     * @exception RuntimeException is thrown if there is an error accessing.
     */
    public void setNull(String columnName, boolean value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The flag is forwarded as a primitive. Its meaning for true and false is applied
            // remotely.
            tcADV.setNullx(columnName, value, wrappedContext);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables retrieval of the native SQL data type.
     *
     *
     * @param columnName is the name of the field for which to get the data type.
     * @return type is an integer value representing the type.
     *
     * @exception RuntimeException is thrown if there is an error accessing.
     */
    public int getDataType(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The type code is passed through as an int. This class defines no mapping of codes to
            // types.
            return tcADV.getDataTypex(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method accepts no arguments, and returns a
     * <code>tcError[]</code> array.
     * @return an array of tcError objects representing all
     * of the errors from the last access attempt.
     */
    public tcError[] getRejections() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The array is returned as the remote side produced it. No copy is made and no null is
            // replaced with an empty array here.
            return tcADV.getRejectionsx(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method accepts no arguments and returns a
     * <code>tcError[]</code> array.
     * @return an array of tcError objects representing all
     * of the SQL-based errors from the last access attempt.
     */
    public tcError[] getErrors() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // As with getRejections, the array reaches the caller without copying or null handling
            // in this layer.
            return tcADV.getErrorsx(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method accepts a name of a table.
     *
     * @param name is the name of the table for which to associate.
     */
    public void setTableName(String name) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The name is kept only by the remote object. After deserialization, readObject
            // obtains a reference from the bean factory, so a name set before then is only visible
            // if that reference reaches the same remote state.
            tcADV.setTableNamex(name, wrappedContext);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method returns the current table name associated.
     * @return the current table name associated.
     */
    public String getTableName() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Reads the name back from the remote object. This delegate holds no copy it could
            // return instead.
            return tcADV.getTableNamex(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method accepts a name of a key.
     *
     * @param name is the name of the key for which to associate.
     */
    public void setKeyName(String name) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Like the table name, the key name is held remotely. It follows the same reference
            // rules as setTableName.
            tcADV.setKeyNamex(name, wrappedContext);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method returns the current Key name associated.
     * @return the current Key name associated.
     */
    public String getKeyName() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Returns what the remote object currently holds. A null means the remote side has
            // none to report.
            return tcADV.getKeyNamex(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables the retrieval of a <code>boolean</code> value from a
     * data set, but returns the immediate value, not the value stored in the data
     * set associated to the cursor. The client must have previously called a
     * "refresh" method to read the current value from the data set, otherwise
     * the value may be out of synchronization.
     *
     * @param columnName is the name of the field from which to retrieve the
     * <code>boolean</code> value. Types accepted are anything other than
     * <code>TIMESTAMP</code> types. This restriction is imposed because times
     * can be set to 9999 A.D.
     * Returns <code>false</code> if the value is null.
     * @return the current value in the field being mapped.
     */
    public boolean getCurrentBoolean(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // This uses a separate remote method from getBoolean. Refreshing the current value,
            // when needed, must be done by the caller before this call.
            return tcADV.getCurrentBooleanx(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables the retrieval of a <code>byte</code> value from a
     * data set, but returns the immediate value, not the value stored in the
     * data set associated to the cursor. The client must have previously called
     * a "refresh" method to read the current value from the data set, otherwise
     * the value may be out of synchronization.
     *
     * @param columnName is the name of the field from which to retrieve the
     * <code>byte</code> value. Types accepted are anything other than
     * <code>TIMESTAMP</code> types. This restriction is imposed because times
     * can be set to 9999 A.D.
     * @return the current value in the field being mapped.
     */
    public byte getCurrentByte(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The byte comes from the current-value remote method. As with getByte, range handling
            // is remote.
            return tcADV.getCurrentBytex(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables the retrieval of a <code>byte[]</code> value from a
     * data set.
     *
     * @param columnName is the name of the field from which to retrieve the byte array.
     * @return the column value.
     */
    public byte[] getByteArray(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The array is returned as received. Whether it is shared with the remote object's
            // storage is not decided in this layer.
            return tcADV.getByteArrayx(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables the retrieval of a <code>byte[]</code> value from a
     * data set, but returns the immediate value, not the value stored in the
     * data set associated to the cursor.
     *
     * @param columnName is the name of the field from which to retrieve the byte array.
     * @return the current value in the field being mapped.
     */
    public byte[] getCurrentByteArray(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Reads the current-value form of the column through its own remote method. No
            // fallback to getByteArray occurs here.
            return tcADV.getCurrentByteArrayx(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables setting a column to a <code>byte[]</code> value.
     * The data is treated as just a sequence of bytes; serialization must be
     * performed by the client application logic.
     *
     * @param columnName is the name of the field for which to set the byte array.
     * @param buffer the bytes to use to set the value for the column.
     */
    public void setByteArray(String columnName, byte[] buffer) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The buffer is passed as given, without copying or null checks. Serialization of the
            // contents is left to the caller, as stated above.
            tcADV.setByteArrayx(columnName, buffer, wrappedContext);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables the retrieval of a <code>java.sql.Date</code> value from a
     * data set, but returns the immediate value, not the value stored in the data
     * set associated to the cursor. The client must have previously called a
     * "refresh" method to read the current value from the data set, otherwise
     * the value may be out of synchronization.
     *
     * @param columnName is the name of the field from which to retrieve the <code>
     * java.sql.Date</code> value.
     * @return the <code>java.sql.Date</code> field in the dataset being mapped.
     */
    public Date getCurrentDate(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // This is a separate remote call from getDate. Nothing here synchronizes the two views
            // of the column.
            return tcADV.getCurrentDatex(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables the retrieval of a <code>double</code> value from a
     * data set, but returns the immediate value, not the value stored in the
     * data set associated to the cursor. The client must have previously called
     * a "refresh" method to read the current value from the data set, otherwise
     * the value may be out of synchronization.
     *
     * @param columnName is the name of the field from which to retrieve the
     * <code>double</code> value.
     * @return the <code>double</code> field in the dataset being mapped.
     */
    public double getCurrentDouble(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The double is returned as the current-value remote method gives it. A missing
            // refresh is not detected in this layer.
            return tcADV.getCurrentDoublex(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables the retrieval of a <code>float</code> value from a
     * data set, but returns the immediate value, not the value stored in the
     * data set associated to the cursor. The client must have previously called
     * a "refresh" method to read the current value from the data set, otherwise
     * the value may be out of synchronization.
     *
     * @param columnName is the name of the field from which to retrieve the
     * <code>float</code> value.
     * @return the <code>float</code> field in the dataset being mapped.
     */
    public float getCurrentFloat(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The current float value passes through unchanged. Conversion from the column happens
            // remotely.
            return tcADV.getCurrentFloatx(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables the retrieval of a <code>int</code> value from a
     * data set, but returns the immediate value, not the value stored in the
     * data set associated to the cursor. The client must have previously called
     * a <code>refresh</code> method to read the current value from the data set,
     * otherwise the value may be out of synchronization.
     *
     * @param columnName is the name of the field from which to retrieve the
     * <code>int</code> value.
     * @return the <code>int</code> field in the dataset being mapped.
     */
    public int getCurrentInt(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Returns the remote current int. Range failures surface as rethrown runtime
            // exceptions, the same as for getInt.
            return tcADV.getCurrentIntx(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables the retrieval of a <code>long</code> value from a
     * data set, but returns the immediate value, not the value stored in the
     * data set associated to the cursor. The client must have previously called
     * a <code>refresh</code> method to read the current value from the data set,
     * otherwise the value may be out of synchronization.
     *
     * @param columnName is the name of the field from which to retrieve the
     * <code>long</code> value.
     * @return the <code>long</code> field in the dataset being mapped.
     */
    public long getCurrentLong(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The current long arrives already converted. Date columns use the same remote
            // conversion that getLong describes.
            return tcADV.getCurrentLongx(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables the retrieval of a <code>short</code> value from a
     * data set, but returns the immediate memory value, not the value stored
     * in the data set associated to the cursor. The client must have previously
     * called a <code>refresh</code> method to read the value from the data set,
     * otherwise the value may be out of synchronization with the immediate data
     * set value.
     *
     *
     * @param columnName is the name of the field from which to retrieve the
     * <code>short</code> value.
     * @return the <code>short</code> field in the dataset being mapped.
     */
    public short getCurrentShort(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The short range is checked remotely for the current value too. Nothing is narrowed
            // here.
            return tcADV.getCurrentShortx(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables the retrieval of the current <code>String</code> value
     * from a data set.
     *
     *
     * @param columnName is the name of the field from which to retrieve the
     * <code>String</code> value.
     * @return the <code>String</code> field in the dataset being mapped.
     */
    public String getCurrentString(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The current string is returned as received, including null.
            return tcADV.getCurrentStringx(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables the retrieval of the SQL text of a field from a
     * data set.
     *
     *
     * @param columnName is the name of the field from which to retrieve the
     * SQL text.
     * @return the SQL text of the field in the dataset being mapped.
     */
    public String getSqlText(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The SQL text is produced entirely by the remote side. This delegate does no quoting
            // or escaping.
            return tcADV.getSqlTextx(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables the retrieval of the SQL text of the current value
     * of a field from a data set.
     *
     * @param columnName is the name of the field from which to retrieve the
     * SQL text.
     * @return the SQL text of the current field value in the dataset being mapped.
     */
    public String getCurrentSqlText(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Like getSqlText, but for the current value. The text is formed remotely and returned
            // unchanged.
            return tcADV.getCurrentSqlTextx(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables the retrieval of a <code>java.sql.Time</code> value from a
     * data set, but returns the immediate value, not the value stored in the data
     * set associated to the cursor. The client must have previously called a
     * "refresh" method to read the current value from the data set, otherwise
     * the value may be out of synchronization.
     *
     * @param columnName is the name of the field from which to retrieve the <code>
     * java.sql.Time</code> value.
     * @return the <code>java.sql.Time</code> field in the dataset being mapped.
     */
    public Time getCurrentTime(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The current Time is returned as produced remotely, with no adjustment of its date
            // portion.
            return tcADV.getCurrentTimex(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables the retrieval of a <code>java.sql.Timestamp</code>
     * value from a data set, but returns the immediate value, not the value
     * stored in the data set associated to the cursor. The client must have
     * previously called a
     * "refresh" method to read the current value from the data set, otherwise
     * the value may be out of synchronization.
     *
     * @param columnName is the name of the field from which to retrieve the <code>
     * java.sql.Timestamp</code> value.
     * @return the <code>java.sql.Timestamp</code> field in the dataset being
     * mapped.
     */
    public Timestamp getCurrentTimestamp(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The current Timestamp passes through unchanged.
            return tcADV.getCurrentTimestampx(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method enables the determination of whether or not the current
     * value in the data set column is null or not.
     *
     * @param columnName is the column to be checked.
     *
     * @return <code>boolean</code> <code>true</code> if the value is null at
     * the time the method was invoked.
     */
    public boolean isCurrentlyNull(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // This is answered by its own remote method and is independent of isNull. A column
            // missing from the data set is handled however the remote side decides.
            return tcADV.isCurrentlyNullx(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method will determine whether the data set being manipulated by
     * the TableAdapter user object contains a column identified by the
     * <code>columnName</code> parameter.
     *
     * @param columnName the column to be checked.
     *
     * @return <code>boolean</code> <code>true</code> if data set has that column,
     * else false.
     */
    public boolean hasColumn(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A plain existence check on the remote data set. It lets callers avoid the runtime
            // exception the getters throw for an unknown column.
            return tcADV.hasColumnx(columnName, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method determines whether the status of the last operation called
     * was an insert.
     * @return <code>true</code> if an insert was requested.
     */
    public boolean isInserting() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Operation flags are held remotely. Consecutive calls reflect whatever the remote
            // object recorded for its last operation.
            return tcADV.isInsertingx(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method determines whether the status of the last operation called was
     * an update.
     * @return <code>true</code> if an update was requested.
     */
    public boolean isUpdating() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Like isInserting, this reads a remote flag. It does not derive one from the other
            // flags.
            return tcADV.isUpdatingx(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method determines whether the status of the last operation called
     * was a delete.
     *
     * @return <code>true</code> if an delete was requested.
     */
    public boolean isDeleting() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Reads the remote delete flag. It is independent of whether a delete call through
            // this delegate actually succeeded.
            return tcADV.isDeletingx(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method determines whether the status of the last operation called
     * had an error.
     * @return <code>true</code> if an error was set.
     */
    public boolean hasError() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The error state is remote. getErrors and getRejections return the details behind it.
            return tcADV.hasErrorx(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method will load the antecedent data set data, which consists of the
     * data values that were in the data set upon initialization. This method
     * must be called before updates are made to the data set.
     *
     * @param loadThis <code>tcDataSetData</code> class object to be placed in
     * the data set antecedent object.
     */
    public void loadDataSetData(tcDataSetData loadThis) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The data set object is passed as given. This delegate keeps no reference to it after
            // the call.
            tcADV.loadDataSetDatax(loadThis, wrappedContext);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method will extract the antecedent data set data, which consists
     * of the data values that were in the data set upon initialization.This
     * method can be used to easily identify which values are being modified
     * in order to update the appropriate values.
     *
     * @return the current value in the data set antecedent.
     */
    public tcDataSetData extractDataSetData() {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Returns the remote antecedent data as received, with no copy made in this layer.
            return tcADV.extractDataSetDatax(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method sets the source system or source of data for this adapter.
     * @param source The source system
     */
    public void setSourceSystem(String source) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The source name is stored remotely and follows the same reference rules as the table
            // name.
            tcADV.setSourceSystemx(source, wrappedContext);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method returns the source of the data.
     * @return The source of the data
     */
    public String getSourceSystem() {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Returns the remote value. A null means no source has been set there.
            return tcADV.getSourceSystemx(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method determines whether the data may be inserted.
     *
     * @return TRUE if inserting is allowed, otherwise, FALSE
     * @exception RuntimeException is thrown when an exception occurs.
     */
    public boolean okayToInsert() {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The permission check runs remotely. A false result is a normal answer, not an error,
            // and no exception is raised here for it.
            return tcADV.okayToInsertx(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method determines whether the data may be updated.
     *
     * @return TRUE if updating is allowed, otherwise, FALSE
     * @exception RuntimeException is thrown when an exception occurs.
     */
    public boolean okayToUpdate() {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // As with okayToInsert, false is returned as a value and only remote failures raise
            // exceptions.
            return tcADV.okayToUpdatex(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method determines whether the data may be deleted.
     *
     * @return TRUE if deleting is allowed, otherwise, FALSE
     * @exception RuntimeException is thrown when an exception occurs.
     */
    public boolean okayToDelete() {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The answer comes from the remote side. This layer never combines it with the other
            // permission checks.
            return tcADV.okayToDeletex(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method retrieves the last operation.
     *
     * @return The code associated to the last Operation.
     */
    public int getSqlOperation() {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The operation code is passed through as an int. This class defines no meaning for
            // its values.
            return tcADV.getSqlOperationx(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * This method initializes the connections and map object prior to usage.
     * The connection type is <code>String</code>, and is the name of the table
     * to link to this table Adapter.
     *
     * @param pk primary key
     * @param objectName is the name of the object to be initialized.
     * @param objectDefinition defines the name and element types of the columns
     * involved in the query.
     * @exception RuntimeException is thrown if there is a construction error or
     * when one of the parameters is null and unacceptable.
     */
    public void ADV_initialize(String pk, String objectName, byte[] objectDefinition) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException lUnknownHostException) {

            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Takes the same path as initialize, with the key forwarded first. None of the three
            // arguments is checked in this layer.
            tcADV.ADV_initializex(pk, objectName, objectDefinition, wrappedContext);
            return;
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Sets the remote object directly, bypassing the JNDI lookup. A delegate made with the
     * no-argument constructor needs this before any other call. The parameter shadows the field,
     * hence the use of this.
     */
    public void settcADV(tcADVExtended tcADV) {
        this.tcADV = tcADV;
    }

    /**
     * Java serialization calls this private method by its exact signature, so the method must keep
     * this name, these parameters and this return type.
     */
    private void readObject(ObjectInputStream inStream) throws IOException, ClassNotFoundException {
        // Reads the non-transient state first so the stream is consumed in the standard order.
        // This class declares no such fields besides the transient one.
        inStream.defaultReadObject();
        // Restores the remote object from the Spring bean "tcADVEJB" instead of the JNDI name the
        // constructor used. The deserialized delegate therefore talks to whatever that bean
        // yields, not necessarily the object held before serialization. If the factory fails, its
        // exception escapes readObject and deserialization fails.
        tcADV = SpringBeanFactory.getBean("tcADVEJB", tcADVExtended.class);
    }
}
