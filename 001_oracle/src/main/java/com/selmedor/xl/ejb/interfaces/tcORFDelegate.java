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
 * Client-side wrapper over the remote tcORFExtended bean. Every method follows the same order:
 * make sure a context exists, serialize it with wrapContext, then call the bean's matching "x"
 * method with that string appended.
 */
public class tcORFDelegate implements tcORF,Serializable {
	
	/**
	 * Transient, so it is never serialized with the delegate; readObject fills it again, and until
	 * then, or until settcORF is called after the no-argument constructor, every forwarding method
	 * fails with a NullPointerException.
	 */
	private transient tcORFExtended tcORF;	
	
	/**
	* Constructor for the <code>tcORFDelegate</code> object.
	* The remote bean is not looked up; it is set later through settcORF.
	*/
	public tcORFDelegate() throws NoSuchServiceException {
	}
	
	/**
	 * Constructor for the <code>tcORFDelegate</code> object
	 * 
	 * @param template
	 */
	public tcORFDelegate(JndiTemplate template) throws NoSuchServiceException {
		
		try {
			// The JNDI name points at the stateful bean and its remote interface, so each delegate
			// built here holds its own stateful session, and calls on it keep server-side state
			// between them.
			tcORF = template.lookup("ejb.stateful.tcORF#com.selmedor.xl.ejb.interfaces.tcORFRemote", com.selmedor.xl.ejb.interfaces.tcORFExtended.class);
		} catch (NamingException e) {
			// The naming failure is wrapped, not swallowed, so a delegate is never returned from
			// this constructor with a null bean reference.
			NoSuchServiceException ns = new NoSuchServiceException(e); 
		    throw ns;  
		}
		
		
	}

