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
 * Client-side delegate for tcMAV. Every call is forwarded to the "x" variant of the same operation
 * on a stateful remote bean, with the caller's serialized context string added as the last
 * argument. Each method repeats the same three steps: seed the client IP if no context exists,
 * wrap the context, then make the remote call and unwrap any EJBException.
 */
public class tcMAVDelegate implements tcMAV, Serializable {

	/**
	 * Transient, so Java serialization never writes this reference. readObject looks it up again
	 * after deserialization. While it is null, every forwarding method throws
	 * NullPointerException.
	 */
	private transient tcMAVExtended tcMAV;
	

	/**
	 * Leaves tcMAV null. settcMAV must be called before any other method is used.
	 */
	public tcMAVDelegate() throws NoSuchServiceException {
	}

	/**
	 * Looks up the stateful bean through JNDI, so each delegate built this way gets its own remote
	 * instance and its own server-side state.
	 */
	public tcMAVDelegate(JndiTemplate jndiTemplate)
			throws NoSuchServiceException {
		try {
			this.tcMAV = jndiTemplate
					.lookup(
							"ejb.stateful.tcMAV#com.selmedor.xl.ejb.interfaces.tcMAVRemote",
							tcMAVExtended.class);
		} catch (NamingException e) {
			// Lookup failures are reported as NoSuchServiceException, keeping NamingException out
			// of this constructor's signature.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Gets a database field value of boolean type.
	 * 
	 */
	public boolean getBoolean(String colName) {
		// The client IP is recorded only when no context exists yet, so an existing context keeps
		// its own address. This has to happen before wrapContext so the wrapped string includes
		// the address.
		if (ContextManager.getContext() == null) {
			try {
				// If the local host name cannot be resolved, the call still goes ahead without a
				// client IP.
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {

			}
		}
		// Stays null if wrapping fails, and the remote call then receives a null context.
		String context = null;
		try {
			context = ContextManager.wrapContext();
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			// The remote side takes the column name plus the wrapped context. The unwrapped value
			// is returned as is.
			return this.tcMAV.getBooleanx(colName, context);

		} catch (EJBException ex) {

			// A container may wrap a runtime exception from the bean in an EJBException.
			// Rethrowing the cause gives callers the bean's own exception type. EJBExceptions with
			// any other cause, or none, are rethrown unchanged.
			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}

	}

	/**
	 * Gets a database field value of byte type.
	 * 
	 */
	public byte getByte(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getBytex(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}

	}

	/**
	 * Gets a database field value of short type.
	 * 
	 */
	public short getShort(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getShortx(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}

	}

	/**
	 * Gets a database field value of int type.
	 * 
	 */
	public int getInt(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getIntx(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Gets a database field value of long type.
	 * 
	 */
	public long getLong(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getLongx(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}

	}

	/**
	 * Gets a database field value of float type.
	 * 
	 */
	public float getFloat(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getFloatx(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}

	}

	/**
	 * Gets a database field value of double type.
	 * 
	 */
	public double getDouble(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getDoublex(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}

	}

	/**
	 * Save this object to the database table
	 * 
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			// The result comes from the remote bean. Errors and rejections from the save can be
			// read afterwards through getErrors and getRejections on this same stateful instance.
			return this.tcMAV.savex(context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Sets the specified boolean value in the column associated with this data
	 * element.
	 * 
	 */
	public void setBoolean(String colName, boolean value) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			this.tcMAV.setBooleanx(colName, value, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Sets the specified byte value in the column associated with this data
	 * element.
	 * 
	 */
	public void setByte(String colName, byte value) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			this.tcMAV.setBytex(colName, value, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Sets the specified double value in the column associated with this data
	 * element.
	 * 
	 */
	public void setDouble(String colName, double value) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			this.tcMAV.setDoublex(colName, value, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Sets the specified float value in the column associated with this data
	 * element.
	 * 
	 */
	public void setFloat(String colName, float value) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			this.tcMAV.setFloatx(colName, value, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Sets the specified int value in the column associated with this data
	 * element.
	 * 
	 */
	public void setInt(String colName, int value) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			this.tcMAV.setIntx(colName, value, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Sets the specified long value in the column associated with this data
	 * element.
	 * 
	 */
	public void setLong(String colName, long value) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			this.tcMAV.setLongx(colName, value, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}

	}

	/**
	 * Sets the specified short value in the column associated with this data
	 * element.
	 * 
	 */
	public void setShort(String colName, short value) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			this.tcMAV.setShortx(colName, value, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Marks this data object for deletion.
	 * 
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			// The remote bean decides what deletion means. Any state it keeps stays on the same
			// stateful instance for later calls.
			return this.tcMAV.deletex(context);
		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Initializes this data object with the specified key.
	 * 
	 */
	public void initialize(String colName, byte[] key) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			// The key array is passed to the remote bean by value, so later changes to the
			// caller's array do not reach the bean.
			this.tcMAV.initializex(colName, key, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Sets the specified Timestamp value in the column associated with this
	 * data element.
	 * 
	 */
	public void setTimestamp(String colName, Timestamp value) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			this.tcMAV.setTimestampx(colName, value, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Gets a database field value of String type.
	 * 
	 */
	public String getString(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getStringx(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Gets the specified Date value from the column associated with this data
	 * element.
	 * 
	 */
	public Date getDate(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getDatex(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}

	}

	/**
	 * Gets the specified Time value from the column associated with this data
	 * element.
	 * 
	 */
	public Time getTime(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getTimex(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Sets the specified Time value in the column associated with this data
	 * element.
	 * 
	 */
	public void setTime(String colName, Time value) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			this.tcMAV.setTimex(colName, value, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Gets the specified Timestamp value from the column associated with this
	 * data element.
	 * 
	 */
	public Timestamp getTimestamp(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getTimestampx(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}

	}

	/**
	 * Sets the specified Date value in the column associated with this data
	 * element.
	 * 
	 */
	public void setDate(String colName, Date value) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			this.tcMAV.setDatex(colName, value, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Checks to see if the column value has a null reference.
	 * 
	 */
	public boolean isNull(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.isNullx(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}

	}

	/**
	 * Sets the specified string value in the column associated with this data
	 * element.
	 * 
	 */
	public void setString(String colName, String value) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			this.tcMAV.setStringx(colName, value, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Sets a database field value to null.
	 * 
	 */
	public void setNull(String colName, boolean setNull) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			// The boolean is forwarded unchanged. This method does not itself decide whether false
			// clears the null mark.
			this.tcMAV.setNullx(colName, setNull, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Gets the data type of the specified column.
	 * 
	 */
	public int getDataType(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getDataTypex(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Returns an array of tcError records for each rejection encountered in the
	 * database.
	 * 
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			// May be called after save, delete or the okayTo checks. It reads state held by the
			// same remote instance.
			return this.tcMAV.getRejectionsx(context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Returns an array of tcError records for each error encountered in the
	 * database.
	 * 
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getErrorsx(context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Sets the table name associated with this metadata.
	 * 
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			this.tcMAV.setTableNamex(tableName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Gets the table name associated with this metadata.
	 * 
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getTableNamex(context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Sets the query's parameter which is the key value.
	 * 
	 */
	public void setKeyName(String name) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			this.tcMAV.setKeyNamex(name, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}

	}

	/**
	 * Gets the key value of the query's parameter.
	 * 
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getKeyNamex(context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}

	}

	/**
	 * Gets a value of boolean type from the database column, without regard to
	 * any changes that have been made since last "save."
	 * 
	 */
	public boolean getCurrentBoolean(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			// Unlike getBoolean, this asks for the value as last saved and ignores pending changes
			// on the remote instance.
			return this.tcMAV.getCurrentBooleanx(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Gets a value of byte type from the database column, without regard to any
	 * changes that have been made since last "save."
	 * 
	 */
	public byte getCurrentByte(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getCurrentBytex(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Gets a value of byte array type from the database column.
	 * 
	 */
	public byte[] getByteArray(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getByteArrayx(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Gets a value of byte array type from the database column, without regard
	 * to any changes that have been made since last "save."
	 * 
	 */
	public byte[] getCurrentByteArray(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getCurrentByteArrayx(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Sets the specified byte array value in the column associated with this
	 * data element.
	 * 
	 */
	public void setByteArray(String colName, byte[] value) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			this.tcMAV.setByteArrayx(colName, value, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Gets a value of date type from the database column, without regard to any
	 * changes that have been made since last "save."
	 * 
	 */
	public Date getCurrentDate(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getCurrentDatex(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Gets a value of double type from the database column, without regard to
	 * any changes that have been made since last "save."
	 * 
	 */
	public double getCurrentDouble(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getCurrentDoublex(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Gets a value of float type from the database column, without regard to
	 * any changes that have been made since last "save."
	 * 
	 */
	public float getCurrentFloat(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getCurrentFloatx(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Gets a value of int type from the database column, without regard to any
	 * changes that have been made since last "save."
	 * 
	 */
	public int getCurrentInt(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getCurrentIntx(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}

	}

	/**
	 * Gets a current database field value of long type.
	 * 
	 */
	public long getCurrentLong(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getCurrentLongx(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}

	}

	/**
	 * Gets a value of short type from the database column, without regard to
	 * any changes that have been made since last "save."
	 * 
	 */
	public short getCurrentShort(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getCurrentShortx(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Gets a value of String type from the database column, without regard to
	 * any changes that have been made since last "save."
	 * 
	 */
	public String getCurrentString(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getCurrentStringx(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Gets a value of String type from the database column, *after* any
	 * expressions have been evaluated.
	 * 
	 */
	public String getSqlText(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			// Returns the column text after the remote side has evaluated expressions, not the raw
			// stored text.
			return this.tcMAV.getSqlTextx(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Gets a value of String type from the database column, without regard to
	 * any changes that have been made since last "save," *after* any
	 * expressions have been evaluated.
	 * 
	 */
	public String getCurrentSqlText(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getCurrentSqlTextx(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Gets a value of Time type from the database column, without regard to any
	 * changes that have been made since last "save."
	 * 
	 */
	public Time getCurrentTime(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getCurrentTimex(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Gets a value of Timestamp type from the database column, without regard
	 * to any changes that have been made since last "save."
	 * 
	 */
	public Timestamp getCurrentTimestamp(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getCurrentTimestampx(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}
	}

	/**
	 * Checks to see if the current copy of the column value has a null
	 * reference, without regard to any changes that have been made since last
	 * "save."
	 * 
	 */
	public boolean isCurrentlyNull(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.isCurrentlyNullx(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}

	}

	/**
	 * Returns true if this object contains the specified column name;
	 * otherwise, it returns false.
	 * 
	 */
	public boolean hasColumn(String colName) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.hasColumnx(colName, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}

	}

	/**
	 * Indicates whether this object is in "insert" mode.
	 * 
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.isInsertingx(context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}

		}

	}

	/**
	 * Indicates whether this object is in "update" mode.
	 * 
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.isUpdatingx(context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}

	}

	/**
	 * Indicates whether this object is in "delete" mode.
	 * 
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.isDeletingx(context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}

	}

	/**
	 * Indicates whether this object has any database errors.
	 * 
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.hasErrorx(context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}

	}

	/**
	 * DataSet specific method--will load the specified dataset data object into
	 * this instance of the tcDataSet.
	 * 
	 */
	public void loadDataSetData(tcDataSetData dsData) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			// The data set object is serialized to the remote bean, so the bean works on its own
			// copy.
			this.tcMAV.loadDataSetDatax(dsData, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}

	}

	/**
	 * DataSet specific method--will extract the current data object being
	 * displayed on this tcDataSet.
	 * 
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			// The returned object is a deserialized copy, and changing it does not update the
			// remote bean.
			return this.tcMAV.extractDataSetDatax(context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}

	}

	/**
	 * Sets the source system associated with this metadata.
	 * 
	 */
	public void setSourceSystem(String sourceSystem) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			this.tcMAV.setSourceSystemx(sourceSystem, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}

	}

	/**
	 * Gets the source system associated with this metadata.
	 * 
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getSourceSystemx(context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}

	}

	/**
	 * Evaluates the data and constraints associated with this tcMAV and
	 * determines whether it can be safely inserted.
	 * 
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			// Only checks whether an insert is allowed. Nothing is written until save is called.
			return this.tcMAV.okayToInsertx(context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}

	}

	/**
	 * Evaluates the data and constraints associated with this tcMAV and
	 * determines whether it can be safely updated.
	 * 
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.okayToUpdatex(context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}

	}

	/**
	 * Evaluates the data and constraints associated with this tcMAV and
	 * determines whether it can be safely deleted.
	 * 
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.okayToDeletex(context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}
	}

	/**
	 * Gets the type of SQL operation being performed by the current metadata.
	 * 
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			return this.tcMAV.getSqlOperationx(context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}

	}

	/**
	 * Sets the specified keys in this tcMAV, so that it can be updated or
	 * deleted based on the values of those keys.
	 * 
	 */
	public void setKeyNames(String[] keyNames) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			// The key names are forwarded as a whole array, and the remote bean uses them for
			// later update or delete.
			this.tcMAV.setKeyNamesx(keyNames, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}

	}

	/**
	 * Initializes this data object with the specified arrays of keys.
	 * 
	 */
	public void LinkDataObj_initialize(String[] keys, byte[] version) {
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
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			// Forwards the key array and the version bytes together with the context in a single
			// remote call.
			this.tcMAV.LinkDataObj_initializex(keys, version, context);

		} catch (EJBException ex) {

			if (ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			} else {
				throw ex;
			}
		}

	}

	/**
	 * Replaces the remote reference. This is needed after the no-arg constructor, and any earlier
	 * stateful bean state is no longer reachable through this delegate.
	 */
	public void settcMAV(tcMAVExtended tcMAV) {
		this.tcMAV = tcMAV;

	}
	
	/**
	 * Custom deserialization hook. The non-transient state is read first, then the transient
	 * reference is restored.
	 */
	private void readObject(ObjectInputStream in)
		     throws IOException, ClassNotFoundException { 
		// Must come first so the stream is read in the layout that default serialization wrote.
		in.defaultReadObject();
		// the remote reference is transient, so it is fetched again after deserialization
		tcMAV= SpringBeanFactory.getBean("tcMAVEJB", tcMAVExtended.class);
		
	}

}
