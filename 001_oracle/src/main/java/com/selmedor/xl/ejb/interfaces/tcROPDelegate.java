/*
 * Adapts the tcROP interface onto a tcROPExtended target. Every public method except settcROP
 * repeats one pattern and forwards to the target's method of the same name with an x suffix,
 * passing its own arguments plus an encoded requestor string. Before each forward, a thread with
 * no context records the local host as the client IP address, and ContextManager.wrapContext then
 * produces the string. An EJBException whose cause is a RuntimeException is replaced by that
 * cause. The target comes from a JNDI lookup, from settcROP, or from a bean factory after
 * deserialization, and it must be set before any forwarding call.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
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
 * Holds no row data of its own, only the target reference. State built up across calls, such as
 * several set calls followed by save, lives on the target. Each call reaches the target
 * separately, in the order the caller makes it.
 */
public class tcROPDelegate implements tcROP, Serializable {

	/**
	 * Inside this class, the bare name tcROP in an expression means this field, not the
	 * implemented interface. It is transient, so default serialization writes no target. It stays
	 * null until the JNDI constructor, settcROP or readObject assigns it. Every forwarding method
	 * dereferences it directly, so a call made while it is null ends in a NullPointerException.
	 */
	private transient tcROPExtended tcROP = null;

	/**
	 * Leaves the target null. A caller using this constructor must call settcROP before any
	 * forwarding method, unless the instance is only ever obtained through deserialization.
	 */
	public tcROPDelegate() throws NoSuchServiceException {

	}
	
