/*
 * Each public method other than the constructors and settcMST forwards its call to a tcMSTExtended
 * target. It calls the target method of the same name with an x suffix and appends a wrapped
 * platform context string as the last argument. The target comes from one of three places: a JNDI
 * lookup in one constructor, settcMST, or the Spring bean factory when an instance is
 * deserialized. Every forwarding method runs the same three steps in order: record a client
 * address if no context is bound, wrap the current context, then call the target and unwrap
 * EJBException. The transient target reference is the only state, and it must be set before any
 * forwarding method runs.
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
 * Declared Serializable, but serialization carries no state, because the sole field is transient
 * and is rebuilt by readObject.
 */
public class tcMSTDelegate implements tcMST, Serializable {
	/**
	 * Target of every forwarding call. While it is null, as after the no-argument constructor,
	 * each forwarding method throws a NullPointerException at the call to the target. That
	 * exception is not an EJBException, so it reaches the caller unchanged.
	 */
	private transient tcMSTExtended tcMST;

	/**
	 * Leaves the target null, so settcMST must be called before any forwarding method. This body
	 * never throws the declared NoSuchServiceException.
	 */
	public tcMSTDelegate() throws NoSuchServiceException {
	}

	/**
	 * Resolves the target through the given JndiTemplate under a fixed stateful-bean name and
	 * requires a tcMSTExtended. Any NamingException, such as an unbound name or a bound object of
	 * the wrong type, is rethrown as NoSuchServiceException with the original as cause, so no
	 * delegate is built without a target.
	 */
	public tcMSTDelegate(JndiTemplate jndi) throws NoSuchServiceException {
		try {
			tcMST = jndi.lookup("ejb.stateful.tcMST#com.selmedor.xl.ejb.interfaces.tcMSTRemote",
					tcMSTExtended.class);
		} catch (NamingException e) {
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Forwards to getBooleanx. The steps below form the template that every other forwarding
	 * method in this class repeats; only the target method and its arguments differ.
	 */
	public boolean getBoolean(String s) {
		// Stays null if wrapping fails below, and null is then what the target receives as its
		// context argument.
		String wrappedContext = null;
		// A client address is recorded only when no context is bound on this thread; an existing
		// context is left as it is.
		if (ContextManager.getContext() == null) {
			try {
				// InetAddress.toString yields the host name and the literal address joined by a
				// slash, so that whole string is what gets passed. If the local host cannot be
				// resolved, setClientIPAddress is never reached, the exception is dropped, and the
				// call carries on.
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			// Runs after the address step, so the wrap works on whatever state that step left
			// behind.
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			// A failure here is only printed to standard error. The forwarding call below still
			// goes ahead, carrying a null context string.
			ex.printStackTrace();
		}
		try {
			// Returns exactly what the target returns. Nothing is cached, so each read is a new
			// call to the target.
			return this.tcMST.getBooleanx(s, wrappedContext);
		} catch (EJBException e) {
			// A runtime exception that the container wrapped in an EJBException is unwrapped, so
			// the caller sees the cause itself rather than the wrapper.
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			// An EJBException whose cause is checked, or which has no cause, propagates unchanged.
			// Exceptions of any other type never enter this catch and pass straight through.
			throw e;
		}
	}

	/**
	 * Forwards column name s to getBytex and hands the byte back by value; nothing is converted on
	 * this side.
	 */
	public byte getByte(String s) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getBytex(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Reads a short through getShortx, passing s and the context string as given.
	 */
	public short getShort(String s) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getShortx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Reads an int through getIntx. No range or type check is done here; any mismatch is for the
	 * target to report.
	 */
	public int getInt(String s) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getIntx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Reads a long through getLongx. The context check runs again on every call, so a context
	 * bound between two calls changes whether the address step runs.
	 */
	public long getLong(String s) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getLongx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Reads a float through getFloatx; the value comes back as the target produced it, with no
	 * widening or rounding on this side.
	 */
	public float getFloat(String s) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getFloatx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Reads a double through getDoublex, with no local derivation of the value.
	 */
	public double getDouble(String s) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getDoublex(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Takes no column argument, so savex receives only the context string. Its boolean result is
	 * returned unchanged, and the delegate keeps no record of whether a save succeeded.
	 */
	public boolean save() {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.savex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Despite its name, displayName is the value written for column s; both go to setBooleanx
	 * ahead of the context string. Because nothing is returned, a failure reaches the caller only
	 * as an exception.
	 */
	public void setBoolean(String s, boolean displayName) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			this.tcMST.setBooleanx(s, displayName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Passes column s and the byte held in displayName to setBytex.
	 */
	public void setByte(String s, byte displayName) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			this.tcMST.setBytex(s, displayName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Writes the double in displayName for column s through setDoublex. Every setter here uses the
	 * same argument order: column, value, context.
	 */
	public void setDouble(String s, double displayName) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			this.tcMST.setDoublex(s, displayName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Float version of the setters, forwarding s and displayName to setFloatx.
	 */
	public void setFloat(String s, float displayName) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			this.tcMST.setFloatx(s, displayName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Forwards an int write to setIntx; the delegate does not validate s or the value before the
	 * call.
	 */
	public void setInt(String s, int displayName) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			this.tcMST.setIntx(s, displayName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Forwards a long write to setLongx; the full 64-bit value is passed with no narrowing.
	 */
	public void setLong(String s, long displayName) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			this.tcMST.setLongx(s, displayName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Forwards a short write to setShortx.
	 */
	public void setShort(String s, short displayName) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			this.tcMST.setShortx(s, displayName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Like save, this sends only the context string; the boolean from deletex is returned as
	 * given.
	 */
	public boolean delete() {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.deletex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Passes s and the byte array ba to initializex. This method does not copy ba or check it for
	 * null or empty before the call.
	 */
	public void initialize(String s, byte[] ba) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			this.tcMST.initializex(s, ba, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Writes the java.sql.Timestamp held in displayName for column s through setTimestampx.
	 */
	public void setTimestamp(String s, Timestamp displayName) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			this.tcMST.setTimestampx(s, displayName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Reads the string for column s through getStringx. A null from the target is returned as
	 * null, with no substitute value.
	 */
	public String getString(String s) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getStringx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns a java.sql.Date as read by getDatex for the given name, not a java.util.Date built
	 * here.
	 */
	public Date getDate(String name) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getDatex(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Reads a java.sql.Time for name through getTimex.
	 */
	public Time getTime(String name) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getTimex(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Writes value for name through setTimex. Here the value parameter is named value rather than
	 * displayName, but it plays the same part.
	 */
	public void setTime(String name, Time value) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			this.tcMST.setTimex(name, value, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Reads a java.sql.Timestamp for name through getTimestampx, keeping whatever precision the
	 * target returns.
	 */
	public Timestamp getTimestamp(String name) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getTimestampx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Writes a java.sql.Date for name through setDatex.
	 */
	public void setDate(String name, Date value) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			this.tcMST.setDatex(name, value, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Asks the target, via isNullx, whether column s holds null. Checking and then reading a value
	 * takes two separate calls, each with its own context wrap.
	 */
	public boolean isNull(String s) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.isNullx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Writes the string in displayName for column s through setStringx; a null string is passed on
	 * as null.
	 */
	public void setString(String s, String displayName) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			this.tcMST.setStringx(s, displayName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Forwards s and the boolean named displayName to setNullx. What true or false means is
	 * decided by the target alone.
	 */
	public void setNull(String s, boolean displayName) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			this.tcMST.setNullx(s, displayName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the int from getDataTypex without mapping it to any Java type on this side.
	 */
	public int getDataType(String s) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getDataTypex(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the tcError array from getRejectionsx as received, whether it is empty, null or
	 * filled.
	 */
	public tcError[] getRejections() {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getRejectionsx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the tcError array from getErrorsx; this is a different target method from
	 * getRejectionsx, and the two results are never merged here.
	 */
	public tcError[] getErrors() {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getErrorsx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Forwards the table name s to setTableNamex. No state changes in the delegate itself, so
	 * later calls see the name only through the target.
	 */
	public void setTableName(String s) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			this.tcMST.setTableNamex(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Reads the table name back from getTableNamex rather than from any local copy.
	 */
	public String getTableName() {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getTableNamex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Forwards a single key name to setKeyNamex.
	 */
	public void setKeyName(String s) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			this.tcMST.setKeyNamex(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Reads the key name from getKeyNamex.
	 */
	public String getKeyName() {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getKeyNamex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Forwards to getCurrentBooleanx, a separate target method from getBooleanx; the delegate does
	 * not relate the two results.
	 */
	public boolean getCurrentBoolean(String s) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getCurrentBooleanx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Reads through getCurrentBytex for column s.
	 */
	public byte getCurrentByte(String s) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getCurrentBytex(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the byte array from getByteArrayx without copying it on this side.
	 */
	public byte[] getByteArray(String s) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getByteArrayx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the array from getCurrentByteArrayx, which is distinct from the getByteArray call
	 * above.
	 */
	public byte[] getCurrentByteArray(String s) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getCurrentByteArrayx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Sends the byte array named displayName for column s to setByteArrayx; the array is not
	 * copied here.
	 */
	public void setByteArray(String s, byte[] displayName) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			this.tcMST.setByteArrayx(s, displayName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Reads a java.sql.Date for name through getCurrentDatex.
	 */
	public Date getCurrentDate(String name) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getCurrentDatex(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Reads a double for column s through getCurrentDoublex.
	 */
	public double getCurrentDouble(String s) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getCurrentDoublex(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Reads a float for column s through getCurrentFloatx.
	 */
	public float getCurrentFloat(String s) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getCurrentFloatx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Reads an int for column s through getCurrentIntx.
	 */
	public int getCurrentInt(String s) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getCurrentIntx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Reads a long for column s through getCurrentLongx.
	 */
	public long getCurrentLong(String s) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getCurrentLongx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Reads a short for column s through getCurrentShortx.
	 */
	public short getCurrentShort(String s) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getCurrentShortx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Reads a string for column s through getCurrentStringx; a null is returned as null.
	 */
	public String getCurrentString(String s) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getCurrentStringx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the string from getSqlTextx for column s; no text is built or escaped in this class.
	 */
	public String getSqlText(String s) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getSqlTextx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the string from getCurrentSqlTextx for column s, again with nothing built locally.
	 */
	public String getCurrentSqlText(String s) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getCurrentSqlTextx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Reads a java.sql.Time for name through getCurrentTimex.
	 */
	public Time getCurrentTime(String name) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getCurrentTimex(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Reads a java.sql.Timestamp for name through getCurrentTimestampx.
	 */
	public Timestamp getCurrentTimestamp(String name) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getCurrentTimestampx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Forwards the null test for column s to isCurrentlyNullx, the counterpart of isNull on the
	 * getCurrent side.
	 */
	public boolean isCurrentlyNull(String s) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.isCurrentlyNullx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Asks the target, through hasColumnx, whether name exists. Calling this before a getter costs
	 * one extra call but lets the caller branch without catching an exception.
	 */
	public boolean hasColumn(String name) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.hasColumnx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the flag from isInsertingx; the delegate holds no operation state of its own.
	 */
	public boolean isInserting() {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.isInsertingx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the flag from isUpdatingx.
	 */
	public boolean isUpdating() {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.isUpdatingx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the flag from isDeletingx.
	 */
	public boolean isDeleting() {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.isDeletingx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the flag from hasErrorx. A caller that needs the details fetches them with getErrors
	 * in a second call.
	 */
	public boolean hasError() {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.hasErrorx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Sends the whole tcDataSetData object to loadDataSetDatax in one call rather than column by
	 * column.
	 */
	public void loadDataSetData(tcDataSetData data) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			this.tcMST.loadDataSetDatax(data, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the tcDataSetData from extractDataSetDatax as received.
	 */
	public tcDataSetData extractDataSetData() {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.extractDataSetDatax(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Forwards name to setSourceSystemx.
	 */
	public void setSourceSystem(String name) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			this.tcMST.setSourceSystemx(name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Reads the source system string back from getSourceSystemx.
	 */
	public String getSourceSystem() {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getSourceSystemx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the boolean from okayToInsertx; the delegate makes no decision of its own.
	 */
	public boolean okayToInsert() {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.okayToInsertx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the boolean from okayToUpdatex.
	 */
	public boolean okayToUpdate() {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.okayToUpdatex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the boolean from okayToDeletex.
	 */
	public boolean okayToDelete() {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.okayToDeletex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the int from getSqlOperationx without interpreting it.
	 */
	public int getSqlOperation() {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return this.tcMST.getSqlOperationx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Forwards the names array to setKeyNamesx. Unlike setKeyName, it passes several names in one
	 * call, and a null or empty array goes through unchecked.
	 */
	public void setKeyNames(String[] names) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			this.tcMST.setKeyNamesx(names, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Takes an array of strings instead of the single string of initialize, and forwards s and ba
	 * to LinkDataObj_initializex with the context string.
	 */
	public void LinkDataObj_initialize(String[] s, byte[] ba) {
		String wrappedContext = null;
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException ex) {
			}
		}
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			this.tcMST.LinkDataObj_initializex(s, ba, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Replaces the target without any check. Passing null returns the delegate to the state left
	 * by the no-argument constructor, and the previous target is not released or closed.
	 */
	public void settcMST(tcMSTExtended tcMST) {
		this.tcMST = tcMST;
	}

	/**
	 * Called by Java serialization instead of the default read. After the default fields are
	 * restored, the target is fetched from the Spring bean factory under the name tcMSTEJB as a
	 * tcMSTExtended. The restored delegate therefore points at whatever that lookup returns, which
	 * need not be the instance used before serialization. Any exception that getBean throws
	 * escapes from the read.
	 */
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		// Must come first so the stream is read past this object's default field data before
		// anything else. With the only field transient, it restores no values.
		ois.defaultReadObject();
		this.tcMST = SpringBeanFactory.getBean("tcMSTEJB", tcMSTExtended.class);
	}
}
