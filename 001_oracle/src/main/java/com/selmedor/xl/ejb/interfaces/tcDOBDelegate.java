/*
 * Forwards each call of the tcDOB interface to a server-side tcDOBExtended object and sends the
 * caller's platform context with it. Every public method except settcDOB runs the same three
 * steps. First, if no context is present, it records the local host as the client IP address.
 * Next, it wraps the current context into a string. Last, it calls the matching x-suffixed method
 * on the held reference and passes that string as the final argument. An EJBException whose cause
 * is unchecked is unwrapped, so callers see the server's own exception. The reference is never
 * serialized; it comes from a JNDI lookup, from settcDOB, or from the Spring bean factory after
 * deserialization.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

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
 * The only field is transient, so a serialized instance carries no field data. readObject rebuilds
 * the reference on the side that reads it.
 */
public class tcDOBDelegate implements tcDOB, Serializable {
    /**
     * Every forwarded call goes to this reference. It is transient because it is a live server
     * reference, so serialization skips it and readObject fills it again. After the no-arg
     * constructor it stays null until settcDOB runs. Any forwarding method called in that state
     * fails with a NullPointerException when it dereferences this.tcDOB.
     */
    private transient tcDOBExtended tcDOB;

    /**
     * Leaves tcDOB null. A caller who uses this constructor must call settcDOB before any other
     * method, or the first forwarded call fails.
     */
    public tcDOBDelegate() throws NoSuchServiceException {
    }

