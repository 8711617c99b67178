/*
 * Forwards each column read, column write, save, delete and status query of tcSVD to a
 * tcSVDExtended reference, adding the string from ContextManager.wrapContext as the last argument
 * of every remote call. Each forwarding method runs the same three steps in order. First it
 * records the local host as client address when ContextManager has no context. Then it wraps the
 * context into a string, and finally it calls the matching x-suffixed method, unwrapping unchecked
 * causes from EJBException. The only instance state is the transient reference, set by a JNDI
 * lookup, by settcSVD, or by readObject after deserialization; an instance made with the
 * no-argument constructor holds null until settcSVD is called.
 */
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

/**
 * Serializable, yet its single field is transient, so the serialized form carries no instance data
 * of its own and readObject must rebuild the reference.
 */
public class tcSVDDelegate implements tcSVD, Serializable {

    /**
     * Target of every forwarding call; it stays null until the JndiTemplate constructor, settcSVD
     * or readObject assigns it. A call through a null reference throws NullPointerException inside
     * the try block; that is not an EJBException, so it reaches the caller unchanged.
     */
    private transient tcSVDExtended tcSVD;

    /**
     * Leaves the reference null, so settcSVD has to be called before any other method; nothing in
     * this body throws the declared NoSuchServiceException.
     */
    public tcSVDDelegate() throws NoSuchServiceException {
    }

