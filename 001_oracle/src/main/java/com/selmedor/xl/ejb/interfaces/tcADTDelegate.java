/*
 * Forwards every tcADT operation to a tcADTExtended target held in a transient field, adding a
 * wrapped context string as the last argument of each forwarded call. Each public forwarding
 * method runs the same three steps in order. First, if ContextManager has no current context, it
 * records the local host as the client IP address. Second, it wraps the current context into a
 * string. Third, it calls the target method whose name ends in x and returns that result. An
 * EJBException from the target is replaced by its cause when that cause is a RuntimeException. The
 * target comes from a JNDI lookup, from settcADT, or from the Spring bean factory on
 * deserialization, and it must be set before any forwarding method is called.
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
 * Declared Serializable, but its only field is transient, so a serialized form carries no target;
 * readObject supplies a new one after reading.
 */
public class tcADTDelegate implements tcADT, Serializable {

	/**
	 * The single object that every forwarding method calls into. Being transient, it is skipped
	 * when the delegate is written out and refilled by readObject. It stays null after the
	 * no-argument constructor until settcADT assigns it.
	 */
	private transient tcADTExtended tcADT;

	

	/**
	 * Sets nothing, so tcADT remains null. The forwarding methods all dereference tcADT, so
	 * settcADT must be called before any of them, or the call throws NullPointerException.
	 */
	public tcADTDelegate() throws NoSuchServiceException {
		
	}
	
