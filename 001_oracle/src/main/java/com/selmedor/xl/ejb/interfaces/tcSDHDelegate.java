package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.Serializable;

import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * This is a client-side delegate for tcSDH. Each method makes sure a client IP is recorded when no
 * context exists, encodes the current security context, forwards to the matching "x"-suffixed
 * method on the bean, and unwraps EJBException so callers see the bean's own runtime exception.
 */
public class tcSDHDelegate implements tcSDH, Serializable {

	/**
	 * This is the remote stateful bean that every interface method delegates to. It is transient,
	 * so serialization never carries it; readObject re-acquires it instead. It stays null after
	 * the no-argument constructor until settcSDH is called, and any delegated call made before
	 * that throws NullPointerException.
	 */
	private transient tcSDHExtended tcSDH = null;

	/**
	 * This constructor leaves the bean reference null. The caller must supply one through settcSDH
	 * before calling any interface method.
	 */
	public tcSDHDelegate() throws NoSuchServiceException {
		super();

	}

	/**
	 * This constructor binds to the stateful bean through JNDI. Because the bean is stateful, each
	 * delegate built this way gets its own server-side instance.
	 */
	public tcSDHDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		super();
		try {

			// The lookup name is the stateful bean name joined by '#' to the fully qualified
			// remote interface name. The second argument makes the template check the result
			// against tcSDHExtended.
			tcSDH = jndiTemplate.lookup("ejb.stateful." + "tcSDH" + "#"
					+ "com.selmedor.xl.ejb.interfaces.tcSDHRemote", tcSDHExtended.class);

		} catch (NamingException e) {

			// A naming failure is rethrown as NoSuchServiceException so callers deal with a single
			// service-unavailable type. The original NamingException is kept as the cause.
			throw new NoSuchServiceException(e);

		}

	}

	/**
	 * This method returns a boolean value for the specified column.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column from which data is to be
	 *            retrieved.
	 */
	@Override
	public boolean getBoolean(java.lang.String strColumnName) {

		// The client IP is seeded only when no context exists yet, so an existing context keeps
		// its own address. If the local host name cannot be resolved, the call goes on without an
		// address. The same pattern repeats in every method below.
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		// The variable starts as null so that if wrapping fails, the bean call still goes ahead
		// with a null context rather than aborting.
		String encodedSecurityContext = null;
		try {
			// The context is wrapped into a string because the remote call carries it as an
			// explicit argument. Each method wraps it again on every call, so a context change
			// between calls is picked up.
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			// A failure to wrap the context is printed and then ignored. The remote call still
			// runs with a null context.
			contextException.printStackTrace();
		}

		try {

			// The "x"-suffixed bean method takes the same arguments as this one plus the encoded
			// context.
			return tcSDH.getBooleanx(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			// The container wraps runtime exceptions from the bean in EJBException. Rethrowing the
			// cause lets callers catch the bean's own exception type.
			if (e.getCause() instanceof RuntimeException) {

				// A cast is safe here because the instanceof check above proved the cause is a
				// RuntimeException. A null cause fails that check and falls through to the else
				// branch.
				throw (RuntimeException) e.getCause();
			} else {

				// If the cause is a checked exception or is null, the EJBException itself is
				// rethrown unchanged.
				throw e;
			}

		}

	}

	/**
	 * This method returns a byte value for the specified column.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column from which data is to be
	 *            retrieved.
	 */
	@Override
	public byte getByte(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getBytex(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns a short value for the specified column.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column from which data is to be
	 *            retrieved.
	 */
	@Override
	public short getShort(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getShortx(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns an integer value for the specified column.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column from which data is to be
	 *            retrieved.
	 */
	@Override
	public int getInt(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getIntx(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns a long value for the specified column.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column from which data is to be
	 *            retrieved.
	 */
	@Override
	public long getLong(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getLongx(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns a float value for the specified column.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column from which data is to be
	 *            retrieved.
	 */
	@Override
	public float getFloat(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getFloatx(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns a double value for the specified column.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column from which data is to be
	 *            retrieved.
	 */
	@Override
	public double getDouble(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getDoublex(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method sets a boolean value for the specified column.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column for which data is to be
	 *            set.
	 * @param booValue
	 *            boolean - boolean data to be set for the column.
	 */
	@Override
	public void setBoolean(java.lang.String strColumnName, boolean booValue) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			tcSDH.setBooleanx(strColumnName, booValue, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method sets a byte value for the specified column.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column for which data is to be
	 *            set.
	 * @param bytValue
	 *            byte - byte data to be set for the column.
	 */
	@Override
	public void setByte(java.lang.String strColumnName, byte bytValue) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			tcSDH.setBytex(strColumnName, bytValue, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method sets a double value for the specified column.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column for which data is to be
	 *            set.
	 * @param dblValue
	 *            double - double data to be set for the column.
	 */
	@Override
	public void setDouble(java.lang.String strColumnName, double dblValue) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			tcSDH.setDoublex(strColumnName, dblValue, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method sets a float value for the specified column.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column for which data is to be
	 *            set.
	 * @param fltValue
	 *            float - float data to be set for the column.
	 */
	@Override
	public void setFloat(java.lang.String strColumnName, float fltValue) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			tcSDH.setFloatx(strColumnName, fltValue, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method sets an integer value for the specified column.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column for which data is to be
	 *            set.
	 * @param intValue
	 *            integer - integer data to be set for the column.
	 */
	@Override
	public void setInt(java.lang.String strColumnName, int intValue) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			tcSDH.setIntx(strColumnName, intValue, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method sets a long value for the specified column.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column for which data is to be
	 *            set.
	 * @param lngValue
	 *            long - long Value to be set for the column.
	 */
	@Override
	public void setLong(java.lang.String strColumnName, long lngValue) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			tcSDH.setLongx(strColumnName, lngValue, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method sets a short value for the specified column.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column for which data is to be
	 *            set.
	 * @param shtValue
	 *            short - short data to be set for the column.
	 */
	@Override
	public void setShort(java.lang.String strColumnName, short shtValue) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			tcSDH.setShortx(strColumnName, shtValue, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method initializes the data object with the given name and byte
	 * data.
	 *
	 * @param strColumnName
	 *            java.lang.String - name passed on for initialization.
	 * @param byteData
	 *            byte[] - byte data used for initialization.
	 */
	@Override
	public void initialize(java.lang.String strColumnName, byte[] byteData) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			// The byte data is passed through as-is. Empty or null arrays are handled only by the
			// bean.
			tcSDH.initializex(strColumnName, byteData, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method sets a timestamp value for the specified column.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column for which data is to be
	 *            set.
	 * @param ts
	 *            java.sql.Timestamp-Timestamp data to be set for the column.
	 */
	@Override
	public void setTimestamp(java.lang.String strColumnName, java.sql.Timestamp ts) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			tcSDH.setTimestampx(strColumnName, ts, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method is used to retrieve the CHAR, VARCHAR and LONGVARCHAR values
	 * and return it as a String. The rule of thumb is to provide the strongest
	 * possible type.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column from which data is to be
	 *            retrieved.
	 */
	@Override
	public String getString(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getStringx(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns a date value for the specified column.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column from which data is to be
	 *            retrieved.
	 */
	@Override
	public java.sql.Date getDate(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getDatex(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns a time value for the specified column.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column from which data is to be
	 *            retrieved.
	 */
	@Override
	public java.sql.Time getTime(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getTimex(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method sets a time value for the specified column.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column for which data is to be
	 *            set.
	 * @param tValue
	 *            java.sql.Time-Time data to be set for the column.
	 */
	@Override
	public void setTime(java.lang.String strColumnName, java.sql.Time tValue) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			tcSDH.setTimex(strColumnName, tValue, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns a timestamp value for the specified column.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column from which data is to be
	 *            retrieved.
	 */
	@Override
	public java.sql.Timestamp getTimestamp(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getTimestampx(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method sets a date value for the specified column.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column for which data is to be
	 *            set.
	 * @param dValue
	 *            java.sql.Date-Date data to be set for the column.
	 */
	@Override
	public void setDate(java.lang.String strColumnName, java.sql.Date dValue) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			tcSDH.setDatex(strColumnName, dValue, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method is used to check whether a column is null.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column to check.
	 */
	@Override
	public boolean isNull(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.isNullx(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method is used to set a string value.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column for which data is to be
	 *            set.
	 * @param strValue
	 *            java.lang.String - value which is to set in the column.
	 */
	@Override
	public void setString(java.lang.String strColumnName, java.lang.String strValue) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			tcSDH.setStringx(strColumnName, strValue, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method is used to set a column as null.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column for which data is to be
	 *            set.
	 * @param booIsNull
	 *            boolean - sets the column as null if true.
	 */
	@Override
	public void setNull(java.lang.String strColumnName, boolean booIsNull) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			tcSDH.setNullx(strColumnName, booIsNull, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns the SQL type of the specified column.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column for which data has to
	 *            retrieved.
	 */
	@Override
	public int getDataType(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getDataTypex(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method gets the rejections from the interface.
	 *
	 * @return Array of tcError object.
	 */
	@Override
	public tcError[] getRejections() {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			// The returned array comes from the remote call, so changing it does not affect the
			// bean's state.
			return tcSDH.getRejectionsx(encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method gets all the errors from the interface.
	 *
	 * @return Array of tcError object.
	 */
	@Override
	public tcError[] getErrors() {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getErrorsx(encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method sets the table name.
	 */
	@Override
	public void setTableName(String tableName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			tcSDH.setTableNamex(tableName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method gets the table Name.
	 */
	@Override
	public String getTableName() {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getTableNamex(encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method sets the key Name.
	 */
	@Override
	public void setKeyName(String keyName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			tcSDH.setKeyNamex(keyName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method gets the key Name.
	 */
	@Override
	public String getKeyName() {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getKeyNamex(encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns a boolean value for the specified column from the
	 * current data set.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column from which data is to be
	 *            retrieved.
	 */
	@Override
	public boolean getCurrentBoolean(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getCurrentBooleanx(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns a byte value for the specified column from the
	 * current data set.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column from which data is to be
	 *            retrieved.
	 */
	@Override
	public byte getCurrentByte(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getCurrentBytex(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns a byte[] value for the specified column.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column from which data is to be
	 *            retrieved.
	 */
	@Override
	public byte[] getByteArray(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getByteArrayx(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns a byte[] value for the specified column from the
	 * current data set.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column from which data is to be
	 *            retrieved.
	 */
	@Override
	public byte[] getCurrentByteArray(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getCurrentByteArrayx(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method is used to set a byte array.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column for which data is to be
	 *            set.
	 * @param byteData
	 *            byte[] - byte data to be set for the column.
	 */
	@Override
	public void setByteArray(java.lang.String strColumnName, byte[] byteData) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			// The byte array is sent to the bean as part of the remote call, so changes made to
			// the caller's array after this point do not reach the bean.
			tcSDH.setByteArrayx(strColumnName, byteData, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns a date value for the specified column from the
	 * current data set.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column from which data is to be
	 *            retrieved.
	 */
	@Override
	public java.sql.Date getCurrentDate(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getCurrentDatex(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns a double value for the specified column from the
	 * current data set.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column from which data is to be
	 *            retrieved.
	 */
	@Override
	public double getCurrentDouble(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getCurrentDoublex(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns a float value for the specified column from the
	 * current data set.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column from which data is to be
	 *            retrieved.
	 */
	@Override
	public float getCurrentFloat(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getCurrentFloatx(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns an integer value for the specified column from the
	 * current data set.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column from which data is to be
	 *            retrieved.
	 */
	@Override
	public int getCurrentInt(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getCurrentIntx(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns a long value for the specified column from the
	 * current data set.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column from which data is to be
	 *            retrieved.
	 */
	@Override
	public long getCurrentLong(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getCurrentLongx(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns a short value for the specified column from the
	 * current data set.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column from which data is to be
	 *            retrieved.
	 */
	@Override
	public short getCurrentShort(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getCurrentShortx(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method is used to retrieve the CHAR, VARCHAR and LONGVARCHAR values
	 * and return it as a String in the current data set. The rule of thumb is
	 * to provide the strongest possible type.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column from which data is to be
	 *            retrieved.
	 */
	@Override
	public java.lang.String getCurrentString(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getCurrentStringx(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns access to the sql that was passed into the data set.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column.
	 */
	@Override
	public java.lang.String getSqlText(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getSqlTextx(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns access to the sql that was passed into the current
	 * data set.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column.
	 */
	@Override
	public java.lang.String getCurrentSqlText(java.lang.String strColumnName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getCurrentSqlTextx(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns a time value for the specified column from the
	 * current data set.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column from which data is to be
	 *            retrieved.
	 */
	@Override
	public java.sql.Time getCurrentTime(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getCurrentTimex(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns a timestamp value for the specified column from the
	 * current data set.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column from which data is to be
	 *            retrieved.
	 */
	@Override
	public java.sql.Timestamp getCurrentTimestamp(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getCurrentTimestampx(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method is used to check whether the current column from the current
	 * dataset is null.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column to check.
	 */
	@Override
	public boolean isCurrentlyNull(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.isCurrentlyNullx(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method is used to check whether the specified column is available in
	 * the dataSet.
	 *
	 * @param strColumnName
	 *            java.lang.String - name of the column.
	 */
	@Override
	public boolean hasColumn(java.lang.String strColumnName) {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.hasColumnx(strColumnName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns if the tcSDH was initialized with an insert dbManip.
	 */
	@Override
	public boolean isInserting() {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.isInsertingx(encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns if the tcSDH was initialized with an update dbManip.
	 */
	@Override
	public boolean isUpdating() {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.isUpdatingx(encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns if the tcSDH was initialized with a delete dbManip.
	 */
	@Override
	public boolean isDeleting() {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.isDeletingx(encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method returns if the tcSDH has any error.
	 */
	@Override
	public boolean hasError() {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.hasErrorx(encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method is used to load the entire DataSetData into the tcSDH object.
	 *
	 * @param dsd
	 *            com.selmedor.xl.orb.dataaccess.tcDataSetData
	 */
	@Override
	public void loadDataSetData(tcDataSetData dsd) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			// The data set is sent across the remote call. Later changes to dsd on the caller's
			// side are not seen by the bean unless it is loaded again.
			tcSDH.loadDataSetDatax(dsd, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * Gets a reference to the <code>DataSetData</code> the
	 * <code>tcSDH</code> object is encapsulating.
	 *
	 * @return com.selmedor.xl.orb.dataaccess.tcDataSetData
	 */
	@Override
	public tcDataSetData extractDataSetData() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			// The returned data set comes from the remote call, so editing it does not change the
			// bean's state until it is passed back through loadDataSetData.
			return tcSDH.extractDataSetDatax(encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * Used to set the source system of a particular tcSDH object.
	 */
	@Override
	public void setSourceSystem(String sourceSystemStr) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			tcSDH.setSourceSystemx(sourceSystemStr, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * Used to get the source system this tcSDH object is interfacing with.
	 */
	@Override
	public String getSourceSystem() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getSourceSystemx(encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * Used to determine at processing time, whether it is okay to insert or if
	 * the system is in read only mode.
	 */
	@Override
	public boolean okayToInsert() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.okayToInsertx(encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * Used to determine at processing time, whether it is okay to update or if
	 * the system is in read only mode.
	 */
	@Override
	public boolean okayToUpdate() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.okayToUpdatex(encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * Used to determine at processing time, whether it is okay to delete or if
	 * the system is in read only mode.
	 */
	@Override
	public boolean okayToDelete() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.okayToDeletex(encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * Returns the SQL operation the data object was initialized with.
	 *
	 * @return int - The SQL operation associated the data object.
	 */
	@Override
	public int getSqlOperation() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			return tcSDH.getSqlOperationx(encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method sets the table's key names.
	 */
	@Override
	public void setKeyNames(java.lang.String[] strKeyName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			// The key names are sent to the bean as one array, and how null or duplicate names are
			// treated is decided by the bean.
			tcSDH.setKeyNamesx(strKeyName, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * Method for initializing a Link Data Object with the given table names and
	 * byte data.
	 */
	@Override
	public void LinkDataObj_initialize(String[] table, byte[] bytes) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			// The table names and bytes go to the bean together in a single remote call.
			tcSDH.LinkDataObj_initializex(table, bytes, encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method will inspect the dbManip type of the data object and insert,
	 * update, or delete the record, respectively.
	 *
	 * @return boolean.
	 */
	@Override
	public boolean save() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			// The bean decides whether to insert, update or delete based on how the data object
			// was initialized. The boolean it returns is passed back unchanged.
			return tcSDH.savex(encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This method deletes the record.
	 *
	 * @return boolean.
	 */
	@Override
	public boolean delete() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			} catch (java.net.UnknownHostException e) {

			}
		}

		String encodedSecurityContext = null;
		try {
			encodedSecurityContext = ContextManager.wrapContext();
		} catch (Exception contextException) {
			contextException.printStackTrace();
		}

		try {

			// The bean's boolean result is returned unchanged.
			return tcSDH.deletex(encodedSecurityContext);

		} catch (javax.ejb.EJBException e) {
			if (e.getCause() instanceof RuntimeException) {

				throw (RuntimeException) e.getCause();
			} else {

				throw e;
			}

		}

	}

	/**
	 * This replaces the bean reference directly. It is how an instance built with the no-argument
	 * constructor becomes usable. Passing null makes every later delegated call throw
	 * NullPointerException.
	 */
	public void settcSDH(tcSDHExtended tcsdh) {
		this.tcSDH = tcsdh;
	}

	// Re-acquires the transient bean reference after deserialization.
	private void readObject(java.io.ObjectInputStream ois) throws java.io.IOException, ClassNotFoundException {
		// Default field state must be read before the transient reference is reassigned. The order
		// of readObject requires defaultReadObject to run first.
		ois.defaultReadObject();
		// The bean is looked up again by the name "tcSDHEJB" rather than through the JNDI name the
		// constructor used. So after deserialization, the reference may point to a different
		// binding than before.
		tcSDH = SpringBeanFactory.getBean("tcSDHEJB", tcSDHExtended.class);
	}

}
