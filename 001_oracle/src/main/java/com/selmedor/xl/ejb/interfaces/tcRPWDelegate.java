/*
 * Client-side delegate that implements tcRPW by forwarding each operation to a tcRPWExtended bean
 * reference held in one transient field. Every forwarding method repeats the same three steps. If
 * ContextManager has no current context, it records the local host as the client IP address. It
 * then captures the context as a string with ContextManager.wrapContext(). Finally it calls the
 * counterpart whose name ends in x, passing the original arguments with that string appended last.
 * An EJBException from the call is unwrapped when its cause is a RuntimeException, and the bean
 * reference must be assigned by a constructor, settcRPW or deserialization before any forwarding
 * call.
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
 * Serializable, but the only per-instance state is the transient bean reference, so the serialized
 * form carries no data and readObject must rebuild the link on the receiving side.
 */
public class tcRPWDelegate 
    implements tcRPW, Serializable
{

    /**
     * Leaves the bean reference null, so settcRPW must be called before any forwarding method is
     * used. The NoSuchServiceException in the signature is never thrown from this empty body.
     */
    public tcRPWDelegate()
        throws NoSuchServiceException
    {
    }

    /**
     * Looks the bean up by its mapped JNDI name and asks the template for a tcRPWExtended, so the
     * result is already typed. Spring's JndiTemplate reports a missing name, a failed lookup or an
     * object of the wrong type as a NamingException. Each of those is rethrown as
     * NoSuchServiceException, with the naming failure kept as its cause.
     */
    public tcRPWDelegate(JndiTemplate jndiTemplate)
        throws NoSuchServiceException
    {
        try
        {
            // The lookup result goes straight into the transient field, so this constructor alone
            // makes the delegate usable. No context is wrapped here, because nothing is forwarded
            // yet.
            tcRPW = jndiTemplate.lookup("ejb.stateful.tcRPW#com.selmedor.xl.ejb.interfaces.tcRPWRemote", com.selmedor.xl.ejb.interfaces.tcRPWExtended.class);
        }
        catch(NamingException nnfe)
        {
            throw new NoSuchServiceException(nnfe);
        }
    }

    /**
     * Reads the boolean for the name str through getBooleanx. This body is the template every
     * forwarding method below repeats, so a change to context setup or error mapping has to be
     * made in each copy to keep them consistent.
     */
    public boolean getBoolean(String str)
    {
        // Starts as null and stays null if wrapping fails below. In that case the remote call
        // still goes ahead, with a null context string as its last argument.
        String wrappedString = null;
        // The client IP is set only when no context exists yet. An existing context is left
        // untouched, so an IP address already recorded in it is not overwritten.
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            // Turns the current context into the string that travels as the extra last argument. A
            // failure here is only printed to standard error and does not stop the forwarded call.
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            // The delegate adds no conversion of its own, so the boolean returned here is exactly
            // what the bean method returns.
            return tcRPW.getBooleanx(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            // A RuntimeException cause is rethrown by itself, so callers catch the same unchecked
            // type the bean raised. A null cause, a checked cause or an Error cause fails the
            // instanceof test, and the EJBException is rethrown unchanged.
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the byte that getBytex yields for the name str, after the same context preparation
     * as getBoolean.
     */
    public byte getByte(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                // The context check runs on every call rather than once per delegate. A context
                // created by other code between two calls therefore changes which path the second
                // call takes.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getBytex(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            // Worked case: if the bean throws an IllegalArgumentException and the container wraps
            // it in an EJBException, this branch hands the caller the IllegalArgumentException
            // itself.
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards the name str to getShortx and returns its short result unchanged. Only an
     * EJBException is intercepted, so any other runtime exception from the call passes through as
     * it is.
     */
    public short getShort(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getShortx(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the int that getIntx reports for the name str. The wrapped context string is
     * appended after str, matching the argument order the x-suffixed methods use throughout.
     */
    public int getInt(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getIntx(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the long that getLongx reports for the name str. The method is structurally
     * identical to getInt apart from the target method and the return type.
     */
    public long getLong(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getLongx(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the float that getFloatx reports for the name str, with no rounding or conversion in
     * the delegate.
     */
    public float getFloat(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getFloatx(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the double that getDoublex reports for the name str. The context is wrapped afresh
     * for this call, as it is for every forwarding method, rather than being cached between calls.
     */
    public double getDouble(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getDoublex(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Passes the int priority to setPriorityx ahead of the context string. The delegate does no
     * range check on the value, so any int reaches the bean.
     */
    public void setPriority(int priority)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRPW.setPriorityx(priority, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Calls savex with only the context string, since it takes no arguments of its own. Its
     * boolean result is returned as given.
     */
    public boolean save()
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            // No retry is attempted here, so a failed save surfaces to the caller exactly once,
            // either as the returned value or as an exception.
            return tcRPW.savex(wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Sends the name str and a boolean value to setBooleanx, followed by the context string. The
     * method returns nothing, so any failure can only surface as an exception.
     */
    public void setBoolean(String str, boolean value)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRPW.setBooleanx(str, value, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Sends the name str and a byte value to setBytex with the context string appended. Exceptions
     * follow the same unwrapping rule as the getters.
     */
    public void setByte(String str, byte value)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRPW.setBytex(str, value, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Sends the name str and a double value to setDoublex with the context string appended.
     */
    public void setDouble(String str, double value)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRPW.setDoublex(str, value, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Sends the name str and a float value to setFloatx. The float is passed as a float and is not
     * widened to double by the delegate.
     */
    public void setFloat(String str, float value)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRPW.setFloatx(str, value, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Sends the name str and an int value to setIntx, with the wrapped context string as the third
     * argument.
     */
    public void setInt(String str, int value)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRPW.setIntx(str, value, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Sends the name str and a long value to setLongx, with the wrapped context string as the
     * third argument.
     */
    public void setLong(String str, long value)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRPW.setLongx(str, value, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Sends the name str and a short value to setShortx, with the wrapped context string last.
     */
    public void setShort(String str, short value)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRPW.setShortx(str, value, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Calls deletex with only the context string and returns its boolean result unchanged.
     */
    public boolean delete()
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.deletex(wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Passes str and the byte array data to initializex, then the context string. The array is
     * handed over as given, so null or empty input reaches the bean without checks here.
     */
    public void initialize(String str, byte data[])
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRPW.initializex(str, data, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Sends the name str and a java.sql.Timestamp to setTimestampx. A null timestamp is forwarded
     * as null rather than rejected.
     */
    public void setTimestamp(String str, Timestamp timestamp)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRPW.setTimestampx(str, timestamp, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the String that getStringx gives for the name str. A null result is passed back to
     * the caller as null.
     */
    public String getString(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getStringx(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the java.sql.Date that getDatex gives for the name str, not a java.util.Date.
     */
    public Date getDate(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getDatex(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the java.sql.Time that getTimex gives for the name str.
     */
    public Time getTime(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getTimex(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Sends the name str and a java.sql.Time value to setTimex, with the context string appended
     * last.
     */
    public void setTime(String str, Time time)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRPW.setTimex(str, time, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the java.sql.Timestamp that getTimestampx gives for the name str.
     */
    public Timestamp getTimestamp(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getTimestampx(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Sends the name str and a java.sql.Date to setDatex. As with the other setters, null is
     * forwarded rather than checked.
     */
    public void setDate(String str, Date date)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRPW.setDatex(str, date, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the boolean isNullx reports for the name str.
     */
    public boolean isNull(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.isNullx(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Sends the name str and a String value to setStringx. Both strings and the context string are
     * passed in that order.
     */
    public void setString(String str, String value)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRPW.setStringx(str, value, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Forwards the name str and the boolean value to setNullx exactly as given.
     */
    public void setNull(String str, boolean value)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRPW.setNullx(str, value, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the int that getDataTypex reports for the name str. Nothing in the delegate maps
     * this int to a named type.
     */
    public int getDataType(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getDataTypex(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the tcError array from getRejectionsx as received. Whether that array may be null or
     * empty is left to the bean.
     */
    public tcError[] getRejections()
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getRejectionsx(wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the tcError array from getErrorsx as received. The method has the same shape as
     * getRejections but calls a different bean method.
     */
    public tcError[] getErrors()
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getErrorsx(wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Sends the table name str to setTableNamex. The delegate keeps no local copy, so getTableName
     * has to ask the bean again.
     */
    public void setTableName(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRPW.setTableNamex(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns whatever getTableNamex reports, with no cached value held on this side.
     */
    public String getTableName()
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getTableNamex(wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Sends the single key name str to setKeyNamex. setKeyNames further down is the array form and
     * calls a separate bean method.
     */
    public void setKeyName(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRPW.setKeyNamex(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns whatever getKeyNamex reports. The delegate stores no key name itself.
     */
    public String getKeyName()
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getKeyNamex(wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the boolean from getCurrentBooleanx for the name str. It pairs with getBoolean, but
     * any difference between the two lies entirely on the bean side, since the delegate code is
     * identical.
     */
    public boolean getCurrentBoolean(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getCurrentBooleanx(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the byte from getCurrentBytex for the name str. It is the Current counterpart of
     * getByte.
     */
    public byte getCurrentByte(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getCurrentBytex(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the byte array from getByteArrayx for the name str, as received.
     */
    public byte[] getByteArray(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getByteArrayx(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the byte array from getCurrentByteArrayx for the name str. It is the Current
     * counterpart of getByteArray.
     */
    public byte[] getCurrentByteArray(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getCurrentByteArrayx(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Sends the name str and the byte array value to setByteArrayx. There is no length or null
     * check in the delegate.
     */
    public void setByteArray(String str, byte value[])
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRPW.setByteArrayx(str, value, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the java.sql.Date from getCurrentDatex for the name str.
     */
    public Date getCurrentDate(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getCurrentDatex(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the double from getCurrentDoublex for the name str.
     */
    public double getCurrentDouble(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getCurrentDoublex(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the float from getCurrentFloatx for the name str.
     */
    public float getCurrentFloat(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getCurrentFloatx(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the int from getCurrentIntx for the name str.
     */
    public int getCurrentInt(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getCurrentIntx(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the long from getCurrentLongx for the name str.
     */
    public long getCurrentLong(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getCurrentLongx(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the short from getCurrentShortx for the name str.
     */
    public short getCurrentShort(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getCurrentShortx(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the String from getCurrentStringx for the name str, passing null through as null.
     */
    public String getCurrentString(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getCurrentStringx(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the String that getSqlTextx produces for the name str. The delegate neither builds
     * nor inspects that text.
     */
    public String getSqlText(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getSqlTextx(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the String that getCurrentSqlTextx produces for the name str. It is the Current
     * counterpart of getSqlText.
     */
    public String getCurrentSqlText(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getCurrentSqlTextx(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the java.sql.Time from getCurrentTimex for the name str.
     */
    public Time getCurrentTime(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getCurrentTimex(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the java.sql.Timestamp from getCurrentTimestampx for the name str.
     */
    public Timestamp getCurrentTimestamp(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getCurrentTimestampx(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the boolean from isCurrentlyNullx for the name str. It is the Current counterpart of
     * isNull.
     */
    public boolean isCurrentlyNull(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.isCurrentlyNullx(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the boolean hasColumnx gives for the name str. Since the answer comes from the bean,
     * it costs a remote call on every use.
     */
    public boolean hasColumn(String str)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.hasColumnx(str, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the boolean from isInsertingx, which takes only the context string.
     */
    public boolean isInserting()
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.isInsertingx(wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the boolean from isUpdatingx, which takes only the context string.
     */
    public boolean isUpdating()
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.isUpdatingx(wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the boolean from isDeletingx, which takes only the context string.
     */
    public boolean isDeleting()
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.isDeletingx(wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the boolean from hasErrorx. No error state is tracked locally, so each call asks the
     * bean again.
     */
    public boolean hasError()
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.hasErrorx(wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Hands the tcDataSetData object to loadDataSetDatax. The delegate neither reads nor checks
     * the object before sending it.
     */
    public void loadDataSetData(tcDataSetData tcDataSetData)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            // Here the parameter name shadows the tcDataSetData type name, but inside this method
            // it refers to the argument only.
            tcRPW.loadDataSetDatax(tcDataSetData, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the tcDataSetData that extractDataSetDatax produces. Together with loadDataSetData
     * this is the only path in the delegate that moves a whole tcDataSetData in or out.
     */
    public tcDataSetData extractDataSetData()
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.extractDataSetDatax(wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Sends the string s to setSourceSystemx, followed by the context string.
     */
    public void setSourceSystem(String s)
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRPW.setSourceSystemx(s, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns whatever getSourceSystemx reports. No local copy of the value set earlier is kept.
     */
    public String getSourceSystem()
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getSourceSystemx(wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the boolean from okayToInsertx, which takes only the context string.
     */
    public boolean okayToInsert()
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.okayToInsertx(wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the boolean from okayToUpdatex, which takes only the context string.
     */
    public boolean okayToUpdate()
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.okayToUpdatex(wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the boolean from okayToDeletex, which takes only the context string.
     */
    public boolean okayToDelete()
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.okayToDeletex(wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Returns the int from getSqlOperationx. The delegate attaches no meaning to particular
     * values.
     */
    public int getSqlOperation()
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRPW.getSqlOperationx(wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Sends the keyNames array to setKeyNamesx. A null or empty array is forwarded as is, and
     * duplicates are not filtered here.
     */
    public void setKeyNames(String keyNames[])
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRPW.setKeyNamesx(keyNames, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Sends keyNames and the byte array data to LinkDataObj_initializex, with the context string
     * third. It is the multi-key form alongside initialize, which takes a single str.
     */
    public void LinkDataObj_initialize(String keyNames[], byte data[])
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRPW.LinkDataObj_initializex(keyNames, data, wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Calls increasePriorityx with only the context string. Any change happens on the bean side,
     * not in this delegate.
     */
    public void increasePriority()
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRPW.increasePriorityx(wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Calls decreasePriorityx with only the context string, mirroring increasePriority.
     */
    public void decreasePriority()
    {
        String wrappedString = null;
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException ignored) { }
        try
        {
            wrappedString = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRPW.decreasePriorityx(wrappedString);
        }
        catch(EJBException ejbe)
        {
            if(ejbe.getCause() instanceof RuntimeException)
                throw (RuntimeException)ejbe.getCause();
            else
                throw ejbe;
        }
    }

    /**
     * Assigns the bean reference directly, without context wrapping or exception mapping. This is
     * how a delegate built with the no-argument constructor becomes usable, and it also replaces a
     * reference that is already set.
     */
    public void settcRPW(tcRPWExtended tcrpw)
    {
        tcRPW = tcrpw;
    }

    // The bean reference is transient, so it is looked up again after deserialization.
    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        // Reads the default fields first, as the serialization protocol expects from a custom
        // readObject. There are none besides the transient one, so nothing is restored by this
        // call.
        in.defaultReadObject();
        // Fetches the bean named tcRPWEJB from the Spring factory instead of repeating the
        // constructor's JNDI lookup. A deserialized copy therefore holds whatever the factory
        // returns, not the reference the sending instance had.
        tcRPW = SpringBeanFactory.getBean("tcRPWEJB", com.selmedor.xl.ejb.interfaces.tcRPWExtended.class);
    }

    /**
     * Target of every forwarding call. It is null after the no-argument constructor until settcRPW
     * or readObject assigns it.
     */
    private transient tcRPWExtended tcRPW;
}
