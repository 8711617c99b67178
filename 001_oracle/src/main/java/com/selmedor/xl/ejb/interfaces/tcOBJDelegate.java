/*
 * Client-side proxy that passes the tcOBJ operations to a remote tcOBJExtended reference held in
 * one transient field. Each remote method is named after the local method plus an x suffix and
 * takes an extra last argument: a serialized call-context string. Every forwarding method takes
 * the same path. If ContextManager holds no context, it records the local host as the client IP
 * address. It then wraps the context into a string, calls the remote method, and unwraps an
 * EJBException whose cause is a RuntimeException. The remote reference comes from a JNDI lookup,
 * from settcOBJ, or from a Spring bean lookup after deserialization. It must be set before any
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
 * Serializable so the delegate can be stored or sent by value. The remote reference is transient
 * and is not written out, so readObject has to bind a new one after the default fields are
 * restored.
 */
public class tcOBJDelegate implements tcOBJ, Serializable {
	/**
	 * Target of every forwarding call. It is null after the no-argument constructor until settcOBJ
	 * or readObject assigns it. A forwarding call made while it is null runs the context steps and
	 * then fails with a NullPointerException. That exception is not an EJBException, so the
	 * unwrapping code does not touch it.
	 */
	private transient tcOBJExtended tcOBJ;

	/**
	 * Leaves the remote reference unset. This body never throws the declared
	 * NoSuchServiceException, and settcOBJ has to supply a reference before any forwarding method
	 * is used.
	 */
	public tcOBJDelegate() throws NoSuchServiceException {
	}

