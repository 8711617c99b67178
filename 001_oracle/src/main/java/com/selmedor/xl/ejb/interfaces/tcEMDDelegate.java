/*
 * Forwards field reads, field writes and actions such as save, delete and initialize to a
 * tcEMDExtended bean, adding a context string to each call. The bean reference comes from a JNDI
 * lookup in one constructor, from settcEMD, or from a Spring bean lookup when a serialized
 * delegate is read back; the no-argument constructor sets none of these. Each forwarding method
 * runs the same three steps in the same order: give the platform a client IP if no context is
 * active, wrap the current context into a string, then call the matching bean method with that
 * string as the last argument. An EJBException whose cause is a RuntimeException is unwrapped, so
 * callers see the bean's own failure rather than the container's wrapper.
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
 * Being Serializable lets the delegate be written to a stream, but its only instance field is
 * transient, so the serialized form carries no bean reference and readObject has to supply a new
 * one.
 */
public class tcEMDDelegate
    implements tcEMD, Serializable
{
    /**
     * The bean that every forwarding method calls. It is null until the JNDI constructor, settcEMD
     * or readObject sets it, and a forwarding call made while it is null fails with a
     * NullPointerException at the bean call, after the context steps have already run.
     */
    private transient tcEMDExtended tcEMD;

    /**
     * Leaves the bean reference null, so settcEMD must be called before any forwarding method;
     * nothing in this body can throw the declared NoSuchServiceException.
     */
    public tcEMDDelegate() throws NoSuchServiceException {
    }

    /**
     * Obtains the bean through the given JndiTemplate, so the template's environment settings
     * decide which naming service is asked.
     */
    public tcEMDDelegate(JndiTemplate template) throws NoSuchServiceException {
        try {
            // JndiTemplate.lookup with a required type throws a NamingException both when the name
            // is not bound and when the bound object is not a tcEMDExtended, so either case ends
            // in the catch below.
            this.tcEMD = template.lookup("ejb.stateful.tcEMD#com.selmedor.xl.ejb.interfaces.tcEMDRemote", tcEMDExtended.class);
        } catch (NamingException e) {
            // Callers get the platform's NoSuchServiceException with the naming failure as its
            // cause, and the constructor does not complete, so no delegate without a bean is
            // handed out by this route.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Returns the named field as a boolean. The work is setup plus one bean call; the result is
     * whatever getBooleanx returns, with no conversion or caching here, so two calls for the same
     * field make two bean calls.
     */
    public boolean getBoolean(String fieldName) {
        // The client IP is only set when ContextManager reports no context; an existing context is
        // left as it is, so a caller that already established one keeps its own values.
        if (ContextManager.getContext() == null) {
            try {
                // InetAddress.toString yields the host name and the literal address joined by a
                // slash, and that whole string is what gets recorded; if the local host cannot be
                // resolved, the exception is dropped and the method goes on without setting an IP.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        // Starts as null so that a failure in wrapContext leaves null in place rather than some
        // earlier value.
        String context = null;
        try {
            // If wrapping throws, the stack trace is printed and the bean call still happens, with
            // null as its context argument.
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The wrapped context goes as the final argument. Only EJBException is caught below,
            // so any other runtime exception thrown by this call reaches the caller unchanged.
            return this.tcEMD.getBooleanx(fieldName, context);
        } catch (EJBException e) {
            // Worked case: if the bean throws an IllegalArgumentException and the container wraps
            // it in an EJBException, the caller receives the IllegalArgumentException itself. A
            // null cause fails the instanceof test, so it falls through to the rethrow below.
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            // Reached when the cause is null or a checked exception; the EJBException is rethrown
            // as it is, and since it is unchecked the method needs no throws clause.
            throw e;
        }
    }

    /**
     * Reads a field as a byte through the same setup and unwrap steps as getBoolean; the value
     * comes straight from getBytex, with no narrowing or range check done in the delegate.
     */
    public byte getByte(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getBytex(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Short counterpart of getBoolean; the field name is passed on untouched, so an unknown or
     * null name is handled, or rejected, entirely by the bean.
     */
    public short getShort(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getShortx(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Int read; a RuntimeException raised by the bean for this call, once unwrapped from the
     * EJBException, is what the caller sees.
     */
    public int getInt(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getIntx(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Long read via getLongx; the 64-bit value is returned without any conversion in this class.
     */
    public long getLong(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getLongx(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Float read; the delegate adds nothing beyond the context steps and exception unwrapping, so
     * NaN or infinite values pass through exactly as the bean returns them.
     */
    public float getFloat(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getFloatx(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Double read, forwarded the same way as getFloat; no rounding or formatting happens here.
     */
    public double getDouble(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getDoublex(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Asks the bean to save and returns its boolean outcome unchanged. The delegate neither
     * inspects the result nor calls getErrors or getRejections afterwards, so a caller that wants
     * the reasons for a false result must make those calls itself.
     */
    public boolean save() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // No field values are sent with this call; the delegate holds none, because every
            // setter below forwards its value to the bean at once.
            return this.tcEMD.savex(context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Writes a boolean field; the value goes to the bean immediately, since the delegate keeps no
     * local copy to send later.
     */
    public void setBoolean(String fieldName, boolean boolValue) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcEMD.setBooleanx(fieldName, boolValue, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Byte write, forwarded immediately in the same way as setBoolean.
     */
    public void setByte(String fieldName, byte byteValue) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcEMD.setBytex(fieldName, byteValue, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Double write; the parameters arrive as name then value, and setDoublex receives them in that
     * order with the context appended.
     */
    public void setDouble(String fieldName, double doubleValue) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcEMD.setDoublex(fieldName, doubleValue, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Float write with the same flow; the float is not widened to double on its way to the bean.
     */
    public void setFloat(String fieldName, float floatValue) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcEMD.setFloatx(fieldName, floatValue, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Int write; any RuntimeException the bean raises reaches the caller after unwrapping, and a
     * void result means success is shown only by the absence of an exception.
     */
    public void setInt(String fieldName, int intValue) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcEMD.setIntx(fieldName, intValue, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Long write forwarded to setLongx with the wrapped context.
     */
    public void setLong(String fieldName, long longValue) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcEMD.setLongx(fieldName, longValue, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Short write forwarded to setShortx; as with every setter here, nothing is returned, so a
     * failure shows only as an exception.
     */
    public void setShort(String fieldName, short shortValue) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcEMD.setShortx(fieldName, shortValue, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Asks the bean to delete and returns its boolean outcome unchanged; it is not preceded by a
     * call to okayToDelete.
     */
    public boolean delete() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // deletex gets no key or field argument here, only the context string, like savex.
            return this.tcEMD.deletex(context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Passes a table name and a byte array to the bean in one call. The array is handed over as
     * the caller gave it, with no length or null check in the delegate, and the table name is sent
     * independently of any value set through setTableName.
     */
    public void initialize(String tableName, byte[] keyTabInfo) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // This is one of only two calls here that take a byte array argument, the other being
            // setByteArrayx.
            this.tcEMD.initializex(tableName, keyTabInfo, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Timestamp write; a null Timestamp is forwarded as null, and what that means is left to the
     * bean.
     */
    public void setTimestamp(String fieldName, Timestamp timeStampValue) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcEMD.setTimestampx(fieldName, timeStampValue, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * String read; a null result from the bean is returned as null.
     */
    public String getString(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getStringx(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns the SQL Date type imported at the top, not java.util.Date, exactly as getDatex
     * supplies it.
     */
    public Date getDate(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getDatex(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Reads a java.sql.Time value for the field and returns it without conversion.
     */
    public Time getTime(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getTimex(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Writes a java.sql.Time; setTime and getTime form the pair for this type, both going through
     * the same context and unwrap steps.
     */
    public void setTime(String fieldName, Time newTime) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcEMD.setTimex(fieldName, newTime, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Timestamp read, the counterpart of setTimestamp.
     */
    public Timestamp getTimestamp(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getTimestampx(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Writes a java.sql.Date to the field via setDatex.
     */
    public void setDate(String fieldName, Date newDate) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcEMD.setDatex(fieldName, newDate, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Asks the bean whether the field holds null. It is a separate bean call, so checking isNull
     * before a primitive getter costs two bean calls and two context wraps.
     */
    public boolean isNull(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.isNullx(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * String write; empty and null strings are both forwarded as given, the delegate making no
     * distinction between them.
     */
    public void setString(String fieldName, String stringValue) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcEMD.setStringx(fieldName, stringValue, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Forwards the field name and the boolean flag to setNullx unchanged; what the flag does is
     * decided by the bean, not here.
     */
    public void setNull(String fieldName, boolean boolValue) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcEMD.setNullx(fieldName, boolValue, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns the bean's int code for the field's data type; the delegate does not map or validate
     * the code.
     */
    public int getDataType(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getDataTypex(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns the tcError array from getRejectionsx as received; no null or empty check is made
     * here.
     */
    public tcError[] getRejections() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getRejectionsx(context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Counterpart of getRejections, forwarded to getErrorsx with the same handling of the returned
     * array.
     */
    public tcError[] getErrors() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getErrorsx(context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Sets the table name on the bean; this and initialize both send a table name, and the
     * delegate does nothing to keep them consistent.
     */
    public void setTableName(String tableName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcEMD.setTableNamex(tableName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Reads the table name back from the bean rather than from a field here, since the delegate
     * stores nothing but the bean reference.
     */
    public String getTableName() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getTableNamex(context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Sets the key name on the bean through setKeyNamex.
     */
    public void setKeyName(String keyName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcEMD.setKeyNamex(keyName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Reads the key name back from the bean.
     */
    public String getKeyName() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getKeyNamex(context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Calls getCurrentBooleanx, a different bean method from the one getBoolean uses, though both
     * send the same field name and context; the delegate leaves the difference between them
     * entirely to the bean.
     */
    public boolean getCurrentBoolean(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getCurrentBooleanx(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Current-value byte read, paired with getByte in the same way getCurrentBoolean is paired
     * with getBoolean.
     */
    public byte getCurrentByte(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getCurrentBytex(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Reads a byte array; this method returns the array reference it gets from getByteArrayx,
     * making no copy of its own.
     */
    public byte[] getByteArray(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getByteArrayx(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Current-value counterpart of getByteArray, forwarded to getCurrentByteArrayx.
     */
    public byte[] getCurrentByteArray(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getCurrentByteArrayx(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Writes a byte array field; the array is passed on as given, so a null array reaches the bean
     * as null.
     */
    public void setByteArray(String fieldName, byte[] value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcEMD.setByteArrayx(fieldName, value, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Current-value java.sql.Date read through getCurrentDatex.
     */
    public Date getCurrentDate(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getCurrentDatex(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Current-value double read through getCurrentDoublex.
     */
    public double getCurrentDouble(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getCurrentDoublex(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Current-value float read through getCurrentFloatx.
     */
    public float getCurrentFloat(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getCurrentFloatx(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Current-value int read through getCurrentIntx.
     */
    public int getCurrentInt(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getCurrentIntx(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Current-value long read through getCurrentLongx.
     */
    public long getCurrentLong(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getCurrentLongx(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Current-value short read through getCurrentShortx.
     */
    public short getCurrentShort(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getCurrentShortx(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Current-value string read through getCurrentStringx.
     */
    public String getCurrentString(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getCurrentStringx(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns the string from getSqlTextx for the given field; the delegate neither builds nor
     * alters the text.
     */
    public String getSqlText(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getSqlTextx(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Current-value counterpart of getSqlText, calling getCurrentSqlTextx.
     */
    public String getCurrentSqlText(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getCurrentSqlTextx(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Current-value java.sql.Time read through getCurrentTimex.
     */
    public Time getCurrentTime(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getCurrentTimex(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Current-value Timestamp read through getCurrentTimestampx.
     */
    public Timestamp getCurrentTimestamp(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getCurrentTimestampx(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Current-value counterpart of isNull, calling isCurrentlyNullx.
     */
    public boolean isCurrentlyNull(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.isCurrentlyNullx(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Asks the bean whether the named column exists; calling this first lets a caller avoid
     * depending on whatever a getter does with an unknown name.
     */
    public boolean hasColumn(String fieldName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.hasColumnx(fieldName, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns the flag from isInsertingx, sending no argument besides the context.
     */
    public boolean isInserting() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.isInsertingx(context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns the flag from isUpdatingx, sending no argument besides the context.
     */
    public boolean isUpdating() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.isUpdatingx(context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns the flag from isDeletingx; isInserting, isUpdating and isDeleting are three separate
     * bean calls, so reading all three costs three calls and three context wraps.
     */
    public boolean isDeleting() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.isDeletingx(context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns the single boolean from hasErrorx, while getErrors fetches the tcError array itself
     * in a separate call.
     */
    public boolean hasError() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.hasErrorx(context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Sends a whole tcDataSetData to the bean in one call, instead of one set call, and one
     * context wrap, per field.
     */
    public void loadDataSetData(tcDataSetData dataSetData) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Like every other argument, the data set object is passed along as given, with no
            // null check in the delegate.
            this.tcEMD.loadDataSetDatax(dataSetData, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Fetches a tcDataSetData from the bean, the reverse direction of loadDataSetData; the result
     * is returned as received.
     */
    public tcDataSetData extractDataSetData() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.extractDataSetDatax(context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Sets the source system string on the bean.
     */
    public void setSourceSystem(String sourceSystem) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcEMD.setSourceSystemx(sourceSystem, context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Reads the source system string back from the bean.
     */
    public String getSourceSystem() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getSourceSystemx(context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns the answer from okayToInsertx; save does not call it first, so the caller decides
     * whether to consult it.
     */
    public boolean okayToInsert() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.okayToInsertx(context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns the answer from okayToUpdatex, with no local checks added.
     */
    public boolean okayToUpdate() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.okayToUpdatex(context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns the answer from okayToDeletex; delete does not call it first.
     */
    public boolean okayToDelete() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.okayToDeletex(context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Returns the int code from getSqlOperationx unchanged; the delegate defines no constants or
     * mapping for it.
     */
    public int getSqlOperation() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcEMD.getSqlOperationx(context);
        } catch (EJBException e) {
            if ((e.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)e.getCause());
            }
            throw e;
        }
    }

    /**
     * Replaces the bean reference outright, which is the way to make a delegate built with the
     * no-argument constructor usable; passing null puts it back in the state where forwarding
     * calls fail at the bean call.
     */
    public void settcEMD(tcEMDExtended tcEMDE) {
        this.tcEMD = tcEMDE;
    }

    // The bean reference is transient, so it is looked up again after deserialization.
    private void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException {
        // defaultReadObject must run first to consume the default field data from the stream; with
        // the only field transient, it restores nothing here.
        is.defaultReadObject();
        // The bean is fetched from SpringBeanFactory under the name tcEMDEJB, a different route
        // from the JNDI constructor, so a deserialized delegate uses whatever that factory
        // returns, and nothing from the earlier reference is carried in the stream.
        this.tcEMD = SpringBeanFactory.getBean("tcEMDEJB", tcEMDExtended.class);
    }
}
