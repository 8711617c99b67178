/*
 * Adapts the tcOBD calls made by local code onto a tcOBDExtended instance, turning each call into
 * its x-suffixed counterpart with a context string added as the final argument. The wrapped
 * instance can arrive in one of three ways: a JNDI lookup in the one-argument constructor,
 * injection through settcOBD, or a Spring bean fetch when a serialized delegate is read back. That
 * reference is the only instance state. Context comes from ContextManager afresh on every call,
 * and no result is cached here. A wrapped reference must be in place before any forwarding method
 * runs, because each of them dereferences it without a check.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Client-side tcOBD that forwards every call to a wrapped tcOBDExtended and passes a context id,
 * wrappedContext, as the last argument. Every forwarding method follows the same order. First, it records
 * the local client address if no context exists yet. Second, it wraps the context to get wrappedContext.
 * Third, it calls the x-suffixed method and unwraps EJBException. The address is set before
 * wrapContext runs, so reordering these steps changes the state wrapContext sees. Exceptions other
 * than EJBException from the wrapped call are not caught and reach the caller unchanged.
 */
public class tcOBDDelegate implements tcOBD, Serializable {

    /**
     * Target of every forwarding call. Being transient, it is left out of default serialization
     * and rebuilt in readObject. After the no-argument constructor it stays null until settcOBD
     * assigns it.
     */
    private transient tcOBDExtended wrappedTcOBDGlobalImpl;

    /**
     * Leaves the wrapped reference null, so settcOBD has to be called before any forwarding
     * method. Otherwise the first such call throws NullPointerException when it dereferences the
     * field.
     */
    public tcOBDDelegate() throws NoSuchServiceException {

    }

    /**
     * Obtains the wrapped instance from JNDI through the given template, so the delegate can
     * forward calls as soon as construction returns.
     */
    public tcOBDDelegate(JndiTemplate template) throws NoSuchServiceException {
        try {
            // JndiTemplate.lookup with a required type checks the object it finds against
            // tcOBDExtended and reports a mismatch as a NamingException subclass. A missing name
            // and a wrong type therefore both end in the catch below.
            wrappedTcOBDGlobalImpl = template.lookup("ejb.stateful.tcOBD#com.selmedor.xl.ejb.interfaces.tcOBDRemote", tcOBDExtended.class);
        } catch (NamingException ne) {
            // Turns the checked naming failure into a NoSuchServiceException built from ne, so
            // callers of this constructor deal with one exception type and get no delegate when
            // the lookup fails.
            throw new NoSuchServiceException(ne);
        }
    }

