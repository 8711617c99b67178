/*
 * Adapts the tcACT interface onto a tcACTExtended target by forwarding each call to the target
 * method of the same name with an x suffix, adding one trailing argument: a context string. Every
 * forwarding method runs the same steps in order. First it makes sure a platform context exists,
 * setting the client IP address from the local host when ContextManager reports none. It then
 * wraps the current context into a string, invokes the target, and, if the target throws an
 * EJBException carrying a RuntimeException cause, throws that cause instead. The target is the
 * only state; it comes from a JNDI lookup, from settcACT, or from SpringBeanFactory after
 * deserialization.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.sql.Timestamp;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Serializable, but the target reference is left out of the serialized form. readObject puts a
 * replacement in place, so a deserialized delegate can forward calls without anyone calling
 * settcACT.
 */
public class tcACTDelegate implements tcACT, Serializable {

    /**
     * The object every forwarding method calls into. Being transient, it is skipped by default
     * serialization and refilled by readObject. It stays null after the no-arg constructor until
     * settcACT is called. Any forwarding method called while it is null fails with
     * NullPointerException at the call step, after the context has already been checked and
     * wrapped.
     */
    transient private tcACTExtended tcACT;

    /**
     * Builds a delegate with no target. The caller must supply one through settcACT before calling
     * any forwarding method. The declared NoSuchServiceException is not thrown by this body.
     */
    public tcACTDelegate()
            throws NoSuchServiceException {
    }

