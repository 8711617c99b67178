/*
 * Client-side proxy that implements tcDVT by forwarding each call to a tcDVTExtended target,
 * calling the matching x-suffixed method with the string from ContextManager.wrapContext appended
 * as the last argument. Each forwarding method runs the same three steps in order. First, it
 * records the local host as the client IP when ContextManager holds no context. Second, it builds
 * the context string. Third, it makes the forwarded call and replaces an EJBException whose cause
 * is a RuntimeException with that cause. The target is set by a JNDI lookup in one constructor, by
 * settcDVT, or by readObject after deserialization; the no-argument constructor sets none of
 * these.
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
 * Keeps no state of its own beyond the single target reference; everything a forwarding call needs
 * comes from that field and from whatever ContextManager holds at the moment of the call.
 */
public class tcDVTDelegate implements tcDVT, Serializable {

    /**
     * Target of every forwarding call. It is null after the no-argument constructor until settcDVT
     * or readObject assigns it, and a forwarding call in that window throws NullPointerException,
     * which the EJBException handler does not catch. Being transient, it is skipped by default
     * serialization.
     */
    private transient tcDVTExtended tcDVT;

    /**
     * Performs no lookup and leaves tcDVT null, so settcDVT must be called before any forwarding
     * method on a delegate built this way.
     */
    public tcDVTDelegate() throws NoSuchServiceException {
    }

