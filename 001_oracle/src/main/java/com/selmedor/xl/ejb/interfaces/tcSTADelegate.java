/*
 * Forwards typed column reads and writes, save and delete, error and rejection queries, and
 * data-set transfers to a bean held in the transient field tcSTA, so callers work through the
 * tcSTA interface instead of the bean. The bean reference comes from a JNDI lookup in one
 * constructor, from settcSTA, or from the Spring bean factory when an instance is deserialized.
 * Each forwarding method runs the same steps in the same order. It records the local host as
 * client address when no context exists, wraps the current context into a string, calls the bean's
 * matching method whose name ends in x with that string as the last argument, and unwraps a
 * runtime cause from an EJBException. The delegate holds no state of its own apart from the bean
 * reference.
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
import java.sql.Timestamp;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Serializing an instance writes no bean reference, because the only field is transient.
 * readObject below fills the field in again from the Spring factory, so a deserialized copy works
 * only where that factory can supply a bean named tcSTAEJB.
 */
public class tcSTADelegate
    implements tcSTA, Serializable
{

    /**
     * Leaves tcSTA null, so settcSTA must be called before any forwarding method. Otherwise the
     * first call gets past the context steps and then fails with NullPointerException on the
     * field. The declared NoSuchServiceException is never thrown by this body.
     */
    public tcSTADelegate()
        throws NoSuchServiceException
    {
    }

    /**
     * Resolves the bean once, at construction, through the given Spring JndiTemplate. A missing or
     * wrongly typed JNDI binding therefore fails here instead of on the first forwarding call.
     */
    public tcSTADelegate(JndiTemplate template)
        throws NoSuchServiceException
    {
        try
        {
            // The name is the mapped name, a "#" and the remote interface's fully qualified name,
            // which gives "ejb.stateful.tcSTA#com.selmedor.xl.ejb.interfaces.tcSTARemote". Asking
            // for tcSTAExtended makes the Spring template reject an object of any other type with
            // a NamingException. A null template throws NullPointerException, which this catch
            // does not turn into NoSuchServiceException.
            tcSTA = template.lookup((new StringBuilder()).append("ejb.stateful.tcSTA").append("#").append("com.selmedor.xl.ejb.interfaces.tcSTARemote").toString(), com.selmedor.xl.ejb.interfaces.tcSTAExtended.class);
        }
        catch(NamingException namingexception)
        {
            // The NamingException is kept as the cause, so a caller can still see which lookup
            // step failed after the translation.
            throw new NoSuchServiceException(namingexception);
        }
    }

    /**
     * Reads the named column as a boolean through the bean. The guard, wrap and unwrap steps here
     * are repeated word for word in every forwarding method below, so a change to any of them has
     * to be made in each copy.
     */
    public boolean getBoolean(String columnName)
    {
        // The client address is set only when no context exists yet; an existing context is left
        // untouched.
        if(ContextManager.getContext() == null)
            try
            {
                // InetAddress.toString gives the host name, a slash and the literal address, so
                // the recorded value is that combined text and not the bare address. If the local
                // host cannot be resolved, the exception is swallowed and the call goes on with no
                // address recorded.
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        // Starts as null so that a failed wrap below still leaves a defined value to hand to the
        // bean.
        String wrappedContext = null;
        try
        {
            // The context is wrapped fresh on every call and never cached in the delegate, so the
            // bean receives the caller's context as it stands at the moment of this call.
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            // A wrapping failure is only printed. wrappedContext then stays null, and the bean is still
            // called with null.
            exception.printStackTrace();
        }
        // Only EJBException is caught here. Any other runtime exception from the bean call,
        // including NullPointerException when tcSTA was never set, reaches the caller unchanged.
        try
        {
            // The bean method receives the same column name plus the wrapped context as its final
            // argument, and its result is returned without conversion.
            return tcSTA.getBooleanx(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            // Unwraps a runtime cause so the caller sees the bean's own exception. For example, an
            // EJBException whose cause is an IllegalStateException is rethrown as that
            // IllegalStateException. A checked cause, or no cause at all, fails the instanceof
            // test, and the EJBException itself is rethrown.
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Returns the named column as a byte exactly as getBytex gives it. Nothing here converts,
     * clamps or range-checks the value.
     */
    public byte getByte(String columnName)
    {
        // Same guard as in getBoolean: it is skipped entirely when a context is already present.
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            // A null or unknown column name is not checked here; it goes to the bean as given, and
            // whatever the bean throws is unwrapped below.
            return tcSTA.getBytex(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Reads the named column as a short. The column name is the only caller input forwarded,
     * besides the context string built here.
     */
    public short getShort(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            // If this throws, the catch below only prints the failure, and the bean call that
            // follows still runs.
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getShortx(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Reads the named column as an int through getIntx, with the same context and exception
     * handling as the other getters.
     */
    public int getInt(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            // Printing to standard error is the only record of a wrap failure. No logger is
            // involved, and the exception is not rethrown.
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getIntx(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Reads the named column as a long and returns the bean's value unchanged.
     */
    public long getLong(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            // Nothing from earlier calls on this delegate is added to the request; the column name
            // and context string are the whole input.
            return tcSTA.getLongx(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Reads the named column as a float; no widening or narrowing happens on this side.
     */
    public float getFloat(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getFloatx(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Reads the named column as a double and returns it as the bean provides it.
     */
    public double getDouble(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getDoublex(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            // A runtime cause is rethrown as is, so callers catching a specific unchecked
            // exception type from the bean do not need to look inside EJBException first.
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Asks the bean to save and returns its boolean answer as is. This method does not call
     * hasError or the okayTo checks beforehand, so any order of those calls is left to the caller
     * or the bean.
     */
    public boolean save()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            // Save takes no column name; the wrapped context is its only argument.
            return tcSTA.savex(wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Writes a boolean into the named column. The method returns nothing, so an exception is the
     * only signal it can give back itself.
     */
    public void setBoolean(String columnName, boolean value)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            // The value sits between the column name and the wrapped context, the argument order
            // shared by each typed setter here.
            tcSTA.setBooleanx(columnName, value, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Writes a byte into the named column; the value is forwarded without any check.
     */
    public void setByte(String columnName, byte value)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            // The context string is built for this call alone and is not reused by the next setter
            // call, even on the same delegate.
            tcSTA.setBytex(columnName, value, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Writes a double into the named column; no rounding happens before the bean receives it.
     */
    public void setDouble(String columnName, double value)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            tcSTA.setDoublex(columnName, value, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Writes a float into the named column; the float is passed as a float and not widened to
     * double.
     */
    public void setFloat(String columnName, float value)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            tcSTA.setFloatx(columnName, value, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Writes an int into the named column through setIntx.
     */
    public void setInt(String columnName, int value)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            tcSTA.setIntx(columnName, value, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            // Apart from the unwrap, the EJBException is rethrown unchanged, so its message and
            // stack reach the caller.
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Writes a long into the named column, unchanged.
     */
    public void setLong(String columnName, long value)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            tcSTA.setLongx(columnName, value, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Writes a short into the named column, unchanged.
     */
    public void setShort(String columnName, short value)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            tcSTA.setShortx(columnName, value, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Asks the bean to delete and returns its boolean result unchanged. Like save, it forwards
     * only the wrapped context and no column name.
     */
    public boolean delete()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.deletex(wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Hands a name and a byte array to the bean's initializex. Neither argument is checked here,
     * and a null for either goes to the bean as given.
     */
    public void initialize(String name, byte data[])
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            // The array reference is passed straight through; this delegate makes no copy of its
            // own.
            tcSTA.initializex(name, data, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Passes the java.sql.Timestamp to the bean as given, null included, without converting it to
     * another date type.
     */
    public void setTimestamp(String columnName, Timestamp value)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            tcSTA.setTimestampx(columnName, value, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Reads the named column as a String. Whether an empty or null value comes back depends only
     * on the bean, since nothing here substitutes a default.
     */
    public String getString(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getStringx(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Returns java.sql.Date, the imported type. It is a subclass of java.util.Date, so the result
     * can be used wherever a java.util.Date is expected.
     */
    public Date getDate(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getDatex(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Reads the named column as java.sql.Time through getTimex.
     */
    public Time getTime(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getTimex(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Writes a java.sql.Time into the named column; a null value is forwarded unchanged.
     */
    public void setTime(String columnName, Time value)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            tcSTA.setTimex(columnName, value, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Reads the named column as java.sql.Timestamp and returns the bean's object reference
     * directly.
     */
    public Timestamp getTimestamp(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getTimestampx(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Writes a java.sql.Date into the named column through setDatex, with no conversion.
     */
    public void setDate(String columnName, Date value)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            tcSTA.setDatex(columnName, value, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Asks the bean whether the named column is null and returns its answer. No value is read here
     * to work it out.
     */
    public boolean isNull(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.isNullx(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Writes a String into the named column; neither empty strings nor null are treated specially
     * on this side.
     */
    public void setString(String columnName, String value)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            tcSTA.setStringx(columnName, value, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Forwards the column name and the boolean flag unchanged; this method does not interpret the
     * flag.
     */
    public void setNull(String columnName, boolean value)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            // Unlike the typed setters, the second argument is a boolean flag and not a column
            // value.
            tcSTA.setNullx(columnName, value, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Returns the bean's int code for the column's type. No mapping of codes to names is done
     * here.
     */
    public int getDataType(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getDataTypex(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Returns the bean's tcError array directly. An empty array and null both reach the caller
     * exactly as the bean produced them.
     */
    public tcError[] getRejections()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getRejectionsx(wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Same handling as getRejections, but through getErrorsx. The two arrays are fetched by
     * separate bean calls and are never merged here.
     */
    public tcError[] getErrors()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getErrorsx(wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Sends a table name to the bean; the name is neither checked nor stored in this delegate.
     */
    public void setTableName(String tableName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            tcSTA.setTableNamex(tableName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * The table name is not cached here, so every call goes to the bean again, even right after
     * setTableName.
     */
    public String getTableName()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getTableNamex(wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Sends a key name to the bean; nothing is kept on this side.
     */
    public void setKeyName(String keyName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            tcSTA.setKeyNamex(keyName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Reads the key name back from the bean on every call, with no local copy.
     */
    public String getKeyName()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getKeyNamex(wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Uses getCurrentBooleanx, a separate bean method from getBooleanx. The two results are never
     * combined or compared here.
     */
    public boolean getCurrentBoolean(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getCurrentBooleanx(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Reads the named column as a byte through getCurrentBytex instead of getBytex.
     */
    public byte getCurrentByte(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getCurrentBytex(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Returns the bean's array reference for the named column without copying it on this side.
     */
    public byte[] getByteArray(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            // A null array, or one of length zero, is returned as is; nothing here replaces either
            // with a default.
            return tcSTA.getByteArrayx(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * The getCurrent counterpart of getByteArray, forwarded to getCurrentByteArrayx.
     */
    public byte[] getCurrentByteArray(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getCurrentByteArrayx(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Writes a byte array into the named column; the reference is passed on without checks.
     */
    public void setByteArray(String columnName, byte value[])
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            tcSTA.setByteArrayx(columnName, value, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Reads the named column as java.sql.Date through getCurrentDatex.
     */
    public Date getCurrentDate(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getCurrentDatex(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Reads the named column as a double through getCurrentDoublex.
     */
    public double getCurrentDouble(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getCurrentDoublex(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Reads the named column as a float through getCurrentFloatx.
     */
    public float getCurrentFloat(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getCurrentFloatx(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Reads the named column as an int through getCurrentIntx.
     */
    public int getCurrentInt(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getCurrentIntx(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Reads the named column as a long through getCurrentLongx.
     */
    public long getCurrentLong(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getCurrentLongx(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Reads the named column as a short through getCurrentShortx.
     */
    public short getCurrentShort(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getCurrentShortx(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Reads the named column as a String through getCurrentStringx.
     */
    public String getCurrentString(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getCurrentStringx(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Takes a column name and returns a String from getSqlTextx. No text is built or changed here.
     */
    public String getSqlText(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            // Passing the column name is what separates this from getSqlOperation, which forwards
            // only the context.
            return tcSTA.getSqlTextx(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * The getCurrent counterpart of getSqlText, forwarded to getCurrentSqlTextx.
     */
    public String getCurrentSqlText(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getCurrentSqlTextx(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Reads the named column as java.sql.Time through getCurrentTimex.
     */
    public Time getCurrentTime(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getCurrentTimex(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Reads the named column as java.sql.Timestamp through getCurrentTimestampx.
     */
    public Timestamp getCurrentTimestamp(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getCurrentTimestampx(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * The getCurrent counterpart of isNull, answered by isCurrentlyNullx.
     */
    public boolean isCurrentlyNull(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.isCurrentlyNullx(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Asks the bean whether the column name is known and returns its answer. No lookup happens on
     * this side.
     */
    public boolean hasColumn(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.hasColumnx(columnName, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Returns the bean's boolean from isInsertingx; the delegate tracks no operation state itself.
     */
    public boolean isInserting()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.isInsertingx(wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Returns the bean's boolean from isUpdatingx, with only the context forwarded.
     */
    public boolean isUpdating()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.isUpdatingx(wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Returns the bean's boolean from isDeletingx, with only the context forwarded.
     */
    public boolean isDeleting()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.isDeletingx(wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Returns the bean's hasErrorx answer. It is a separate call from getErrors, so the two can be
     * used independently.
     */
    public boolean hasError()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.hasErrorx(wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Sends a whole tcDataSetData to the bean in one call; the object is forwarded without
     * inspection.
     */
    public void loadDataSetData(tcDataSetData data)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            // The data object and the context string are the only arguments; nothing is returned,
            // so failure shows up only as an exception.
            tcSTA.loadDataSetDatax(data, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Fetches a tcDataSetData from the bean and returns that reference unchanged.
     */
    public tcDataSetData extractDataSetData()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.extractDataSetDatax(wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Sends a source system name to the bean; it is not stored here.
     */
    public void setSourceSystem(String sourceSystem)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            tcSTA.setSourceSystemx(sourceSystem, wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Reads the source system name back from the bean on each call, with no local copy.
     */
    public String getSourceSystem()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getSourceSystemx(wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Returns the bean's okayToInsertx answer; save does not call this itself.
     */
    public boolean okayToInsert()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.okayToInsertx(wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Returns the bean's okayToUpdatex answer, forwarding only the context.
     */
    public boolean okayToUpdate()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.okayToUpdatex(wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Returns the bean's okayToDeletex answer; delete does not call this itself.
     */
    public boolean okayToDelete()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.okayToDeletex(wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Returns the bean's int operation code as is, with no mapping to a name here.
     */
    public int getSqlOperation()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            return tcSTA.getSqlOperationx(wrappedContext);
        }
        catch(EJBException ejbexception)
        {
            if(ejbexception.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbexception.getCause();
            else
                throw ejbexception;
        }
    }

    /**
     * Replaces the bean reference used by every forwarding method. A null argument is stored as is
     * and makes later calls fail with NullPointerException. Because the field is transient, a
     * reference set here does not survive serialization.
     */
    public void settcSTA(tcSTAExtended tcsta)
    {
        tcSTA = tcsta;
    }

    // The bean reference is transient, so it is looked up again after deserialization.
    private void readObject(ObjectInputStream objectinputstream)
        throws IOException, ClassNotFoundException
    {
        // Must run before any other use of the stream. This class has no serializable fields of
        // its own, but the call still reads its part of the stream.
        objectinputstream.defaultReadObject();
        // Any exception the factory throws for the name tcSTAEJB or the tcSTAExtended type is not
        // caught, so it ends deserialization of this object.
        tcSTA = SpringBeanFactory.getBean("tcSTAEJB", tcSTAExtended.class);
    }

    /**
     * Transient, so serialization skips the bean reference. It stays null until the JNDI
     * constructor, settcSTA or readObject sets it.
     */
    private transient tcSTAExtended tcSTA;
}
