/*
 * Forwards every call of the tcADJ interface to a tcADJExtended delegate, adding a wrapped caller
 * context string as the last argument of the matching x-suffixed delegate method. Each forwarding
 * method runs the same three steps. If no platform context exists yet, it seeds one with the local
 * host as client IP. It then wraps the current context into a string, calls the delegate, and
 * unwraps EJBExceptions whose cause is a RuntimeException. The delegate comes from a JNDI lookup,
 * from settcADJ, or after deserialization from the Spring bean factory, and it is the only state
 * the methods share.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Instances are Serializable while the delegate field is transient, so serialization writes no
 * delegate and readObject must restore one before any forwarding method is used.
 */
public class tcADJDelegate implements tcADJ, Serializable {
	/**
	 * Target of every forwarding call. It is null after the no-argument constructor until settcADJ
	 * is called. Any forwarding method used before that throws NullPointerException at the
	 * delegate call, after the context steps have already run.
	 */
	private transient tcADJExtended tcADJ;

	/**
	 * Leaves the delegate unset, so callers must inject one through settcADJ. The declared
	 * NoSuchServiceException is never thrown by this empty body.
	 */
	public tcADJDelegate() throws NoSuchServiceException {
	}

	/**
	 * Obtains the delegate by JNDI name through Spring's JndiTemplate, whose typed lookup also
	 * checks that the bound object is assignable to tcADJExtended.
	 */
	public tcADJDelegate(JndiTemplate jndiTemplate)
			throws NoSuchServiceException {
		try {
			// The name is two string literals joined at compile time, and changing either half
			// changes the lookup key. A missing name or an object of the wrong type surfaces here
			// as a NamingException.
			tcADJ = jndiTemplate.lookup(
					"ejb.stateful.tcADJ#com.selmedor.xl.ejb.interfaces."
							+ "tcADJRemote", tcADJExtended.class);

		} catch (NamingException e) {
			// Converts the checked NamingException into the declared NoSuchServiceException,
			// keeping the original as its cause. Because the constructor throws, no instance with
			// an unset delegate is returned from this path.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * The boolean comes back exactly as getBooleanx returns it. The steps inside, annotated here
	 * once, are repeated verbatim in every forwarding method below, so a change to any step has to
	 * be made in each of them.
	 */
	public boolean getBoolean(String columnName) {
		// Seeding happens only when no context exists at all; an existing context keeps whatever
		// client IP it already has.
		if (ContextManager.getContext() == null) {
			try {
				// InetAddress.toString gives the host name, a slash and the textual address, and
				// that whole string is stored as the client IP. If the local host cannot be
				// resolved, the exception is dropped and the call continues without an IP.
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		// Starts at null so a failed wrap still leaves a defined value; in that case the delegate
		// receives null as its context argument.
		String context = null;
		try {
			// The context is captured again on every call rather than cached in a field. Each
			// delegate call therefore carries the context as it stands at that moment, including
			// one seeded just above.
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			// The failure is only printed to standard error and the method does not stop, so the
			// delegate call below still happens with a null context.
			ex.printStackTrace();
		}

		try {
			// Because this method declares no checked exceptions, getBooleanx cannot declare any
			// either; it can only fail with unchecked exceptions, which the catch below sorts.
			return this.tcADJ.getBooleanx(columnName, context);
		} catch (javax.ejb.EJBException e) {
			// If the cause is a RuntimeException, it is rethrown directly so callers catch the
			// original type. Otherwise, including a null cause, the EJBException itself
			// propagates. For example, an IllegalArgumentException wrapped in an EJBException
			// reaches the caller as that IllegalArgumentException. Runtime exceptions that are not
			// EJBExceptions bypass the catch entirely.
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Returns the delegate's byte unchanged. No range or name check happens here, so the column
	 * name is passed as given, null included.
	 */
	public byte getByte(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getBytex(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Same flow for a short value. The column name is not validated or trimmed locally, so any
	 * matching rules are the delegate's.
	 */
	public short getShort(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getShortx(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Returns a primitive int, so this method has no null result; the value comes straight from
	 * getIntx.
	 */
	public int getInt(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getIntx(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Long variant. Each call performs its own context check and wrap, so reading several columns
	 * repeats those steps once per column instead of sharing one wrapped context.
	 */
	public long getLong(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getLongx(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Float variant. The value is handed back without conversion, so its precision is exactly what
	 * getFloatx produced.
	 */
	public float getFloat(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getFloatx(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Double variant of the same forwarding. Failures from getDoublex follow the unwrap rule, so a
	 * runtime cause surfaces as itself.
	 */
	public double getDouble(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getDoublex(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Takes no column, so only the wrapped context is passed to savex. The boolean result is the
	 * delegate's, and this class keeps no record of whether a save happened.
	 */
	public boolean save() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.savex(context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * First setter. Arguments keep the order name, value, then context, and nothing is returned,
	 * so a failure can show only through an exception.
	 */
	public void setBoolean(String columnName, boolean value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcADJ.setBooleanx(columnName, value, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}

	}

	/**
	 * Passes the byte value through untouched; any range checks happen outside this class.
	 */
	public void setByte(String columnName, byte value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcADJ.setBytex(columnName, value, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}

	}

	/**
	 * Sends the double for the named column. Nothing is buffered here, so each setter is a
	 * separate delegate call.
	 */
	public void setDouble(String columnName, double value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcADJ.setDoublex(columnName, value, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}

	}

	/**
	 * The value reaches setFloatx as a float; this class does not widen it to double.
	 */
	public void setFloat(String columnName, float value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcADJ.setFloatx(columnName, value, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}

	}

	/**
	 * Repeated calls for the same column each reach the delegate, with no local deduplication.
	 */
	public void setInt(String columnName, int value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcADJ.setIntx(columnName, value, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}

	}

	/**
	 * Long setter with the same context seeding, wrapping and unwrap rule as every other
	 * forwarding method.
	 */
	public void setLong(String columnName, long value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcADJ.setLongx(columnName, value, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}

	}

	/**
	 * Short setter. Its closing block differs from the getters only in having no return statement.
	 */
	public void setShort(String columnName, short value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcADJ.setShortx(columnName, value, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}

	}

	/**
	 * Like save, this passes only the context, and the returned boolean comes back unchanged.
	 */
	public boolean delete() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.deletex(context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Sends an operation string and a row identifier byte array to initializex. This class makes
	 * no copy of the array and does not check it for null or length.
	 */
	public void initialize(String operation, byte[] rowUniqueIdentifier) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcADJ.initializex(operation, rowUniqueIdentifier, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Passes the Timestamp object directly, with no defensive copy and no null check here, so a
	 * null reaches setTimestampx.
	 */
	public void setTimestamp(String columnName, Timestamp ts) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcADJ.setTimestampx(columnName, ts, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Returns the delegate's String with no trimming or defaulting; this class does not check it
	 * for null.
	 */
	public String getString(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getStringx(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Returns a java.sql.Date from getDatex exactly as received.
	 */
	public Date getDate(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getDatex(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * The imports fix the date and time types to java.sql, so these methods neither accept nor
	 * return plain java.util.Date values.
	 */
	public Time getTime(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getTimex(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * The parameter is named value here and ts in setTimestamp, but the forwarding is identical.
	 */
	public void setTime(String columnName, Time value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcADJ.setTimex(columnName, value, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Returns the delegate's Timestamp unchanged, with no conversion applied in this class.
	 */
	public Timestamp getTimestamp(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getTimestampx(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Uses java.sql.Date, the same type getDate returns.
	 */
	public void setDate(String columnName, Date value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcADJ.setDatex(columnName, value, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Returns the delegate's null flag for the column. This class keeps no cache, so two calls can
	 * give different answers if the delegate's state changed in between.
	 */
	public boolean isNull(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.isNullx(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * An empty string and null are both forwarded as given, with no normalization here.
	 */
	public void setString(String columnName, String value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcADJ.setStringx(columnName, value, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}

	}

	/**
	 * Takes a boolean flag rather than always clearing the column; both true and false are
	 * forwarded to setNullx.
	 */
	public void setNull(String columnName, boolean isNull) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcADJ.setNullx(columnName, isNull, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Returns an int code from getDataTypex. Its meaning is defined by the delegate, and this
	 * class neither maps nor checks it.
	 */
	public int getDataType(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getDataTypex(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Returns the tcError array from getRejectionsx as given. A null or empty array passes
	 * through, so callers must handle both.
	 */
	public tcError[] getRejections() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getRejectionsx(context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Same shape as getRejections but reads getErrorsx. The two arrays come from separate calls,
	 * each with its own wrapped context.
	 */
	public tcError[] getErrors() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getErrorsx(context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Nothing is stored locally, so getTableName always asks the delegate again.
	 */
	public void setTableName(String tableName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcADJ.setTableNamex(tableName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Reads the table name back from the delegate on each call.
	 */
	public String getTableName() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getTableNamex(context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Like setTableName, this sends the key column name without keeping a local copy.
	 */
	public void setKeyName(String keyColumnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcADJ.setKeyNamex(keyColumnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Returns the key column name as the delegate reports it.
	 */
	public String getKeyName() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getKeyNamex(context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Forwards to getCurrentBooleanx, a different delegate method from the one getBoolean uses.
	 * Any difference between the two results comes from the delegate, not from this class.
	 */
	public boolean getCurrentBoolean(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getCurrentBooleanx(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Byte member of the getCurrent group, forwarding to getCurrentBytex.
	 */
	public byte getCurrentByte(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getCurrentBytex(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Returns the array from getByteArrayx without copying it here; null and empty arrays pass
	 * through.
	 */
	public byte[] getByteArray(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getByteArrayx(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Array member of the getCurrent group. The returned reference is handed back directly.
	 */
	public byte[] getCurrentByteArray(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getCurrentByteArrayx(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * The array reference goes to setByteArrayx without a copy or length check in this class.
	 */
	public void setByteArray(String columnName, byte[] byteArray) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcADJ.setByteArrayx(columnName, byteArray, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}

	}

	/**
	 * Returns the java.sql.Date from getCurrentDatex as received.
	 */
	public Date getCurrentDate(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getCurrentDatex(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Double member of the getCurrent group. Its result is primitive, so no null can come back
	 * through this method.
	 */
	public double getCurrentDouble(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getCurrentDoublex(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Float member of the getCurrent group, read from getCurrentFloatx.
	 */
	public float getCurrentFloat(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getCurrentFloatx(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Int member of the getCurrent group, read from getCurrentIntx.
	 */
	public int getCurrentInt(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getCurrentIntx(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Long member of the getCurrent group, read from getCurrentLongx.
	 */
	public long getCurrentLong(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getCurrentLongx(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Short member of the getCurrent group, read from getCurrentShortx.
	 */
	public short getCurrentShort(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getCurrentShortx(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * String member of the getCurrent group. This class does not check the result for null.
	 */
	public String getCurrentString(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getCurrentStringx(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Returns a String from getSqlTextx for the column. This class does not build, escape or
	 * inspect the text.
	 */
	public String getSqlText(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getSqlTextx(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Counterpart of getSqlText that calls getCurrentSqlTextx instead of getSqlTextx.
	 */
	public String getCurrentSqlText(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getCurrentSqlTextx(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Time member of the getCurrent group.
	 */
	public Time getCurrentTime(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getCurrentTimex(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Timestamp member of the getCurrent group.
	 */
	public Timestamp getCurrentTimestamp(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getCurrentTimestampx(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Pairs with isNull the way the getCurrent methods pair with the plain getters, calling
	 * isCurrentlyNullx instead of isNullx.
	 */
	public boolean isCurrentlyNull(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.isCurrentlyNullx(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Returns the delegate's answer for the column name; this class keeps no column list of its
	 * own.
	 */
	public boolean hasColumn(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.hasColumnx(columnName, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * isInserting, isUpdating and isDeleting are three separate delegate calls, so reading all
	 * three costs three context checks and wraps.
	 */
	public boolean isInserting() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.isInsertingx(context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Reads its flag from isUpdatingx with a freshly wrapped context.
	 */
	public boolean isUpdating() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.isUpdatingx(context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Reads its flag from isDeletingx with a freshly wrapped context.
	 */
	public boolean isDeleting() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.isDeletingx(context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Separate call from getErrors, so the flag and the error array are read at different moments.
	 */
	public boolean hasError() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.hasErrorx(context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Hands the tcDataSetData to loadDataSetDatax with no null check or copy in this class.
	 */
	public void loadDataSetData(tcDataSetData dataSet) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcADJ.loadDataSetDatax(dataSet, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Returns the tcDataSetData produced by extractDataSetDatax unchanged.
	 */
	public tcDataSetData extractDataSetData() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.extractDataSetDatax(context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * The string s is forwarded without checks.
	 */
	public void setSourceSystem(String s) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcADJ.setSourceSystemx(s, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Reads the source system back from the delegate on every call.
	 */
	public String getSourceSystem() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getSourceSystemx(context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Returns the boolean from okayToInsertx; this class makes no decision of its own.
	 */
	public boolean okayToInsert() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.okayToInsertx(context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Update counterpart, returning the boolean from okayToUpdatex.
	 */
	public boolean okayToUpdate() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.okayToUpdatex(context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Delete counterpart, returning the boolean from okayToDeletex.
	 */
	public boolean okayToDelete() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.okayToDeletex(context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Returns an int code from getSqlOperationx, passed through without mapping.
	 */
	public int getSqlOperation() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			return this.tcADJ.getSqlOperationx(context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Wider form of initialize that also takes a source system string. The arguments go to
	 * ADJ_initializex in the order operation, source system, row identifier, followed by the
	 * context.
	 */
	public void ADJ_initialize(String operation, String sourceSystem,
			byte[] rowUniqueIdentifier) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			this.tcADJ.ADJ_initializex(operation, sourceSystem,
					rowUniqueIdentifier, context);
		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw ((RuntimeException) e.getCause());
			else
				throw e;
		}
	}

	/**
	 * Replaces the delegate used by every later call. This is how an instance built with the
	 * no-argument constructor becomes usable, and passing null makes later forwarding calls fail
	 * with NullPointerException.
	 */
	public void settcADJ(tcADJExtended delegate) {
		tcADJ = delegate;
	}

	/**
	 * Deserialization hook that restores the serialized fields and then fetches a delegate from
	 * the Spring bean factory under the bean name tcADJEJB.
	 */
	private void readObject(java.io.ObjectInputStream ois) throws IOException,
			ClassNotFoundException {
		// Called before anything else, as custom readObject methods are expected to do. The class
		// has no non-transient fields, so nothing beyond the default stream data is read.
		ois.defaultReadObject();
		// The restored delegate is whatever the bean factory returns, not the one the instance
		// held before serialization, even if settcADJ had set a different one.
		tcADJ = SpringBeanFactory
				.getBean("tcADJEJB", tcADJExtended.class);
	}
}
