/*
 * Forwards every operation of the tcSDP interface to a tcSDPExtended remote object, calling the
 * matching method whose name ends in x with a wrapped caller context added as the last argument.
 * Each public method repeats the same sequence. If the thread has no platform context, it records
 * the local host as the client IP address. It then wraps the current context into a string, makes
 * the remote call, and turns an EJBException that carries a RuntimeException back into that
 * RuntimeException. The remote reference lives in one transient field, which the JNDI constructor,
 * settcSDP or deserialization can set. The no-argument constructor leaves it null, so one of the
 * other paths must run before any forwarding method is called.
 */
package com.selmedor.xl.ejb.interfaces;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Timestamp;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Serializable so the delegate itself can be written and read back; only the remote reference is
 * left out and then restored by readObject. The class has no other instance state, so every value
 * a getter returns comes from the remote object at the time of the call, and every setter's value
 * is sent to it at once.
 */
public class tcSDPDelegate implements tcSDP, Serializable {
    /**
     * Target of every forwarding call. It is transient because the live remote reference is not
     * written with the delegate, and readObject fills it in again. In expressions such as
     * tcSDP.getBooleanx, the simple name resolves to this field rather than to the tcSDP
     * interface, because Java prefers a variable when a name could denote either.
     */
    private transient tcSDPExtended tcSDP;

    /**
     * Leaves the remote reference null. Until settcSDP supplies a target, any forwarding method
     * runs its context steps and then throws NullPointerException at the remote call. That
     * exception is not an EJBException, so it passes out unchanged.
     */
    public tcSDPDelegate() throws NoSuchServiceException {
    }

