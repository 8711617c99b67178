/*
 * Wraps a bean reference of type tcUGPExtended so that callers can use the plain tcUGP interface.
 * Each interface method keeps its own arguments, appends a string form of the caller's context,
 * and calls the matching bean method whose name ends in x. Before each forward, a client address
 * is recorded if no context exists yet, and ContextManager.wrapContext then builds the context
 * string. The bean reference is the only shared state: it comes from a JNDI lookup, from settcUGP,
 * or from the Spring bean factory after deserialization, and it must be set before any interface
 * method runs. Failures reported by the bean go through one shared EJBException unwrapping rule.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Client-side delegate for tcUGP. Every call is forwarded to the remote
 * bean together with the wrapped caller context; an EJBException caused by
 * a RuntimeException is unwrapped and the cause rethrown.
 */
public class tcUGPDelegate implements tcUGP, Serializable {

    /**
     * Read by every forwarding method and written only by the JNDI constructor, settcUGP and
     * readObject. Because it is transient, default serialization skips it. The field has the same
     * name as the interface type tcUGP. In expressions such as tcUGP.getBooleanx, Java resolves
     * that simple name to the field rather than the type, so these are instance calls on the bean.
     * Renaming the field means updating every call site in this class.
     */
    private transient tcUGPExtended tcUGP;

    /**
     * Leaves the bean reference null, so settcUGP must be called before any forwarding method.
     * Otherwise the first call throws a NullPointerException when it dereferences the field. This
     * body never throws the declared NoSuchServiceException.
     */
    public tcUGPDelegate() throws NoSuchServiceException {
    }

    /**
     * Resolves the bean through the given JndiTemplate. The lookup both finds the name and checks
     * that the result is a tcUGPExtended, and Spring reports a failure of either kind as a
     * NamingException.
     */
    public tcUGPDelegate(JndiTemplate jndi) throws NoSuchServiceException {
        try {
            tcUGP = jndi.lookup("ejb.stateful.tcUGP#com.selmedor.xl.ejb.interfaces.tcUGPRemote",
                    tcUGPExtended.class);
        } catch (NamingException ex) {
            // The NamingException is passed to the NoSuchServiceException constructor.
            // Construction fails outright, so no delegate is ever handed out with its field
            // unassigned by this path.
            throw new NoSuchServiceException(ex);
        }
    }
   

