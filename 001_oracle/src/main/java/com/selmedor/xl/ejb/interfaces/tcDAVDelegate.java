/*
 * Exposes the tcDAV interface by forwarding every call to a tcDAVExtended bean and adding a
 * wrapped platform context to each one. Each public method runs the same steps: if no context is
 * bound, it records the local host as the client address; it wraps the current context into a
 * string; then it calls the bean method of the same name with an x suffix, passing that string
 * last. An EJBException whose cause is a RuntimeException is unwrapped, so callers see the bean's
 * own failure. The bean reference comes from a JNDI lookup, from settcDAV or from a Spring lookup
 * after deserialization, and one of these must run before any forwarding call.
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
 * Implements Serializable, yet its only field is the transient bean reference. A serialized
 * delegate therefore carries no bean state at all and depends on readObject to reconnect on the
 * receiving side.
 */
public class tcDAVDelegate implements tcDAV, Serializable {

	/**
	 * Receives every forwarded call. It stays null after the no-argument constructor until
	 * settcDAV runs, and no forwarding method checks it. A call made before then ends in a
	 * NullPointerException, which passes straight through the EJBException handlers because it is
	 * not an EJBException.
	 */
	private transient tcDAVExtended tcDAV;

	/**
	 * Leaves the bean reference unset. A delegate built this way needs settcDAV before any getter,
	 * setter, save, delete or status call, or that call fails on the null reference.
	 */
	public tcDAVDelegate() throws NoSuchServiceException {

	}

