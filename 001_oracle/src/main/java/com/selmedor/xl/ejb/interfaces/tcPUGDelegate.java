/*
 * Forwards a column-oriented get/set, save/delete and status API to a tcPUGExtended bean, which it
 * gets from a JNDI lookup, from settcPUG, or from a Spring bean lookup during deserialization.
 * Every interface method runs the same three steps. If no platform context is bound to the thread,
 * it records the local host as the client IP. It then turns the current context into a string with
 * ContextManager.wrapContext and calls the matching x-suffixed bean method with that string as the
 * last argument. An EJBException whose cause is unchecked is replaced by that cause. The only
 * shared state is the transient bean reference, which must be set before any forwarding call.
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
 * Serializable so the delegate can travel by value, yet it writes no fields of its own, because
 * its only field is transient and readObject rebuilds it. Without a declared serialVersionUID the
 * JVM computes one from the class shape, so adding or removing members changes the stream
 * identity.
 */
@SuppressWarnings("serial")
public class tcPUGDelegate implements tcPUG, Serializable {

	/**
	 * Target of every forwarding call. It is transient because the bean reference is not written
	 * to the stream, and readObject fetches it again. It stays null after the no-argument
	 * constructor until settcPUG is called. In that state any interface method fails with a
	 * NullPointerException at its forwarding line, after the context steps have already run.
	 */
	private transient tcPUGExtended tcPUG;

	/**
	 * Leaves the bean reference null, so callers must supply one through settcPUG before using any
	 * interface method.
	 */
	public tcPUGDelegate() throws NoSuchServiceException {
		super();
	}

