/*
 * Client-side proxy that implements the tcSRE interface by passing each call on to a tcSREExtended
 * bean, adding a wrapped platform context string as a last argument to the matching method whose
 * name ends in x. The bean reference comes from one of three places: a JNDI lookup in the template
 * constructor, settcSRE after the no-argument constructor, or the Spring bean factory in
 * readObject after deserialization, because the field is transient and is never written out. Every
 * forwarding method runs the same three steps in the same order. First it sets the client IP
 * address when ContextManager holds no context, then it turns the current context into a string
 * with wrapContext, and then it calls the bean. An EJBException from the bean is unwrapped, so
 * callers see the underlying RuntimeException when there is one.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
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
 * Serializable is implemented, but the only field is transient, so a serialized instance carries
 * no state of its own and depends on readObject to become usable again. Apart from the
 * constructors and settcSRE, each public method is a stateless pass-through, so one instance can
 * be reused for any number of calls.
 */
public class tcSREDelegate implements tcSRE, Serializable {

	/**
	 * This is the bean every forwarding method calls. Being transient, it is skipped by
	 * serialization and is rebuilt in readObject, and it stays null after the no-argument
	 * constructor until settcSRE assigns it.
	 */
	transient private tcSREExtended tcSRE;

	/**
	 * This constructor leaves tcSRE unassigned, so settcSRE has to be called before any forwarding
	 * method is used. It declares NoSuchServiceException but its body throws nothing.
	 */
	public tcSREDelegate() throws NoSuchServiceException {
	}

    /**
     * Binds the proxy at construction time by looking up the remote bean through the given Spring
     * JndiTemplate.
     */
    public tcSREDelegate (JndiTemplate template) throws NoSuchServiceException {
        try {
            // The lookup asks for the tcSREExtended type explicitly, so both a missing name and a
            // bound object of the wrong type end up as a NamingException. The catch then rethrows
            // that as NoSuchServiceException with the original as its cause.
            this.tcSRE = template.lookup("ejb.stateful.tcSRE#com.selmedor.xl.ejb.interfaces.tcSRERemote", tcSREExtended.class);
        } catch (NamingException e) { throw new NoSuchServiceException(e); }
    }

	/**
	 * Returns the boolean that getBooleanx reports for the given name. The context and exception
	 * steps here are repeated unchanged in every forwarding method below.
	 */
	public boolean getBoolean(String name) {
		// The client address is set only when ContextManager reports no current context. An
		// existing context is left untouched, so a caller that already set one keeps its own
		// address.
		if(ContextManager.getContext() == null) {
			// InetAddress.toString gives the host name and the address literal joined by a slash,
			// and that whole string is stored as the address. If the local host cannot be
			// resolved, the exception is dropped and the call goes on without setting an address.
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     // The context starts as null, so if wrapContext fails, the bean still gets called, with
	     // null as its context argument, instead of the call being aborted.
	     String context = null;
			
	  	 try {
	  		// The setup step above comes before this call, so wrapContext runs against the context
	  		// as it stands after that step.
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			// Any exception from wrapContext, checked or unchecked, is only printed to standard
			// error. Execution falls through to the bean call with the context still null.
			e2.printStackTrace();
		}
		 
			try {
				// The bean's result is returned as it is; no local copy or cache is kept, so each
				// read makes a fresh remote call.
				return tcSRE.getBooleanx(name, context);
				} catch (EJBException e){
				// This unwraps container-wrapped failures. For example, if the bean throws
				// IllegalArgumentException and the container delivers it inside an EJBException,
				// the caller receives the IllegalArgumentException itself. If the cause is a
				// checked exception or null, instanceof is false and the else branch runs.
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					// When there is no runtime cause to expose, the original EJBException is
					// rethrown unchanged, so its own stack trace and cause stay intact for the
					// caller.
					throw e; }
				} 
	}