    /**
     * This method is the model for every forwarding method below. It records a client address if
     * needed, wraps the context, calls the x-suffixed bean method with the original arguments plus
     * that string, then unwraps failures. ColumnName is not checked, so a null or unknown name is
     * accepted or rejected by the bean, not here.
     */
    @Override
    public boolean getBoolean(String ColumnName) {
        boolean functionRetVal;

        // The address is set only when no context exists, so an existing context is never touched.
        // The check runs on every call, so it reflects the context present at that moment, not the
        // one present at construction.
        if (ContextManager.getContext() == null) {
            try {
                // InetAddress.toString gives the host name, a slash and the literal address, and
                // that whole string is what gets passed, not the bare address. If the local host
                // cannot be resolved, the exception is dropped and the call goes on without an
                // address.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        // Starting at null lets the bean call still run when wrapping fails; in that case the bean
        // receives a null context string.
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            // Any failure while wrapping, checked or unchecked, is only printed to standard error.
            // It does not stop the forward.
            x.printStackTrace();
        }

        try {

            // Blocks until the bean answers. The boolean is returned exactly as the bean gives it.
            functionRetVal = tcUGP.getBooleanx(ColumnName, context);

        } catch (EJBException ex) {
            // Only an EJBException whose cause is a RuntimeException is unwrapped. For example, if
            // the container reports an IllegalArgumentException as the cause, the caller receives
            // that IllegalArgumentException itself instead of the EJBException around it.
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            // A null cause or a checked cause fails the instanceof test, so the original
            // EJBException is rethrown unchanged. Runtime exceptions other than EJBException are
            // never caught and pass straight through to the caller.
            throw ex;
        }
        // Reached only after a successful bean call. Every catch path ends in a throw, which is
        // why the local needs no initial value to satisfy definite assignment.
        return functionRetVal;
    }

    /**
     * Forwards to getBytex. Whatever value from -128 to 127 the bean returns is passed back with
     * no range check or conversion.
     */
    @Override
    public byte getByte(String ColumnName) {
        byte functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getBytex(ColumnName, context);

        } catch (EJBException ex) {
            // A checked cause is rethrown inside EJBException, which extends RuntimeException.
            // Callers of this interface method therefore do not have to declare it, but they can
            // still receive it.
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards to getShortx and returns the short unchanged.
     */
    @Override
    public short getShort(String ColumnName) {
        short functionRetVal;

        // This preparation is repeated word for word in every method rather than shared, so any
        // change to how the address or context is built must be made in each method of the class.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getShortx(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards to getIntx with the column name and context. Any int the bean returns, including
     * zero or a negative value, goes back untouched.
     */
    @Override
    public int getInt(String ColumnName) {
        int functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        // Only EJBException is inspected here. An error or exception of another type thrown by the
        // bean proxy leaves this method as is.
        try {

            functionRetVal = tcUGP.getIntx(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards to getLongx and returns the full 64-bit value with no conversion.
     */
    @Override
    public long getLong(String ColumnName) {
        long functionRetVal;

        // As in every method here, this step comes before wrapContext. Keep that order when
        // editing, so any address set is already in place when the context is wrapped.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getLongx(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards to getFloatx. The float, including NaN or an infinity if the bean returns one, is
     * passed back untouched.
     */
    @Override
    public float getFloat(String ColumnName) {
        float functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getFloatx(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards to getDoublex and returns the double as received, with no rounding or defaulting
     * done locally.
     */
    @Override
    public double getDouble(String ColumnName) {
        double functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getDoublex(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Takes no column argument, so savex receives only the wrapped context. Its boolean comes back
     * as is. An exception raised while saving propagates through the unwrapping below, so callers
     * must handle both a false result and a thrown exception.
     */
    @Override
    public boolean save() {
        boolean functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            // Here, as in every no-argument forward, the context string is the only value sent to
            // the bean.
            functionRetVal = tcUGP.savex(context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Void forward to setBooleanx. ColumnName and Value go through unchanged, and nothing is
     * returned, so the caller learns of a failure only from an exception.
     */
    @Override
    public void setBoolean(String ColumnName, boolean Value) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            // A void method has no result local. On success it simply falls off the end of the try
            // block, and on failure it leaves by a throw.
            tcUGP.setBooleanx(ColumnName, Value, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }

    }

    /**
     * Passes the byte Value and ColumnName to setBytex. No validation happens here.
     */
    @Override
    public void setByte(String ColumnName, byte Value) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            tcUGP.setBytex(ColumnName, Value, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }

    }

    /**
     * Sends the double unchanged to setDoublex after the same address and context preparation used
     * by the getters.
     */
    @Override
    public void setDouble(String ColumnName, double Value) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            tcUGP.setDoublex(ColumnName, Value, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }

    }

    /**
     * Sends the float unchanged to setFloatx. A NaN or infinite Value is not filtered here.
     */
    @Override
    public void setFloat(String ColumnName, float Value) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            tcUGP.setFloatx(ColumnName, Value, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }

    }

    /**
     * Sends the int unchanged to setIntx, together with the column name and context string.
     */
    @Override
    public void setInt(String ColumnName, int Value) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            tcUGP.setIntx(ColumnName, Value, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }

    }

    /**
     * Sends the long unchanged to setLongx. The 64-bit value is not narrowed by this class.
     */
    @Override
    public void setLong(String ColumnName, long Value) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            tcUGP.setLongx(ColumnName, Value, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }

    }

    /**
     * Sends the short unchanged to setShortx. The argument order is column, value, context, the
     * same as in every other setter.
     */
    @Override
    public void setShort(String ColumnName, short Value) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            tcUGP.setShortx(ColumnName, Value, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }

    }

    /**
     * Forwards to deletex with only the context string and returns its boolean. Like save, it can
     * also end with an unwrapped runtime exception instead of a result.
     */
    @Override
    public boolean delete() {
        boolean functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.deletex(context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Passes the column name and the fileData array reference to initializex. A null or empty
     * array is not checked here and is forwarded as given.
     */
    @Override
    public void initialize(String ColumnName, byte[] fileData) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            tcUGP.initializex(ColumnName, fileData, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }

    }

    /**
     * Forwards a java.sql.Timestamp to setTimestampx. A null Value is passed through; it is not
     * turned into a null marker here.
     */
    @Override
    public void setTimestamp(String ColumnName, java.sql.Timestamp Value) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            tcUGP.setTimestampx(ColumnName, Value, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }

    }

    /**
     * Returns the String from getStringx. A null from the bean reaches the caller as null.
     */
    @Override
    public String getString(String ColumnName) {
        String functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getStringx(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards to getDatex and returns the java.sql.Date reference it gives. This method makes no
     * copy of its own.
     */
    @Override
    public java.sql.Date getDate(String ColumnName) {
        java.sql.Date functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getDatex(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards to getTimex and returns the java.sql.Time as received.
     */
    @Override
    public java.sql.Time getTime(String ColumnName) {
        java.sql.Time functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getTimex(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards a java.sql.Time to setTimex. A null Value is passed on unchanged.
     */
    @Override
    public void setTime(String ColumnName, java.sql.Time Value) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            tcUGP.setTimex(ColumnName, Value, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }

    }

    /**
     * Forwards to getTimestampx and returns the java.sql.Timestamp, including its nanosecond part,
     * exactly as received.
     */
    @Override
    public java.sql.Timestamp getTimestamp(String ColumnName) {
        java.sql.Timestamp functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getTimestampx(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards a java.sql.Date to setDatex. A null Value is passed on unchanged.
     */
    @Override
    public void setDate(String ColumnName, java.sql.Date Value) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            tcUGP.setDatex(ColumnName, Value, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }

    }

    /**
     * Returns the boolean from isNullx for the named column. Nothing is computed locally.
     */
    @Override
    public boolean isNull(String ColumnName) {
        boolean functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.isNullx(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards a String value to setStringx. Null and empty strings are both forwarded as given.
     */
    @Override
    public void setString(String ColumnName, String Value) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            tcUGP.setStringx(ColumnName, Value, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }

    }

    /**
     * Passes the Flag boolean with the column name to setNullx. Whatever a true or false flag does
     * is decided by the bean, not here.
     */
    @Override
    public void setNull(String ColumnName, boolean Flag) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            tcUGP.setNullx(ColumnName, Flag, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }

    }

    /**
     * Returns the int code from getDataTypex unchanged. This class does not map that code to any
     * type.
     */
    @Override
    public int getDataType(String ColumnName) {
        int functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getDataTypex(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * The null initializer never reaches a caller through a normal return: the local is either
     * overwritten by the bean's result or the method exits by throwing. A null array is returned
     * only if the bean itself returns null.
     */
    @Override
    public tcError[] getRejections() {
        tcError[] functionRetVal = null;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getRejectionsx(context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Same shape as getRejections but forwards to getErrorsx. The tcError array reference is
     * returned exactly as received.
     */
    @Override
    public tcError[] getErrors() {
        tcError[] functionRetVal = null;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getErrorsx(context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards Name to setTableNamex. There is no local check for null or empty names.
     */
    @Override
    public void setTableName(String Name) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            tcUGP.setTableNamex(Name, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }

    }

    /**
     * Returns the String from getTableNamex. Nothing is cached here, so each call makes a fresh
     * request to the bean.
     */
    @Override
    public String getTableName() {
        String functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getTableNamex(context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards Name to setKeyNamex. As with setTableName, no validation happens in this class.
     */
    @Override
    public void setKeyName(String Name) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            tcUGP.setKeyNamex(Name, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }

    }

    /**
     * Returns the String from getKeyNamex. Each call asks the bean again rather than using a
     * stored copy.
     */
    @Override
    public String getKeyName() {
        String functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getKeyNamex(context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards to getCurrentBooleanx. Apart from the bean method it calls, the steps are identical
     * to getBoolean.
     */
    @Override
    public boolean getCurrentBoolean(String ColumnName) {
        boolean functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getCurrentBooleanx(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards to getCurrentBytex and returns the byte with no conversion.
     */
    @Override
    public byte getCurrentByte(String ColumnName) {
        byte functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getCurrentBytex(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Returns the array reference from getByteArrayx. This method neither copies it nor checks it
     * for null.
     */
    @Override
    public byte[] getByteArray(String ColumnName) {
        byte[] functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getByteArrayx(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards to getCurrentByteArrayx and returns whatever array reference the bean gives, null
     * included.
     */
    @Override
    public byte[] getCurrentByteArray(String ColumnName) {
        byte[] functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getCurrentByteArrayx(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Passes the column name and the Value array reference to setByteArrayx. A null array is
     * forwarded unchanged.
     */
    @Override
    public void setByteArray(String ColumnName, byte[] Value) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            tcUGP.setByteArrayx(ColumnName, Value, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }

    }

    /**
     * Forwards to getCurrentDatex and returns the java.sql.Date as received.
     */
    @Override
    public java.sql.Date getCurrentDate(String ColumnName) {
        java.sql.Date functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getCurrentDatex(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards to getCurrentDoublex. The double is returned without rounding.
     */
    @Override
    public double getCurrentDouble(String ColumnName) {
        double functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getCurrentDoublex(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards to getCurrentFloatx. The float is returned without rounding.
     */
    @Override
    public float getCurrentFloat(String ColumnName) {
        float functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getCurrentFloatx(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards to getCurrentIntx and returns the int unchanged.
     */
    @Override
    public int getCurrentInt(String ColumnName) {
        int functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getCurrentIntx(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards to getCurrentLongx and returns the 64-bit value unchanged.
     */
    @Override
    public long getCurrentLong(String ColumnName) {
        long functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getCurrentLongx(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards to getCurrentShortx and returns the short unchanged.
     */
    @Override
    public short getCurrentShort(String ColumnName) {
        short functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getCurrentShortx(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards to getCurrentStringx. A null result is passed back as null.
     */
    @Override
    public String getCurrentString(String ColumnName) {
        String functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getCurrentStringx(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards to getSqlTextx with the column name and returns the String as given.
     */
    @Override
    public String getSqlText(String ColumnName) {
        String functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getSqlTextx(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards to getCurrentSqlTextx with the column name and returns the String as given.
     */
    @Override
    public String getCurrentSqlText(String ColumnName) {
        String functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getCurrentSqlTextx(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards to getCurrentTimex and returns the java.sql.Time reference unchanged.
     */
    @Override
    public java.sql.Time getCurrentTime(String ColumnName) {
        java.sql.Time functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getCurrentTimex(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards to getCurrentTimestampx and returns the java.sql.Timestamp reference unchanged.
     */
    @Override
    public java.sql.Timestamp getCurrentTimestamp(String ColumnName) {
        java.sql.Timestamp functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.getCurrentTimestampx(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Returns the boolean from isCurrentlyNullx. Like isNull, it does no local work beyond
     * preparing the context.
     */
    @Override
    public boolean isCurrentlyNull(String ColumnName) {
        boolean functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.isCurrentlyNullx(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Returns the boolean from hasColumnx. The column name is not checked here, so even a null
     * name is sent to the bean.
     */
    @Override
    public boolean hasColumn(String ColumnName) {
        boolean functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.hasColumnx(ColumnName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * A query with no arguments: isInsertingx receives only the context string, and its boolean is
     * returned.
     */
    @Override
    public boolean isInserting() {
        boolean functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.isInsertingx(context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * A query with no arguments that forwards to isUpdatingx and returns its boolean.
     */
    @Override
    public boolean isUpdating() {
        boolean functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.isUpdatingx(context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * A query with no arguments that forwards to isDeletingx and returns its boolean.
     */
    @Override
    public boolean isDeleting() {
        boolean functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {

            functionRetVal = tcUGP.isDeletingx(context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards to hasErrorx and returns its boolean. A thrown exception is not turned into true
     * here; it propagates instead.
     */
    @Override
    public boolean hasError() {
        boolean functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {
            functionRetVal = tcUGP.hasErrorx(context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Passes the tcDataSetData reference to loadDataSetDatax. A null data is forwarded unchanged,
     * and no result comes back.
     */
    @Override
    public void loadDataSetData(tcDataSetData data) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {
            tcUGP.loadDataSetDatax(data, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }

    }

    /**
     * As with getRejections, the null initializer is overwritten on success. A null tcDataSetData
     * reaches the caller only if extractDataSetDatax returns null.
     */
    @Override
    public tcDataSetData extractDataSetData() {
        tcDataSetData functionRetVal = null;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {
            functionRetVal = tcUGP.extractDataSetDatax(context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards SystemName to setSourceSystemx. No local check is made on the name.
     */
    @Override
    public void setSourceSystem(String SystemName) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {
            tcUGP.setSourceSystemx(SystemName, context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }

    }

    /**
     * Returns the String from getSourceSystemx unchanged.
     */
    @Override
    public String getSourceSystem() {
        String functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {
            functionRetVal = tcUGP.getSourceSystemx(context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards to okayToInsertx with only the context and returns its boolean.
     */
    @Override
    public boolean okayToInsert() {
        boolean functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {
            functionRetVal = tcUGP.okayToInsertx(context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards to okayToUpdatex with only the context and returns its boolean.
     */
    @Override
    public boolean okayToUpdate() {
        boolean functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {
            functionRetVal = tcUGP.okayToUpdatex(context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Forwards to okayToDeletex with only the context and returns its boolean.
     */
    @Override
    public boolean okayToDelete() {
        boolean functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {
            functionRetVal = tcUGP.okayToDeletex(context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Returns the int from getSqlOperationx unchanged. This class does not interpret the code.
     */
    @Override
    public int getSqlOperation() {
        int functionRetVal;

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {
            }
        }

        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {
            functionRetVal = tcUGP.getSqlOperationx(context);

        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw ex;
        }
        return functionRetVal;

    }

    /**
     * Installs the bean reference used by every forwarding method, which is required after the
     * no-argument constructor. Passing null puts the delegate back in the state where calls fail
     * with NullPointerException. Replacing the reference while in use sends all later calls to the
     * new bean.
     */
    public void settcUGP(tcUGPExtended ugp) {
        this.tcUGP = ugp;
    }

    // The bean reference is transient, so it is fetched again after deserialization.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Reads the default serialized form first, as the stream protocol expects before custom
        // state is set. Since the only field is transient, nothing from the stream lands in it.
        in.defaultReadObject();
        // Gets the bean named tcUGPEJB from the Spring factory instead of repeating the JNDI
        // lookup. A deserialized delegate therefore depends on that factory, and whatever getBean
        // does when the bean is missing happens during deserialization.
        this.tcUGP = SpringBeanFactory.getBean("tcUGPEJB", tcUGPExtended.class);
    }
}
