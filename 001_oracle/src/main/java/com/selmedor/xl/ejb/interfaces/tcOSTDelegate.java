/*
 * Client-side delegate that implements tcOST by forwarding each call to a tcOSTExtended reference
 * kept in one transient field. Every public forwarding method runs the same sequence. If
 * ContextManager has no current context, it records the local host as the client IP address. It
 * then wraps the current context into a String with ContextManager.wrapContext and calls the
 * matching remote method with the original arguments plus that String as the last argument. An
 * EJBException from the remote call is unwrapped when its cause is a RuntimeException, so callers
 * see the remote runtime exception itself. The reference comes from a JNDI lookup in one
 * constructor, from settcOST after the no-argument constructor, or from a Spring bean lookup when
 * an instance is deserialized.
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
 * The class declares no non-transient fields, so a serialized instance carries no field data and
 * readObject has to rebuild the remote reference on the receiving side.
 */
public class tcOSTDelegate implements tcOST, Serializable {

    /**
     * Target of every forwarded call, shared by all methods of one instance. It is null after the
     * no-argument constructor until settcOST runs. A forwarding method called in that state does
     * its context work first and then throws NullPointerException at the remote call, which no
     * catch block here intercepts.
     */
    private transient tcOSTExtended tcOST;

    /**
     * Leaves the remote reference null, so settcOST must be called before any forwarding method.
     * The declared NoSuchServiceException is never raised by this empty body.
     */
    public tcOSTDelegate()
    throws NoSuchServiceException {
    }