    /**
     * Forwards columnName and wrappedContext to getBooleanx and returns its result unchanged. The step
     * comments here apply to every forwarding method below.
     */
    public boolean getBoolean(String columnName) {
        // A null from ContextManager.getContext() is the only case in which the local address is
        // recorded. When a context is present, setClientIPAddress is not called at all for this
        // request.
        if (ContextManager.getContext() == null) {
            try {
                // InetAddress.toString() joins the host name and the literal address with a slash.
                // That combined string, not the bare address, is what setClientIPAddress receives.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        // wrappedContext starts as null and stays null if wrapping fails. The remote call is still made,
        // with null, rather than aborted.
        String wrappedContext = null;
        try {
            // wrapContext runs on every call, including calls where a context already existed and
            // the address step above was skipped.
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            // Any Exception from wrapContext, checked or unchecked, is printed to standard error
            // and swallowed, so it does not reach the caller. An Error is not caught here and
            // would still propagate.
            e.printStackTrace();
        }
        try {
            // The wrapped method takes the same arguments as this one, plus wrappedContext appended last.
            return this.wrappedTcOBDGlobalImpl.getBooleanx(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            // Example: if the caught EJBException has an IllegalStateException as its cause, the
            // caller of getBoolean receives that IllegalStateException itself rather than the
            // wrapper.
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                // Reached when the cause is null or a checked exception. The caller then sees the
                // original EJBException, with any cause still attached.
                throw ex;
            }
        }
    }

    /**
     * Forwards columnName and wrappedContext to getBytex and returns the byte as received, with no range or
     * conversion step here.
     */
    public byte getByte(String columnName) {
        // The context test is evaluated again here rather than remembered from an earlier call.
        // Whether the address step runs depends only on the context present at this moment.
        if (ContextManager.getContext() == null) {
            try {
                // InetAddress.getLocalHost throws UnknownHostException when the local host name
                // cannot be resolved. The method then carries on to wrap the context and make the
                // remote call anyway.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        // A local variable, not a field, so each call on the same delegate, including overlapping
        // calls from different threads, builds and sends its own wrapped context.
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.wrappedTcOBDGlobalImpl.getBytex(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            // EJBException itself extends RuntimeException. A cause that is another EJBException
            // is therefore thrown as that inner exception and is not unwrapped any further.
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Forwards columnName and wrappedContext to getShortx. The short comes back from the wrapped call as is.
     */
    public short getShort(String columnName) {
        // The same three steps run before getShortx as before every other forwarded call. Only the
        // target method and the return type differ from getBoolean.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A short cannot be null. When getShortx fails, no value is produced here, and one of
            // the exceptions handled below reaches the caller instead.
            return this.wrappedTcOBDGlobalImpl.getShortx(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                // Throwing the existing cause object keeps the stack trace recorded when that
                // cause was created. Only the EJBException wrapper drops out of what the caller
                // sees.
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Forwards columnName and wrappedContext to getIntx. No default is substituted when wrappedContext is null; the
     * wrapped call decides.
     */
    public int getInt(String columnName) {
        // Nothing in this method maps a failure to a fallback int. A caller either gets the int
        // from getIntx or an exception.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // On the EJBException path no int is returned, so a caller never receives a zero or
            // another placeholder from this method.
            return this.wrappedTcOBDGlobalImpl.getIntx(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            // The cast cannot fail, because the instanceof test just above has already confirmed
            // that the cause is a RuntimeException.
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Forwards columnName and wrappedContext to getLongx and returns its value unchanged.
     */
    public long getLong(String columnName) {
        // Uses the same pre-call steps as getInt. The only difference is the 64-bit return type of
        // getLongx.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Every long in the full 64-bit range is passed back untouched, because no narrowing
            // or arithmetic is applied on this side.
            return this.wrappedTcOBDGlobalImpl.getLongx(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                // This branch only rethrows and does not log. The exception the caller receives is
                // the only record of the failure left by this method.
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Forwards columnName and wrappedContext to getFloatx and returns its value unchanged.
     */
    public float getFloat(String columnName) {
        // The address and context steps take place before the remote float read, so a failure in
        // either step is logged or skipped and does not stop the read.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // NaN and the infinities from getFloatx are returned as they are, with no comparison
            // or filter applied here.
            return this.wrappedTcOBDGlobalImpl.getFloatx(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            // An Error as the cause, such as OutOfMemoryError, is not a RuntimeException, so it
            // stays inside the rethrown EJBException.
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Forwards columnName and wrappedContext to getDoublex and returns its value unchanged.
     */
    public double getDouble(String columnName) {
        // Checked afresh per call, like every method here. Two getDouble calls in a row can take
        // different paths if the context changes between them.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        // The wrapped context is computed before the call and not reused afterwards. Successive
        // getDouble calls each wrap the context anew.
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The double is returned bit for bit as getDoublex gives it, including NaN or negative
            // zero.
            return this.wrappedTcOBDGlobalImpl.getDoublex(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes only wrappedContext to savex and returns its boolean. A runtime failure inside savex reaches
     * the caller unwrapped, as described above.
     */
    public boolean save() {
        // This method sends no column values of its own. Only the context string travels to savex.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The boolean from savex is passed straight back. This method does not check it or
            // react to false by throwing.
            return this.wrappedTcOBDGlobalImpl.savex(wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                // A RuntimeException raised inside savex reaches the caller of save as itself once
                // this unwrap step removes the EJBException layer.
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes columnName, value and wrappedContext to setBooleanx. No argument is checked here; any
     * validation happens in the wrapped instance.
     */
    public void setBoolean(java.lang.String columnName, boolean value) {
        // Setter calls run the same three pre-call steps as the getters. The only difference is
        // that no value is returned afterwards.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Void call. On success nothing comes back, and the only sign of failure is an
            // exception from the catch below.
            this.wrappedTcOBDGlobalImpl.setBooleanx(columnName, value, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes columnName, the byte value and wrappedContext to setBytex with no checks.
     */
    public void setByte(java.lang.String columnName, byte value) {
        // The byte is sent with its sign kept. A value of -1 goes across as -1, because no
        // conversion or masking happens before the call.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // columnName is forwarded even if null or empty. Whether such a name is accepted is up
            // to setBytex.
            this.wrappedTcOBDGlobalImpl.setBytex(columnName, value, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes columnName, the double value and wrappedContext to setDoublex with no checks.
     */
    public void setDouble(java.lang.String columnName, double value) {
        // Like the other setters, the method runs the address step and the context wrap first,
        // then makes a single remote call with value in the middle position.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // value goes through as given. NaN or an infinite double is not rejected on this side.
            this.wrappedTcOBDGlobalImpl.setDoublex(columnName, value, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes columnName, the float value and wrappedContext to setFloatx with no checks.
     */
    public void setFloat(java.lang.String columnName, float value) {
        // Same pre-call steps and exception handling as setDouble. Only the target method
        // setFloatx and the parameter type differ.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A float NaN or infinity is forwarded without any check here, just as in setDouble.
            this.wrappedTcOBDGlobalImpl.setFloatx(columnName, value, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes columnName, the int value and wrappedContext to setIntx with no checks.
     */
    public void setInt(java.lang.String columnName, int value) {
        // Follows the common forwarding steps before calling setIntx.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Integer.MIN_VALUE and Integer.MAX_VALUE pass unchanged. There is no arithmetic on
            // value here that could overflow.
            this.wrappedTcOBDGlobalImpl.setIntx(columnName, value, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes columnName, the long value and wrappedContext to setLongx with no checks.
     */
    public void setLong(java.lang.String columnName, long value) {
        // Follows the common forwarding steps before calling setLongx.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // value crosses as the same 64-bit long. This layer does no range check against any
            // column width.
            this.wrappedTcOBDGlobalImpl.setLongx(columnName, value, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes columnName, the short value and wrappedContext to setShortx with no checks.
     */
    public void setShort(java.lang.String columnName, short value) {
        // Follows the common forwarding steps before calling setShortx.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The short arrives already limited to its type range of -32768 to 32767, and no
            // further check is made here.
            this.wrappedTcOBDGlobalImpl.setShortx(columnName, value, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes only wrappedContext to deletex and returns its boolean unchanged.
     */
    public boolean delete() {
        // The context steps run even for this call, which takes no row or column argument of its
        // own.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // deletex is handed only the context string, so which row it acts on is not chosen in
            // this method.
            return this.wrappedTcOBDGlobalImpl.deletex(wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes operation, the array rowUniqueIdentifier and wrappedContext to initializex. A null or empty array is
     * forwarded without a check here.
     */
    public void initialize(java.lang.String operation, byte[] rowUniqueIdentifier) {
        // Initialization is forwarded through the same context steps as any getter or setter. No
        // state on this side is reset or prepared.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // operation and rowUniqueIdentifier keep their order, with wrappedContext added as the
            // third argument. Because their types differ, String and byte[], swapping the first
            // two would not compile.
            this.wrappedTcOBDGlobalImpl.initializex(operation, rowUniqueIdentifier, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes columnName, the Timestamp value and wrappedContext to setTimestampx. A null Timestamp is
     * forwarded as is.
     */
    public void setTimestamp(java.lang.String columnName, java.sql.Timestamp value) {
        // The address and context steps run first, so the timestamp write carries the same context
        // handling as every other call.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The Timestamp reference is handed over directly. Its value, including any nanosecond
            // part, is not changed by this method.
            this.wrappedTcOBDGlobalImpl.setTimestampx(columnName, value, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Forwards columnName and wrappedContext to getStringx. A null or empty string from there
     * comes back to the caller unchanged.
     */
    public String getString(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // No trimming or null-to-empty mapping is applied to the returned string.
            return this.wrappedTcOBDGlobalImpl.getStringx(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the java.sql.Date that getDatex gives for columnName as received, including null,
     * with no conversion here.
     */
    public Date getDate(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A null Date from getDatex is returned as null. This method does not replace it with
            // a default date.
            return this.wrappedTcOBDGlobalImpl.getDatex(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the java.sql.Time that getTimex gives for columnName. A null passes back as null.
     */
    public Time getTime(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The result goes back without any time-zone or precision adjustment on this side.
            return this.wrappedTcOBDGlobalImpl.getTimex(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes columnName, the Time value and wrappedContext to setTimex. A null Time is forwarded as is.
     */
    public void setTime(java.lang.String columnName, java.sql.Time value) {
        // Follows the common forwarding steps before calling setTimex.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The Time argument is sent as the middle argument of setTimex and is not validated or
            // normalized first.
            this.wrappedTcOBDGlobalImpl.setTimex(columnName, value, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the Timestamp that getTimestampx gives for columnName, with no rounding or time-zone
     * shift applied on this side.
     */
    public Timestamp getTimestamp(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A null Timestamp from the wrapped call reaches the caller as null.
            return this.wrappedTcOBDGlobalImpl.getTimestampx(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes columnName, the java.sql.Date value and wrappedContext to setDatex. A null Date is
     * forwarded as is.
     */
    public void setDate(java.lang.String columnName, java.sql.Date value) {
        // Follows the common forwarding steps before calling setDatex.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // value is a java.sql.Date, not a java.util.Date, so the caller chooses the SQL date
            // type before this call.
            this.wrappedTcOBDGlobalImpl.setDatex(columnName, value, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Forwards columnName and wrappedContext to isNullx and returns its boolean.
     */
    public boolean isNull(String columnName) {
        // Primitive getters such as getInt cannot return null. This call, together with
        // isCurrentlyNull, is how a caller can tell whether a column holds null.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The boolean from isNullx is returned as is. No column lookup or caching takes place
            // here.
            return this.wrappedTcOBDGlobalImpl.isNullx(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes columnName, value and wrappedContext to setStringx. A null or empty string is forwarded
     * without a check.
     */
    public void setString(java.lang.String columnName, java.lang.String value) {
        // Follows the common forwarding steps before calling setStringx.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Strings of any length are forwarded. No limit is checked against column size here.
            this.wrappedTcOBDGlobalImpl.setStringx(columnName, value, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes columnName, the boolean value and wrappedContext to setNullx unchanged.
     */
    public void setNull(java.lang.String columnName, boolean value) {
        // Follows the common forwarding steps before calling setNullx.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The boolean is forwarded as is. What true and false do is decided by setNullx, not
            // here.
            this.wrappedTcOBDGlobalImpl.setNullx(columnName, value, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the int code that getDataTypex gives for columnName. This method does not map it to
     * a type name or check its range.
     */
    public int getDataType(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The code comes straight from the wrapped call, so any interpretation of the number
            // belongs to the caller.
            return this.wrappedTcOBDGlobalImpl.getDataTypex(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the tcError array from getRejectionsx using the context alone, with no column
     * argument. A null or empty array is passed back unchanged.
     */
    public tcError[] getRejections() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The array reference goes back as received and is not filtered or merged with
            // getErrors.
            return this.wrappedTcOBDGlobalImpl.getRejectionsx(wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Same shape as getRejections, but calls getErrorsx. The two arrays come from separate remote
     * calls and are not combined here.
     */
    public tcError[] getErrors() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Each call asks the wrapped instance again, so two calls in a row can return
            // different arrays.
            return this.wrappedTcOBDGlobalImpl.getErrorsx(wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes tableName and wrappedContext to setTableNamex with no validation here.
     */
    public void setTableName(java.lang.String tableName) {
        // Follows the common forwarding steps before calling setTableNamex.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // setTableName and getTableName are separate round trips. Nothing on this side keeps
            // the name between them.
            this.wrappedTcOBDGlobalImpl.setTableNamex(tableName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes only wrappedContext and returns getTableNamex's string, which may be null.
     */
    public String getTableName() {
        // getTableName runs the context steps like any other call, even though it takes no
        // arguments of its own.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Any name held for a later read is held on the wrapped side. This method reads it
            // back only through getTableNamex.
            return this.wrappedTcOBDGlobalImpl.getTableNamex(wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes keyName and wrappedContext to setKeyNamex with no validation here.
     */
    public void setKeyName(java.lang.String keyName) {
        // Follows the common forwarding steps before calling setKeyNamex.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Forwards a single key name. setKeyNames, which takes an array, is a separate
            // forwarded method.
            this.wrappedTcOBDGlobalImpl.setKeyNamex(keyName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes only wrappedContext and returns getKeyNamex's string, which may be null.
     */
    public String getKeyName() {
        // getKeyName runs the context steps like any other call, even though it takes no arguments
        // of its own.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The value comes from getKeyNamex on every call, and no local copy is kept.
            return this.wrappedTcOBDGlobalImpl.getKeyNamex(wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Forwards columnName and wrappedContext to getCurrentBooleanx. This is a separate remote call from
     * getBoolean; the two are not linked here.
     */
    public boolean getCurrentBoolean(String columnName) {
        // Runs the same pre-call steps as getBoolean, then calls getCurrentBooleanx.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The boolean from getCurrentBooleanx is returned without being compared to what
            // getBoolean reports.
            return this.wrappedTcOBDGlobalImpl.getCurrentBooleanx(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Forwards s and wrappedContext to getCurrentBytex and returns the byte unchanged.
     */
    public byte getCurrentByte(String s) {
        // The parameter is named s here but fills the same first slot that columnName fills in the
        // other getters.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The byte keeps its sign on the way back, with no widening or masking here.
            return this.wrappedTcOBDGlobalImpl.getCurrentBytex(s, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Forwards s and wrappedContext to getByteArrayx and returns its array, which may be null or
     * empty. Its length is not checked here.
     */
    public byte[] getByteArray(String s) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The array from getByteArrayx is returned directly to the caller.
            return this.wrappedTcOBDGlobalImpl.getByteArrayx(s, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Counterpart of getByteArray that calls getCurrentByteArrayx. The two are separate remote
     * calls and share no result here.
     */
    public byte[] getCurrentByteArray(String s) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A null or empty array from getCurrentByteArrayx reaches the caller unchanged.
            return this.wrappedTcOBDGlobalImpl.getCurrentByteArrayx(s, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes columnName, the array byteArray and wrappedContext to setByteArrayx. A null or empty array is
     * forwarded without a check.
     */
    public void setByteArray(java.lang.String columnName, byte[] byteArray) {
        // Follows the common forwarding steps before calling setByteArrayx.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The whole array is passed in a single call. There is no chunking or size limit on
            // this side.
            this.wrappedTcOBDGlobalImpl.setByteArrayx(columnName, byteArray, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the Date that getCurrentDatex gives for columnName, null included, without
     * conversion.
     */
    public Date getCurrentDate(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // This result is fetched independently of getDate. The two are not compared or
            // reconciled here.
            return this.wrappedTcOBDGlobalImpl.getCurrentDatex(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Forwards columnName and wrappedContext to getCurrentDoublex and returns its value.
     */
    public double getCurrentDouble(String columnName) {
        // Follows the common forwarding steps before calling getCurrentDoublex.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // NaN or an infinity from getCurrentDoublex is returned as it is.
            return this.wrappedTcOBDGlobalImpl.getCurrentDoublex(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Forwards columnName and wrappedContext to getCurrentFloatx and returns its value.
     */
    public float getCurrentFloat(String columnName) {
        // Follows the common forwarding steps before calling getCurrentFloatx.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The float comes back untouched, with no rounding or widening to double.
            return this.wrappedTcOBDGlobalImpl.getCurrentFloatx(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Forwards columnName and wrappedContext to getCurrentIntx and returns its value.
     */
    public int getCurrentInt(String columnName) {
        // Follows the common forwarding steps before calling getCurrentIntx.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // No fallback int exists. A failure surfaces only as an exception from the catch
            // below.
            return this.wrappedTcOBDGlobalImpl.getCurrentIntx(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Forwards columnName and wrappedContext to getCurrentLongx and returns its value.
     */
    public long getCurrentLong(String columnName) {
        // Follows the common forwarding steps before calling getCurrentLongx.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The full 64-bit value from getCurrentLongx is returned without narrowing.
            return this.wrappedTcOBDGlobalImpl.getCurrentLongx(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Forwards columnName and wrappedContext to getCurrentShortx and returns its value.
     */
    public short getCurrentShort(String columnName) {
        // Follows the common forwarding steps before calling getCurrentShortx.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A short cannot be null. A failure in getCurrentShortx shows up only as an exception.
            return this.wrappedTcOBDGlobalImpl.getCurrentShortx(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the string that getCurrentStringx gives for columnName, null or empty included,
     * unchanged.
     */
    public String getCurrentString(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // This value is fetched independently of getString. Nothing here relates the two
            // results.
            return this.wrappedTcOBDGlobalImpl.getCurrentStringx(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the string that getSqlTextx gives for columnName. Its content is not parsed, escaped
     * or checked on this side.
     */
    public String getSqlText(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The text goes back to the caller exactly as received, including null.
            return this.wrappedTcOBDGlobalImpl.getSqlTextx(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Counterpart of getSqlText that calls getCurrentSqlTextx. The two results are separate remote
     * reads.
     */
    public String getCurrentSqlText(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // No comparison with getSqlText is made. A caller that wants both must make two calls.
            return this.wrappedTcOBDGlobalImpl.getCurrentSqlTextx(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the Time that getCurrentTimex gives for columnName, with null passed through.
     */
    public Time getCurrentTime(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The result is independent of getTime, with no caching or adjustment here.
            return this.wrappedTcOBDGlobalImpl.getCurrentTimex(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the Timestamp that getCurrentTimestampx gives for columnName. Null and the
     * nanosecond part pass through unchanged.
     */
    public Timestamp getCurrentTimestamp(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // This read is separate from getTimestamp, and the two values are not compared here.
            return this.wrappedTcOBDGlobalImpl.getCurrentTimestampx(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Forwards columnName and wrappedContext to isCurrentlyNullx and returns its boolean.
     */
    public boolean isCurrentlyNull(String columnName) {
        // Follows the common forwarding steps before calling isCurrentlyNullx.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The answer may differ from isNull for the same column, since each is a separate
            // remote call. This method does not reconcile the two.
            return this.wrappedTcOBDGlobalImpl.isCurrentlyNullx(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Forwards columnName and wrappedContext to hasColumnx. The answer comes from the wrapped instance;
     * nothing is cached here.
     */
    public boolean hasColumn(String columnName) {
        // Follows the common forwarding steps before calling hasColumnx.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A null or unknown columnName is forwarded without checks, and the boolean that comes
            // back is returned as is.
            return this.wrappedTcOBDGlobalImpl.hasColumnx(columnName, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes only wrappedContext to isInsertingx and returns its boolean.
     */
    public boolean isInserting() {
        // Follows the common forwarding steps before calling isInsertingx.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // isInserting, isUpdating and isDeleting are three separate remote calls. Nothing here
            // makes their answers exclusive of one another.
            return this.wrappedTcOBDGlobalImpl.isInsertingx(wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes only wrappedContext to isUpdatingx and returns its boolean.
     */
    public boolean isUpdating() {
        // Follows the common forwarding steps before calling isUpdatingx.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The boolean from isUpdatingx is returned without being compared to getSqlOperation.
            return this.wrappedTcOBDGlobalImpl.isUpdatingx(wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes only wrappedContext to isDeletingx and returns its boolean.
     */
    public boolean isDeleting() {
        // Follows the common forwarding steps before calling isDeletingx.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The answer comes only from isDeletingx. No local flag is consulted.
            return this.wrappedTcOBDGlobalImpl.isDeletingx(wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes only wrappedContext to hasErrorx. Nothing is cached here, so each call asks the wrapped
     * instance again.
     */
    public boolean hasError() {
        // Follows the common forwarding steps before calling hasErrorx.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // This result is separate from getErrors, and nothing here checks that a true result
            // comes with a non-empty error array.
            return this.wrappedTcOBDGlobalImpl.hasErrorx(wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes dataSet and wrappedContext to loadDataSetDatax. A null dataSet is forwarded without a
     * check.
     */
    public void loadDataSetData(tcDataSetData dataSet) {
        // Follows the common forwarding steps before calling loadDataSetDatax.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The tcDataSetData reference is passed in a single call. Its rows are not inspected
            // or counted on this side.
            this.wrappedTcOBDGlobalImpl.loadDataSetDatax(dataSet, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the tcDataSetData that extractDataSetDatax produces from the context alone. Its type
     * matches the argument of loadDataSetData.
     */
    public tcDataSetData extractDataSetData() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The returned object goes back as received, null included, with no post-processing
            // here.
            return this.wrappedTcOBDGlobalImpl.extractDataSetDatax(wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes sourceSystem and wrappedContext to setSourceSystemx with no validation here.
     */
    public void setSourceSystem(java.lang.String sourceSystem) {
        // Follows the common forwarding steps before calling setSourceSystemx.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // sourceSystem is forwarded even if null or empty. Any check on it happens in the
            // wrapped instance.
            this.wrappedTcOBDGlobalImpl.setSourceSystemx(sourceSystem, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes only wrappedContext and returns getSourceSystemx's string, which may be null.
     */
    public String getSourceSystem() {
        // getSourceSystem runs the context steps like any other call, even though it takes no
        // arguments of its own.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The value comes from getSourceSystemx on each call, and nothing is remembered from
            // setSourceSystem.
            return this.wrappedTcOBDGlobalImpl.getSourceSystemx(wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes only wrappedContext to okayToInsertx and returns its boolean.
     */
    public boolean okayToInsert() {
        // Follows the common forwarding steps before calling okayToInsertx.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The boolean is returned as is. This method does not call save or change anything on
            // false.
            return this.wrappedTcOBDGlobalImpl.okayToInsertx(wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes only wrappedContext to okayToUpdatex and returns its boolean.
     */
    public boolean okayToUpdate() {
        // Follows the common forwarding steps before calling okayToUpdatex.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The boolean is passed back without being combined with isUpdating or any other call.
            return this.wrappedTcOBDGlobalImpl.okayToUpdatex(wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes only wrappedContext to okayToDeletex and returns its boolean.
     */
    public boolean okayToDelete() {
        // Follows the common forwarding steps before calling okayToDeletex.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The boolean from okayToDeletex is returned directly, and no deletion is started from
            // here.
            return this.wrappedTcOBDGlobalImpl.okayToDeletex(wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Returns the int from getSqlOperationx as is. Its meaning is not interpreted on this side.
     */
    public int getSqlOperation() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // No mapping from this int to isInserting, isUpdating or isDeleting is made here. Each
            // is a separate remote call.
            return this.wrappedTcOBDGlobalImpl.getSqlOperationx(wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes the array keyNames and wrappedContext to setKeyNamesx. A null, empty or duplicate-filled array
     * is forwarded without a check.
     */
    public void setKeyNames(String[] keyNames) {
        // Follows the common forwarding steps before calling setKeyNamesx.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The array reference is sent as given, in a single call, and its order is kept
            // exactly as the caller supplied it.
            this.wrappedTcOBDGlobalImpl.setKeyNamesx(keyNames, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Passes both arrays and wrappedContext to LinkDataObj_initializex. Neither array is checked for null or
     * length here.
     */
    public void LinkDataObj_initialize(String[] keyNames, byte[] rowUniqueIdentifier) {
        // Follows the common forwarding steps before calling LinkDataObj_initializex.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
                // client address is left unset
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Argument order is keyNames, rowUniqueIdentifier, then wrappedContext, the same
            // trailing-context layout that initialize uses.
            this.wrappedTcOBDGlobalImpl.LinkDataObj_initializex(keyNames, rowUniqueIdentifier, wrappedContext);
        } catch (javax.ejb.EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Supplies the target after the no-argument constructor. It also replaces an instance found
     * through JNDI, and all later forwarding calls go to wrappedClient.
     */
    public void settcOBD(tcOBDExtended wrappedClient) {
        // wrappedClient is stored as given, with no null check. Passing null puts the delegate
        // back in its unset state.
        this.wrappedTcOBDGlobalImpl = wrappedClient;
    }

    /**
     * Restores a delegate after Java deserialization. The transient target is not in the stream,
     * so it is fetched again from SpringBeanFactory under the bean name tcOBDEJB, not by the JNDI
     * name the constructor uses.
     */
    private void readObject(java.io.ObjectInputStream objectInputStream) throws java.io.IOException, java.lang.ClassNotFoundException {

        // Java serialization expects defaultReadObject or readFields to be called first in a
        // custom readObject. Here it reads no useful state, since the only field is transient.
        objectInputStream.defaultReadObject();
        // If getBean throws, deserialization fails with that exception and no delegate is
        // returned. On success the restored object holds a target again without any settcOBD call.
        this.wrappedTcOBDGlobalImpl = SpringBeanFactory.getBean("tcOBDEJB", tcOBDExtended.class);
    }

}
