/*
 * Forwards each tcRAO operation to a tcRAOExtended target by calling the method of the same name
 * with an x suffix, which takes one extra context string as its last argument. Each forwarding
 * method runs the same three steps in order. First, if ContextManager holds no context, it records
 * the local host as the client IP address. Second, it wraps the current context into a string.
 * Third, it calls the target, unwrapping an EJBException that carries a RuntimeException. The
 * target sits in a single transient field, filled by the JNDI constructor, by settcRAO, or by
 * readObject after deserialization; the no-argument constructor leaves it null, so one of the
 * other paths must run before any forwarding call.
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

import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Serializable so the delegate can be passed or stored by value. The only instance field is
 * transient, so the stream carries no target reference, and readObject must rebuild one before the
 * delegate is usable again.
 */
public class tcRAODelegate
    implements tcRAO, Serializable
{

    /**
     * Target of every forwarding call; the delegate holds no other state, so values set through
     * the setters live only in this target. It is null after the no-argument constructor until
     * settcRAO runs. A call on a null target throws NullPointerException inside the try block, and
     * because only EJBException is caught, that exception reaches the caller unchanged.
     */
    private transient tcRAOExtended tcRAO;

    /**
     * Leaves tcRAO null, and the declared NoSuchServiceException is never thrown from this body.
     * Callers must follow with settcRAO, or obtain the object through deserialization, before
     * calling any forwarding method.
     */
    public tcRAODelegate() throws NoSuchServiceException {
    }

    /**
     * Fetches the target once, at construction, from the fixed JNDI name through the given
     * template, asking for a tcRAOExtended. Spring reports a missing binding or a result of the
     * wrong type as a NamingException, which is wrapped in NoSuchServiceException, so callers
     * handle a single failure type. A null jndiTemplate throws NullPointerException, which is not
     * wrapped.
     */
    public tcRAODelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            tcRAO = jndiTemplate.lookup("ejb.stateful.tcRAO#com.selmedor.xl.ejb.interfaces.tcRAORemote", tcRAOExtended.class);
        } catch (NamingException e) {
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Reads a boolean named by s from the target and returns the remote result unchanged. The
     * steps below are the template that every later forwarding method repeats; only the target
     * method and its arguments differ.
     */
    public boolean getBoolean(String s) {
        // The client IP is supplied only when no context is bound. An existing context is not
        // touched here, and the check is repeated on every call, not cached.
        if (ContextManager.getContext() == null) {

            try {
                // InetAddress.getLocalHost().toString() yields the host name, a slash and the
                // literal address, and that whole string is what gets recorded. If the local name
                // cannot be resolved, the UnknownHostException is dropped and the call continues
                // without setting an address.
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        // Stays null if wrapping fails. The remote call is still made with a null context argument
        // instead of being aborted.
        String xctx = null;
        try {
            // Runs after the IP step, so the wrap sees whatever that step left in place. Any
            // Exception thrown here is printed to standard error and not rethrown, which lets the
            // caller proceed with xctx still null.
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The target method takes the caller's arguments plus the wrapped context as its last
            // parameter. Its return value is passed back as is, with no conversion or caching in
            // this class.
            return tcRAO.getBooleanx(s, xctx);
        } catch (EJBException ex) {
            // Unwraps container failures. If the target threw an IllegalStateException that
            // arrived wrapped in EJBException, the caller sees the IllegalStateException itself. A
            // checked cause, an Error or a null cause all fail this instanceof test, so the
            // original EJBException is rethrown instead. Exceptions that are not EJBException are
            // not caught at all.
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Reads a byte by name through getBytex. The result is already typed as byte on the target
     * side, so no narrowing happens here, and a failure follows the same EJBException unwrapping.
     */
    public byte getByte(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getBytex(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Reads a short by name through getShortx. The name string s is not checked for null or
     * emptiness here; any rejection of it comes from the target, surfaced through the unwrapping
     * rule.
     */
    public short getShort(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getShortx(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Reads an int by name through getIntx. Because the context is wrapped afresh on each call,
     * two consecutive reads can carry different contexts if the bound context changes between
     * them.
     */
    public int getInt(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getIntx(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Reads a long by name through getLongx. The result goes straight back to the caller; failures
     * to resolve the local host or to wrap the context do not stop the read.
     */
    public long getLong(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getLongx(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Reads a float by name through getFloatx. The value, including NaN or infinities if the
     * target yields them, is returned unchanged.
     */
    public float getFloat(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getFloatx(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Reads a double by name through getDoublex. It follows the same three steps as the other
     * readers, and the blank line before the try block marks no difference in behaviour.
     */
    public double getDouble(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return tcRAO.getDoublex(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Asks the target to persist through savex and returns its boolean. The delegate keeps none of
     * the values given to the setters, so save acts only on what the current target holds. After
     * readObject replaces the target, values set before serialization are reachable only if the
     * factory bean holds them.
     */
    public boolean save() {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.savex(xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes a boolean value for the column named s to setBooleanx. Nothing is returned, so the
     * only failure signal is an exception, unwrapped as in getBoolean.
     */
    public void setBoolean(String s, boolean value) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRAO.setBooleanx(s, value, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes a byte value to setBytex under the name s. No range check is made here; any byte from
     * -128 to 127 is forwarded as given.
     */
    public void setByte(String s, byte value) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRAO.setBytex(s, value, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes a double to setDoublex under the name s. The parameter is named d instead of value,
     * but it is forwarded the same way as in the other setters.
     */
    public void setDouble(String s, double d) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRAO.setDoublex(s, d, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes a float to setFloatx under the name s. Like every setter, it wraps the context before
     * the call, so the target receives the caller's context with the value.
     */
    public void setFloat(String s, float f) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRAO.setFloatx(s, f, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes an int to setIntx under the name s. If the EJB layer rejects the call with a checked
     * cause, the caller receives the EJBException itself, not the cause.
     */
    public void setInt(String s, int i) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRAO.setIntx(s, i, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes a long to setLongx under the name s. No local state changes, so a failed call leaves
     * this delegate exactly as it was before.
     */
    public void setLong(String s, long l) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRAO.setLongx(s, l, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes a short to setShortx under the name s. The IP and context steps run before the call,
     * even when the value is the same as before.
     */
    public void setShort(String s, short value) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRAO.setShortx(s, value, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Asks the target to delete through deletex and returns its boolean result. The delegate keeps
     * its target after the call, so later calls on the same object still reach the same target.
     */
    public boolean delete() {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.deletex(xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Hands a name and a byte array to initializex. A null or empty array is not checked here;
     * what either means is up to the target.
     */
    public void initialize(String s, byte bytes[]) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRAO.initializex(s, bytes, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes a java.sql.Timestamp to setTimestampx under the name s. No conversion between
     * Timestamp, Date and Time is done in this class; each setter forwards its own type, and a
     * null reference is forwarded as null.
     */
    public void setTimestamp(String s, Timestamp timestamp) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRAO.setTimestampx(s, timestamp, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Reads a String by name through getStringx. A null result from the target is returned to the
     * caller as null.
     */
    public String getString(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getStringx(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Reads a java.sql.Date by name through getDatex and returns the object the target call
     * yields.
     */
    public Date getDate(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getDatex(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Reads a java.sql.Time by name through getTimex. As with the other readers, a missing context
     * is not an error here; the call proceeds with a null context string.
     */
    public Time getTime(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getTimex(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes a java.sql.Time to setTimex under the name s. The method returns nothing, so callers
     * that need to confirm the write must query the target through a reader afterwards.
     */
    public void setTime(String s, Time time) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRAO.setTimex(s, time, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Reads a java.sql.Timestamp by name through getTimestampx and returns it unchanged.
     */
    public Timestamp getTimestamp(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getTimestampx(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes a java.sql.Date to setDatex under the name s, following the same IP, wrap and unwrap
     * sequence as setTime and setTimestamp.
     */
    public void setDate(String s, Date date) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRAO.setDatex(s, date, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the target's isNullx answer for the name s. The check is made remotely on each call,
     * with no result kept between calls.
     */
    public boolean isNull(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.isNullx(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes a String to setStringx under the name s. A null value is forwarded, not rejected, so
     * how null strings are stored depends on the target.
     */
    public void setString(String s, String value) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRAO.setStringx(s, value, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Forwards the name and the boolean flag to setNullx. The flag is passed as given; this class
     * does not clear or set any value itself.
     */
    public void setNull(String s, boolean value) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRAO.setNullx(s, value, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
        }

    /**
     * Returns the int from getDataTypex for the name s. This class does not interpret the code;
     * callers must compare it with whatever constants the target uses.
     */
    public int getDataType(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getDataTypex(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the tcError array from getRejectionsx. An empty array and null are both passed
     * through as received, so callers should handle both.
     */
    public tcError[] getRejections() {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getRejectionsx(xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
        }

    /**
     * Returns the tcError array from getErrorsx. It is a separate remote call from hasError, so
     * checking hasError and then calling getErrors makes two round trips, each with a freshly
     * wrapped context.
     */
    public tcError[] getErrors() {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getErrorsx(xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Sends the table name to setTableNamex. The name is held only by the target, so getTableName
     * on this delegate reflects it only while the same target is in place.
     */
    public void setTableName(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRAO.setTableNamex(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the table name from getTableNamex, read from the target each time rather than
     * remembered by this class.
     */
    public String getTableName() {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getTableNamex(xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Sends a single key name to setKeyNamex. setKeyNames below sends an array instead; the two go
     * to different target methods.
     */
    public void setKeyName(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRAO.setKeyNamex(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the key name from getKeyNamex, with the same per-call context wrapping as the other
     * getters.
     */
    public String getKeyName() {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getKeyNamex(xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Reads a boolean through getCurrentBooleanx. It is a distinct target method from getBooleanx,
     * and the two calls are independent round trips.
     */
    public boolean getCurrentBoolean(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getCurrentBooleanx(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Reads a byte through getCurrentBytex, with the same IP, wrap and unwrap steps as getByte.
     */
    public byte getCurrentByte(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getCurrentBytex(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
        }

    /**
     * Reads a byte array by name through getByteArrayx. The array the target call yields is
     * returned directly; null passes through.
     */
    public byte[] getByteArray(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getByteArrayx(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Reads a byte array through getCurrentByteArrayx, the counterpart of getByteArray, returning
     * the result unchanged.
     */
    public byte[] getCurrentByteArray(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getCurrentByteArrayx(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes a byte array to setByteArrayx under the name s. The array is handed to the target
     * call as given, with no null or length check here.
     */
    public void setByteArray(String s, byte bytes[]) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRAO.setByteArrayx(s, bytes, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
        }

    /**
     * Reads a java.sql.Date through getCurrentDatex and returns it unchanged.
     */
    public Date getCurrentDate(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getCurrentDatex(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Reads a double through getCurrentDoublex. Failures surface the same way as in getDouble.
     */
    public double getCurrentDouble(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getCurrentDoublex(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Reads a float through getCurrentFloatx and returns the value from the target unchanged.
     */
    public float getCurrentFloat(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getCurrentFloatx(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Reads an int through getCurrentIntx, wrapping the context before the call.
     */
    public int getCurrentInt(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getCurrentIntx(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Reads a long through getCurrentLongx. A context wrapping failure only prints a stack trace
     * and does not prevent the read.
     */
    public long getCurrentLong(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getCurrentLongx(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Reads a short through getCurrentShortx and returns the target's value.
     */
    public short getCurrentShort(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getCurrentShortx(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Reads a String through getCurrentStringx; a null result passes through to the caller.
     */
    public String getCurrentString(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getCurrentStringx(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the String from getSqlTextx for the name s. The text is produced by the target; this
     * class neither builds nor alters it.
     */
    public String getSqlText(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        // Same wrapping step as elsewhere, without the blank line the other methods have before
        // it; the behaviour is identical.
        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getSqlTextx(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof  RuntimeException ) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the String from getCurrentSqlTextx for the name s, as produced by the target.
     */
    public String getCurrentSqlText(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getCurrentSqlTextx(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
        }

    /**
     * Reads a java.sql.Time through getCurrentTimex and returns it unchanged.
     */
    public Time getCurrentTime(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getCurrentTimex(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Reads a java.sql.Timestamp through getCurrentTimestampx and returns it unchanged.
     */
    public Timestamp getCurrentTimestamp(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getCurrentTimestampx(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the boolean from isCurrentlyNullx for the name s. It is a separate call from isNull
     * and can return a different answer.
     */
    public boolean isCurrentlyNull(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.isCurrentlyNullx(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the boolean from hasColumnx. Callers can use it before a typed get or set to avoid
     * an exception from the target for an unknown name; the answer is not cached.
     */
    public boolean hasColumn(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.hasColumnx(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the target's isInsertingx flag. Each of the three mode checks, isInserting,
     * isUpdating and isDeleting, is its own remote call.
     */
    public boolean isInserting() {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.isInsertingx(xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the target's isUpdatingx flag, with a freshly wrapped context.
     */
    public boolean isUpdating() {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.isUpdatingx(xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the target's isDeletingx flag. No local check ties the three mode flags together;
     * any consistency between them comes from the target.
     */
    public boolean isDeleting() {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.isDeletingx(xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the target's hasErrorx result. When it is true, getErrors must still be called
     * separately to obtain the details.
     */
    public boolean hasError() {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.hasErrorx(xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Hands a tcDataSetData to loadDataSetDatax. The argument is not inspected here, and a null is
     * forwarded as is.
     */
    public void loadDataSetData(tcDataSetData tcdatasetdata) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRAO.loadDataSetDatax(tcdatasetdata, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the tcDataSetData from extractDataSetDatax. With loadDataSetData, this lets data
     * move in and out of the target as one object, not column by column.
     */
    public tcDataSetData extractDataSetData() {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.extractDataSetDatax(xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Sends the source system string to setSourceSystemx. It is stored only by the target, like
     * every other setter value.
     */
    public void setSourceSystem(String s) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRAO.setSourceSystemx(s, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the source system string from getSourceSystemx, read from the target on each call.
     */
    public String getSourceSystem() {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getSourceSystemx(xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the boolean from okayToInsertx. The decision is made by the target; this class only
     * relays it and any exception raised.
     */
    public boolean okayToInsert() {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.okayToInsertx(xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the boolean from okayToUpdatex, following the same steps as okayToInsert.
     */
    public boolean okayToUpdate() {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.okayToUpdatex(xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the boolean from okayToDeletex, relayed from the target unchanged.
     */
    public boolean okayToDelete() {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.okayToDeletex(xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the int from getSqlOperationx. The code is passed through uninterpreted, like
     * getDataType.
     */
    public int getSqlOperation() {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRAO.getSqlOperationx(xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Sends an array of key names to setKeyNamesx. Null, empty or duplicate entries are not
     * checked here.
     */
    public void setKeyNames(String keyNames[]) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRAO.setKeyNamesx(keyNames, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Forwards both the key-name array and the byte array to LinkDataObj_initializex in one call,
     * so the target receives them together instead of through separate setKeyNames and initialize
     * calls.
     */
    public void LinkDataObj_initialize(String keyNames[], byte bytes[]) {
        if (ContextManager.getContext() == null) {

            try {
                oracle.iam.platform.auth.util.ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }

        String xctx = null;
        try {
            xctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRAO.LinkDataObj_initializex(keyNames, bytes, xctx);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) ex.getCause());
            } else {
                throw ex;
            }
        }
    }

    /**
     * Replaces the target with no null check. Passing null restores the state after the
     * no-argument constructor, and later forwarding calls then throw NullPointerException. The
     * assignment affects only this delegate.
     */
    public void settcRAO(tcRAOExtended raoextended ) {
        tcRAO = raoextended ;
    }

    /**
     * Java serialization calls this private method when an instance is read back.
     * defaultReadObject must come first to consume the stream's field data, even though no
     * non-transient fields are declared. Only then is the transient target rebuilt.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
        in.defaultReadObject();
        // The target comes from SpringBeanFactory under the bean name tcRAOEJB, not from the
        // stream, so it need not be the instance used before serialization. Whatever getBean
        // throws propagates out and fails the deserialization.
        tcRAO  = SpringBeanFactory.getBean("tcRAOEJB", tcRAOExtended.class);
    }
}
