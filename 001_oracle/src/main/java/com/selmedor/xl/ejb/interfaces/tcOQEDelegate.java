/*
 * Adapts a local, serializable tcOQE object to a remote tcOQEExtended bean. Each interface method
 * forwards one-for-one to the bean method of the same name with an x suffix, adding a context
 * string as the final argument. Before forwarding, each such method records the local host as the
 * client IP when no context exists yet on the thread, then serializes the current context with
 * ContextManager.wrapContext. EJBExceptions from the bean are unwrapped when their cause is
 * unchecked. The only state is the transient bean reference, which the JNDI constructor, settcOQE
 * or readObject must fill before any forwarded call; the delegate keeps no column data, so every
 * read sees what the bean holds at that moment.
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
 * Implements the tcOQE interface purely by delegation. Being Serializable lets a caller pass or
 * store the delegate, while the bean reference is left out of the stream and rebuilt on arrival.
 */
public class tcOQEDelegate implements tcOQE, Serializable {
	/**
	 * Bean that every forwarding call goes to. It is transient, so it is not written during
	 * serialization. It stays null after the no-arg constructor until settcOQE runs. Each
	 * interface method dereferences it directly, so it must be set before the first call.
	 */
	private transient tcOQEExtended tcOQE;

	/**
	 * Builds a delegate with no bean attached, and performs no lookup. The caller has to inject a
	 * bean through settcOQE before calling any interface method.
	 */
	public tcOQEDelegate() throws NoSuchServiceException {
	}

	/**
	 * Binds the delegate at construction by looking the bean up through the given Spring
	 * JndiTemplate. The object is ready to use as soon as this returns; if the lookup fails, no
	 * delegate is created.
	 */
	public tcOQEDelegate(JndiTemplate jt) throws NoSuchServiceException {
		try {
			// Typed lookup by JNDI name. JndiTemplate reports both an unbound name and a bound
			// object of another type as a NamingException, so either case reaches the catch below.
			tcOQE = jt
					.lookup(
							"ejb.stateful.tcOQE#com.selmedor.xl.ejb.interfaces.tcOQERemote",
							com.selmedor.xl.ejb.interfaces.tcOQEExtended.class);
		} catch (NamingException ne) {
			// Rewraps the naming failure and keeps it as the cause, so callers handle one
			// service-level exception type instead of JNDI ones.
			throw new NoSuchServiceException(ne);
		}
	}

