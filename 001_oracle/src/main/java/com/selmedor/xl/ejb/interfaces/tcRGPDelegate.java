/*
 * Client-side proxy that implements tcRGP by forwarding each interface method to a remote
 * tcRGPExtended bean, calling the x-suffixed method of the same name with a serialized context
 * string added as the last argument. Every forwarding method runs the same steps in the same
 * order: if ContextManager has no current context, record the local host as the client IP address,
 * then wrap the context into a String, make the remote call, and unwrap an EJBException whose
 * cause is a RuntimeException. The only shared state is the transient tcRGP reference, which a
 * constructor, settcRGP or readObject must set before any forwarding method runs.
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
 * The object holds no data of its own apart from the remote reference, and that field is
 * transient. A serialized copy therefore carries no connection, and readObject has to supply a
 * fresh reference before the copy can forward anything.
 */
public class tcRGPDelegate implements tcRGP, Serializable {

    /**
     * Remote bean reference used by every forwarding method without a null check. It is transient
     * so that no live remote stub is written with the object. It stays null until the JNDI
     * constructor, settcRGP or readObject assigns it.
     */
    private transient tcRGPExtended tcRGP;

    /**
     * Leaves tcRGP null. The caller must call settcRGP before using any other method. Otherwise
     * each forwarding method reaches its remote call with a null reference, and the resulting
     * NullPointerException is not caught, because only EJBException is handled.
     */
    public tcRGPDelegate() throws NoSuchServiceException {
    }

