/*
 * Forwards each tcRGS operation to a tcRGSExtended target and adds a context string to every call.
 * Each forwarding method follows the same sequence. If ContextManager has no current context, it
 * records the local host as the client IP address. It then asks ContextManager.wrapContext for a
 * string and calls the target method of the same name with an x suffix, passing that string as the
 * last argument. An EJBException from the target is unwrapped when its cause is a
 * RuntimeException, and the target, set by JNDI lookup, by settcRGS or after deserialization from
 * a Spring bean, must be present before any forwarding call.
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
 * Implements Serializable while keeping its only field transient, so serialization writes no
 * target and readObject has to supply a new one on the receiving side.
 */
public class tcRGSDelegate implements tcRGS, Serializable {
    /**
     * Receives every forwarded call; it is null after the no-argument constructor until settcRGS
     * runs, and it is reassigned in readObject after deserialization.
     */
    private transient tcRGSExtended tcRGS;

    /**
     * Creates a delegate with no target, so settcRGS must be called before any forwarding method,
     * otherwise the call on tcRGS throws a NullPointerException. It declares
     * NoSuchServiceException but its body throws nothing.
     */
    public tcRGSDelegate()
            throws NoSuchServiceException {
    }

    /**
     * Obtains the target from the given JndiTemplate and converts the checked NamingException into
     * NoSuchServiceException, so callers of this constructor handle a single exception type.
     */
    public tcRGSDelegate(JndiTemplate jndiTemplate)
            throws NoSuchServiceException {


        try {

            // The lookup name joins a JNDI name and an interface class name with '#', and the
            // result is requested as tcRGSExtended. With Spring's typed lookup, a bound object of
            // another type fails with a NamingException subclass and so also ends in the catch
            // below.
            tcRGS = jndiTemplate.lookup("ejb.stateful.tcRGS#com.selmedor.xl.ejb.interfaces.tcRGSRemote", tcRGSExtended.class);
        } catch (NamingException nmEx) {

            // The NamingException is kept as the cause, so the original naming failure can still
            // be reached through getCause.
            throw new NoSuchServiceException(nmEx);
        }
    }

