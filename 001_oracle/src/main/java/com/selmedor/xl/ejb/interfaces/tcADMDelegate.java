/*
 * Forwards each tcADM call it implements, apart from settcADM, to a tcADMExtended object, adding a
 * wrapped context string as the last argument. Each forwarding method first checks whether
 * ContextManager holds a context. If it does not, the method records the local host through
 * ClientContextSetter. It then wraps the context into a string and calls the matching method with
 * an "x" suffix. When an EJBException from that call has a RuntimeException as its cause, the
 * cause is thrown instead. The target comes from the JNDI constructor, from settcADM, or after
 * deserialization from a Spring bean lookup.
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
 * Holds no row data of its own: every getter, setter and status query goes to the single
 * tcADMExtended field. Two calls in a row therefore see whatever state the target object keeps
 * between them. The class is Serializable, but only the delegate shell travels through a stream;
 * the target is rebuilt by readObject.
 */
public class tcADMDelegate implements tcADM, Serializable {

	/**
	 * Target of every forwarding call. It is transient, so it is never written when the delegate
	 * is serialized, and readObject fills it in again. The field has the same simple name as the
	 * implemented interface. In expressions such as tcADM.savex(...), Java takes it as this field,
	 * because a variable name wins over a type name where both could apply.
	 */
	private transient tcADMExtended tcADM;
	
	/**
	 * Leaves the target null. settcADM must be called before any forwarding method; otherwise each
	 * one still runs its context steps and then fails with a NullPointerException at the remote
	 * call.
	 */
	public tcADMDelegate() throws NoSuchServiceException {
	}
	
	/**
	 * Binds the delegate to an object found through the given Spring JndiTemplate. The lookup
	 * happens once, here, and the same reference then serves every later call on this delegate.
	 */
	public tcADMDelegate(JndiTemplate template) throws NoSuchServiceException {
        try {
            // The lookup asks for the tcADMExtended type, so the object bound under the fixed name
            // must be assignable to it. It is the extended type, not tcADM, that declares the
            // x-suffixed methods taking a context string.
            tcADM = template.lookup("ejb.stateful.tcADM#com.selmedor.xl.ejb.interfaces.tcADMRemote", tcADMExtended.class);
        } catch (NamingException e) {
            // Any NamingException, such as a name that is not bound, is rethrown as
            // NoSuchServiceException with the original kept as its cause. Callers therefore deal
            // with the same exception type that the default constructor declares.
            throw new NoSuchServiceException(e);
        }
	}

	/**
	 * Returns the boolean that the target reports for columnName. The steps here are the ones
	 * every forwarding method below repeats: set a client IP if there is no context, wrap the
	 * context, call the x-suffixed method, and unwrap EJB failures.
	 */
	public boolean getBoolean(String columnName) {
        // The client IP is set only when no context exists. An existing context is not touched by
        // this method.
        if(ContextManager.getContext() == null) {
            try {
                // InetAddress.toString() yields the host name and the literal address joined by a
                // slash, as in "name/address". That whole string is what gets recorded, not the
                // bare address.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException uhex) {
                //client IP address stays unset
            }
        }
        
        // The variable starts as null, so if wrapContext throws, the remote call below still runs
        // and receives null as its context string.
        String contextStr = null;
        try {
            // Any Exception from the wrap is caught here. Its only trace is the stack trace
            // printed to standard error; the method carries on.
            contextStr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
        try {
            // The column name is passed on unchanged. No null or empty check is made on this side,
            // so such names reach the target as they are.
            return tcADM.getBooleanx(columnName, contextStr);
        } catch (EJBException e) {
            // When the EJBException carries a RuntimeException as its cause, that cause is thrown.
            // Callers then see the same unchecked type the target raised, not the container
            // wrapper.
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                // Despite its indentation, this throw is not inside the if. It runs whenever the
                // cause is not a RuntimeException, including a null cause or a checked exception,
                // and rethrows the EJBException itself.
                throw e; 
            }
	}

	/**
	 * Returns the byte from getBytex for columnName. Because the result is primitive, it can never
	 * be null, so a problem can only reach the caller as an exception from the last block.
	 */
	public byte getByte(String columnName) {
		
		// The context check and the IP step come before wrapContext, so whatever they record is in
		// place by the time the context is turned into a string.
		if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException uhex) {
                //client IP address stays unset
            }
        }
		
