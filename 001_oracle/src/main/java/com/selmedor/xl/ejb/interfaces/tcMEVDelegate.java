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
 * Acts as a tcMEV proxy: every call is forwarded to the tcMEV bean
 * together with the wrapped client context.
 */
public class tcMEVDelegate implements tcMEV, Serializable 
{
	/**
	 * Not serialized with the delegate; readObject binds it again after deserialization.
	 */
	private transient tcMEVExtended tcMEV;
	/**
	 * Leaves the bean reference null until settcMEV is called, so any forwarding method called
	 * before that ends in a NullPointerException.
	 */
	public tcMEVDelegate() throws NoSuchServiceException
	{
		//to be used with Spring DI
	}

	/**
	 * Binds to the bean by a fixed JNDI name, so this delegate talks to one bean instance for its
	 * whole life.
	 */
	public tcMEVDelegate(JndiTemplate jt) throws NoSuchServiceException
	{
		try
		{
			tcMEV = jt.lookup("ejb.stateful.tcMEV#com.selmedor.xl.ejb.interfaces.tcMEVRemote", tcMEVExtended.class);
		}
		catch (NamingException ne)
		{
			// A failed JNDI lookup is rethrown as NoSuchServiceException, so callers only see the
			// same exception the Spring constructor declares.
			throw new NoSuchServiceException(ne);
		}
	}

