/*
 * Client-side proxy that implements tcRUL by forwarding every call to a tcRULExtended reference.
 * That reference comes from one of three places: a JNDI lookup in the constructor, injection
 * through settcRUL, or the Spring bean factory after deserialization. Each interface method runs
 * the same sequence. When the calling thread has no platform context, it records the local host as
 * the client IP address. It then wraps the current context into a string and calls the matching
 * x-suffixed method on the reference, with that string as the last argument. An EJBException whose
 * cause is a RuntimeException is replaced by that cause; any other EJBException propagates
 * unchanged.
 */
package com.selmedor.xl.ejb.interfaces;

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
 * Serializable so the delegate itself can be passed around or stored; the reference it forwards to
 * is not written out but re-obtained in readObject.
 */
public class tcRULDelegate implements tcRUL, Serializable
{
    /**
     * The only state in the class, marked transient so serialization skips it. Inside this class
     * the bare name tcRUL in expressions means this field, not the interface of the same name.
     * Every forwarding method reads it without a null check, so it must be set before any of them
     * runs.
     */
    private transient tcRULExtended tcRUL;

    /**
     * Leaves the reference null, so settcRUL has to be called before any forwarding method.
     * Callers still have to handle the declared NoSuchServiceException even though this body
     * throws nothing.
     */
    public tcRULDelegate() throws NoSuchServiceException {}
    /**
     * Binds the delegate to whatever JNDI returns under a fixed name. A delegate built this way is
     * ready to forward at once.
     */
    public tcRULDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            // The two-argument JndiTemplate.lookup also checks the bound object against
            // tcRULExtended. A type mismatch surfaces as a NamingException subclass, so it lands
            // in the same catch as a missing binding.
            tcRUL = jndiTemplate.lookup("ejb.stateful.tcRUL#com.selmedor.xl.ejb.interfaces.tcRULRemote",
                                                tcRULExtended.class);
        } catch (NamingException ne){
            // Lookup failures of any NamingException kind leave the constructor as
            // NoSuchServiceException with the original as its cause, so no half-built delegate is
            // returned.
            throw new NoSuchServiceException(ne);
        }
    }

    /**
     * Returns the boolean produced by getBooleanx for p0. Its body is the template every other
     * forwarding method in this class repeats, differing only in the remote method called and the
     * arguments passed.
     */
    public boolean getBoolean(java.lang.String p0) {
        // An IP address is recorded only when the thread has no platform context yet. A thread
        // that already carries one keeps what it holds, and this step is skipped.
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        // Starts as null so that, if wrapping fails below, the remote call still runs and simply
        // receives null as its context argument.
        String wrappedContext = null;
        try
        {
            // Wrapping happens after the IP step, so it runs against the context as that step left
            // it.
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            // A wrapping failure is only printed to standard error and never rethrown. The
            // forwarding call below is attempted regardless.
            e.printStackTrace();
        }
        try
        {
            // The wrapped context is always the final argument of the x-suffixed call, and the
            // remote result is returned with no conversion.
            return  tcRUL.getBooleanx(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            // Unwraps runtime causes. For example, an EJBException carrying an
            // IllegalStateException as its cause is rethrown as that IllegalStateException, so
            // callers can catch the specific type.
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            // When the cause is null, a checked exception or an Error, none of which is a
            // RuntimeException, the original EJBException is rethrown as it came.
            throw e;
        }
    }
    /**
     * Passes p0 to getBytex and hands back its byte as is. Because the return type is primitive,
     * no null result can reach the caller from here.
     */
    public byte getByte(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getBytex(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Hands p0 to getShortx and returns its short unchanged. No narrowing or range check happens
     * in this class.
     */
    public short getShort(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getShortx(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns the int that getIntx yields for p0, with no conversion or default value supplied by
     * the delegate.
     */
    public int getInt(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getIntx(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Forwards p0 to getLongx and returns the long it produces without alteration.
     */
    public long getLong(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getLongx(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Calls getFloatx with p0 and the wrapped context, returning its float directly.
     */
    public float getFloat(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getFloatx(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns getDoublex's double for p0. Like the other numeric getters, it adds nothing beyond
     * context setup and exception unwrapping.
     */
    public double getDouble(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getDoublex(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Sends only the wrapped context to savex and returns the boolean it gives back. The caller
     * supplies no argument, so what gets saved is decided entirely by the reference's own state.
     */
    public boolean save() {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.savex(wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Sends p0 and the boolean p1 to setBooleanx. Being void, it reports failure only by throwing.
     */
    public void setBoolean(java.lang.String p0, boolean p1) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            // Nothing is returned, so a successful remote call simply falls out of the try block.
            // Only an exception tells the caller anything went wrong.
            tcRUL.setBooleanx(p0,p1,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Forwards p0 with the byte p1 to setBytex, with the wrapped context appended as the third
     * argument.
     */
    public void setByte(java.lang.String p0, byte p1) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRUL.setBytex(p0,p1,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Passes p0 and the double p1 to setDoublex unchanged.
     */
    public void setDouble(java.lang.String p0, double p1) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRUL.setDoublex(p0,p1,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Hands p0 and the float p1 to setFloatx. The float is sent as given, with no widening to
     * double here.
     */
    public void setFloat(java.lang.String p0, float p1) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRUL.setFloatx(p0,p1,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Forwards p0 and the int p1 to setIntx, with the wrapped context last.
     */
    public void setInt(java.lang.String p0, int p1) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRUL.setIntx(p0,p1,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Sends p0 and the long p1 through setLongx with no local validation.
     */
    public void setLong(java.lang.String p0, long p1) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRUL.setLongx(p0,p1,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Passes p0 and the short p1 to setShortx. Nothing is checked locally, so any rejection of the
     * value can only come back from the reference as an exception.
     */
    public void setShort(java.lang.String p0, short p1) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRUL.setShortx(p0,p1,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns the boolean that deletex gives when called with the wrapped context alone. Like
     * save, it carries no argument from the caller.
     */
    public boolean delete() {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.deletex(wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Forwards p0 and the byte array p1 to initializex. The array reference is passed on with no
     * null check or copy made in this method.
     */
    public void initialize(java.lang.String p0, byte[] p1) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRUL.initializex(p0,p1,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Sends p0 and the Timestamp p1 to setTimestampx. A null p1 is forwarded as null, since
     * nothing here tests it.
     */
    public void setTimestamp(java.lang.String p0, java.sql.Timestamp p1) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRUL.setTimestampx(p0,p1,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns getStringx's String for p0, null included, with no trimming or default applied.
     */
    public java.lang.String getString(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getStringx(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns the java.sql.Date that getDatex yields for p0, passing null through if that is what
     * comes back.
     */
    public java.sql.Date getDate(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getDatex(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns getTimex's java.sql.Time for p0 exactly as received.
     */
    public java.sql.Time getTime(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getTimex(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Forwards p0 with the Time p1 to setTimex, with no check on either value.
     */
    public void setTime(java.lang.String p0, java.sql.Time p1) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRUL.setTimex(p0,p1,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Hands back the Timestamp from getTimestampx for p0 without conversion to any other date
     * type.
     */
    public java.sql.Timestamp getTimestamp(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getTimestampx(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Passes p0 and the Date p1 to setDatex. The signature requires java.sql.Date, so a
     * java.util.Date must be converted by the caller first.
     */
    public void setDate(java.lang.String p0, java.sql.Date p1) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRUL.setDatex(p0,p1,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns isNullx's answer for p0. This is a separate remote method from isCurrentlyNullx,
     * which isCurrentlyNull uses.
     */
    public boolean isNull(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.isNullx(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Sends p0 and the String p1 to setStringx. A null p1 is passed on as is rather than routed to
     * setNull.
     */
    public void setString(java.lang.String p0, java.lang.String p1) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRUL.setStringx(p0,p1,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Forwards p0 and the boolean flag p1 to setNullx. The flag is sent unchanged, and its meaning
     * is decided only on the reference's side.
     */
    public void setNull(java.lang.String p0, boolean p1) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRUL.setNullx(p0,p1,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns the int code from getDataTypex for p0. This class defines no constants for the code
     * and does not map it.
     */
    public int getDataType(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getDataTypex(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns the tcError array from getRejectionsx as received. An empty array or null therefore
     * reaches the caller untouched.
     */
    public com.selmedor.xl.orb.dataaccess.tcError[] getRejections() {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            // Unlike its neighbours, this return has no extra space, but it forwards the same way:
            // wrapped context only, result passed straight back.
            return tcRUL.getRejectionsx(wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns getErrorsx's tcError array unchanged. It is a separate remote call from
     * getRejections, not a filter over the same result.
     */
    public com.selmedor.xl.orb.dataaccess.tcError[] getErrors() {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return tcRUL.getErrorsx(wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Sends the string p0 to setTableNamex. The delegate keeps no local copy, so getTableName
     * always has to ask the reference.
     */
    public void setTableName(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRUL.setTableNamex(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Fetches the table name through getTableNamex on every call; no value is cached in the
     * delegate.
     */
    public java.lang.String getTableName() {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getTableNamex(wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Forwards p0 to setKeyNamex. As with setTableName, nothing is stored in the delegate itself.
     */
    public void setKeyName(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRUL.setKeyNamex(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns getKeyNamex's string, read through the reference on each call.
     */
    public java.lang.String getKeyName() {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getKeyNamex(wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns getCurrentBooleanx's boolean for p0. Each getCurrent method calls its own remote
     * method, distinct from the plain getter of the same type, such as getBoolean.
     */
    public boolean getCurrentBoolean(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getCurrentBooleanx(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns the byte from getCurrentBytex for p0 unchanged.
     */
    public byte getCurrentByte(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getCurrentBytex(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns the byte array from getByteArrayx for p0 as received, whether it is null or empty.
     */
    public byte[] getByteArray(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getByteArrayx(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns getCurrentByteArrayx's array for p0; the caller receives that reference directly
     * from the forwarding call.
     */
    public byte[] getCurrentByteArray(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getCurrentByteArrayx(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Sends p0 and the byte array p1 to setByteArrayx, with no length or null check in the
     * delegate.
     */
    public void setByteArray(java.lang.String p0, byte[] p1) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRUL.setByteArrayx(p0,p1,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns the java.sql.Date from getCurrentDatex for p0 unchanged.
     */
    public java.sql.Date getCurrentDate(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getCurrentDatex(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns getCurrentDoublex's double for p0 without conversion.
     */
    public double getCurrentDouble(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getCurrentDoublex(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns the float from getCurrentFloatx for p0 as is.
     */
    public float getCurrentFloat(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getCurrentFloatx(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns getCurrentIntx's int for p0 with no default value.
     */
    public int getCurrentInt(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getCurrentIntx(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns the long given by getCurrentLongx for p0.
     */
    public long getCurrentLong(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getCurrentLongx(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns getCurrentShortx's short for p0 with no range handling.
     */
    public short getCurrentShort(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getCurrentShortx(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns the String from getCurrentStringx for p0, passing null through.
     */
    public java.lang.String getCurrentString(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getCurrentStringx(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns the String from getSqlTextx for p0. The delegate neither builds nor inspects that
     * text.
     */
    public java.lang.String getSqlText(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getSqlTextx(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns getCurrentSqlTextx's String for p0. This is its own remote call, separate from
     * getSqlText.
     */
    public java.lang.String getCurrentSqlText(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getCurrentSqlTextx(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns the java.sql.Time from getCurrentTimex for p0 unchanged.
     */
    public java.sql.Time getCurrentTime(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getCurrentTimex(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns getCurrentTimestampx's Timestamp for p0 as received.
     */
    public java.sql.Timestamp getCurrentTimestamp(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getCurrentTimestampx(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns the boolean from isCurrentlyNullx for p0; there is no fallback to isNull.
     */
    public boolean isCurrentlyNull(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.isCurrentlyNullx(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns hasColumnx's boolean for p0. Nothing is cached, so every call goes through the
     * reference again.
     */
    public boolean hasColumn(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.hasColumnx(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns isInsertingx's boolean, from a call that receives only the wrapped context.
     */
    public boolean isInserting() {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.isInsertingx(wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns the boolean from isUpdatingx, called with only the wrapped context.
     */
    public boolean isUpdating() {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.isUpdatingx(wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns isDeletingx's boolean. isInserting, isUpdating and isDeleting are three independent
     * forwarding calls, and this class makes no attempt to read them together.
     */
    public boolean isDeleting() {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.isDeletingx(wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns the boolean from hasErrorx. Retrieving the error details themselves takes a separate
     * call to getErrors.
     */
    public boolean hasError() {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.hasErrorx(wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Forwards the tcDataSetData p0 to loadDataSetDatax, passing the object as given without
     * checking it.
     */
    public void loadDataSetData(com.selmedor.xl.orb.dataaccess.tcDataSetData p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRUL.loadDataSetDatax(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns the tcDataSetData from extractDataSetDatax. No local state links this result to an
     * earlier loadDataSetData call.
     */
    public com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetData() {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.extractDataSetDatax(wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Sends p0 to setSourceSystemx; no copy of the value is held in the delegate.
     */
    public void setSourceSystem(java.lang.String p0) {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tcRUL.setSourceSystemx(p0,wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns getSourceSystemx's string, fetched anew on each call.
     */
    public java.lang.String getSourceSystem() {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getSourceSystemx(wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }   
    /**
     * Returns okayToInsertx's boolean, from a call that receives only the wrapped context.
     */
    public boolean okayToInsert() {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.okayToInsertx(wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns the boolean from okayToUpdatex. Like okayToInsert, it takes nothing from the caller.
     */
    public boolean okayToUpdate() {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.okayToUpdatex(wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns okayToDeletex's boolean. None of the three okayTo methods checks anything locally
     * before forwarding.
     */
    public boolean okayToDelete() {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.okayToDeletex(wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }
    /**
     * Returns getSqlOperationx's int; the delegate attaches no meaning to its values.
     */
    public int getSqlOperation() {
        if (ContextManager.getContext() == null){
            try{
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            }catch (UnknownHostException e){}
        }

        String wrappedContext = null;
        try
        {
            wrappedContext = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            return  tcRUL.getSqlOperationx(wrappedContext);
        }
        catch (EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
    }

    /**
     * Replaces the reference that every forwarding method uses, and is the only way to make a
     * delegate built with the no-argument constructor usable. Calls that start after this
     * assignment go to the new reference.
     */
    public void settcRUL(tcRULExtended tcRUL) {
        this.tcRUL = tcRUL;
    }
    /**
     * Java serialization invokes this private method reflectively, which is why it needs the
     * warning suppression despite having no callers in code.
     */
    @SuppressWarnings("UnusedDeclaration")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Restores the non-transient state, of which this class declares none. Calling it first is
        // still the standard first step for a custom readObject.
        in.defaultReadObject();
        // The transient field is null after deserialization, so it is rebound here from the Spring
        // bean named "tcRULEJB" rather than through the JNDI name the constructor uses. The
        // delegate therefore forwards to whatever the bean factory returns, not to the reference
        // it held before serialization.
        tcRUL = SpringBeanFactory.getBean("tcRULEJB", tcRULExtended.class);
    }
}
