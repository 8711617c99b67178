/*
 * Gives callers a local tcADS object whose calls all run on a remote tcADSExtended reference held
 * in one transient field. Each interface method does the same four steps. If ContextManager
 * reports no context, it records the local host as the client IP address. It takes the string form
 * of the current context from ContextManager.wrapContext and calls the matching x-suffixed remote
 * method with its arguments plus that string. If the call fails with an EJBException carrying a
 * RuntimeException cause, that cause is thrown instead. The reference comes from the JNDI
 * constructor, from settcADS, or from the Spring bean factory when an instance is deserialized.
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

public class tcADSDelegate implements com.selmedor.xl.ejb.interfaces.tcADS, Serializable {

	/**
	 * The only reference to the remote side; the delegate keeps no column values, flags or errors
	 * of its own, so every getter reads remote state. Being transient, it is skipped by
	 * serialization and refilled in readObject. While it is null, any interface method fails with
	 * a NullPointerException, which is not an EJBException and so passes straight to the caller.
	 */
	private transient tcADSExtended tcADS;

	/**
	 * Leaves the remote reference null, so settcADS must be called before any interface method.
	 * Nothing here can throw, despite the throws clause.
	 */
	public tcADSDelegate() throws NoSuchServiceException {
	}

	/**
	 * Resolves the remote reference once, at construction, through the given JndiTemplate.
	 */
	public tcADSDelegate(JndiTemplate jndi) throws NoSuchServiceException {
		try {
			// The lookup asks for the result as tcADSExtended, the type whose x-suffixed methods
			// take the extra context string.
			this.tcADS = jndi.lookup("ejb.stateful.tcADS#com.selmedor.xl.ejb.interfaces.tcADSRemote",
					tcADSExtended.class);
		} catch (NamingException e) {
			// A naming failure becomes NoSuchServiceException with the NamingException as its
			// cause, so no half-built delegate is returned.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Returns the boolean value of the named column as reported by getBooleanx on the remote
	 * reference. The steps below are the same in every interface method of this class.
	 */
	@Override
	public boolean getBoolean(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				// If the local host name cannot be resolved, the exception is dropped, no IP is
				// recorded, and the remote call still goes ahead.
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		// Starts as null so that, if wrapContext throws, null is what gets passed to the remote
		// method.
		String wrappedContext = null;
		try {
			// This runs after the IP step, so the context string is taken once any client IP has
			// been recorded. It is taken fresh on every call, never cached across calls.
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			// A failure here is only printed to standard error; the call does not stop.
			e1.printStackTrace();
		}
		try {
			// The column name is passed as given; any check for an unknown or null name happens on
			// the remote side.
			return tcADS.getBooleanx(columnName, wrappedContext);
		} catch (EJBException e) {
			// For example, an EJBException caused by IllegalArgumentException surfaces as that
			// IllegalArgumentException. A null cause, a checked exception or an Error fails the
			// instanceof test, so the EJBException itself is rethrown on the next line.
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the byte value of the named column, as getBytex gives it, with the same context and
	 * exception handling as getBoolean.
	 */
	@Override
	public byte getByte(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getBytex(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Reads the named column as a short through getShortx; the remote side does any narrowing, not
	 * this class.
	 */
	@Override
	public short getShort(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getShortx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Reads the named column as an int through getIntx.
	 */
	@Override
	public int getInt(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getIntx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Reads the named column as a long through getLongx.
	 */
	@Override
	public long getLong(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getLongx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Reads the named column as a float through getFloatx.
	 */
	@Override
	public float getFloat(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getFloatx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Reads the named column as a double through getDoublex.
	 */
	@Override
	public double getDouble(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getDoublex(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Asks the remote side to save through savex and returns its boolean unchanged. To learn why a
	 * save did not succeed, a caller can use getErrors or getRejections, which read remote state.
	 */
	@Override
	public boolean save() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			// No arguments go across except the context string; what is saved is whatever state
			// the remote reference already holds from earlier setter calls.
			return tcADS.savex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Sends a boolean for the named column through setBooleanx; nothing is stored locally, so a
	 * later getter sees the value only through the remote reference.
	 */
	@Override
	public void setBoolean(String columnName, boolean value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcADS.setBooleanx(columnName, value, wrappedContext);
			// A void setter reports success only by returning without an exception.
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Sends a byte for the named column through setBytex.
	 */
	@Override
	public void setByte(String columnName, byte value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcADS.setBytex(columnName, value, wrappedContext);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Sends a double for the named column through setDoublex.
	 */
	@Override
	public void setDouble(String columnName, double value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcADS.setDoublex(columnName, value, wrappedContext);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Sends a float for the named column through setFloatx.
	 */
	@Override
	public void setFloat(String columnName, float value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcADS.setFloatx(columnName, value, wrappedContext);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Sends an int for the named column through setIntx.
	 */
	@Override
	public void setInt(String columnName, int value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcADS.setIntx(columnName, value, wrappedContext);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Sends a long for the named column through setLongx.
	 */
	@Override
	public void setLong(String columnName, long value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcADS.setLongx(columnName, value, wrappedContext);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Sends a short for the named column through setShortx.
	 */
	@Override
	public void setShort(String columnName, short value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcADS.setShortx(columnName, value, wrappedContext);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Asks the remote side to delete through deletex and returns its boolean result as is.
	 */
	@Override
	public boolean delete() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.deletex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Passes a name and a byte array to initializex; the array reference is passed through as
	 * given, and a null array is not checked here.
	 */
	@Override
	public void initialize(String name, byte[] data) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcADS.initializex(name, data, wrappedContext);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Sends a Timestamp for the named column through setTimestampx; a null timestamp is forwarded
	 * without any check.
	 */
	@Override
	public void setTimestamp(String columnName, Timestamp timestamp) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcADS.setTimestampx(columnName, timestamp, wrappedContext);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the String that getStringx gives for the named column, which may be null if the
	 * remote side returns null.
	 */
	@Override
	public String getString(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getStringx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the java.sql.Date that getDatex gives for the named column.
	 */
	@Override
	public Date getDate(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getDatex(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the java.sql.Time that getTimex gives for the named column.
	 */
	@Override
	public Time getTime(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getTimex(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Sends a java.sql.Time for the named column through setTimex.
	 */
	@Override
	public void setTime(String columnName, Time time) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcADS.setTimex(columnName, time, wrappedContext);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the Timestamp that getTimestampx gives for the named column.
	 */
	@Override
	public Timestamp getTimestamp(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getTimestampx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Sends a java.sql.Date for the named column through setDatex.
	 */
	@Override
	public void setDate(String columnName, Date date) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcADS.setDatex(columnName, date, wrappedContext);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the remote isNullx answer for the named column; for primitive getters such as
	 * getInt, this is how a caller can tell a null column from a zero.
	 */
	@Override
	public boolean isNull(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.isNullx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Sends a String for the named column through setStringx; null is forwarded as is.
	 */
	@Override
	public void setString(String columnName, String value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcADS.setStringx(columnName, value, wrappedContext);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Passes the boolean flag to setNullx unchanged with the column name; what true or false means
	 * is decided remotely.
	 */
	@Override
	public void setNull(String columnName, boolean value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcADS.setNullx(columnName, value, wrappedContext);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the int data type code that getDataTypex gives; the codes are defined on the remote
	 * side, not here.
	 */
	@Override
	public int getDataType(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getDataTypex(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the tcError array from getRejectionsx as received, with no copying or null
	 * replacement.
	 */
	@Override
	public tcError[] getRejections() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getRejectionsx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the tcError array from getErrorsx as received; an empty or null array is passed back
	 * unchanged.
	 */
	@Override
	public tcError[] getErrors() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getErrorsx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Sends the table name to setTableNamex; the delegate does not keep it, so getTableName always
	 * asks the remote side.
	 */
	@Override
	public void setTableName(String tableName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcADS.setTableNamex(tableName, wrappedContext);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the table name held remotely, through getTableNamex.
	 */
	@Override
	public String getTableName() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getTableNamex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Sends the key name to setKeyNamex; as with the table name, nothing is cached here.
	 */
	@Override
	public void setKeyName(String keyName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcADS.setKeyNamex(keyName, wrappedContext);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the key name held remotely, through getKeyNamex.
	 */
	@Override
	public String getKeyName() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getKeyNamex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the boolean that getCurrentBooleanx gives for the named column; it is a separate
	 * remote call from getBoolean, and this class treats the two alike.
	 */
	@Override
	public boolean getCurrentBoolean(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getCurrentBooleanx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the byte that getCurrentBytex gives for the named column.
	 */
	@Override
	public byte getCurrentByte(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getCurrentBytex(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the byte array that getByteArrayx gives for the named column, passing on the array
	 * reference it receives.
	 */
	@Override
	public byte[] getByteArray(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getByteArrayx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the byte array that getCurrentByteArrayx gives for the named column.
	 */
	@Override
	public byte[] getCurrentByteArray(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getCurrentByteArrayx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Sends a byte array for the named column through setByteArrayx; the array reference is passed
	 * through as given.
	 */
	@Override
	public void setByteArray(String columnName, byte[] value) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcADS.setByteArrayx(columnName, value, wrappedContext);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the java.sql.Date that getCurrentDatex gives for the named column.
	 */
	@Override
	public Date getCurrentDate(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getCurrentDatex(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the double that getCurrentDoublex gives for the named column.
	 */
	@Override
	public double getCurrentDouble(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getCurrentDoublex(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the float that getCurrentFloatx gives for the named column.
	 */
	@Override
	public float getCurrentFloat(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getCurrentFloatx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the int that getCurrentIntx gives for the named column.
	 */
	@Override
	public int getCurrentInt(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getCurrentIntx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the long that getCurrentLongx gives for the named column.
	 */
	@Override
	public long getCurrentLong(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getCurrentLongx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the short that getCurrentShortx gives for the named column.
	 */
	@Override
	public short getCurrentShort(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getCurrentShortx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the String that getCurrentStringx gives for the named column.
	 */
	@Override
	public String getCurrentString(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getCurrentStringx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the String that getSqlTextx builds for the named column; this class adds no
	 * formatting or quoting of its own.
	 */
	@Override
	public String getSqlText(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getSqlTextx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the String that getCurrentSqlTextx gives for the named column.
	 */
	@Override
	public String getCurrentSqlText(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getCurrentSqlTextx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the java.sql.Time that getCurrentTimex gives for the named column.
	 */
	@Override
	public Time getCurrentTime(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getCurrentTimex(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the Timestamp that getCurrentTimestampx gives for the named column.
	 */
	@Override
	public Timestamp getCurrentTimestamp(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getCurrentTimestampx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the remote isCurrentlyNullx answer for the named column.
	 */
	@Override
	public boolean isCurrentlyNull(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.isCurrentlyNullx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns whether the remote side reports the named column, through hasColumnx. No local
	 * column list exists to check first.
	 */
	@Override
	public boolean hasColumn(String columnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.hasColumnx(columnName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the remote isInsertingx flag, read fresh on every call.
	 */
	@Override
	public boolean isInserting() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.isInsertingx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the remote isUpdatingx flag, read fresh on every call.
	 */
	@Override
	public boolean isUpdating() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.isUpdatingx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the remote isDeletingx flag, read fresh on every call.
	 */
	@Override
	public boolean isDeleting() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.isDeletingx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the remote hasErrorx flag; the error details themselves come from getErrors.
	 */
	@Override
	public boolean hasError() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.hasErrorx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Hands a tcDataSetData object to loadDataSetDatax, which fills the remote state from it in
	 * one call instead of one setter call per column.
	 */
	@Override
	public void loadDataSetData(tcDataSetData data) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcADS.loadDataSetDatax(data, wrappedContext);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the tcDataSetData that extractDataSetDatax builds from the remote state; it can be
	 * passed back later through loadDataSetData.
	 */
	@Override
	public tcDataSetData extractDataSetData() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.extractDataSetDatax(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Sends the source system name to setSourceSystemx; it is held only on the remote side.
	 */
	@Override
	public void setSourceSystem(String sourceSystem) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			tcADS.setSourceSystemx(sourceSystem, wrappedContext);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the source system name held remotely, through getSourceSystemx.
	 */
	@Override
	public String getSourceSystem() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getSourceSystemx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the remote okayToInsertx answer; this class does no checking of its own before or
	 * after.
	 */
	@Override
	public boolean okayToInsert() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.okayToInsertx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the remote okayToUpdatex answer.
	 */
	@Override
	public boolean okayToUpdate() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.okayToUpdatex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the remote okayToDeletex answer.
	 */
	@Override
	public boolean okayToDelete() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.okayToDeletex(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Returns the int operation code from getSqlOperationx; its values are defined remotely.
	 */
	@Override
	public int getSqlOperation() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			return tcADS.getSqlOperationx(wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Like initialize, but also passes a key string to ADS_initializex, together with the name,
	 * the byte array and the context string.
	 */
	@Override
	public void ADS_initialize(String name, String key, byte[] data) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException u) {
			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			// Argument order on the remote side is name, key, data, then the context string last,
			// as in every other x-suffixed call.
			tcADS.ADS_initializex(name, key, data, wrappedContext);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw e;
		}
	}

	/**
	 * Replaces the remote reference that all interface methods use, including one set by the JNDI
	 * constructor. Passing null makes later calls fail with NullPointerException. Because the
	 * field is transient, a reference set here does not survive serialization.
	 */
	public void settcADS(tcADSExtended ads) {
		this.tcADS = ads;
	}

	// The EJB reference is transient, so it is looked up again after deserialization.
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		// The default field read comes first, as the serialization contract requires for a custom
		// readObject; it leaves the transient reference null.
		ois.defaultReadObject();
		// The replacement comes from the Spring bean named tcADSEJB, not from the JNDI name the
		// constructor uses. If no bean of that name and type can be obtained, deserialization
		// fails here rather than leaving a null reference.
		tcADS = SpringBeanFactory.getBean("tcADSEJB", tcADSExtended.class);
	}

}