    /**
     * Reads a boolean column value through the target. The commented steps in this method are the
     * pattern that every later forwarding method repeats. Only the x method called and the
     * arguments passed differ.
     */
    public boolean getBoolean(String columnName) {
        // Sets the client address only when the platform has no current context yet; an existing
        // context is left as it is.
        if (ContextManager.getContext() == null) {
            try {
                // InetAddress.toString gives the host name and the textual address joined by a
                // slash, and that whole string is stored as the client IP address. If the local
                // host cannot be resolved, the exception is dropped and the call goes on with no
                // address set.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        // Starts as null and stays null if wrapContext throws. In that case null is passed to the
        // target as the context argument.
        String context = null;

        try {
            // Runs after the address step, so the wrapped string is produced only once that
            // address has been recorded.
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            // A failure to wrap is only printed to standard error; the forwarded call is still
            // made.
            e.printStackTrace();
        }
        try {
            // Passes the column name with the wrapped context. The primitive boolean from
            // getBooleanx is returned without any change in the delegate.
            return tcRGS.getBooleanx(columnName, context);
        } catch (EJBException ejbEx) {
            // Unwraps runtime failures wrapped by the container. For example, an
            // IllegalArgumentException raised inside the target arrives here inside an
            // EJBException and is rethrown as the IllegalArgumentException itself.
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                // If the cause is a checked exception, or there is no cause at all, the instanceof
                // test fails and the EJBException itself propagates. EJBException is unchecked, so
                // no throws clause is needed.
                throw ejbEx;
            }
        }

    }

    /**
     * Reads a byte column value through getBytex. The delegate does no range check or conversion,
     * so the caller gets exactly the byte the target returns, within -128 to 127.
     */
    public byte getByte(String columnName) {
        // The context check is repeated on every call; nothing in the delegate remembers whether
        // an address was set by an earlier call.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            // A new context string is produced for each call; the delegate does not cache it
            // between calls.
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getBytex(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Reads a short column value through getShortx, using the same context setup and exception
     * unwrapping as getBoolean. The returned short is passed straight back to the caller.
     */
    public short getShort(String columnName) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The column name is passed exactly as received; a null or unknown name is left to the
            // target to reject. Any runtime exception that produces comes back unwrapped.
            return tcRGS.getShortx(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Reads an int column value through getIntx. As with the other primitive getters, there is no
     * null return, and isNull is the separate query for the same column name.
     */
    public int getInt(String columnName) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getIntx(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Reads a long column value through getLongx. The context is wrapped first, then the column
     * name and context go to the target, and its result is returned unchanged.
     */
    public long getLong(String columnName) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getLongx(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Reads a float column value through getFloatx. The delegate does no widening or rounding, so
     * whatever precision the target returns is what the caller sees.
     */
    public float getFloat(String columnName) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getFloatx(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Reads a double column value through getDoublex, with the same context handling as the other
     * getters.
     */
    public double getDouble(String columnName) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // If the target throws a runtime exception for this column, the caller receives that
            // exception rather than a default value such as 0.0.
            return tcRGS.getDoublex(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Asks the target to save through savex and returns its boolean result. No column is involved,
     * so the wrapped context is the only argument. Errors recorded by the target are read
     * afterwards through getErrors, getRejections or hasError, each a separate call with its own
     * context.
     */
    public boolean save() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            // The context is wrapped fresh for save too, so a save made after a series of setters
            // carries a context built at save time, not the context used by those setters.
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.savex(context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Writes a boolean column value through setBooleanx. The method returns nothing, so a runtime
     * exception rethrown from the catch block is the only failure the caller sees here.
     */
    public void setBoolean(String columnName, boolean value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRGS.setBooleanx(columnName, value, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Writes a byte value under the given column name through setBytex. The value is forwarded
     * with no range or type check in the delegate.
     */
    public void setByte(String columnName, byte value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRGS.setBytex(columnName, value, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Writes a double value through setDoublex, forwarding the column name, the value and the
     * wrapped context in that order.
     */
    public void setDouble(String columnName, double value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRGS.setDoublex(columnName, value, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Writes a float value through setFloatx. The float is forwarded unwidened, so the target
     * receives the same float type the caller passed.
     */
    public void setFloat(String columnName, float value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRGS.setFloatx(columnName, value, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Writes an int value through setIntx. Like every setter here, it does not read the value
     * back, so a caller that needs the stored value must call getInt afterwards.
     */
    public void setInt(String columnName, int value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRGS.setIntx(columnName, value, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Writes a long value through setLongx, with the same address, context and unwrapping steps as
     * the other setters.
     */
    public void setLong(String columnName, long value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The argument order matches the other setters: column name, value, then context. The
            // context always comes last in every call to the target.
            tcRGS.setLongx(columnName, value, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Writes a short value through setShortx. The value is forwarded as a short, so a caller
     * holding an int must narrow it before calling.
     */
    public void setShort(String columnName, short value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRGS.setShortx(columnName, value, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Asks the target to delete through deletex and returns its boolean result, in the same way as
     * save. The wrapped context is the only argument.
     */
    public boolean delete() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // An EJBException wrapping a runtime exception thrown during the delete is rethrown as
        // that runtime exception, so the caller does not get false in that case.
        try {
            return tcRGS.deletex(context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Passes a key and a byte array to initializex with the wrapped context. The delegate neither
     * reads nor checks the array, so null or empty arrays reach the target as given.
     */
    public void initialize(String key, byte[] dataSetBytes) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The call is void, so a successful return only means initializex completed without
            // throwing.
            tcRGS.initializex(key, dataSetBytes, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }

    }

    /**
     * Writes a java.sql.Timestamp through setTimestampx. The reference is forwarded without a null
     * check, so any null handling belongs to the target.
     */
    public void setTimestamp(String columnName, Timestamp value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRGS.setTimestampx(columnName, value, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Reads a String column value through getStringx. There is no null check on the result, so
     * whatever the target returns, null included, reaches the caller.
     */
    public String getString(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getStringx(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Reads a column as java.sql.Date through getDatex. The returned object is handed to the
     * caller as received.
     */
    public Date getDate(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getDatex(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Reads a column as java.sql.Time through getTimex, with the same context and unwrapping steps
     * as the other getters.
     */
    public Time getTime(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getTimex(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Writes a java.sql.Time through setTimex. It pairs with getTime, and each is a separate call
     * with its own wrapped context.
     */
    public void setTime(String columnName, Time value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRGS.setTimex(columnName, value, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Reads a column as java.sql.Timestamp through getTimestampx. It pairs with setTimestamp under
     * the same column name.
     */
    public Timestamp getTimestamp(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getTimestampx(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Writes a java.sql.Date through setDatex. The value reference is forwarded without
     * inspection.
     */
    public void setDate(String columnName, Date value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRGS.setDatex(columnName, value, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Asks the target through isNullx whether the named column holds null. The primitive getters
     * cannot return null themselves, so this check is made with a separate call.
     */
    public boolean isNull(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.isNullx(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Writes a String value through setStringx. Null and empty strings are forwarded as given, so
     * the delegate does not tell them apart.
     */
    public void setString(String columnName, String value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRGS.setStringx(columnName, value, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Forwards a column name and a boolean to setNullx. The boolean is passed through as given;
     * its effect is decided by the target.
     */
    public void setNull(String columnName, boolean value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRGS.setNullx(columnName, value, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Returns the int from getDataTypex for the named column. The meaning of each code is defined
     * by the target, not by the delegate.
     */
    public int getDataType(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getDataTypex(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Returns the tcError array from getRejectionsx unchanged. Whether it can be null or empty
     * depends on the target.
     */
    public tcError[] getRejections() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getRejectionsx(context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Returns the tcError array from getErrorsx unchanged. It is obtained by a separate call from
     * getRejections, so the two arrays can reflect different moments of the target's state.
     */
    public tcError[] getErrors() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Only the context is sent, because the error list belongs to the target's current
            // state and not to any column.
            return tcRGS.getErrorsx(context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Forwards a table name to setTableNamex. The delegate keeps no copy of the name, so
     * getTableName always asks the target again.
     */
    public void setTableName(String tableName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRGS.setTableNamex(tableName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Returns the table name held by the target through getTableNamex, retrieved fresh on each
     * call.
     */
    public String getTableName() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getTableNamex(context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }

    }

    /**
     * Forwards a key name to setKeyNamex. As with setTableName, the delegate keeps no local copy
     * of the name.
     */
    public void setKeyName(String keyName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRGS.setKeyNamex(keyName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Returns the key name from getKeyNamex. It is read from the target on every call rather than
     * cached.
     */
    public String getKeyName() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getKeyNamex(context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Reads through getCurrentBooleanx, a different target method from getBooleanx. The two can
     * return different values for the same column, and the delegate does not compare them.
     */
    public boolean getCurrentBoolean(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getCurrentBooleanx(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Reads a byte through getCurrentBytex, the counterpart of getByte that uses the separate
     * current-value target method.
     */
    public byte getCurrentByte(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getCurrentBytex(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Returns the byte array from getByteArrayx. The array reference is returned as received, with
     * no defensive copy made by the delegate.
     */
    public byte[] getByteArray(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Runtime exceptions raised while the target builds the array are unwrapped here in
            // the same way as in the primitive getters.
            return tcRGS.getByteArrayx(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Returns the byte array from getCurrentByteArrayx, the current-value counterpart of
     * getByteArray.
     */
    public byte[] getCurrentByteArray(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getCurrentByteArrayx(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Writes a byte array through setByteArrayx. It pairs with getByteArray under the same column
     * name.
     */
    public void setByteArray(String columnName, byte[] bytes) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The array reference is passed as the caller gave it; the delegate does not copy,
            // trim or check its length.
            tcRGS.setByteArrayx(columnName, bytes, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Reads a java.sql.Date through getCurrentDatex, the current-value form of getDate.
     */
    public Date getCurrentDate(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getCurrentDatex(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Reads a double through getCurrentDoublex, the current-value form of getDouble. The primitive
     * is returned unchanged.
     */
    public double getCurrentDouble(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getCurrentDoublex(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Reads a float through getCurrentFloatx, the current-value form of getFloat.
     */
    public float getCurrentFloat(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getCurrentFloatx(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Reads an int through getCurrentIntx, the current-value form of getInt, with the same context
     * setup before the call.
     */
    public int getCurrentInt(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getCurrentIntx(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Reads a long through getCurrentLongx, the current-value form of getLong.
     */
    public long getCurrentLong(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getCurrentLongx(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Reads a short through getCurrentShortx, the current-value form of getShort.
     */
    public short getCurrentShort(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getCurrentShortx(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Reads a String through getCurrentStringx, the current-value form of getString; a null result
     * is passed back unchanged.
     */
    public String getCurrentString(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getCurrentStringx(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }

    }

    /**
     * Returns the String from getSqlTextx for the named column. The text is produced by the
     * target, and the delegate does not parse or escape it.
     */
    public String getSqlText(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getSqlTextx(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Returns the String from getCurrentSqlTextx, the current-value counterpart of getSqlText for
     * the same column.
     */
    public String getCurrentSqlText(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getCurrentSqlTextx(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Reads a java.sql.Time through getCurrentTimex, the current-value form of getTime.
     */
    public Time getCurrentTime(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getCurrentTimex(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Reads a java.sql.Timestamp through getCurrentTimestampx, the current-value form of
     * getTimestamp.
     */
    public Timestamp getCurrentTimestamp(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getCurrentTimestampx(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Asks isCurrentlyNullx about the named column, the current-value counterpart of isNull. Each
     * of the two checks is a separate call to the target.
     */
    public boolean isCurrentlyNull(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.isCurrentlyNullx(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Returns whether the target reports a column of the given name through hasColumnx. Callers
     * can use it before a getter or setter to avoid a runtime exception from an unknown name.
     */
    public boolean hasColumn(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.hasColumnx(columnName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Returns the boolean from isInsertingx. It takes no column, so only the wrapped context is
     * sent.
     */
    public boolean isInserting() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.isInsertingx(context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Returns the boolean from isUpdatingx, queried in the same way as isInserting.
     */
    public boolean isUpdating() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.isUpdatingx(context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }

        }
    }

    /**
     * Returns the boolean from isDeletingx. Each of the three state checks is its own call, so
     * reading all three takes three calls to the target.
     */
    public boolean isDeleting() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.isDeletingx(context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }

    }

    /**
     * Returns the boolean from hasErrorx. Only the context is passed, and the detail is available
     * through getErrors.
     */
    public boolean hasError() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.hasErrorx(context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Passes a whole tcDataSetData object to loadDataSetDatax together with the wrapped context.
     * The delegate does not look inside the object.
     */
    public void loadDataSetData(tcDataSetData dataSetData) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A null dataSetData is forwarded as is; any check on it is left to the target.
            tcRGS.loadDataSetDatax(dataSetData, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Returns the tcDataSetData from extractDataSetDatax. It pairs with loadDataSetData and is
     * returned without being examined.
     */
    public tcDataSetData extractDataSetData() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Only the context is sent; the returned object is whatever the target builds.
            return tcRGS.extractDataSetDatax(context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Forwards a source name to setSourceSystemx. The delegate keeps no copy of it.
     */
    public void setSourceSystem(String sourceName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcRGS.setSourceSystemx(sourceName, context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Returns the source name held by the target through getSourceSystemx, read fresh on every
     * call.
     */
    public String getSourceSystem() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getSourceSystemx(context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Returns the boolean from okayToInsertx. It takes no arguments apart from the wrapped
     * context.
     */
    public boolean okayToInsert() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.okayToInsertx(context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Returns the boolean from okayToUpdatex, with the same steps as okayToInsert.
     */
    public boolean okayToUpdate() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.okayToUpdatex(context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Returns the boolean from okayToDeletex. It completes the set of three okayTo checks, each
     * made as a separate call.
     */
    public boolean okayToDelete() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }
        }

        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.okayToDeletex(context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }

    }

    /**
     * Returns the int from getSqlOperationx. The delegate does not interpret the code.
     */
    public int getSqlOperation() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhex) {
            }

        }
        String context = null;

        try {
            context = ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcRGS.getSqlOperationx(context);
        } catch (EJBException ejbEx) {
            if (ejbEx.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbEx.getCause();
            } else {
                throw ejbEx;
            }
        }
    }

    /**
     * Replaces the target with the given object. It is the only way to give a target to a delegate
     * built with the no-argument constructor, and it also overrides one found by JNDI.
     */
    public void settcRGS(tcRGSExtended tcRGSSpringBean) {
        // No null check is made, so passing null makes every later forwarding call fail with a
        // NullPointerException.
        this.tcRGS = tcRGSSpringBean;
    }

    /**
     * Called by Java serialization in place of the default field restore. The transient target is
     * not in the stream, so this method rebuilds it.
     */
    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        // Restores the default serializable state first, as the serialization contract requires
        // before the transient field is filled in by hand.
        stream.defaultReadObject();
        // Always replaces the target with the Spring bean named tcRGSEJB, even if the delegate was
        // originally built through JNDI or settcRGS, so a deserialized copy forwards to that bean.
        tcRGS = SpringBeanFactory.getBean("tcRGSEJB", tcRGSExtended.class);
    }
}