 	/**
 	 * Binds the target at construction time through the supplied template. Callers of both
 	 * constructors then handle a single NoSuchServiceException type instead of naming failures.
 	 */
 	public tcROPDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException{
		try{
			// The lookup name joins a bean name and the remote interface's fully qualified name
			// with '#'. Spring's typed lookup also checks that the bound object is a tcROPExtended
			// and reports a mismatch as a NamingException, so a wrong type ends up in the catch
			// below as well.
			tcROP = jndiTemplate.lookup("ejb.stateful.tcROP#com.selmedor.xl.ejb.interfaces.tcROPRemote", tcROPExtended.class);
		}catch(NamingException nex){
			// The NamingException is kept as the cause, so the original lookup failure stays
			// visible in the stack trace.
			throw new NoSuchServiceException(nex);
		}
	}
	
	
	/**
	 * Shows the pattern that every forwarding method below repeats: ensure a client IP when no
	 * context exists, wrap the context into a string, call the target, and unwrap runtime
	 * failures. Because each method wraps the context on its own, every call sends a requestor
	 * string built at that moment, not one cached from an earlier call.
	 */
	public boolean getBoolean(String columnLabel) {
		// Stays null if wrapContext throws, and in that case null is what the target receives as
		// the requestor argument.
		String encodedRequestorInfo = null;
		// A thread that already carries a context skips the IP step entirely and goes straight to
		// wrapping.
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		// The setter above runs before this wrap. Swapping the two would wrap the context before
		// the setter had run.
		try {
			// The encoded string produced here is always passed to the target as the last
			// argument.
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			// Any exception from wrapping is printed to standard error and not rethrown, so the
			// target call still happens with a null requestor string.
			ex.printStackTrace();
		}
		try {
			// The column label and the requestor string are passed straight to the target, and its
			// boolean is returned without change.
			return tcROP.getBooleanx(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			// Unwrapping lets callers catch the runtime exception the target threw rather than the
			// container's wrapper. For example, an IllegalArgumentException wrapped in an
			// EJBException reaches the caller as a plain IllegalArgumentException.
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			// Reached when the cause is null or is a checked exception, since instanceof is false
			// for both, so the EJBException itself propagates.
			throw ex;
		}
	}

	/**
	 * Reads a byte through getBytex. The primitive return means the caller always gets a value or
	 * an exception, never null.
	 */
	public byte getByte(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getBytex(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Reads a short through getShortx, using the same context and exception handling as
	 * getBoolean.
	 */
	public short getShort(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getShortx(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Reads an int through getIntx. The label is not checked here, so an unknown column is
	 * reported only by whatever the target does.
	 */
	public int getInt(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getIntx(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Reads a long through getLongx, with no widening or conversion done on this side.
	 */
	public long getLong(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getLongx(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Reads a float through getFloatx, returning the target's value as is.
	 */
	public float getFloat(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getFloatx(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Reads a double through getDoublex, returning the target's value as is.
	 */
	public double getDouble(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getDoublex(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Forwards to savex with only the requestor string, since there are no arguments. Any values
	 * set by earlier calls are already on the target, so this call sends no column data itself.
	 */
	public boolean save() {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.savex(encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * The setters pass the name first, then the value, then the requestor string. Here the boolean
	 * goes to setBooleanx.
	 */
	public void setBoolean(String objectName, boolean value) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcROP.setBooleanx(objectName, value, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Passes the byte to setBytex unchanged. Range checks, if any, are left to the target.
	 */
	public void setByte(String objectName, byte value) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcROP.setBytex(objectName, value, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Passes the double to setDoublex with no rounding on this side.
	 */
	public void setDouble(String objectName, double value) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcROP.setDoublex(objectName, value, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Passes the float to setFloatx with no rounding on this side.
	 */
	public void setFloat(String objectName, float value) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcROP.setFloatx(objectName, value, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Passes the int to setIntx. A separate remote call is made for every setter invocation, so
	 * setting five columns means five round trips.
	 */
	public void setInt(String objectName, int value) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcROP.setIntx(objectName, value, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Passes the long to setLongx, with the name, value and requestor string in that order.
	 */
	public void setLong(String objectName, long value) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcROP.setLongx(objectName, value, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Passes the short to setShortx, with the name, value and requestor string in that order.
	 */
	public void setShort(String objectName, short value) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcROP.setShortx(objectName, value, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Forwards to deletex with only the requestor string and returns its boolean. This method adds
	 * no guard, so a call before initialize is left to the target to handle.
	 */
	public boolean delete() {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.deletex(encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Sends the table name and the byte array together to initializex. The array is handed to the
	 * target as is, with no null or length check here.
	 */
	public void initialize(String tableName, byte dataObject[]) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcROP.initializex(tableName, dataObject, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Hands the Timestamp reference to setTimestampx. A null value is not rejected here; setNull
	 * is the explicit way this interface marks a column as null.
	 */
	public void setTimestamp(String objectName, Timestamp value) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcROP.setTimestampx(objectName, value, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Reads a String through getStringx. Unlike the primitive getters, a null result from the
	 * target can reach the caller.
	 */
	public String getString(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getStringx(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Returns a java.sql.Date, not java.util.Date, matching the type the target's getDatex
	 * declares.
	 */
	public java.sql.Date getDate(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getDatex(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Reads a java.sql.Time through getTimex. A null result from the target is returned as is.
	 */
	public Time getTime(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getTimex(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * The value parameter is named x here but takes the same position as value in the other
	 * setters: name, value, then the requestor string.
	 */
	public void setTime(String objectName, Time x) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcROP.setTimex(objectName, x, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Reads a Timestamp through getTimestampx and returns whatever the target gives, null
	 * included.
	 */
	public Timestamp getTimestamp(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getTimestampx(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Sends a java.sql.Date to setDatex, with the name, value and requestor string in that order.
	 */
	public void setDate(String objectName, java.sql.Date x) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcROP.setDatex(objectName, x, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Asks the target, through isNullx, whether the labelled column holds null. Checking this
	 * before a primitive getter lets a caller tell a null column apart from a zero.
	 */
	public boolean isNull(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.isNullx(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Sends the String to setStringx. A null string is passed through to the target.
	 */
	public void setString(String objectName, String value) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcROP.setStringx(objectName, value, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * The boolean is a flag rather than a column value: it is handed to setNullx as the null
	 * marker for objectName.
	 */
	public void setNull(String objectName, boolean isNull) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcROP.setNullx(objectName, isNull, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Returns the target's int code for the column's type. The code is not mapped to any constant
	 * on this side.
	 */
	public int getDataType(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getDataTypex(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Returns the tcError array from getRejectionsx. The array may be null or empty, depending
	 * only on the target.
	 */
	public tcError[] getRejections() {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getRejectionsx(encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Returns the tcError array from getErrorsx. It is kept separate from getRejections because
	 * each forwards to its own target method.
	 */
	public tcError[] getErrors() {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getErrorsx(encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Forwards the name to setTableNamex. Nothing here ties it to the name passed earlier to
	 * initialize; both go to the target separately.
	 */
	public void setTableName(String tableName) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcROP.setTableNamex(tableName, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Reads back through getTableNamex rather than a local copy, since the delegate keeps no table
	 * name of its own.
	 */
	public String getTableName() {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getTableNamex(encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Sets a single key name through setKeyNamex. setKeyNames further down takes an array and
	 * forwards to a different target method.
	 */
	public void setKeyName(String keyName) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcROP.setKeyNamex(keyName, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Reads the key name back from the target through getKeyNamex.
	 */
	public String getKeyName() {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getKeyNamex(encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * The getCurrent* methods mirror the plain getters but forward to their own Current-prefixed
	 * target methods. Here that target method is getCurrentBooleanx.
	 */
	public boolean getCurrentBoolean(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getCurrentBooleanx(columnLabel,
					encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Forwards to getCurrentBytex, which is separate from getBytex.
	 */
	public byte getCurrentByte(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP
					.getCurrentBytex(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Returns the byte array from getByteArrayx. It may be null, unlike the primitive byte
	 * returned by getByte.
	 */
	public byte[] getByteArray(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP
					.getByteArrayx(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Returns the byte array from getCurrentByteArrayx, a separate target call from getByteArray.
	 */
	public byte[] getCurrentByteArray(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getCurrentByteArrayx(columnLabel,
					encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Sends the array reference to setByteArrayx, with the name first and the requestor string
	 * last.
	 */
	public void setByteArray(String objectName, byte value[]) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcROP.setByteArrayx(objectName, value, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Reads a java.sql.Date through getCurrentDatex.
	 */
	public java.sql.Date getCurrentDate(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getCurrentDatex(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Reads a double through getCurrentDoublex.
	 */
	public double getCurrentDouble(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP
					.getCurrentDoublex(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Reads a float through getCurrentFloatx.
	 */
	public float getCurrentFloat(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getCurrentFloatx(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Reads an int through getCurrentIntx. Its primitive result means the caller gets a value or
	 * an exception.
	 */
	public int getCurrentInt(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getCurrentIntx(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Reads a long through getCurrentLongx.
	 */
	public long getCurrentLong(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getCurrentLongx(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Reads a short through getCurrentShortx.
	 */
	public short getCurrentShort(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP
					.getCurrentShortx(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Reads a String through getCurrentStringx, which may be null.
	 */
	public String getCurrentString(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP
					.getCurrentStringx(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Takes an expression rather than a column label. It hands the expression to getSqlTextx and
	 * returns the target's String.
	 */
	public String getSqlText(String sqlExpression) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getSqlTextx(sqlExpression, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Does the same as getSqlText but calls getCurrentSqlTextx on the target.
	 */
	public String getCurrentSqlText(String sqlExpression) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getCurrentSqlTextx(sqlExpression,
					encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Reads a java.sql.Time through getCurrentTimex.
	 */
	public Time getCurrentTime(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getCurrentTimex(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Reads a Timestamp through getCurrentTimestampx.
	 */
	public Timestamp getCurrentTimestamp(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getCurrentTimestampx(columnLabel,
					encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * The Current-prefixed partner of isNull. It forwards to isCurrentlyNullx, so the two checks
	 * can give different answers only if the target makes them differ.
	 */
	public boolean isCurrentlyNull(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP
					.isCurrentlyNullx(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Lets a caller test for a label through hasColumnx before calling a getter, instead of
	 * depending on how a getter reacts to an unknown label.
	 */
	public boolean hasColumn(String columnLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.hasColumnx(columnLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Operation-state query with no arguments, answered entirely by isInsertingx.
	 */
	public boolean isInserting() {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.isInsertingx(encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Operation-state query answered by isUpdatingx.
	 */
	public boolean isUpdating() {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.isUpdatingx(encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Operation-state query answered by isDeletingx.
	 */
	public boolean isDeleting() {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.isDeletingx(encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Returns hasErrorx's answer. getErrors makes its own separate call, so the two can be read at
	 * different moments of the target's state.
	 */
	public boolean hasError() {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.hasErrorx(encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Hands a tcDataSetData object to loadDataSetDatax. Nothing is kept on the delegate.
	 */
	public void loadDataSetData(tcDataSetData ads) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcROP.loadDataSetDatax(ads, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Returns the target's tcDataSetData from extractDataSetDatax, which may be null.
	 */
	public tcDataSetData extractDataSetData() {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.extractDataSetDatax(encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Forwards the system label to setSourceSystemx.
	 */
	public void setSourceSystem(String systemLabel) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcROP.setSourceSystemx(systemLabel, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Reads the label back through getSourceSystemx.
	 */
	public String getSourceSystem() {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getSourceSystemx(encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Returns okayToInsertx's answer. The delegate has no way to refuse an insert itself.
	 */
	public boolean okayToInsert() {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.okayToInsertx(encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Returns okayToUpdatex's answer.
	 */
	public boolean okayToUpdate() {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.okayToUpdatex(encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Returns okayToDeletex's answer.
	 */
	public boolean okayToDelete() {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.okayToDeletex(encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Returns the target's int operation code, which is not translated here.
	 */
	public int getSqlOperation() {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return tcROP.getSqlOperationx(encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Array form of setKeyName, forwarded to setKeyNamesx. An empty or null array is passed
	 * through without a check.
	 */
	public void setKeyNames(String keyNames[]) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcROP.setKeyNamesx(keyNames, encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Parameters are roleNames and dataObject, in that order, followed by the requestor string in
	 * the call to LinkDataObj_initializex.
	 */
	public void LinkDataObj_initialize(String roleNames[],
			byte dataObject[]) {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcROP.LinkDataObj_initializex(roleNames, dataObject,
					encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Forwards to increasePriorityx with only the requestor string. Repeated calls each make a
	 * separate target call.
	 */
	public void increasePriority() {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcROP.increasePriorityx(encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}

	/**
	 * Forwards to decreasePriorityx with only the requestor string.
	 */
	public void decreasePriority() {
		String encodedRequestorInfo = null;
		if (ContextManager.getContext() == null)
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException unknownhostexception) {
			}
		try {
			encodedRequestorInfo = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			tcROP.decreasePriorityx(encodedRequestorInfo);
		} catch (EJBException ex) {
			if (ex.getCause() instanceof RuntimeException)
				throw (RuntimeException) ex.getCause();
			throw ex;
		}
	}
	
	/**
	 * Replaces the target with no checks and makes no remote call, so it involves no context or
	 * exception handling. Every later forwarding call goes to the new target. Passing null would
	 * make those later calls fail with a NullPointerException.
	 */
	public void settcROP(tcROPExtended tcROP){
		this.tcROP = tcROP;
	}
	
	/**
	 * Because the field is transient, it is still null after default reading, so the assignment
	 * must follow defaultReadObject. The target is fetched by the bean name "tcROPEJB", not by the
	 * JNDI name the constructor uses, so a restored instance is bound to whatever that bean lookup
	 * returns.
	 */
	private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
		// perform the default de-serialization first
		in.defaultReadObject();
		// lookup the bean and set it back
		tcROP = SpringBeanFactory.getBean("tcROPEJB", tcROPExtended.class);
	}
}