    /**
     * Resolves the remote reference once, at construction, through Spring's typed JndiTemplate
     * lookup; later calls reuse it and never look it up again.
     */
    public tcSVDDelegate(JndiTemplate template) throws NoSuchServiceException {
        try {
            // The lookup with a required type raises a NamingException both when the name is
            // unbound and when the bound object is not a tcSVDExtended, so either case lands in
            // the catch below.
            this.tcSVD = template.lookup("ejb.stateful.tcSVD#com.selmedor.xl.ejb.interfaces.tcSVDRemote", tcSVDExtended.class);
        } catch (NamingException e) {
            // Turns the naming failure into the service exception the constructor declares,
            // keeping the original NamingException as its cause so the lookup detail is not lost.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Reads a boolean column by sending columnName unchanged to getBooleanx; because the return
     * type is primitive, a failure can only surface as an exception, never as a null result.
     */
    public boolean getBoolean(String columnName) {
        // An existing context is left as it is; only when ContextManager reports none is a client
        // address recorded, and that happens before wrapContext, so the wrap runs after the
        // address is set.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        // Starts as null so that, if wrapping fails, the remote method is still called and simply
        // receives null as its context argument.
        String wrappedContext = null;
        try {
            // Any Exception from wrapping, checked or unchecked, is caught below and only printed
            // to standard error; Errors are not caught and end the call.
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The wrapped context always goes last, after the column name, and getBooleanx's
            // result is returned directly with no conversion.
            return this.tcSVD.getBooleanx(columnName, wrappedContext);
        } catch (EJBException e) {
            // Unchecked causes are unwrapped so callers see the server's own type: an EJBException
            // caused by IllegalArgumentException is rethrown as that IllegalArgumentException.
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            // Reached when the cause is null (instanceof is false for null) or a checked
            // exception, so with an IOException cause the caller receives the EJBException itself.
            throw e;
        }
    }

    /**
     * Sends the column name to getBytex and returns the byte as received, so values keep Java's
     * signed range of -128 to 127 with no widening or range check here.
     */
    public byte getByte(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getBytex(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns getShortx's result directly; the value stays within -32768 to 32767 and is not
     * converted on this side, so a caller wanting an int widens it itself.
     */
    public short getShort(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getShortx(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Passes the column name to getIntx and returns its int as is; since the return type is
     * primitive, no null can come back through this method.
     */
    public int getInt(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getIntx(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns the 64-bit result of getLongx with no narrowing, so a value such as 5000000000,
     * beyond Integer.MAX_VALUE of 2147483647, arrives intact where getInt could not carry it.
     */
    public long getLong(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getLongx(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Forwards to getFloatx and returns the float untouched; special values such as NaN or
     * infinity pass through exactly as the remote side gives them.
     */
    public float getFloat(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getFloatx(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns getDoublex's double directly; unlike getFloat, no 32-bit narrowing is involved, so
     * full double precision reaches the caller.
     */
    public double getDouble(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getDoublex(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Has no column argument, so savex receives only the wrapped context; its boolean is returned
     * as is, and this method neither inspects a false result nor retries.
     */
    public boolean save() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.savex(wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Arguments go to setBooleanx in the order column name, value, wrapped context; with a void
     * return, the caller learns of a failure here only if setBooleanx throws.
     */
    public void setBoolean(String columnName, boolean value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.tcSVD.setBooleanx(columnName, value, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * The byte is forwarded without widening, so any cast happens at the caller: (byte) 200 has
     * already become -56 before it reaches setBytex.
     */
    public void setByte(String columnName, byte value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.tcSVD.setBytex(columnName, value, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Sends the column name, the double and the context to setDoublex; no range, NaN or infinity
     * check is made on this side.
     */
    public void setDouble(String columnName, double value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.tcSVD.setDoublex(columnName, value, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Takes a float, so a caller holding a double must narrow it first; 0.1 becomes 0.1f, which is
     * not exactly the same number, before setFloatx sees it.
     */
    public void setFloat(String columnName, float value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.tcSVD.setFloatx(columnName, value, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Column names are not checked here; an unknown name reaches setIntx exactly as given, and any
     * complaint about it has to come back as an exception.
     */
    public void setInt(String columnName, int value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.tcSVD.setIntx(columnName, value, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Forwards a long unchanged, so a value larger than Integer.MAX_VALUE such as 5000000000 is
     * passed to setLongx without truncation.
     */
    public void setLong(String columnName, long value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.tcSVD.setLongx(columnName, value, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * The short is forwarded as is; 300 fits its range directly, while 40000 must be cast by the
     * caller and arrives at setShortx as -25536.
     */
    public void setShort(String columnName, short value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.tcSVD.setShortx(columnName, value, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Like save, sends only the wrapped context; deletex's boolean comes back unchanged, and an
     * unchecked exception from the remote side reaches the caller with its own type.
     */
    public boolean delete() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.deletex(wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Hands the name and the array reference to initializex, followed by the context; no length or
     * null check is done here, so an empty or null array goes through as given.
     */
    public void initialize(String name, byte[] data) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.tcSVD.initializex(name, data, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * A null Timestamp is not rejected here and is forwarded to setTimestampx in the value
     * position like any other argument.
     */
    public void setTimestamp(String columnName, Timestamp value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.tcSVD.setTimestampx(columnName, value, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns getStringx's String directly; if the remote side returns null or an empty string,
     * the caller receives the same, as nothing here substitutes a default.
     */
    public String getString(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getStringx(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * The type is java.sql.Date, per the imports, not java.util.Date; getDatex's result is passed
     * through unchanged, including null.
     */
    public Date getDate(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getDatex(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns the java.sql.Time from getTimex as received; the column name goes first and the
     * wrapped context second, as in every single-column read.
     */
    public Time getTime(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getTimex(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Forwards the java.sql.Time value to setTimex; the value is neither validated nor converted
     * between the caller and the remote call.
     */
    public void setTime(String columnName, Time value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.tcSVD.setTimex(columnName, value, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns a java.sql.Timestamp from getTimestampx; unlike the Date and Time getters, this type
     * has its own nanosecond field, so sub-millisecond precision can come back through this
     * method.
     */
    public Timestamp getTimestamp(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getTimestampx(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Sends the java.sql.Date to setDatex together with the column name; null is not filtered out
     * here.
     */
    public void setDate(String columnName, Date value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.tcSVD.setDatex(columnName, value, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Asks isNullx about the named column and returns its boolean directly; it is a separate
     * remote call from any getter, so the answer and a later read are two distinct round trips.
     */
    public boolean isNull(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.isNullx(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Forwards the String to setStringx; an empty string and null are passed along without any
     * distinction made on this side.
     */
    public void setString(String columnName, String value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.tcSVD.setStringx(columnName, value, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Sends both the column name and the boolean flag to setNullx; true and false take the same
     * path here, and this method itself changes no value.
     */
    public void setNull(String columnName, boolean value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.tcSVD.setNullx(columnName, value, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns the int from getDataTypex unchanged; the number is not interpreted or mapped to a
     * Java type in this class.
     */
    public int getDataType(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getDataTypex(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns the tcError array from getRejectionsx as received, without copying, filtering or a
     * null check here.
     */
    public tcError[] getRejections() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getRejectionsx(wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Uses its own remote method, getErrorsx, rather than getRejectionsx; the two arrays are
     * fetched separately and never merged in this class.
     */
    public tcError[] getErrors() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getErrorsx(wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Forwards the table name and the context to setTableNamex; the name is neither trimmed nor
     * checked before it is sent.
     */
    public void setTableName(String tableName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.tcSVD.setTableNamex(tableName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Asks getTableNamex each time rather than caching what setTableName sent, so the value
     * returned is whatever the remote side holds at the moment of the call.
     */
    public String getTableName() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getTableNamex(wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Sends keyName to setKeyNamex with the wrapped context and returns nothing; a null key name
     * is passed through unchanged.
     */
    public void setKeyName(String keyName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.tcSVD.setKeyNamex(keyName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Each call wraps the context afresh, so if ContextManager's context changes between a
     * setKeyName and this call, the two remote calls carry different context strings.
     */
    public String getKeyName() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getKeyNamex(wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Calls getCurrentBooleanx, a separate remote method from getBooleanx; this class does not
     * relate the two or compare their results.
     */
    public boolean getCurrentBoolean(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getCurrentBooleanx(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Forwards to getCurrentBytex and returns the signed byte as received, with the same -128 to
     * 127 range as getByte.
     */
    public byte getCurrentByte(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getCurrentBytex(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns the byte array from getByteArrayx as received; nothing here copies it, so the caller
     * works on the exact array object this call returns.
     */
    public byte[] getByteArray(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getByteArrayx(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Goes to getCurrentByteArrayx rather than getByteArrayx; the returned array is handed back
     * without a null or length check.
     */
    public byte[] getCurrentByteArray(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getCurrentByteArrayx(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Sends the array reference to setByteArrayx with the column name first and the context last;
     * an empty or null array is forwarded without inspection.
     */
    public void setByteArray(String columnName, byte[] value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.tcSVD.setByteArrayx(columnName, value, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns the java.sql.Date from getCurrentDatex unchanged, through the same call sequence as
     * getDate but a different remote method.
     */
    public Date getCurrentDate(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getCurrentDatex(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns getCurrentDoublex's double directly, with full precision and no NaN handling on this
     * side.
     */
    public double getCurrentDouble(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getCurrentDoublex(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Forwards to getCurrentFloatx; the float is returned untouched, so values like NaN are not
     * turned into defaults.
     */
    public float getCurrentFloat(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getCurrentFloatx(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns the primitive int from getCurrentIntx; no null is possible through this signature,
     * whatever the remote side holds.
     */
    public int getCurrentInt(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getCurrentIntx(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns getCurrentLongx's long without narrowing, so values past the int range survive
     * intact.
     */
    public long getCurrentLong(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getCurrentLongx(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns the short from getCurrentShortx as received, within -32768 to 32767, with no
     * widening here.
     */
    public short getCurrentShort(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getCurrentShortx(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Forwards to getCurrentStringx and returns its String as is, including null or empty values.
     */
    public String getCurrentString(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getCurrentStringx(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Passes the column name to getSqlTextx and returns its String directly; the text is not
     * parsed, escaped or altered in this class.
     */
    public String getSqlText(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getSqlTextx(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Calls getCurrentSqlTextx, distinct from getSqlTextx; the String result is returned with no
     * processing on this side.
     */
    public String getCurrentSqlText(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getCurrentSqlTextx(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns the java.sql.Time from getCurrentTimex unchanged, following the same context and
     * exception steps as getTime.
     */
    public Time getCurrentTime(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getCurrentTimex(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns getCurrentTimestampx's Timestamp directly, keeping any nanosecond part the remote
     * side supplies.
     */
    public Timestamp getCurrentTimestamp(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getCurrentTimestampx(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Asks isCurrentlyNullx about the named column; it is its own remote method, and the result is
     * not combined with isNull's answer here.
     */
    public boolean isCurrentlyNull(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.isCurrentlyNullx(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Sends the column name to hasColumnx and returns its boolean; each check is a full remote
     * round trip, so repeated checks in a loop cost one call apiece.
     */
    public boolean hasColumn(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.hasColumnx(columnName, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Has no column argument; isInsertingx receives only the wrapped context and its boolean is
     * returned directly.
     */
    public boolean isInserting() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.isInsertingx(wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns isUpdatingx's answer unchanged; the three state checks (inserting, updating,
     * deleting) are separate remote calls and this class does not keep them consistent with each
     * other.
     */
    public boolean isUpdating() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.isUpdatingx(wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Forwards only the context to isDeletingx and returns its boolean, reached through the same
     * local-host, wrap and unwrap steps as every other call.
     */
    public boolean isDeleting() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.isDeletingx(wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns hasErrorx's boolean; it does not fetch getErrors or getRejections itself, so callers
     * needing the details make those calls separately.
     */
    public boolean hasError() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.hasErrorx(wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Hands the tcDataSetData object to loadDataSetDatax followed by the context; the object is
     * not checked for null here and nothing is returned.
     */
    public void loadDataSetData(tcDataSetData data) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.tcSVD.loadDataSetDatax(data, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns the tcDataSetData built by extractDataSetDatax as received, so the result can be
     * passed straight back to loadDataSetData on another delegate.
     */
    public tcDataSetData extractDataSetData() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.extractDataSetDatax(wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Forwards sourceSystem unchanged to setSourceSystemx; null and empty strings are not rejected
     * on this side.
     */
    public void setSourceSystem(String sourceSystem) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.tcSVD.setSourceSystemx(sourceSystem, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Reads the value back with a fresh call to getSourceSystemx instead of keeping what
     * setSourceSystem sent; nothing is cached in this object.
     */
    public String getSourceSystem() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getSourceSystemx(wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns okayToInsertx's boolean; this method does not act on a false result, it only reports
     * it.
     */
    public boolean okayToInsert() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.okayToInsertx(wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Sends only the wrapped context to okayToUpdatex and returns its answer unchanged.
     */
    public boolean okayToUpdate() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.okayToUpdatex(wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns okayToDeletex's boolean directly; a false answer does not block a later delete call
     * from this class.
     */
    public boolean okayToDelete() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.okayToDeletex(wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns getSqlOperationx's int unchanged; the number is not mapped to the isInserting,
     * isUpdating or isDeleting flags here.
     */
    public int getSqlOperation() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.tcSVD.getSqlOperationx(wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Same argument shape as initialize but aimed at SVD_initializex; name and array go first,
     * context last, and the array is not checked for null or length.
     */
    public void SVD_initialize(String name, byte[] data) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.tcSVD.SVD_initializex(name, data, wrappedContext);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Replaces the remote reference outright; the argument is not checked, so passing null makes
     * every later forwarding call end in a NullPointerException.
     */
    public void settcSVD(tcSVDExtended delegate) {
        this.tcSVD = delegate;
    }

    // The bean reference is transient, so it is looked up again after deserialization.
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Reads the default serialized state first so the stream stays in step; with the only
        // field transient, there is no field data to restore.
        stream.defaultReadObject();
        // Fetches the Spring bean named tcSVDEJB, not the JNDI name of the second constructor, so
        // after deserialization a delegate holds the bean factory's instance however it was
        // originally built.
        this.tcSVD = SpringBeanFactory.getBean("tcSVDEJB", tcSVDExtended.class);
    }
}
