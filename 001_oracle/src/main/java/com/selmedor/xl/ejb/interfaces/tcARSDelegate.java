/*
 * Client-side implementation of tcARS that passes each call on to a remote tcARSExtended bean held
 * in one transient field. The remote method called has the local method's name with an x appended,
 * and the context string is added as its last argument. Each forwarding method does the same three
 * steps. When ContextManager has no context, it records the local host as the client IP address.
 * It then wraps the current context into a string. Finally it calls the remote bean, and an
 * EJBException whose cause is a RuntimeException is replaced by that cause. The remote reference
 * comes from a JNDI lookup, from settcARS, or from a Spring lookup on deserialization.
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
 * Serializable so that a holder of this delegate can be serialized with it. The only instance
 * field is transient, so the serialized form carries no field data, and readObject below rebuilds
 * the remote reference.
 */
public class tcARSDelegate implements tcARS, Serializable {

    /**
     * Remote bean reference used by every forwarding method. Inside method bodies the simple name
     * tcARS resolves to this field, not to the interface of the same name, because in Java a
     * variable name obscures a type name. It stays null until the JNDI constructor, settcARS or
     * readObject assigns it.
     */
    private transient tcARSExtended tcARS = null;

    /**
     * Leaves the remote reference null, so settcARS must be called before any forwarding method.
     * Otherwise the first remote call fails with NullPointerException. The declared
     * NoSuchServiceException is never raised by this body.
     */
    public tcARSDelegate() throws NoSuchServiceException
    {
    }

