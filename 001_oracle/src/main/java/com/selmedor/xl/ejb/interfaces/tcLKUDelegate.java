/*
 * Implements tcLKU as a serializable client-side wrapper that passes each call on to a
 * tcLKUExtended reference held in a single transient field, adding a context string as the last
 * argument of the forwarded call. The reference comes from a JNDI lookup in the constructor, from
 * settcLKU, or, after deserialization, from the Spring bean factory; with the no-argument
 * constructor it stays null until one of the latter two runs. Every forwarding method repeats one
 * sequence: record the local host as client address when the thread has no platform context, wrap
 * the current context into a string, make the remote call, and unwrap an EJBException whose cause
 * is a RuntimeException. The context is wrapped anew on each call, so the only state kept between
 * calls is the target reference.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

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
 * Instances hold no serializable data of their own, so a serialized delegate carries only its
 * class; the target reference is rebuilt in readObject on the receiving side.
 */
public class tcLKUDelegate implements tcLKU, Serializable {
	/**
	 * Transient, so the remote reference is never written with the object and readObject must
	 * refill it. If it is null when a forwarding method runs, that method fails with a
	 * NullPointerException at the remote call, after the address and context steps have already
	 * run.
	 */
	transient private tcLKUExtended tcLKU;
	
	/**
	 * Leaves the target null, so callers must supply it through settcLKU before the first
	 * forwarding call, unless the object arrives by deserialization, which sets it in readObject.
	 * The declared NoSuchServiceException is never thrown by this empty body.
	 */
	public tcLKUDelegate() throws NoSuchServiceException {}	
	