    /**
     * Looks the target up by a fixed JNDI name through the given template. It asks for
     * tcACTExtended, so an object of another type bound under that name is rejected during the
     * lookup instead of failing later on first use.
     */
    public tcACTDelegate(JndiTemplate jndiTemplate)  throws NoSuchServiceException {

        try {
            // Spring's typed lookup reports a type mismatch as a NamingException subclass, so that
            // case also lands in the catch below.
            tcACT = jndiTemplate.lookup(
                    "ejb.stateful.tcACT#com.selmedor.xl.ejb.interfaces.tcACTRemote", tcACTExtended.class);
        }catch(NamingException e){
            // Any naming failure, a type mismatch included, becomes a NoSuchServiceException with
            // the original kept as its cause. Callers handle one failure type but can still reach
            // the naming detail.
            throw new NoSuchServiceException(e);
        }
    }
    /**
     * Returns the boolean that getBooleanx gives for columnName. The steps in this body are the
     * template that every other forwarding method below repeats; only the target call differs.
     */
    public boolean getBoolean(String columnName) {
        // The IP address is set only when no context exists yet. A caller that has already set up
        // a context keeps its own values and does not have them replaced by this host's address.
        if (ContextManager.getContext() == null) {
            try {
                // InetAddress.toString gives the host name and literal address joined by a slash,
                // or a leading slash and the address when no name is known. That whole text is
                // recorded, not the bare address. If the local host cannot be resolved, the
                // UnknownHostException is dropped, no address is set, and the call still goes
                // ahead.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        // Starts as null so that a failed wrap still leaves a defined value; in that case the
        // target is called with a null context string.
        String clientContext = null;
        try {
            // Turns the current platform context into the string form that every x-suffixed target
            // method takes as its last parameter.
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            // A wrapping failure is only printed to standard error and does not abort the call.
            ex.printStackTrace();
        }
        try {
            // The column name goes through unchanged, followed by the context string.
            return tcACT.getBooleanx(columnName, clientContext);
        } catch (EJBException e) {
            // For example, an EJBException whose cause is an IllegalArgumentException raised in
            // the target reaches the caller as that IllegalArgumentException itself. A null cause
            // or a checked cause fails the instanceof test.
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            // Otherwise the EJBException itself propagates; it is unchecked, so no throws clause
            // is needed. Exceptions other than EJBException are not caught and pass through as
            // thrown.
            throw e;
        }
    }

    /**
     * Returns the byte that getBytex reports for columnName. No helper holds the shared
     * context-then-forward-then-unwrap sequence, so any change to it has to be repeated in each
     * forwarding method.
     */
    public byte getByte(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getBytex(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns getShortx's short for columnName. The return type is primitive, so no null can come
     * back through this method; a target with no value to give can only throw.
     */
    public short getShort(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getShortx(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns the int from getIntx for columnName, without conversion.
     */
    public int getInt(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getIntx(columnName, clientContext);
        } catch (EJBException e) {
            // For example, getIntx failing with an EJBException that wraps an ArithmeticException
            // surfaces here as the ArithmeticException, so callers can catch it by its own type.
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns getLongx's long for columnName. The value is passed back without range checks.
     */
    public long getLong(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            // wrapContext runs on each call, so the string sent reflects the context at the moment
            // of this call, not at construction time.
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getLongx(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns the float from getFloatx for columnName unchanged, including NaN or infinite values
     * if the target produces them.
     */
    public float getFloat(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getFloatx(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns getDoublex's double for columnName.
     */
    public double getDouble(String columnName) {
        // The check runs per call. Once ContextManager reports a context, later calls skip setting
        // the IP address.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getDoublex(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Calls savex with only the context string and returns its boolean result unchanged. A
     * RuntimeException raised during the save reaches the caller unwrapped from its EJBException.
     */
    public boolean save() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.savex(clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Sends columnName and val to setBooleanx, in that order, with the context string last.
     * Nothing is returned, so the only failure this method passes on is an exception.
     */
    public void setBoolean(String columnName, boolean val) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            tcACT.setBooleanx(columnName, val, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Passes columnName, the byte val and the context string to setBytex. val is not range-checked
     * here, so any byte from -128 to 127 reaches the target.
     */
    public void setByte(String columnName, byte val) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            tcACT.setBytex(columnName, val, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Hands columnName and the double val to setDoublex with the context string appended.
     */
    public void setDouble(String columnName, double val) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            tcACT.setDoublex(columnName, val, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Forwards the float val for columnName to setFloatx. Like every setter here, it returns
     * nothing and keeps no local copy of the value.
     */
    public void setFloat(String columnName, float val) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            tcACT.setFloatx(columnName, val, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Sends columnName and the int val to setIntx, together with the context string.
     */
    public void setInt(String columnName, int val) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            // Because the failure is printed and the method continues, a context problem shows up
            // only in the error stream. The setter still reaches setIntx, with a null context.
            ex.printStackTrace();
        }
        try {
            tcACT.setIntx(columnName, val, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Forwards the long val for columnName to setLongx.
     */
    public void setLong(String columnName, long val) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            tcACT.setLongx(columnName, val, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Forwards the short val for columnName to setShortx.
     */
    public void setShort(String columnName, short val) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            tcACT.setShortx(columnName, val, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Calls deletex with only the context string and returns its boolean result. The delegate
     * keeps no record of the outcome.
     */
    public boolean delete() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.deletex(clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Passes columnName and the byte array to initializex as received. No null, empty or length
     * check happens here.
     */
    public void initialize(String columnName, byte data[]) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            tcACT.initializex(columnName, data, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Forwards columnName and the Timestamp val to setTimestampx. A null val is passed on rather
     * than rejected.
     */
    public void setTimestamp(String columnName, Timestamp val) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            tcACT.setTimestampx(columnName, val, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns the String that getStringx yields for columnName. Unlike the primitive getters, this
     * one hands back null if the target returns null.
     */
    public String getString(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getStringx(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns the java.sql.Date from getDatex for columnName, or null if the target returns null.
     */
    public java.sql.Date getDate(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getDatex(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns getTimex's java.sql.Time for columnName.
     */
    public java.sql.Time getTime(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getTimex(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Forwards the java.sql.Time val for columnName to setTimex, null included.
     */
    public void setTime(String columnName, java.sql.Time val) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            tcACT.setTimex(columnName, val, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns the Timestamp that getTimestampx reports for columnName.
     */
    public Timestamp getTimestamp(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getTimestampx(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Forwards the java.sql.Date val for columnName to setDatex.
     */
    public void setDate(String columnName, java.sql.Date val) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            tcACT.setDatex(columnName, val, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns isNullx's answer for columnName. This delegate does not derive it from any getter;
     * it is a separate call to the target.
     */
    public boolean isNull(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.isNullx(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Forwards the String val for columnName to setStringx, with no trimming, length check or null
     * check.
     */
    public void setString(String columnName, String val) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            tcACT.setStringx(columnName, val, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Passes columnName and the boolean val to setNullx. The method does not branch on val, so
     * true and false are forwarded in the same way.
     */
    public void setNull(String columnName, boolean val) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            tcACT.setNullx(columnName, val, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns the int that getDataTypex gives for columnName, unchanged; this delegate does not
     * interpret the number.
     */
    public int getDataType(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getDataTypex(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns the tcError array from getRejectionsx as the target gives it, without null or length
     * handling or any filtering.
     */
    public tcError[] getRejections() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getRejectionsx(clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns getErrorsx's tcError array, likewise passed back without inspection. hasError is a
     * separate target call, and its answer is not computed from this array here.
     */
    public tcError[] getErrors() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getErrorsx(clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Forwards tableName to setTableNamex with the context string; the name is not validated here.
     */
    public void setTableName(String tableName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            tcACT.setTableNamex(tableName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns the String from getTableNamex, which takes no argument other than the context
     * string.
     */
    public String getTableName() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getTableNamex(clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Forwards keyName to setKeyNamex with the context string.
     */
    public void setKeyName(String keyName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            tcACT.setKeyNamex(keyName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns the String from getKeyNamex.
     */
    public String getKeyName() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getKeyNamex(clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns getCurrentBooleanx's result for columnName. This is a different target method from
     * getBooleanx, and this delegate does not relate the two answers.
     */
    public boolean getCurrentBoolean(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getCurrentBooleanx(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns the byte from getCurrentBytex for columnName, kept apart from getBytex in the same
     * way.
     */
    public byte getCurrentByte(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getCurrentBytex(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns the byte array from getByteArrayx for columnName. It may be null if the target
     * returns null, since nothing here replaces it.
     */
    public byte[] getByteArray(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getByteArrayx(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns getCurrentByteArrayx's byte array for columnName, passed back as the target gives
     * it.
     */
    public byte[] getCurrentByteArray(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getCurrentByteArrayx(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Forwards the byte array val for columnName to setByteArrayx without null or length checks.
     */
    public void setByteArray(String columnName, byte val[]) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            tcACT.setByteArrayx(columnName, val, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns the java.sql.Date from getCurrentDatex for columnName.
     */
    public java.sql.Date getCurrentDate(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getCurrentDatex(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns getCurrentDoublex's double for columnName.
     */
    public double getCurrentDouble(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getCurrentDoublex(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns the float from getCurrentFloatx for columnName.
     */
    public float getCurrentFloat(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getCurrentFloatx(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns getCurrentIntx's int for columnName.
     */
    public int getCurrentInt(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getCurrentIntx(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns the long from getCurrentLongx for columnName.
     */
    public long getCurrentLong(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getCurrentLongx(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns getCurrentShortx's short for columnName.
     */
    public short getCurrentShort(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getCurrentShortx(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns the String from getCurrentStringx for columnName, null included.
     */
    public String getCurrentString(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getCurrentStringx(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns the String that getSqlTextx produces for columnName. This class does not build or
     * alter the text.
     */
    public String getSqlText(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getSqlTextx(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns getCurrentSqlTextx's String for columnName, again untouched by the delegate.
     */
    public String getCurrentSqlText(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getCurrentSqlTextx(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns the java.sql.Time from getCurrentTimex for columnName.
     */
    public java.sql.Time getCurrentTime(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getCurrentTimex(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns getCurrentTimestampx's Timestamp for columnName.
     */
    public Timestamp getCurrentTimestamp(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getCurrentTimestampx(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns isCurrentlyNullx's answer for columnName. It is a separate call from isNull, and the
     * two are not compared here.
     */
    public boolean isCurrentlyNull(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.isCurrentlyNullx(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns hasColumnx's answer for columnName. Calling it first lets a caller check a name
     * before using it with the getters, whose handling of an unknown column is left to the target.
     */
    public boolean hasColumn(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.hasColumnx(columnName, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns the boolean from isInsertingx, with only the context string sent.
     */
    public boolean isInserting() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.isInsertingx(clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns the boolean from isUpdatingx.
     */
    public boolean isUpdating() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.isUpdatingx(clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns the boolean from isDeletingx.
     */
    public boolean isDeleting() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.isDeletingx(clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns hasErrorx's boolean, computed by the target rather than from getErrors.
     */
    public boolean hasError() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.hasErrorx(clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Hands the whole tcDataSetData to loadDataSetDatax in one call, instead of one setter call
     * per column.
     */
    public void loadDataSetData(tcDataSetData dataSetData) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // dataSetData is passed as received, null included, with the context string after it.
            tcACT.loadDataSetDatax(dataSetData, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns the tcDataSetData built by extractDataSetDatax, which pairs with loadDataSetData as
     * the bulk read path.
     */
    public tcDataSetData extractDataSetData() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // The object comes back from the target as is, with no null check or conversion.
            return tcACT.extractDataSetDatax(clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Forwards sourceSystem to setSourceSystemx with the context string.
     */
    public void setSourceSystem(String sourceSystem) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            tcACT.setSourceSystemx(sourceSystem, clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns the String from getSourceSystemx.
     */
    public String getSourceSystem() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getSourceSystemx(clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns okayToInsertx's boolean. A false result is returned as is, not turned into an
     * exception.
     */
    public boolean okayToInsert() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.okayToInsertx(clientContext);
        } catch (EJBException e) {

            // The same unwrap rule applies here, so a RuntimeException raised during the check
            // replaces the false/true answer.
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns okayToUpdatex's boolean unchanged.
     */
    public boolean okayToUpdate() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.okayToUpdatex(clientContext);
        } catch (EJBException e) {

            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns okayToDeletex's boolean unchanged.
     */
    public boolean okayToDelete() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.okayToDeletex(clientContext);
        } catch (EJBException e) {

            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Returns the int from getSqlOperationx unchanged; the delegate gives the number no meaning of
     * its own.
     */
    public int getSqlOperation() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (java.net.UnknownHostException uhe) {
            }
        }
        String clientContext = null;
        try {
            clientContext = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return tcACT.getSqlOperationx(clientContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }

    /**
     * Replaces the target outright, with no null check. Passing null leaves every forwarding
     * method failing until a non-null target is set. This is the required second step after the
     * no-arg constructor.
     */
    public void settcACT(tcACTExtended act) {
        this.tcACT = act;
    }

    /**
     * Java serialization calls this hook when rebuilding a delegate; it exists so the transient
     * target is not left null.
     */
    private void readObject(final ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Reads the default serialized form first. It holds no fields here, because the only field
        // is transient, but the default data must still be consumed before the hook does anything
        // else.
        stream.defaultReadObject();
        // Sets the target to the bean named tcACTEJB, requested as tcACTExtended. The delegate
        // ends up with whatever this lookup returns, not the reference it held before being
        // serialized, whichever constructor first built it.
        this.tcACT = SpringBeanFactory.getBean("tcACTEJB", tcACTExtended.class);
    }
}