    /**
     * Binds the delegate to an object found through the given JNDI template, so the instance is
     * usable as soon as construction returns without throwing.
     */
    public tcDOBDelegate (JndiTemplate tcOIMEnvironemntalProps) throws NoSuchServiceException  {
        try {
            // Spring's typed lookup resolves the name and also checks that the result is a
            // tcDOBExtended. A name that is not bound, or an object of another type, surfaces here
            // as a NamingException.
            tcDOB = tcOIMEnvironemntalProps.lookup("ejb.stateful.tcDOB#com.selmedor.xl.ejb.interfaces.tcDOBRemote", tcDOBExtended.class);        } catch (NamingException e) {
            // Turns the JNDI failure into the declared NoSuchServiceException and keeps the
            // NamingException as its cause. The constructor therefore never hands back a delegate
            // whose reference failed to resolve.
            throw new NoSuchServiceException(e);
        }
    }
    /**
     * Reads a column as a boolean through getBooleanx. The steps below repeat unchanged in every
     * forwarding method; only the remote call and its arguments differ. The notes on this method
     * therefore cover the shared flow.
     */
    public boolean getBoolean (String columnName) {
        // Only a call made with no context sets the client IP. When a context already exists, this
        // block is skipped and that context is left as it is.
        if ((ContextManager.getContext()) == null ){
        try {
            // InetAddress renders the local host as its host name, a slash and the literal
            // address. If the host cannot be resolved, the UnknownHostException is swallowed and
            // the call goes on with no address set.
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        // Starts as null, so a failed wrap below still leaves a defined value to pass to the
        // remote method.
        String wrappedContext = null;
        try {
            // Turns the current context into a string. That string travels with the remote call as
            // its last argument, because the x-suffixed methods take the context as a parameter.
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            // A failure to wrap is only printed to standard error. The call still goes ahead with
            // wrappedContext left null, so the remote method gets a null context and the caller
            // gets no error from this step.
            e.printStackTrace();
        }
        try{
            // The column name is forwarded unchanged, and the result is whatever getBooleanx
            // returns.
            return this.tcDOB.getBooleanx(columnName,wrappedContext);
        }catch(EJBException e){
             // An EJBException that wraps an unchecked exception is replaced by that cause. For
             // example, an EJBException wrapping an IllegalStateException reaches the caller as
             // the IllegalStateException itself. Callers can then catch the same types they would
             // expect from a local object.
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 // Any other EJBException is rethrown as it is, whether its cause is checked or
                 // absent. With no cause, getCause returns null and the instanceof test is false.
                 // Exceptions that are not EJBException are not caught here and pass straight
                 // through.
                 throw e;
             }
        }
    }


    /**
     * Reads a column as a byte through getBytex. Context handling, wrapping and exception
     * unwrapping are the same as in getBoolean.
     */
    public byte getByte (String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            // The primitive byte returned by the remote call is passed back as it is, with no
            // range check or conversion on this side.
            return this.tcDOB.getBytex(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Reads a column as a short through getShortx. The wrapped context is built again on every
     * call and never cached, so a context changed between two calls on the same delegate shows up
     * in the second call.
     */
    public short getShort (String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getShortx(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Reads a column as an int through getIntx. The column name is passed unchanged, including
     * null if the caller passes null, so any check on the name is up to the remote method.
     */
    public int getInt (String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            // Nothing is stored on this side, so reading the same column twice makes two separate
            // remote calls.
            return this.tcDOB.getIntx(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Reads a column as a long through getLongx. The method takes no lock and shares no state with
     * other calls except the tcDOB reference, so concurrent use depends on the remote object.
     */
    public long getLong (String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getLongx(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Reads a column as a float through getFloatx. An EJBException from the remote side is handled
     * as in getBoolean, so callers get either the unwrapped unchecked cause or the EJBException
     * itself.
     */
    public float getFloat (String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getFloatx(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Reads a column as a double through getDoublex. No conversion happens here; any conversion of
     * the stored value takes place inside the remote method.
     */
    public double getDouble (String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            // The primitive double result cannot be null, so this path cannot throw a
            // NullPointerException from unboxing.
            return this.tcDOB.getDoublex(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Calls savex with only the wrapped context and returns its boolean. The setters in this class
     * keep nothing locally, so any values meant to be saved must already have reached the remote
     * object through earlier forwarded calls.
     */
    public boolean save() {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            // The boolean result is passed back unchanged. A false result is not turned into an
            // exception here, so the caller has to check it.
            return this.tcDOB.savex(wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Writes a boolean column through setBooleanx, sending the name, the value and the wrapped
     * context in that order. Nothing is buffered in this class, so the remote object receives the
     * value during this call.
     */
    public void setBoolean (String columnName, boolean newValue) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            this.tcDOB.setBooleanx(columnName,newValue,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Writes a byte column through setBytex. Apart from the extra value argument, the flow matches
     * the getters, including the fallback to a null wrapped context when wrapping fails.
     */
    public void setByte (String columnName, byte newValue) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            // Returns nothing, so the caller learns of a failure only through an exception from
            // this call.
            this.tcDOB.setBytex(columnName,newValue,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Writes a double column through setDoublex. A RuntimeException that the remote setter raises
     * inside an EJBException reaches the caller as the RuntimeException itself.
     */
    public void setDouble (String columnName, double newValue) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            this.tcDOB.setDoublex(columnName,newValue,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Writes a float column through setFloatx. The value is handed on with no rounding or range
     * check in this class.
     */
    public void setFloat (String columnName, float newValue) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            this.tcDOB.setFloatx(columnName,newValue,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Writes an int column through setIntx. As with every setter here, each call is a separate
     * remote round trip, so setting several columns costs one call per column.
     */
    public void setInt (String columnName, int newValue) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            this.tcDOB.setIntx(columnName,newValue,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Writes a long column through setLongx, with the same null-context fallback and exception
     * unwrapping as every other forwarding method.
     */
    public void setLong (String columnName, long newValue) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            this.tcDOB.setLongx(columnName,newValue,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Writes a short column through setShortx. The short value is forwarded as given.
     */
    public void setShort (String columnName, short newValue) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            this.tcDOB.setShortx(columnName,newValue,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Calls deletex with only the wrapped context and returns its boolean. Like save, it takes no
     * column arguments, so what it acts on is set by earlier calls to the same remote object.
     */
    public boolean delete() {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            // A false result is returned as it is and is not turned into an exception here.
            return this.tcDOB.deletex(wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Sends a key column name and the key bytes to initializex. The byte array is handed on as
     * given, with no null or length check here, so an empty or null key reaches the remote method
     * unchanged.
     */
    public void initialize (String keyName, byte[] key) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            // initializex takes the two caller arguments followed by the wrapped context, the same
            // argument order the setters use.
            this.tcDOB.initializex(keyName,key,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Writes a Timestamp column through setTimestampx. A null Timestamp is forwarded as it is,
     * since nothing here checks the value.
     */
    public void setTimestamp (String columnName, Timestamp newValue) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            this.tcDOB.setTimestampx(columnName,newValue,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Reads a column as a String through getStringx. A null result is returned to the caller
     * unchanged.
     */
    public String getString (String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getStringx(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Reads a column as a java.sql.Date through getDatex. The Date object that comes back is
     * returned without copying.
     */
    public Date getDate (String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getDatex(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Reads a column as a java.sql.Time through getTimex, following the same context and exception
     * steps as the other getters.
     */
    public Time getTime (String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getTimex(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Writes a Time column through setTimex. As with the other setters, the value is not kept
     * here, so reading it back means another remote call.
     */
    public void setTime (String columnName, Time newValue) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            this.tcDOB.setTimex(columnName,newValue,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Reads a column as a Timestamp through getTimestampx and returns the result without checking
     * or copying it.
     */
    public Timestamp getTimestamp (String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getTimestampx(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Writes a java.sql.Date column through setDatex. The value, null included, is passed as
     * given.
     */
    public void setDate (String columnName, Date newValue) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            this.tcDOB.setDatex(columnName,newValue,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Returns the boolean from isNullx for the named column. The answer comes from the remote
     * object on every call and is never cached here.
     */
    public boolean isNull (String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.isNullx(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Writes a String column through setStringx. Neither the length nor null is checked on this
     * side.
     */
    public void setString (String columnName, String newValue) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            this.tcDOB.setStringx(columnName,newValue,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Sends the column name and the boolean flag to setNullx as they are; this class does not
     * interpret the flag.
     */
    public void setNull (String columnName, boolean newValue) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            this.tcDOB.setNullx(columnName,newValue,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Returns the int that getDataTypex gives for the column. The code is passed through unchanged
     * and is not mapped to any local type here.
     */
    public int getDataType (String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getDataTypex(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Returns the tcError array from getRejectionsx. This class neither copies nor checks the
     * array, so an empty or null result is whatever the remote method produced.
     */
    public tcError[] getRejections() {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getRejectionsx(wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Returns the tcError array from getErrorsx, with no copying or null check in this class.
     */
    public tcError[] getErrors() {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getErrorsx(wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Sends a table name to setTableNamex. This delegate does not remember the name, so
     * getTableName asks the remote object again.
     */
    public void setTableName (String tableName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            this.tcDOB.setTableNamex(tableName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Returns the table name from getTableNamex. The value comes from a fresh remote call each
     * time.
     */
    public String getTableName() {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getTableNamex(wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Sends a key name to setKeyNamex. No local copy is kept, so the remote object is the only
     * place the name lives.
     */
    public void setKeyName (String keyName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            this.tcDOB.setKeyNamex(keyName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Returns the key name from getKeyNamex, which may be null if the remote object returns null.
     */
    public String getKeyName() {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getKeyNamex(wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Reads a boolean through getCurrentBooleanx, a remote method separate from getBooleanx. The
     * two can return different results only through the remote object, because this class treats
     * them identically.
     */
    public boolean getCurrentBoolean(String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getCurrentBooleanx(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Reads a byte through getCurrentBytex, with the shared context and exception steps.
     */
    public byte getCurrentByte(String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getCurrentBytex(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Returns the byte array from getByteArrayx. The array is handed to the caller without a
     * defensive copy on this side.
     */
    public byte[] getByteArray(String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getByteArrayx(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Returns the byte array from getCurrentByteArrayx. Like getByteArray, it makes no copy and no
     * null check.
     */
    public byte[] getCurrentByteArray(String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getCurrentByteArrayx(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Writes a byte array column through setByteArrayx. The array reference is forwarded as given,
     * so a null or empty array reaches the remote method unchanged.
     */
    public void setByteArray(String columnName, byte[] newValue) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            this.tcDOB.setByteArrayx(columnName,newValue,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Reads a java.sql.Date through getCurrentDatex and returns it without copying.
     */
    public Date getCurrentDate(String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getCurrentDatex(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Reads a double through getCurrentDoublex. The primitive result needs no null handling here.
     */
    public double getCurrentDouble(String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getCurrentDoublex(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Reads a float through getCurrentFloatx, following the same steps as getFloat but calling a
     * different remote method.
     */
    public float getCurrentFloat(String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getCurrentFloatx(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Reads an int through getCurrentIntx. A RuntimeException inside an EJBException reaches the
     * caller unwrapped.
     */
    public int getCurrentInt(String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getCurrentIntx(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Reads a long through getCurrentLongx, with the shared context and exception handling.
     */
    public long getCurrentLong(String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getCurrentLongx(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Reads a short through getCurrentShortx, with nothing checked or converted locally.
     */
    public short getCurrentShort(String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getCurrentShortx(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Reads a String through getCurrentStringx and returns null unchanged if the remote method
     * gives null.
     */
    public String getCurrentString(String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getCurrentStringx(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Sends the given id to getSqlTextx and returns the String it produces. The id is not checked
     * here.
     */
    public String getSqlText(String sqlId) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getSqlTextx(sqlId,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Sends the given id to getCurrentSqlTextx, which is separate from getSqlTextx, and returns
     * its String unchanged.
     */
    public String getCurrentSqlText(String sqlId) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getCurrentSqlTextx(sqlId,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Reads a Time through getCurrentTimex, with the shared context and exception steps.
     */
    public Time getCurrentTime(String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getCurrentTimex(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Reads a Timestamp through getCurrentTimestampx and returns it without copying.
     */
    public Timestamp getCurrentTimestamp(String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getCurrentTimestampx(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Returns the boolean from isCurrentlyNullx for the named column, asked fresh on every call.
     */
    public boolean isCurrentlyNull(String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.isCurrentlyNullx(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Returns the boolean from hasColumnx for the name given. The name is not checked or
     * normalized here, so any case rules are up to the remote method.
     */
    public boolean hasColumn(String columnName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.hasColumnx(columnName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Returns the boolean from isInsertingx. It takes no argument except the wrapped context, so
     * the answer depends only on the remote object's state.
     */
    public boolean isInserting() {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.isInsertingx(wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Returns the boolean from isUpdatingx, taking only the wrapped context.
     */
    public boolean isUpdating() {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.isUpdatingx(wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Returns the boolean from isDeletingx, taking only the wrapped context.
     */
    public boolean isDeleting() {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.isDeletingx(wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Returns the boolean from hasErrorx. This method and getErrors each make their own remote
     * call, so they are not read from one shared snapshot.
     */
    public boolean hasError() {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.hasErrorx(wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Hands a tcDataSetData bean to loadDataSetDatax. The bean is forwarded as given, with no null
     * check on this side.
     */
    public void loadDataSetData(tcDataSetData dataSetDataBean) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            this.tcDOB.loadDataSetDatax(dataSetDataBean,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Returns the tcDataSetData produced by extractDataSetDatax, without checking or copying it
     * here.
     */
    public tcDataSetData extractDataSetData() {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.extractDataSetDatax(wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Sends a source system name to setSourceSystemx. The name is passed through and not stored
     * locally.
     */
    public void setSourceSystem(String sourceSystemName) {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            this.tcDOB.setSourceSystemx(sourceSystemName,wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Returns the source system name from getSourceSystemx, read fresh from the remote object on
     * each call.
     */
    public String getSourceSystem() {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getSourceSystemx(wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Returns the boolean from okayToInsertx. A false result is passed back as it is, not raised
     * as an exception.
     */
    public boolean okayToInsert() {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.okayToInsertx(wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Returns the boolean from okayToUpdatex, forwarding only the wrapped context.
     */
    public boolean okayToUpdate() {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.okayToUpdatex(wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Returns the boolean from okayToDeletex, forwarding only the wrapped context.
     */
    public boolean okayToDelete() {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.okayToDeletex(wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }


    /**
     * Returns the int from getSqlOperationx unchanged. No mapping of the value takes place in this
     * class.
     */
    public int getSqlOperation() {
        if ((ContextManager.getContext()) == null ){
        try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
            //do nothing
        }
    }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try{
            return this.tcDOB.getSqlOperationx(wrappedContext);
        }catch(EJBException e){
             if( e.getCause() instanceof RuntimeException){
                 throw (RuntimeException)e.getCause();
             }else{
                 throw e;
             }
        }
    }
    /**
     * Replaces the reference that every forwarding method uses. It must be called after the no-arg
     * constructor. The argument is not checked, so passing null makes later calls fail on
     * dereference.
     */
    public void settcDOB(tcDOBExtended tcDOB) {
            this.tcDOB = tcDOB;
    }
    /**
     * Custom deserialization hook that Java serialization calls while reading an instance. It is
     * needed because the transient reference would otherwise stay null on the receiving side.
     */
    private void readObject(java.io.ObjectInputStream in)
            throws java.io.IOException, ClassNotFoundException {
        // Reads the non-transient state first, as the serialization protocol expects; there is
        // none here except the default stream data.
        in.defaultReadObject();
        // Fetches the reference by bean name from the Spring factory. A deserialized delegate
        // therefore points at the bean registered as tcDOBEJB, not at the object the sender held.
        tcDOB = SpringBeanFactory.getBean("tcDOBEJB",
                tcDOBExtended.class);
    }
}