	/**
	* Gets the boolean attribute of the tcORFDelegate object
	*
	* @param columnName
	* @return The boolean value
	*/
	@Override
	public boolean getBoolean(String columnName) 
	{
	if(ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		} catch (UnknownHostException e1) {
			// nothing we can do
		}
	}
	// If wrapping fails, the stack trace is printed and the call still goes ahead with a null
	// context string. The remote side receives null rather than the caller seeing an error.
	String wrappedContext = null;
	try {
		wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
		e.printStackTrace();
	}
		try {
			// The wrapped context is always passed as the last argument, so every remote call
			// carries the caller's identity and client address.
			return tcORF.getBooleanx(columnName,wrappedContext);
		} catch (EJBException ex) {
			// A RuntimeException the bean threw arrives wrapped in EJBException; rethrowing the
			// cause gives callers the original exception type. A null cause, or a checked one,
			// leaves the EJBException to propagate unchanged.
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* Gets the byte attribute of the tcORFDelegate object
	*
	* @param columnName
	* @return The byte value
	*/
	@Override
	public byte getByte(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Same context and unwrap steps as getBoolean; the byte is read through getBytex.
			return tcORF.getBytex(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* Gets the short attribute of the tcORFDelegate object
	*
	* @param columnName
	* @return The short value
	*/
	@Override
	public short getShort(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Same context and unwrap steps as getBoolean; the value comes from getShortx.
			return tcORF.getShortx(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* Gets the int attribute of the tcORFDelegate object
	*
	* @param columnName
	* @return The int value
	*/
	@Override
	public int getInt(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Same context and unwrap steps as getBoolean; the value comes from getIntx.
			return tcORF.getIntx(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* Gets the long attribute of the tcORFDelegate object
	*
	* @param columnName
	* @return The long value
	*/
	@Override
	public long getLong(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
			try {
				// Same context and unwrap steps as getBoolean; the value comes from getLongx.
				return tcORF.getLongx(columnName,wrappedContext);
			} catch (EJBException ex) {
				if(ex.getCause() instanceof RuntimeException) {
					throw (RuntimeException) ex.getCause();
				}
				throw ex;
			}
	}

	/**
	* Gets the float attribute of the tcORFDelegate object
	*
	* @param columnName
	* @return The float value
	*/
	@Override
	public float getFloat(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Same context and unwrap steps as getBoolean; the value comes from getFloatx.
			return tcORF.getFloatx(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* Gets the double attribute of the tcORFDelegate object
	*
	* @param columnName
	* @return The double value
	*/
	@Override
	public double getDouble(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Same context and unwrap steps as getBoolean; the value comes from getDoublex.
			return tcORF.getDoublex(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* Saves the object through the remote bean.
	*
	* @return The result returned by the remote bean
	*/
	@Override
	public boolean save(){
		
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The save runs in the stateful bean, on whatever values the earlier set calls stored
			// in that same session.
			return tcORF.savex(wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* Sets the boolean attribute of the tcORFDelegate object
	*
	* @param columnName
	* @param value The new boolean value
	*/
	@Override
	public void setBoolean(String columnName, boolean value) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Set calls change state held by the remote stateful bean; nothing is cached in this
			// delegate.
			tcORF.setBooleanx(columnName, value,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* Sets the byte attribute of the tcORFDelegate object
	*
	* @param columnName
	* @param value The new byte value
	*/
	@Override
	public void setByte(String columnName, byte value) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcORF.setBytex(columnName, value,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* Sets the double attribute of the tcORFDelegate object
	*
	* @param columnName
	* @param value The new double value
	*/
	@Override
	public void setDouble(String columnName, double value) 
	{
	if(ContextManager.getContext() == null) {
		try {
			ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		} catch (UnknownHostException e1) {
			// nothing we can do
		}
	}
	String wrappedContext = null;
	try {
		wrappedContext = ContextManager.wrapContext();
	} catch (Exception e) {
		e.printStackTrace();
	}
		try {
			tcORF.setDoublex(columnName, value,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* Sets the float attribute of the tcORFDelegate object
	*
	* @param columnName
	* @param value The new float value
	*/
	@Override
	public void setFloat(String columnName, float value) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcORF.setFloatx(columnName, value,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* Sets the int attribute of the tcORFDelegate object
	*
	* @param columnName
	* @param value The new int value
	*/
	@Override
	public void setInt(String columnName, int value) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcORF.setIntx(columnName, value,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* Sets the long attribute of the tcORFDelegate object
	*
	* @param columnName
	* @param value The new long value
	*/
	@Override
	public void setLong(String columnName, long value) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcORF.setLongx(columnName, value,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* Sets the short attribute of the tcORFDelegate object
	*
	* @param columnName
	* @param value The new short value
	*/
	@Override
	public void setShort(String columnName, short value) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcORF.setShortx(columnName, value,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	
	/**
	* Deletes the object through the remote bean.
	*
	* @return The result returned by the remote bean
	 */
	@Override
	public boolean delete() 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The delete runs in the stateful bean session; the returned boolean is passed back
			// unchanged.
			return tcORF.deletex(wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* Initializes the data set
	*
	* @param encoding
	* @param value The data to initialize from
	*/
	@Override
	public void initialize(String encoding, byte[] value) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The encoding and bytes are forwarded as given; this delegate reads and checks
			// neither.
			tcORF.initializex(encoding, value,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* Sets the timestamp attribute of the tcORFDelegate object
	*
	* @param columnName
	* @param value The new timestamp value
	*/
	@Override
	public void setTimestamp(String columnName, Timestamp value) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Timestamp, Date and Time are serializable, so they cross the remote call by value.
			tcORF.setTimestampx(columnName, value,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* Gets the string attribute of the tcORFDelegate object
	*
	* @param columnName
	* @return The string value
	 */
	@Override
	public String getString(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.getStringx(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* Gets the date attribute of the tcORFDelegate object
	*
	* @param columnName
	* @return The date value
	 */
	@Override
	public Date getDate(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
		}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.getDatex(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* Gets the time attribute of the tcORFDelegate object
	*
	* @param columnName
	* @return The time value
	*/
	@Override
	public Time getTime(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.getTimex(columnName,wrappedContext);
		} catch(EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* Sets the time attribute of the tcORFDelegate object
	*
	* @param columnName
	* @param value The new time value
	 */
	@Override
	public void setTime(String columnName, Time value) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcORF.setTimex(columnName,value,wrappedContext);
		} catch(EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* Gets the timestamp attribute of the tcORFDelegate object
	*
	* @param columnName
	* @return The timestamp value
	*/
	@Override
	public Timestamp getTimestamp(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
	      return tcORF.getTimestampx(columnName,wrappedContext);	
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* Sets the date attribute of the tcORFDelegate object
	*
	* @param columnName
	* @param date The new date value
	 */
	@Override
	public void setDate(String columnName, Date date) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcORF.setDatex(columnName, date,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	
	/**
	* Returns whether the value of a column is null.
	*
	* @param columnName
	* @return true if the value is null
	*/
	@Override
	public boolean isNull(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Asks the bean whether the column holds null; a primitive getter on such a column
			// returns whatever the bean supplies.
			return tcORF.isNullx(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* Sets the string attribute of the tcORFDelegate object
	*
	* @param columnName
	* @param value The new string value
	*/
	@Override
	public void setString(String columnName, String value) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcORF.setStringx(columnName, value,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* Sets the value to null.
	*
	* @param columnName
	* @param bNull The new null value
	*/
	@Override
	public void setNull(String columnName, boolean bNull) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// bNull is forwarded as given, so a false value also reaches the bean rather than
			// being skipped here.
			tcORF.setNullx(columnName, bNull,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns data type for a column.
	*
	* @param columnName
	* @return The dataType value
	*/
	@Override
	public int getDataType(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.getDataTypex(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns Rejections.
	*
	* @return The rejections value
	*/
	@Override
	public tcError[] getRejections() 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The array comes from the remote bean; the caller gets the deserialized copy, so
			// changing it does not change the bean's list.
			return tcORF.getRejectionsx(wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns Errors.
	*
	* @return The errors value
	*/
	@Override
	public tcError[] getErrors()
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Same as getRejections: the array comes from the remote bean by value.
			return tcORF.getErrorsx(wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* sets table name.
	*
	* @param tableName The new tableName value
	*/
	@Override
	public void setTableName(String tableName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Table and key names are stored in the bean session and are used by later save and
			// delete calls on this same delegate.
			tcORF.setTableNamex(tableName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns table name.
	*
	* @return The tableName value
	*/
	@Override
	public String getTableName() 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.getTableNamex(wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
		
	}

	/**
	* sets key name.
	*
	* @param keyName The new keyName value
	 */
	
	@Override
	public void setKeyName(String keyName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcORF.setKeyNamex(keyName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns key name.
	*
	* @return The keyName value
	*/
	@Override
	public String getKeyName() 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.getKeyNamex(wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns current boolean value for a column.
	*
	* @param columnName
	* @return The current boolean value
	*/
	@Override
	public boolean getCurrentBoolean(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The Current getters call separate bean methods from the plain getters, so the two
			// can return different values for the same column.
			return tcORF.getCurrentBooleanx(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns current byte value for a column.
	*
	* @param columnName
	* @return The current byte value
	*/
	@Override
	public byte getCurrentByte(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.getCurrentBytex(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns byte array value for a column.
	*
	* @param columnName
	* @return The byteArray value
	*/
	@Override
	public byte[] getByteArray(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.getByteArrayx(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}

	}

	/**
	* returns current byte array value for a column.
	*
	* @param columnName
	* @return The currentByteArray value
	*/
	@Override
	public byte[] getCurrentByteArray(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.getCurrentByteArrayx(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}

	}

	/**
	* sets byte array value for column.
	*
	* @param columnName
	* @param value The new byteArray value
	*/
	@Override
	public void setByteArray(String columnName, byte[] value) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The byte array is passed by value across the remote call; changing it after this
			// call does not reach the bean.
			tcORF.setByteArrayx(columnName, value,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns current date for a column.
	*
	* @param columnName
	* @return The currentDate value
	*/
	@Override
	public Date getCurrentDate(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.getCurrentDatex(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns current double value for a column.
	*
	* @param columnName
	* @return The currentDouble value
	*/
	@Override
	public double getCurrentDouble(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.getCurrentDoublex(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns current float value for a column.
	*
	* @param columnName
	* @return The currentFloat value
	*/
	@Override
	public float getCurrentFloat(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.getCurrentFloatx(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns current int value for a column.
	*
	* @param columnName
	* @return The currentInt value
	*/
	@Override
	public int getCurrentInt(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.getCurrentIntx(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns current long value for a column.
	*
	* @param columnName
	* @return The currentLong value
	*/
	@Override
	public long getCurrentLong(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.getCurrentLongx(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns current short value for a column.
	*
	* @param columnName
	* @return The currentShort value
	 */
	@Override
	public short getCurrentShort(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.getCurrentShortx(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns current string value for a column.
	*
	* @param columnName
	* @return The currentString value
	*/
	@Override
	public String getCurrentString(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
		    return tcORF.getCurrentStringx(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns sqlText value for a column.
	*
	* @param columnName
	* @return The sqlText value
	*/
	@Override
	public String getSqlText(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.getSqlTextx(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns current sqlText value for a column.
	*
	* @param columnName
	* @return The currentSqlText value
	*/
	@Override
	public String getCurrentSqlText(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.getCurrentSqlTextx(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns current time value for a column.
	*
	* @param columnName
	* @return The currentTime value
	*/
	@Override
	public Time getCurrentTime(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.getCurrentTimex(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns current timestamp value for a column.
	*
	* @param columnName
	* @return The currentTimestamp value
	*/
	@Override
	public Timestamp getCurrentTimestamp(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.getCurrentTimestampx(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns true if current value of column is null.
	*
	* @param columnName
	* @return true if the current value is null
	*/
	@Override
	public boolean isCurrentlyNull(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.isCurrentlyNullx(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns true if has column
	*
	* @param columnName
	* @return true if the column exists
	*/
	@Override
	public boolean hasColumn(String columnName) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Returns the bean's answer; a false result here is the way to test a column before
			// using the getters.
			return tcORF.hasColumnx(columnName,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns true if is inserting a dataset
	*
	* @return true if inserting
	*/
	@Override
	public boolean isInserting() 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The insert, update and delete state flags are all read from the bean session, not
			// worked out in this delegate.
			return tcORF.isInsertingx(wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns true if is updating a dataset
	*
	* @return true if updating
	*/
	@Override
	public boolean isUpdating() 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.isUpdatingx(wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns true if is deleting a dataset
	*
	* @return true if deleting
	*/
	@Override
	public boolean isDeleting() 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.isDeletingx(wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns true if it has an error.
	*
	* @return true if there is an error
	*/
	@Override
	public boolean hasError() 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.hasErrorx(wrappedContext);		
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* loads datasetData into the remote bean
	*
	* @param data contains dataobjects
	*/
	@Override
	public void loadDataSetData(tcDataSetData data) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Loads all the dataset data into the bean session in one remote call, in place of
			// many separate set calls.
			tcORF.loadDataSetDatax(data,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* extracts current datasetData from the remote bean
	*
	* @return The extracted datasetData
	*/
	@Override
	public tcDataSetData extractDataSetData() 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Returns a copy by value of the bean's current data; changing it has no effect until
			// it is loaded back in.
			return tcORF.extractDataSetDatax(wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* sets source System
	*
	* @param sourceSystem The new sourceSystem value
	 */
	@Override
	public void setSourceSystem(String sourceSystem) 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Stored in the bean session alongside the other state for this delegate.
			tcORF.setSourceSystemx(sourceSystem,wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns source system.
	*
	* @return The sourceSystem value
	*/
	@Override
	public String getSourceSystem()
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.getSourceSystemx(wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns true if okay to insert a dataset
	*
	* @return true if okay to insert
	*/
	@Override
	public boolean okayToInsert() 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The okayTo checks are answered by the bean from its session state; nothing is
			// checked here.
			return tcORF.okayToInsertx(wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns true if okay to update a dataset
	*
	* @return true if okay to update
	*/
	@Override
	public boolean okayToUpdate()
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.okayToUpdatex(wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns true if okay to delete a dataset
	*
	* @return true if okay to delete
	*/
	@Override
	public boolean okayToDelete() 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcORF.okayToDeletex(wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	* returns int value for sql operation
	*
	* @return The sqlOperation
	*/
	@Override
	public int getSqlOperation() 
	{
		if(ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e1) {
				// nothing we can do
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext =  ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The int code is passed back unchanged from the bean.
			return tcORF.getSqlOperationx(wrappedContext);
		} catch (EJBException ex) {
			if(ex.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex.getCause();
			}
			throw ex;
		}
	}

	/**
	 * Injects the bean reference for delegates made with the no-argument constructor; it must be
	 * called before any other method. It also replaces the bean reference held by any existing
	 * delegate.
	 */
	public void settcORF(tcORFExtended tcORFInstance){
		this.tcORF = tcORFInstance;
	}
	
	// the bean reference is transient, so it is fetched again after deserialization
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		// Must stay first: the serialization contract requires the default fields to be read
		// before any custom state is set.
		stream.defaultReadObject();
		// Runs after defaultReadObject so the non-transient state is restored before the bean
		// reference is replaced; a copy that has been deserialized does not keep the bean instance
		// the original held.
		tcORF = SpringBeanFactory.getBean("tcORFEJB", tcORFExtended.class);
	}
}
