/*
 * Forwards every call of the tcERR interface to a tcERRExtended object, adding a context string to
 * each call. The tcERRExtended reference comes from a JNDI lookup in one constructor, from
 * settcERR, or, after deserialization, from the Spring bean named "tcERREJB". The no-argument
 * constructor leaves it unset, so one of those must run before any forwarding method. Each
 * forwarding method runs the same steps: set a client address when ContextManager has no context,
 * wrap the current context into a String, call the matching x-suffixed method with that string as
 * the last argument, and unwrap EJBExceptions whose cause is a RuntimeException. No state is kept
 * here besides that single reference, which every method shares.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.UnknownHostException;
import java.sql.Date;
import java.sql.Time;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Declared Serializable, yet its only instance field is transient. A serialized delegate therefore
 * carries no reference at all, and readObject must supply a fresh one on the receiving side.
 */
public class tcERRDelegate
implements tcERR, Serializable {

    /**
     * Target of every forwarding call; Java serialization skips it because it is transient, and
     * readObject fills it again. It stays null until the JNDI constructor, settcERR or readObject
     * assigns it. While it is null, any forwarding method ends in a NullPointerException at its
     * remote call.
     */
    private transient tcERRExtended tcERR;

    /**
     * Leaves the target unset, so the caller must supply one through settcERR before any
     * forwarding method is used. Its throws clause matches the JNDI constructor's, so callers
     * handle NoSuchServiceException the same way whichever constructor they pick.
     */
    public tcERRDelegate() throws NoSuchServiceException {
    }

    /**
     * Obtains the target through Spring's typed JndiTemplate lookup. That lookup fails with a
     * NamingException both when the name is not bound and when the bound object cannot be assigned
     * to tcERRExtended.
     */
    public tcERRDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            // The lookup name is a fixed string. Any NamingException is rethrown as a
            // NoSuchServiceException built from it, so construction fails and no delegate without
            // a target is returned from this constructor.
            tcERR = jndiTemplate.lookup("ejb.stateful.tcERR#com.selmedor.xl.ejb.interfaces.tcERRRemote", tcERRExtended.class);
        } catch (NamingException e) {throw new NoSuchServiceException(e);}
    }

    /**
     * Reads a boolean attribute by name through getBooleanx. Every forwarding method below repeats
     * the steps commented in this method; they differ only in the remote method they call and the
     * arguments they pass.
     */
    public boolean getBoolean(String attributeName) {
        // The client address is set only when ContextManager reports no current context. When a
        // context already exists, it is left untouched and used as it is.
        if(ContextManager.getContext() == null) {
            try {
                // InetAddress.toString gives the host name, a slash and the literal address, so
                // that whole string is what gets stored. If the local host cannot be resolved,
                // this step is skipped and the call still proceeds.
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        // Starts as null so that, if wrapping fails below, the remote call still runs and receives
        // null as its context argument.
        String context = null;
        try {
            // Produces the String form of the current context so it can travel as an ordinary
            // parameter. It runs after the address step, so anything that step put into
            // ContextManager is already present when the String is made.
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            // Any failure here, checked or unchecked, is printed and otherwise ignored; the method
            // does not stop at this point.
            e.printStackTrace();
        }
        try {
            // The remote method takes the same arguments as this one plus the context string as
            // the last argument, and its result is returned directly.
            return tcERR.getBooleanx(attributeName, context);
        } catch(EJBException e) {
            // Example: if the EJBException's cause is an IllegalStateException, the caller catches
            // IllegalStateException itself, without the EJBException wrapper. If the cause is a
            // checked exception such as SQLException, this test fails and the next line applies.
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            // Otherwise the EJBException itself propagates, which covers both a checked cause and
            // no cause at all.
            throw e;
        }
    }

    /**
     * Returns the byte that getBytex yields for the named attribute; its type bounds it to -128
     * through 127. No conversion or range check happens in this class.
     */
    public byte getByte(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getBytex(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to getShortx. As with the other getters, the attribute name is passed on unchecked,
     * so a null or unknown name is left for the remote side to handle.
     */
    public short getShort(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getShortx(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Returns getIntx's result directly. Any RuntimeException carried as the cause of an
     * EJBException from getIntx reaches the caller unwrapped.
     */
    public int getInt(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getIntx(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to getLongx with the same name-plus-context argument pair that every
     * single-attribute getter in this class uses.
     */
    public long getLong(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getLongx(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Returns getFloatx's float unchanged; this class applies no widening to double and no
     * rounding.
     */
    public float getFloat(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getFloatx(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to getDoublex. Calling getFloat and then getDouble on one attribute makes two
     * separate remote calls, each wrapping the context afresh, because every method here wraps it
     * per call.
     */
    public double getDouble(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getDoublex(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Takes no attribute, so savex receives only the context string. Its boolean result is passed
     * back unchanged, and this class does nothing further on a false result.
     */
    public boolean save() {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.savex(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards name, value and context to setBooleanx in that order. Setters here return nothing
     * and keep no local copy of the value, so a later getBoolean asks the remote side again.
     */
    public void setBoolean(String attributeName, boolean value) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcERR.setBooleanx(attributeName, value, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Passes the byte to setBytex. Callers narrowing an int must cast first; for example, (byte)
     * 200 arrives as -56, because 200 minus 256 is -56.
     */
    public void setByte(String attributeName, byte value) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcERR.setBytex(attributeName, value, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to setDoublex. The value goes over as given, including NaN or the infinities, since
     * nothing here inspects it.
     */
    public void setDouble(String attributeName, double value) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcERR.setDoublex(attributeName, value, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to setFloatx. A double from a caller must be cast to float first, which can lose
     * precision before the call starts; 0.1 as a double becomes about 0.100000001 as a float.
     */
    public void setFloat(String attributeName, float value) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcERR.setFloatx(attributeName, value, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to setIntx with the context last, matching the argument order of every two-argument
     * setter in this class.
     */
    public void setInt(String attributeName, int value) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcERR.setIntx(attributeName, value, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to setLongx. An int argument widens to long implicitly, so setLong(name, 5)
     * compiles and sends 5L.
     */
    public void setLong(String attributeName, long value) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcERR.setLongx(attributeName, value, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to setShortx. An int value needs a cast, and (short) 40000 arrives as -25536
     * because the value wraps at 16 bits: 40000 minus 65536.
     */
    public void setShort(String attributeName, short value) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcERR.setShortx(attributeName, value, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Like save, takes only the context, and the boolean from deletex is returned unchanged.
     */
    public boolean delete() {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.deletex(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Sends the attribute name and byte array to initializex. The array reference is handed over
     * without a length or null check.
     */
    public void initialize(String attributeName, byte[] data) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcERR.initializex(attributeName, data, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards a java.sql.Timestamp to setTimestampx. A null Timestamp is forwarded as it is, and
     * any check on it is left to setTimestampx.
     */
    public void setTimestamp(String attributeName, java.sql.Timestamp value) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcERR.setTimestampx(attributeName, value, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Returns getStringx's String as received, so the caller sees null whenever the remote call
     * yields null.
     */
    public String getString(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getStringx(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Returns the java.sql.Date from getDatex. The return type is written fully qualified although
     * Date is also imported; both names refer to the same class.
     */
    public java.sql.Date getDate(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getDatex(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to getTimex and returns its java.sql.Time unchanged.
     */
    public Time getTime(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getTimex(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards a java.sql.Time to setTimex, with the context appended as the third argument.
     */
    public void setTime(String attributeName, Time value) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcERR.setTimex(attributeName, value, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Reading counterpart of setTimestamp: forwards to getTimestampx and returns the Timestamp it
     * gives back.
     */
    public java.sql.Timestamp getTimestamp(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getTimestampx(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to setDatex. The parameter is java.sql.Date, so a caller holding a java.util.Date
     * must convert it first, for example with new java.sql.Date(utilDate.getTime()).
     */
    public void setDate(String attributeName, java.sql.Date value) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcERR.setDatex(attributeName, value, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to isNullx and returns its answer; this class makes no local decision about nulls.
     */
    public boolean isNull(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.isNullx(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to setStringx. Both the name and the value may be null here, with no check before
     * the remote call.
     */
    public void setString(String attributeName, String value) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcERR.setStringx(attributeName, value, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Passes the boolean flag straight to setNullx. Both true and false cause a remote call, and
     * the flag's effect is decided there.
     */
    public void setNull(String attributeName, boolean value) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcERR.setNullx(attributeName, value, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Returns the int code from getDataTypex without mapping it to any constant or type in this
     * class.
     */
    public int getDataType(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getDataTypex(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Returns the tcError array from getRejectionsx as the same reference it receives. An empty or
     * null result reaches the caller as it is.
     */
    public tcError[] getRejections() {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getRejectionsx(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Same shape as getRejections but forwards to getErrorsx. The two arrays come from separate
     * remote calls, each with its own wrapped context.
     */
    public tcError[] getErrors() {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getErrorsx(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Takes only a value, with no attribute name, and forwards it with the context to
     * setTableNamex.
     */
    public void setTableName(String value) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcERR.setTableNamex(value, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Reads back through getTableNamex. Nothing from setTableName is cached, so every call goes to
     * the remote side.
     */
    public String getTableName() {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getTableNamex(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to setKeyNamex, following the same value-then-context shape as setTableName.
     */
    public void setKeyName(String value) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcERR.setKeyNamex(value, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to getKeyNamex and returns its String, null included.
     */
    public String getKeyName() {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getKeyNamex(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to getCurrentBooleanx rather than getBooleanx. This class handles both alike, so
     * any difference between the Current getters and the plain ones comes from the remote
     * implementation.
     */
    public boolean getCurrentBoolean(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getCurrentBooleanx(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Counterpart of getByte that calls getCurrentBytex; the byte is returned unchanged.
     */
    public byte getCurrentByte(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getCurrentBytex(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Returns the array from getByteArrayx as received. This class neither checks its length nor
     * treats an empty array specially.
     */
    public byte[] getByteArray(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getByteArrayx(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to getCurrentByteArrayx, the Current counterpart of getByteArray.
     */
    public byte[] getCurrentByteArray(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getCurrentByteArrayx(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards name, array and context to setByteArrayx. initialize also takes a name and a byte
     * array, but it calls initializex, a different remote method.
     */
    public void setByteArray(String attributeName, byte[] value) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcERR.setByteArrayx(attributeName, value, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Returns java.sql.Date through the import rather than the qualified name used by getDate, and
     * forwards to getCurrentDatex.
     */
    public Date getCurrentDate(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getCurrentDatex(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to getCurrentDoublex and returns its double unchanged.
     */
    public double getCurrentDouble(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getCurrentDoublex(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to getCurrentFloatx; as with getFloat, no conversion happens here.
     */
    public float getCurrentFloat(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getCurrentFloatx(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to getCurrentIntx. It wraps the context again rather than reusing one from an
     * earlier call.
     */
    public int getCurrentInt(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getCurrentIntx(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to getCurrentLongx with the attribute name and the freshly wrapped context.
     */
    public long getCurrentLong(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getCurrentLongx(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to getCurrentShortx and returns the short as received.
     */
    public short getCurrentShort(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getCurrentShortx(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to getCurrentStringx; null results pass through the same way as getString's.
     */
    public String getCurrentString(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getCurrentStringx(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Takes an attribute name and returns the String from getSqlTextx unchanged. No SQL is built
     * or run in this class.
     */
    public String getSqlText(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getSqlTextx(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Current counterpart of getSqlText, forwarding to getCurrentSqlTextx.
     */
    public String getCurrentSqlText(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getCurrentSqlTextx(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to getCurrentTimex and returns the java.sql.Time it gives.
     */
    public Time getCurrentTime(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getCurrentTimex(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to getCurrentTimestampx, the Current counterpart of getTimestamp, and returns its
     * Timestamp as received.
     */
    public java.sql.Timestamp getCurrentTimestamp(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getCurrentTimestampx(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to isCurrentlyNullx, the counterpart of isNull among the Current calls.
     */
    public boolean isCurrentlyNull(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.isCurrentlyNullx(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Returns hasColumnx's boolean for the given name. No getter or setter here calls it first, so
     * any such check is up to the caller.
     */
    public boolean hasColumn(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.hasColumnx(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Takes only the context and returns isInsertingx's boolean.
     */
    public boolean isInserting() {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.isInsertingx(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to isUpdatingx. It is a separate remote call from isInserting and isDeleting, so
     * checking all three costs three calls, each with its own context.
     */
    public boolean isUpdating() {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.isUpdatingx(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to isDeletingx and returns its boolean unchanged.
     */
    public boolean isDeleting() {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.isDeletingx(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Returns hasErrorx's boolean. It does not look at getErrors, which is a separate remote call.
     */
    public boolean hasError() {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.hasErrorx(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Sends a tcDataSetData with the context to loadDataSetDatax. extractDataSetData is the call
     * in this class that receives a tcDataSetData back.
     */
    public void loadDataSetData(tcDataSetData data) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcERR.loadDataSetDatax(data, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Returns the tcDataSetData from extractDataSetDatax as received, without inspecting it.
     */
    public tcDataSetData extractDataSetData() {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.extractDataSetDatax(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * The single String parameter, attributeName, is forwarded with the context to
     * setSourceSystemx; getSourceSystem reads back through getSourceSystemx.
     */
    public void setSourceSystem(String attributeName) {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcERR.setSourceSystemx(attributeName, context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Returns getSourceSystemx's String; nothing passed to setSourceSystem is held locally.
     */
    public String getSourceSystem() {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getSourceSystemx(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Returns okayToInsertx's boolean. This class does not consult isInserting or any other call
     * first.
     */
    public boolean okayToInsert() {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.okayToInsertx(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to okayToUpdatex with only the context argument and returns its answer.
     */
    public boolean okayToUpdate() {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.okayToUpdatex(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Forwards to okayToDeletex. A true result does not start delete here; delete stays a separate
     * call.
     */
    public boolean okayToDelete() {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.okayToDeletex(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Returns the int from getSqlOperationx. This class does not map it to isInserting, isUpdating
     * or isDeleting.
     */
    public int getSqlOperation() {
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcERR.getSqlOperationx(context);
        } catch(EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Replaces the target for all later calls. Passing null leaves every forwarding method failing
     * until another target is set. A later deserialization replaces whatever was set here.
     */
    public void settcERR(tcERRExtended tcERR) {
        this.tcERR = tcERR;
    }

    /**
     * Called by Java serialization while reading an instance back. Because the field is transient,
     * the target is fetched anew here rather than restored from the stream.
     */
    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException {
        // Reads the default serialized fields first. With the only field transient there are none
        // to fill, but the stream's default data is still consumed in the expected order.
        in.defaultReadObject();
        // The new target comes from the Spring bean "tcERREJB", not from the JNDI name the
        // constructor uses. After deserialization, calls therefore go to whatever object that bean
        // lookup returns, not to the reference held before serialization.
        this.tcERR = SpringBeanFactory.getBean("tcERREJB", tcERRExtended.class);
    }
}