    /**
     * Binds the delegate to a stateful remote bean found through the given JndiTemplate under a
     * fixed name. Spring's typed lookup checks that the bound object is a tcARSExtended and throws
     * a NamingException subclass if it is not. A wrong binding therefore fails here rather than at
     * the first call.
     */
    public tcARSDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException
    {
        try
        {
            tcARS =
                    jndiTemplate.lookup(
                            "ejb.stateful.tcARS#com.selmedor.xl.ejb.interfaces.tcARSRemote",
                            tcARSExtended.class
                    );
        }
        catch( NamingException e )
        {
            // Any naming failure, including a type mismatch from the typed lookup, reaches the
            // caller as NoSuchServiceException with the original exception as its cause. The
            // constructor then completes abruptly, so no half-bound delegate is returned.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Returns the boolean that getBooleanx reports for columnName. The steps below are repeated in
     * every forwarding method that follows, so they are explained once here.
     */
    public boolean getBoolean(java.lang.String columnName)
    {
        // The client address is seeded only when ContextManager.getContext returns null. When a
        // context already exists it is left as it is, and its client address is not overwritten
        // here.
        if(ContextManager.getContext()==null)
        {
            // If the local host cannot be resolved, the UnknownHostException is swallowed. No
            // client address is recorded, and the method carries on to the wrap and the remote
            // call.
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        // Starts as null so that a failure in wrapContext leaves it null. The remote call below is
        // still made, with null as its context argument.
        String ctxString = null;
        try {
            // Wrapped afresh on every call rather than cached in a field. Each remote invocation
            // therefore carries the context as it stands at that moment, after the seeding step
            // above.
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            // A failed wrap is only printed to standard error. The exception is not rethrown and
            // the method does not stop.
            e.printStackTrace();
        }

        // The existing unwrap comment covers the main case. When the EJBException has no cause,
        // instanceof on null is false, so the original EJBException is rethrown. Exceptions of
        // other types are not caught here and propagate unchanged.
        try {
            return tcARS.getBooleanx(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the byte that getBytex reports for columnName. It follows the same seed, wrap, call
     * and unwrap sequence as getBoolean.
     */
    public byte getByte(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                // Nothing caches the local host. Each call that finds no context resolves
                // InetAddress.getLocalHost again before seeding the address.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getBytex(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the short that getShortx reports for columnName. Column name first and context
     * string second is the argument order used by every single-column getter in this class.
     */
    public short getShort(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            // When this throws, ctxString stays null and getShortx receives null for its context
            // argument. The caller sees nothing but the printed stack trace.
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getShortx(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the int from getIntx for columnName. Nothing is converted or checked on this side;
     * the value is passed back exactly as the remote bean returns it.
     */
    public int getInt(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            // The result goes straight back to the caller. A RuntimeException raised by the bean
            // arrives as the cause of an EJBException and is rethrown without that wrapper.
            return tcARS.getIntx(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the long that getLongx reports for columnName, by the same four steps as the other
     * getters.
     */
    public long getLong(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                // This seeding step runs before wrapContext, so any context it establishes is in
                // place by the time the wrap happens on this call.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getLongx(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the float from getFloatx for columnName. The delegate does no widening or rounding
     * of its own.
     */
    public float getFloat(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getFloatx(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the double that getDoublex reports for columnName. Nothing about the column is
     * checked locally before the remote call is made.
     */
    public double getDouble(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            // Errors from the wrap are not rethrown. A context failure therefore shows up only as
            // a null context argument on the remote side and a stack trace on standard error.
            e.printStackTrace();
        }

        try {
            return tcARS.getDoublex(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Calls savex with only the context string and returns its boolean unchanged. The delegate
     * keeps no result state. Anything learned afterwards, such as hasError or getErrors, is read
     * from the same remote bean with a new call.
     */
    public boolean save()
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            // No column argument takes part here. The remote bean acts on whatever state the
            // earlier setter calls on this same reference left in it.
            return tcARS.savex(ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Sends columnName, value and the context string, in that order, to setBooleanx. Nothing is
     * returned and nothing is stored locally, so the new value can be seen only through later
     * calls on the same remote reference.
     */
    public void setBoolean(java.lang.String columnName,boolean value)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            tcARS.setBooleanx(columnName,value,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Passes columnName, the byte value and the context string to setBytex. Like every setter
     * here, it returns nothing and keeps no local copy of the value.
     */
    public void setByte(java.lang.String columnName,byte value)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            // Any RuntimeException the bean raises while storing the value reaches the caller
            // directly once the EJBException around it is removed below.
            tcARS.setBytex(columnName,value,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Forwards columnName, the double value and the context string to setDoublex. The value is
     * passed on as given, with no range or NaN check here.
     */
    public void setDouble(java.lang.String columnName,double value)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            tcARS.setDoublex(columnName,value,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Forwards columnName, the float value and the context string to setFloatx. Nothing is
     * converted or checked before the remote call.
     */
    public void setFloat(java.lang.String columnName,float value)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            tcARS.setFloatx(columnName,value,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Sends columnName, the int value and the context string to setIntx. The remote bean decides
     * how the value fits the column.
     */
    public void setInt(java.lang.String columnName,int value)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            tcARS.setIntx(columnName,value,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Sends columnName, the long value and the context string to setLongx, by the same seed, wrap,
     * call and unwrap steps as the other setters.
     */
    public void setLong(java.lang.String columnName,long value)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            tcARS.setLongx(columnName,value,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Sends columnName, the short value and the context string to setShortx. Nothing is checked or
     * recorded locally.
     */
    public void setShort(java.lang.String columnName,short value)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            tcARS.setShortx(columnName,value,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Calls deletex with only the context string and returns its boolean as received. No column
     * argument is involved.
     */
    public boolean delete()
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            // Whatever the remote bean acts on comes from its own state. The delegate adds nothing
            // but the context string.
            return tcARS.deletex(ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Passes name, the byte array and the context string to initializex. The array reference is
     * handed over without inspection, so a null or empty array is not rejected on this side.
     */
    public void initialize(java.lang.String name,byte[] data)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            // This is one of two initialization entry points. ARS_initialize further down takes an
            // extra key argument and goes to a different remote method.
            tcARS.initializex(name,data,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Forwards columnName, the Timestamp and the context string to setTimestampx. A null Timestamp
     * is not checked here and is passed through as given.
     */
    public void setTimestamp(java.lang.String columnName,java.sql.Timestamp value)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            tcARS.setTimestampx(columnName,value,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the String from getStringx for columnName. A null from the remote call is passed
     * back to the caller unchanged.
     */
    public java.lang.String getString(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getStringx(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the java.sql.Date that getDatex gives for columnName. The fully qualified type in
     * the signature means the result is the SQL date type, not java.util.Date.
     */
    public java.sql.Date getDate(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getDatex(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the java.sql.Time from getTimex for columnName, with no local conversion.
     */
    public java.sql.Time getTime(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getTimex(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Sends columnName, the Time value and the context string to setTimex. A null value is passed
     * through without a local check.
     */
    public void setTime(java.lang.String columnName,java.sql.Time value)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            tcARS.setTimex(columnName,value,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the java.sql.Timestamp that getTimestampx reports for columnName.
     */
    public java.sql.Timestamp getTimestamp(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            // The returned object is given to the caller as received. This delegate does not copy
            // it or adjust its time zone.
            return tcARS.getTimestampx(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Sends columnName, the java.sql.Date value and the context string to setDatex. Nothing is
     * kept on this side.
     */
    public void setDate(java.lang.String columnName,java.sql.Date value)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            tcARS.setDatex(columnName,value,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the boolean from isNullx for columnName. Only the remote bean's answer counts, since
     * the delegate holds no column values.
     */
    public boolean isNull(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.isNullx(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Sends columnName, the String value and the context string to setStringx. No length or null
     * check happens here.
     */
    public void setString(java.lang.String columnName,java.lang.String value)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            tcARS.setStringx(columnName,value,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Sends columnName, the boolean flag and the context string to setNullx. The flag travels as a
     * plain value, and its effect is decided entirely by the remote bean.
     */
    public void setNull(java.lang.String columnName,boolean value)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            tcARS.setNullx(columnName,value,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the int that getDataTypex gives for columnName. The delegate passes the number
     * through without interpreting it.
     */
    public int getDataType(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getDataTypex(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the tcError array from getRejectionsx, which takes only the context string. The
     * array is handed back as received, whether null, empty or filled.
     */
    public tcError[] getRejections()
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getRejectionsx(ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the tcError array that getErrorsx reports. It uses the same context-only call shape
     * as getRejections but a different remote method.
     */
    public tcError[] getErrors()
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getErrorsx(ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Sends tableName and the context string to setTableNamex. The name is stored on the remote
     * bean, not in this delegate, so getTableName must ask the bean for it.
     */
    public void setTableName(java.lang.String tableName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            tcARS.setTableNamex(tableName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns what getTableNamex reports, passing only the context string. There is no local cache
     * of an earlier setTableName call.
     */
    public java.lang.String getTableName()
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getTableNamex(ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Sends keyName and the context string to setKeyNamex. Like the table name, it lives only in
     * the remote bean.
     */
    public void setKeyName(java.lang.String keyName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            tcARS.setKeyNamex(keyName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the key name from getKeyNamex, fetched remotely on each call.
     */
    public java.lang.String getKeyName()
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getKeyNamex(ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the boolean from getCurrentBooleanx for columnName. This is a different remote
     * method from the one getBoolean calls, though the local steps are the same.
     */
    public boolean getCurrentBoolean(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getCurrentBooleanx(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the byte from getCurrentBytex for columnName, by the usual seed, wrap, call and
     * unwrap steps.
     */
    public byte getCurrentByte(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getCurrentBytex(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the byte array that getByteArrayx gives for columnName. The array reference is
     * returned as received, so the caller gets no defensive copy from this class.
     */
    public byte[] getByteArray(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getByteArrayx(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the byte array from getCurrentByteArrayx for columnName. It is separate from
     * getByteArray in the remote method it calls, not in the local handling.
     */
    public byte[] getCurrentByteArray(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getCurrentByteArrayx(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Sends columnName, the byte array and the context string to setByteArrayx. The array is not
     * cloned or checked here before the remote call.
     */
    public void setByteArray(java.lang.String columnName,byte[] value)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            tcARS.setByteArrayx(columnName,value,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the java.sql.Date that getCurrentDatex reports for columnName.
     */
    public java.sql.Date getCurrentDate(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getCurrentDatex(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the double from getCurrentDoublex for columnName, passed back unchanged.
     */
    public double getCurrentDouble(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getCurrentDoublex(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the float from getCurrentFloatx for columnName.
     */
    public float getCurrentFloat(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            // As in every method, a wrap failure prints here, and getCurrentFloatx is then called
            // with a null context string.
            e.printStackTrace();
        }

        try {
            return tcARS.getCurrentFloatx(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the int from getCurrentIntx for columnName, with no local conversion.
     */
    public int getCurrentInt(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getCurrentIntx(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the long from getCurrentLongx for columnName.
     */
    public long getCurrentLong(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getCurrentLongx(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the short that getCurrentShortx reports for columnName.
     */
    public short getCurrentShort(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getCurrentShortx(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the String from getCurrentStringx for columnName. A null result is passed on
     * unchanged.
     */
    public java.lang.String getCurrentString(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getCurrentStringx(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the String that getSqlTextx produces for columnName. The delegate does not build or
     * alter that text.
     */
    public java.lang.String getSqlText(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getSqlTextx(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the String from getCurrentSqlTextx for columnName. It is the current-value
     * counterpart to getSqlText, as the remote method it calls is separate.
     */
    public java.lang.String getCurrentSqlText(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getCurrentSqlTextx(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the java.sql.Time from getCurrentTimex for columnName.
     */
    public java.sql.Time getCurrentTime(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getCurrentTimex(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the java.sql.Timestamp from getCurrentTimestampx for columnName, handed back as
     * received.
     */
    public java.sql.Timestamp getCurrentTimestamp(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getCurrentTimestampx(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the boolean from isCurrentlyNullx for columnName. This is not the same remote call
     * as isNull, though both take the same arguments.
     */
    public boolean isCurrentlyNull(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.isCurrentlyNullx(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns whether hasColumnx reports columnName as present. A missing column gives whatever
     * the remote bean answers, with nothing decided locally.
     */
    public boolean hasColumn(java.lang.String columnName)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.hasColumnx(columnName,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the boolean from isInsertingx, which takes only the context string.
     */
    public boolean isInserting()
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.isInsertingx(ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the boolean from isUpdatingx, with only the context string as argument.
     */
    public boolean isUpdating()
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.isUpdatingx(ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the boolean from isDeletingx. No local state feeds into the answer.
     */
    public boolean isDeleting()
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.isDeletingx(ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the boolean from hasErrorx. The delegate keeps no error record of its own, so each
     * call asks the remote bean again.
     */
    public boolean hasError()
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.hasErrorx(ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Sends the tcDataSetData object and the context string to loadDataSetDatax. The object is
     * passed on without inspection.
     */
    public void loadDataSetData(tcDataSetData data)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            // Once this returns, later getters on this delegate reach the same remote bean that
            // received the data.
            tcARS.loadDataSetDatax(data,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the tcDataSetData that extractDataSetDatax produces, handed back as received.
     */
    public tcDataSetData extractDataSetData()
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.extractDataSetDatax(ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Sends sourceSystem and the context string to setSourceSystemx. The value is held only by the
     * remote bean.
     */
    public void setSourceSystem(java.lang.String sourceSystem)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            tcARS.setSourceSystemx(sourceSystem,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the source system string from getSourceSystemx, read remotely on every call.
     */
    public java.lang.String getSourceSystem()
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getSourceSystemx(ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the boolean that okayToInsertx gives, asked with only the context string.
     */
    public boolean okayToInsert()
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.okayToInsertx(ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the boolean that okayToUpdatex gives. There are no arguments beyond the context
     * string.
     */
    public boolean okayToUpdate()
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.okayToUpdatex(ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the boolean from okayToDeletex, by the same context-only call shape as okayToInsert
     * and okayToUpdate.
     */
    public boolean okayToDelete()
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.okayToDeletex(ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Returns the int from getSqlOperationx. The number is passed through, and its meaning is not
     * interpreted here.
     */
    public int getSqlOperation()
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            return tcARS.getSqlOperationx(ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Sends name, key, the byte array and the context string, in that order, to ARS_initializex.
     * Unlike initialize, it carries the extra key argument.
     */
    public void ARS_initialize(java.lang.String name,java.lang.String key,byte[] data)
    {
        if(ContextManager.getContext()==null)
        {
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException he){}
        }

        String ctxString = null;
        try {
            ctxString = ContextManager.wrapContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            // None of the three caller arguments is checked locally. A null name, key or array
            // reaches the remote call as given.
            tcARS.ARS_initializex(name,key,data,ctxString);
        }
        catch(EJBException ee)
        {
            // unwraping the EJBException that harries the RuntimeException
            if(ee.getCause() instanceof RuntimeException)
                throw (RuntimeException)ee.getCause();
            else
                throw ee;
        }
    }

    /**
     * Replaces the remote reference used by every later forwarding call. It is required after the
     * no-argument constructor and can also override a reference from the JNDI lookup or from
     * deserialization. Passing null makes later calls fail with NullPointerException.
     */
    public void settcARS(tcARSExtended tcARS){
        this.tcARS  = tcARS;
    }

    /**
     * Java serialization calls this hook when an instance is read back. The remote reference is
     * not in the stream because the field is transient, so it is rebuilt here.
     */
    private void readObject(java.io.ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        // Restores the default serialized fields. There are none, because the only field is
        // transient, but the call keeps the stream in step with the default format.
        in.defaultReadObject();
        // Binds the copy to the Spring bean named tcARSEJB in the receiving process. The reference
        // held by the sender before serialization is not reused, so the copy may reach a different
        // bean.
        tcARS= SpringBeanFactory
                .getBean("tcARSEJB", tcARSExtended.class);
    }
}