	/**
	 * Binds the delegate to the bean found through the given JNDI template. A failed lookup
	 * surfaces as NoSuchServiceException, so this constructor does not hand back a delegate whose
	 * reference came from a failed lookup.
	 */
	public tcDAVDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		try {
			// The typed lookup also checks that the bound object is assignable to tcDAVExtended.
			// Spring reports a type mismatch as a NamingException subclass, so a wrong type lands
			// in the same catch as a missing name.
			tcDAV = jndiTemplate.lookup(
					"ejb.stateful.tcDAV#com.selmedor.xl.ejb.interfaces.tcDAVRemote", tcDAVExtended.class);

		} catch (NamingException e) {
			// Keeps the NamingException as the cause, so the JNDI detail stays available to
			// whoever handles the missing-service error.
			throw new NoSuchServiceException(e);
		}
	}


	/**
	 * Reads a boolean for s through getBooleanx. The steps below recur unchanged in every
	 * forwarding method of the class, so the notes on them here hold for all the later copies as
	 * well.
	 */
	public boolean getBoolean(String s) {

		// The client address is set only when no context is bound yet. Once a context exists, the
		// host lookup is skipped entirely.
		if (ContextManager.getContext() == null) {
			try {
				// InetAddress.toString yields the host name, a slash and the literal address, and
				// that whole text is recorded, not just the address part. If the local host cannot
				// be resolved, the exception is dropped and the call continues without setting an
				// address.
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		// Starts as null, so a failed wrap below still leaves a defined value to pass to the bean.
		String wrappedContext = null;
		try {
			// Runs after the address step, so any effect of that step is already in place when the
			// current context is turned into a string.
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			// A failure here is only printed. The bean call below still runs, and it receives null
			// as its context argument.
			ex.printStackTrace();
		}

		try {
			// The wrapped context always travels as the last argument, after whatever the caller
			// supplied.
			return tcDAV.getBooleanx(s, wrappedContext);
		} catch (EJBException e) {
			// Suppose the EJBException carries an IllegalArgumentException as its cause. The
			// caller then receives the IllegalArgumentException itself. A checked cause or no
			// cause at all leaves the EJBException to propagate as it was thrown.
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards s to getBytex and returns the byte exactly as the bean gives it. No narrowing,
	 * default or range check happens in this class.
	 */
	public byte getByte(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getBytex(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Same forwarding for a short through getShortx. Only the bean method and the return type
	 * differ from getBoolean.
	 */
	public short getShort(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getShortx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns getIntx's result for s unchanged. Because the return type is a primitive, a null
	 * value cannot come back through this method.
	 */
	public int getInt(String s) {
		// The check runs on every call, not once per delegate. If the context is cleared between
		// two calls, the next call records the host again.
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getIntx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards to getLongx. As with every getter here, s is passed through without a null or empty
	 * check, so any validation of it rests with the bean.
	 */
	public long getLong(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getLongx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards s to getFloatx and returns the float as received.
	 */
	public float getFloat(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getFloatx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards s to getDoublex and returns the double as received.
	 */
	public double getDouble(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getDoublex(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Takes no caller arguments, so the wrapped context is the only value sent to savex. The
	 * boolean result comes straight from the bean.
	 */
	public boolean save() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			// Any exception thrown by savex other than an EJBException, including a
			// NullPointerException from an unset reference, bypasses the catch and reaches the
			// caller directly.
			return tcDAV.savex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Setters send s first, then the value, then the context, which is the order the x methods
	 * take. Here flag sits in the middle position of setBooleanx.
	 */
	public void setBoolean(String s, boolean flag) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcDAV.setBooleanx(s, flag, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards s and the byte value to setBytex and returns nothing. Any result has to be read
	 * back through a getter.
	 */
	public void setByte(String s, byte value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcDAV.setBytex(s, value, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards s and d to setDoublex. The double is passed as given, with no rounding or
	 * conversion in this class.
	 */
	public void setDouble(String s, double d) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcDAV.setDoublex(s, d, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards s and f to setFloatx in that order.
	 */
	public void setFloat(String s, float f) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcDAV.setFloatx(s, f, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards s and i to setIntx in that order.
	 */
	public void setInt(String s, int i) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcDAV.setIntx(s, i, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards s and l to setLongx in that order.
	 */
	public void setLong(String s, long l) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcDAV.setLongx(s, l, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards s and the short value to setShortx in that order.
	 */
	public void setShort(String s, short value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcDAV.setShortx(s, value, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Like save, it sends only the context to deletex and returns the bean's boolean unchanged.
	 */
	public boolean delete() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.deletex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Hands s and the byte array to initializex in that order. This class makes no copy of the
	 * array, so the reference passed in is the one given to the bean interface.
	 */
	public void initialize(String s, byte[] bytes) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			// The context is appended after both caller arguments, making it the third argument
			// here.
			tcDAV.initializex(s, bytes, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards s and the timestamp to setTimestampx. A null timestamp is passed on as null, since
	 * nothing here checks it.
	 */
	public void setTimestamp(String s, Timestamp timestamp) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcDAV.setTimestampx(s, timestamp, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns the bean's string for s. A null from getStringx reaches the caller unchanged.
	 */
	public String getString(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getStringx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns the java.sql.Date produced by getDatex for s, with no conversion to another date
	 * type.
	 */
	public Date getDate(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getDatex(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns the java.sql.Time produced by getTimex for s.
	 */
	public Time getTime(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getTimex(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards s and t to setTimex in that order.
	 */
	public void setTime(String s, Time t) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcDAV.setTimex(s, t, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns the java.sql.Timestamp produced by getTimestampx for s.
	 */
	public Timestamp getTimestamp(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getTimestampx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards s and the java.sql.Date d to setDatex in that order.
	 */
	public void setDate(String s, Date d) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcDAV.setDatex(s, d, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns isNullx's answer for s. This class keeps no cache, so every check is a fresh bean
	 * call.
	 */
	public boolean isNull(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.isNullx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * s comes first and s1 second, and that order is kept when both are passed to setStringx ahead
	 * of the context.
	 */
	public void setString(String s, String s1) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcDAV.setStringx(s, s1, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Passes flag through to setNullx unchanged. Whatever true and false mean is decided by the
	 * bean; this method only forwards them.
	 */
	public void setNull(String s, boolean flag) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcDAV.setNullx(s, flag, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns the int code from getDataTypex for s. The code is not interpreted or mapped in this
	 * class.
	 */
	public int getDataType(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getDataTypex(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns the tcError array from getRejectionsx as the bean gives it. An empty or null array
	 * passes through unchanged.
	 */
	public tcError[] getRejections() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			// Unlike the getters that take s, this one passes only the context, because
			// getRejections has no arguments of its own.
			return tcDAV.getRejectionsx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns the tcError array from getErrorsx as the bean gives it. It is a separate call from
	 * getRejections and is forwarded to a separate bean method.
	 */
	public tcError[] getErrors() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getErrorsx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards s to setTableNamex. This delegate keeps no copy, so getTableName always asks the
	 * bean again.
	 */
	public void setTableName(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcDAV.setTableNamex(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns whatever getTableNamex reports, which need not be the value this delegate last set.
	 */
	public String getTableName() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getTableNamex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards a single name to setKeyNamex. The array form goes through setKeyNames instead.
	 */
	public void setKeyName(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcDAV.setKeyNamex(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns the bean's getKeyNamex result.
	 */
	public String getKeyName() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getKeyNamex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Each getCurrent method forwards to the getCurrent x bean method rather than the plain get x
	 * one, so the two families stay separate all the way to the bean. This one returns a boolean
	 * for s.
	 */
	public boolean getCurrentBoolean(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getCurrentBooleanx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns getCurrentBytex's byte for s unchanged.
	 */
	public byte getCurrentByte(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getCurrentBytex(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns the byte array from getByteArrayx for s. No copy is made here, so the caller
	 * receives the array as the bean interface returned it.
	 */
	public byte[] getByteArray(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getByteArrayx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns the byte array from getCurrentByteArrayx for s, again without copying it.
	 */
	public byte[] getCurrentByteArray(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getCurrentByteArrayx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards s and the array to setByteArrayx. A null array is not rejected here.
	 */
	public void setByteArray(String s, byte[] bytes) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcDAV.setByteArrayx(s, bytes, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns getCurrentDatex's java.sql.Date for s.
	 */
	public Date getCurrentDate(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getCurrentDatex(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns getCurrentDoublex's double for s.
	 */
	public double getCurrentDouble(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getCurrentDoublex(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns getCurrentFloatx's float for s.
	 */
	public float getCurrentFloat(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getCurrentFloatx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns getCurrentIntx's int for s.
	 */
	public int getCurrentInt(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getCurrentIntx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns getCurrentLongx's long for s.
	 */
	public long getCurrentLong(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getCurrentLongx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns getCurrentShortx's short for s.
	 */
	public short getCurrentShort(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getCurrentShortx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns getCurrentStringx's string for s, and a null result passes through.
	 */
	public String getCurrentString(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getCurrentStringx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns the string built by getSqlTextx for s. No text is assembled or escaped in this
	 * class.
	 */
	public String getSqlText(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getSqlTextx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns the string from getCurrentSqlTextx for s, the counterpart of getSqlText in the
	 * current family.
	 */
	public String getCurrentSqlText(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getCurrentSqlTextx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns getCurrentTimex's java.sql.Time for s.
	 */
	public Time getCurrentTime(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getCurrentTimex(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns getCurrentTimestampx's java.sql.Timestamp for s.
	 */
	public Timestamp getCurrentTimestamp(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getCurrentTimestampx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns isCurrentlyNullx's answer for s. It is a distinct bean call from isNull and is not
	 * derived from it here.
	 */
	public boolean isCurrentlyNull(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.isCurrentlyNullx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns hasColumnx's answer for s, so checking before a get or set costs one extra bean
	 * call.
	 */
	public boolean hasColumn(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.hasColumnx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns isInsertingx's flag. It takes no caller arguments, only the context.
	 */
	public boolean isInserting() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.isInsertingx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns isUpdatingx's flag. This class does not relate it to isInserting or isDeleting; each
	 * is a separate call.
	 */
	public boolean isUpdating() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.isUpdatingx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns isDeletingx's flag unchanged.
	 */
	public boolean isDeleting() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.isDeletingx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns hasErrorx's flag. The errors themselves come from getErrors, which is a further bean
	 * call.
	 */
	public boolean hasError() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.hasErrorx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Passes the whole tcDataSetData object to loadDataSetDatax, ahead of the context.
	 */
	public void loadDataSetData(tcDataSetData tcdatasetdata) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			// Nothing is returned here, so the effect of the load can only be observed through
			// later calls on this delegate.
			tcDAV.loadDataSetDatax(tcdatasetdata, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns the tcDataSetData that extractDataSetDatax builds. It can be handed back later
	 * through loadDataSetData.
	 */
	public tcDataSetData extractDataSetData() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			// Only the context is sent; the data set is produced entirely by the bean.
			return tcDAV.extractDataSetDatax(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards s to setSourceSystemx; nothing is stored locally.
	 */
	public void setSourceSystem(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			tcDAV.setSourceSystemx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns the bean's getSourceSystemx result.
	 */
	public String getSourceSystem() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getSourceSystemx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns okayToInsertx's verdict. This method does not itself check isInserting or hasError
	 * first.
	 */
	public boolean okayToInsert() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.okayToInsertx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns okayToUpdatex's verdict unchanged.
	 */
	public boolean okayToUpdate() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.okayToUpdatex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns okayToDeletex's verdict unchanged.
	 */
	public boolean okayToDelete() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.okayToDeletex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns the int code from getSqlOperationx without mapping it to the isInserting, isUpdating
	 * or isDeleting flags.
	 */
	public int getSqlOperation() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return tcDAV.getSqlOperationx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards the whole name array to setKeyNamesx. Neither empty arrays nor duplicate entries
	 * are filtered here.
	 */
	public void setKeyNames(String[] s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			// Only an EJBException is unwrapped. Other runtime exceptions from setKeyNamesx
			// propagate untouched, as in every method.
			tcDAV.setKeyNamesx(s, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards the string array and the byte array to LinkDataObj_initializex in that order, with
	 * the context last.
	 */
	public void LinkDataObj_initialize(String[] s, byte[] bytes) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException uke) {
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			// The two caller arrays are handed on as given, without copying or checking.
			tcDAV.LinkDataObj_initializex(s, bytes, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Replaces the bean reference with no null check and no lookup. It is the way a delegate built
	 * with the no-argument constructor gets its reference, and later calls use whatever was set
	 * last.
	 */
	public void settcDAV(tcDAVExtended itcDAV) {
		tcDAV = itcDAV;
	}

	/**
	 * Called by Java serialization when a delegate is read back. After it finishes, the delegate
	 * uses the Spring bean named tcDAVEJB, not a reference from JNDI.
	 */
	private void readObject(ObjectInputStream is)
	        throws IOException, ClassNotFoundException {
		// Restores the default serialized fields before the manual step, which is the order Java
		// serialization expects in a custom readObject.
		is.defaultReadObject();
		// the bean reference is transient, so look it up again after deserialization
		tcDAV = SpringBeanFactory.getBean("tcDAVEJB",
                tcDAVExtended.class);
	}
}