    /**
     * Looks the remote object up in JNDI through the given template and stores it in the field. A
     * failed lookup turns into NoSuchServiceException carrying the NamingException as cause, so
     * construction fails rather than yielding an instance with a null reference.
     */
    public tcOSTDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException {
        try {
            // The lookup name is the bean name, then '#', then the fully qualified tcOSTRemote
            // interface. The result is requested as tcOSTExtended; Spring's typed lookup raises a
            // NamingException subtype when the bound object is not of that type, and the catch
            // below converts that too.
            tcOST = jndiTemplate.lookup("ejb.stateful.tcOST#com.selmedor.xl.ejb.interfaces.tcOSTRemote", tcOSTExtended.class);
        }
        catch (NamingException e) {
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Reads a boolean for columnName from the remote object. The body is the template every other
     * forwarding method in this class repeats: set the client address if there is no context, wrap
     * the context, call the remote method, then unwrap an EJBException.
     */
    public boolean getBoolean(String columnName) {
        // The client IP is set from this side only when no current context exists; when one
        // already exists, this step is skipped entirely.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        // Starts as null so that a failure in wrapContext still leaves a defined value to hand to
        // the remote call.
        String context = null;
        try {
            // Runs after the client-address step, so the address is already in place by the time
            // the context is wrapped.
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            // Any exception from wrapContext is only printed to standard error. The remote call
            // still happens, with a null context argument.
            e.printStackTrace();
        }
        try {
            // The wrapped context travels as the trailing argument after the column name.
            return tcOST.getBooleanx(columnName,context);

        } catch (EJBException e) {
            // Only a RuntimeException cause is rethrown directly. For example, an
            // IllegalStateException raised remotely and wrapped in an EJBException reaches the
            // caller as that IllegalStateException. A null cause fails the instanceof test and
            // falls through.
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            // Any other cause, such as a checked exception or an Error, keeps its EJBException
            // wrapper, so the original stays reachable through getCause.
            throw (e);

        }
    }

    /**
     * Forwards columnName and the wrapped context to getBytex and returns the byte it gives back.
     * Because the return type is primitive, there is no null result to deal with; a remote failure
     * can only surface as an exception.
     */
    public byte getByte(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getBytex(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Same forwarding sequence as getBoolean, targeting getShortx. The short comes back unchanged,
     * with no widening or range check in this delegate.
     */
    public short getShort(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getShortx(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the int from getIntx. Exceptions other than EJBException, such as the
     * NullPointerException raised when no reference was ever set, are not caught and propagate
     * exactly as thrown.
     */
    public int getInt(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }
        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return tcOST.getIntx(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Delegates to getLongx with the wrapped context. If wrapContext failed, the remote method
     * receives null as its context, and whatever it does with that decides the outcome of this
     * read.
     */
    public long getLong(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }
        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getLongx(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the float from getFloatx without conversion. This delegate does no rounding and no
     * special handling of NaN or infinity.
     */
    public float getFloat(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }
        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return tcOST.getFloatx(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the double from getDoublex. A RuntimeException raised remotely surfaces here
     * unwrapped, while an EJBException with a checked cause is rethrown as the EJBException.
     */
    public double getDouble(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getDoublex(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Forwards a save request carrying only the wrapped context and returns the remote boolean.
     * The delegate keeps no column values itself, so any values given to the setters earlier went
     * straight to the same remote reference that receives this call.
     */
    public boolean save() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.savex(context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Sends columnName and value to setBooleanx with the wrapped context as the third argument.
     * Nothing is returned or cached locally, so a later getBoolean asks the remote object again.
     */
    public void setBoolean(String columnName, boolean value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcOST.setBooleanx(columnName, value,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Passes the byte through to setBytex unchanged. The full range from -128 to 127 is forwarded
     * without validation here.
     */
    public void setByte(String columnName, byte value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            tcOST.setBytex(columnName, value,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Forwards the double to setDoublex. The arguments go in the order column, value, context, the
     * same order every setter in this class uses.
     */
    public void setDouble(String columnName, double value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcOST.setDoublex(columnName, value,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Forwards a float to setFloatx. Because the client address check and wrapContext run on every
     * call, setting several columns in a row wraps the context once per column.
     */
    public void setFloat(String columnName, float value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {


            tcOST.setFloatx(columnName, value,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Forwards the int to setIntx. If the remote call throws an EJBException whose cause is an
     * Error rather than a RuntimeException, the EJBException itself is what the caller receives.
     */
    public void setInt(String columnName, int value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcOST.setIntx(columnName, value,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Forwards the long to setLongx. An EJBException wrapping a NumberFormatException reaches the
     * caller as that NumberFormatException, since it is a RuntimeException subclass.
     */
    public void setLong(String columnName, long value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcOST.setLongx(columnName, value,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }

    }

    /**
     * Forwards the short to setShortx. The local-host lookup before it runs on every call made
     * without a current context, not once per instance.
     */
    public void setShort(String columnName, short value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcOST.setShortx(columnName, value,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Requests a delete through deletex and returns its boolean. Like save, it takes no argument
     * besides the context, so it acts on whatever state the remote object already holds.
     */
    public boolean delete() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.deletex(context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Passes a name and a byte array to initializex along with the context. The array reference
     * goes to the remote call as given; this delegate neither reads its contents nor checks it for
     * null.
     */
    public void initialize(String name, byte[] data) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // No value comes back, so a successful call is silent and only an exception signals a
            // problem.
            tcOST.initializex(name, data,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Forwards a java.sql.Timestamp to setTimestampx. A null value is passed on as null, and what
     * that means is left to the remote side.
     */
    public void setTimestamp(String columnName, java.sql.Timestamp value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcOST.setTimestampx(columnName, value,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the String from getStringx as received. A null result goes back to the caller, since
     * this method adds no null check or default value.
     */
    public String getString(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getStringx(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the java.sql.Date from getDatex, typed as the SQL date class rather than
     * java.util.Date.
     */
    public java.sql.Date getDate(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getDatex(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the java.sql.Time from getTimex. Failure handling follows the shared pattern, so no
     * fallback time is substituted when the remote call throws.
     */
    public java.sql.Time getTime(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getTimex(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Forwards a java.sql.Time to setTimex, with the context as the last of three arguments.
     */
    public void setTime(String columnName, java.sql.Time value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcOST.setTimex(columnName, value,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the java.sql.Timestamp from getTimestampx; the value the remote side produces
     * reaches the caller without adjustment.
     */
    public java.sql.Timestamp getTimestamp(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getTimestampx(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }

    }

    /**
     * Forwards a java.sql.Date to setDatex. This is the write counterpart of getDate and uses the
     * same column-name argument.
     */
    public void setDate(String columnName, java.sql.Date value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcOST.setDatex(columnName, value,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);
        }
    }

    /**
     * Asks isNullx whether columnName holds null and returns that answer. A getter with a
     * primitive return type cannot itself report null, so a caller that must tell null apart from
     * zero or false can ask here.
     */
    public boolean isNull(String columnName) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.isNullx(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Forwards a String to setStringx. Empty and null strings are passed through as given, with no
     * trimming or conversion here.
     */
    public void setString(String columnName, String value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcOST.setStringx(columnName, value,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }

    }

    /**
     * Sends columnName and a boolean flag to setNullx. The flag is forwarded untouched and its
     * effect is decided remotely.
     */
    public void setNull(String columnName, boolean value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcOST.setNullx(columnName, value,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the int type code that getDataTypex reports for columnName. The delegate only relays
     * the code and attaches no meaning to it.
     */
    public int getDataType(String columnName) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getDataTypex(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the tcError array from getRejectionsx. Whatever array reference the remote call
     * yields, including null, is what this method returns.
     */
    public tcError[] getRejections() {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();


        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getRejectionsx(context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the tcError array from getErrorsx. This is a separate remote call from
     * getRejections, so the two arrays are fetched independently and each fetch wraps the context
     * anew.
     */
    public tcError[] getErrors() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getErrorsx(context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Sends the table name to setTableNamex. The name is not stored in the delegate, so
     * getTableName must ask the remote object for it.
     */
    public void setTableName(String tableName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcOST.setTableNamex(tableName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Reads the table name back from getTableNamex, passing only the wrapped context.
     */
    public String getTableName() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getTableNamex(context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Sends the key name to setKeyNamex. Like the table name, it is kept only on the remote side.
     */
    public void setKeyName(String keyName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcOST.setKeyNamex(keyName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the key name held by the remote object, obtained through getKeyNamex with only the
     * context as argument.
     */
    public String getKeyName() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getKeyNamex(context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Forwards to getCurrentBooleanx, a remote method distinct from getBooleanx. The delegate
     * passes columnName and context to both in the same way, so any difference between the two
     * values comes from the remote implementation.
     */
    public boolean getCurrentBoolean(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getCurrentBooleanx(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the byte from getCurrentBytex, pairing with getByte the same way getCurrentBoolean
     * pairs with getBoolean.
     */
    public byte getCurrentByte(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getCurrentBytex(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the byte array from getByteArrayx for columnName. The caller receives whatever array
     * reference the remote call produced, with no length or null check here.
     */
    public byte[] getByteArray(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getByteArrayx(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the byte array from getCurrentByteArrayx. A failure in wrapContext is only printed,
     * so this read still goes out, with a null context.
     */
    public byte[] getCurrentByteArray(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return tcOST.getCurrentByteArrayx(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Forwards a byte array to setByteArrayx. A zero-length array and a null reference are both
     * passed along without special handling.
     */
    public void setByteArray(String columnName, byte[] value) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcOST.setByteArrayx(columnName, value,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the java.sql.Date from getCurrentDatex, the getCurrent counterpart of getDate.
     */
    public java.sql.Date getCurrentDate(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            return tcOST.getCurrentDatex(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the double from getCurrentDoublex. Error translation is identical to getDouble: only
     * RuntimeException causes are unwrapped.
     */
    public double getCurrentDouble(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getCurrentDoublex(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the float from getCurrentFloatx. The primitive return means a remote failure can
     * only show up as an exception, never as a missing value.
     */
    public float getCurrentFloat(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getCurrentFloatx(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the int from getCurrentIntx, forwarding columnName and the wrapped context in that
     * order.
     */
    public int getCurrentInt(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getCurrentIntx(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the long from getCurrentLongx. If the remote reference was never set, the
     * NullPointerException escapes directly because only EJBException is caught.
     */
    public long getCurrentLong(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getCurrentLongx(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the short from getCurrentShortx, relayed without range checks.
     */
    public short getCurrentShort(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getCurrentShortx(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the String from getCurrentStringx. A null from the remote side is handed to the
     * caller as null.
     */
    public String getCurrentString(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getCurrentStringx(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the String that getSqlTextx gives for columnName. The text is relayed as received
     * and is not parsed or escaped here.
     */
    public String getSqlText(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return tcOST.getSqlTextx(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the String from getCurrentSqlTextx, pairing with getSqlText the same way the other
     * getCurrent methods pair with their plain getters.
     */
    public String getCurrentSqlText(String columnName) {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getCurrentSqlTextx(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the java.sql.Time from getCurrentTimex, the getCurrent counterpart of getTime.
     */
    public java.sql.Time getCurrentTime(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getCurrentTimex(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the java.sql.Timestamp from getCurrentTimestampx, the getCurrent counterpart of
     * getTimestamp.
     */
    public java.sql.Timestamp getCurrentTimestamp(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getCurrentTimestampx(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the boolean from isCurrentlyNullx, the getCurrent counterpart of isNull, for the
     * same column-name argument.
     */
    public boolean isCurrentlyNull(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.isCurrentlyNullx(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the boolean from hasColumnx for columnName. It takes the same column argument as the
     * getters but yields a yes-or-no answer instead of a column value.
     */
    public boolean hasColumn(String columnName) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.hasColumnx(columnName,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the boolean from isInsertingx. This query and the isUpdating and isDeleting queries
     * that follow take no argument besides the wrapped context.
     */
    public boolean isInserting() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.isInsertingx(context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the boolean from isUpdatingx, computed entirely on the remote side from its own
     * state.
     */
    public boolean isUpdating() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.isUpdatingx(context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the boolean from isDeletingx; like the other two state queries, it passes nothing
     * but the context.
     */
    public boolean isDeleting() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.isDeletingx(context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the boolean from hasErrorx. This is a separate remote call from getErrors, so
     * checking it and then fetching the errors costs two remote calls, each with its own
     * wrapContext.
     */
    public boolean hasError() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.hasErrorx(context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Hands a tcDataSetData to loadDataSetDatax along with the context. The object is passed as
     * given, with no null check.
     */
    public void loadDataSetData(tcDataSetData data) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }
        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Like the setters, this returns nothing, so completion without an exception is the
            // only sign of success.
            tcOST.loadDataSetDatax(data,context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the tcDataSetData built by extractDataSetDatax. Together with loadDataSetData, it is
     * the only pair here that moves a whole tcDataSetData rather than single column values.
     */
    public tcDataSetData extractDataSetData() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }
        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.extractDataSetDatax(context);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Sends the source-system string to setSourceSystemx. It is not kept locally, so
     * getSourceSystem reads it back from the remote object.
     */
    public void setSourceSystem(String sourceSystem) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcOST.setSourceSystemx(sourceSystem,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the source-system string from getSourceSystemx, passing only the wrapped context.
     */
    public String getSourceSystem() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getSourceSystemx(context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the boolean from okayToInsertx. The decision is made remotely; the delegate only
     * relays it.
     */
    public boolean okayToInsert() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.okayToInsertx(context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the boolean from okayToUpdatex, following the same context-only call shape as
     * okayToInsert.
     */
    public boolean okayToUpdate() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.okayToUpdatex(context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the boolean from okayToDeletex, the third of the context-only okayTo queries.
     */
    public boolean okayToDelete() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.okayToDeletex(context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Returns the int code from getSqlOperationx. The delegate relays the number without mapping
     * it to a name.
     */
    public int getSqlOperation() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return tcOST.getSqlOperationx(context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Forwards name and data to OST_initializex, a remote method separate from initializex,
     * although both take the same two arguments plus the context.
     */
    public void OST_initialize(String name, byte[] data) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e1) {
            }

        }
        String context=null;
        try {
            context= ContextManager.wrapContext();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcOST.OST_initializex(name, data,context);

        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e.getCause());
            }
            throw (e);

        }
    }

    /**
     * Replaces the remote reference used by every later forwarding call. It is the only way to
     * give an instance built with the no-argument constructor a target, and calling it again
     * redirects all subsequent calls to the new reference.
     */
    public void settcOST(tcOSTExtended tcOST) {
        this.tcOST = tcOST;
    }

    /**
     * Deserialization hook invoked by Java serialization. Because the reference field is
     * transient, it would otherwise be null after the instance is read.
     */
    private void readObject(ObjectInputStream ois)
    throws IOException, ClassNotFoundException {
        // Reads the default field data first, as the serialization mechanism expects before any
        // custom restoration.
        ois.defaultReadObject();
        // The reference comes from the Spring bean named tcOSTEJB rather than from the JNDI name
        // used by the constructor. A deserialized instance therefore talks to that bean, not to
        // whatever reference it held before serialization.
        tcOST = SpringBeanFactory.getBean("tcOSTEJB",tcOSTExtended.class);

    }
}