	/**
	 * Looks the target up once, at construction; every later call reuses that reference and never
	 * repeats the lookup.
	 */
	public tcLKUDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		try {
			// The JNDI name and required type are fixed here. Spring's JndiTemplate raises a
			// NamingException subtype when the bound object is not a tcLKUExtended, so a type
			// mismatch is handled the same way as a missing name.
			tcLKU = jndiTemplate.lookup("ejb.stateful.tcLKU#com.selmedor.xl.ejb.interfaces.tcLKURemote", tcLKUExtended.class);
		} catch (NamingException e) {
			// Turns the checked naming failure into the exception the constructor declares,
			// keeping it as the cause, so no delegate is returned without a target.
			throw new NoSuchServiceException(e);
		}	
	}
	
	/**
	 * Returns the named field's boolean exactly as getBooleanx reports it. The address, wrap, call
	 * and unwrap steps below are repeated unchanged in every forwarding method that follows.
	 */
	public  boolean getBoolean(String fieldName) {
		// Stays null if wrapping fails, in which case the remote call is still made, with a null
		// context.
		String context = null;
		// A client address is recorded only when the calling thread has no platform context; an
		// existing context is left as it is.
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				// This runs before wrapContext below, so the address is in place when the context
				// is wrapped. If getLocalHost throws UnknownHostException, this line is skipped,
				// the exception is ignored, and the call goes ahead without an address.
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			// The context is wrapped into a string on every call, so the remote side receives
			// whatever context this thread holds at that moment, not one captured earlier.
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			// Any failure while wrapping is only printed to standard error; it neither reaches the
			// caller nor stops the remote call.
			e.printStackTrace();
		}
		try {
			// The remote method takes the same field name plus the wrapped context as an extra
			// last argument.
			return tcLKU.getBooleanx(fieldName,context);
		} catch (EJBException e) {
			// When an EJBException carries a RuntimeException as its cause, that cause is thrown
			// in its place, so a caller sees, for example, an IllegalArgumentException raised on
			// the remote side rather than the wrapper.
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				// A cause that is not a RuntimeException, including a null cause or a checked
				// exception, leaves the EJBException itself to propagate. Exceptions of other
				// types are not caught here at all.
				throw e;
			}
		}		
	}

	/**
	 * The byte comes back exactly as getBytex produced it; this class applies no conversion or
	 * range check.
	 */
	public  byte getByte(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getBytex(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	/**
	 * When the thread already has a platform context, the local-host lookup is skipped, so a call
	 * made inside a context costs only the wrap and the remote call.
	 */
	public  short getShort(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getShortx(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	/**
	 * An UnknownHostException from the address step never reaches the caller; only failures from
	 * the wrap (printed) or from getIntx itself can affect the outcome.
	 */
	public  int getInt(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getIntx(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}
	
	/**
	 * The long is passed straight through; if getLongx fails, no default value is substituted and
	 * the unwrapping rule decides what the caller sees.
	 */
	public  long getLong(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getLongx(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}
	
	/**
	 * Because each call wraps its own context, two threads calling this at once each send their
	 * own context; the target reference is the only value they share.
	 */
	public  float getFloat(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getFloatx(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}
	
	/**
	 * With no target set, this fails with a NullPointerException, which the EJBException handler
	 * does not catch and so passes on unchanged.
	 */
	public  double getDouble(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getDoublex(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}
		
	/**
	 * Forwards to savex with only the context and returns its boolean unchanged. Nothing is cached
	 * locally, so any later getter asks the target again.
	 */
	public  boolean save() {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The save outcome rests entirely with the target; this class neither retries nor
			// checks errors afterwards.
			return tcLKU.savex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}
	}

	
	
	/**
	 * Setters return nothing. The value lives only on the remote side; this object keeps no copy
	 * of it.
	 */
	public  void setBoolean(String fieldName, boolean fieldValue) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcLKU.setBooleanx(fieldName,fieldValue, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}				
	}
	
	/**
	 * Any failure from setBytex reaches the caller through the same unwrapping rule as the
	 * getters, since the setters share that handler.
	 */
	public  void setByte(String fieldName, byte fieldValue) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcLKU.setBytex(fieldName,fieldValue, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}				
	}
	
	/**
	 * The value is a primitive and cannot be null, but the field name is forwarded without any
	 * null check.
	 */
	public  void setDouble(String fieldName, double fieldValue) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcLKU.setDoublex(fieldName,fieldValue, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}				
	}
	
	/**
	 * The float is not read or changed before setFloatx receives it; only the context steps run
	 * first.
	 */
	public  void setFloat(String fieldName, float fieldValue) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcLKU.setFloatx(fieldName,fieldValue, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}				
	}
	
	/**
	 * The int value and field name go to setIntx together with the context wrapped during this
	 * same call.
	 */
	public  void setInt(String fieldName, int fieldValue) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcLKU.setIntx(fieldName,fieldValue, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}				
	}
	
	/**
	 * A long of any magnitude is forwarded as is; no range is enforced in this class.
	 */
	public  void setLong(String fieldName, long fieldValue) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcLKU.setLongx(fieldName,fieldValue, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}				
	}
	
	/**
	 * Forwards the short to setShortx; a caller passing an int must narrow it first, as Java
	 * requires for this parameter type.
	 */
	public  void setShort(String fieldName, short fieldValue) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcLKU.setShortx(fieldName,fieldValue, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}				
	}
	
	
	/**
	 * Forwards to deletex with only the context and returns its boolean as is; like save, it takes
	 * no arguments describing what to delete.
	 */
	public  boolean delete() {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// A false result is returned like any other value and is not turned into an exception
			// here.
			return tcLKU.deletex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}
	}
	
	/**
	 * Passes the name and byte array to initializex with no length or null check; the array
	 * reference is passed exactly as received.
	 */
	public  void initialize(String fieldName, byte[] fieldValue) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcLKU.initializex(fieldName, fieldValue,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}				
	}

	
	/**
	 * The Timestamp is forwarded as given, and a null value reaches setTimestampx rather than
	 * being rejected here.
	 */
	public  void setTimestamp(String fieldName, java.sql.Timestamp fieldValue) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcLKU.setTimestampx(fieldName, fieldValue,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}				
	}

	
	/**
	 * A null result from getStringx is returned as null; no default string is produced.
	 */
	public  String getString(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getStringx(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Returns the java.sql.Date from getDatex without any time-zone or format handling in this
	 * class.
	 */
	public  java.sql.Date getDate(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getDatex(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Returns the java.sql.Time from getTimex as received; a null result is passed on unchanged.
	 */
	public  java.sql.Time getTime(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getTimex(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Forwards the java.sql.Time to setTimex; a null value is not checked here.
	 */
	public  void setTime(String fieldName, java.sql.Time fieldValue) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcLKU.setTimex(fieldName, fieldValue,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}				
	}

	
	/**
	 * The Timestamp returned by getTimestampx is handed back unchanged, including its nanosecond
	 * part.
	 */
	public  java.sql.Timestamp getTimestamp(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getTimestampx(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Forwards the java.sql.Date to setDatex; this class does not validate or normalise the date.
	 */
	public  void setDate(String fieldName, java.sql.Date fieldValue) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcLKU.setDatex(fieldName, fieldValue,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}				
	}

	
	/**
	 * Returns isNullx's answer for the field; this class draws no conclusion of its own about null
	 * values.
	 */
	public  boolean isNull(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.isNullx(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Passes the string to setStringx without trimming or length checks; an empty or null string
	 * is forwarded as is.
	 */
	public  void setString(String fieldName, String fieldValue) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcLKU.setStringx(fieldName, fieldValue,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}				
	}

	
	/**
	 * The boolean flag is forwarded to setNullx as given; this class does not interpret either
	 * value.
	 */
	public  void setNull(String fieldName, boolean fieldValue) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcLKU.setNullx(fieldName,fieldValue,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}				
	}

	
	/**
	 * Returns the int code from getDataTypex; the meaning of each code is not defined in this
	 * class.
	 */
	public  int getDataType(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getDataTypex(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Returns the tcError array from getRejectionsx; no null or empty check is applied before it
	 * is returned.
	 */
	public  tcError[] getRejections() {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The call carries only the context, so the result depends on state already held by
			// the target.
			return tcLKU.getRejectionsx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Returns the errors array from getErrorsx unchanged; it is a separate remote call from
	 * getRejectionsx, and this class does not merge the two.
	 */
	public  tcError[] getErrors() {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getErrorsx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Stores nothing locally; a later getTableName asks the target rather than echoing this
	 * argument.
	 */
	public  void setTableName(String tableName){
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcLKU.setTableNamex(tableName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}				
	}

	
	/**
	 * Returns whatever table name getTableNamex holds, which need not match an earlier
	 * setTableName if the target was replaced through settcLKU in between.
	 */
	public  String getTableName() {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getTableNamex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * The key name goes only to setKeyNamex; no local field is updated.
	 */
	public  void setKeyName(String keyName){
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcLKU.setKeyNamex(keyName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}				
	}
	
	/**
	 * Returns the key name from getKeyNamex; a name that was never set comes back as the target
	 * returns it, not as a local default.
	 */
	public  String getKeyName() {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getKeyNamex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Forwards to getCurrentBooleanx, a remote method separate from getBooleanx; this class does
	 * not compare or relate their results.
	 */
	public  boolean getCurrentBoolean(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getCurrentBooleanx(fieldName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Forwards to getCurrentBytex rather than getBytex; the two may return different values, and
	 * which one applies is left to the target.
	 */
	public  byte getCurrentByte(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getCurrentBytex(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Returns the byte array from getByteArrayx as received; this class makes no copy of it before
	 * returning.
	 */
	public  byte[] getByteArray(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getByteArrayx(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Forwards to getCurrentByteArrayx, distinct from getByteArrayx; the returned array is not
	 * copied or checked here.
	 */
	public  byte[] getCurrentByteArray(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getCurrentByteArrayx(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Passes the array reference to setByteArrayx as is; this class makes no copy first.
	 */
	public  void setByteArray(String fieldName, byte[] fieldValue) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcLKU.setByteArrayx(fieldName, fieldValue,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}			
	}

	
	/**
	 * Returns the Date from getCurrentDatex; a null result is passed through.
	 */
	public  java.sql.Date getCurrentDate(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getCurrentDatex(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Forwards to getCurrentDoublex and returns its double without rounding.
	 */
	public  double getCurrentDouble(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getCurrentDoublex(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * The float from getCurrentFloatx is returned unchanged; no widening or conversion happens
	 * here.
	 */
	public  float getCurrentFloat(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getCurrentFloatx(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Returns getCurrentIntx's value directly; the context sent is the one wrapped during this
	 * call.
	 */
	public  int getCurrentInt(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getCurrentIntx(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Returns the long from getCurrentLongx unchanged.
	 */
	public  long getCurrentLong(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getCurrentLongx(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Forwards to getCurrentShortx and returns its short unchanged.
	 */
	public  short getCurrentShort(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getCurrentShortx(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Returns getCurrentStringx's result; a null string is passed on as null.
	 */
	public  String getCurrentString(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getCurrentStringx(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Returns the string from getSqlTextx for the named field; no quoting or escaping is applied
	 * in this class.
	 */
	public  String getSqlText(String fieldName)  {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getSqlTextx(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Forwards to getCurrentSqlTextx, a separate remote method from getSqlTextx; the text is
	 * returned as received.
	 */
	public  String getCurrentSqlText(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getCurrentSqlTextx(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Returns the Time from getCurrentTimex without conversion.
	 */
	public  java.sql.Time getCurrentTime(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getCurrentTimex(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Returns the Timestamp from getCurrentTimestampx as received.
	 */
	public  java.sql.Timestamp  getCurrentTimestamp(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getCurrentTimestampx(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Forwards to isCurrentlyNullx, which is separate from isNullx; the two answers can differ and
	 * are not reconciled here.
	 */
	public  boolean isCurrentlyNull(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.isCurrentlyNullx(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Returns hasColumnx's answer; a false result is a normal return, not an exception.
	 */
	public  boolean hasColumn(String fieldName) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.hasColumnx(fieldName,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Returns isInsertingx's flag, taking only the context; the state it reflects is held by the
	 * target.
	 */
	public  boolean isInserting() {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.isInsertingx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Returns isUpdatingx's flag; this class keeps no record of which operation is in progress.
	 */
	public  boolean isUpdating() {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.isUpdatingx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Returns isDeletingx's flag unchanged.
	 */
	public  boolean isDeleting() {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.isDeletingx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Returns hasErrorx's flag; the details come from separate calls to getErrors or
	 * getRejections.
	 */
	public  boolean hasError() {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.hasErrorx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Hands the tcDataSetData object to loadDataSetDatax; a null argument is forwarded without a
	 * check.
	 */
	public  void loadDataSetData(tcDataSetData dataObject){
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Only EJBException is caught, so any other unchecked failure while loading reaches
			// the caller as thrown.
			tcLKU.loadDataSetDatax(dataObject,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}				
	}

	
	/**
	 * Returns the tcDataSetData from extractDataSetDatax as received; this class never inspects
	 * its contents.
	 */
	public  tcDataSetData extractDataSetData() {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.extractDataSetDatax(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Sends the source system name to setSourceSystemx; nothing is kept locally.
	 */
	public  void setSourceSystem(String sourceSystem){
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcLKU.setSourceSystemx(sourceSystem,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}				
	}

	
	/**
	 * Returns the source system name from getSourceSystemx.
	 */
	public  String getSourceSystem() {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getSourceSystemx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Returns okayToInsertx's boolean; this class takes no action on a false answer, so the caller
	 * decides whether to continue.
	 */
	public  boolean okayToInsert() {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.okayToInsertx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Returns okayToUpdatex's answer, with the context wrapped during this call.
	 */
	public  boolean okayToUpdate() {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.okayToUpdatex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Returns okayToDeletex's answer unchanged.
	 */
	public  boolean okayToDelete() {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.okayToDeletex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}

	
	/**
	 * Returns the int from getSqlOperationx; the codes are not defined in this class.
	 */
	public  int getSqlOperation() {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcLKU.getSqlOperationx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}		
	}
	
	/**
	 * Takes the same arguments as initialize but forwards to LKU_initializex, a different remote
	 * method, so the two are not interchangeable here.
	 */
	public void LKU_initialize(java.lang.String fieldName, byte[] fieldValue) {
		String context = null;
		if (ContextManager.getContext() == null) {
			try {
				String clientIP = InetAddress.getLocalHost().toString();
				ClientContextSetter.setClientIPAddress(clientIP);
			} catch (UnknownHostException e) {}
		}
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcLKU.LKU_initializex(fieldName, fieldValue,context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw ((RuntimeException) e.getCause());
			}
			else {
				throw e;
			}
		}						
	}
	
	/**
	 * Replaces the target for every later forwarding call. A null argument is accepted and makes
	 * those calls fail with a NullPointerException. With the no-argument constructor, this or
	 * deserialization is the only way to supply a target.
	 */
	public void settcLKU(tcLKUExtended tcLKU){
		this.tcLKU = tcLKU;
	}
		
	/**
	 * Java serialization calls this in place of default reading. After the stream's default data
	 * is read, the target is fetched from the Spring bean factory, so a deserialized delegate
	 * never holds the reference it had before.
	 */
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException  {
		// Must come first so the stream's default field data is consumed before the object is
		// completed.
		ois.defaultReadObject();
		// The bean name tcLKUEJB differs from the JNDI name used by the constructor, so a delegate
		// first built through JNDI is rebound through the bean factory once it has been serialized
		// and read back.
		tcLKU = SpringBeanFactory.getBean("tcLKUEJB", tcLKUExtended.class);
	}
}