	/**
	 * Resolves the bean once, at construction, through the given JndiTemplate; every later call on
	 * this delegate reuses that reference.
	 */
	public tcPUGDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		try {
			// Looks the bean up by its fixed JNDI name and requires it to be a tcPUGExtended. With
			// a required type, JndiTemplate.lookup reports a wrong type as a NamingException
			// subtype, so that case lands in the same catch.
			this.tcPUG = jndiTemplate.lookup("ejb.stateful.tcPUG#com.selmedor.xl.ejb.interfaces.tcPUGRemote",
					tcPUGExtended.class);
		} catch (NamingException e) {
			// Turns the checked JNDI failure into NoSuchServiceException with the original as its
			// cause, so a missing binding and a type mismatch surface the same way to the caller.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Reads a boolean column through getBooleanx. Every interface method below repeats these steps
	 * word for word, so any change to context handling or exception translation has to be made in
	 * each of them.
	 */
	@Override
	public boolean getBoolean(String colName) {
		// The client address is filled in only when no context is bound to the current thread. An
		// existing context is left as it is, so a caller-supplied IP is not overwritten here.
		if (ContextManager.getContext() == null) {
			try {
				// InetAddress.toString gives the host name, a slash and the IP literal, and that
				// whole string is recorded. If the local host cannot be resolved, the exception is
				// dropped and the call goes on without setting an address.
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		// Starts as null so that a failure in wrapContext still lets the call go ahead, with null
		// handed to the bean as the context argument.
		String wrappedContext = null;
		try {
			// Turns the thread's context into a string that travels as an ordinary argument, since
			// the bean receives it explicitly. It runs after the IP step, so whatever that step
			// set up is in place when the context is wrapped.
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			// A failure here is only printed to standard error, and no exception leaves the method
			// from this step.
			e.printStackTrace();
		}
		try {
			// The wrapped context is always the last argument of the x-suffixed bean method, and
			// the bean's result is returned unchanged.
			return tcPUG.getBooleanx(colName, wrappedContext);
		} catch (EJBException e) {
			// Unwraps an EJBException whose cause is unchecked. For example, if the bean's
			// IllegalArgumentException reaches this line as the cause of an EJBException, the
			// caller receives that IllegalArgumentException itself rather than the wrapper.
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			// A checked cause, or no cause at all (getCause returns null, so the instanceof test
			// is false), lets the original EJBException propagate. Exceptions other than
			// EJBException are not caught here.
			throw e;
		}
	}

	/**
	 * Delegates to getBytex. The byte is returned as the bean gives it, with no range check or
	 * conversion in this class.
	 */
	@Override
	public byte getByte(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getBytex(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Delegates to getShortx. No default value is substituted here: a failing call ends in an
	 * exception, never in a zero result.
	 */
	@Override
	public short getShort(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getShortx(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Delegates to getIntx. How a null column is reported is up to the bean, and callers can check
	 * isNull first.
	 */
	@Override
	public int getInt(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getIntx(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Delegates to getLongx with the column name unchecked. A null or unknown name reaches the
	 * bean as it is, and hasColumn can be asked beforehand.
	 */
	@Override
	public long getLong(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getLongx(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Delegates to getFloatx. Each call repeats the context check and wrap, so reading five
	 * columns costs five wraps and five separate bean calls.
	 */
	@Override
	public float getFloat(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getFloatx(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Delegates to getDoublex. The context is wrapped again on each call, so a change to the
	 * thread context between two reads shows up in the second read.
	 */
	@Override
	public double getDouble(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getDoublex(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the boolean that savex gives. The delegate holds nothing but the bean reference, so
	 * any state set by earlier setter calls can only be held by the bean.
	 */
	@Override
	public boolean save() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.savex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Setters pass the value before the wrapped context, matching the setXx bean signatures. They
	 * return nothing, so an exception is a setter's only failure signal.
	 */
	@Override
	public void setBoolean(String colName, boolean value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcPUG.setBooleanx(colName, value, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Delegates to setBytex. The value is a primitive, so no null case arises here; setNull is the
	 * way to clear a column.
	 */
	@Override
	public void setByte(String colName, byte value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcPUG.setBytex(colName, value, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Delegates to setDoublex. NaN and infinite values are passed on without a check in this
	 * class.
	 */
	@Override
	public void setDouble(String colName, double value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcPUG.setDoublex(colName, value, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Delegates to setFloatx. The float is not widened to double here, so the bean receives it as
	 * a float.
	 */
	@Override
	public void setFloat(String colName, float value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcPUG.setFloatx(colName, value, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Delegates to setIntx. No bounds or column-type check happens here, and getDataType can be
	 * asked for the column's type code first.
	 */
	@Override
	public void setInt(String colName, int value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcPUG.setIntx(colName, value, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Delegates to setLongx. Each setter is a separate bean invocation, so setting three columns
	 * before save makes three calls, each with its own context wrap.
	 */
	@Override
	public void setLong(String colName, long value) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcPUG.setLongx(colName, value, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public void setShort(String colName, short value) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcPUG.setShortx(colName, value, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the result of deletex. The delegate's own reference is not cleared, so further calls
	 * on this object still go to the same bean.
	 */
	@Override
	public boolean delete() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.deletex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Passes the table name and key bytes to initializex. This class neither copies nor inspects
	 * the array, so an empty or null array is handed on as it is.
	 */
	@Override
	public void initialize(String tableName, byte[] keyValue) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcPUG.initializex(tableName, keyValue, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Delegates to setTimestampx. A null Timestamp is passed through, and what it means is left to
	 * the bean.
	 */
	@Override
	public void setTimestamp(String colName, Timestamp value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcPUG.setTimestampx(colName, value, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Delegates to getStringx and returns whatever the bean yields, including null; this class
	 * adds no default.
	 */
	@Override
	public String getString(String colName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getStringx(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns a java.sql.Date from getDatex, using the SQL date type imported above rather than
	 * java.util.Date.
	 */
	@Override
	public Date getDate(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getDatex(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public Time getTime(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getTimex(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public void setTime(String colName, Time value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcPUG.setTimex(colName, value, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public Timestamp getTimestamp(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getTimestampx(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Delegates to setDatex. The parameter is the SQL subclass, so a caller holding a
	 * java.util.Date must convert it before calling.
	 */
	@Override
	public void setDate(String colName, Date value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcPUG.setDatex(colName, value, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Delegates to isNullx. Checking this before a typed getter costs two bean calls and two
	 * context wraps for one column.
	 */
	@Override
	public boolean isNull(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.isNullx(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Delegates to setStringx. Empty and null strings are forwarded exactly as given.
	 */
	@Override
	public void setString(String colName, String value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcPUG.setStringx(colName, value, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Forwards the flag as makeColNull. The delegate does not act on true or false itself; the
	 * bean decides what each one does.
	 */
	@Override
	public void setNull(String colName, boolean makeColNull) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcPUG.setNullx(colName, makeColNull, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the int code from getDataTypex unchanged. The meaning of each code is not defined in
	 * this class.
	 */
	@Override
	public int getDataType(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getDataTypex(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the tcError array from getRejectionsx. Whether no rejections comes back as an empty
	 * array or as null is up to the bean, so callers should handle both.
	 */
	@Override
	public tcError[] getRejections() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getRejectionsx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Works like getRejections but through getErrorsx. hasError gives a boolean check without
	 * transferring the array.
	 */
	@Override
	public tcError[] getErrors() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getErrorsx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Forwards the name to setTableNamex. The delegate keeps no copy, so getTableName always asks
	 * the bean again.
	 */
	@Override
	public void setTableName(String tableName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcPUG.setTableNamex(tableName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public String getTableName() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getTableNamex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Sets a single key name through setKeyNamex; setKeyNames sends several at once through its
	 * own bean method.
	 */
	@Override
	public void setKeyName(String keyName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcPUG.setKeyNamex(keyName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public String getKeyName() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getKeyNamex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * The getCurrent methods call separate getCurrentXx bean methods, not the plain getters, so
	 * any difference between the two results is decided entirely by the bean.
	 */
	@Override
	public boolean getCurrentBoolean(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getCurrentBooleanx(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public byte getCurrentByte(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getCurrentBytex(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the array received from getByteArrayx; this class does not copy it.
	 */
	@Override
	public byte[] getByteArray(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getByteArrayx(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public byte[] getCurrentByteArray(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getCurrentByteArrayx(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Hands the caller's array to setByteArrayx with no copy made here, and a null array is
	 * forwarded as it is.
	 */
	@Override
	public void setByteArray(String colName, byte[] value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcPUG.setByteArrayx(colName, value, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public Date getCurrentDate(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getCurrentDatex(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public double getCurrentDouble(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getCurrentDoublex(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public float getCurrentFloat(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getCurrentFloatx(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public int getCurrentInt(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getCurrentIntx(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public long getCurrentLong(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getCurrentLongx(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public short getCurrentShort(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getCurrentShortx(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public String getCurrentString(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getCurrentStringx(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns whatever text getSqlTextx produces for the column; the string is not parsed or
	 * checked in this class.
	 */
	@Override
	public String getSqlText(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getSqlTextx(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Counterpart of getSqlText through getCurrentSqlTextx, following the same plain and current
	 * split as the other getters.
	 */
	@Override
	public String getCurrentSqlText(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getCurrentSqlTextx(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public Time getCurrentTime(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getCurrentTimex(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public Timestamp getCurrentTimestamp(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getCurrentTimestampx(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Null check through isCurrentlyNullx; it pairs with the getCurrent getters as isNull pairs
	 * with the plain ones.
	 */
	@Override
	public boolean isCurrentlyNull(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.isCurrentlyNullx(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Asks hasColumnx whether the name is known. Calling it before a typed getter spares the
	 * caller whatever the bean does for unknown names, at the cost of one more bean call.
	 */
	@Override
	public boolean hasColumn(String colName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.hasColumnx(colName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * isInserting, isUpdating and isDeleting each make an independent bean call, and their answers
	 * are not combined or cross-checked here.
	 */
	@Override
	public boolean isInserting() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.isInsertingx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public boolean isUpdating() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.isUpdatingx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public boolean isDeleting() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.isDeletingx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public boolean hasError() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.hasErrorx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Sends a tcDataSetData to loadDataSetDatax, which moves data in one call instead of one call
	 * per column.
	 */
	@Override
	public void loadDataSetData(tcDataSetData data) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcPUG.loadDataSetDatax(data, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the tcDataSetData from extractDataSetDatax. Its type matches the parameter of
	 * loadDataSetData, so an extracted value can be loaded back through that method.
	 */
	@Override
	public tcDataSetData extractDataSetData() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.extractDataSetDatax(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Stores the name through setSourceSystemx; getSourceSystem reads it back from the bean, not
	 * from this object.
	 */
	@Override
	public void setSourceSystem(String sourceSystem) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			tcPUG.setSourceSystemx(sourceSystem, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public String getSourceSystem() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getSourceSystemx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * okayToInsert, okayToUpdate and okayToDelete each call their own x method and return the
	 * bean's answer. None of them changes what save or delete do in this class.
	 */
	@Override
	public boolean okayToInsert() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.okayToInsertx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public boolean okayToUpdate() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.okayToUpdatex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public boolean okayToDelete() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.okayToDeletex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Returns the int from getSqlOperationx as it is, without mapping its values onto the
	 * isInserting family.
	 */
	@Override
	public int getSqlOperation() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPUG.getSqlOperationx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Forwards the whole array to setKeyNamesx. An empty array, a null array and duplicate names
	 * are all passed on without a check.
	 */
	@Override
	public void setKeyNames(String[] keyName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcPUG.setKeyNamesx(keyName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Forwards key names and key bytes to LinkDataObj_initializex. It differs from initialize,
	 * which takes a table name with its key bytes.
	 */
	@Override
	public void LinkDataObj_initialize(String[] lKeys, byte[] lKeyValue) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
				/* ignore */ }
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcPUG.LinkDataObj_initializex(lKeys, lKeyValue, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Replaces the bean reference used by every later call, which is how a delegate built with the
	 * no-argument constructor becomes usable. The field is neither volatile nor guarded, so set it
	 * before sharing the delegate across threads. A null argument is accepted and makes later
	 * calls fail.
	 */
	public void settcPUG(tcPUGExtended tcPUG) {
		this.tcPUG = tcPUG;
	}

    /**
     * Java serialization calls this instead of the plain default read. defaultReadObject consumes
     * the default fields, of which this class writes none, and the bean reference is then fetched
     * again, because the stream does not carry it.
     */
    private void readObject(ObjectInputStream s)
            throws IOException, ClassNotFoundException {
        // default deserialization
        s.defaultReadObject();
        // This path does not use the JNDI name from the constructor. It takes whatever
        // SpringBeanFactory returns under tcPUGEJB, so state held by the bean before serialization
        // is reachable only if that lookup returns the same bean.
        this.tcPUG = SpringBeanFactory.getBean("tcPUGEJB", tcPUGExtended.class);
    }
}
