/*
 * Forwards each call of the tcDEP interface to a tcDEPExtended bean, adding a context string to
 * every call. Each public method except settcDEP runs the same three steps. First, when the
 * calling thread has no ContextManager context, it records the local host as the client IP
 * address. Next, it asks ContextManager.wrapContext for a context string. Last, it calls the bean
 * method of the same name with an x appended, passing that string as the final argument. An
 * EJBException from the bean is unwrapped so that a RuntimeException cause reaches the caller
 * directly. The bean reference comes from a JNDI lookup, from settcDEP, or, after deserialization,
 * from the Spring bean factory.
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
 * The only state is the bean reference, so every read and write goes to the bean and nothing is
 * cached here. The context preamble and the EJBException unwrapping are written out again in every
 * method rather than shared. A change to how the context is built or how failures are rethrown
 * must therefore be repeated in each method to keep them consistent.
 */
public class tcDEPDelegate
implements tcDEP, Serializable {
    /**
     * Target of every forwarded call. It shares its name with the implemented interface, but
     * this.tcDEP always means this field. Being transient, it is skipped when the object is
     * serialized and is set again by readObject. After the no-argument constructor it stays null
     * until settcDEP is called, and until then any forwarded call fails with a
     * NullPointerException once the context step has run.
     */
    private transient tcDEPExtended tcDEP;

    /**
     * Leaves the bean reference null, so settcDEP must be called before any forwarding method is
     * used. Although it declares NoSuchServiceException, this body throws nothing.
     */
    public tcDEPDelegate() throws NoSuchServiceException {
    }

    /**
     * Resolves the bean at once through the given JndiTemplate, so a failed lookup makes
     * construction fail rather than the first forwarded call.
     */
    public tcDEPDelegate(JndiTemplate jndi) throws NoSuchServiceException {
        try {
            // The lookup is typed to tcDEPExtended. JndiTemplate reports a found object of the
            // wrong type as a NamingException too, so both a missing name and a wrong type end in
            // the same NoSuchServiceException below.
            this.tcDEP = jndi.lookup("ejb.stateful.tcDEP#com.selmedor.xl.ejb.interfaces.tcDEPRemote", tcDEPExtended.class);
        }
        catch (NamingException e) {
            // The NamingException is kept as the cause, so the caller can still reach its message
            // and stack trace.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Replaces the bean reference without any check and without the context steps the other
     * methods run. Passing null here makes every later forwarded call fail with
     * NullPointerException. This is how a bean is supplied after the no-argument constructor.
     */
    public void settcDEP(tcDEPExtended tcDEP) {
        this.tcDEP = tcDEP;
    }

    /**
     * Reads a boolean through getBooleanx. The steps in this method are repeated by every other
     * forwarding method in the class, so the notes on its lines apply to all of them.
     */
    public boolean getBoolean(String fieldName) {
        String ctx;
        // A client address is recorded only when the calling thread has no context yet. When a
        // context already exists, this whole block is skipped and wrapContext works from that
        // context.
        if (ContextManager.getContext() == null) {
            try {
                // InetAddress.toString yields the host name, a slash and the literal address, and
                // that whole text is recorded, not the bare address. If the local host cannot be
                // resolved, the UnknownHostException is dropped without logging, no address is
                // set, and the call goes on.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        // Starting from null means that if wrapContext throws below, the bean still gets called,
        // receiving a null context instead of the call being abandoned.
        ctx = null;
        try {
            // The string is built on every call and never cached, so each forwarded call carries
            // the thread's context as it stands at that moment.
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            // Any exception from wrapContext, checked or unchecked, is only printed to standard
            // error. Nothing is thrown to the caller at this step.
            e.printStackTrace();
        }
        try {
            // The field name and context go to the bean exactly as given. A null or unknown
            // fieldName is not checked here and is left to the bean to handle.
            return this.tcDEP.getBooleanx(fieldName, ctx);
        }
        catch (EJBException e) {
            // Only a RuntimeException cause is unwrapped. For example, an EJBException wrapping an
            // IllegalArgumentException leaves as that IllegalArgumentException. One wrapping a
            // checked exception, or with no cause, leaves as the EJBException itself, because
            // instanceof is false for a null cause.
            if (e.getCause() instanceof RuntimeException) {
                // Rethrowing the cause drops the EJBException wrapper, so callers catch the bean's
                // own unchecked exception type.
                throw (RuntimeException)e.getCause();
            }
            // EJBException is itself unchecked, so it can be rethrown without a throws clause on
            // the method.
            throw e;
        }
    }

    /**
     * Forwards to getBytex and returns its byte unchanged. An exception other than EJBException,
     * such as the NullPointerException from an unset bean reference, passes straight through
     * without unwrapping.
     */
    public byte getByte(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getBytex(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to getShortx with the field name and context. The short comes back with no range
     * check or conversion in this class.
     */
    public short getShort(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getShortx(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to getIntx. The only argument added is the context string, so the result is
     * whatever the bean returns for that field name.
     */
    public int getInt(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getIntx(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to getLongx. A RuntimeException raised on the bean side is unwrapped from
     * EJBException just as in getBoolean.
     */
    public long getLong(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getLongx(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to getFloatx and returns the float unchanged, with no rounding or conversion here.
     */
    public float getFloat(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getFloatx(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to getDoublex. Like every getter here it has no fallback value, so a failure
     * reaches the caller as an exception and never as a default number.
     */
    public double getDouble(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getDoublex(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Takes no field name, so the bean receives only the context string. The boolean from savex is
     * passed back untouched and, apart from exceptions, is the only result the caller gets.
     */
    public boolean save() {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.savex(ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                // Same unwrapping as every other method, so a RuntimeException raised by savex
                // reaches the caller directly rather than as an EJBException.
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards the field name, the new value and then the context to setBooleanx. Being void, it
     * can report a problem only by throwing.
     */
    public void setBoolean(String fieldName, boolean x) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcDEP.setBooleanx(fieldName, x, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Passes the byte value to setBytex unchanged, with the context appended as the last argument.
     */
    public void setByte(String fieldName, byte x) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcDEP.setBytex(fieldName, x, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to setDoublex. The argument order of field name, value, then context is the same
     * for every typed setter in this class.
     */
    public void setDouble(String fieldName, double x) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcDEP.setDoublex(fieldName, x, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to setFloatx with no conversion or range check of the float value.
     */
    public void setFloat(String fieldName, float x) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcDEP.setFloatx(fieldName, x, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to setIntx. The int is passed as received, with no range check here.
     */
    public void setInt(String fieldName, int x) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcDEP.setIntx(fieldName, x, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to setLongx with the context string appended after the value.
     */
    public void setLong(String fieldName, long x) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcDEP.setLongx(fieldName, x, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to setShortx. An EJBException whose cause is a checked exception stays wrapped, as
     * in every method here.
     */
    public void setShort(String fieldName, short x) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcDEP.setShortx(fieldName, x, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Takes no arguments and returns the boolean from deletex. Like save, it sends the bean only
     * the context string.
     */
    public boolean delete() {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.deletex(ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards one key value and a byte array to initializex. Neither argument is checked here,
     * and the array reference is handed to the bean call as received.
     */
    public void initialize(String keyValue, byte[] byteArray) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcDEP.initializex(keyValue, byteArray, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards a java.sql.Timestamp to setTimestampx. Only the java.sql type fits this parameter,
     * so a caller holding a plain java.util.Date must convert it first.
     */
    public void setTimestamp(String fieldName, Timestamp x) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcDEP.setTimestampx(fieldName, x, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to getStringx and returns the result with no null check, so a null from the bean
     * reaches the caller as null.
     */
    public String getString(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getStringx(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * The return type is java.sql.Date, as imported at the top, not java.util.Date. The value from
     * getDatex is returned unchanged.
     */
    public Date getDate(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getDatex(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to getTimex and returns the java.sql.Time the bean gives.
     */
    public Time getTime(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getTimex(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards a java.sql.Time to setTimex. A null value is not rejected here and reaches the bean
     * as is.
     */
    public void setTime(String fieldName, Time x) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcDEP.setTimex(fieldName, x, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to getTimestampx. Together with setTimestamp, it carries java.sql.Timestamp values
     * both to and from the bean.
     */
    public Timestamp getTimestamp(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getTimestampx(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Takes a java.sql.Date. A caller holding a java.util.Date d can pass new
     * java.sql.Date(d.getTime()), which keeps the same millisecond value.
     */
    public void setDate(String fieldName, Date x) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcDEP.setDatex(fieldName, x, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards the field name to isNullx and returns its boolean. No local state is consulted.
     */
    public boolean isNull(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.isNullx(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to setStringx. The string, whether null or empty, is passed without trimming or any
     * check.
     */
    public void setString(String fieldName, String x) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcDEP.setStringx(fieldName, x, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * The boolean is passed straight to setNullx, so this one method serves for both true and
     * false, with no branching here.
     */
    public void setNull(String fieldName, boolean isNull) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcDEP.setNullx(fieldName, isNull, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns the int from getDataTypex unchanged. This class does not map it to any named
     * constant.
     */
    public int getDataType(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getDataTypex(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns the tcError array from getRejectionsx as given. No empty array is substituted here,
     * so a null result reaches the caller.
     */
    public tcError[] getRejections() {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getRejectionsx(ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to getErrorsx in the same way as getRejections. The two arrays come from separate
     * bean calls, each with its own freshly built context string.
     */
    public tcError[] getErrors() {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getErrorsx(ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards the table name to setTableNamex with no validation of the text.
     */
    public void setTableName(String tableName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcDEP.setTableNamex(tableName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns the string from getTableNamex. It is fetched from the bean on every call and never
     * kept in this object.
     */
    public String getTableName() {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getTableNamex(ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards a single key name to setKeyNamex. setKeyNames further down sends an array through a
     * separate bean method.
     */
    public void setKeyName(String keyName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcDEP.setKeyNamex(keyName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns the string from getKeyNamex, read from the bean afresh on each call.
     */
    public String getKeyName() {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getKeyNamex(ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to getCurrentBooleanx, which is a different bean method from getBooleanx. This
     * class only passes the field name and context along.
     */
    public boolean getCurrentBoolean(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getCurrentBooleanx(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to getCurrentBytex and returns its byte unchanged.
     */
    public byte getCurrentByte(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getCurrentBytex(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns the array from getByteArrayx. This method neither checks it for null nor makes a
     * copy of its own.
     */
    public byte[] getByteArray(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getByteArrayx(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to getCurrentByteArrayx and hands the returned array straight back to the caller.
     */
    public byte[] getCurrentByteArray(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getCurrentByteArrayx(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Hands the array reference to setByteArrayx as received. A null or empty array gets no
     * special treatment here.
     */
    public void setByteArray(String fieldName, byte[] x) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcDEP.setByteArrayx(fieldName, x, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to getCurrentDatex and returns a java.sql.Date, the same type getDate uses.
     */
    public Date getCurrentDate(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getCurrentDatex(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to getCurrentDoublex and returns the double unchanged.
     */
    public double getCurrentDouble(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getCurrentDoublex(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to getCurrentFloatx and returns the float unchanged.
     */
    public float getCurrentFloat(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getCurrentFloatx(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to getCurrentIntx and returns the int unchanged.
     */
    public int getCurrentInt(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getCurrentIntx(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to getCurrentLongx and returns the long unchanged.
     */
    public long getCurrentLong(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getCurrentLongx(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to getCurrentShortx and returns the short unchanged.
     */
    public short getCurrentShort(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getCurrentShortx(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to getCurrentStringx. As with getString, a null result is not replaced here.
     */
    public String getCurrentString(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getCurrentStringx(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards the field name to getSqlTextx and returns the string the bean produces. Nothing in
     * this class builds, inspects or escapes that text.
     */
    public String getSqlText(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getSqlTextx(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to getCurrentSqlTextx. It is a separate bean call from getSqlText, with its own
     * context string.
     */
    public String getCurrentSqlText(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getCurrentSqlTextx(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to getCurrentTimex and returns a java.sql.Time.
     */
    public Time getCurrentTime(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getCurrentTimex(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to getCurrentTimestampx and returns a java.sql.Timestamp.
     */
    public Timestamp getCurrentTimestamp(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getCurrentTimestampx(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to isCurrentlyNullx. This is a separate bean call from isNull, and its result is
     * not combined with that one.
     */
    public boolean isCurrentlyNull(String fieldName) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.isCurrentlyNullx(fieldName, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * The parameter is named tableColumn rather than fieldName, but it is forwarded to hasColumnx
     * in the same way.
     */
    public boolean hasColumn(String tableColumn) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.hasColumnx(tableColumn, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to isInsertingx. This method, isUpdating and isDeleting each make their own bean
     * call, so asking all three costs three context wraps and three remote calls.
     */
    public boolean isInserting() {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.isInsertingx(ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to isUpdatingx and returns the boolean the bean gives.
     */
    public boolean isUpdating() {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.isUpdatingx(ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to isDeletingx and returns the boolean the bean gives.
     */
    public boolean isDeleting() {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.isDeletingx(ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to hasErrorx. The error details themselves come from getErrors and getRejections,
     * which are separate calls.
     */
    public boolean hasError() {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.hasErrorx(ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Sends a whole tcDataSetData object to loadDataSetDatax in a single call. The object is
     * passed as received, with no check here.
     */
    public void loadDataSetData(tcDataSetData dataSetData) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcDEP.loadDataSetDatax(dataSetData, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns the tcDataSetData built by extractDataSetDatax. Data flows from the bean here, the
     * opposite of loadDataSetData.
     */
    public tcDataSetData extractDataSetData() {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.extractDataSetDatax(ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards the source text to setSourceSystemx with no validation here.
     */
    public void setSourceSystem(String source) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcDEP.setSourceSystemx(source, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns the string from getSourceSystemx, fetched from the bean on each call.
     */
    public String getSourceSystem() {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getSourceSystemx(ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to okayToInsertx. The boolean is decided entirely by the bean, and nothing here
     * checks the insert.
     */
    public boolean okayToInsert() {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.okayToInsertx(ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to okayToUpdatex and returns its boolean unchanged.
     */
    public boolean okayToUpdate() {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.okayToUpdatex(ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards to okayToDeletex and returns its boolean unchanged.
     */
    public boolean okayToDelete() {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.okayToDeletex(ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns the int from getSqlOperationx with no mapping to named values here.
     */
    public int getSqlOperation() {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcDEP.getSqlOperationx(ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Forwards the whole String array to setKeyNamesx. Neither its length nor its entries are
     * checked here, so null or empty arrays reach the bean as is.
     */
    public void setKeyNames(String[] key) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcDEP.setKeyNamesx(key, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Works like initialize but takes an array of key values. The array, the byte array and the
     * context go to LinkDataObj_initializex in that order.
     */
    public void LinkDataObj_initialize(String[] keyValue, byte[] byteArray) {
        String ctx;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch (UnknownHostException e) {}
        }
        ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcDEP.LinkDataObj_initializex(keyValue, byteArray, ctx);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
    }

    /**
     * Does not run the context steps the forwarding methods use. The replacement bean comes from
     * the Spring bean named tcDEPEJB rather than from the JNDI lookup the second constructor
     * performs.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Called first, as the serialization protocol expects of a custom readObject. This keeps
        // the stream in step, even though this class declares no non-transient fields of its own.
        in.defaultReadObject();
        // The bean reference is transient, so it is fetched again after deserialization.
        this.tcDEP = SpringBeanFactory.getBean("tcDEPEJB", tcDEPExtended.class);
    }
}