    /**
     * Resolves the target eagerly, so a delegate returned from this constructor is ready to
     * forward calls; if the lookup fails, construction fails and no half-initialised delegate
     * escapes.
     */
    public tcDVTDelegate(JndiTemplate template) throws NoSuchServiceException {

        try {
            // Spring's typed lookup raises a NamingException both when nothing is bound under the
            // name and when the bound object is not a tcDVTExtended, so both cases reach the catch
            // below.
            tcDVT = template.lookup(
                    "ejb.stateful.tcDVT#com.selmedor.xl.ejb.interfaces.tcDVTRemote",
                    tcDVTExtended.class);

        } catch (NamingException e) {
            // Turns the checked JNDI failure into NoSuchServiceException and keeps the
            // NamingException as its cause.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Worked case for the shared pattern: getBoolean("A") with a context already present skips the
     * host step, gets string s from wrapContext, calls getBooleanx("A", s) and returns that
     * boolean unchanged.
     */
    public boolean getBoolean(String p1) {
        // The local host is resolved only when ContextManager currently has no context; with a
        // context in place, this whole block is skipped and the client IP is left as it was.
        if (ContextManager.getContext() == null) {
            // If the local host cannot be resolved, the exception is discarded and the call
            // continues with no client IP recorded.
            try {
                // InetAddress.toString yields the host name, a slash and the literal address, and
                // that whole string, not only the numeric part, is what gets recorded as the
                // client IP.
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        // Starts as null so that, if wrapContext fails below, there is still a defined value to
        // forward.
        String context = null;
        try {
            // Any exception here is printed to standard error and swallowed, so the forwarded call
            // still runs and receives null as its context instead of the method aborting.
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // p1 reaches the target exactly as the caller passed it, including null; the context
            // string always takes the final parameter position.
            return this.tcDVT.getBooleanx(p1, context);
        } catch (EJBException ejbe) {
            // Unwraps one level: an EJBException caused by a RuntimeException is replaced by that
            // cause, so callers see the runtime type thrown by the target. A checked cause, or no
            // cause at all, leaves the EJBException itself to propagate.
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards to getBytex. The byte comes back by value, so callers have no null case to handle,
     * and a failure can surface only as an exception.
     */
    public byte getByte(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getBytex(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Ends in getShortx(p1, context). Runtime exceptions other than EJBException pass straight
     * through the catch, for example a NullPointerException from an unset target.
     */
    public short getShort(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getShortx(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Worked case: if getIntx throws an EJBException whose cause is a NumberFormatException, the
     * handler rethrows that NumberFormatException, so a caller can catch it by its own type.
     */
    public int getInt(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getIntx(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * The context string is rebuilt on every call rather than cached in a field, so each getLongx
     * call carries whatever ContextManager holds at that moment.
     */
    public long getLong(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getLongx(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Even when wrapContext fails and its stack trace is printed, the float is still fetched
     * through getFloatx, with null passed as the context.
     */
    public float getFloat(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getFloatx(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the double from getDoublex untouched; no rounding or conversion happens in this
     * class.
     */
    public double getDouble(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getDoublex(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Takes no column argument, so only the context string goes to savex. The boolean result is
     * whatever savex reports, and this class never acts on it.
     */
    public boolean save() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.savex(context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Has no return value, so a caller learns of failure only from an exception: either the
     * unwrapped runtime cause or the EJBException itself.
     */
    public void setBoolean(String p1, boolean p2) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            this.tcDVT.setBooleanx(p1, p2, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Passes the column argument, the byte value and then the context to setBytex; setters also
     * keep the context string in the last position.
     */
    public void setByte(String p1, byte p2) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            this.tcDVT.setBytex(p1, p2, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards to setDoublex. An EJBException with a null cause fails the instanceof test, so it
     * is rethrown as is rather than causing a NullPointerException in the handler.
     */
    public void setDouble(String p1, double p2) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            this.tcDVT.setDoublex(p1, p2, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards p1 and p2 to setFloatx unchanged. The delegate stores no copy of the value, so
     * reading it back takes a separate call through a getter.
     */
    public void setFloat(String p1, float p2) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            this.tcDVT.setFloatx(p1, p2, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Worked case: setInt("N", 5) while wrapContext throws prints the trace and still calls
     * setIntx("N", 5, null); the target alone decides whether that succeeds.
     */
    public void setInt(String p1, int p2) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            this.tcDVT.setIntx(p1, p2, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards to setLongx. There is no locking around the target field, so concurrent calls on
     * one delegate all reach the same tcDVTExtended object without coordination.
     */
    public void setLong(String p1, long p2) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            this.tcDVT.setLongx(p1, p2, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards to setShortx. A checked exception wrapped in EJBException is not unwrapped, so
     * callers must be ready to catch EJBException as well as plain runtime exceptions.
     */
    public void setShort(String p1, short p2) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            this.tcDVT.setShortx(p1, p2, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Like save, sends only the context; the boolean returned by deletex is handed back without
     * interpretation.
     */
    public boolean delete() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.deletex(context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards the string and the byte array to initializex. This method neither copies nor
     * inspects the array, so an empty or null array is passed on as given.
     */
    public void initialize(String p1, byte[] p2) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            this.tcDVT.initializex(p1, p2, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards p1 and the Timestamp to setTimestampx; a null Timestamp is passed through without
     * any check here.
     */
    public void setTimestamp(String p1, Timestamp p2) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            this.tcDVT.setTimestampx(p1, p2, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns whatever getStringx returns, which may be null. Unlike the primitive getters, this
     * one gives callers a reference and leaves null handling to them.
     */
    public String getString(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getStringx(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the java.sql.Date from getDatex with no conversion or time-zone adjustment in this
     * class.
     */
    public Date getDate(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getDatex(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards to getTimex and returns its java.sql.Time as received.
     */
    public Time getTime(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getTimex(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Sends the Time value to setTimex together with p1 and the freshly built context.
     */
    public void setTime(String p1, Time p2) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            this.tcDVT.setTimex(p1, p2, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards to getTimestampx. The returned Timestamp is the same object this method receives
     * from the target; no defensive copy is made here.
     */
    public Timestamp getTimestamp(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getTimestampx(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * p2 is the java.sql.Date imported at the top, not java.util.Date, and it goes to setDatex
     * unchanged, so that type is kept.
     */
    public void setDate(String p1, Date p2) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            this.tcDVT.setDatex(p1, p2, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards to isNullx. The delegate keeps no record of values, so it cannot answer this itself
     * and always asks the target.
     */
    public boolean isNull(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.isNullx(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards both strings to setStringx in caller order; a null p2 is neither converted nor
     * rejected here.
     */
    public void setString(String p1, String p2) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            this.tcDVT.setStringx(p1, p2, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * The second argument is a boolean flag, forwarded with p1 to setNullx; the delegate gives the
     * flag no meaning of its own.
     */
    public void setNull(String p1, boolean p2) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            this.tcDVT.setNullx(p1, p2, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the int from getDataTypex; the code is not mapped to any constant or type name in
     * this class.
     */
    public int getDataType(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getDataTypex(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the tcError array from getRejectionsx as received. A null is not replaced with an
     * empty array, so callers should handle both.
     */
    public tcError[] getRejections() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getRejectionsx(context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards only the context to getErrorsx. The array is handled like the one from
     * getRejections, and the two lists are never merged or filtered here.
     */
    public tcError[] getErrors() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getErrorsx(context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards p1 to setTableNamex. The delegate does not remember the value, so getTableName
     * always asks the target again.
     */
    public void setTableName(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            this.tcDVT.setTableNamex(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the string from getTableNamex. If setTableName was never called, the result depends
     * entirely on the target's own state.
     */
    public String getTableName() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getTableNamex(context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards a single name to setKeyNamex; setKeyNames further down sends an array through a
     * separate target method.
     */
    public void setKeyName(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            this.tcDVT.setKeyNamex(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the result of getKeyNamex. Values set through setKeyName on this delegate are read
     * back from the same target object, because the field is not replaced between calls unless
     * settcDVT runs.
     */
    public String getKeyName() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getKeyNamex(context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Calls the separate target method getCurrentBooleanx rather than getBooleanx. The delegate
     * handles both identically, so any difference in their results comes from the target.
     */
    public boolean getCurrentBoolean(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getCurrentBooleanx(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards to getCurrentBytex and returns the byte by value. An EJBException wrapping an
     * ArithmeticException, for instance, reaches the caller as that ArithmeticException.
     */
    public byte getCurrentByte(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getCurrentBytex(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the array reference from getByteArrayx. This class makes no further call after
     * returning, so later changes to the array by the caller are not sent back through it.
     */
    public byte[] getByteArray(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getByteArrayx(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Counterpart of getByteArray through getCurrentByteArrayx; a null or empty array is returned
     * unchanged.
     */
    public byte[] getCurrentByteArray(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getCurrentByteArrayx(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards the byte array to setByteArrayx in a single call, with no length check or chunking,
     * so a large array is passed in full.
     */
    public void setByteArray(String p1, byte[] p2) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            this.tcDVT.setByteArrayx(p1, p2, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards to getCurrentDatex; the result is handled the same way as in getDate.
     */
    public Date getCurrentDate(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getCurrentDatex(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards to getCurrentDoublex. A NaN or infinite double from the target is returned as is,
     * because nothing here inspects the value.
     */
    public double getCurrentDouble(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getCurrentDoublex(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards to getCurrentFloatx. The host step at the top fires only when ContextManager
     * reports no context, which can differ between two calls on the same delegate.
     */
    public float getCurrentFloat(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getCurrentFloatx(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards to getCurrentIntx. If the target throws a non-EJB runtime exception directly, the
     * catch does not match and that exception propagates untouched.
     */
    public int getCurrentInt(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getCurrentIntx(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards to getCurrentLongx; the long is returned without narrowing.
     */
    public long getCurrentLong(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getCurrentLongx(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards to getCurrentShortx. EJBException is itself a RuntimeException, so when the cause
     * is another EJBException the handler rethrows that inner EJBException and looks no deeper.
     */
    public short getCurrentShort(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getCurrentShortx(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards to getCurrentStringx; a null result reaches the caller unchanged.
     */
    public String getCurrentString(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getCurrentStringx(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the string from getSqlTextx without parsing, trimming or validation.
     */
    public String getSqlText(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getSqlTextx(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Same handling as getSqlText, but through getCurrentSqlTextx; the two are separate target
     * calls, each with its own freshly wrapped context.
     */
    public String getCurrentSqlText(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getCurrentSqlTextx(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards to getCurrentTimex and returns the java.sql.Time as received.
     */
    public Time getCurrentTime(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getCurrentTimex(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards to getCurrentTimestampx. A Timestamp can carry nanoseconds, and since nothing
     * converts it here, this class loses none of them.
     */
    public Timestamp getCurrentTimestamp(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getCurrentTimestampx(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards to isCurrentlyNullx. The delegate keeps no null flags of its own, so the answer
     * always comes from the target.
     */
    public boolean isCurrentlyNull(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.isCurrentlyNullx(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the boolean from hasColumnx. No getter in this class calls hasColumn first; each
     * forwards p1 to the target regardless.
     */
    public boolean hasColumn(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.hasColumnx(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Takes no column argument and forwards only the context to isInsertingx.
     */
    public boolean isInserting() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.isInsertingx(context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards to isUpdatingx. Reading isInserting, isUpdating and isDeleting makes three separate
     * target calls, each with its own context string.
     */
    public boolean isUpdating() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.isUpdatingx(context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards to isDeletingx with a context built fresh for this call.
     */
    public boolean isDeleting() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.isDeletingx(context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards to hasErrorx. This class does not derive the answer from getErrors or
     * getRejections.
     */
    public boolean hasError() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.hasErrorx(context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Hands the tcDataSetData object to loadDataSetDatax without inspecting it; a null argument is
     * forwarded as null.
     */
    public void loadDataSetData(tcDataSetData p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            this.tcDVT.loadDataSetDatax(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the tcDataSetData from extractDataSetDatax as received, with no copy made in this
     * class.
     */
    public tcDataSetData extractDataSetData() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.extractDataSetDatax(context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards p1 to setSourceSystemx with no trimming or validation.
     */
    public void setSourceSystem(String p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            this.tcDVT.setSourceSystemx(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the string from getSourceSystemx. The value is not cached, so each call repeats the
     * host and context steps.
     */
    public String getSourceSystem() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getSourceSystemx(context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards to okayToInsertx and returns its result. The delegate does not combine it with
     * isInserting or any other answer.
     */
    public boolean okayToInsert() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.okayToInsertx(context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards to okayToUpdatex; a false result is a normal return, not an exception.
     */
    public boolean okayToUpdate() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.okayToUpdatex(context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards only the context to okayToDeletex and returns the boolean unchanged.
     */
    public boolean okayToDelete() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.okayToDeletex(context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the int from getSqlOperationx without mapping it to a name.
     */
    public int getSqlOperation() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            return this.tcDVT.getSqlOperationx(context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards the whole String array to setKeyNamesx in one call; element order and any null
     * elements are kept as given.
     */
    public void setKeyNames(String[] p1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            this.tcDVT.setKeyNamesx(p1, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Takes a String array and a byte array together. Both go to LinkDataObj_initializex
     * unchanged, as in initialize but with an array in the first position.
     */
    public void LinkDataObj_initialize(String[] p1, byte[] p2) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress
                        .getLocalHost().toString());
            } catch (UnknownHostException uhe) {
            }
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            this.tcDVT.LinkDataObj_initializex(p1, p2, context);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Replaces the target for all later calls on this delegate; passing null makes every later
     * forwarding call fail with NullPointerException. The new reference is still transient, so
     * serialization does not keep it.
     */
    public void settcDVT(tcDVTExtended tcDVT) {
        this.tcDVT = tcDVT;
    }

    /**
     * Java serialization calls this instead of plain default reading. After defaultReadObject, the
     * target is fetched from SpringBeanFactory under the name tcDVTEJB, so a deserialized delegate
     * points at that bean and not at any object it used before serialization.
     */
    private void readObject(ObjectInputStream stream) throws IOException,
            ClassNotFoundException {
        // Must run before anything else reads from the stream, so that the default field data is
        // consumed in the expected order.
        stream.defaultReadObject();

        // The bean reference is transient, so resolve it again after deserialization
        this.tcDVT = SpringBeanFactory.getBean("tcDVTEJB", tcDVTExtended.class);
    }

}