	/**
	 * Reads a boolean column by forwarding to getBooleanx. The steps in this method are the
	 * pattern that the forwarding methods below repeat unchanged; only the bean method and its
	 * arguments differ.
	 */
	public boolean getBoolean(String columnName) {
		// A client IP is recorded only when the thread has no context yet, so a context already
		// present is not touched. The if governs just the try that follows.
		if (ContextManager.getContext() == null)
			try {
				// InetAddress.toString of the local host yields the host name and the literal
				// address joined by a slash. If the host cannot be resolved, the exception is
				// swallowed and the call goes on without an IP being set.
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		// Starts as null so that, when wrapping fails, the forwarding call below still runs and
		// the bean receives a null context instead of the method aborting.
		String context = null;
		try {
			// Serializes the thread's context into a string. This happens afresh on every call, so
			// changes made to the context between calls reach the bean on the next one.
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			// A failure while wrapping is only printed to standard error; no exception leaves the
			// method from this step.
			e.printStackTrace();
		}
		try {
			// The returned primitive is passed straight back. Nothing is converted or cached here,
			// so each read costs one bean call.
			return tcOQE.getBooleanx(columnName, context);
		} catch (EJBException e) {
			// EJBException is unchecked, so neither branch needs a throws clause. A
			// RuntimeException cause, for example an IllegalArgumentException raised inside the
			// bean, is rethrown bare so callers can catch the original type. A checked or absent
			// cause fails the instanceof test and leaves the EJBException itself to propagate.
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}

	}

	/**
	 * Forwards the column name and a freshly wrapped context to getBytex. The byte comes back
	 * unchanged, and exceptions are handled as in getBoolean.
	 */
	public byte getByte(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getBytex(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Same sequence, targeting getShortx. No conversion happens in the delegate, so the short
	 * comes out exactly as the bean returns it.
	 */
	public short getShort(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getShortx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards to getIntx. The column name is not validated here, so the bean alone decides what a
	 * null or unknown name does.
	 */
	public int getInt(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getIntx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns getLongx's value for the column. No default is substituted locally when the column
	 * is empty; the bean decides what comes back.
	 */
	public long getLong(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getLongx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Delegates to getFloatx. It pairs with setFloat, which sends values through setFloatx under
	 * the same column name.
	 */
	public float getFloat(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getFloatx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Retrieves a double through getDoublex using the same context-then-forward steps. An
	 * unchecked error from the bean surfaces as its original type.
	 */
	public double getDouble(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getDoublex(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Asks the bean to persist through savex, passing only the context. The boolean result is
	 * passed back as is; the delegate keeps no record of the outcome.
	 */
	public boolean save() {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.savex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Writes by forwarding the name, value and context to setBooleanx. Nothing is buffered
	 * locally, so the write reaches the bean at once, and a later read goes back to the bean for
	 * it.
	 */
	public void setBoolean(String columnName, boolean value) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcOQE.setBooleanx(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}

	}

	/**
	 * Sends a byte to setBytex. The argument order is column, value, context, as in every setter
	 * here.
	 */
	public void setByte(String columnName, byte value) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcOQE.setBytex(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards the double to setDoublex. NaN or infinite values pass through untouched, because no
	 * range check is applied locally.
	 */
	public void setDouble(String columnName, double value) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcOQE.setDoublex(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}

	}

	/**
	 * Forwards to setFloatx, sending the float exactly as given, with no widening or rounding in
	 * the delegate.
	 */
	public void setFloat(String columnName, float value) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcOQE.setFloatx(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}

	}

	/**
	 * Forwards to setIntx. Because the delegate stores nothing, an int written here can be read
	 * back by getInt only through the bean.
	 */
	public void setInt(String columnName, int value) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcOQE.setIntx(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}

	}

	/**
	 * Hands the long to setLongx. Exceptions are unwrapped as in the getters, so a failing write
	 * throws instead of returning a flag.
	 */
	public void setLong(String columnName, long value) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcOQE.setLongx(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}

	}

	/**
	 * Passes the short and the wrapped context to setShortx. The method returns nothing, so here
	 * success shows only as the absence of an exception.
	 */
	public void setShort(String columnName, short value) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcOQE.setShortx(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}

	}

	/**
	 * Forwards to deletex with only the context and returns its boolean. Like save, it passes no
	 * key or column.
	 */
	public boolean delete() {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.deletex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards a name and a byte array to initializex. The array reference goes into the bean call
	 * as is, with no copy or length check in the delegate.
	 */
	public void initialize(String name, byte[] data) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcOQE.initializex(name, data, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}

	}

	/**
	 * Forwards a Timestamp to setTimestampx. A null value is passed along as it is and is not
	 * turned into a setNull call.
	 */
	public void setTimestamp(String columnName, Timestamp value) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcOQE.setTimestampx(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}

	}

	/**
	 * Returns getStringx's result. A null string from the bean reaches the caller unchanged.
	 */
	public String getString(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getStringx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Reads a java.sql.Date through getDatex; the type comes from the java.sql import, not
	 * java.util.
	 */
	public Date getDate(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getDatex(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Reads a java.sql.Time through getTimex; this is the counterpart of setTime below.
	 */
	public Time getTime(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getTimex(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Sends a java.sql.Time to setTimex using the same wrap-and-forward steps.
	 */
	public void setTime(String columnName, Time value) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcOQE.setTimex(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}

	}

	/**
	 * Returns the Timestamp from getTimestampx; this is the counterpart of setTimestamp.
	 */
	public Timestamp getTimestamp(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getTimestampx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Writes a java.sql.Date through setDatex. Like the other setters, it returns nothing.
	 */
	public void setDate(String columnName, Date value) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcOQE.setDatex(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Reports through isNullx whether the column holds null. This matters before calling the
	 * primitive getters, which cannot return null themselves.
	 */
	public boolean isNull(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.isNullx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards the string to setStringx. An empty string and null are both sent as given; nothing
	 * is normalized here.
	 */
	public void setString(String columnName, String value) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcOQE.setStringx(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}

	}

	/**
	 * Forwards a column name and a boolean flag to setNullx. The flag is passed through as is, so
	 * the bean gives it its meaning.
	 */
	public void setNull(String columnName, boolean value) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcOQE.setNullx(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}

	}

	/**
	 * Returns the int code from getDataTypex for the column. The delegate does not interpret the
	 * code.
	 */
	public int getDataType(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getDataTypex(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Fetches the tcError array from getRejectionsx. Whatever array the bean returns, including
	 * null or an empty one, reaches the caller unchanged.
	 */
	public tcError[] getRejections() {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getRejectionsx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Works like getRejections but forwards to getErrorsx. The delegate does not merge the two
	 * arrays; each comes from its own bean call.
	 */
	public tcError[] getErrors() {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getErrorsx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards the table name to setTableNamex. Because the method is void, the delegate gives no
	 * sign of whether the name was accepted.
	 */
	public void setTableName(String tableName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcOQE.setTableNamex(tableName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}

	}

	/**
	 * Reads the name back through getTableNamex instead of keeping a local copy of what
	 * setTableName sent.
	 */
	public String getTableName() {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getTableNamex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards a single key name to setKeyNamex. setKeyNames further down sends an array through a
	 * different bean method.
	 */
	public void setKeyName(String keyName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcOQE.setKeyNamex(keyName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}

	}

	/**
	 * Returns getKeyNamex's string; as with the table name, nothing is cached locally.
	 */
	public String getKeyName() {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getKeyNamex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Calls getCurrentBooleanx instead of getBooleanx. The delegate treats both the same way, so
	 * any difference between them is decided by the bean.
	 */
	public boolean getCurrentBoolean(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getCurrentBooleanx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Current-variant read of a byte, through getCurrentBytex.
	 */
	public byte getCurrentByte(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getCurrentBytex(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns the byte array from getByteArrayx; the caller receives the array that the bean call
	 * produced.
	 */
	public byte[] getByteArray(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getByteArrayx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Current-variant array read, through getCurrentByteArrayx, with the same steps as
	 * getByteArray.
	 */
	public byte[] getCurrentByteArray(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getCurrentByteArrayx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Passes the array to setByteArrayx. A null array is forwarded, not rejected.
	 */
	public void setByteArray(String columnName, byte[] value) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcOQE.setByteArrayx(columnName, value, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}

	}

	/**
	 * Current-variant date read, through getCurrentDatex; it returns java.sql.Date, as getDate
	 * does.
	 */
	public Date getCurrentDate(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getCurrentDatex(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Current-variant double read, through getCurrentDoublex.
	 */
	public double getCurrentDouble(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getCurrentDoublex(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Current-variant float read, through getCurrentFloatx.
	 */
	public float getCurrentFloat(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getCurrentFloatx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Current-variant int read, through getCurrentIntx.
	 */
	public int getCurrentInt(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getCurrentIntx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Current-variant long read, through getCurrentLongx.
	 */
	public long getCurrentLong(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getCurrentLongx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Current-variant short read, through getCurrentShortx.
	 */
	public short getCurrentShort(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getCurrentShortx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Current-variant string read, through getCurrentStringx. A null from the bean is returned as
	 * is.
	 */
	public String getCurrentString(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getCurrentStringx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns the string that getSqlTextx produces for the column. The delegate neither builds nor
	 * inspects SQL.
	 */
	public String getSqlText(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getSqlTextx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Current-variant counterpart of getSqlText, forwarding to getCurrentSqlTextx.
	 */
	public String getCurrentSqlText(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getCurrentSqlTextx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Current-variant time read, through getCurrentTimex.
	 */
	public Time getCurrentTime(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getCurrentTimex(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Current-variant timestamp read, through getCurrentTimestampx.
	 */
	public Timestamp getCurrentTimestamp(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getCurrentTimestampx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Null test for the current variant, through isCurrentlyNullx. It pairs with the getCurrent
	 * methods the way isNull pairs with the plain getters.
	 */
	public boolean isCurrentlyNull(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.isCurrentlyNullx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Asks hasColumnx whether the column exists. Checking first lets a caller avoid passing an
	 * unknown name to the getters and setters.
	 */
	public boolean hasColumn(String columnName) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.hasColumnx(columnName, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Reads a state flag from isInsertingx. It takes no column, so only the context is passed.
	 */
	public boolean isInserting() {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.isInsertingx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Reads the flag from isUpdatingx, passing only the context.
	 */
	public boolean isUpdating() {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.isUpdatingx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Reads the flag from isDeletingx, passing only the context.
	 */
	public boolean isDeleting() {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.isDeletingx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns the boolean from hasErrorx. It matches getErrors by name, but the two are separate
	 * bean calls, each wrapping its own context.
	 */
	public boolean hasError() {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.hasErrorx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Sends a whole tcDataSetData to loadDataSetDatax in one bean call, instead of one call per
	 * column through the setters.
	 */
	public void loadDataSetData(tcDataSetData data) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcOQE.loadDataSetDatax(data, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}

	}

	/**
	 * Fetches the bean's tcDataSetData through extractDataSetDatax in a single call.
	 */
	public tcDataSetData extractDataSetData() {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.extractDataSetDatax(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Forwards the source system string to setSourceSystemx; nothing is kept locally.
	 */
	public void setSourceSystem(String sourceSystem) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcOQE.setSourceSystemx(sourceSystem, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}

	}

	/**
	 * Reads the source system back through getSourceSystemx.
	 */
	public String getSourceSystem() {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getSourceSystemx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns okayToInsertx's answer unchanged; the delegate adds no checks of its own.
	 */
	public boolean okayToInsert() {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.okayToInsertx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns okayToUpdatex's answer unchanged.
	 */
	public boolean okayToUpdate() {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.okayToUpdatex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns okayToDeletex's answer unchanged.
	 */
	public boolean okayToDelete() {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.okayToDeletex(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Returns the int from getSqlOperationx without interpreting it.
	 */
	public int getSqlOperation() {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcOQE.getSqlOperationx(context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}
	}

	/**
	 * Sends an array of key names to setKeyNamesx. It is separate from setKeyName, which sends one
	 * name through setKeyNamex.
	 */
	public void setKeyNames(String[] keyNames) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcOQE.setKeyNamesx(keyNames, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}

	}

	/**
	 * Forwards an array of names and a single byte array to LinkDataObj_initializex. Unlike
	 * initialize, which passes one name, this passes several names alongside the one data array.
	 */
	public void LinkDataObj_initialize(String[] names, byte[] data) {
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcOQE.LinkDataObj_initializex(names, data, context);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			else
				throw e;
		}

	}

	/**
	 * Injects or replaces the bean reference, and is required after the no-arg constructor.
	 * Replacing it mid-use sends every later call to the new bean; no cleanup call is made on the
	 * old one.
	 */
	public void settcOQE(tcOQEExtended tcOQE) {
		this.tcOQE = tcOQE;
	}

	/**
	 * Java serialization calls this private hook during deserialization. The transient field
	 * arrives null, so this must refill it before the object can be used.
	 */
	private void readObject(ObjectInputStream stream) throws IOException,
			ClassNotFoundException {
		// Reads the default serialized fields first, which the serialization contract requires
		// before any custom restoration.
		stream.defaultReadObject();
		// Restores the reference from the Spring bean factory under the name tcOQEEJB, not through
		// JNDI. The deserialized delegate therefore talks to the bean that this factory hands out,
		// which is not necessarily the one it used before being written.
		tcOQE = SpringBeanFactory.getBean("tcOQEEJB",
				com.selmedor.xl.ejb.interfaces.tcOQEExtended.class);
	}
}