    /**
     * Looks up the remote bean once, through the supplied JndiTemplate, and keeps the result for
     * the life of this object. A failed lookup never produces a half-built instance; it ends
     * construction with NoSuchServiceException.
     */
    public tcRGPDelegate(JndiTemplate jndi) throws NoSuchServiceException {
        try {
            // The typed form of JndiTemplate.lookup checks the bound object against tcRGPExtended.
            // A binding of another type therefore fails here, as a NamingException, rather than
            // later at the first forwarded call.
            this.tcRGP = jndi.lookup("ejb.stateful.tcRGP#com.selmedor.xl.ejb.interfaces.tcRGPRemote", tcRGPExtended.class);
        }
        catch (NamingException e) {
            // The NamingException, including a type mismatch from the typed lookup, becomes the
            // cause, so the original JNDI failure stays reachable from the thrown exception.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * getBoolean shows the call pattern that every forwarding method below repeats step for step.
     * The column name goes to getBooleanx along with the wrapped context, and the boolean comes
     * back unchanged. A change to this pattern has to be made in every method to keep them
     * consistent.
     */
    public boolean getBoolean(String columnName) {
        // The client IP is recorded only when ContextManager reports no current context. An
        // existing context is left as it is, so a caller that already set one keeps its own
        // values.
        if (ContextManager.getContext() == null) {
            try {
                // InetAddress.toString yields "hostname/literal-address", so that combined form is
                // recorded, not a bare IP. If the local host name cannot be resolved, the
                // UnknownHostException is dropped and the call goes on without setting an IP.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        // The variable starts as null, so that if wrapping throws, the remote method still gets an
        // argument, namely null, in the context position.
        String serializedContext = null;
        try {
            // The context is wrapped anew on every call, with no cached string. A change to the
            // context between two calls is therefore picked up by the second one. This step runs
            // after the IP step in every method.
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            // Any exception from wrapping, checked or unchecked, is only printed to standard error
            // and does not stop the remote call below.
            exception.printStackTrace();
        }
        try {
            // The bean decides what an unknown or null column name means. Nothing here validates
            // the name or adjusts the result.
            return tcRGP.getBooleanx(columnName, serializedContext);
        }
        catch (EJBException e) {
            // Remote invocation reports bean failures as EJBException. When the cause is a
            // RuntimeException, that cause is thrown instead, so callers see the bean's own
            // unchecked type. For example, an IllegalArgumentException raised in the bean arrives
            // as an IllegalArgumentException, not wrapped. A null cause fails the instanceof test
            // and falls through.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            // When the cause is a checked exception, an Error or null, the EJBException itself
            // propagates. Because it is unchecked, no forwarding method needs a throws clause for
            // it.
            throw e;
        }
    }

    /**
     * The signed byte from getBytex, anywhere from -128 to 127, is returned without widening or
     * masking. A stored 200 would therefore have to arrive already as -56; this method does no
     * conversion.
     */
    public byte getByte(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getBytex(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns whatever getShortx yields, within -32768 to 32767. Failures other than EJBException,
     * such as a NullPointerException when tcRGP was never set, are not caught and escape
     * unchanged.
     */
    public short getShort(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getShortx(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The int from getIntx passes straight through with no arithmetic, so no value in the range
     * can overflow here. For example, 2147483647 from the bean reaches the caller as 2147483647.
     */
    public int getInt(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getIntx(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The value from getLongx is returned directly. Each getter call is a separate wrap-and-call
     * round trip, so reading three columns costs three remote calls and three context wraps.
     */
    public long getLong(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getLongx(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * getFloatx's result is returned as is, including NaN or an infinity. No rounding, defaulting
     * or range check happens in the proxy.
     */
    public float getFloat(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getFloatx(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The double is taken from getDoublex and returned unchanged. Like the other getters, it sends
     * only the column name and the context string, so no other row state travels from this side.
     */
    public double getDouble(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getDoublex(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Takes no column, so only the context string goes to savex. The boolean result is the bean's
     * answer. This proxy keeps no record of whether a save happened, so asking again means another
     * remote call.
     */
    public boolean save() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.savex(serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Setters pass the column, the value and the context to the matching x method and return
     * nothing. A failure reaches the caller only as an exception, after the same EJBException
     * unwrapping the getters use.
     */
    public void setBoolean(String columnName, boolean value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            tcRGP.setBooleanx(columnName, value, serializedContext);
            // The explicit return ends the try block normally. The only other way out of the
            // method is the exception thrown from the catch block.
            return;
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The byte value is forwarded to setBytex exactly as received. Its full signed range, -128 to
     * 127, is passed without validation.
     */
    public void setByte(String columnName, byte value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            tcRGP.setBytex(columnName, value, serializedContext);
            return;
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The double, including NaN or an infinity, is handed to setDoublex untouched. Any rejection
     * of such values happens in the bean, not here.
     */
    public void setDouble(String columnName, double value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            tcRGP.setDoublex(columnName, value, serializedContext);
            return;
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The float goes to setFloatx as a float. It is not widened to double on this side, so the
     * bean receives exactly the value the caller passed.
     */
    public void setFloat(String columnName, float value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            tcRGP.setFloatx(columnName, value, serializedContext);
            return;
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The int is forwarded to setIntx unchanged. For example, a caller passing -1 sends -1;
     * nothing here treats negative or zero values specially.
     */
    public void setInt(String columnName, int value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            tcRGP.setIntx(columnName, value, serializedContext);
            return;
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The long goes to setLongx with the context string. As with every setter, an unresolvable
     * local host name does not block the write, because the IP step swallows that failure.
     */
    public void setLong(String columnName, long value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            tcRGP.setLongx(columnName, value, serializedContext);
            return;
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The short is passed to setShortx as received. The caller's value, within -32768 to 32767, is
     * not checked or converted here.
     */
    public void setShort(String columnName, short value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            tcRGP.setShortx(columnName, value, serializedContext);
            return;
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Sends only the context string to deletex and returns the bean's boolean answer directly. The
     * proxy holds no row state, so nothing on this side changes after a delete.
     */
    public boolean delete() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.deletex(serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The key and rowVersion are passed to initializex together, in one call. Neither is checked
     * for null or for length here, so any such rule lives in the bean.
     */
    public void initialize(String key, byte[] rowVersion) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            tcRGP.initializex(key, rowVersion, serializedContext);
            return;
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The Timestamp reference goes to setTimestampx as given. A null value is not filtered or
     * replaced, so whether null clears the column is up to the bean.
     */
    public void setTimestamp(String columnName, Timestamp value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            tcRGP.setTimestampx(columnName, value, serializedContext);
            return;
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns the String produced by getStringx, which may be null if the bean returns null. No
     * trimming or empty-string substitution happens here.
     */
    public String getString(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getStringx(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The result is a java.sql.Date, as imported, not a java.util.Date. It comes from getDatex
     * with no conversion or time-zone handling on this side.
     */
    public Date getDate(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getDatex(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns the java.sql.Time from getTimex directly, with the same context wrapping and
     * EJBException unwrapping as the other getters.
     */
    public Time getTime(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getTimex(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The Time value, or null, is passed to setTimex with the wrapped context. The method returns
     * only after the remote call finishes or throws.
     */
    public void setTime(String columnName, Time value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            tcRGP.setTimex(columnName, value, serializedContext);
            return;
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns the Timestamp from getTimestampx unchanged. Any fractional-second precision is
     * whatever the bean sends.
     */
    public Timestamp getTimestamp(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getTimestampx(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The java.sql.Date goes to setDatex as received. No normalisation of its time part is done in
     * the proxy.
     */
    public void setDate(String columnName, Date value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            tcRGP.setDatex(columnName, value, serializedContext);
            return;
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The null test is made by the bean through isNullx. This proxy caches no column values, so it
     * cannot answer locally and always makes a remote call.
     */
    public boolean isNull(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.isNullx(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The String, which may be null or empty, goes to setStringx without trimming or length
     * checks. The bean alone applies any column size limits.
     */
    public void setString(String columnName, String value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            tcRGP.setStringx(columnName, value, serializedContext);
            return;
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The second argument is a boolean flag forwarded unchanged to setNullx. No column value is
     * sent with it.
     */
    public void setNull(String columnName, boolean value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            tcRGP.setNullx(columnName, value, serializedContext);
            return;
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The int returned by getDataTypex is passed back uninterpreted. Any mapping of that number to
     * a type is left to the caller or the bean.
     */
    public int getDataType(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getDataTypex(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The tcError array from getRejectionsx is returned as is. A null or empty array is not
     * replaced, so callers must handle both.
     */
    public tcError[] getRejections() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getRejectionsx(serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * getErrorsx supplies the array, and it is returned as is. This call and getRejections are
     * separate round trips, so the two results reflect the bean at two different moments.
     */
    public tcError[] getErrors() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getErrorsx(serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The parameter named TableName is forwarded to setTableNamex with no case change or
     * validation. Even an empty or null name reaches the bean.
     */
    public void setTableName(String TableName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            tcRGP.setTableNamex(TableName, serializedContext);
            return;
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Fetches the table name from getTableNamex each time, because the value set through
     * setTableName is not kept locally.
     */
    public String getTableName() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getTableNamex(serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Sends a single key name to setKeyNamex. The array form, setKeyNames further down, uses a
     * different remote method.
     */
    public void setKeyName(String KeyName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            tcRGP.setKeyNamex(KeyName, serializedContext);
            return;
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Each call asks getKeyNamex again. The proxy does not remember the last name it set, so a
     * caller that needs it repeatedly makes a remote call every time.
     */
    public String getKeyName() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getKeyNamex(serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to getCurrentBooleanx rather than getBooleanx. The proxy sends the same kind of
     * arguments to both, so any difference between the two readings is decided by the bean.
     */
    public boolean getCurrentBoolean(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getCurrentBooleanx(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Calls getCurrentBytex and returns its signed byte untouched. The value range is -128 to 127,
     * as with getByte.
     */
    public byte getCurrentByte(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getCurrentBytex(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The byte array from getByteArrayx is returned directly. A null or zero-length array passes
     * through without substitution.
     */
    public byte[] getByteArray(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getByteArrayx(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The array comes from getCurrentByteArrayx and is handed back without any length check or
     * null replacement.
     */
    public byte[] getCurrentByteArray(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getCurrentByteArrayx(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The array reference is passed to setByteArrayx as given. A null or empty array is not
     * rejected here.
     */
    public void setByteArray(String columnName, byte[] value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            tcRGP.setByteArrayx(columnName, value, serializedContext);
            return;
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns the java.sql.Date from getCurrentDatex. Like every getter, the call includes the
     * wrapped context, which may be null if wrapping failed.
     */
    public Date getCurrentDate(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getCurrentDatex(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The double from getCurrentDoublex passes through, including NaN or an infinity, with no
     * defaulting.
     */
    public double getCurrentDouble(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getCurrentDoublex(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns getCurrentFloatx's float directly, with no widening to double and no rounding.
     */
    public float getCurrentFloat(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getCurrentFloatx(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The int from getCurrentIntx is returned unchanged. For example, a value of 0 is not treated
     * as missing; only isCurrentlyNull can report that.
     */
    public int getCurrentInt(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getCurrentIntx(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns the long from getCurrentLongx. Only EJBException is caught, so other runtime
     * failures from the call propagate exactly as thrown.
     */
    public long getCurrentLong(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getCurrentLongx(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Passes back getCurrentShortx's short without conversion, within -32768 to 32767.
     */
    public short getCurrentShort(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getCurrentShortx(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The String from getCurrentStringx, possibly null, is returned with no trimming or
     * empty-string defaulting.
     */
    public String getCurrentString(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getCurrentStringx(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Takes a column name and returns the String produced by getSqlTextx. The text is not parsed,
     * escaped or altered on this side.
     */
    public String getSqlText(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getSqlTextx(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns getCurrentSqlTextx's String for the column unchanged, following the same
     * current-versus-plain split as the other getCurrent methods.
     */
    public String getCurrentSqlText(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getCurrentSqlTextx(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The java.sql.Time from getCurrentTimex is returned directly, with the usual context wrapping
     * and exception unwrapping.
     */
    public Time getCurrentTime(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getCurrentTimex(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns the Timestamp from getCurrentTimestampx unchanged, including a null if the bean
     * sends one.
     */
    public Timestamp getCurrentTimestamp(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getCurrentTimestampx(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Asks isCurrentlyNullx for the answer rather than checking any getCurrent result locally. A
     * primitive getter cannot signal null, so this separate call is how that is distinguished.
     */
    public boolean isCurrentlyNull(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.isCurrentlyNullx(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The check is made by hasColumnx against the bean's state. The proxy keeps no column list, so
     * every call is a round trip.
     */
    public boolean hasColumn(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.hasColumnx(columnName, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Takes no arguments beyond the context. The boolean from isInsertingx is returned directly.
     */
    public boolean isInserting() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.isInsertingx(serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns isUpdatingx's answer. This call, isInserting and isDeleting are independent remote
     * calls, so reading all three costs three round trips with no shared snapshot.
     */
    public boolean isUpdating() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.isUpdatingx(serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The boolean comes from isDeletingx with only the context string sent. Nothing here checks
     * that it is consistent with the other state queries.
     */
    public boolean isDeleting() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.isDeletingx(serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * hasErrorx answers on its own, in a separate round trip from getErrors. A true result here is
     * not tied to any particular array later returned by getErrors.
     */
    public boolean hasError() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.hasErrorx(serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Hands the whole tcDataSetData to loadDataSetDatax in a single call. A null argument is not
     * rejected on this side.
     */
    public void loadDataSetData(tcDataSetData rsData) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            // After a successful load the method ends here. Any failure leaves through the catch
            // block, unwrapped when its cause is a RuntimeException.
            tcRGP.loadDataSetDatax(rsData, serializedContext);
            return;
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns the tcDataSetData produced by extractDataSetDatax as is. Together with
     * loadDataSetData, it moves a data set across the remote boundary in one call instead of one
     * call per column.
     */
    public tcDataSetData extractDataSetData() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.extractDataSetDatax(serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The source system name goes to setSourceSystemx unchanged. Null or empty values are not
     * filtered here.
     */
    public void setSourceSystem(String sourceSystem) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            tcRGP.setSourceSystemx(sourceSystem, serializedContext);
            return;
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Reads the source system back through getSourceSystemx. The value is not cached, so it
     * reflects whatever the bean holds at the time of the call.
     */
    public String getSourceSystem() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getSourceSystemx(serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The boolean from okayToInsertx is returned without local checks. The proxy does not consult
     * isInserting or hasError before asking.
     */
    public boolean okayToInsert() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.okayToInsertx(serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards only the context string to okayToUpdatex and returns its answer unchanged.
     */
    public boolean okayToUpdate() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.okayToUpdatex(serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * okayToDeletex decides, and its result passes straight back to the caller. No local state
     * here affects the answer.
     */
    public boolean okayToDelete() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.okayToDeletex(serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns the int from getSqlOperationx uninterpreted. The proxy attaches no meaning to
     * particular values.
     */
    public int getSqlOperation() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            return tcRGP.getSqlOperationx(serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Sends the whole array of names in one call to setKeyNamesx. This is a different remote
     * method from the single-name setKeyName. The array is not checked for null, emptiness or
     * duplicate entries.
     */
    public void setKeyNames(String[] KeyName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            tcRGP.setKeyNamesx(KeyName, serializedContext);
            return;
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The method name is kept exactly as the interface uses it. The keys array and rowVersion are
     * passed together to LinkDataObj_initializex, with no null or length checks on either.
     */
    public void LinkDataObj_initialize(String[] keys, byte[] rowVersion) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException unknownhostexception) {
            }
        }
        String serializedContext = null;
        try {
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            tcRGP.LinkDataObj_initializex(keys, rowVersion, serializedContext);
            return;
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Supplies the remote reference after the no-argument constructor, or replaces an existing
     * one. It makes no remote call and needs no context.
     */
    public void settcRGP(tcRGPExtended _tcRGP) {
        // The new reference is assigned with no null check. Passing null sends later forwarding
        // calls into a NullPointerException at the remote call.
        tcRGP = _tcRGP;
    }

    // The remote reference is transient; re-acquire it from the bean factory after deserialization.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Runs first to follow the serialization contract. The class has no non-transient fields
        // of its own, so this only reads the default field data before tcRGP is assigned.
        in.defaultReadObject();
        // The reference comes from the bean factory under the name tcRGPEJB, not from the JNDI
        // name used by the second constructor. A restored proxy uses whatever instance the factory
        // returns for that name.
        tcRGP = SpringBeanFactory.getBean("tcRGPEJB", tcRGPExtended.class);
    }
}
