/*
 * Client-side pass-through that forwards each column, table and operation call to a tcRAVExtended
 * remote and returns its result unchanged. The remote is obtained in one of three ways: a JNDI
 * lookup in the constructor, injection through settcRAV, or the Spring bean factory when a
 * serialized delegate is read back. Each forwarding method runs the same steps in order. If the
 * thread has no platform context, it records the local host as the client IP. It then gets a
 * string form of the current context with ContextManager.wrapContext and calls the x-suffixed twin
 * on the remote with that string as the last argument. An EJBException with a RuntimeException
 * cause is unwrapped. The only shared state is the transient remote reference, which must be set
 * before any forwarding call.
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
 * Serializable so a delegate can be passed by value. The remote reference is left out of the
 * stream and set again in readObject, not restored from the serialized bytes.
 */
public class tcRAVDelegate
implements tcRAV, Serializable
{
    /**
     * Remote target of every forwarding call. It is transient, so default serialization skips it
     * and readObject fills it in. It is null after the no-argument constructor until settcRAV
     * assigns it.
     */
    private transient tcRAVExtended tcRAV;


    /**
     * Leaves tcRAV null. Callers using this constructor must call settcRAV before any forwarding
     * method, because each one dereferences tcRAV directly and would otherwise throw
     * NullPointerException on the first call.
     */
    public tcRAVDelegate() throws NoSuchServiceException {
    }

    /**
     * Resolves the remote at construction time, so a delegate built this way can forward calls
     * without a later settcRAV call.
     */
    public tcRAVDelegate (JndiTemplate jndiTemplate) throws NoSuchServiceException
    {
        try {
            // Spring's typed lookup checks the bound object against tcRAVExtended. A type mismatch
            // is reported as a NamingException subclass, so it lands in the same catch as a
            // missing binding.
            tcRAV = jndiTemplate.lookup("ejb.stateful.tcRAV#com.selmedor.xl.ejb.interfaces.tcRAVRemote", tcRAVExtended.class);
        }
        catch (NamingException e)
        {
            // Any naming failure becomes NoSuchServiceException with the original as cause. The
            // constructor therefore fails outright instead of returning a delegate whose tcRAV is
            // still null.
            throw new NoSuchServiceException(e);
        }
    }


    /**
     * Reads a column as boolean via getBooleanx. The steps in this method are the template
     * repeated by every forwarding method below: seed the client IP if needed, wrap the context,
     * call the remote, unwrap EJBException.
     */
    public boolean getBoolean(String colName)
    {
        // Runs only when no context is bound to the calling thread. It sets the client IP from the
        // local host, whose InetAddress.toString form is the host name, a slash and the literal
        // IP. The unbraced if governs only this try/catch, so the later steps run in both cases.
        if(ContextManager.getContext() == null)
            try
            {
                // If the local host name cannot be resolved, the exception is dropped and no
                // client IP is set. The remote call still goes ahead.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        // This is a placeholder only. The remote call either assigns it or the catch below
        // rethrows, so this default false can never be returned.
        boolean result = false;
        String context = null;

        try {
            // Turns the thread's context into a string for the remote side. If it throws anything,
            // the trace is printed, context stays null, and the null is still passed to
            // getBooleanx.
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {

            // The column name goes through unchecked; a null or unknown name is handled, or
            // rejected, by the remote implementation.
            result = this.tcRAV.getBooleanx(colName, context);
        }
        catch(EJBException e)
        {
            // This is the container-wrapped failure path. A RuntimeException cause is rethrown
            // bare, so callers see the type raised behind the remote call. A checked cause or a
            // null cause (instanceof is false for null) lets the EJBException itself propagate.
            // Exceptions that are not EJBException are not caught here.
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Byte-valued read through getBytex. No narrowing or range checks happen in this class; the
     * primitive arrives as the remote produced it.
     */
    public byte getByte(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        // Zero is never returned by default, because the catch always rethrows.
        byte result = 0;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {

            result = this.tcRAV.getBytex(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Short-valued read forwarded to getShortx, following the same seed, wrap, call and unwrap
     * sequence as getBoolean.
     */
    public short getShort(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        // The placeholder zero is overwritten on success and never reached on failure.
        short result = 0;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {

            result = this.tcRAV.getShortx(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Int-valued read forwarded to getIntx. The returned int passes straight back to the caller.
     */
    public int getInt(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        int result = 0;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {

            result = this.tcRAV.getIntx(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Long-valued read forwarded to getLongx. The 0L initialiser only satisfies definite
     * assignment.
     */
    public long getLong(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        long result = 0L;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            result = this.tcRAV.getLongx(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * The if sits on the same line as the opening brace, but its scope is still just the following
     * try/catch, as in the other methods.
     */
    public float getFloat(String colName)
    {  if(ContextManager.getContext() == null)
        try
        {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        }
        catch(UnknownHostException unknownhostexception) { }

        float result = 0.0F;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {

            // Float result from getFloatx, returned with no rounding or conversion here.
            result = this.tcRAV.getFloatx(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Double-valued read via getDoublex, with the same context seeding and exception unwrapping as
     * the other getters.
     */
    public double getDouble(String colName)
    {

        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        double result = 0.0D;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {

            result = this.tcRAV.getDoublex(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;

    }

    /**
     * Forwards to savex, which takes only the context string and no column arguments. Its boolean
     * is returned untouched, and a RuntimeException raised behind the call reaches the caller
     * without the EJBException wrapper.
     */
    public boolean save()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        // This is declared before the context is wrapped; the order has no effect because only
        // savex assigns it.
        boolean result = false;
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            result = this.tcRAV.savex(context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Void setter that passes column name, value and context to setTimestampx. The value,
     * including null, is not checked here.
     */
    public void setTimestamp(String colName, Timestamp theValue)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        // This declaration is outside the preceding if even though it directly follows the catch:
        // the if body ends with that try/catch.
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            // Nothing is returned, so success is signalled only by the absence of an exception.
            this.tcRAV.setTimestampx(colName, theValue, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

    }

    /**
     * Boolean setter forwarded to setBooleanx. The primitive is passed by value, so later changes
     * by the caller cannot affect it.
     */
    public void setBoolean(String colName, boolean theValue)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            this.tcRAV.setBooleanx(colName, theValue, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

    }

    /**
     * Byte setter forwarded to setBytex with the same context wrapping as the getters.
     */
    public void setByte(String colName, byte theValue)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            this.tcRAV.setBytex(colName, theValue, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

    }

    /**
     * Double setter forwarded to setDoublex. No validation of NaN or infinities takes place in
     * this class.
     */
    public void setDouble(String colName, double theValue)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            this.tcRAV.setDoublex(colName, theValue, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

    }

    /**
     * Float setter forwarded to setFloatx, with RuntimeException causes unwrapped from
     * EJBException.
     */
    public void setFloat(String colName, float theValue)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            this.tcRAV.setFloatx(colName, theValue, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

    }

    /**
     * Int setter forwarded to setIntx, following the shared seed, wrap, call and unwrap order.
     */
    public void setInt(String colName, int theValue)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            this.tcRAV.setIntx(colName, theValue, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

    }

    /**
     * Long setter forwarded to setLongx. A failure in wrapContext still lets this call go ahead
     * with a null context.
     */
    public void setLong(String colName, long theValue)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            this.tcRAV.setLongx(colName, theValue, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

    }

    /**
     * Short setter forwarded to setShortx.
     */
    public void setShort(String colName, short theValue)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            this.tcRAV.setShortx(colName, theValue, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

    }

    /**
     * Forwards to deletex with only the context string and returns its boolean as is.
     */
    public boolean delete()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Here result is declared after the context is wrapped rather than before. The outcome is
        // the same, since only deletex assigns it.
        boolean result = false;

        try
        {
            result = this.tcRAV.deletex(context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Passes the column name and raw byte array to initializexp; this method neither reads nor
     * alters the array.
     */
    public void initialize(String colName, byte[] theData)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            // A null array, or one of length zero, goes through exactly as given; any rule about
            // them belongs to initializex.
            this.tcRAV.initializex(colName, theData, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

    }


    /**
     * String read via getStringx. The parameter is named columnName here but is used exactly like
     * colName elsewhere.
     */
    public String getString(String columnName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        // Null start value. The remote's result, which may itself be null, replaces it on success.
        String result = null;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.getStringx(columnName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Returns a java.sql.Date, as imported, not java.util.Date, taken directly from getDatex.
     */
    public Date getDate(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        Date d = null;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            d = this.tcRAV.getDatex(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return d;
    }

    /**
     * java.sql.Time read forwarded to getTimex, returned without copying or adjustment in this
     * method.
     */
    public Time getTime(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        Time t = null;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            t = this.tcRAV.getTimex(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return t;
    }

    /**
     * Time setter forwarded to setTimex. The value, null included, is passed unchecked.
     */
    public void setTime(String colName, Time theValue)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            this.tcRAV.setTimex(colName, theValue, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

    }

    /**
     * java.sql.Timestamp read forwarded to getTimestampx.
     */
    public Timestamp getTimestamp(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        Timestamp t = null;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            t = this.tcRAV.getTimestampx(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return t;
    }

    /**
     * java.sql.Date setter forwarded to setDatex, the counterpart of getDate above.
     */
    public void setDate(String colName, Date theValue)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            this.tcRAV.setDatex(colName, theValue, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

    }


    /**
     * Null test for a column, answered by isNullx. False is only a placeholder, never a default
     * result.
     */
    public boolean isNull(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        boolean result = false;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.isNullx(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * String setter forwarded to setStringx, with column name and value passed through as given.
     */
    public void setString(String colName, String theValue)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            this.tcRAV.setStringx(colName, theValue, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

    }

    /**
     * Takes a boolean flag rather than a value and forwards it with the column name to setNullx.
     */
    public void setNull(String colName, boolean theValue)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            this.tcRAV.setNullx(colName, theValue, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

    }

    /**
     * Returns the int from getDataTypex. The meaning of the codes is not defined in this class, so
     * callers must compare against the constants the remote side uses.
     */
    public int getDataType(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        int result = 0;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.getDataTypex(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Returns the array from getRejectionsx, which may be null or empty; this method does not
     * substitute an empty array.
     */
    public tcError[] getRejections()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        // The cast null only types the placeholder; it is replaced on success and unreachable on
        // failure.
        tcError result[] = (tcError[])null;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.getRejectionsx(context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Error array from getErrorsx, handled the same way as getRejections.
     */
    public tcError[] getErrors()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        tcError result[] = (tcError[])null;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.getErrorsx(context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Passes the table name to setTableNamex.
     */
    public void setTableName(String tName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            this.tcRAV.setTableNamex(tName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

    }

    /**
     * Reads the table name back through getTableNamex using only the context string.
     */
    public String getTableName()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        String result = null;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.getTableNamex(context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * The parameter is called tName but is forwarded to setKeyNamex as the key name.
     */
    public void setKeyName(String tName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            this.tcRAV.setKeyNamex(tName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

    }

    /**
     * Key name read back via getKeyNamex. A null from the remote is returned as null.
     */
    public String getKeyName()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        String result = null;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.getKeyNamex(context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Forwards to getCurrentBooleanx, a separate remote method from getBooleanx. This class draws
     * no link between the two results.
     */
    public boolean getCurrentBoolean(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        boolean result = false;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.getCurrentBooleanx(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Byte read through getCurrentBytex, kept apart from getByte's getBytex.
     */
    public byte getCurrentByte(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        byte result = 0;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.getCurrentBytex(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Byte-array read via getByteArrayx. The array reference returned by the remote is handed
     * straight back.
     */
    public byte[] getByteArray(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        byte result[] = (byte[])null;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.getByteArrayx(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Byte-array read via getCurrentByteArrayx, the getCurrent counterpart of getByteArray.
     */
    public byte[] getCurrentByteArray(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        byte result[] = (byte[])null;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.getCurrentByteArrayx(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Byte-array setter forwarded to setByteArrayx. The array is passed through without checks on
     * null or length.
     */
    public void setByteArray(String colName, byte theValue[])
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            this.tcRAV.setByteArrayx(colName, theValue, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

    }

    /**
     * java.sql.Date read through getCurrentDatex.
     */
    public Date getCurrentDate(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        Date result = null;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.getCurrentDatex(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Double read through getCurrentDoublex. The 0.0D placeholder cannot leak out because the
     * catch always rethrows.
     */
    public double getCurrentDouble(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        double result = 0.0D;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.getCurrentDoublex(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Float read through getCurrentFloatx.
     */
    public float getCurrentFloat(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        float result = 0.0F;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.getCurrentFloatx(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Int read through getCurrentIntx, with the shared seed, wrap, call and unwrap order.
     */
    public int getCurrentInt(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        int result = 0;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.getCurrentIntx(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Long read through getCurrentLongx.
     */
    public long getCurrentLong(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        long result = 0L;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.getCurrentLongx(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Short read through getCurrentShortx.
     */
    public short getCurrentShort(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        short result = 0;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.getCurrentShortx(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * String read through getCurrentStringx. A null result is returned as null.
     */
    public String getCurrentString(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        String result = null;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.getCurrentStringx(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Returns the string getSqlTextx produces for the column. This method does not build or
     * inspect that text.
     */
    public String getSqlText(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        String result = null;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.getSqlTextx(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Counterpart of getSqlText that forwards to getCurrentSqlTextx.
     */
    public String getCurrentSqlText(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        String result = null;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.getCurrentSqlTextx(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * java.sql.Time read through getCurrentTimex.
     */
    public Time getCurrentTime(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        Time result = null;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.getCurrentTimex(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * java.sql.Timestamp read through getCurrentTimestampx.
     */
    public Timestamp getCurrentTimestamp(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        Timestamp result = null;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.getCurrentTimestampx(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Null test forwarded to isCurrentlyNullx, kept separate from isNull and its isNullx.
     */
    public boolean isCurrentlyNull(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        boolean result = false;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.isCurrentlyNullx(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Asks the remote, via hasColumnx, whether the column name is known. No local caching of
     * column names happens here, so each call crosses to the remote.
     */
    public boolean hasColumn(String colName)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        boolean result = false;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.hasColumnx(colName, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * State query answered by isInsertingx, taking only the context string.
     */
    public boolean isInserting()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        boolean result = false;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.isInsertingx(context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * State query answered by isUpdatingx.
     */
    public boolean isUpdating()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        boolean result = false;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.isUpdatingx(context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * State query answered by isDeletingx.
     */
    public boolean isDeleting()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        boolean result = false;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.isDeletingx(context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Returns hasErrorx's flag. Callers wanting the details call getErrors separately, which is a
     * second remote round trip.
     */
    public boolean hasError()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        boolean result = false;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.hasErrorx(context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Hands a tcDataSetData to loadDataSetDatax together with the context string. The argument is
     * not checked for null here.
     */
    public void loadDataSetData(tcDataSetData dataSet)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            this.tcRAV.loadDataSetDatax(dataSet, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

    }

    /**
     * Returns the tcDataSetData built by extractDataSetDatax. A null from the remote passes
     * through unchanged.
     */
    public tcDataSetData extractDataSetData()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        tcDataSetData result = null;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.extractDataSetDatax(context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Forwards the source-system string to setSourceSystemx.
     */
    public void setSourceSystem(String theValue)
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            this.tcRAV.setSourceSystemx(theValue, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

    }

    /**
     * Reads the source-system string back through getSourceSystemx.
     */
    public String getSourceSystem()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String result = null;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.getSourceSystemx(context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Returns okayToInsertx's answer as is. This class makes no decision of its own.
     */
    public boolean okayToInsert()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        boolean result = false;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.okayToInsertx(context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Returns okayToUpdatex's answer.
     */
    public boolean okayToUpdate()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        boolean result = false;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.okayToUpdatex(context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Returns okayToDeletex's answer.
     */
    public boolean okayToDelete()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        boolean result = false;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.okayToDeletex(context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Returns the int from getSqlOperationx. The mapping of values to operations is not defined in
     * this class.
     */
    public int getSqlOperation()
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }

        int result = 0;
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            result = this.tcRAV.getSqlOperationx(context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

        return result;
    }

    /**
     * Passes the array of key names to setKeyNamesx. A null or empty array is forwarded as given.
     */
    public void setKeyNames(String theValue[])
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            this.tcRAV.setKeyNamesx(theValue, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

    }

    /**
     * Forwards the table-name array and byte array together to LinkDataObj_initializex. The name
     * is kept exactly as the remote interface spells it.
     */
    public void LinkDataObj_initialize(String tables[], byte theData[])
    {
        if(ContextManager.getContext() == null)
            try
            {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }
            catch(UnknownHostException unknownhostexception) { }
        String context = null;

        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            this.tcRAV.LinkDataObj_initializex(tables, theData, context);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            else throw e;
        }

    }

    /**
     * Injects the remote target. This must happen before any forwarding call when the no-argument
     * constructor was used. It also replaces a reference obtained by JNDI lookup or by readObject.
     */
    public void settcRAV(tcRAVExtended tcRAV) {
        this.tcRAV = tcRAV;
    }

    /**
     * Custom deserialization hook. The default read runs first to restore the non-transient
     * fields, then the transient remote reference is set, because default serialization leaves it
     * null.
     */
    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        // Fetches the remote from the Spring bean factory under tcRAVEJB instead of repeating the
        // JNDI lookup. Any exception getBean throws propagates out of readObject and aborts
        // reading this object.
        tcRAV = SpringBeanFactory.getBean("tcRAVEJB", tcRAVExtended.class);
    }
}