	/**
	 * Resolves the target once, at construction, by a fixed JNDI name. JndiTemplate.lookup with a
	 * required type also rejects an object of the wrong type by throwing a NamingException
	 * subtype. A missing binding and a type mismatch therefore both end up in the catch below.
	 */
	public tcADTDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		
		try {
			tcADT = jndiTemplate.lookup("ejb.stateful.tcADT#com.selmedor.xl.ejb.interfaces.tcADTRemote", tcADTExtended.class);
		} catch (NamingException e) {
			// Hands the NamingException to NoSuchServiceException, so a caller of this constructor
			// deals with a single exception type whenever the lookup fails.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Serves as the model for every forwarding method below: set up the client context, wrap it,
	 * call getBooleanx with the same name, and unwrap EJBException. Later methods differ only in
	 * which target method they call and in what they pass and return.
	 */
	public boolean getBoolean(String name) {
		
		// A client address is recorded only when ContextManager holds no context at all. An
		// existing context is left exactly as it is, and the steps below then wrap that context.
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		// Starts as null and stays null if wrapContext throws. The remote call below still runs in
		// that case, receiving null as its context argument.
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			// Any exception from wrapContext, checked or unchecked, is printed to standard error
			// and otherwise ignored, so context failures never stop the forwarded call.
			e.printStackTrace();
		}
		
		try {
			// The name is passed through unchanged, with the wrapped context appended as the
			// trailing argument.
			return tcADT.getBooleanx(name, wrappedContext);
		} catch (EJBException e) {
			// Example: an EJBException whose cause is an IllegalStateException reaches the caller
			// as that IllegalStateException. If the cause is a checked exception, or there is no
			// cause, the EJBException itself propagates. A runtime exception from the target that
			// is not an EJBException is not caught and passes through untouched.
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	
	
	/**
	 * Forwards to getBytex with the same name and the wrapped context, and returns its byte as
	 * received; no range check or conversion happens here.
	 */
	public byte getByte(String name) {
				
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Only EJBException is intercepted, so any other runtime exception from getBytex reaches
		// the caller directly, without unwrapping.
		try {
			return tcADT.getBytex(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Forwards to getShortx; the short result is returned without widening or validation.
	 */
	public short getShort(String name) {
				
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getShortx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Forwards to getIntx and returns its int unchanged; this class neither caches nor compares
	 * values between calls, so each call goes to the target.
	 */
	public int getInt(String name) {
				
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getIntx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Forwards to getLongx; the full 64-bit value is returned as received.
	 */
	public long getLong(String name) {
				
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getLongx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Forwards to getFloatx; the float value, including NaN or infinity, is returned without any
	 * check on this side.
	 */
	public float getFloat(String name) {
				
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getFloatx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Forwards to getDoublex and returns its double unchanged.
	 */
	public double getDouble(String name) {
				
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getDoublex(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	
	
	/**
	 * Returns savex's boolean directly. This delegate keeps no flag of its own recording whether a
	 * save took place, so repeated calls each reach the target.
	 */
	public boolean save(){
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// savex takes only the context string; which record is saved depends entirely on state
		// already held by the target from earlier calls.
		try {
			return tcADT.savex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Setter counterpart of getBoolean. It passes name and value to setBooleanx and returns
	 * nothing, so a failure can reach the caller only as an exception.
	 */
	public void setBoolean(String name, boolean value){
			
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			tcADT.setBooleanx(name,  value, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	
	/**
	 * Passes the byte value to setBytex exactly as given; there is no range or null check on the
	 * name here.
	 */
	public void setByte(String name, byte value){
			
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			tcADT.setBytex(name,  value, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}	
	}
	/**
	 * Passes the double value to setDoublex unchanged, including NaN or infinity.
	 */
	public void setDouble(String name, double value){
			
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			tcADT.setDoublex(name,  value, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}	
	}
	
	/**
	 * Passes the float value to setFloatx unchanged.
	 */
	public void setFloat(String name, float value){
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			tcADT.setFloatx(name,  value, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}	
	}
	/**
	 * Passes the int value to setIntx. A later getInt with the same name goes back to the target
	 * rather than to any local copy, because this class stores no values.
	 */
	public void setInt(String name, int value){
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			tcADT.setIntx(name,  value, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}	
	}
	/**
	 * Passes the long value to setLongx unchanged.
	 */
	public void setLong(String name, long value){
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			tcADT.setLongx(name,  value, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}	
	}
	/**
	 * Passes the short value to setShortx unchanged.
	 */
	public void setShort(String name, short value){
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			tcADT.setShortx(name,  value, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}	
	}

	
	/**
	 * Returns deletex's boolean directly, like save; deletex receives only the context string, so
	 * what gets deleted depends on state the target already holds.
	 */
	public boolean delete(){
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.deletex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Hands the operation string and the byte array reference straight to initializex. A null or
	 * empty array, or a null operation, is not intercepted here and reaches the target as given.
	 */
	public void initialize(String sqlOperation, byte[] bytes){
				
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			tcADT.initializex(sqlOperation, bytes, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Passes the Timestamp to setTimestampx; a null tstamp is forwarded as null rather than being
	 * turned into a call to setNull.
	 */
	public void setTimestamp(String name, Timestamp tstamp){
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			tcADT.setTimestampx(name, tstamp, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Forwards to getStringx and returns its String as received, including null.
	 */
	public String getString(String name){
				
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getStringx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	
	/**
	 * Forwards to getDatex; the result is a java.sql.Date, not java.util.Date, and it is returned
	 * as received.
	 */
	public Date getDate(String name){
			
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getDatex(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Forwards to getTimex and returns its java.sql.Time as received.
	 */
	public Time getTime(String name){
				
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getTimex(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	
	/**
	 * Passes the Time to setTimex; a null time is forwarded unchanged.
	 */
	public void setTime(String name, Time time){
			
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			tcADT.setTimex(name, time, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}	
	}
	/**
	 * Forwards to getTimestampx and returns its Timestamp as received.
	 */
	public Timestamp getTimestamp(String name){
				
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getTimestampx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	
	/**
	 * Passes the java.sql.Date to setDatex; a null date is forwarded unchanged.
	 */
	public void setDate(String name, Date date){
				
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			tcADT.setDatex(name, date, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}	
	}
	
	/**
	 * Forwards to isNullx and returns its boolean. It is the counterpart to setNull below, and
	 * both take only a name plus the context.
	 */
	public boolean isNull(String name){
				
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.isNullx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
	}
	/**
	 * Passes the String to setStringx; neither null nor an empty string is treated specially on
	 * this side.
	 */
	public void setString(String name, String string){
			
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			tcADT.setStringx(name, string, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Passes the boolean flag to setNullx as given. Whether false clears a null marking is decided
	 * by the target, not here.
	 */
	public void setNull(String name, boolean nullable){
				
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			tcADT.setNullx(name, nullable, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Returns getDataTypex's int unchanged; this class gives the number no meaning and does no
	 * mapping of it.
	 */
	public int getDataType(String name){
				
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getDataTypex(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Returns the tcError array from getRejectionsx as received. It may be empty or null,
	 * depending on the target, and nothing here filters or copies it.
	 */
	public tcError[] getRejections(){
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getRejectionsx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	
	/**
	 * Like getRejections, but forwards to getErrorsx. The two arrays come from separate target
	 * calls, so each call of either method is a separate round trip.
	 */
	public tcError[] getErrors(){
			
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getErrorsx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	
	/**
	 * Passes the name to setTableNamex; getTableName reads it back through another target call
	 * rather than from a field here.
	 */
	public void setTableName(String name){
						
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			tcADT.setTableNamex(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Forwards to getTableNamex and returns its String as received.
	 */
	public String getTableName(){
				
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getTableNamex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Passes the name to setKeyNamex; no validation or trimming happens on this side.
	 */
	public void setKeyName(String name){
				
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			tcADT.setKeyNamex(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Forwards to getKeyNamex and returns its String as received.
	 */
	public String getKeyName(){
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getKeyNamex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	
	
	/**
	 * Forwards to getCurrentBooleanx, a target method separate from the one getBoolean uses; the
	 * two may answer differently for the same name.
	 */
	public boolean getCurrentBoolean(String name){
						
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getCurrentBooleanx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	
	/**
	 * Forwards to getCurrentBytex with the name and context, returning the byte as received.
	 */
	public byte getCurrentByte(String name){
			
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getCurrentBytex(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	
	/**
	 * Returns the array from getByteArrayx as received; this method does no defensive copying of
	 * its own.
	 */
	public byte[] getByteArray(String name){
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getByteArrayx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Forwards to getCurrentByteArrayx; like getByteArray, it returns the array reference it
	 * receives.
	 */
	public byte[] getCurrentByteArray(String name){
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getCurrentByteArrayx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Hands the array reference to setByteArrayx; a null or empty array is forwarded as given.
	 */
	public void setByteArray(String name, byte[] bytes){
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			tcADT.setByteArrayx(name, bytes, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}	
	}
	/**
	 * Forwards to getCurrentDatex and returns its java.sql.Date unchanged.
	 */
	public Date getCurrentDate(String name){
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getCurrentDatex(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Forwards to getCurrentDoublex and returns its double unchanged.
	 */
	public double getCurrentDouble(String name){
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getCurrentDoublex(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Forwards to getCurrentFloatx and returns its float unchanged.
	 */
	public float getCurrentFloat(String name){
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getCurrentFloatx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Forwards to getCurrentIntx and returns its int unchanged.
	 */
	public int getCurrentInt(String name){
			
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getCurrentIntx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	
	/**
	 * Forwards to getCurrentLongx and returns its long unchanged.
	 */
	public long getCurrentLong(String name){
	
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getCurrentLongx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Forwards to getCurrentShortx and returns its short unchanged.
	 */
	public short getCurrentShort(String name){
				
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getCurrentShortx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	
	/**
	 * Forwards to getCurrentStringx; a null result is returned to the caller as null.
	 */
	public String getCurrentString(String name){
			
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getCurrentStringx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Forwards to getSqlTextx with the name and returns its String unchanged; no text is built on
	 * this side.
	 */
	public String getSqlText(String name){
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getSqlTextx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Forwards to getCurrentSqlTextx, the current-value counterpart of getSqlText.
	 */
	public String getCurrentSqlText(String name){
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getCurrentSqlTextx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	
	/**
	 * Forwards to getCurrentTimex and returns its java.sql.Time unchanged.
	 */
	public Time getCurrentTime(String name){
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getCurrentTimex(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Forwards to getCurrentTimestampx and returns its Timestamp unchanged.
	 */
	public Timestamp getCurrentTimestamp(String name){
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getCurrentTimestampx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Forwards to isCurrentlyNullx; it pairs with isNull the same way the other getCurrent methods
	 * pair with their plain getters.
	 */
	public boolean isCurrentlyNull(String name){
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.isCurrentlyNullx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Returns hasColumnx's answer for the name. Callers can use it before a getter to avoid a call
	 * the target might reject, since this class does no such check itself.
	 */
	public boolean hasColumn(String name){
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.hasColumnx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	
	
	/**
	 * Forwards to isInsertingx with only the context string; no arguments are needed because the
	 * answer depends on target state.
	 */
	public boolean isInserting(){
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.isInsertingx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	
	/**
	 * Forwards to isUpdatingx, mirroring isInserting.
	 */
	public boolean isUpdating(){
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.isUpdatingx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
		
	}
	/**
	 * Forwards to isDeletingx, mirroring isInserting.
	 */
	public boolean isDeleting(){
		
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.isDeletingx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}		
		
		
	}
	/**
	 * Returns hasErrorx's boolean; it is a separate call from getErrors, so it neither reads nor
	 * builds the error array locally.
	 */
	public boolean hasError(){
			
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.hasErrorx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}	
		
	}
	/**
	 * Hands the tcDataSetData object to loadDataSetDatax and returns nothing; the object is not
	 * inspected or checked for null here.
	 */
	public void loadDataSetData(tcDataSetData dataSetData){
			
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			// The data set is the only payload argument; the wrapped context follows it, as in
			// every other forwarded call.
			tcADT.loadDataSetDatax(dataSetData, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
	}
	/**
	 * Returns whatever tcDataSetData extractDataSetDatax produces, as the counterpart of
	 * loadDataSetData.
	 */
	public tcDataSetData extractDataSetData(){
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.extractDataSetDatax(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
	}
	
	
	/**
	 * Passes the source system string to setSourceSystemx; getSourceSystem reads it back with
	 * another target call.
	 */
	public void setSourceSystem(String sourceSystem){
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			
			// Exceptions other than EJBException thrown here propagate unchanged, as in every
			// other forwarding method.
			tcADT.setSourceSystemx(sourceSystem, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
	}
	
	/**
	 * Forwards to getSourceSystemx and returns its String as received.
	 */
	public String getSourceSystem(){
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getSourceSystemx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}
	}
	
	/**
	 * Forwards to okayToInsertx with only the context string. The decision is made entirely by the
	 * target; this class adds no rule of its own.
	 */
	public boolean okayToInsert() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.okayToInsertx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}				
	}
	
	/**
	 * Forwards to okayToUpdatex, mirroring okayToInsert.
	 */
	public boolean okayToUpdate() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.okayToUpdatex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}		
	}
	
	/**
	 * Forwards to okayToDeletex, mirroring okayToInsert.
	 */
	public boolean okayToDelete() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.okayToDeletex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}		
	}
	
	/**
	 * Returns the operation as an int, whereas initialize and ADT_initialize accept it as a
	 * String; no conversion between the two forms happens in this class.
	 */
	public int getSqlOperation() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			return tcADT.getSqlOperationx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}		
	}	
	
	
	
	/**
	 * Passes three inputs, a source name, an operation string and a field map as a byte array, to
	 * ADT_initializex in the same order, followed by the context. None of them is checked here.
	 */
	public void ADT_initialize(String sourceADTName, String sqlOperation, byte[] fieldMap)  {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			// Arguments keep the order of this method's parameters, with the context string
			// appended last.
			tcADT.ADT_initializex(sourceADTName, sqlOperation, fieldMap, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}		
	}	
	
	/**
	 * Forwards the event name to ADT_deleteATPEntriesx and returns nothing, so any failure reaches
	 * the caller only as an exception.
	 */
	public void ADT_deleteATPEntries(String eventName)  {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				//do nothing
			}
		}
		
		String wrappedContext = null;
		
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			tcADT.ADT_deleteATPEntriesx(eventName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}else {
				throw e;
			}
		}		
	}	
	
	/**
	 * Replaces the target outright, with no null check, and every later forwarding call uses the
	 * new object. This is the shown way to supply a target after the no-argument constructor.
	 */
	public void settcADT(tcADTExtended tcADTExtended) {
		tcADT = tcADTExtended;
	}

	/**
	 * Java serialization calls this private hook while reading an instance. defaultReadObject
	 * handles the declared fields, and the only one here is transient, so the target is then
	 * fetched anew as the Spring bean named tcADTEJB, not through the JNDI name the constructor
	 * uses. Any runtime exception from getBean propagates and aborts the read.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		stream.defaultReadObject();
		tcADT = SpringBeanFactory.getBean("tcADTEJB", tcADTExtended.class);
	}
}
