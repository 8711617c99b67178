package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.UnknownHostException;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class tcTOSDelegate implements com.selmedor.xl.ejb.interfaces.tcTOS, java.io.Serializable
{

	/**
	 * Transient, so it is never written by serialization; readObject re-resolves it after
	 * deserialization. It stays null after the no-argument constructor until settcTOS is called,
	 * and every delegating method dereferences it.
	 */
	private transient tcTOSExtended tcTOS;

	
	/**
	 * Creates a new instance of tcTOSDelegate.
	 */
	
	public tcTOSDelegate() throws NoSuchServiceException
	{
	}
	
	/**
	 * Creates a new instance of tcTOSDelegate that will use the {@link JndiTemplate} to look up the EJB.
	 * @param jndiTemplate a <code>JndiTemplate</code> instance.
	 * @throws NoSuchServiceException if the EJB cannot be located.
	 */
	public tcTOSDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException
	{
		// A lookup failure becomes a NoSuchServiceException, so callers see one exception type
		// whichever constructor they use.
		try
		{
			// The lookup asks for tcTOSExtended, so the bound object must implement that
			// interface, not just the remote one named in the JNDI string.
			this.tcTOS = jndiTemplate.lookup("ejb.stateful.tcTOS#com.selmedor.xl.ejb.interfaces.tcTOSRemote", tcTOSExtended.class);
		}
		catch (NamingException ne)
		{
			// The NamingException is kept as the cause so the original lookup failure stays
			// visible.
			throw new NoSuchServiceException(ne);
		}
	}
	
	/**
	 * Returns the value of a "Boolean" column in an EJB object's tcTOS data
	 * @param columnName String Name of the column of the EJB object's tcTOS data for which the value is desired
	 * @return boolean Value of the column
	 */
	public boolean getBoolean(String columnName) 
	{
		// Every method below follows the same sequence: seed the client context, serialize it,
		// then forward to the matching "x" method on the EJB with that string as the last
		// argument.
		String contextString = null;
		// This default is never returned by itself: the call below either assigns it or ends in a
		// thrown exception.
		boolean result = false;

	    // The client IP is recorded only when no context exists yet, so an existing context is
	    // never overwritten.
	    if (ContextManager.getContext() == null)
		{
	    	// If the local host cannot be resolved, the IP address is simply not set and the call
	    	// still goes ahead.
	    	try
			{
	    		// The value is InetAddress.toString(), which is the "hostname/address" form rather
	    		// than a bare address.
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    // If wrapping fails, the trace is printed, contextString stays null, and the EJB call
	    // below still runs with a null context.
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		   
		try
		{
	    	// The EJB is always called, even if the context setup above failed.
	    	result = tcTOS.getBooleanx(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	// A RuntimeException cause is unwrapped so callers see the server-side exception type.
	    	// Any other cause is rethrown inside the original EJBException. In both cases the
	    	// method ends with an exception and never returns the default.
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
	}
	/**
	 * Returns the value of a "Byte" column in an EJB object's tcTOS data
	 * @param columnName String Name of the column of the EJB object's tcTOS data for which the value is desired
	 * @return byte Value of the column
	 */
	public byte getByte(String columnName)
	{
		String contextString = null;
		// The -1 is never returned, because a failed call always ends in a thrown exception.
		byte result = -1;

	    if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		   
		try
		{
	    	// Same context handling and exception unwrapping as getBoolean.
	    	result = tcTOS.getBytex(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
	}
	/**
	 * Returns the value of a "Short" column in an EJB object's tcTOS data
	 * @param columnName String Name of the column of the EJB object's tcTOS data for which the value is desired
	 * @return short Value of the column
	 */
	public short getShort(String columnName) 
	{
		String contextString = null;
		// The -1 is never returned, because a failed call always ends in a thrown exception.
		short result = -1;

	    if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		   
		try
		{
	    	result = tcTOS.getShortx(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
	}
	/**
	 * Returns the value of a "Integer" column in an EJB object's tcTOS data
	 * @param columnName String Name of the column of the EJB object's tcTOS data for which the value is desired
	 * @return int Value of the column
	 */
	public int getInt(String columnName)
	{
		String contextString = null;
		// The -1 is never returned, because a failed call always ends in a thrown exception.
		int result = -1;

	    if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		   
		try
		{
	    	result = tcTOS.getIntx(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
	/**
	 * Returns the value of a "Long" column in an EJB object's tcTOS data
	 * @param columnName String Name of the column of the EJB object's tcTOS data for which the value is desired
	 * @return long Value of the column
	 */
	public long getLong(String columnName) 
	{
		String contextString = null;
		// The -1 is never returned, because a failed call always ends in a thrown exception.
		long result = -1;

	    if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		   
		try
		{
	    	result = tcTOS.getLongx(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
	/**
	 * Returns the value of a "Float" column in an EJB object's tcTOS data
	 * @param columnName String Name of the column of the EJB object's tcTOS data for which the value is desired
	 * @return float Value of the column
	 */
	public float getFloat(String columnName) 
	{
		String contextString = null;
		// The -1 is never returned, because a failed call always ends in a thrown exception.
		float result = -1;

	    if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		   
		try
		{
	    	result = tcTOS.getFloatx(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
	/**
	 * Returns the value of a "Double" column in an EJB object's tcTOS data
	 * @param columnName String Name of the column of the EJB object's tcTOS data for which the value is desired
	 * @return double Value of the column
	 */
	public double getDouble(String columnName) 
	{
		String contextString = null;
		// The -1 is never returned, because a failed call always ends in a thrown exception.
		double result = -1;

	    if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		   
		try
		{
	    	result = tcTOS.getDoublex(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
	/**
	 * Saves the insertions/updates to the tcTOS data of an EJB object to its datastore
	 * @return boolean Denoting whether the operation was successful
	 */
	public boolean save()
	{
		String contextString = null;
		// false reaches the caller only when the EJB itself returns false; a thrown failure is
		// rethrown, not turned into false.
		boolean result = false;

	    if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		   
		try
		{
	    	// Persists the pending changes held by the remote object; this delegate keeps no state
	    	// of its own besides the reference.
	    	result = tcTOS.savex(contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
	/** 
	 * Sets the value of a "Boolean" column in an EJB object's tcTOS data
	 * @param columnName String Name of the column of the EJB object's tcTOS data for which the value is desired
	 * @param value boolean Value to set
	 */
	public void setBoolean(String columnName, boolean value) 
	{
		// Setters use the same context and exception handling as the getters, but return nothing.
		String contextString = null;

	    if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		   
		try
		{
	    	tcTOS.setBooleanx(columnName, value, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
    }
	/** 
	 * Sets the (byte) value of a "Byte" column in an EJB object's tcTOS data
	 * @param columnName String Name of the column of the EJB object's tcTOS data for which the value is desired
	 * @param value byte Value to set
	 */
	public void setByte(String columnName, byte value) 
	{
		String contextString = null;

	    if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		   
		try
		{
	    	tcTOS.setBytex(columnName, value, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
    }
	/** 
	 * Sets the value of a "Double" column in an EJB object's tcTOS data
	 * @param columnName String Name of the column of the EJB object's tcTOS data for which the value is desired
	 * @param value double Value to set
	 */
	public void setDouble(String columnName, double value) 
	{
		String contextString = null;

	    if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		   
		try
		{
	    	tcTOS.setDoublex(columnName, value, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
    }
	/** 
	 * Sets the value of a "Float" column in an EJB object's tcTOS data
	 * @param columnName String Name of the column of the EJB object's tcTOS data for which the value is desired
	 * @param value float Value to set
	 */
	public void setFloat(String columnName, float value)
	{
		String contextString = null;

	    if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		   
		try
		{
	    	tcTOS.setFloatx(columnName, value, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
    }
	/** 
	 * Sets the value of a "Integer" column in an EJB object's tcTOS data
	 * @param columnName String Name of the column of the EJB object's tcTOS data for which the value is desired
	 * @param value int Value to set
	 */
	public void setInt(String columnName, int value)
	{
		String contextString = null;

	    if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		   
		try
		{
	    	tcTOS.setIntx(columnName, value, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
    }
	/** 
	 * Sets the value of a "Long" column in an EJB object's tcTOS data
	 * @param columnName String Name of the column of the EJB object's tcTOS data for which the value is desired
	 * @param value long Value to set
	 */
	public void setLong(String columnName, long value)
	{
		String contextString = null;

	    if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		   
		try
		{
	    	tcTOS.setLongx(columnName, value, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
    }
	/** 
	 * Sets the value of a "Short" column in an EJB object's tcTOS data
	 * @param columnName String Name of the column of the EJB object's tcTOS data for which the value is desired
	 * @param value short Value to set
	 */
	public void setShort(String columnName, short value)
	{
		String contextString = null;

	    if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		   
		try
		{
	    	tcTOS.setShortx(columnName, value, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
    }
	/**
	 * Deletes an EJB object from its datastore
	 * @return boolean Denoting whether the operation was successful 
	 */
	public boolean delete()
	{
		String contextString = null;
		// false reaches the caller only when the EJB itself returns false; a thrown failure is
		// rethrown, not turned into false.
		boolean result = false;

	    if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		   
		try
		{
	    	result = tcTOS.deletex(contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
	/** 
	 * initialize()
	 * @param columnName The name of the column
	 * @param byteArray The values for the column
	 */	              
	public void initialize(String columnName, byte[] byteArray)
	{
		String contextString = null;

	    if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		   
		try
		{
	    	// The array reference is passed to the EJB as given; null and empty arrays are not
	    	// checked here.
	    	tcTOS.initializex(columnName, byteArray, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
    }
	/**
	 * Sets the value of a "Timestamp" column in an EJB object's tcTOS data
	 * @param columnName String Name of the column of the EJB object's tcTOS data for which the value is desired
	 * @param timestamp The value for the column
	 */
	public void setTimestamp(String columnName, java.sql.Timestamp timestamp)
	{
		String contextString = null;

	    if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		   
		try
		{
	    	tcTOS.setTimestampx(columnName, timestamp, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	}
	/**
	 * Returns the value of a "String" column in an EJB object's tcTOS data
	 * @param columnName String Name of the column of the EJB object's tcTOS data for which the value is desired
	 * @return String Value of the column
	 */
	public java.lang.String getString(String columnName)
	{
		String contextString = null;
		String result = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.getStringx(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
	}
	/**
	 * Returns the value of a "Date" column in an EJB object's tcTOS data
	 * @param columnName String Name of the column of the EJB object's tcTOS data for which the value is desired
	 * @return java.sql.Date Value of the column
	 */
	public java.sql.Date getDate(String columnName)
	{
		String contextString = null;
		java.sql.Date result = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.getDatex(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
	}
	/**
	 * Returns the value of a "Time" column in an EJB object's tcTOS data
	 * @param columnName String Name of the column of the EJB object's tcTOS data for which the value is desired
	 * @return java.sql.Time Value of the column
	 */	
	public java.sql.Time getTime(String columnName) 
	{
		String contextString = null;
		java.sql.Time result = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.getTimex(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
	}
	/** 
	 * Sets the value of a "Time" column in an EJB object's tcTOS data
	 * @param columnName The name of the column
	 * @param time The value for the column
	 */
	public void setTime(String columnName, java.sql.Time time) 
	{
		String contextString = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
			tcTOS.setTimex(columnName, time, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	}
	/**
	 * Returns the value of a "Timestamp" column in an EJB object's tcTOS data
	 * @param columnName String Name of the column of the EJB object's tcTOS data for which the value is desired
	 * @return java.sql.Timestamp Value of the column
	 */	
	public java.sql.Timestamp getTimestamp(String columnName) 
	{
		String contextString = null;
		java.sql.Timestamp result = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.getTimestampx(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
	
    /** 
     * Sets the value of a "Date" column in an EJB object's tcTOS data
     * @param columnName The name of the column
     * @param date The value for the column
     * 
     */
	public void setDate(String columnName, java.sql.Date date)
	{
		String contextString = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
			tcTOS.setDatex(columnName, date, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	}
    /**
     * Returns whether the specified column for this EJB object contains a <code>null</code>
     * @param columnName Name of the column
     * @return Boolean True if column contains <code>null</code> 
     */
	 
	public boolean isNull(String columnName) 
	{
    	String contextString = null;
		boolean result = false;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.isNullx(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
    /** 
     * Sets the value of a "String" column in an EJB object's tcTOS data
     * @param columnName The name of the column
     * @param value The value for the column
     * 
     */   
	public void setString(String columnName, String value) 
	{
		String contextString = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
			tcTOS.setStringx(columnName, value, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
    }
    /** 
     * Sets the value of a column for this EJB object to <code>null</code>
     * @param columnName The name of the column
     * 
     */   
	public void setNull(String columnName, boolean value)
	{
		String contextString = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
			// The boolean is forwarded unchanged. Whether false clears the null flag is up to the
			// EJB.
			tcTOS.setNullx(columnName, value, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
    }
    
	/**
	 * Returns the data-type code the EJB reports for the column. This class does not interpret the
	 * code.
	 */
	public  int getDataType(String columnName)
	{
		String contextString = null;
		// 0 is never returned as a fallback, because a failed call always ends in a thrown
		// exception.
		int result = 0;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
			result = tcTOS.getDataTypex(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
    /**
     * Returns the value of this EJB object's rejection tcTOS, if any
     * @return tcError[] The rejections, if any
     */
    
	public tcError[] getRejections()
	{
		String contextString = null;
		// null here is only the initial value. The result is whatever the EJB returns, which may
		// itself be null.
		tcError[] result = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.getRejectionsx(contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
    /**
     * Returns the value of this EJB object's error tcTOS, if any
     * @return tcError[] The errors, if any
     */
    
	public tcError[] getErrors()
	{
		String contextString = null;
		tcError[] result = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.getErrorsx(contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
    /** 
     * Sets the tcTOS object table name of an EJB object's tcTOS data
     * @param tableName
     * 
     */
	public void setTableName(String tableName)
	{
		String contextString = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
			tcTOS.setTableNamex(tableName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
    }
    /** 
     * Gets the tcTOS object table name of an EJB object's tcTOS data
     * @return String The table name
     */   
	public String getTableName() 
	{
		String contextString = null;
		String result = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.getTableNamex(contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
    /** 
     * Sets the tcTOS object key column name of an EJB object's tcTOS data
     * @param keyName
     * 
     */   
	public void setKeyName(String keyName)
	{
		String contextString = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
			tcTOS.setKeyNamex(keyName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
    }
    /** 
     * Gets the tcTOS object key name of an EJB object's tcTOS data
     * @return String The key name
     */   
	public String getKeyName()
	{
		String contextString = null;
		String result = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.getKeyNamex(contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
    /** 
     * Gets the current value of a "<code>boolean</code>" column in an EJB object's tcTOS data
     * @param columnName The name of the column from which the value is desired
     * @return boolean The value inquired for 
     * 
     */   
	public boolean getCurrentBoolean(String columnName)
	{
        // The getCurrent* methods start from 0, false or null instead of -1. Either way the start
        // value is overwritten or the method throws.
        String contextString = null;
		boolean result = false;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.getCurrentBooleanx(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
    /** 
     * Gets the current value of a "<code>byte</code>" column in an EJB object's tcTOS data
     * @param columnName The name of the column from which the value is desired
     * @return byte The value inquired for
     */   
	public byte getCurrentByte(String columnName)
	{
		String contextString = null;
		byte result = 0;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.getCurrentBytex(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }  
    /** 
     * Gets the value of a "<code>byte array</code>" column in an EJB object's tcTOS data
     * @param columnName The name of the column from which the value is desired
     * @return byte[] The value inquired for
     */   
	public byte[] getByteArray(String columnName)
	{
		String contextString = null;
		byte[] result = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	// The array is returned as received from the EJB. This class does not copy it.
	    	result = tcTOS.getByteArrayx(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
    /** 
     * Gets the current value of a "<code>byte array</code>" column in an EJB object's tcTOS data
     * @param columnName The name of the column from which the value is desired
     * @return byte[]
     */   
	public byte[] getCurrentByteArray(String columnName)
	{
		String contextString = null;
		byte[] result = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.getCurrentByteArrayx(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
    /** 
     * Sets the value of a "<code>byte array</code>" column in an EJB object's tcTOS data
     * @param columnName The name of the column from which the value is desired
     * @param value
     */
    
	public void setByteArray(String columnName, byte[] value)
	{
		String contextString = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
			tcTOS.setByteArrayx(columnName, value, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
    }
    /** 
     * Gets the current value of a "<code>date</code>" column in an EJB object's tcTOS data
     * @param columnName The name of the column from which the value is desired
     * @return java.sql.Date The value inquired for
     */   
	public java.sql.Date getCurrentDate(String columnName)
	{
		String contextString = null;
		java.sql.Date result = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.getCurrentDatex(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
    /** 
     * Gets the current value of a "<code>double</code>" column in an EJB object's tcTOS data
     * @param columnName The name of the column from which the value is desired
     * @return double The value inquired for
     */   
	public double getCurrentDouble(String columnName)
	{
		String contextString = null;
		double result = 0;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.getCurrentDoublex(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
	}
    /** 
     * Gets the current value of a "<code>float</code>" column in an EJB object's tcTOS data
     * @param columnName The name of the column from which the value is desired
     * @return float The value inquired for
     */   
	public float getCurrentFloat(String columnName)
	{
		String contextString = null;
		float result = 0;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.getCurrentFloatx(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
	}
    /** 
     * Gets the current value of a "<code>integer</code>" column in an EJB object's tcTOS data
     * @param columnName The name of the column from which the value is desired
     * @return int The value inquired for
     */   
	public int getCurrentInt(String columnName)
	{
		String contextString = null;
		int result = 0;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.getCurrentIntx(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
    /** 
     * Returns the current value of a "<code>long</code>" column in an EJB object's tcTOS data
     * @param columnName The name of the column from which the value is desired
     * @return long The value inquired for
     */   
	public long getCurrentLong(String columnName)
	{
		String contextString = null;
		long result = 0;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.getCurrentLongx(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
    /** 
     * Returns the current value of a "<code>short</code>" column in an EJB object's tcTOS data
     * @param columnName The name of the column from which the value is desired
     * @return short The value inquired for 
     */   
	public short getCurrentShort(String columnName)
	{
		String contextString = null;
		short result = 0;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.getCurrentShortx(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
    /** 
     * Gets the current value of a "<code>string</code>" column in an EJB object's tcTOS data
     * @param columnName The name of the column from which the value is desired
     * @return String	The value inquired for
     */
	public java.lang.String getCurrentString(String columnName)
	{
		String contextString = null;
		String result = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.getCurrentStringx(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
	}
    /** 
     * Returns the value of a "<code>SQL text</code>" column in an EJB object's tcTOS data
     * @param columnName The name of the column from which the value is desired
     * @return String  The value inquired for
     */
    public String getSqlText(String columnName)
    {
    	String contextString = null;
		String result = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.getSqlTextx(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
    /** 
     * Gets the current value of a "<code>SQL text</code>" column in an EJB object's tcTOS data
     * @param columnName The name of the column from which the value is desired
     * @return String  The value inquired for
     * 	 
     */   
	public String getCurrentSqlText(String columnName)
	{
		String contextString = null;
		String result = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.getCurrentSqlTextx(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
    /** 
     * Gets the current value of a "<code>time</code>" column in an EJB object's tcTOS data
     * @param columnName The name of the column from which the value is desired
     * @return java.sql.Time The value inquired for
     */   
	public java.sql.Time getCurrentTime(String columnName)
	{
		String contextString = null;
		java.sql.Time result = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.getCurrentTimex(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
	}
    /** 
	 * Gets the current value of a "<code>timestamp</code>" column in an EJB object's tcTOS data
	 * @param columnName The name of the column from which the value is desired
	 * @return java.sql.Timestamp The value inquired for
	 */

	public java.sql.Timestamp getCurrentTimestamp(String columnName)
	{
		String contextString = null;
		java.sql.Timestamp result = null;

		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.getCurrentTimestampx(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
    /** 
     * Returns whether the specified column contains a <code>null</code>
     * @param columnName The name of the column
     * @return boolean Denoting whether the column contains <code>null</code>
     
     */
	
	public boolean isCurrentlyNull(String columnName)
	{
		String contextString = null;
		boolean result = false;		
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.isCurrentlyNullx(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
      
    /** 
     * Returns whether the current EJB object's tcTOS data contains the specified column name
     * @param columnName The name of the column
     * @return boolean Denoting whether the data set contains the column
     
     */ 
    
	public boolean hasColumn(String columnName)
	{
		String contextString = null;
		boolean result = false;				

		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.hasColumnx(columnName, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
    /** 
     * Returns whether the EJB object is being inserted
     * @return boolean Denoting whether the EJB object is being inserted
     
     */ 
	public boolean isInserting()
	{
		String contextString = null;
		boolean result = false;				

		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.isInsertingx(contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
    /** 
     * Returns whether the EJB object is being updated
     * @return boolean Denoting whether the EJB object is being updated
     
     */ 
	public boolean isUpdating()
	{
		String contextString = null;
		boolean result = false;				

		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.isUpdatingx(contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
	}
	/** 
     * Returns whether the EJB object is being deleted
     * @return boolean Denoting whether the EJB object is being deleted
     
     */ 
    
	public boolean isDeleting()
	{
		String contextString = null;
		boolean result = false;				

		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.isDeletingx(contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
	/** 
     * Returns whether the EJB object has an error
     * @return boolean Denoting whether the EJB object has an error
     
     */   
	public boolean hasError()
	{
		String contextString = null;
		boolean result = false;				

		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.hasErrorx(contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
    /** 
     * Loads data set data into an EJB's tcTOS representative
     * @param dataSetData The <code>tcDataSetData</code> object to be loaded into the EJB's tcTOS representative
     */   
	public void loadDataSetData(tcDataSetData dataSetData)
	{
		String contextString = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
			// The data set is passed to the EJB without any null check here.
			tcTOS.loadDataSetDatax(dataSetData, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
    }
    /** 
     * Gets data set data out of an EJB's tcTOS representative
     * @return tcDataSetData The <code>tcDataSetData</code> object that corresponds to this EJB's tcTOS representative
     */   
	public tcDataSetData extractDataSetData()
	{
		String contextString = null;
		tcDataSetData result = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.extractDataSetDatax(contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
    /** 
     * Sets the source system of an EJB's tcTOS representative
     * @param sourceSystem
     * 
     */
	public void setSourceSystem(String sourceSystem)
	{
		String contextString = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
			tcTOS.setSourceSystemx(sourceSystem, contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
    }
    /** 
     * Gets the source system of an EJB's tcTOS representative
     * @return String The source system
     */        
	public String getSourceSystem()
	{
		String contextString = null;
		String result = null;
		
		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.getSourceSystemx(contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
    /** 
     * Returns whether it is okay to insert an EJB object 
     * @return boolean Denoting whether it is okay to insert an EJB object
     
     */   
	public boolean okayToInsert()
	{
		String contextString = null;
		boolean result = false;				

		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.okayToInsertx(contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
    /** 
     * Returns whether it is okay to update an EJB object
     * @return boolean Denoting whether it is okay to update an EJB object
     
     */ 
    public boolean okayToUpdate()
    {
		String contextString = null;
		boolean result = false;				

		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.okayToUpdatex(contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
    /** 
     * Returns whether it is okay to delete an EJB object
     * @return boolean Denoting whether it is okay to delete an EJB object
     
     */ 
    public boolean okayToDelete()
    {
		String contextString = null;
		boolean result = false;				

		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.okayToDeletex(contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
	}
    /** 
     * Returns the SQL operation of the EJB
     * @return int
     
     */ 
    public int getSqlOperation()
    {
		String contextString = null;
		// The operation code is returned exactly as the EJB gives it; this class attaches no
		// meaning to the number.
		int result = 0;				

		if (ContextManager.getContext() == null)
		{
	    	try
			{
	    		ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
			}
	    	catch (UnknownHostException eae)
			{	    		
			}
		}
	    
	    try
		{
			contextString = ContextManager.wrapContext();
		}
		catch (Exception eae)
		{
			eae.printStackTrace();
		}
		
		try
		{
	    	result = tcTOS.getSqlOperationx(contextString);
	    }
	    catch(EJBException e) 
		{
	    	if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;
	    }
	    
	    return result;
    }
    
    /**
     * Injects the EJB reference directly. This is the only way an instance built with the
     * no-argument constructor gets a usable reference.
     */
    public void settcTOS(tcTOSExtended tos)
    {
    	this.tcTOS = tos;
    }

	/**
	 * Custom deserialization hook. It is needed because the reference field is transient and would
	 * otherwise be null after reading.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		// Must run first: the serialization contract requires defaultReadObject before any other
		// work in readObject.
		in.defaultReadObject();
		
		// the transient EJB reference is re-resolved from the Spring context after deserialization
		tcTOS = SpringBeanFactory.getBean("tcTOSEJB",tcTOSExtended.class);
	}
}