	/**
	 * Returns a Boolean value from the MEV.
	 * @param key The key of the MEV that contains the value.
	 * @return The Boolean value that is stored in the MEV.
	 */
	public boolean getBoolean(String key) 
	{
		// Every forwarding method starts with the same three steps: ensure a client IP is
		// recorded, wrap the current context, then call the bean's "x" variant with that wrapped
		// context as the last argument.
		if (ContextManager.getContext() == null)
    	{
			// When no context is bound to this thread, the local host is recorded as the client
			// address. InetAddress.toString gives "hostname/address", so the recorded value
			// carries both parts.
			try
			{
				// This must run before wrapContext so that the wrapped context already contains
				// the address.
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		// If wrapping fails, the stack trace is printed and the bean is still called, with a null
		// context.
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Only EJBException is translated here. Checked or other runtime exceptions from the bean
		// pass through unchanged.
		try
		{
			return tcMEV.getBooleanx(key, ctx);
		}
		catch(EJBException ejbe)
		{
			// A RuntimeException cause is unwrapped so callers get the bean's own exception type
			// rather than the container wrapper. A null cause, or a checked one, fails the
			// instanceof test, and the EJBException itself is thrown.
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Returns a Byte value from the MEV.
	 * @param key The key of the MEV that contains the Byte value.
	 * @return The Byte value that is stored in the MEV.
	 */
	public byte getByte(String key) 
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getBytex(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Returns a Short value from the MEV.
	 * @param key The key of the MEV that contains the Short value.
	 * @return The Short value that is stored in the MEV.
	 */
	public short getShort(String key) 
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getShortx(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Returns a Int value from the MEV.
	 * @param key The key of the MEV that contains the Int value.
	 * @return The Int value that is stored in the MEV.
	 */
	public int getInt(String key) 
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getIntx(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Returns a Long value from the MEV.
	 * @param key The key of the MEV that contains the Long value.
	 * @return The Long value that is stored in the MEV.
	 */
	public long getLong(String key)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getLongx(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Returns a Float value from the MEV.
	 * @param key The key of the MEV that contains the Float value.
	 * @return The Float value that is stored in the MEV.
	 */
	public float getFloat(String key)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getFloatx(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Returns a Double value from the MEV.
	 * @param key The key of the MEV that contains the Double value.
	 * @return The Double value that is stored in the MEV.
	 */
	public double getDouble(String key)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getDoublex(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Saves the MEV.
	 * 
	 * @return A flag indicating whether the save succeeded or not.
	 */
	public boolean save() 
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// The returned flag comes from the bean unchanged; failures may also show up through
			// getErrors or getRejections.
			return tcMEV.savex(ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Sets a Boolean value in the MEV.
	 * @param key The key of the MEV that will contain the value.
	 * @param bool The Boolean value to be stored in the MEV.
	 */
	public void setBoolean(String key, boolean bool) 
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcMEV.setBooleanx(key, bool, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Sets a Byte value in the MEV.
	 * @param key The key of the MEV that will contain the value.
	 * @param b The Byte value to be stored in the MEV.
	 */
	public void setByte(String key, byte b)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcMEV.setBytex(key, b, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Sets a Double value in the MEV.
	 * @param key The key of the MEV that will contain the value.
	 * @param dbl The Double value to be stored in the MEV.
	 */
	public void setDouble(String key, double dbl)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcMEV.setDoublex(key, dbl, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Sets a Float value in the MEV.
	 * @param key The key of the MEV that will contain the value.
	 * @param flt The Float value to be stored in the MEV.
	 */
	public void setFloat(String key, float flt)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcMEV.setFloatx(key, flt, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Sets a Int value in the MEV.
	 * @param key The key of the MEV that will contain the value.
	 * @param integer The Int value to be stored in the MEV.
	 */
	public void setInt(String key, int integer)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcMEV.setIntx(key, integer, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Sets a Long value in the MEV.
	 * @param key The key of the MEV that will contain the value.
	 * @param lng The Long value to be stored in the MEV.
	 */
	public void setLong(String key, long lng)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcMEV.setLongx(key, lng, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Sets a Short value in the MEV.
	 * @param key The key of the MEV that will contain the value.
	 * @param shrt The Short value to be stored in the MEV.
	 */
	public void setShort(String key, short shrt)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcMEV.setShortx(key, shrt, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Deletes the MEV.
	 * @return A flag indicating whether the removal succeeded or not.
	 */
	public boolean delete() 
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// Same forwarding steps as getBoolean; the result of the bean's delete is returned as
			// is.
			return tcMEV.deletex(ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Initializes the MEV with a key.
	 * @param key The key of the MEV.
	 * @param query The query data.
	 */
	public void initialize(String key, byte[] query)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// The query bytes are passed through without being copied or checked here, so null or
			// empty arrays reach the bean unchanged.
			tcMEV.initializex(key, query, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Sets a Timestamp value in the MEV.
	 * @param key The key of the MEV that will contain the value.
	 * @param timestamp The Timestamp value to be stored in the MEV.
	 */
	public void setTimestamp(String key, Timestamp timestamp)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcMEV.setTimestampx(key, timestamp, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Returns a String value from the MEV.
	 * @param key The key of the MEV that contains the String value.
	 * @return The String value that is stored in the MEV.
	 */
	public String getString(String key) 
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getStringx(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Returns a Date value from the MEV.
	 * @param key The key of the MEV that contains the Date value.
	 * @return The Date value that is stored in the MEV.
	 */
	public Date getDate(String key) 
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getDatex(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Returns a Time value from the MEV.
	 * @param key The key of the MEV that contains the Time value.
	 * @return The Time value that is stored in the MEV.
	 */
	public Time getTime(String key) 
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getTimex(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Sets a Time value in the MEV.
	 * @param key The key of the MEV that will contain the value.
	 * @param date The Time value to be stored in the MEV.
	 */
	public void setTime(String key, Time date)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcMEV.setTimex(key, date, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Returns a Timestamp value from the MEV.
	 * @param key The key of the MEV that contains the Timestamp value.
	 * @return The Timestamp value that is stored in the MEV.
	 */
	public Timestamp getTimestamp(String key) 
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getTimestampx(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Sets a Date value in the MEV.
	 * @param key The key of the MEV that will contain the value.
	 * @param date The Date value to be stored in the MEV.
	 */
	public void setDate(String key, Date date)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcMEV.setDatex(key, date, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Returns a flag indicating whether the value of the key in the MEV is null.
	 * @param key The key of the MEV that contains the possibly null value.
	 * @return A boolean flag indicating whether the value is null or not.
	 */
	public boolean isNull(String key) 
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.isNullx(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Sets a String value in the MEV.
	 * @param key The key of the MEV that will contain the value.
	 * @param str The String value to be stored in the MEV.
	 */
	public void setString(String key, String str)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcMEV.setStringx(key, str, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Sets the value of a key to be null.
	 * @param key The key of the MEV that will contain the null value.
	 * @param isNull A boolean indicating whether the value is to be set to null or not.
	 */
	public void setNull(String key, boolean isNull) 
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// The isNull flag is forwarded as given, so whether false clears an existing null
			// marker is decided by the bean.
			tcMEV.setNullx(key, isNull, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Returns the data type of a value in the MEV.
	 * 
	 * @param key The key of the MEV to be examined.
	 * @return a integer representing the ordinal value of the data type.
	 */
	public int getDataType(String key) 
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// The returned int is the bean's type code, passed back without mapping.
			return tcMEV.getDataTypex(key,ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Returns a list of validation error messages recorded
	 * when the MEV attempted to update the database.
	 * @return an array of tcError objects.
	 */
	public tcError[] getRejections()
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// Rejections and errors are fetched separately from the bean; this class keeps no copy
			// between calls.
			return tcMEV.getRejectionsx(ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Returns a list of error messages recorded
	 * when the MEV attempted to update the database.
	 * @return an array of tcError objects.
	 */
	public tcError[] getErrors() 
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getErrorsx(ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Identifies the name of the table in which to store the data.
	 * @param tableName the name of the table to store the data.
	 */
	public void setTableName(String tableName)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcMEV.setTableNamex(tableName, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}
	
	/**
	 * Returns the name of the table currently in use for this MEV.
	 * @return tableName the name of the table the data is stored in.
	 */
	public String getTableName()
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getTableNamex(ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Identifies the name of the primary key associated with the table in which to store the data.
	 * @param keyName the name of the primary key for the main table.
	 */
	public void setKeyName(String keyName)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcMEV.setKeyNamex(keyName, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}
	
	/**
	 * Returns the name of the primary key associated with the table in which to store the data.
	 * @return keyName the name of the primary key for the main table.
	 */
	public String getKeyName()
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getKeyNamex(ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Gets the current value of the value referenced by the key.
	 * @param key The key of the MEV value to retrieve.
	 * @return A Boolean representing the value stored in the MEV.
	 */
	public boolean getCurrentBoolean(String key)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// The "Current" getters call separate bean methods from the plain getters. Whether
			// they return different values is decided entirely by the bean.
			return tcMEV.getCurrentBooleanx(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Gets the current value of the value referenced by the key.
	 * @param key The key of the MEV value to retrieve.
	 * @return A Byte representing the value stored in the MEV.
	 */
	public byte getCurrentByte(String key)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getCurrentBytex(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Returns a byte[] value from the MEV.
	 * @param key The key of the MEV value to retrieve.
	 * @return A byte[] representing the value stored in the MEV.
	 */
	public byte[] getByteArray(String key)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// The returned array is whatever the bean returns; this method makes no defensive
			// copy.
			return tcMEV.getByteArrayx(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Gets the current value of the value referenced by the key.
	 * @param key The key of the MEV value to retrieve.
	 * @return A byte[] representing the value stored in the MEV.
	 */
	public byte[] getCurrentByteArray(String key)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getCurrentByteArrayx(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}


	/**
	 * Sets a byte[] value in the MEV.
	 * @param key The key of the MEV that will contain the value.
	 * @param byteArray The byte[] value to be stored in the MEV.
	 */
	public void setByteArray(String key, byte[] byteArray)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// The caller's array is handed to the bean directly; this method makes no copy first.
			tcMEV.setByteArrayx(key, byteArray, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Gets the current value of the value referenced by the key.
	 * @param key The key of the MEV value to retrieve.
	 * @return A Date representing the value stored in the MEV.
	 */
	public Date getCurrentDate(String key)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getCurrentDatex(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Gets the current value of the value referenced by the key.
	 * @param key The key of the MEV value to retrieve.
	 * @return A Double representing the value stored in the MEV.
	 */
	public double getCurrentDouble(String key)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getCurrentDoublex(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Gets the current value of the value referenced by the key.
	 * @param key The key of the MEV value to retrieve.
	 * @return A Float representing the value stored in the MEV.
	 */
	public float getCurrentFloat(String key)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getCurrentFloatx(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Gets the current value of the value referenced by the key.
	 * @param key The key of the MEV value to retrieve.
	 * @return An Int representing the value stored in the MEV.
	 */
	public int getCurrentInt(String key)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getCurrentIntx(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Gets the current value of the value referenced by the key.
	 * @param key The key of the MEV value to retrieve.
	 * @return A Long representing the value stored in the MEV.
	 */
	public long getCurrentLong(String key)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getCurrentLongx(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Gets the current value of the value referenced by the key.
	 * @param key The key of the MEV value to retrieve.
	 * @return A Short representing the value stored in the MEV.
	 */
	public short getCurrentShort(String key)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getCurrentShortx(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Gets the current value of the value referenced by the key.
	 * @param key The key of the MEV value to retrieve.
	 * @return A String representing the value stored in the MEV.
	 */
	public String getCurrentString(String key)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getCurrentStringx(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Returns the SQL text of the value referenced by the key.
	 * @param key The key of the MEV value to retrieve.
	 * @return The SQL text stored in the MEV.
	 */
	public String getSqlText(String key)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getSqlTextx(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Gets the current SQL text of the value referenced by the key.
	 * @param key The key of the MEV value to retrieve.
	 * @return A String representing the value stored in the MEV.
	 */
	public String getCurrentSqlText(String key)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getCurrentSqlTextx(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Gets the current value of the value referenced by the key.
	 * @param key The key of the MEV value to retrieve.
	 * @return A Time representing the value stored in the MEV.
	 */
	public Time getCurrentTime(String key)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getCurrentTimex(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Gets the current value of the value referenced by the key.
	 * @param key The key of the MEV value to retrieve.
	 * @return A Timestamp representing the value stored in the MEV.
	 */
	public Timestamp getCurrentTimestamp(String key)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getCurrentTimestampx(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Returns a flag indicating whether the current value of the key in the MEV is null.
	 * @param key The key of the MEV that contains the possibly null value.
	 * @return A boolean flag indicating whether the value is null or not.
	 */
	public boolean isCurrentlyNull(String key)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.isCurrentlyNullx(key, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Returns a boolean indicating whether the key exists in the MEV.
	 * @param key The key of which to check the existence.
	 * @return A boolean indicating whether it is present (true) or not (false).
	 */
	public boolean hasColumn(String key) 
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.hasColumnx(key,ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Ascertains whether the transaction is intended to insert a new
	 * record into the database.
	 * @return boolean flag indicating whether this is an insert operation is true else false.
	 */
	public boolean isInserting()
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.isInsertingx(ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Ascertains whether the transaction is intended to update a
	 * record in the database.
	 * @return boolean flag indicating whether this is an update operation is true else false.
	 */
	public boolean isUpdating()
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.isUpdatingx(ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Ascertains whether the transaction is intended to delete a
	 * record in the database.
	 * @return boolean flag indicating whether this is a delete operation is true else false.
	 */
	public boolean isDeleting()
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.isDeletingx(ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Determines whether there is an error recorded for the MEV.
	 * @return true if there is an error recorded else false.
	 */
	public boolean hasError()
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.hasErrorx(ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Loads the contents of the supplied tcDataSetData object into the
	 * MEV object.
	 * @param data a populated tcDataSetData object to be added to the MEV.
	 */
	public void loadDataSetData(tcDataSetData data)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// The data set is passed to the bean as given; a null argument is not checked here.
			tcMEV.loadDataSetDatax(data, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}
	
	/**
	 * Copies the contents of the MEV object into a tcDataSetData object.
	 * @return a tcDataSetData object populated by the MEV.
	 */
	public tcDataSetData extractDataSetData()
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.extractDataSetDatax(ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Sets the source system of the MEV.
	 * @param sysname the value of the source system.
	 */
	public void setSourceSystem(String sysname)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcMEV.setSourceSystemx(sysname, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Returns the source system of the MEV.
	 * @return sysname the value of the source system.
	 */
	public String getSourceSystem()
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.getSourceSystemx(ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Checks whether a given entry can be inserted into the database or not.
	 * @return  a flag indicating whether the transaction can be inserted or not.
	 */
	public boolean okayToInsert()
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.okayToInsertx(ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Checks whether a given entry can be updated in the database or not.
	 * @return  a flag indicating whether the transaction can be updated or not.
	 */
	public boolean okayToUpdate()
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.okayToUpdatex(ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Checks whether a given entry can be deleted from the database or not.
	 * @return  a flag indicating whether the transaction can be deleted or not.
	 */
	public boolean okayToDelete()
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcMEV.okayToDeletex(ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Returns the sql operation of the MEV.
	 * @return  an integer value indicating the operation.
	 */
	public int getSqlOperation()
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// The int is the bean's operation code, passed back without mapping.
			return tcMEV.getSqlOperationx(ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Initializes the MEV with a key.
	 * @param key The key of the MEV.
	 * @param query The name of the query.
	 * @param timeZone An override to the timezone for date interpretations.
	 * @param keyName The key data.
	 */
	public void MEV_initialize(String key, String query, String timeZone, byte[] keyName)
	{
		if (ContextManager.getContext() == null)
    	{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch (UnknownHostException uhe) {}
    	}
		String ctx = null;
		try
		{
			ctx = ContextManager.wrapContext();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// The context is appended after the four caller arguments, in the same order as the
			// bean method's parameters.
			tcMEV.MEV_initializex(key, query, timeZone, keyName, ctx);
		}
		catch(EJBException ejbe)
		{
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}
	
	/**
	 * Entry point for Spring injection when the no-arg constructor is used. It replaces any
	 * reference set earlier, including one from the JNDI constructor.
	 */
	public void settcMEV(tcMEVExtended tcMEV)
	{
		this.tcMEV=tcMEV;		
	}
	
	/**
	 * Reads the serialized object and restores the transient tcMEV bean reference.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		// The default fields must be read first to keep the stream in step. This class has no
		// serialized state of its own besides them.
		in.defaultReadObject();
		// The transient reference is rebuilt from the Spring bean named "tcMEVEJB" rather than by
		// JNDI. A deserialized delegate can therefore point at a different bean instance than the
		// one it was serialized with.
		tcMEV=SpringBeanFactory.getBean("tcMEVEJB", tcMEVExtended.class);
	}

}