        String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
        try {
            // The value is returned without any conversion or range check.
            return tcADM.getBytex(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                throw e; 
            }
	}

	/**
	 * Forwards to getShortx and returns its short unchanged; the context string is built fresh for
	 * this call.
	 */
	public short getShort(String columnName) {
		if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException uhex) {
                //client IP address stays unset
            }
        }

        String contextStr = null;
        try {
            // Wrapping is done again on each call instead of being cached in a field. A context
            // that changes between two calls is therefore picked up by the second one.
            contextStr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            return tcADM.getShortx(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                throw e; 
            }
	}

	/**
	 * Returns the int that getIntx gives for columnName. There is no default value: if the remote
	 * call fails, no value is returned at all and the exception propagates.
	 */
	public int getInt(String columnName) {
		if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException uhex) {
                //client IP address stays unset
            }
        }
		
        String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
        try {
            return tcADM.getIntx(columnName, contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                throw e; 
            }
	}

	/**
	 * Returns the long from getLongx for columnName unchanged, so there is no narrowing or
	 * overflow handling on this side.
	 */
	public long getLong(String columnName) {
		
        if(ContextManager.getContext() == null) {
            try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
			
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
		
       	try {
           	return tcADM.getLongx(columnName, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Returns the float from getFloatx for columnName as received; this method itself never builds
	 * or replaces values such as NaN.
	 */
	public float getFloat(String columnName) {
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}	
		
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
       	
       	try {
           	return tcADM.getFloatx(columnName, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Returns the double from getDoublex for columnName as received, after the usual context
	 * preparation.
	 */
	public double getDouble(String columnName) {
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
       	
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
		
       	try {
           	return tcADM.getDoublex(columnName, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e;
           	}
	}

	/**
	 * Forwards save with only the context string as argument and returns the boolean from savex.
	 * Values written through the setters earlier are held by the target, not by this delegate. The
	 * order of setter calls before save therefore matters only to the target.
	 */
	public boolean save() { 
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
		
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
       	
       	try {
        	// The call is made even when contextStr is null after a failed wrap; save is never
        	// skipped on this side.
        	return tcADM.savex(contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
           		throw e; 
           	}
	}

	/**
	 * Passes columnName and the boolean to setBooleanx. Nothing is cached locally, so a later
	 * getBoolean always asks the target again instead of echoing this value.
	 */
	public void setBoolean(String columnName, boolean asBoolean) { 
		
        if(ContextManager.getContext() == null) {
          	try {
              	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          	} catch(UnknownHostException uhex) {
              	//client IP address stays unset
          	}
      	}
		
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}  	
		
       	try {
           	// The arguments keep their order: column name, value, then context string last, the
           	// same layout that every setter in this class follows.
           	tcADM.setBooleanx(columnName, asBoolean, contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Sends the byte for columnName to setBytex. Being a void method, it reports problems only
	 * through the exceptions rethrown below.
	 */
	public void setByte(String columnName, byte asByte) { 
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
		
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
		
       	try {
           	tcADM.setBytex(columnName, asByte, contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Sends the double for columnName to setDoublex; the value reaches the target exactly as
	 * given.
	 */
	public void setDouble(String columnName, double asDouble) {
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
       	
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
		
       	try {
           	tcADM.setDoublex(columnName, asDouble, contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Sends the float for columnName to setFloatx; no conversion to double happens here.
	 */
	public void setFloat(String columnName, float asFloat) {
		
        if(ContextManager.getContext() == null) {
          	try {
              	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         	} catch(UnknownHostException uhex) {
              	//client IP address stays unset
          	}
      	}
       	
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
		
       	try {
           	tcADM.setFloatx(columnName, asFloat, contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Sends the int for columnName to setIntx; a later getInt goes back to the target for the
	 * stored value.
	 */
	public void setInt(String columnName, int asInt) {
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
		
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
       	
       	try {
           	tcADM.setIntx(columnName, asInt, contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Sends the long for columnName to setLongx, with the freshly wrapped context as third
	 * argument.
	 */
	public void setLong(String columnName, long asLong) {
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
		
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
		
       	try {
           	tcADM.setLongx(columnName, asLong, contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
        	       throw e; 
           	}
	}

	/**
	 * Sends the short for columnName to setShortx; only the type of the value differs from the
	 * other numeric setters.
	 */
	public void setShort(String columnName, short asShort) {
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
		
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
		
       	try {
           	tcADM.setShortx(columnName, asShort, contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Forwards delete with only the context string and returns the boolean from deletex unchanged.
	 * This delegate keeps no record of deleted rows.
	 */
	public boolean delete() { 
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
		
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
       	
       	try {
           	return tcADM.deletex(contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Hands a key name and its byte-array value to initializex in one call. The array reference
	 * goes to the remote call as given; this method neither checks nor clones it.
	 */
	public void initialize(String fKeyName, byte[] fKeyValue) { 
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
		
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
		
       	try {
           	// A null fKeyValue or fKeyName is not rejected here and reaches initializex as null.
           	tcADM.initializex(fKeyName, fKeyValue, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Sends the Timestamp for columnName to setTimestampx; a null timestamp is passed on as null.
	 */
	public void setTimestamp(String columnName, Timestamp asTimestamp) {
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
		
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}	
		
       	try {
           	tcADM.setTimestampx(columnName, asTimestamp, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Returns the String from getStringx for columnName. It is passed back as received, null
	 * included if the target returns null.
	 */
	public String getString(String columnName) { 
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}	
		
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
       	
       	try {
           	return tcADM.getStringx(columnName, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Returns the java.sql.Date from getDatex for columnName. The return type is the SQL date
	 * class imported at the top, not java.util.Date.
	 */
	public Date getDate(String columnName) { 
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
              	//client IP address stays unset
           	}
       	}
       	
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
		
       	try {
           	return tcADM.getDatex(columnName, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
          	}
	}

	/**
	 * Returns the java.sql.Time from getTimex for columnName, unchanged.
	 */
	public Time getTime(String columnName) { 
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          	} catch(UnknownHostException uhex) {
              	//client IP address stays unset
           	}
       	}
		
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
		
       	try {
           	return tcADM.getTimex(columnName, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Sends the java.sql.Time for columnName to setTimex; no time-zone adjustment happens in this
	 * delegate.
	 */
	public void setTime(String columnName, Time asTime) { 
		
        if(ContextManager.getContext() == null) {
           	try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
         	} catch(UnknownHostException uhex) {
             	//client IP address stays unset
          	}
      	}
       	
       	String contextStr = null;
      	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
          	ex.printStackTrace();
       	}	

       	try {
        	tcADM.setTimex(columnName, asTime, contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Returns the Timestamp from getTimestampx for columnName, unchanged.
	 */
	public Timestamp getTimestamp(String columnName) { 
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
		
      	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}	
	
       	try {
           	return tcADM.getTimestampx(columnName, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Sends the java.sql.Date for columnName to setDatex, as received.
	 */
	public void setDate(String columnName, Date asDate) { 
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
		
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}	
		
       	try {
           	tcADM.setDatex(columnName, asDate, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Returns the null flag that isNullx reports for columnName. This delegate does not derive it
	 * from any getter result.
	 */
	public boolean isNull(String columnName) { 
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
		
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
		
       	try {
           	return tcADM.isNullx(columnName, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
   	            throw e; 
           	}
	}

	/**
	 * Sends the String for columnName to setStringx. Empty and null strings are passed on
	 * unchanged, without trimming.
	 */
	public void setString(String columnName, String asText) { 
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
		
      	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
		
       	try {
           	tcADM.setStringx(columnName, asText, contextStr);
      	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Sends columnName and a boolean flag to setNullx. The flag goes across as given, so both true
	 * and false are forwarded.
	 */
	public void setNull(String columnName, boolean isNull) { 
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
      	       
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
          	ex.printStackTrace();
       	}
       	
       	try {
        	tcADM.setNullx(columnName, isNull, contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Returns the int type code that getDataTypex reports for columnName. No mapping of codes
	 * happens here.
	 */
	public int getDataType(String columnName) { 
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
		
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
       	
       	try {
        	return tcADM.getDataTypex(columnName, contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Returns the tcError array from getRejectionsx as received. Whether it may be empty or null
	 * is decided by the target.
	 */
	public tcError[] getRejections() { 
		
        if(ContextManager.getContext() == null) {
           	try {
              	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
		
       	String contextStr = null;
       	try {
            contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
          	ex.printStackTrace();
       	}	

		try {
        	return tcADM.getRejectionsx(contextStr);
		} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Returns the tcError array from getErrorsx as received. It is a separate remote call from
	 * getRejections, with its own freshly wrapped context.
	 */
	public tcError[] getErrors() { 
		 
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
        	}
      	}
       
		String contextStr = null;
		try {
        	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
        	return tcADM.getErrorsx(contextStr);
		} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Sends the table name to setTableNamex. The delegate keeps no copy, so getTableName always
	 * reads it back from the target.
	 */
	public void setTableName(String tableName) { 
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
		
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
		
       	try {
        	// This is one of the few setters without a column name: only the value and the context
        	// string are sent.
        	tcADM.setTableNamex(tableName, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Returns the table name from getTableNamex. This takes a full remote round trip, because this
	 * delegate keeps no local copy.
	 */
	public String getTableName() { 
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
		
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
       	
       	try {
            return tcADM.getTableNamex(contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Sends the key name to setKeyNamex with the context string; no local copy is kept.
	 */
	public void setKeyName(String keyName) { 
		
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException uhex) {
               	//client IP address stays unset
            }
        }
		
        String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
            ex.printStackTrace();
       	}
		
       	try {
       		tcADM.setKeyNamex(keyName, contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Returns the key name from getKeyNamex, read from the target on every call.
	 */
	public String getKeyName() { 
		
        if(ContextManager.getContext() == null) {
            try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException uhex) {
               	//client IP address stays unset
            }
    	}
		
        String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
		
        try {
       		return tcADM.getKeyNamex(contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Returns the boolean from getCurrentBooleanx for columnName. It is a separate remote method
	 * from getBooleanx, and this delegate only forwards to it.
	 */
	public boolean getCurrentBoolean(String columnName) { 
		
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException uhex) {
               	//client IP address stays unset
            }
        }
       	
        String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
            ex.printStackTrace();
       	}
		
       	try {
       		return tcADM.getCurrentBooleanx(columnName, contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Returns the byte from getCurrentBytex for columnName, unchanged.
	 */
	public byte getCurrentByte(String columnName) { 
		
        if(ContextManager.getContext() == null) {
            try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException uhex) {
                //client IP address stays unset
            }
        }

        String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
            ex.printStackTrace();
        }

       	try {
       		return tcADM.getCurrentBytex(columnName, contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Returns the byte array from getByteArrayx for columnName. The array reference is returned as
	 * received, without a copy on this side.
	 */
	public byte[] getByteArray(String columnName) { 
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
	     
		String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           		ex.printStackTrace();
       		}
		
       	try {
            return tcADM.getByteArrayx(columnName, contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Returns the byte array from getCurrentByteArrayx for columnName, as received.
	 */
	public byte[] getCurrentByteArray(String columnName) { 
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
      
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}

       	try {
        	return tcADM.getCurrentByteArrayx(columnName, contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Sends the byte array for columnName to setByteArrayx. It is neither copied nor checked for
	 * null here.
	 */
	public void setByteArray(String columnName, byte[] value) { 
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
		
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
       	
       	try {
           	tcADM.setByteArrayx(columnName, value, contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}


	/**
	 * Returns the java.sql.Date from getCurrentDatex for columnName, unchanged.
	 */
	public Date getCurrentDate(String columnName) { 
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
	      
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
		
      	try {
           	return tcADM.getCurrentDatex(columnName, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Returns the double from getCurrentDoublex for columnName as received.
	 */
	public double getCurrentDouble(String columnName) { 
		
        if(ContextManager.getContext() == null) {
       		try {
           		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
    	       
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
			ex.printStackTrace();
		}
		
       	try {
           	return tcADM.getCurrentDoublex(columnName, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Returns the float from getCurrentFloatx for columnName as received.
	 */
	public float getCurrentFloat(String columnName) { 
		 
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
            }
       	}
       
		String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
       	
       	try {
           	return tcADM.getCurrentFloatx(columnName, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Returns the int from getCurrentIntx for columnName as received.
	 */
	public int getCurrentInt(String columnName) {
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
        }
       	
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
       	
       	try {
           	return tcADM.getCurrentIntx(columnName, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Returns the long from getCurrentLongx for columnName as received.
	 */
	public long getCurrentLong(String columnName) {
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
       	
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
		
       	try {
           	return tcADM.getCurrentLongx(columnName, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Returns the short from getCurrentShortx for columnName as received.
	 */
	public short getCurrentShort(String columnName) {
		 
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
         	}
        }
     
        String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
      	} catch (Exception ex) {
           	ex.printStackTrace();
      	}
       	
       	try {
      		return tcADM.getCurrentShortx(columnName, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
          	}
	}

	/**
	 * Returns the String from getCurrentStringx for columnName; null passes through unchanged.
	 */
	public String getCurrentString(String columnName) { 
		 
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
        
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}	
		
       	try {
           	return tcADM.getCurrentStringx(columnName, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
          	}
	}

	/**
	 * Returns the String from getSqlTextx for columnName. Its content is produced entirely by the
	 * target.
	 */
	public String getSqlText(String columnName) {
		 
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
   	    
       	String contextStr = null;
      	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}	
	
       	try {
           	return tcADM.getSqlTextx(columnName, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
         	}
	}

	/**
	 * Returns the String from getCurrentSqlTextx for columnName, after the same context steps as
	 * the other getters.
	 */
	public String getCurrentSqlText(String columnName) {
		
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException uhex) {
                //client IP address stays unset
            }
        }

	    String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }	

        try {
            return tcADM.getCurrentSqlTextx(columnName, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
       		}
	}

	/**
	 * Returns the java.sql.Time from getCurrentTimex for columnName, unchanged.
	 */
	public Time getCurrentTime(String columnName) { 
		 
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
          	}
      	}
       	
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}	
		
       	try {
           	return tcADM.getCurrentTimex(columnName, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
        }
	}

	/**
	 * Returns the Timestamp from getCurrentTimestampx for columnName, unchanged.
	 */
	public Timestamp getCurrentTimestamp(String columnName) { 
		 
        if(ContextManager.getContext() == null) {
          	try {
              	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
          	}
      	}
        
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}	
		
       	try {
           	return tcADM.getCurrentTimestampx(columnName, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
       		}
	}

	/**
	 * Returns the flag from isCurrentlyNullx for columnName. It is a separate remote call from
	 * isNull, each with its own context wrap.
	 */
	public boolean isCurrentlyNull(String columnName) {
        if(ContextManager.getContext() == null) {
          	try {
              	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          	} catch(UnknownHostException uhex) {
              	//client IP address stays unset
        	}
       	}
      
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
	   
       	try {
           	return tcADM.isCurrentlyNullx(columnName, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e; 
       		}
	}

	/**
	 * Returns whether the target reports a column named columnName. The lookup is not cached, so
	 * each query is a remote call.
	 */
	public boolean hasColumn(String columnName) { 
		 
        if(ContextManager.getContext() == null) {
           	try {
           		ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
          	}
      	}
	      
      	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}	
       	
       	try {
           	return tcADM.hasColumnx(columnName, contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
   	            throw e; 
           	}
	}


	/**
	 * Returns the flag from isInsertingx. There is no column argument, only the context string.
	 */
	public boolean isInserting() { 

        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}

       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
       
       	try {
           	return tcADM.isInsertingx(contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Returns the flag from isUpdatingx, read from the target on each call.
	 */
	public boolean isUpdating() { 
		 
        if(ContextManager.getContext() == null) {
        	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
	           	//client IP address stays unset
    		}
    	}
       	
     	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}	
       
       	try {
           	return tcADM.isUpdatingx(contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
       		}
	}

	/**
	 * Returns the flag from isDeletingx, read from the target on each call.
	 */
	public boolean isDeleting() { 
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
          	}
      	}
	    
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           ex.printStackTrace();
       	}	

       	try {
           	return tcADM.isDeletingx(contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
       		}
	}

	/**
	 * Returns the flag from hasErrorx. It is computed by the target, not from getErrors on this
	 * side.
	 */
	public boolean hasError() { 
		 
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
       	}
		
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}	
		
       	try {
           	return tcADM.hasErrorx(contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Hands a tcDataSetData object to loadDataSetDatax. Because this delegate keeps nothing, later
	 * getters read from whatever the target now holds.
	 */
	public void loadDataSetData(tcDataSetData value) { 

        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException uhex) {
                //client IP address stays unset
            }
        }

        String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // The object goes over as given; null is not checked here.
            tcADM.loadDataSetDatax(value, contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
        	}
	}

	/**
	 * Returns the tcDataSetData produced by extractDataSetDatax, as received.
	 */
	public tcDataSetData extractDataSetData() { 
		
        if(ContextManager.getContext() == null) {
            try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException uhex) {
               	//client IP address stays unset
            }
        }
	      
       	String contextStr = null;
        try {
            contextStr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
	        
       	try {
          	return tcADM.extractDataSetDatax(contextStr);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Sends the source-system value to setSourceSystemx; a later getSourceSystem reads it back
	 * from the target.
	 */
	public void setSourceSystem(String value) { 

        if(ContextManager.getContext() == null) {
            try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException uhex) {
               	//client IP address stays unset
            }
        }
       	
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}	
	       
       	try {
   			tcADM.setSourceSystemx(value, contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Returns the source-system String from getSourceSystemx, unchanged.
	 */
	public String getSourceSystem() { 
		
        if(ContextManager.getContext() == null) {
            try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException uhex) {
               	//client IP address stays unset
            }
        }
	      
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}	
       
	       	try {
	       		return tcADM.getSourceSystemx(contextStr); 
	       	} catch (EJBException e) {
	           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
	               	throw e; 
           	}
	}

	/**
	 * Returns the boolean from okayToInsertx. The decision is made entirely by the target; this
	 * method adds no checks of its own.
	 */
	public boolean okayToInsert() { 
		
        if(ContextManager.getContext() == null) {
          	try {
              	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
          	} catch(UnknownHostException uhex) {
              	//client IP address stays unset
          	}
      	}
	     
      	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

       	try {
       		return tcADM.okayToInsertx(contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
        	}
	}

	/**
	 * Returns the boolean from okayToUpdatex, unchanged, after the usual context steps.
	 */
	public boolean okayToUpdate() { 
		
        if(ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException uhex) {
                //client IP address stays unset
            }
        }
		
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}
	       
       	try {
       		return tcADM.okayToUpdatex(contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Returns the boolean from okayToDeletex, unchanged, after the usual context steps.
	 */
	public boolean okayToDelete() { 
		
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
           	}
        }
	         
        String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}	
	    
       	try {
       		return tcADM.okayToDeletex(contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Returns the int from getSqlOperationx. The code is passed through without any mapping.
	 */
	public int getSqlOperation() { 
		 
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           	} catch(UnknownHostException uhex) {
               	//client IP address stays unset
         	}
      	}
       
      	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}	
       	
       	try {
        	return tcADM.getSqlOperationx(contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
       		}
	}

	/**
	 * Hands the data source, table name and byte-array value to ADM_initializex in one call, with
	 * the context string last. None of the three is checked or copied here.
	 */
	public void ADM_initialize(String dataSource, String tableName, byte[] value) { 
		
        if(ContextManager.getContext() == null) {
            try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch(UnknownHostException uhex) {
               	//client IP address stays unset
            }
        }
	       
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}	
		
       	try {
           tcADM.ADM_initializex(dataSource, tableName, value, contextStr); 
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}

	/**
	 * Sends the boolean flag to allowAdpStatusUpdatex; both true and false are forwarded as given.
	 */
	public void allowAdpStatusUpdate(boolean value) { 
		 
        if(ContextManager.getContext() == null) {
           	try {
               	ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
           		} catch(UnknownHostException uhex) {
               		//client IP address stays unset
           		}
       		}
		
       	String contextStr = null;
       	try {
           	contextStr = ContextManager.wrapContext();
       	} catch (Exception ex) {
           	ex.printStackTrace();
       	}	
	
       	try {
           	tcADM.allowAdpStatusUpdatex(value, contextStr);
       	} catch (EJBException e) {
           	if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
               	throw e; 
           	}
	}


	/**
	 * Replaces the target used by all later calls; this is the only way to give a target to a
	 * delegate built with the no-argument constructor. There is no null check, so null makes later
	 * forwarding calls fail at the remote invocation.
	 */
	public void settcADM(tcADMExtended instance) {
		tcADM = instance;
	}

	 /**
	  * Custom deserialization hook, called by Java serialization in place of the default field
	  * restore.
	  */
	 private void readObject(ObjectInputStream aInputStream) throws IOException, ClassNotFoundException {
	    // defaultReadObject reads the class's serialized fields. The transient target is not among
	    // them, so it is still null afterwards.
	    aInputStream.defaultReadObject();
	    // The target is taken from SpringBeanFactory under the bean name "tcADMEJB", not from the
	    // JNDI name the constructor uses. A deserialized delegate therefore points at whatever
	    // that bean lookup returns.
	    tcADM = SpringBeanFactory.getBean("tcADMEJB", tcADMExtended.class);
	 }

	}
