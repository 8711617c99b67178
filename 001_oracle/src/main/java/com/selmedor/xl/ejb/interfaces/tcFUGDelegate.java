package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Delegate pattern
 */
public class tcFUGDelegate implements tcFUG, Serializable {
    /**
     * The session bean every public method forwards to. It is transient, so serialization skips it
     * and readObject has to refill it. It is null after the no-argument constructor until settcFUG
     * is called. No forwarding method checks it before use.
     */
    private transient tcFUGExtended tcFUG;


    /**
     * Leaves tcFUG null. An instance built this way must get a target through settcFUG, or come
     * back through readObject, before any other method is called; otherwise each call fails with a
     * NullPointerException. The throws clause is declared, but nothing in this body throws.
     */
    public tcFUGDelegate() throws NoSuchServiceException {
    }

    /**
     * Looks the bean up by a global JNDI name whose suffix after '#' is the tcFUGRemote interface
     * name. The result is requested as tcFUGExtended. Spring's JndiTemplate reports a bound object
     * of the wrong type as a NamingException subclass, so a type mismatch is converted below just
     * like a missing binding.
     */
    public tcFUGDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            tcFUG = jndiTemplate.lookup("ejb.stateful.tcFUG#com.selmedor.xl.ejb.interfaces.tcFUGRemote", tcFUGExtended.class);
        } catch (NamingException e) {
            // NamingException is checked. It is handed to NoSuchServiceException so both
            // constructors expose the same failure type, and the naming failure is passed along
            // rather than dropped.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the corresponding Boolean attribute value.
     */
    public boolean getBoolean(java.lang.String field)

    {
        // The client address is filled in only when ContextManager reports no context. When one
        // already exists this block is skipped, so an address the caller set earlier is not
        // overwritten by this method. Every public method below repeats this step unchanged.
        if (ContextManager.getContext() == null) {
            try {
                // InetAddress.toString() yields the host name, a slash, then the literal address,
                // so the recorded value is not a bare IP. If the local host cannot be resolved,
                // the UnknownHostException is dropped and the call continues with no address
                // recorded. This step must stay before wrapContext so the address is in place when
                // the context is wrapped.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        // Starts as null so the remote call still happens when wrapping fails; the bean then
        // receives null as its context argument.
        String wrappedContext = null;
        try {
            // Turns the current context into the String that every x-suffixed bean method takes as
            // its last argument. Any exception is printed and swallowed rather than propagated.
            // This must run after the address step above, or the wrapped string is taken before
            // the address is recorded.
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The x-suffixed overload is the bean's variant that takes the wrapped context. The
            // public method keeps the tcFUG signature without it, so callers never handle context
            // strings. The same pairing holds for every method in this class.
            return tcFUG.getBooleanx(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            // The container reports bean failures inside EJBException. When the cause is a
            // RuntimeException, that cause is rethrown, so callers see the bean's own exception
            // type. Example: an EJBException caused by IllegalArgumentException surfaces as the
            // IllegalArgumentException. An EJBException caused by a checked exception, or with a
            // null cause (instanceof is false for null), is rethrown as is. Only one layer is
            // removed: an EJBException whose cause is another EJBException surfaces as the inner
            // one. Exceptions other than EJBException are not caught and pass through unchanged.
            // Every method below handles failures the same way.
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the corresponding Byte attribute value.
     */
    public byte getByte(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A byte return cannot be null. Whether the field is null is reported only by isNull,
            // which is a separate call.
            return tcFUG.getBytex(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the corresponding Short attribute value.
     */
    public short getShort(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A short return cannot be null, so a null field must be detected through isNull. No
            // narrowing or range check happens in this delegate.
            return tcFUG.getShortx(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the corresponding Integer attribute value.
     */
    public int getInt(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // An int return cannot express null; isNull is the separate query for that state. The
            // value is returned exactly as the bean produced it.
            return tcFUG.getIntx(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the corresponding Long attribute value.
     */
    public long getLong(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A long return cannot express null; use isNull to tell a stored zero from a null
            // field. No conversion happens here.
            return tcFUG.getLongx(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the corresponding Float attribute value.
     */
    public float getFloat(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The float is returned as the bean produced it; this delegate does no rounding or
            // widening.
            return tcFUG.getFloatx(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the corresponding Double attribute value.
     */
    public double getDouble(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The double is returned unchanged from the bean. A primitive cannot carry null, so
            // isNull is the only way to detect a null field.
            return tcFUG.getDoublex(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @return boolean - true: save complete; false: save failed
     */

    public boolean save()

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The bean's boolean is passed straight up. A false result is not turned into an
            // exception here, so callers must check it. Bean failures still surface through the
            // unwrapping below.
            return tcFUG.savex(wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @param value Value to be set
     */
    public void setBoolean(java.lang.String field, boolean value)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A primitive argument cannot carry null, so this setter can never clear a field;
            // setNull is the separate path for that.
            tcFUG.setBooleanx(field, value, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @param value Value to be set
     */
    public void setByte(java.lang.String field, byte value)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Forwards the byte as is; no range or null handling here, since a primitive cannot be
            // null.
            tcFUG.setBytex(field, value, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @param value Value to be set
     */
    public void setDouble(java.lang.String field, double value)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Forwards the double unchanged. Clearing a field to null is not possible through this
            // setter and needs setNull.
            tcFUG.setDoublex(field, value, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @param value Value to be set
     */
    public void setFloat(java.lang.String field, float value)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Forwards the float unchanged; the delegate adds no validation.
            tcFUG.setFloatx(field, value, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @param value Value to be set
     */
    public void setInt(java.lang.String field, int value)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Forwards the int unchanged. A null value cannot be expressed here; setNull is the
            // separate call.
            tcFUG.setIntx(field, value, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @param value Value to be set
     */
    public void setLong(java.lang.String field, long value)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Forwards the long unchanged; any range check belongs to the bean.
            tcFUG.setLongx(field, value, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @param value Value to be set
     */
    public void setShort(java.lang.String field, short value)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Forwards the short unchanged; no null path exists through a primitive argument.
            tcFUG.setShortx(field, value, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @return Returns the result of the delete call.
     */
    public boolean delete()

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The bean's boolean is returned without interpretation. A false result is passed up
            // as a value, not raised as an exception.
            return tcFUG.deletex(wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Calls the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param table Table name
     * @param key   Value of the key to initialize the linked data object.
     */
    public void initialize(java.lang.String table, byte key[])

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The key byte array is forwarded as given. It is not checked for null or length here,
            // so an empty or null key reaches the bean unchanged.
            tcFUG.initializex(table, key, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Calls the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field     Field on which the method is to operate.
     * @param timestamp Value to be set
     */
    public void setTimestamp(java.lang.String field, java.sql.Timestamp timestamp)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The Timestamp reference is forwarded as given, null included. This delegate does not
            // reject or convert it.
            tcFUG.setTimestampx(field, timestamp, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the corresponding String attribute value.
     */
    public String getString(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Returns whatever the bean returns, null included; no default value is substituted
            // here.
            return tcFUG.getStringx(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the corresponding Date attribute value.
     */
    public java.sql.Date getDate(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Returns the bean's java.sql.Date unchanged, which may be null; nothing is converted
            // or defaulted here.
            return tcFUG.getDatex(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the corresponding Time attribute value.
     */
    public java.sql.Time getTime(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Returns the bean's java.sql.Time unchanged, null included.
            return tcFUG.getTimex(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @param time  Value to be set
     */
    public void setTime(java.lang.String field, java.sql.Time time)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The Time reference is forwarded as given, null included, without checks in this
            // delegate.
            tcFUG.setTimex(field, time, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the corresponding Timestamp attribute value.
     */
    public java.sql.Timestamp getTimestamp(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Returns the bean's Timestamp unchanged; a null result is passed through.
            return tcFUG.getTimestampx(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @param date  Value to be set
     */
    public void setDate(java.lang.String field, java.sql.Date date)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The Date reference is forwarded as given, null included, with no conversion here.
            tcFUG.setDatex(field, date, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the corresponding Null flag value.
     */
    public boolean isNull(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The null flag is a separate query because the primitive getters above cannot return
            // null themselves.
            return tcFUG.isNullx(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @param value Value to be set
     */
    public void setString(java.lang.String field, java.lang.String value)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The String is forwarded as given. A null or empty value is not checked here, so the
            // bean decides what each one means.
            tcFUG.setStringx(field, value, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @param value Value to set null flag to
     */
    public void setNull(java.lang.String field, boolean value)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The boolean sets or clears the field's null flag on the bean; this is the only null
            // path for the primitive setters.
            tcFUG.setNullx(field, value, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the corresponding Data Type flag value.
     */
    public int getDataType(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The int code comes straight from the bean. This delegate neither interprets it nor
            // maps it to a type.
            return tcFUG.getDataTypex(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @return tcError
     */
    public tcError[] getRejections()

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Returns the bean's array unchanged, null or empty included; nothing is filtered
            // here.
            return tcFUG.getRejectionsx(wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @return tcError
     */
    public tcError[] getErrors()

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Returns the bean's error array unchanged; an empty or null result is passed through
            // as is.
            return tcFUG.getErrorsx(wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param tableName Table Name
     */
    public void setTableName(java.lang.String tableName)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The table name is forwarded as given, with no null or empty check in this delegate.
            tcFUG.setTableNamex(tableName, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @return Table Name
     */
    public java.lang.String getTableName()

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Returns the bean's table name unchanged, null included.
            return tcFUG.getTableNamex(wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param keyName Key Name
     */
    public void setKeyName(java.lang.String keyName)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The single key name is forwarded as given. setKeyNames is the separate call that
            // sends several key names at once.
            tcFUG.setKeyNamex(keyName, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @return Key Name
     */
    public java.lang.String getKeyName()

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Returns the bean's key name unchanged, null included.
            return tcFUG.getKeyNamex(wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the new corresponding Boolean attribute value.
     */
    public boolean getCurrentBoolean(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A separate bean method from getBoolean. The delegate caches nothing, so each call
            // goes to tcFUG again.
            return tcFUG.getCurrentBooleanx(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the new corresponding Byte attribute value.
     */
    public byte getCurrentByte(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A separate bean method from getByte. A primitive return cannot be null;
            // isCurrentlyNull is the matching null query.
            return tcFUG.getCurrentBytex(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the corresponding byte array attribute value.
     */
    public byte[] getByteArray(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Returns the bean's array unchanged; a null or empty result is passed through.
            return tcFUG.getByteArrayx(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the new corresponding byte array attribute value.
     */
    public byte[] getCurrentByteArray(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A separate bean method from getByteArray. The result is returned without any check
            // or conversion.
            return tcFUG.getCurrentByteArrayx(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field      Field on which the method is to operate.
     * @param valueArray Value of the attribute to be set
     */
    public void setByteArray(java.lang.String field, byte valueArray[])

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The array is forwarded as given. A null or empty array is not rejected here.
            tcFUG.setByteArrayx(field, valueArray, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the new corresponding Date attribute value.
     */
    public java.sql.Date getCurrentDate(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A separate bean method from getDate. A null result is passed through.
            return tcFUG.getCurrentDatex(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the new corresponding Double attribute value.
     */
    public double getCurrentDouble(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A separate bean method from getDouble. A null field cannot show through a primitive;
            // use isCurrentlyNull.
            return tcFUG.getCurrentDoublex(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the new corresponding Float attribute value.
     */
    public float getCurrentFloat(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A separate bean method from getFloat. The value is returned as produced.
            return tcFUG.getCurrentFloatx(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the new corresponding Integer attribute value.
     */
    public int getCurrentInt(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A separate bean method from getInt. Use isCurrentlyNull to tell a null field from
            // zero.
            return tcFUG.getCurrentIntx(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the new corresponding Long attribute value.
     */
    public long getCurrentLong(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A separate bean method from getLong. No conversion happens here.
            return tcFUG.getCurrentLongx(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the new corresponding Short attribute value.
     */
    public short getCurrentShort(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A separate bean method from getShort. A primitive return cannot express null.
            return tcFUG.getCurrentShortx(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the new corresponding String attribute value.
     */
    public String getCurrentString(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A separate bean method from getString. A null result is passed through.
            return tcFUG.getCurrentStringx(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the SQL text for the corresponding attribute value.
     */
    public String getSqlText(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The SQL text is produced entirely by the bean and returned unchanged, null included.
            return tcFUG.getSqlTextx(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the SQL text for the new corresponding attribute value.
     */
    public String getCurrentSqlText(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A separate bean method from getSqlText. The result is returned as produced.
            return tcFUG.getCurrentSqlTextx(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the new corresponding Time attribute value.
     */
    public java.sql.Time getCurrentTime(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A separate bean method from getTime. A null result is passed through.
            return tcFUG.getCurrentTimex(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the new corresponding Timestamp attribute value.
     */
    public java.sql.Timestamp getCurrentTimestamp(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A separate bean method from getTimestamp. A null result is passed through.
            return tcFUG.getCurrentTimestampx(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Field on which the method is to operate.
     * @return Returns the Null flag for the new corresponding value.
     */
    public boolean isCurrentlyNull(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The null query for the getCurrent methods, separate from isNull; each answers for
            // its own set of values.
            return tcFUG.isCurrentlyNullx(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param field Column Name
     * @return Returns true for column exists; else false.
     */
    public boolean hasColumn(java.lang.String field)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The field name is forwarded as given. The bean alone decides whether the column
            // exists.
            return tcFUG.hasColumnx(field, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @return true = inserting; false = not inserting
     */
    public boolean isInserting()

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The bean's flag is returned unchanged; the delegate keeps no state of its own to
            // consult.
            return tcFUG.isInsertingx(wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @return true = updating; false = not updating
     */
    public boolean isUpdating()

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The bean's flag is returned unchanged; every call asks tcFUG again.
            return tcFUG.isUpdatingx(wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @return true = deleting; false = not deleting
     */
    public boolean isDeleting()

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The bean's flag is returned unchanged; nothing is cached between calls.
            return tcFUG.isDeletingx(wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @return true = has error; false = no error
     */
    public boolean hasError()

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The bean's flag is returned unchanged; getErrors is the separate call for the
            // details.
            return tcFUG.hasErrorx(wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param data The tcDataSetData to be loaded.
     */
    public void loadDataSetData(tcDataSetData data)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The data object is forwarded as given; null is not rejected here.
            tcFUG.loadDataSetDatax(data, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @return The tcDataSetData that was returned from the call.
     */
    public tcDataSetData extractDataSetData()

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Returns the bean's tcDataSetData unchanged, null included.
            return tcFUG.extractDataSetDatax(wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param system Source system server
     */
    public void setSourceSystem(java.lang.String system)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The source system name is forwarded as given, with no null or empty check in this
            // delegate.
            tcFUG.setSourceSystemx(system, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @return source system server
     */
    public java.lang.String getSourceSystem()

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Returns the bean's value unchanged, null included.
            return tcFUG.getSourceSystemx(wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @return True indicates that it is okay to insert.  False, not okay.
     */
    public boolean okayToInsert()

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A false result is returned as a value; this delegate raises nothing for it.
            return tcFUG.okayToInsertx(wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @return True indicates that it is okay to update.  False, not okay.
     */
    public boolean okayToUpdate()

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A false result is returned as a value, not converted to an exception.
            return tcFUG.okayToUpdatex(wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @return True indicates that it is okay to delete.  False, not okay.
     */
    public boolean okayToDelete()

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A false result is returned as a value; callers must check it themselves.
            return tcFUG.okayToDeletex(wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Invokes the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @return the current SQL operation code
     */
    public int getSqlOperation()

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The int code comes straight from the bean and is not interpreted here.
            return tcFUG.getSqlOperationx(wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Same context and exception steps as the other forwarding methods. The whole key-name array
     * goes over in one call; it is not checked for null, empty or duplicate entries here, so any
     * such array reaches the bean as given.
     */
    public void setKeyNames(String[] keyNames)

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcFUG.setKeyNamesx(keyNames, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Calls the corresponding method on the session EJB by wrapping the calls for the Context into calls to the proper overloaded methods with the context info.
     *
     * @param table Table name
     * @param key   Value of the key to initialize the linked data object.
     */
    public void LinkDataObj_initialize(java.lang.String table[], byte key[])

    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException unknownHostException) {
            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Unlike initialize, this forwards an array of table names together with one key.
            // Neither array is checked for null, length or matching sizes here.
            tcFUG.LinkDataObj_initializex(table, key, wrappedContext);
        } catch (javax.ejb.EJBException ee) {
            if (ee.getCause() instanceof RuntimeException)
                throw (RuntimeException) ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Sets or replaces the forwarding target. This is required after the no-argument constructor.
     * Every later call, from any method, goes to the object given here, and null is accepted
     * without a check.
     */
    public void settcFUG(tcFUGExtended tcFUG) {
        this.tcFUG = tcFUG;
    }

    /**
     * Custom deserialization hook. tcFUG is transient, so default serialization neither writes nor
     * restores it. Without this method a deserialized delegate would hold null, and every
     * forwarding method would end in a NullPointerException. The target comes from
     * SpringBeanFactory under the bean name "tcFUGEJB", not from the JNDI lookup the constructor
     * uses. Nothing ties the restored target to the reference held before serialization.
     */
    private void readObject(ObjectInputStream s)
            throws IOException, ClassNotFoundException {
        // Reads the default form first so the stream stays in step with what default serialization
        // wrote. The class has no non-transient fields of its own, so this restores nothing today,
        // but it keeps the format valid if fields are added. The target is set only after this
        // returns.
        s.defaultReadObject();

        // Use SpringBeanFactory to re-init tcFUG
        this.tcFUG = SpringBeanFactory.getBean("tcFUGEJB", tcFUGExtended.class);
    }
}