    /**
     * Binds the delegate to a remote bean found through the supplied JndiTemplate, so after a
     * normal return the reference is non-null.
     */
    public tcSDPDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            // Looks the bean up by its fixed JNDI name and requires it to be a tcSDPExtended, the
            // type that offers the x methods taking a context string. With a required type,
            // Spring's template signals a found object of the wrong type with a NamingException
            // subclass, so that case reaches the catch below as well.
            tcSDP = jndiTemplate.lookup("ejb.stateful.tcSDP#com.selmedor.xl.ejb.interfaces.tcSDPRemote", tcSDPExtended.class);
        } catch (NamingException namex) {
            // Every naming failure, whether the name is missing or the type is wrong, surfaces as
            // NoSuchServiceException with the NamingException as its cause. No half-built delegate
            // is returned.
            throw new NoSuchServiceException(namex);
        }
    }

    /**
     * Reads a boolean column through getBooleanx and returns it as received. This method is the
     * template that each forwarding method below follows step for step; only the remote method,
     * its arguments and its return handling differ.
     */
    public boolean getBoolean(String column) {
        // Declared before both try blocks so that the remote call can still use it, as null, when
        // wrapping fails.
        String wrappedContext = null;
        // The client IP is set only when ContextManager reports no context; a thread that already
        // has a context keeps whatever it carries, and this step is skipped entirely.
        if (ContextManager.getContext() == null) {
            try {
                // InetAddress.toString yields the host name, a slash and the literal address, and
                // that whole string is recorded, not the bare address. If the local host cannot be
                // resolved, UnknownHostException is dropped, no address is recorded, and the call
                // goes on.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            // The wrapped context string is passed as the last argument of every remote call; the
            // "x" methods take it in place of the caller's thread context. If wrapping throws, the
            // trace is printed and wrappedContext stays null, and the remote call is still made with
            // a null context.
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            // The stack trace goes only to standard error. The failure is neither rethrown nor
            // recorded anywhere else here, so a caller cannot tell that the context was lost.
            ctxEx.printStackTrace();
        }
        try {
            // The boolean is taken from the remote object and handed back with no conversion or
            // caching on this side.
            return tcSDP.getBooleanx(column, wrappedContext);
        } catch (EJBException eJBException) {
            // Only the direct cause is examined. For example, if the remote side throws
            // IllegalStateException and the container wraps it in an EJBException, the caller
            // receives the IllegalStateException itself and can catch that type directly.
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                // A null cause, a checked exception or an Error all fail the instanceof test, so
                // the original EJBException is rethrown unchanged. Exceptions of any other type
                // were never caught and leave the method as they are.
                throw eJBException;
            }
        }
    }

    /**
     * Reads a byte column through getBytex with the column name and wrapped context, and returns
     * the byte unchanged.
     */
    public byte getByte(String column) {
        String wrappedContext = null;
        // The check is repeated on every call rather than once at construction, because it depends
        // on what ContextManager holds when this particular call is made.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            // The IP step runs before wrapping, so anything it adds to the platform context is
            // already present when the context is turned into a string.
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getBytex(column, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Reads a short column through getShortx. Context handling and exception unwrapping are the
     * same as in getBoolean.
     */
    public short getShort(String column) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getShortx(column, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Reads an int column through getIntx. The int from the remote side is returned without any
     * range check or conversion here.
     */
    public int getInt(String column) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getIntx(column, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Reads a long column through getLongx and returns the primitive as received, so this delegate
     * cannot report a missing value as null. Callers that need to know whether the column is null
     * call isNull, which is a separate remote call.
     */
    public long getLong(String column) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getLongx(column, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Reads a float column through getFloatx. The value stays a float and is not widened to double
     * on this side.
     */
    public float getFloat(String column) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getFloatx(column, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Reads a double column through getDoublex. NaN or infinite values from the remote side pass
     * through unchanged, because no check is made here.
     */
    public double getDouble(String column) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getDoublex(column, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Calls savex with only the wrapped context and returns its boolean. The delegate stores no
     * column values itself: each earlier set call reached the remote object when it was made, so
     * nothing is flushed from this side before the save.
     */
    public boolean save() {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            // A false return is passed back as is, not turned into an exception. To learn why a
            // save returned false, a caller must ask the remote object separately, for example
            // through hasError or getErrors.
            return tcSDP.savex(wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Sends the column name, the value and the wrapped context, in that order, to setBooleanx. The
     * value is a primitive, so this argument can never be null.
     */
    public void setBoolean(String column, boolean value) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            // There is no return value to check. A rejected write shows up only as an exception
            // from the remote call or through later status calls such as getRejections.
            tcSDP.setBooleanx(column, value, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Writes a byte column through setBytex, passing the primitive as received. The value is not
     * widened or range checked here.
     */
    public void setByte(String column, byte value) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            tcSDP.setBytex(column, value, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Writes a double column through setDoublex. NaN and infinities are forwarded as they are,
     * since no validation happens on this side.
     */
    public void setDouble(String column, double value) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            tcSDP.setDoublex(column, value, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Writes a float column through setFloatx with the float as received. The argument order is
     * column, value, context, as in every setter here.
     */
    public void setFloat(String column, float value) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            tcSDP.setFloatx(column, value, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Writes an int column through setIntx. Any range rule for the column is left to the remote
     * method; this side only forwards.
     */
    public void setInt(String column, int value) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            tcSDP.setIntx(column, value, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Writes a long column through setLongx. Each setter makes its own remote call, so setting
     * several columns costs one call and one context wrap per column.
     */
    public void setLong(String column, long value) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            tcSDP.setLongx(column, value, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Writes a short column through setShortx, with the same context and exception handling as the
     * other setters.
     */
    public void setShort(String column, short value) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            tcSDP.setShortx(column, value, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Calls deletex with only the wrapped context and returns its boolean. No table or key goes
     * with it, so the delete acts on whatever state the remote object holds from earlier calls
     * such as initialize.
     */
    public boolean delete() {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.deletex(wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Forwards a table name and key bytes to initializex. Neither argument is checked for null
     * here, and the array reference is handed to the remote call as received; what the bytes must
     * contain is decided remotely.
     */
    public void initialize(String tableName, byte[] keyBytes) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            // Whatever the remote object held before is affected only by what initializex does.
            // This delegate keeps no record of which table or key it was initialized with.
            tcSDP.initializex(tableName, keyBytes, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Writes a Timestamp column through setTimestampx. A null timestamp is forwarded without a
     * check, so how null is treated depends on the remote method.
     */
    public void setTimestamp(String column, Timestamp timestamp) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            tcSDP.setTimestampx(column, timestamp, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Reads a String column through getStringx. A null result is returned as null and is not
     * replaced with an empty string.
     */
    public java.lang.String getString(java.lang.String columnName) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getStringx(columnName, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Reads a java.sql.Date column through getDatex and returns the object the remote call yields,
     * null included.
     */
    public java.sql.Date getDate(java.lang.String columnName) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getDatex(columnName, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Reads a java.sql.Time column through getTimex, with no conversion on this side.
     */
    public java.sql.Time getTime(java.lang.String columnName) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getTimex(columnName, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Writes a java.sql.Time column through setTimex. The value is forwarded even when it is null.
     */
    public void setTime(java.lang.String columnName, java.sql.Time value) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            tcSDP.setTimex(columnName, value, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Reads a Timestamp column through getTimestampx and returns it as received.
     */
    public java.sql.Timestamp getTimestamp(java.lang.String columnName) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getTimestampx(columnName, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Writes a java.sql.Date column through setDatex. Despite its name, the values parameter is a
     * single Date, passed as the second argument.
     */
    public void setDate(java.lang.String columnName, java.sql.Date values) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            tcSDP.setDatex(columnName, values, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Asks the remote object through isNullx whether a column is null. Reading a value and
     * checking it for null are two separate remote calls, each with its own freshly wrapped
     * context.
     */
    public boolean isNull(java.lang.String columnName) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.isNullx(columnName, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Writes a String column through setStringx. Null and empty strings are forwarded unchanged,
     * so any distinction between them is made remotely.
     */
    public void setString(java.lang.String columnName, java.lang.String value) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            tcSDP.setStringx(columnName, value, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Forwards the column name and the boolean flag to setNullx. A false flag is sent as well
     * rather than skipped, so the remote side decides what false means.
     */
    public void setNull(java.lang.String columnName, boolean isNull) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            tcSDP.setNullx(columnName, isNull, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Returns the int type code that getDataTypex reports for a column. No constants for these
     * codes are defined here, and the number is returned unchanged.
     */
    public int getDataType(java.lang.String columnName) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getDataTypex(columnName, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Returns the tcError array from getRejectionsx. A null or empty result is passed through; it
     * is not replaced with an empty array.
     */
    public com.selmedor.xl.orb.dataaccess.tcError[] getRejections() {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getRejectionsx(wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Returns the tcError array from getErrorsx, with the same pass-through of null or empty
     * results as getRejections.
     */
    public com.selmedor.xl.orb.dataaccess.tcError[] getErrors() {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            // A caller that first checks hasError and then calls this method makes two remote
            // calls, so the remote state could change between them.
            return tcSDP.getErrorsx(wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Sends a table name to setTableNamex. A null or empty name is not checked here.
     */
    public void setTableName(java.lang.String tableName) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            tcSDP.setTableNamex(tableName, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Returns the table name held by the remote object. The delegate keeps no local copy, so each
     * call costs a remote round trip.
     */
    public java.lang.String getTableName() {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getTableNamex(wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Sends a key name to setKeyNamex, with no validation on this side.
     */
    public void setKeyName(java.lang.String keyName) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            tcSDP.setKeyNamex(keyName, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Returns the key name from getKeyNamex. As with getTableName, nothing is cached between
     * calls.
     */
    public java.lang.String getKeyName() {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getKeyNamex(wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Reads a boolean column through getCurrentBooleanx. This is a separate remote method from
     * getBooleanx, and any difference between the two values is defined by the remote object, not
     * here.
     */
    public boolean getCurrentBoolean(java.lang.String column) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getCurrentBooleanx(column, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Reads a byte column through getCurrentBytex and returns the primitive unchanged.
     */
    public byte getCurrentByte(java.lang.String column) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getCurrentBytex(column, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Returns the byte array from getByteArrayx. A null result is passed back as null, and no
     * length check is made.
     */
    public byte[] getByteArray(java.lang.String column) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getByteArrayx(column, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Returns the byte array from getCurrentByteArrayx, handled exactly like getByteArray but
     * through a different remote method.
     */
    public byte[] getCurrentByteArray(java.lang.String column) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getCurrentByteArrayx(column, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Sends a byte array to setByteArrayx. The array reference is passed as received, without a
     * null or length check.
     */
    public void setByteArray(java.lang.String column, byte[] value) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            tcSDP.setByteArrayx(column, value, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Reads a java.sql.Date through getCurrentDatex, returning null when the remote side does.
     */
    public java.sql.Date getCurrentDate(java.lang.String column) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getCurrentDatex(column, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Reads a double through getCurrentDoublex. The result is a primitive, so null cannot be
     * reported here; isCurrentlyNull is the matching separate check.
     */
    public double getCurrentDouble(java.lang.String column) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getCurrentDoublex(column, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Reads a float through getCurrentFloatx. The value is returned without widening.
     */
    public float getCurrentFloat(java.lang.String column) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getCurrentFloatx(column, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Reads an int through getCurrentIntx, with no conversion or range check on this side.
     */
    public int getCurrentInt(java.lang.String column) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getCurrentIntx(column, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Reads a long through getCurrentLongx and returns it unchanged.
     */
    public long getCurrentLong(java.lang.String column) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getCurrentLongx(column, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Reads a short through getCurrentShortx. Exception unwrapping matches every other method, so
     * a runtime failure on the remote side reaches the caller as its own type.
     */
    public short getCurrentShort(java.lang.String column) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getCurrentShortx(column, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Reads a String through getCurrentStringx. A null result is not replaced with an empty
     * string.
     */
    public java.lang.String getCurrentString(java.lang.String column) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getCurrentStringx(column, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Returns the String that getSqlTextx produces for a column. Its format is defined by the
     * remote object; this side does not parse or escape it.
     */
    public java.lang.String getSqlText(java.lang.String column) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getSqlTextx(column, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Returns the String from getCurrentSqlTextx for a column, passed through unchanged like
     * getSqlText.
     */
    public java.lang.String getCurrentSqlText(java.lang.String column) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getCurrentSqlTextx(column, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Reads a java.sql.Time through getCurrentTimex and returns the object received.
     */
    public java.sql.Time getCurrentTime(java.lang.String column) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getCurrentTimex(column, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Reads a Timestamp through getCurrentTimestampx and returns it as received.
     */
    public java.sql.Timestamp getCurrentTimestamp(java.lang.String column) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getCurrentTimestampx(column, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Asks isCurrentlyNullx about a column and returns its answer. This is the separate null check
     * that goes with the primitive getCurrent readers.
     */
    public boolean isCurrentlyNull(java.lang.String column) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.isCurrentlyNullx(column, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Asks hasColumnx whether a column name is known to the remote object. Checking before a read
     * costs an extra remote call with its own wrapped context.
     */
    public boolean hasColumn(java.lang.String column) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.hasColumnx(column, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Returns the boolean from isInsertingx. The delegate keeps no flags of its own, so each
     * status method asks the remote object afresh.
     */
    public boolean isInserting() {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.isInsertingx(wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Returns the boolean from isUpdatingx, with the same per-call remote query as isInserting.
     */
    public boolean isUpdating() {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.isUpdatingx(wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Returns the boolean from isDeletingx. The three status checks are independent calls, so
     * reading all three means three round trips.
     */
    public boolean isDeleting() {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.isDeletingx(wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Returns the boolean from hasErrorx. The errors themselves must be fetched separately through
     * getErrors.
     */
    public boolean hasError() {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.hasErrorx(wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Sends a tcDataSetData object to loadDataSetDatax, passing a null argument through without a
     * check. Since the remote object is reached by an EJB call, the data must be acceptable to
     * that call's transport.
     */
    public void loadDataSetData(com.selmedor.xl.orb.dataaccess.tcDataSetData data) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            tcSDP.loadDataSetDatax(data, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Returns the tcDataSetData from extractDataSetDatax, null included. This object and
     * loadDataSetData are the bulk counterparts of the single-column getters and setters.
     */
    public com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetData() {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.extractDataSetDatax(wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Sends a source-system name to setSourceSystemx with no validation here.
     */
    public void setSourceSystem(java.lang.String sourceSystem) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            tcSDP.setSourceSystemx(sourceSystem, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Returns the source-system name from getSourceSystemx, without caching.
     */
    public java.lang.String getSourceSystem() {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getSourceSystemx(wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Returns the boolean from okayToInsertx. The answer is computed remotely and the delegate
     * does not combine it with any local state.
     */
    public boolean okayToInsert() {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.okayToInsertx(wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Returns the boolean from okayToUpdatex, queried afresh on each call.
     */
    public boolean okayToUpdate() {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.okayToUpdatex(wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Returns the boolean from okayToDeletex. Like the other okayTo methods, it takes no arguments
     * besides the wrapped context.
     */
    public boolean okayToDelete() {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.okayToDeletex(wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Returns the int from getSqlOperationx unchanged. This class defines no constants for its
     * values.
     */
    public int getSqlOperation() {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            return tcSDP.getSqlOperationx(wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Forwards a table name, a column name and value bytes to SDP_initializex, which takes one
     * more argument than initializex. None of the arguments is checked here, and the byte array
     * reference is passed as received.
     */
    public void SDP_initialize(java.lang.String tableName, String columnName, byte[] valueBytes) {
        String wrappedContext = null;
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }
        try {
            wrappedContext = ContextManager.wrapContext();

        } catch (Exception ctxEx) {
            ctxEx.printStackTrace();
        }
        try {
            // As with every remote call here, a null wrappedContext from a failed wrap is still
            // sent rather than stopping the call.
            tcSDP.SDP_initializex(tableName, columnName, valueBytes, wrappedContext);
        } catch (EJBException eJBException) {
            if (eJBException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) (eJBException.getCause());
            } else {
                throw eJBException;
            }
        }
    }

    /**
     * Replaces the remote reference without a null check, so passing null makes later forwarding
     * calls fail with NullPointerException. Apart from deserialization, this is how a delegate
     * made by the no-argument constructor gets a target.
     */
    public void settcSDP(tcSDPExtended val) {
        this.tcSDP = val;
    }

    /**
     * Java serialization calls this hook when a delegate is read back, because it is private and
     * has the matching signature.
     */
    private void readObject(ObjectInputStream objectinputstream)
            throws IOException, ClassNotFoundException {
        // Restores the fields that are not transient, of which this class has none, and leaves
        // tcSDP null until the next line.
        objectinputstream.defaultReadObject();
        // The reference comes from the Spring bean factory under the name tcSDPEJB and is typed as
        // tcSDPExtended, not looked up through JNDI as in the constructor. A deserialized delegate
        // therefore uses whatever that bean is at read time, which may not be the object it was
        // written with.
        tcSDP = SpringBeanFactory.getBean("tcSDPEJB", tcSDPExtended.class);

    }
}