	/**
	 * Returns the byte that getBytex gives for the name, using the same context wrapping and
	 * exception unwrapping as getBoolean.
	 */
	public byte getByte(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		 
			try {
			// The name goes through exactly as the caller passed it. The delegate does no
			// validation, so an unknown or null name is left for the bean to reject.
			return tcSRE.getBytex(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the short that getShortx gives for the name, with the usual context step first and
	 * EJBException unwrapping around the call.
	 */
	public short getShort(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		 
			try {
			return tcSRE.getShortx(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 

	}

	/**
	 * Returns the int that getIntx gives for the name. A failure inside the bean reaches the
	 * caller as its RuntimeException cause whenever the container supplies one.
	 */
	public int getInt(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			try {
				return tcSRE.getIntx(name, context);
				} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the long that getLongx gives for the name, following the same seed, wrap and call
	 * order as the other readers.
	 */
	public long getLong(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		 
			try {
				return tcSRE.getLongx(name, context);
				} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 

	}

	/**
	 * Returns the float that getFloatx gives for the name. Nothing is converted locally, so the
	 * value is whatever the bean produced.
	 */
	public float getFloat(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		 
			try {
				return tcSRE.getFloatx(name, context);
				} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 

	}

	/**
	 * Returns the double that getDoublex gives for the name, after the client-address and
	 * context-wrapping steps.
	 */
	public double getDouble(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		 
			try {
				return tcSRE.getDoublex(name, context);
				} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Calls savex with only the wrapped context and returns its boolean unchanged. The setters in
	 * this class store nothing locally, so anything save acts on is held behind tcSRE rather than
	 * in this proxy.
	 */
	public boolean save() {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		 
			try {
				// The boolean comes straight from savex; a failure inside the bean shows up as a
				// thrown exception rather than as a local change to this result.
				return tcSRE.savex(context);
				} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Passes name, value and the wrapped context to setBooleanx, in that order. Being void, it
	 * reports a bean failure only by throwing the unwrapped exception.
	 */
	public void setBoolean(String name, boolean value) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		 
			try {
			tcSRE.setBooleanx(name, value, context);
			} catch (EJBException e){
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause(); }
			else{
				throw e; }
			} 

	}

	/**
	 * Passes name, the byte value and the context to setBytex; the delegate keeps no copy of the
	 * value.
	 */
	public void setByte(String name, byte value) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		 
			try {
				
			tcSRE.setBytex(name, value, context);
			} catch (EJBException e){
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause(); }
			else{
				throw e; }
			} 
	}

	/**
	 * Passes name, the double value and the context to setDoublex, with the same pre-call context
	 * steps as every other method.
	 */
	public void setDouble(String name, double value) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		 
			try {
			tcSRE.setDoublex(name, value, context);
			} catch (EJBException e){
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause(); }
			else{
				throw e; }
			} 
	}

	/**
	 * Passes name, the float value and the context to setFloatx. An EJBException without a runtime
	 * cause is rethrown as it was received.
	 */
	public void setFloat(String name, float value) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		 
			try {
			tcSRE.setFloatx(name, value, context);
			} catch (EJBException e){
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause(); }
			else{
				throw e; }
			} 
	}

