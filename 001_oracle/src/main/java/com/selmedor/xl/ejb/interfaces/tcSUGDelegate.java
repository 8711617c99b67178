/*
 * Client-side proxy that implements tcSUG by passing every public method except settcSUG on to a
 * remote tcSUGExtended bean. That bean is held in one transient field. Each forwarding method runs
 * the same three steps. First, when ContextManager reports no current context, it records the
 * local host as the client IP. Second, it turns the current context into a string with
 * ContextManager.wrapContext. Third, it calls the matching x-suffixed bean method with the
 * caller's arguments plus that string as the final argument. If the bean throws an EJBException
 * whose cause is a RuntimeException, that cause is rethrown in its place. The bean reference comes
 * from a JNDI lookup, from settcSUG, or from SpringBeanFactory after deserialization.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Time;
import java.sql.Timestamp;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class tcSUGDelegate implements tcSUG, Serializable {
    /**
     * The remote bean that every forwarding method calls. Being transient, it is skipped when the
     * delegate is serialized, and readObject fills it again. After the no-arg constructor it stays
     * null until settcSUG runs. Any forwarding call made before then still runs the context steps
     * and then fails with a NullPointerException at the bean call. That exception is not an
     * EJBException, so it passes through the catch untouched.
     */
    private transient tcSUGExtended tcSUG;

    /**
     * Leaves the bean reference null, so the instance becomes usable only once settcSUG supplies a
     * bean or readObject fetches one. The declared NoSuchServiceException is never raised by this
     * empty body.
     */
    public tcSUGDelegate() throws NoSuchServiceException {
    }

    /**
     * Resolves the remote bean once, at construction, through the given JndiTemplate. A bad name
     * or an unreachable naming service therefore fails here, not on the first data call.
     */
    public tcSUGDelegate(JndiTemplate jndi) throws NoSuchServiceException {
        try {
            // The name joins a lookup prefix and the fully qualified remote interface name with
            // '#'. Spring's typed lookup also fails with a NamingException subtype when the bound
            // object is not a tcSUGExtended, so that case reaches the same catch.
            tcSUG = jndi.lookup("ejb.stateful.tcSUG#com.selmedor.xl.ejb.interfaces.tcSUGRemote", tcSUGExtended.class);
        } catch (NamingException ne) {
            // Turns the checked naming failure into the platform's NoSuchServiceException, keeping
            // the NamingException as its cause for diagnosis.
            throw new NoSuchServiceException(ne);
        }
    }

    /**
     * Reads a boolean for the name args0 through getBooleanx. Its body is the template that every
     * other forwarding method in this class repeats line for line; only the bean method and the
     * arguments before the context differ.
     */
    public boolean getBoolean(String args0) {
        // The client IP is recorded only when no context exists yet, so a context the caller
        // already set up is left untouched by this method.
        if (ContextManager.getContext() == null) {
            try {
                // InetAddress.toString yields the form "hostname/literal-address", and that whole
                // string is recorded, not only the address part. If the local host cannot be
                // resolved, the exception is swallowed and the call continues without an IP.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        // Starts as null so that, if wrapping fails, the bean call still runs and simply receives
        // null as its context argument.
        String wrappedContext = null;
        try {
            // Any exception from wrapping is only printed to standard error. It is not rethrown,
            // so it never stops the remote call that follows.
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The name goes first and the wrapped context last. The primitive result comes back
            // from the bean and is returned without any change.
            return tcSUG.getBooleanx(args0, wrappedContext);
        } catch (EJBException e1) {
            // Rethrows a RuntimeException cause directly, so a caller sees, say, an
            // IllegalArgumentException raised inside the bean rather than its EJB wrapper. An
            // EJBException with no cause, or with a checked cause, is rethrown as it is.
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Byte reader following the getBoolean template and calling getBytex. No range or format check
     * happens on this side; the byte is returned just as the bean produced it.
     */
    public byte getByte(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getBytex(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Calls getShortx with the name and wrapped context. The short crosses the remote call as a
     * primitive, so this method never yields null.
     */
    public short getShort(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getShortx(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Calls getIntx. The catch variable here is named e instead of e1, but the unwrapping rule is
     * identical: RuntimeException causes are thrown bare, and everything else keeps the
     * EJBException.
     */
    public int getInt(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getIntx(args0, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Long reader that calls getLongx. As a primitive return it cannot carry a missing value, so
     * callers that must tell absence apart from a value need isNull first.
     */
    public long getLong(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getLongx(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Calls getFloatx and returns the float unchanged. No rounding or conversion from any other
     * numeric type takes place in this delegate.
     */
    public float getFloat(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getFloatx(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Double reader that calls getDoublex. It follows the same context, call and unwrap sequence,
     * so a context-wrapping failure still leads to a bean call with a null context.
     */
    public double getDouble(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getDoublex(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Takes no field name, so the wrapped context is the only argument passed to savex, and the
     * bean's boolean is handed back as it is. Unchecked failures raised while saving reach the
     * caller in their original type through the unwrapping catch.
     */
    public boolean save() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.savex(wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Setter counterpart of getBoolean. It passes name, value and wrapped context to setBooleanx
     * and returns nothing, so a failure can only show up as an exception.
     */
    public void setBoolean(String args0, boolean args1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcSUG.setBooleanx(args0, args1, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Sends a byte value to setBytex. The blank line after the call has no effect; the catch
     * applies to the bean call alone.
     */
    public void setByte(String args0, byte args1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcSUG.setBytex(args0, args1, wrappedContext);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Passes a double to setDoublex along with the name and wrapped context. Special values such
     * as NaN are sent as they are, since nothing here filters them.
     */
    public void setDouble(String args0, double args1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcSUG.setDoublex(args0, args1, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Float setter calling setFloatx. No widening to double occurs here; the bean receives the
     * float exactly as the caller gave it.
     */
    public void setFloat(String args0, float args1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcSUG.setFloatx(args0, args1, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Int setter calling setIntx. Like every setter here, it runs the client-IP step first even
     * though it only writes a value.
     */
    public void setInt(String args0, int args1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcSUG.setIntx(args0, args1, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Long setter calling setLongx. A value outside any range the bean accepts is rejected only
     * remotely, and shows up here as the unwrapped RuntimeException or an EJBException.
     */
    public void setLong(String args0, long args1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcSUG.setLongx(args0, args1, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Short setter calling setShortx. The argument is already a short, so callers holding an int
     * must narrow it themselves before calling.
     */
    public void setShort(String args0, short args1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcSUG.setShortx(args0, args1, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Like save, it sends only the wrapped context to deletex and returns the bean's boolean
     * unchanged. An exception from the bean means no boolean is returned at all.
     */
    public boolean delete() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.deletex(wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Hands the String and the byte array straight to initializex, ahead of the wrapped context.
     * Neither value is validated here, and a null array is forwarded as null.
     */
    public void initialize(String args0, byte[] args1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcSUG.initializex(args0, args1, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Timestamp setter calling setTimestampx. The Timestamp reference is passed through, and a
     * null argument is forwarded rather than rejected.
     */
    public void setTimestamp(String args0, Timestamp args1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcSUG.setTimestampx(args0, args1, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * String reader calling getStringx. Whatever the bean returns, null included, is returned
     * unchanged to the caller.
     */
    public String getString(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getStringx(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Uses the fully qualified java.sql.Date because only Time and Timestamp are imported. It
     * calls getDatex, and a null result from the bean is returned as null.
     */
    public java.sql.Date getDate(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getDatex(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Time reader calling getTimex. The java.sql.Time it gets back is returned directly, with no
     * conversion to another date type.
     */
    public Time getTime(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getTimex(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Time setter calling setTimex. Like the other setters, it gives back nothing and reports
     * problems only through the unwrapped exceptions.
     */
    public void setTime(String args0, Time args1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcSUG.setTimex(args0, args1, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Timestamp reader calling getTimestampx and returning its result unchanged, null included.
     */
    public Timestamp getTimestamp(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getTimestampx(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Date setter calling setDatex. The parameter is spelled java.sql.Date for the same import
     * reason as getDate.
     */
    public void setDate(String args0, java.sql.Date args1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcSUG.setDatex(args0, args1, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Null test for the name args0, forwarded to isNullx. It lets callers of the primitive getters
     * tell a stored null apart from a zero or false value.
     */
    public boolean isNull(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.isNullx(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * String setter calling setStringx. Passing null here is forwarded as-is; this side does not
     * turn it into a setNull call.
     */
    public void setString(String args0, String args1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcSUG.setStringx(args0, args1, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls setNullx with the name and a boolean flag. The flag reaches the bean exactly as given,
     * and its meaning is decided remotely.
     */
    public void setNull(String args0, boolean args1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcSUG.setNullx(args0, args1, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Returns the int that getDataTypex reports for the name args0. This delegate does no mapping
     * from that code to a Java type.
     */
    public int getDataType(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getDataTypex(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Takes no name; only the wrapped context goes to getRejectionsx. The tcError array, or null,
     * is returned exactly as received.
     */
    public tcError[] getRejections() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getRejectionsx(wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Error list reader calling getErrorsx with only the wrapped context. It returns the bean's
     * array without copying or filtering it.
     */
    public tcError[] getErrors() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getErrorsx(wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Sends a table name to setTableNamex. As with every call, it runs against the bean held in
     * the field, so it must be issued on the same delegate whose later calls depend on it.
     */
    public void setTableName(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcSUG.setTableNamex(args0, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Reads back the table name through getTableNamex, returning null whenever the bean does.
     */
    public String getTableName() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getTableNamex(wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Sets a single key name through setKeyNamex. setKeyNames below is the array form and goes to
     * a separate bean method.
     */
    public void setKeyName(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcSUG.setKeyNamex(args0, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Key name reader calling getKeyNamex with only the wrapped context.
     */
    public String getKeyName() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getKeyNamex(wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Calls getCurrentBooleanx, which is a separate bean method from getBooleanx. The name is
     * passed unchanged and the primitive result is returned.
     */
    public boolean getCurrentBoolean(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getCurrentBooleanx(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Byte reader for the getCurrent family, forwarding to getCurrentBytex with the usual context
     * handling and exception unwrapping.
     */
    public byte getCurrentByte(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getCurrentBytex(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Calls getByteArrayx and returns the array reference it receives, or null, with no copy made
     * by this method.
     */
    public byte[] getByteArray(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getByteArrayx(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * getCurrent counterpart of getByteArray, calling getCurrentByteArrayx and returning its array
     * unchanged.
     */
    public byte[] getCurrentByteArray(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getCurrentByteArrayx(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Byte array setter calling setByteArrayx. The array reference is forwarded with no length or
     * null check.
     */
    public void setByteArray(String args0, byte[] args1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcSUG.setByteArrayx(args0, args1, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls getCurrentDatex and returns the java.sql.Date it yields, which may be null.
     */
    public java.sql.Date getCurrentDate(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getCurrentDatex(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Double reader for the getCurrent family, calling getCurrentDoublex.
     */
    public double getCurrentDouble(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getCurrentDoublex(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Float reader for the getCurrent family, calling getCurrentFloatx.
     */
    public float getCurrentFloat(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getCurrentFloatx(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Int reader for the getCurrent family, calling getCurrentIntx. The catch here uses e1, the
     * same rule as everywhere else.
     */
    public int getCurrentInt(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getCurrentIntx(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Long reader for the getCurrent family, calling getCurrentLongx.
     */
    public long getCurrentLong(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getCurrentLongx(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Short reader for the getCurrent family, calling getCurrentShortx.
     */
    public short getCurrentShort(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getCurrentShortx(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * String reader for the getCurrent family, calling getCurrentStringx. A null result passes
     * through unchanged.
     */
    public String getCurrentString(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getCurrentStringx(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Returns the String that getSqlTextx produces for the name args0. No formatting or escaping
     * is applied on this side.
     */
    public String getSqlText(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getSqlTextx(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * getCurrent counterpart of getSqlText, calling getCurrentSqlTextx.
     */
    public String getCurrentSqlText(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getCurrentSqlTextx(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Time reader for the getCurrent family, calling getCurrentTimex.
     */
    public Time getCurrentTime(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getCurrentTimex(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Timestamp reader for the getCurrent family, calling getCurrentTimestampx.
     */
    public Timestamp getCurrentTimestamp(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getCurrentTimestampx(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * getCurrent counterpart of isNull, calling isCurrentlyNullx with the name and wrapped
     * context.
     */
    public boolean isCurrentlyNull(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.isCurrentlyNullx(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Asks the bean through hasColumnx whether the name args0 exists. A false answer comes back as
     * a value, not as an exception.
     */
    public boolean hasColumn(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.hasColumnx(args0, wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Calls isInsertingx with only the wrapped context. Together with isUpdating and isDeleting,
     * it queries remote state that this delegate does not cache.
     */
    public boolean isInserting() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Every call reaches the bean again, so two calls in a row can return different
            // answers if the bean's state changed in between.
            return tcSUG.isInsertingx(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls isUpdatingx with only the wrapped context and returns its answer unchanged.
     */
    public boolean isUpdating() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.isUpdatingx(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls isDeletingx with only the wrapped context and returns its answer unchanged.
     */
    public boolean isDeleting() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.isDeletingx(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls hasErrorx. It offers a yes-or-no check beside getErrors, which returns the tcError
     * array itself.
     */
    public boolean hasError() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.hasErrorx(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Sends a whole tcDataSetData to loadDataSetDatax. The object is forwarded as given; any check
     * of its contents happens remotely.
     */
    public void loadDataSetData(tcDataSetData args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcSUG.loadDataSetDatax(args0, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls extractDataSetDatax and returns the tcDataSetData it produces. It is the reverse
     * direction of loadDataSetData.
     */
    public tcDataSetData extractDataSetData() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.extractDataSetDatax(wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Source-system setter calling setSourceSystemx with the name and wrapped context.
     */
    public void setSourceSystem(String args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcSUG.setSourceSystemx(args0, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Source-system reader calling getSourceSystemx; null passes through if the bean returns it.
     */
    public String getSourceSystem() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getSourceSystemx(wrappedContext);
        } catch (EJBException e1) {
            if (e1.getCause() instanceof RuntimeException)
                throw (RuntimeException) e1.getCause();
            else
                throw e1;
        }
    }

    /**
     * Calls okayToInsertx with only the wrapped context and returns the bean's boolean unchanged.
     */
    public boolean okayToInsert() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.okayToInsertx(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls okayToUpdatex with only the wrapped context and returns the bean's boolean unchanged.
     */
    public boolean okayToUpdate() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.okayToUpdatex(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls okayToDeletex with only the wrapped context and returns the bean's boolean unchanged.
     */
    public boolean okayToDelete() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.okayToDeletex(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Returns the int code from getSqlOperationx as is; this delegate does not map it to any name.
     */
    public int getSqlOperation() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcSUG.getSqlOperationx(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Array form of setKeyName, calling setKeyNamesx. The String array is forwarded with no check
     * for null or empty entries.
     */
    public void setKeyNames(String[] args0) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcSUG.setKeyNamesx(args0, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Calls LinkDataObj_initializex with a String array and a byte array. It differs from
     * initialize in taking several strings instead of one.
     */
    public void LinkDataObj_initialize(String[] args0, byte[] args1) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
                //ignore can't set the client IP address
            }
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcSUG.LinkDataObj_initializex(args0, args1, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        }
    }

    /**
     * Replaces the bean that all later calls use. This is the required wiring step after the
     * no-arg constructor, and it also replaces any bean found by the JNDI constructor or by
     * readObject.
     */
    public void settcSUG(tcSUGExtended tcSUGEjbInstance) {
        tcSUG = tcSUGEjbInstance;
    }

    /**
     * Custom deserialization hook. Because the bean field is transient, the sender's reference is
     * not carried over. Whatever SpringBeanFactory returns for the bean named tcSUGEJB becomes the
     * target here.
     */
    private void readObject(ObjectInputStream ois) throws java.io.IOException, ClassNotFoundException {
        // Reads the default field data first, keeping the stream in step with the default writing
        // on the sending side.
        ois.defaultReadObject();
        // The typed getBean result is stored directly. If getBean throws, the exception escapes
        // readObject and deserialization of this delegate fails.
        tcSUG = SpringBeanFactory.getBean("tcSUGEJB", tcSUGExtended.class);
    }

}
