/*
 * Forwards each call on the tcEVT interface to a tcEVTExtended bean, passing the caller's wrapped
 * platform context as the last argument of a matching bean method whose name ends in x. The bean
 * reference comes from one of three places: a JNDI lookup in the JndiTemplate constructor,
 * settcEVT, or the Spring bean factory when an instance is deserialized. The no-argument
 * constructor leaves the reference null, so settcEVT must be called before any forwarding method.
 * Every forwarding method runs the same three steps: record the local host as client IP when
 * ContextManager reports no context, wrap the context into a string, then make the bean call and
 * unwrap a RuntimeException carried inside an EJBException. No state is held besides the bean
 * reference.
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
 * Implements tcEVT purely by delegation. No method reads or caches values locally, so each getter
 * returns whatever the bean yields at call time, and a setter's effect is visible only through
 * later bean calls.
 */
public class tcEVTDelegate
	implements tcEVT, Serializable
{

	/**
	 * Receives every forwarded call made on this delegate. Because it is transient, it is not
	 * written during serialization and would be null after default deserialization; readObject
	 * below fills it again.
	 */
	private transient tcEVTExtended tcEVT;

	/**
	 * Leaves the bean reference null. Each forwarding method dereferences tcEVT without a check,
	 * so a caller using this constructor must supply a bean through settcEVT first, or every call
	 * throws NullPointerException. Nothing in the body throws the declared exception.
	 */
	public tcEVTDelegate()
		throws NoSuchServiceException
	{
	}

	/**
	 * Resolves the bean at construction time, so a failed lookup surfaces here rather than on the
	 * first forwarded call.
	 */
	public tcEVTDelegate(JndiTemplate jndiTemplate)
		throws NoSuchServiceException
	{
		try
		{
			// JndiTemplate.lookup with a required type throws a NamingException when the name is
			// unbound or the object found is not a tcEVTExtended. Reaching the next line therefore
			// means the field holds a bean of that type.
			tcEVT = jndiTemplate.lookup("ejb.stateful.tcEVT#com.selmedor.xl.ejb.interfaces.tcEVTRemote", tcEVTExtended.class);
			return;
		}
		catch(NamingException ne)
		{
			// Converts the checked naming failure into NoSuchServiceException, keeping the
			// NamingException as its cause so the JNDI detail is still available to whoever
			// catches it.
			throw new NoSuchServiceException(ne);
		}
	}

	/**
	 * Reads a boolean column value through getBooleanx. Every forwarding method below repeats this
	 * method's body, so any change to the context handling or the exception unwrapping has to be
	 * made in each of them separately.
	 */
	@Override
	public boolean getBoolean(String columnName)
	{
		// The client IP is set only when ContextManager has no current context. An existing
		// context is wrapped unchanged, so its client IP is never overwritten here.
		if(ContextManager.getContext() == null)
			try
			{
				// InetAddress.toString yields the form "hostname/address-literal", so the recorded
				// string carries the host name as well as the numeric address. This step runs
				// before wrapContext, so the wrap sees whatever the setter has established. If the
				// local host cannot be resolved, the empty catch skips the IP and the call goes
				// on.
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		// Stays null if wrapping fails. The null is then sent to the bean as the context argument
		// instead of the call being aborted.
		String encodedContext = null;
		try
		{
			// Encodes the current context as a string so it can travel with the bean call as an
			// ordinary method argument.
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			// Any exception from wrapping, checked or unchecked, is only printed to standard
			// error, and execution continues with a null context.
			e.printStackTrace();
		}
		try
		{
			// Only EJBException is intercepted here. Any other exception thrown by the bean call
			// reaches the caller unchanged.
			return tcEVT.getBooleanx(columnName, encodedContext);
		}
		catch(EJBException ejbe)
		{
			// For example, an EJBException whose cause is an IllegalStateException reaches the
			// caller as that IllegalStateException. An EJBException with a checked cause such as
			// SQLException, or with no cause at all (getCause returns null, so instanceof is
			// false), is rethrown as the EJBException itself.
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Returns the byte that getBytex yields for columnName. The column name is passed on without
	 * trimming, a null check or validation, so any such checks happen in the bean.
	 */
	@Override
	public byte getByte(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getBytex(columnName, encodedContext);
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
	 * Forwards to getShortx. The primitive short return type gives this getter no value that means
	 * "absent", so whatever the bean returns is passed straight through.
	 */
	@Override
	public short getShort(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getShortx(columnName, encodedContext);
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
	 * Reads an int through getIntx and returns it with no conversion or range check.
	 */
	@Override
	public int getInt(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getIntx(columnName, encodedContext);
		}
		catch(EJBException ejbe)
		{
			// The cast runs only after the instanceof test succeeds, so it cannot raise
			// ClassCastException, and the unwrapped exception keeps its original stack trace.
			if(ejbe.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbe.getCause();
			else
				throw ejbe;
		}
	}

	/**
	 * Forwards to getLongx. The local host lookup above is repeated on every call made without a
	 * context, because nothing caches the address between calls.
	 */
	@Override
	public long getLong(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getLongx(columnName, encodedContext);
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
	 * Returns the float from getFloatx unchanged. No widening or rounding happens in this layer.
	 */
	@Override
	public float getFloat(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getFloatx(columnName, encodedContext);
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
	 * Returns the double produced by getDoublex, with the same context preparation and exception
	 * unwrapping as every other forwarding method.
	 */
	@Override
	public double getDouble(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getDoublex(columnName, encodedContext);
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
	 * Takes no column argument, so savex receives only the encoded context. Its boolean result is
	 * returned as is.
	 */
	@Override
	public boolean save()
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// A RuntimeException raised inside savex reaches the caller as an exception, not as a
			// false return value, because of the unwrapping below.
			return tcEVT.savex(encodedContext);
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
	 * Sends the boolean to setBooleanx and returns nothing. Each set and each later save is a
	 * separate bean call that wraps the context afresh, so if the caller's context changes between
	 * calls, the bean receives different context strings.
	 */
	@Override
	public void setBoolean(String columnName, boolean newValue)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcEVT.setBooleanx(columnName, newValue, encodedContext);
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
	 * Hands the byte value to setBytex along with the column name and context. No local copy of
	 * the value is kept.
	 */
	@Override
	public void setByte(String columnName, byte newValue)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcEVT.setBytex(columnName, newValue, encodedContext);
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
	 * Forwards the double to setDoublex. NaN and infinite values are passed on unchanged, since
	 * nothing here inspects the value.
	 */
	@Override
	public void setDouble(String columnName, double newValue)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcEVT.setDoublex(columnName, newValue, encodedContext);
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
	 * Forwards the float to setFloatx without checking or converting it.
	 */
	@Override
	public void setFloat(String columnName, float newValue)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcEVT.setFloatx(columnName, newValue, encodedContext);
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
	 * Sends the int to setIntx. Nothing here validates the value against the column.
	 */
	@Override
	public void setInt(String columnName, int newValue)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcEVT.setIntx(columnName, newValue, encodedContext);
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
	 * Passes the long to setLongx. No narrowing happens in this layer.
	 */
	@Override
	public void setLong(String columnName, long newValue)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcEVT.setLongx(columnName, newValue, encodedContext);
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
	 * Passes the short value to setShortx along with the freshly wrapped context.
	 */
	@Override
	public void setShort(String columnName, short newValue)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcEVT.setShortx(columnName, newValue, encodedContext);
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
	 * Like save, takes no arguments of its own, so deletex gets only the context. Its boolean
	 * result is returned untouched.
	 */
	@Override
	public boolean delete()
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// Any exception other than an EJBException from deletex propagates without being
			// caught here.
			return tcEVT.deletex(encodedContext);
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
	 * Passes keyName and the data array to initializex. Neither a null check nor a length check is
	 * applied to data, so an empty or null array reaches the bean as given.
	 */
	@Override
	public void initialize(String keyName, byte data[])
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// The bean receives three arguments: the key name, the array, and the encoded context
			// last, following the argument order every x method uses.
			tcEVT.initializex(keyName, data, encodedContext);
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
	 * Forwards the Timestamp to setTimestampx. A null newValue is accepted by this method and
	 * passed on.
	 */
	@Override
	public void setTimestamp(String columnName, Timestamp newValue)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcEVT.setTimestampx(columnName, newValue, encodedContext);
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
	 * Returns the String from getStringx. A null result, if the bean produces one, reaches the
	 * caller as null.
	 */
	@Override
	public String getString(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getStringx(columnName, encodedContext);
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
	 * Returns a java.sql.Date from getDatex. This is the java.sql type, not java.util.Date,
	 * matching the import.
	 */
	@Override
	public Date getDate(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getDatex(columnName, encodedContext);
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
	 * Returns the java.sql.Time produced by getTimex without adjusting it.
	 */
	@Override
	public Time getTime(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getTimex(columnName, encodedContext);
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
	 * The value parameter is named time here rather than newValue. It is forwarded to setTimex in
	 * the same position the other setters use.
	 */
	@Override
	public void setTime(String columnName, Time time)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcEVT.setTimex(columnName, time, encodedContext);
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
	 * Returns the java.sql.Timestamp from getTimestampx, including whatever fractional-second part
	 * the bean supplies.
	 */
	@Override
	public Timestamp getTimestamp(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getTimestampx(columnName, encodedContext);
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
	 * Sends a java.sql.Date to setDatex. A null argument is not intercepted here.
	 */
	@Override
	public void setDate(String columnName, Date newValue)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcEVT.setDatex(columnName, newValue, encodedContext);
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
	 * Asks isNullx about columnName and returns its boolean directly.
	 */
	@Override
	public boolean isNull(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.isNullx(columnName, encodedContext);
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
	 * Forwards the string to setStringx. Empty and null strings are passed on unchanged, since no
	 * normalisation happens here.
	 */
	@Override
	public void setString(String columnName, String newValue)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcEVT.setStringx(columnName, newValue, encodedContext);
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
	 * Both true and false values of nullIt are forwarded, so a call with false still costs a bean
	 * call; the delegate never short-circuits it.
	 */
	@Override
	public void setNull(String columnName, boolean nullIt)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcEVT.setNullx(columnName, nullIt, encodedContext);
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
	 * Returns the int that getDataTypex reports for the column. The code is not interpreted or
	 * mapped in this class.
	 */
	@Override
	public int getDataType(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getDataTypex(columnName, encodedContext);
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
	 * Returns the tcError array from getRejectionsx as received. No null is replaced with an empty
	 * array here.
	 */
	@Override
	public tcError[] getRejections()
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getRejectionsx(encodedContext);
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
	 * Returns the tcError array from getErrorsx without filtering, copying or merging it with the
	 * rejections above.
	 */
	@Override
	public tcError[] getErrors()
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getErrorsx(encodedContext);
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
	 * Forwards the table name to setTableNamex without validating or case-normalising it.
	 */
	@Override
	public void setTableName(String tableName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// The table name goes first and the encoded context last, the same argument order as
			// the column-based setters.
			tcEVT.setTableNamex(tableName, encodedContext);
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
	 * Returns whatever name getTableNamex reports. The value is not cached, so each call makes a
	 * fresh bean call.
	 */
	@Override
	public String getTableName()
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getTableNamex(encodedContext);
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
	 * Passes keyColumnName to setKeyNamex. Nothing checks that the column exists.
	 */
	@Override
	public void setKeyName(String keyColumnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcEVT.setKeyNamex(keyColumnName, encodedContext);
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
	 * Fetches the key column name from getKeyNamex on every call. No value is remembered from a
	 * previous setKeyName.
	 */
	@Override
	public String getKeyName()
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getKeyNamex(encodedContext);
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
	 * Forwards to getCurrentBooleanx, a bean method distinct from the getBooleanx that getBoolean
	 * uses. The two getters can therefore return different values, depending on the bean.
	 */
	@Override
	public boolean getCurrentBoolean(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getCurrentBooleanx(columnName, encodedContext);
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
	 * Reads through getCurrentBytex, separate from the getBytex call that getByte makes.
	 */
	@Override
	public byte getCurrentByte(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getCurrentBytex(columnName, encodedContext);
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
	 * Returns the byte array from getByteArrayx. An empty or null array comes back exactly as the
	 * bean supplied it.
	 */
	@Override
	public byte[] getByteArray(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// The returned array reference is handed straight to the caller, with no local copy
			// made in this method.
			return tcEVT.getByteArrayx(columnName, encodedContext);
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
	 * Uses getCurrentByteArrayx, which is distinct from the getByteArrayx call in getByteArray
	 * above.
	 */
	@Override
	public byte[] getCurrentByteArray(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getCurrentByteArrayx(columnName, encodedContext);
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
	 * Sends the array to setByteArrayx. Neither a null array nor a zero-length array is rejected
	 * here.
	 */
	@Override
	public void setByteArray(String columnName, byte newValue[])
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcEVT.setByteArrayx(columnName, newValue, encodedContext);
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
	 * Returns the java.sql.Date from getCurrentDatex, a separate bean method from getDatex.
	 */
	@Override
	public Date getCurrentDate(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getCurrentDatex(columnName, encodedContext);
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
	 * Forwards to getCurrentDoublex and returns the double unchanged.
	 */
	@Override
	public double getCurrentDouble(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getCurrentDoublex(columnName, encodedContext);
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
	 * Reads through getCurrentFloatx. No conversion is applied to the float the bean returns.
	 */
	@Override
	public float getCurrentFloat(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getCurrentFloatx(columnName, encodedContext);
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
	 * Returns getCurrentIntx's result for columnName directly.
	 */
	@Override
	public int getCurrentInt(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getCurrentIntx(columnName, encodedContext);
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
	 * Forwards to getCurrentLongx. As elsewhere, an EJBException with a checked cause reaches the
	 * caller still wrapped.
	 */
	@Override
	public long getCurrentLong(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getCurrentLongx(columnName, encodedContext);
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
	 * Returns the short from getCurrentShortx with no range handling in this layer.
	 */
	@Override
	public short getCurrentShort(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getCurrentShortx(columnName, encodedContext);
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
	 * Returns the String from getCurrentStringx, passing a null result through unchanged.
	 */
	@Override
	public String getCurrentString(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getCurrentStringx(columnName, encodedContext);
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
	 * The argument is a SQL tag name rather than a column name. It is passed to getSqlTextx, and
	 * the text that comes back is returned unmodified.
	 */
	@Override
	public String getSqlText(String sqlTagName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// The SQL text is not parsed, cached or altered here before it is returned.
			return tcEVT.getSqlTextx(sqlTagName, encodedContext);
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
	 * Forwards the tag name to getCurrentSqlTextx, a different bean method from the getSqlTextx
	 * used just above.
	 */
	@Override
	public String getCurrentSqlText(String sqlTagName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getCurrentSqlTextx(sqlTagName, encodedContext);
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
	 * Returns the java.sql.Time from getCurrentTimex.
	 */
	@Override
	public Time getCurrentTime(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getCurrentTimex(columnName, encodedContext);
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
	 * Returns the Timestamp that getCurrentTimestampx yields for the column.
	 */
	@Override
	public Timestamp getCurrentTimestamp(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getCurrentTimestampx(columnName, encodedContext);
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
	 * Asks isCurrentlyNullx, not isNullx, so this answer comes from a separate bean method from
	 * the one isNull uses.
	 */
	@Override
	public boolean isCurrentlyNull(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.isCurrentlyNullx(columnName, encodedContext);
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
	 * Returns the bean's hasColumnx answer. The column name is not checked locally against any
	 * cached column list.
	 */
	@Override
	public boolean hasColumn(String columnName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.hasColumnx(columnName, encodedContext);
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
	 * Returns the isInsertingx flag. The value is not remembered, so each call asks the bean
	 * again.
	 */
	@Override
	public boolean isInserting()
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.isInsertingx(encodedContext);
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
	 * Returns the isUpdatingx flag, read fresh from the bean on every call.
	 */
	@Override
	public boolean isUpdating()
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.isUpdatingx(encodedContext);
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
	 * Returns the isDeletingx flag. No local state is combined with it.
	 */
	@Override
	public boolean isDeleting()
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.isDeletingx(encodedContext);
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
	 * Returns hasErrorx's answer directly, without consulting the arrays that getErrors or
	 * getRejections return.
	 */
	@Override
	public boolean hasError()
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.hasErrorx(encodedContext);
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
	 * The parameter is named dateToLoad but carries a tcDataSetData. It is handed to
	 * loadDataSetDatax together with the context.
	 */
	@Override
	public void loadDataSetData(tcDataSetData dateToLoad)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// A null dateToLoad is not caught here; whatever the bean does with it decides the
			// outcome.
			tcEVT.loadDataSetDatax(dateToLoad, encodedContext);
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
	 * Returns the tcDataSetData from extractDataSetDatax as received, without copying or checking
	 * it.
	 */
	@Override
	public tcDataSetData extractDataSetData()
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.extractDataSetDatax(encodedContext);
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
	 * Forwards systemEngineName to setSourceSystemx without validating it.
	 */
	@Override
	public void setSourceSystem(String systemEngineName)
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			tcEVT.setSourceSystemx(systemEngineName, encodedContext);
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
	 * Returns the source system string from getSourceSystemx. It is re-read on each call rather
	 * than taken from a previous setSourceSystem.
	 */
	@Override
	public String getSourceSystem()
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.getSourceSystemx(encodedContext);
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
	 * Returns okayToInsertx's boolean. A RuntimeException from the check surfaces as that
	 * exception, not as false.
	 */
	@Override
	public boolean okayToInsert()
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.okayToInsertx(encodedContext);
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
	 * Returns okayToUpdatex's boolean directly.
	 */
	@Override
	public boolean okayToUpdate()
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.okayToUpdatex(encodedContext);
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
	 * Returns okayToDeletex's boolean unchanged.
	 */
	@Override
	public boolean okayToDelete()
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			return tcEVT.okayToDeletex(encodedContext);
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
	 * Returns the int operation code from getSqlOperationx. The code is not interpreted here.
	 */
	@Override
	public int getSqlOperation()
	{
		if(ContextManager.getContext() == null)
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		String encodedContext = null;
		try
		{
			encodedContext = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// This is the last forwarding call. Like all the others, it passes only the encoded
			// context, because the method takes no arguments.
			return tcEVT.getSqlOperationx(encodedContext);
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
	 * Replaces the bean that all later forwarding calls use. There is no null check, so passing
	 * null makes every subsequent forwarding method throw NullPointerException.
	 */
	public void settcEVT(tcEVTExtended tcEVT)
	{
		this.tcEVT = tcEVT;
	}

	// The bean reference is transient, so fetch it again after deserialization
	private void readObject(ObjectInputStream s)
		throws IOException, ClassNotFoundException
	{
		// Consumes the stream's field data as the serialization protocol expects. With no
		// non-transient fields in this class, nothing is restored, and tcEVT is still null
		// afterwards.
		s.defaultReadObject();
		// Looks the bean up from SpringBeanFactory under the name tcEVTEJB rather than the JNDI
		// name the constructor uses, so a deserialized delegate may hold a bean obtained by a
		// different route. Any exception getBean throws propagates out of readObject and ends
		// deserialization.
		tcEVT = SpringBeanFactory.getBean("tcEVTEJB", tcEVTExtended.class);
	}
}
