/*
 * Forwards every tcQUE operation to a remote stateful bean held as a tcQUEExtended reference,
 * calling the matching method whose name ends in x and passing the caller's platform context,
 * turned into a String, as the last argument. Every public data method follows one sequence: make
 * sure a context exists, wrap it into a String, call the bean, and unwrap an EJBException whose
 * cause is a RuntimeException so callers see the underlying exception. The bean reference comes
 * from a JNDI lookup in one constructor, from settcQUE after the no-argument constructor, or from
 * a Spring bean after deserialization. The field holding it is transient, so it has to be set by
 * one of these three routes before any data method is called.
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
 * Implements tcQUE by delegation only: no method here stores or checks data itself, so every
 * result and every rule on names and values belongs to the bean behind tcQUE. Being Serializable
 * while its only field is transient means a serialized delegate carries no state of its own, and
 * readObject has to re-establish the bean reference.
 */
public class tcQUEDelegate implements tcQUE, Serializable
{
    /**
     * The single bean reference that every data method calls through. It is transient, so Java
     * serialization never writes it, and it is null until a constructor, settcQUE or readObject
     * assigns it.
     */
    private transient tcQUEExtended tcQUE;
    
    /**
     * Leaves tcQUE null. settcQUE must be called before any data method; otherwise each method
     * still does its context work and then fails with a NullPointerException at the forwarding
     * call.
     */
    public tcQUEDelegate() throws NoSuchServiceException{
    }
    /**
     * Resolves the bean once at construction through the given JndiTemplate, so every later call
     * on this delegate reaches that same looked-up reference until settcQUE replaces it.
     */
    public tcQUEDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
	    try {
	      // The typed lookup in Spring's JndiTemplate passes the name unchanged to JNDI and checks
	      // that the bound object is a tcQUEExtended, throwing a NamingException subclass if it is
	      // of another type. That way a wrong binding fails here rather than at the first data
	      // call.
	      tcQUE = jndiTemplate.lookup("ejb.stateful.tcQUE#com.selmedor.xl.ejb.interfaces.tcQUERemote", tcQUEExtended.class);
	    } catch (NamingException ne) {
	      // A missing name and a type mismatch both become NoSuchServiceException with the
	      // NamingException kept as its cause. The constructor therefore fails and never leaves a
	      // half-built delegate with a null reference.
	      throw new NoSuchServiceException(ne);
	    }
	  }
    /**
     * Reads a boolean by name through getBooleanx. The steps below are repeated in every data
     * method of this class, so a change to context handling or exception unwrapping has to be made
     * in all of them to stay consistent.
     */
    public boolean getBoolean(String name){
         // The client address is set only when ContextManager reports no context for this call. A
         // context the caller already set up is used as it is and not overwritten.
         if(ContextManager.getContext()==null) { 
               try { 
                   // InetAddress.toString gives the host name and the literal address joined by a
                   // slash, in the form hostname/address, and that whole string is what is stored.
                   // If the local host cannot be resolved, the exception is dropped and no address
                   // is set.
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            // ctx starts as null. If wrapping fails below, the remote call still runs and gets
            // null as its context argument.
            String ctx = null; 
            try { 
                // wrapContext turns the current context into a String, which is the form the
                // remote x-methods take as their last parameter.
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                // Any exception from wrapping is printed to standard error and not rethrown, so
                // the method goes on with ctx still null.
                e.printStackTrace(); 
            } 
         try { 
            // The name is passed on unchanged. What a missing or null name gives back is decided
            // by the bean, and a primitive return means this method itself never returns null.
            return tcQUE.getBooleanx(name, ctx); 
         } 
         catch (EJBException ex) {  
            // Unwraps container-wrapped failures: a RuntimeException cause is thrown directly, so
            // a caller catching that exception type sees it as if the call were local. A null
            // cause fails the instanceof test and takes the else branch.
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                // When the cause is a checked exception or is missing, the EJBException itself
                // propagates. Since the method declares no checked exceptions, callers only ever
                // see unchecked ones from here.
                throw ex; 
            } 
        }  
        }

    /**
     * Returns the byte that getBytex gives for the name. Any narrowing or range checking to fit a
     * byte happens on the bean side, since this method passes the value straight back.
     */
    public byte getByte(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getBytex(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Forwards to getShortx, with the same context preparation and EJBException unwrapping as
     * getBoolean, and returns the short unchanged.
     */
    public short getShort(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getShortx(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Returns the int from getIntx. The context is wrapped afresh on every call, so reading five
     * fields in a row makes five wrapContext calls and five remote calls.
     */
    public int getInt(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getIntx(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Forwards the name to getLongx and returns its long result. A failure in context wrapping
     * does not stop the read, which then runs with a null ctx.
     */
    public long getLong(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getLongx(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Reads a float through getFloatx. Runtime exceptions raised by the bean reach the caller
     * unwrapped, so callers do not need to catch EJBException for them.
     */
    public float getFloat(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getFloatx(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Delegates to getDoublex. The local-host lookup at the top runs only while no platform
     * context exists, so repeated calls inside an established context skip it.
     */
    public double getDouble(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getDoublex(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Asks the bean to save through savex and returns its boolean outcome unchanged. Values given
     * through the setters are held by the bean reference, not by this delegate, so a save only
     * sees what earlier calls sent to that same reference.
     */
    public boolean save(){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            // savex takes only the context string. Whatever rows or fields it writes come from
            // state built up by earlier calls on this tcQUE reference.
            return tcQUE.savex(ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Sends a boolean for the named field to setBooleanx. Nothing is checked locally, so an
     * unknown name or a rejected value shows up only as an exception from the bean or in its error
     * lists.
     */
    public void setBoolean(String name, boolean value){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
             // No return value comes back, so a caller that needs to know whether the value was
             // accepted has to ask through methods such as hasError or getErrors.
             tcQUE.setBooleanx(name, value, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Passes the byte and name to setBytex inside the same context wrapping, with no conversion on
     * this side.
     */
    public void setByte(String name, byte value){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
             tcQUE.setBytex(name, value, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Forwards a double to setDoublex. Special values such as NaN or infinities go on as given,
     * since this method does no filtering.
     */
    public void setDouble(String name, double value){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
             tcQUE.setDoublex(name, value, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Hands the float to setFloatx and returns nothing. Exceptions follow the same unwrapping as
     * the getters.
     */
    public void setFloat(String name, float value){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
             tcQUE.setFloatx(name, value, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Writes an int through setIntx. Setting three fields and then calling save makes four remote
     * calls and four context wraps, one for each method called.
     */
    public void setInt(String name, int value){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
             tcQUE.setIntx(name, value, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Forwards the long value to setLongx unchanged, under the context prepared at the top of the
     * method.
     */
    public void setLong(String name, long value){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
             tcQUE.setLongx(name, value, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Sends the short to setShortx. A caller passing an int must narrow it before calling, because
     * the parameter type is short.
     */
    public void setShort(String name, short value){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
             tcQUE.setShortx(name, value, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Requests deletion through deletex and returns the bean's boolean. Which record is affected
     * depends on state the bean holds from earlier calls, since only the context string is sent.
     */
    public boolean delete(){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            // The boolean from deletex is passed back as received. The bean decides what true and
            // false mean, and this method adds no interpretation.
            return tcQUE.deletex(ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Passes a phrase and a byte array to initializex in one call. The array reference is handed
     * on as given and never read or checked here, so null or empty arrays reach the bean
     * unchanged.
     */
    public void initialize(String phrase, byte[] values){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
             // initializex gets the arguments in their original order with ctx appended last,
             // matching the pattern of every other x-method used in this class.
             tcQUE.initializex(phrase, values, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Sends a Timestamp to setTimestampx. A null value is forwarded as null, because no check runs
     * before the call.
     */
    public void setTimestamp(String name, Timestamp value){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
             tcQUE.setTimestampx(name, value, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Returns the String from getStringx, which may be null if the bean returns null, since the
     * result is not replaced or defaulted.
     */
    public String getString(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getStringx(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Reads a java.sql.Date through getDatex and hands it back as is. The date type is the SQL one
     * imported at the top, not java.util.Date.
     */
    public Date getDate(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getDatex(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Forwards to getTimex and returns its java.sql.Time result without copying or converting it.
     */
    public Time getTime(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getTimex(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Writes a java.sql.Time by passing it to setTimex along with the wrapped context.
     */
    public void setTime(String name, Time value){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
             tcQUE.setTimex(name, value, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Returns the Timestamp from getTimestampx. The context handling and exception unwrapping are
     * the same as for every other getter here.
     */
    public Timestamp getTimestamp(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getTimestampx(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Forwards a java.sql.Date to setDatex. Callers holding a java.util.Date have to convert it
     * first, since the parameter type is the SQL class.
     */
    public void setDate(String name, Date value){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
             tcQUE.setDatex(name, value, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Asks isNullx whether the named value is null on the bean side. The answer comes from the
     * bean, not from looking at any value held here.
     */
    public boolean isNull(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.isNullx(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Sends a String value to setStringx. An empty string and null are both forwarded exactly as
     * given, so any difference in how they are treated lies in the bean.
     */
    public void setString(String name, String value){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
             tcQUE.setStringx(name, value, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Passes the name and boolean flag to setNullx. What false does compared with true is decided
     * remotely, as this method only forwards the flag.
     */
    public void setNull(String name, boolean flag){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
             tcQUE.setNullx(name, flag, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Returns the int type code that getDataTypex reports for a name. The code is passed through
     * without being mapped, so callers compare it against whatever constants the bean uses.
     */
    public int getDataType(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getDataTypex(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Fetches the rejection list from getRejectionsx. The array is returned as received, so it may
     * be empty or null depending on the bean.
     */
    public tcError[] getRejections(){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            // Only the context string is sent; which rejections are returned depends on operations
            // the same bean reference has already run.
            return tcQUE.getRejectionsx(ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Returns the tcError array from getErrorsx. It is a separate remote method from
     * getRejectionsx, so the two lists are obtained by separate calls and this method does not
     * merge them.
     */
    public tcError[] getErrors(){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getErrorsx(ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Sets the table name on the bean through setTableNamex. Because this delegate keeps nothing
     * locally, getTableName afterwards reads the name back from the bean rather than from a local
     * field.
     */
    public void setTableName(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
             tcQUE.setTableNamex(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Reads the table name back through getTableNamex, running the full context preparation even
     * though it takes no argument.
     */
    public String getTableName(){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getTableNamex(ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Forwards the key name to setKeyNamex, the remote counterpart that getKeyName reads from.
     */
    public void setKeyName(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
             tcQUE.setKeyNamex(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Returns the key name reported by getKeyNamex, or whatever the bean returns if none was set,
     * null included.
     */
    public String getKeyName(){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getKeyNamex(ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Reads a boolean through getCurrentBooleanx, a remote method separate from getBooleanx. The
     * two accessors are not interchangeable here, since each name maps to its own call.
     */
    public boolean getCurrentBoolean(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getCurrentBooleanx(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Returns the byte from getCurrentBytex, the Current counterpart of getByte, with the same
     * wrapping and unwrapping.
     */
    public byte getCurrentByte(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getCurrentBytex(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Returns the byte array that getByteArrayx yields for the name. The array is handed back
     * directly, so any change a caller makes is made to the object the remote call returned.
     */
    public byte[] getByteArray(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            // A null or empty array from the bean reaches the caller unchanged, because no length
            // check or defaulting happens here.
            return tcQUE.getByteArrayx(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Reads the Current byte array through getCurrentByteArrayx and returns it without copying.
     */
    public byte[] getCurrentByteArray(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getCurrentByteArrayx(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Passes a byte array to setByteArrayx. The reference goes on as given, so the caller's array
     * is not cloned before the call.
     */
    public void setByteArray(String name, byte[] value){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
             tcQUE.setByteArrayx(name, value, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Returns the java.sql.Date from getCurrentDatex, following the same pattern as getDate but
     * through the Current remote method.
     */
    public Date getCurrentDate(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getCurrentDatex(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Forwards to getCurrentDoublex and returns the primitive double, so a missing value cannot
     * appear as null here.
     */
    public double getCurrentDouble(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getCurrentDoublex(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Reads a float through getCurrentFloatx. If the bean throws a runtime exception, that
     * exception rather than an EJBException reaches the caller.
     */
    public float getCurrentFloat(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getCurrentFloatx(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Returns the int that getCurrentIntx gives for the name, after the usual context setup.
     */
    public int getCurrentInt(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getCurrentIntx(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Delegates to getCurrentLongx and returns its long as is.
     */
    public long getCurrentLong(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getCurrentLongx(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Returns the short from getCurrentShortx, with the Current variant kept separate from
     * getShort like the other pairs.
     */
    public short getCurrentShort(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getCurrentShortx(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Reads a String through getCurrentStringx. A null result is passed on as null.
     */
    public String getCurrentString(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getCurrentStringx(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Returns the String that getSqlTextx produces for the name. The text is built entirely on the
     * bean side and passed back untouched.
     */
    public String getSqlText(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            // Note the name argument: the SQL text is requested per name, not for the whole
            // record, and this method adds no quoting or escaping of its own.
            return tcQUE.getSqlTextx(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Returns the Current form of the SQL text from getCurrentSqlTextx, the counterpart of
     * getSqlText.
     */
    public String getCurrentSqlText(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getCurrentSqlTextx(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Forwards to getCurrentTimex and hands back the java.sql.Time it returns.
     */
    public Time getCurrentTime(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getCurrentTimex(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Returns the Timestamp from getCurrentTimestampx, with the same context handling as every
     * sibling accessor.
     */
    public Timestamp getCurrentTimestamp(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getCurrentTimestampx(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Asks isCurrentlyNullx about the named value, the Current counterpart of isNull, and returns
     * the bean's answer.
     */
    public boolean isCurrentlyNull(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.isCurrentlyNullx(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Checks through hasColumnx whether the bean knows the name. Calling this before a getter lets
     * a caller avoid relying on how the bean handles unknown names.
     */
    public boolean hasColumn(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            // The result comes entirely from the bean; nothing here caches column names between
            // calls, so each check is a new remote call.
            return tcQUE.hasColumnx(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Reports through isInsertingx whether the bean is in an inserting state. Three calls to
     * isInserting, isUpdating and isDeleting make three separate remote calls.
     */
    public boolean isInserting(){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.isInsertingx(ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Returns isUpdatingx's answer for the bean reference this delegate holds, after the usual
     * context preparation.
     */
    public boolean isUpdating(){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.isUpdatingx(ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Forwards to isDeletingx and returns its boolean, taking only the context string.
     */
    public boolean isDeleting(){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.isDeletingx(ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Returns hasErrorx's flag. It gives no details; getErrors is the separate call that returns
     * the tcError entries.
     */
    public boolean hasError(){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.hasErrorx(ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Sends a whole tcDataSetData to loadDataSetDatax in one remote call, instead of setting each
     * field through a separate setter call.
     */
    public void loadDataSetData(tcDataSetData tcdatasetdata){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
             // The object is handed over as given; a null argument is not rejected here, and the
             // bean's response to it reaches the caller only as an exception.
             tcQUE.loadDataSetDatax(tcdatasetdata, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Returns the tcDataSetData produced by extractDataSetDatax, the reverse of loadDataSetData,
     * which also takes one remote call.
     */
    public tcDataSetData extractDataSetData(){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            // The returned object is passed back directly, so the caller gets whatever instance
            // the remote call produced, null included.
            return tcQUE.extractDataSetDatax(ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Sets the source system name on the bean through setSourceSystemx; getSourceSystem reads it
     * back from there.
     */
    public void setSourceSystem(String name){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
             tcQUE.setSourceSystemx(name, ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Returns the source system string from getSourceSystemx, or null if the bean returns null.
     */
    public String getSourceSystem(){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getSourceSystemx(ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Asks okayToInsertx whether an insert may go ahead and returns the boolean unchanged; this
     * delegate applies no check of its own.
     */
    public boolean okayToInsert(){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.okayToInsertx(ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Returns okayToUpdatex's verdict, following the same pattern as okayToInsert with only the
     * context sent.
     */
    public boolean okayToUpdate(){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.okayToUpdatex(ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Forwards to okayToDeletex and returns its answer. Calling this before delete gives the
     * caller the bean's answer first without starting the delete.
     */
    public boolean okayToDelete(){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.okayToDeletex(ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Returns the int operation code that getSqlOperationx reports. The value is not mapped here,
     * so its meaning is set by the bean's own constants.
     */
    public int getSqlOperation(){
         if(ContextManager.getContext()==null) { 
               try { 
                   ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); 
               } catch(UnknownHostException e) {} 
            } 
            String ctx = null; 
            try { 
                ctx = ContextManager.wrapContext(); 
            } catch(Exception e) { 
                e.printStackTrace(); 
            } 
         try { 
            return tcQUE.getSqlOperationx(ctx); 
         } 
         catch (EJBException ex) {  
            if(ex.getCause() instanceof RuntimeException) { 
                throw (RuntimeException)ex.getCause(); 
            } else { 
                throw ex; 
            } 
        }  
        }

    /**
     * Replaces the bean reference that every later call goes through. This is the required step
     * after the no-argument constructor, and a null argument puts the delegate back into the state
     * where data methods fail.
     */
    public void settcQUE(tcQUEExtended itcQUE){
        tcQUE = itcQUE;
    }
        /* This method is called during de-serialization */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Runs the default field reading first, as Java serialization requires for a custom
        // readObject. Since this class's only field is transient, it restores nothing of its own
        // here.
        in.defaultReadObject(); // Read the serialized fields
        // The reference is obtained afresh from the Spring bean named tcQUEEJB rather than
        // restored, so it need not be the object held before serialization. Any exception thrown
        // by getBean propagates out of readObject and stops the deserialization.
        tcQUE = SpringBeanFactory.getBean("tcQUEEJB", tcQUEExtended.class);
    }

    }