	/**
	 * Resolves the remote reference through the given JndiTemplate, asking for the tcOBJExtended
	 * type so the x-suffixed methods with the extra context argument can be reached.
	 */
	public tcOBJDelegate(JndiTemplate objJndiTemplate)
			throws NoSuchServiceException {
		try {
			// The name joins a binding name and the remote interface's class name with a hash
			// character. If nothing is bound under exactly this string, the lookup raises a
			// NamingException.
			this.tcOBJ = objJndiTemplate.lookup(
					"ejb.stateful.tcOBJ#com.selmedor.xl.ejb.interfaces.tcOBJRemote",
					tcOBJExtended.class);
		} catch (NamingException e) {
			// Wraps the NamingException, so callers of this constructor handle a single exception
			// type for a failed lookup.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Reads the named field through getBooleanx. The steps below, in this order, make up the
	 * sequence shared by every forwarding method in this class.
	 */
	public boolean getBoolean(String spName) {
		// A null result means no context is current yet, so a client address is supplied before
		// the context is wrapped. When a context already exists it is used as is and the address
		// is not touched.
		Object obj = ContextManager.getContext();

		if (obj == null) {
			// The value is InetAddress.toString() of the local host: a host name, a slash, then
			// the literal address. If the host cannot be resolved, the exception is dropped and
			// the call goes on without an IP being set.
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		// Starts as null, so a failed wrap still leaves a defined value to hand to the remote
		// call.
		String contextStr = null;
		try {
			// Runs after the IP setter, so the string is captured once the setter has had its
			// effect. The string travels as the last argument of the remote call.
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			// A failed wrap is only printed to standard error. The remote call still goes ahead
			// with a null context string, and the remote side decides what that means.
			ex.printStackTrace();
		}

		try {
			// The result is returned as received. Nothing is cached locally, so each read is its
			// own remote round trip.
			return this.tcOBJ.getBooleanx(spName, contextStr);
		} catch (EJBException e) {
			// Unwraps container exceptions. For example, an EJBException caused by an
			// IllegalArgumentException reaches the caller as that IllegalArgumentException itself,
			// with the container wrapper removed.
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			// When the cause is null or a checked exception, instanceof is false and the original
			// EJBException propagates. Exceptions of any other type are not caught here at all.
			throw e;
		}
	}

	/**
	 * Same sequence as getBoolean, returning the byte from getBytex. This side does no widening or
	 * range check.
	 */
	public byte getByte(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getBytex(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Forwards to getShortx. spName is passed through with no null or empty check, so checking the
	 * name is left to the remote object.
	 */
	public short getShort(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getShortx(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Forwards to getIntx. As in the other getters, an unresolvable local host only skips the IP
	 * step and does not stop the read.
	 */
	public int getInt(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getIntx(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Forwards to getLongx and returns the 64-bit value unchanged.
	 */
	public long getLong(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getLongx(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Forwards to getFloatx. The float travels as the remote method returns it, with no rounding
	 * applied here.
	 */
	public float getFloat(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getFloatx(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Forwards to getDoublex with the same context handling and exception unwrapping as the other
	 * getters.
	 */
	public double getDouble(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getDoublex(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Takes no field name, so only the context string goes to savex. The boolean result is
	 * returned as is, and what false means is decided remotely.
	 */
	public boolean save() {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			// A RuntimeException raised inside the remote save reaches the caller unwrapped,
			// through the catch block below.
			return this.tcOBJ.savex(contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * First of the setters. Field name, value and context string go to setBooleanx in that order.
	 * Nothing is returned, so a failure shows only as an exception.
	 */
	public void setBoolean(String spName, boolean spValue) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcOBJ.setBooleanx(spName, spValue, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Same setter sequence, forwarding the byte value to setBytex.
	 */
	public void setByte(String spName, byte spValue) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcOBJ.setBytex(spName, spValue, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Forwards the double to setDoublex. No local copy of the value is kept, so a later getDouble
	 * asks the remote object again.
	 */
	public void setDouble(String spName, double spValue) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcOBJ.setDoublex(spName, spValue, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Forwards the float to setFloatx with the shared context and exception handling.
	 */
	public void setFloat(String spName, float spValue) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcOBJ.setFloatx(spName, spValue, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Forwards the int to setIntx. The context is wrapped again for this call rather than reused
	 * from an earlier one.
	 */
	public void setInt(String spName, int spValue) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcOBJ.setIntx(spName, spValue, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Forwards the long to setLongx.
	 */
	public void setLong(String spName, long spValue) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcOBJ.setLongx(spName, spValue, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Forwards the short to setShortx, the last of the primitive setters.
	 */
	public void setShort(String spName, short spValue) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcOBJ.setShortx(spName, spValue, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Like save, this passes only the context string, here to deletex, and returns its boolean
	 * unchanged.
	 */
	public boolean delete() {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.deletex(contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Passes the code and the byte array to initializex. No null or length check is made on either
	 * argument on this side.
	 */
	public void initialize(String code, byte[] data) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcOBJ.initializex(code, data, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Forwards the Timestamp, including a null one, to setTimestampx. No conversion between the
	 * java.sql time types happens in this class.
	 */
	public void setTimestamp(String spName, Timestamp spValue) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcOBJ.setTimestampx(spName, spValue, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Returns the String from getStringx, which may be null. No trimming or defaulting is done
	 * here.
	 */
	public String getString(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getStringx(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Returns a java.sql.Date, the type imported here, from getDatex.
	 */
	public Date getDate(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getDatex(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Returns the java.sql.Time from getTimex unchanged.
	 */
	public Time getTime(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getTimex(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Forwards the Time value to setTimex with the field name and context string.
	 */
	public void setTime(String spName, Time spValue) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcOBJ.setTimex(spName, spValue, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Returns the Timestamp from getTimestampx unchanged.
	 */
	public Timestamp getTimestamp(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getTimestampx(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Forwards the java.sql.Date to setDatex.
	 */
	public void setDate(String spName, Date spValue) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcOBJ.setDatex(spName, spValue, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Primitive getters such as getInt cannot return null, so a caller that needs to know whether
	 * the field is null must ask through isNullx.
	 */
	public boolean isNull(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.isNullx(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Forwards the String, null included, to setStringx.
	 */
	public void setString(String spName, String spValue) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcOBJ.setStringx(spName, spValue, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * The boolean flag is forwarded as given to setNullx. This class changes no value itself.
	 */
	public void setNull(String spName, boolean spValue) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcOBJ.setNullx(spName, spValue, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Returns the integer code from getDataTypex. This class does no mapping from codes to types.
	 */
	public int getDataType(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getDataTypex(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * The array comes straight from getRejectionsx. It is passed on without any copy or null
	 * check, so it may be null or empty.
	 */
	public tcError[] getRejections() {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getRejectionsx(contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Returns the tcError array from getErrorsx, handled the same way as getRejections.
	 */
	public tcError[] getErrors() {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getErrorsx(contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Sends the table name to setTableNamex. Nothing is stored in this delegate.
	 */
	public void setTableName(String tableName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcOBJ.setTableNamex(tableName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Makes its own remote call rather than remembering the value given to setTableName, so the
	 * result reflects the remote object's state.
	 */
	public String getTableName() {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getTableNamex(contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Sends the key name to setKeyNamex. Like the table name, it lives only on the remote side.
	 */
	public void setKeyName(String keyName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcOBJ.setKeyNamex(keyName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Reads the key name back from getKeyNamex on every call.
	 */
	public String getKeyName() {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getKeyNamex(contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Mirrors getBoolean but calls getCurrentBooleanx. Any difference between the two reads lies
	 * in the remote implementation.
	 */
	public boolean getCurrentBoolean(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getCurrentBooleanx(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Mirrors getByte through getCurrentBytex.
	 */
	public byte getCurrentByte(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getCurrentBytex(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Returns the byte array from getByteArrayx as received, possibly null. This delegate never
	 * holds onto it.
	 */
	public byte[] getByteArray(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getByteArrayx(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Mirrors getByteArray through getCurrentByteArrayx.
	 */
	public byte[] getCurrentByteArray(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getCurrentByteArrayx(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Forwards the array to setByteArrayx with no null or length check.
	 */
	public void setByteArray(String spName, byte[] spValue) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcOBJ.setByteArrayx(spName, spValue, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Mirrors getDate through getCurrentDatex.
	 */
	public Date getCurrentDate(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getCurrentDatex(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Mirrors getDouble through getCurrentDoublex.
	 */
	public double getCurrentDouble(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getCurrentDoublex(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Mirrors getFloat through getCurrentFloatx.
	 */
	public float getCurrentFloat(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getCurrentFloatx(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Mirrors getInt through getCurrentIntx.
	 */
	public int getCurrentInt(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getCurrentIntx(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Mirrors getLong through getCurrentLongx.
	 */
	public long getCurrentLong(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getCurrentLongx(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Mirrors getShort through getCurrentShortx.
	 */
	public short getCurrentShort(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getCurrentShortx(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Mirrors getString through getCurrentStringx.
	 */
	public String getCurrentString(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getCurrentStringx(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Returns the String from getSqlTextx for the named field. This class does not build or
	 * inspect the text.
	 */
	public String getSqlText(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getSqlTextx(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Mirrors getSqlText through getCurrentSqlTextx.
	 */
	public String getCurrentSqlText(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getCurrentSqlTextx(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Mirrors getTime through getCurrentTimex.
	 */
	public Time getCurrentTime(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getCurrentTimex(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Mirrors getTimestamp through getCurrentTimestampx.
	 */
	public Timestamp getCurrentTimestamp(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getCurrentTimestampx(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Mirrors isNull through isCurrentlyNullx, returning the remote boolean unchanged.
	 */
	public boolean isCurrentlyNull(String spName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.isCurrentlyNullx(spName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Asks hasColumnx about the given column name. The answer is not cached, so repeated checks
	 * each make a remote call.
	 */
	public boolean hasColumn(String columnName) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.hasColumnx(columnName, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Takes no arguments besides the context string. It returns the flag from isInsertingx.
	 */
	public boolean isInserting() {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.isInsertingx(contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Returns the flag from isUpdatingx. No local state is consulted.
	 */
	public boolean isUpdating() {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.isUpdatingx(contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Returns the flag from isDeletingx.
	 */
	public boolean isDeleting() {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.isDeletingx(contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Returns the flag from hasErrorx. The details come separately from getErrors, which is a
	 * second remote call.
	 */
	public boolean hasError() {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.hasErrorx(contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Hands the tcDataSetData object to loadDataSetDatax. What is read from it is decided
	 * remotely.
	 */
	public void loadDataSetData(tcDataSetData oData) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcOBJ.loadDataSetDatax(oData, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Returns the tcDataSetData built by extractDataSetDatax. It is passed through with no copy or
	 * null check.
	 */
	public tcDataSetData extractDataSetData() {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.extractDataSetDatax(contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Forwards stringIn to setSourceSystemx.
	 */
	public void setSourceSystem(String stringIn) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcOBJ.setSourceSystemx(stringIn, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Reads the value back from getSourceSystemx on each call.
	 */
	public String getSourceSystem() {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getSourceSystemx(contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Returns the boolean from okayToInsertx. No check is made on this side.
	 */
	public boolean okayToInsert() {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.okayToInsertx(contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Returns the boolean from okayToUpdatex.
	 */
	public boolean okayToUpdate() {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.okayToUpdatex(contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Returns the boolean from okayToDeletex.
	 */
	public boolean okayToDelete() {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.okayToDeletex(contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Returns the integer from getSqlOperationx unchanged. This class gives its values no meaning.
	 */
	public int getSqlOperation() {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcOBJ.getSqlOperationx(contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Passes spCode and spData to OBJ_initializex. Apart from the remote method it calls, it
	 * follows the same sequence as initialize.
	 */
	public void OBJ_initialize(String spCode, byte[] spData) {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcOBJ.OBJ_initializex(spCode, spData, contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Declares throws Exception but uses the same sequence. Only EJBException is caught, so any
	 * other exception from configureReconProfilex propagates unchanged.
	 */
	public void configureReconProfile() throws Exception {
		Object obj = ContextManager.getContext();
		if (obj == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException ignored) {
			}
		}
		String contextStr = null;
		try {
			contextStr = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			this.tcOBJ.configureReconProfilex(contextStr);
		} catch (EJBException e) {
			Throwable cause = e.getCause();
			if ((cause instanceof RuntimeException)) {
				throw ((RuntimeException) cause);
			}
			throw e;
		}
	}

	/**
	 * Replaces the remote reference directly. It is the only way to make a delegate built by the
	 * no-argument constructor usable, and it does no null check.
	 */
	public void settcOBJ(tcOBJExtended objectRemote) {
		this.tcOBJ = objectRemote;
	}

	/**
	 * Custom deserialization hook. It runs instead of leaving the transient reference null after
	 * reading.
	 */
	private void readObject(ObjectInputStream aStream) throws IOException,
			ClassNotFoundException {
		// Restores the non-transient state first, as the serialization protocol expects before any
		// further reads.
		aStream.defaultReadObject();

		// Binds the reference by looking up the tcOBJEJB bean, so the delegate is usable at once
		// after deserialization without settcOBJ.
		this.tcOBJ = SpringBeanFactory.getBean("tcOBJEJB",
				tcOBJExtended.class);
	}
}