	/**
	 * Passes name, the int value and the context to setIntx. The value is handed over without any
	 * range check in this class.
	 */
	public void setInt(String name, int value) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		 
			try {
			tcSRE.setIntx(name, value, context);
			} catch (EJBException e){
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause(); }
			else{
				throw e; }
			} 
	}

	/**
	 * Passes name, the long value and the context to setLongx, after making sure a client address
	 * exists when no context was present.
	 */
	public void setLong(String name, long value) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		 
			try {
			tcSRE.setLongx(name, value, context);
			} catch (EJBException e){
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause(); }
			else{
				throw e; }
			} 

	}

	/**
	 * Passes name, the short value and the context to setShortx, with the same argument order as
	 * the other setters.
	 */
	public void setShort(String name, short value) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		 
			try {
			tcSRE.setShortx(name, value, context);
			} catch (EJBException e){
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause(); }
			else{
				throw e; }
			} 
	}

	/**
	 * Calls deletex with only the context and returns its boolean as it is. Like save, it takes no
	 * name argument, so it acts on whatever the bean currently holds.
	 */
	public boolean delete() {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		 
			try {
				return tcSRE.deletex(context);
				} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Passes the name and byte array to initializex as given, followed by the context. The array
	 * is neither checked nor copied here.
	 */
	public void initialize(String name, byte[] value) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		 
			try {
			tcSRE.initializex(name, value, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 

	}

	/**
	 * Passes name, the Timestamp and the context to setTimestampx; a null Timestamp is passed
	 * along without a local check.
	 */
	public void setTimestamp(String name, Timestamp value) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			try {
			tcSRE.setTimestampx(name, value, context);
			} catch (EJBException e){
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause(); }
			else{
				throw e; }
			} 
	}

	/**
	 * Returns the String that getStringx gives for the name; a null result from the bean is
	 * returned as null.
	 */
	public String getString(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			try {
			return tcSRE.getStringx(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the java.sql.Date that getDatex gives for the name, with the standard context and
	 * exception handling.
	 */
	public Date getDate(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		 
			try {
				return tcSRE.getDatex(name, context);
				} catch (EJBException e){
					if (e.getCause() instanceof RuntimeException) {
						throw (RuntimeException)e.getCause(); }
					else{
						throw e; }
					} 
	}

	/**
	 * Returns the java.sql.Time that getTimex gives for the name, after the usual context setup.
	 */
	public Time getTime(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		 
			try {
				return tcSRE.getTimex(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Passes name, the Time value and the context to setTimex. A null value goes to the bean
	 * unchanged.
	 */
	public void setTime(String name, Time value) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			try {
			tcSRE.setTimex(name, value, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the Timestamp that getTimestampx gives for the name; it pairs with setTimestamp
	 * above through the same bean instance.
	 */
	public Timestamp getTimestamp(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			try {
				return tcSRE.getTimestampx(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Passes name, the Date value and the context to setDatex, following the same steps as the
	 * other date and time setters.
	 */
	public void setDate(String name, Date value) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			try {
			tcSRE.setDatex(name, value, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the boolean that isNullx reports for the name; this proxy works out nothing locally.
	 */
	public boolean isNull(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			try {
				return tcSRE.isNullx(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Passes name, the String value and the context to setStringx. Empty or null strings are not
	 * treated specially here.
	 */
	public void setString(String name, String value) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			try {
			tcSRE.setStringx(name, value, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Passes name, the yesOrNo flag and the context to setNullx, so true and false both travel to
	 * the bean as they are.
	 */
	public void setNull(String name, boolean yesOrNo) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		 
			try {
			tcSRE.setNullx(name, yesOrNo, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the int code that getDataTypex gives for the name; the proxy does not interpret that
	 * number.
	 */
	public int getDataType(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		 
			try {
				return tcSRE.getDataTypex(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the tcError array that getRejectionsx gives, calling it with only the context.
	 * Whether it is empty or null depends on the bean.
	 */
	public tcError[] getRejections() {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		 
			try {
				return tcSRE.getRejectionsx(context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the tcError array from getErrorsx, a separate remote call from getRejections even
	 * though both return the same type.
	 */
	public tcError[] getErrors() {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		 			
	  	 try {
				return tcSRE.getErrorsx(context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Passes the name to setTableNamex together with the context. This proxy keeps no table name
	 * field of its own.
	 */
	public void setTableName(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
			tcSRE.setTableNamex(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns what getTableNamex reports; the value is not cached after setTableName, so each read
	 * is a remote call.
	 */
	public String getTableName() {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		} 
		 			
	  	 try {
				return tcSRE.getTableNamex(context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Passes the name to setKeyNamex with the context. As with setTableName, nothing is recorded
	 * locally.
	 */
	public void setKeyName(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
			tcSRE.setKeyNamex(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the String from getKeyNamex, fetched fresh from the bean on each call.
	 */
	public String getKeyName() {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.getKeyNamex(context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Calls getCurrentBooleanx, a different bean method from the one getBoolean uses, and returns
	 * its result. Any difference between the two values comes from the bean, not from this proxy.
	 */
	public boolean getCurrentBoolean(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.getCurrentBooleanx(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the byte from getCurrentBytex for the name, using the same wrapping as its
	 * counterpart getByte.
	 */
	public byte getCurrentByte(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.getCurrentBytex(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 

	}

	/**
	 * Returns the byte array that getByteArrayx gives for the name. The array reference is passed
	 * back to the caller without a local copy.
	 */
	public byte[] getByteArray(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.getByteArrayx(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the byte array from getCurrentByteArrayx, the current-value counterpart of
	 * getByteArray.
	 */
	public byte[] getCurrentByteArray(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.getCurrentByteArrayx(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 

	}

	/**
	 * Passes name, the byte array and the context to setByteArrayx, with no length or null check
	 * here.
	 */
	public void setByteArray(String name, byte[] value) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
			tcSRE.setByteArrayx(name, value, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				}  
	}

	/**
	 * Returns the Date that getCurrentDatex gives for the name, after seeding the client address
	 * if no context exists.
	 */
	public Date getCurrentDate(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.getCurrentDatex(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the double from getCurrentDoublex, following the same three-step order as getDouble.
	 */
	public double getCurrentDouble(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.getCurrentDoublex(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the float from getCurrentFloatx for the name, rethrowing the runtime cause of any
	 * EJBException.
	 */
	public float getCurrentFloat(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.getCurrentFloatx(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 

	}

	/**
	 * Returns the int from getCurrentIntx for the name; the value is not compared with getInt
	 * here.
	 */
	public int getCurrentInt(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.getCurrentIntx(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the long from getCurrentLongx, going through the same context wrap as every other
	 * call.
	 */
	public long getCurrentLong(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.getCurrentLongx(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the short from getCurrentShortx for the name, with the standard exception
	 * unwrapping.
	 */
	public short getCurrentShort(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.getCurrentShortx(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the String from getCurrentStringx; a null result is passed back to the caller.
	 */
	public String getCurrentString(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.getCurrentStringx(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the String that getSqlTextx gives for the name. The proxy does not build or inspect
	 * any SQL itself.
	 */
	public String getSqlText(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.getSqlTextx(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the String from getCurrentSqlTextx, the current-value counterpart of getSqlText.
	 */
	public String getCurrentSqlText(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.getCurrentSqlTextx(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the Time from getCurrentTimex for the name, after the client-address and context
	 * steps.
	 */
	public Time getCurrentTime(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.getCurrentTimex(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the Timestamp from getCurrentTimestampx for the name, with the same error mapping as
	 * the others.
	 */
	public Timestamp getCurrentTimestamp(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.getCurrentTimestampx(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the boolean from isCurrentlyNullx, which is separate from the isNullx call that
	 * isNull makes.
	 */
	public boolean isCurrentlyNull(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.isCurrentlyNullx(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the boolean from hasColumnx for the name. The check runs in the bean, so even a
	 * negative answer costs a remote call.
	 */
	public boolean hasColumn(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.hasColumnx(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns what isInsertingx reports, calling it with only the context; the proxy tracks no
	 * operation state.
	 */
	public boolean isInserting() {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.isInsertingx(context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns what isUpdatingx reports; like isInserting, it passes only the wrapped context.
	 */
	public boolean isUpdating() {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.isUpdatingx(context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns what isDeletingx reports. Together with isInserting and isUpdating, it is one of
	 * three independent remote calls with no local link between them.
	 */
	public boolean isDeleting() {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.isDeletingx(context);
			}catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the boolean from hasErrorx, which is called separately from getErrors, so the two
	 * answers come from two remote calls.
	 */
	public boolean hasError() {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.hasErrorx(context) ;
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Passes the tcDataSetData object and the context to loadDataSetDatax. It must be serializable
	 * for the remote transport; this class does not check that.
	 */
	public void loadDataSetData(tcDataSetData value) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				tcSRE.loadDataSetDatax(value, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 

	}

	/**
	 * Returns the tcDataSetData that extractDataSetDatax produces, calling it with only the
	 * context.
	 */
	public tcDataSetData extractDataSetData() {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
			return tcSRE.extractDataSetDatax(context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Passes the name to setSourceSystemx with the context; no local field holds it.
	 */
	public void setSourceSystem(String name) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
			tcSRE.setSourceSystemx(name, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the String from getSourceSystemx, read fresh from the bean on each call.
	 */
	public String getSourceSystem() {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.getSourceSystemx(context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the boolean from okayToInsertx; the decision is made entirely by the bean.
	 */
	public boolean okayToInsert() {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.okayToInsertx(context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the boolean from okayToUpdatex, calling it with only the context, the same as
	 * okayToInsert.
	 */
	public boolean okayToUpdate() {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
			return tcSRE.okayToUpdatex(context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the boolean from okayToDeletex, the last of the three okayTo checks, each a separate
	 * remote call.
	 */
	public boolean okayToDelete() {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.okayToDeletex(context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Returns the int code from getSqlOperationx without translating it.
	 */
	public int getSqlOperation() {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
				return tcSRE.getSqlOperationx(context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Passes name, path, the byte array and the context to SRE_initializex, in that order. It is
	 * the only forwarding method that takes three caller arguments.
	 */
	public void SRE_initialize(String name, String path, byte[] bytes) {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
			tcSRE.SRE_initializex(name, path, bytes, context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 
	}

	/**
	 * Calls increaseOrderx with only the context. Being void, it signals problems only through the
	 * unwrapped exception.
	 */
	public void increaseOrder() {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
			tcSRE.increaseOrderx(context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 

	}

	/**
	 * Calls decreaseOrderx with only the context; it mirrors increaseOrder but calls a different
	 * bean method.
	 */
	public void decreaseOrder() {
		if(ContextManager.getContext() == null) {
			try{ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());}
			catch(java.net.UnknownHostException ex){}
		}
		
	     String context = null;
			
	  	 try {
	  		context = ContextManager.wrapContext();
	  		
		} catch (Exception e2) {
			e2.printStackTrace();
		}
			
	  	 try {
			tcSRE.decreaseOrderx(context);
			} catch (EJBException e){
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException)e.getCause(); }
				else{
					throw e; }
				} 

	}

	/**
	 * Replaces the bean reference without a null check, and it skips the context steps because it
	 * makes no remote call. The no-argument constructor relies on it to make the proxy usable.
	 */
	public void settcSRE(tcSREExtended tcSRE){
		this.tcSRE = tcSRE;
	}

	//When the proxy gets deserialized, lookup the session bean
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		// defaultReadObject has to run first, as Java serialization requires, and because the
		// class declares no non-transient fields it restores nothing of its own.
		ois.defaultReadObject();
		// The bean is re-bound by Spring bean name here, not by the JNDI name the template
		// constructor uses, so a deserialized proxy is connected through a different route than
		// one built with a JndiTemplate.
		tcSRE= SpringBeanFactory.getBean("tcSREEJB", tcSREExtended.class);
	}
}
