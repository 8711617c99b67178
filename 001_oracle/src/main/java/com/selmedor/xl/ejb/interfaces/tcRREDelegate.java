/*
 * Forwards every call of the tcRRE interface to a tcRREExtended target. Each call goes to the
 * target method of the same name with an x suffix, plus one extra String argument holding the
 * current context as ContextManager.wrapContext renders it. Every forwarding method repeats three
 * inline steps: give a missing context a client address from the local host, wrap the context,
 * then call the target and unwrap a RuntimeException that arrives as the cause of an EJBException.
 * The target comes from a JNDI lookup in one constructor, from settcRRE, or from the Spring bean
 * factory when a serialized copy is read back. The no-argument constructor leaves it unset, so one
 * of the other paths must run before any forwarding method.
 */
package com.selmedor.xl.ejb.interfaces;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.UnknownHostException;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Serializable, but only the class itself travels, since its sole field is transient and
 * readObject rebuilds it. A change to the shared steps must be repeated in every forwarding method
 * below, because each one inlines them rather than calling a helper.
 */
public class tcRREDelegate
implements tcRRE, java.io.Serializable {

	/**
	 * Left out of the serialized form because it is transient. It must be non-null before any
	 * forwarding method runs, because each one calls through it directly.
	 */
	private transient tcRREExtended tcRRE;
	
	/**
	 * Leaves the target null, so settcRRE has to supply it before the first forwarding call.
	 */
	public tcRREDelegate() throws NoSuchServiceException {
	}


	/**
	 * Looks up the target under a fixed JNDI name through the given Spring JndiTemplate and stores
	 * it for all later calls.
	 */
	public tcRREDelegate(JndiTemplate template) throws NoSuchServiceException {
		try {
			// Spring's typed lookup also reports a bound object of another type as a
			// NamingException, so a wrong binding lands in the same catch as a missing one.
			tcRRE = template.lookup("ejb.stateful.tcRRE#com.selmedor.xl.ejb.interfaces.tcRRERemote", tcRREExtended.class);
		} catch (NamingException ne) {
			// Wraps the naming failure with the original as its cause. The constructor then ends
			// by throwing, so no instance without a target is returned from this path.
			throw new NoSuchServiceException(ne);
		}
	}

	// Unwraps a runtime exception carried as the cause of an EJB exception.
	private static void rethrowRuntimeException(EJBException ex) {
		// Only a RuntimeException cause is thrown here. A checked cause, or no cause at all
		// (instanceof is false for null), makes the method return normally, and the caller then
		// rethrows the EJBException itself. Example: an EJBException wrapping
		// IllegalStateException reaches the client as that IllegalStateException, while one
		// wrapping an IOException reaches it unchanged.
		if (ex.getCause() instanceof RuntimeException) {
			// The cast cannot fail, since the instanceof test just passed.
			throw (RuntimeException) ex.getCause();
		}
	}

	
	/**
	 * Reads a boolean for the column from the target. Its steps, commented here, are the same in
	 * every forwarding method below.
	 */
	public boolean getBoolean(String columnName) { 
		// Sets a client address only when no context exists yet, so a context the caller already
		// carries keeps whatever address it has.
		if(ContextManager.getContext() == null) {
			try {
				// InetAddress.toString gives the host name and the literal address joined by a
				// slash, so that whole text is what gets recorded, not a bare address. If the
				// local host can't be resolved, the exception is dropped and the call goes ahead
				// without an address.
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		// Starts as null so that, if wrapping fails below, the forwarding call still goes out with
		// null in the context position.
		String wrappedContext = null;
		try {
			// The context is wrapped afresh on every call, so the target sees the caller's context
			// as it stands at this moment, not one captured earlier.
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			// The column name is passed unchanged, with the wrapped context appended as the last
			// argument.
			return tcRRE.getBooleanx( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			// Throws the cause instead if it is a RuntimeException; otherwise it returns and the
			// next line runs.
			rethrowRuntimeException(ex);
			// EJBException is unchecked, so no throws clause is needed. This line also gives the
			// compiler a definite exit from the catch, because it cannot see that the helper above
			// may throw; a method with a return value would not compile without it.
			throw ex;
		}
	}

	/**
	 * Returns the byte exactly as the target gives it back. This method substitutes no default
	 * such as 0 when the remote side fails; the failure surfaces as an exception.
	 */
	public byte getByte(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getBytex( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Same steps as getBoolean. Only the target method and the primitive return type differ.
	 */
	public short getShort(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getShortx( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Returns the int as the target reports it. The delegate does no conversion or range check of
	 * its own.
	 */
	public int getInt(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getIntx( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * A failure to resolve the local host here only skips the address step. The read still reaches
	 * getLongx.
	 */
	public long getLong(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getLongx( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * The float is returned as received, so any value the target produces, NaN or infinity
	 * included, reaches the caller unchanged.
	 */
	public float getFloat(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getFloatx( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	public double getDouble(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			// A failure here prints its stack trace to standard error and is otherwise absorbed.
			// getDoublex then receives null as the context.
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getDoublex( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Takes no column, so the wrapped context is the only argument sent to savex. The boolean
	 * result comes straight from the target.
	 */
	public boolean save() { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.savex(wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Setters return nothing, so their only outcome visible to the caller is an exception. An
	 * EJBException with a RuntimeException cause is replaced by that cause.
	 */
	public void setBoolean(String columnName, boolean value) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			tcRRE.setBooleanx( columnName, value,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Sends the column name, the value and the wrapped context to setBytex in that order, the same
	 * order every setter uses.
	 */
	public void setByte(String columnName, byte value) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			tcRRE.setBytex( columnName, value,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	public void setDouble(String columnName, double value) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			// The value travels as a primitive double, and the context string follows it as the
			// final argument.
			tcRRE.setDoublex( columnName, value,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	public void setFloat(String columnName, float value) { 
		// Each call checks the context again instead of remembering an earlier result, so a
		// context that appears or disappears between calls is handled per call.
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			tcRRE.setFloatx( columnName, value,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Negative, zero and extreme values all go through unchanged, because the delegate applies no
	 * check of its own.
	 */
	public void setInt(String columnName, int value) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			tcRRE.setIntx( columnName, value,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	public void setLong(String columnName, long value) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			// Wrapping is attempted even when no context existed and setting the address failed.
			// Whatever wrapContext returns, or the null fallback, is what setLongx receives.
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			tcRRE.setLongx( columnName, value,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Forwards to setShortx. Like every setter, it keeps no copy of the value on this object,
	 * whose only state is the target reference.
	 */
	public void setShort(String columnName, short value) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			tcRRE.setShortx( columnName, value,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Returns the target's boolean verdict on the delete. The delegate records nothing, so a later
	 * isDeleting call asks the target afresh.
	 */
	public boolean delete() { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.deletex(wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Sends the key column name and the key bytes to initializex. The array is handed on as given,
	 * with no check here for null or empty.
	 */
	public void initialize(String keyName, byte[] keyValue) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			tcRRE.initializex( keyName, keyValue,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * The Timestamp goes to setTimestampx as given. A null value is passed through rather than
	 * rejected here.
	 */
	public void setTimestamp(String columnName, java.sql.Timestamp value) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			tcRRE.setTimestampx( columnName, value,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Unlike the primitive getters, this one can return null if the target does, and it passes
	 * that on without substitution.
	 */
	public String getString(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getStringx( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Returns the java.sql.Date object from getDatex. No conversion between date types happens in
	 * the delegate.
	 */
	public java.sql.Date getDate(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getDatex( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	public java.sql.Time getTime(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			// The return sits inside the try, so an exception from getTimex skips it and enters
			// the catch below.
			return tcRRE.getTimex( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Sends a java.sql.Time value. setDate and setTimestamp follow the same shape and differ only
	 * in the value type.
	 */
	public void setTime(String columnName, java.sql.Time value) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			tcRRE.setTimex( columnName, value,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	public java.sql.Timestamp getTimestamp(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				// InetAddress.getLocalHost is called anew each time no context exists, because
				// nothing here caches its result.
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getTimestampx( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Forwards a java.sql.Date to setDatex. Because of the unwrapping, a caller can catch the
	 * target's RuntimeException types directly.
	 */
	public void setDate(String columnName, java.sql.Date value) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			tcRRE.setDatex( columnName, value,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Returns the target's answer on whether the column holds null. No state on this object
	 * affects it.
	 */
	public boolean isNull(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.isNullx( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * The string goes to setStringx untouched: no trimming, length check or null replacement is
	 * done here.
	 */
	public void setString(String columnName, String value) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			tcRRE.setStringx( columnName, value,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Forwards a boolean flag alongside the column name. What the flag selects is decided by
	 * setNullx.
	 */
	public void setNull(String columnName, boolean value) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			tcRRE.setNullx( columnName, value,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Returns the int code the target reports for the column. The delegate neither maps nor checks
	 * it.
	 */
	public int getDataType(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getDataTypex( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Returns the tcError array from getRejectionsx as is, including null or an empty array if the
	 * target returns one.
	 */
	public com.selmedor.xl.orb.dataaccess.tcError[] getRejections() { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getRejectionsx(wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Forwarded to getErrorsx by a call separate from getRejections, so each call carries its own
	 * wrapped context.
	 */
	public com.selmedor.xl.orb.dataaccess.tcError[] getErrors() { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getErrorsx(wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Only forwards the name. The table name is not kept on this object, so getTableName asks the
	 * target again.
	 */
	public void setTableName(String tableName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			tcRRE.setTableNamex( tableName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	public String getTableName() { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			// The context is the only argument, so whatever getTableNamex returns, even before any
			// table name is set, is what the caller gets.
			return tcRRE.getTableNamex(wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Forwards the given name to setKeyNamex. getKeyName reads it back from the target, not from
	 * this object.
	 */
	public void setKeyName(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			tcRRE.setKeyNamex( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Each read of the key name is a separate remote call with its own wrapped context.
	 */
	public String getKeyName() { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getKeyNamex(wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Forwards to getCurrentBooleanx rather than getBooleanx. These are separate target calls, and
	 * this class does not relate their results.
	 */
	public boolean getCurrentBoolean(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getCurrentBooleanx( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Byte counterpart of getCurrentBoolean, forwarded to getCurrentBytex.
	 */
	public byte getCurrentByte(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getCurrentBytex( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Returns the array reference received from getByteArrayx. This method makes no copy of its
	 * own and keeps no reference to it.
	 */
	public byte[] getByteArray(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getByteArrayx( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Reads through getCurrentByteArrayx. A null or empty array from the target is passed on
	 * unchanged.
	 */
	public byte[] getCurrentByteArray(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getCurrentByteArrayx( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Forwards the array together with the column name. No length limit is applied here.
	 */
	public void setByteArray(String columnName, byte[] value) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			tcRRE.setByteArrayx( columnName, value,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Return handling matches getDate, but the value comes from getCurrentDatex.
	 */
	public java.sql.Date getCurrentDate(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getCurrentDatex( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Returns getCurrentDoublex's value. A failed context wrap still lets this call proceed with a
	 * null context.
	 */
	public double getCurrentDouble(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getCurrentDoublex( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Float counterpart of getCurrentDouble, with the same exception unwrapping.
	 */
	public float getCurrentFloat(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getCurrentFloatx( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Returns the int from getCurrentIntx with no range check.
	 */
	public int getCurrentInt(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getCurrentIntx( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Long counterpart of getCurrentInt, forwarded to getCurrentLongx.
	 */
	public long getCurrentLong(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getCurrentLongx( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Short counterpart of getCurrentInt, forwarded to getCurrentShortx.
	 */
	public short getCurrentShort(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getCurrentShortx( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * May return null if getCurrentStringx does, just as getString may.
	 */
	public String getCurrentString(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getCurrentStringx( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Sends the name given as sqlColumnName and returns the text getSqlTextx produces. The
	 * delegate neither builds nor inspects that text.
	 */
	public String getSqlText(String sqlColumnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getSqlTextx( sqlColumnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Forwarded to getCurrentSqlTextx with the same single name argument plus the context.
	 */
	public String getCurrentSqlText(String sqlColumnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getCurrentSqlTextx( sqlColumnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Returns the Time from getCurrentTimex as received.
	 */
	public java.sql.Time getCurrentTime(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getCurrentTimex( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Returns the Timestamp from getCurrentTimestampx as received.
	 */
	public java.sql.Timestamp getCurrentTimestamp(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getCurrentTimestampx( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Returns isCurrentlyNullx's answer. It is fetched independently of isNull, so the two can be
	 * asked in either order.
	 */
	public boolean isCurrentlyNull(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.isCurrentlyNullx( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Returns whether the target reports the column. Like every query here, it costs one remote
	 * call.
	 */
	public boolean hasColumn(String columnName) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.hasColumnx( columnName,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * isInserting, isUpdating and isDeleting are each their own call on the target, so reading all
	 * three means three calls with three wrapped contexts.
	 */
	public boolean isInserting() { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.isInsertingx(wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Forwarded to isUpdatingx with only the context as argument.
	 */
	public boolean isUpdating() { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.isUpdatingx(wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Forwarded to isDeletingx with only the context as argument.
	 */
	public boolean isDeleting() { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.isDeletingx(wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Reports only a flag. getErrors is a separate call that returns tcError objects.
	 */
	public boolean hasError() { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.hasErrorx(wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Hands the tcDataSetData object to loadDataSetDatax. A null dataSet is passed on, not
	 * rejected here.
	 */
	public void loadDataSetData(com.selmedor.xl.orb.dataaccess.tcDataSetData dataSet) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			tcRRE.loadDataSetDatax( dataSet,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Returns the tcDataSetData produced by extractDataSetDatax. The delegate holds no data set of
	 * its own.
	 */
	public com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetData() { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.extractDataSetDatax(wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Forwards the source-system string unchanged. It is not stored here, so getSourceSystem asks
	 * the target.
	 */
	public void setSourceSystem(String sourceSystem) { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			tcRRE.setSourceSystemx( sourceSystem,wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Returns getSourceSystemx's value, which may be null if the target returns null.
	 */
	public String getSourceSystem() { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getSourceSystemx(wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Returns okayToInsertx's verdict. This class never calls it on its own, so any ordering
	 * against save is left to the caller.
	 */
	public boolean okayToInsert() { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.okayToInsertx(wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Forwarded to okayToUpdatex with only the context as argument.
	 */
	public boolean okayToUpdate() { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.okayToUpdatex(wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Forwarded to okayToDeletex with only the context as argument.
	 */
	public boolean okayToDelete() { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.okayToDeletex(wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}

	/**
	 * Returns the int the target reports. No meaning is assigned to the value here.
	 */
	public int getSqlOperation() { 
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uhe) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }

		try {
			return tcRRE.getSqlOperationx(wrappedContext);
		} catch (javax.ejb.EJBException ex) {
			rethrowRuntimeException(ex);
			throw ex;
		}
	}
	
	/**
	 * Replaces the target outright, with no null check, so every later forwarding call goes to the
	 * new reference. An object built with the no-argument constructor gets its target this way.
	 */
	public void settcRRE(tcRREExtended tcr) {
		tcRRE = tcr;
	}

	
	/**
	 * Java serialization calls a private readObject with exactly this signature when an instance
	 * of this class is read back.
	 */
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		// Restores the default serialized state first, before the custom step. The transient
		// target is not part of it and starts out null.
		ois.defaultReadObject();
		// Fills the target from the Spring bean named tcRREEJB instead of repeating the
		// constructor's JNDI lookup. A deserialized copy therefore talks to whatever that bean
		// resolves to.
		tcRRE = SpringBeanFactory.getBean("tcRREEJB", tcRREExtended.class);
	}
	
	   
}
