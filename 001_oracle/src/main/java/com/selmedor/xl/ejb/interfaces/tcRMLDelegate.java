/*
 * Forwards the column-value, persistence, status and metadata operations of tcRML to a
 * tcRMLExtended bean, calling the bean method of the same name with an x suffix and an extra
 * context string as the last argument. Each forwarding method runs the same three steps: when
 * ContextManager reports no context, it records the local host as the client IP address; it then
 * turns the current context into a string with ContextManager.wrapContext; and it unwraps an
 * EJBException whose cause is a RuntimeException, so callers see the original exception. The bean
 * reference is the only state the methods share. It comes from a JNDI lookup, from settcRML, or
 * from the Spring bean factory after deserialization. The forwarding methods dereference that
 * reference, so it must be set before the first call.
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
 * Implements Serializable while keeping its only field transient, so a serialized delegate carries
 * no bean reference and readObject has to restore it.
 */
public class tcRMLDelegate
	implements tcRML, Serializable
{

	/**
	 * Leaves the bean reference null, so settcRML must supply it before any forwarding method is
	 * called. NoSuchServiceException is declared here, but nothing in the body throws it.
	 */
	public tcRMLDelegate()
		throws NoSuchServiceException
	{
	}

	/**
	 * Looks up the bean through the given Spring JndiTemplate and requests it as tcRMLExtended, so
	 * the lookup result arrives already typed. A lookup failure is rethrown as
	 * NoSuchServiceException built from the NamingException, so the constructor does not complete
	 * with a null reference.
	 */
	public tcRMLDelegate(JndiTemplate template)
		throws NoSuchServiceException
	{
		try
		{
			tcRML = template.lookup("ejb.stateful.tcRML#com.selmedor.xl.ejb.interfaces.tcRMLRemote", com.selmedor.xl.ejb.interfaces.tcRMLExtended.class);
			return;
		}
		catch(NamingException e)
		{
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Reads a boolean column by forwarding to getBooleanx. The steps below are repeated verbatim
	 * in every forwarding method of this class, so a change to context handling or exception
	 * unwrapping has to be made in each copy.
	 */
	public boolean getBoolean(String columnName)
	{
		// The client IP is set only when ContextManager reports no current context; an existing
		// context is neither checked nor changed here.
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		// If the local host could not be resolved, the UnknownHostException above was dropped and
		// no client address was set, but the call still goes on. The context starts as null so
		// that a failed wrap leaves a defined value to pass on.
		String context = null;
		try
		{
			// wrapContext renders the current context as a String, so it can be passed as an
			// ordinary parameter to the bean method.
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			// Any failure while wrapping is printed to standard error and swallowed, leaving
			// context null. The bean call below is still made, with null as its context argument.
			exception.printStackTrace();
		}
		try
		{
			// getBooleanx returns a primitive, and the delegate hands the bean's result straight
			// back. columnName is forwarded unchecked, so null or unknown names are accepted or
			// rejected by the bean.
			return tcRML.getBooleanx(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			// An EJBException whose cause is a RuntimeException is unwrapped. For example, a bean
			// throwing IllegalArgumentException reaches the caller as IllegalArgumentException
			// rather than as EJBException. A checked cause, or no cause at all, leads to the
			// EJBException itself being rethrown.
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			// Runtime exceptions other than EJBException never enter this catch and propagate from
			// the bean call unchanged.
			throw ejbexception;
		}
	}

	/**
	 * Returns the bean's getBytex result unchanged. The delegate does no narrowing or range
	 * checking of its own, since the bean method already returns a byte.
	 */
	public byte getByte(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getBytex(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Same forwarding sequence as getBoolean, ending in getShortx. A failed context wrap still
	 * results in a bean call, with null as the context string.
	 */
	public short getShort(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getShortx(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Delegates to getIntx. Because the return is a primitive int, a missing value has to be
	 * signalled by the bean, with some value or an exception; this delegate cannot return null.
	 */
	public int getInt(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getIntx(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Forwards to getLongx with columnName and the context string, in that order. An unwrapped
	 * bean exception, if any, replaces the normal return.
	 */
	public long getLong(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getLongx(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns getFloatx's result for the named column. An UnknownHostException from the local-host
	 * lookup never reaches the caller, because it is caught and ignored before the bean is called.
	 */
	public float getFloat(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getFloatx(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Passes the column name to getDoublex. The context string is computed afresh on every call
	 * rather than cached, so a change to the current context between calls is picked up.
	 */
	public double getDouble(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getDoublex(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Asks the bean to save through savex, which takes only the context string, and returns its
	 * boolean. The delegate does not inspect the flag; hasError, getErrors and getRejections each
	 * make a separate bean call with a freshly wrapped context.
	 */
	public boolean save()
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.savex(context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Forwards the column name and flag to setBooleanx. As with every setter here, the value is
	 * sent at once, so setting several columns costs one bean call per column.
	 */
	public void setBoolean(String columnName, boolean flag)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			tcRML.setBooleanx(columnName, flag, context);
			return;
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Sends the byte to setBytex unchanged. The delegate keeps no copy, so a later getByte reads
	 * back whatever the bean holds, not a locally cached value.
	 */
	public void setByte(String columnName, byte value)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			tcRML.setBytex(columnName, value, context);
			return;
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Forwards d to setDoublex. NaN and the infinities pass through like any other double, because
	 * no validation happens before the bean call.
	 */
	public void setDouble(String columnName, double d)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			tcRML.setDoublex(columnName, d, context);
			return;
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Forwards f to setFloatx with the context string. Only an EJBException is intercepted; any
	 * other runtime failure from the call propagates as thrown.
	 */
	public void setFloat(String columnName, float f)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			tcRML.setFloatx(columnName, f, context);
			return;
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Calls setIntx with the column name and i. Whether a column of another declared type accepts
	 * an int is decided by the bean, not by this delegate.
	 */
	public void setInt(String columnName, int i)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			tcRML.setIntx(columnName, i, context);
			return;
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Hands l to setLongx. A null column name is not rejected here and reaches the bean as is.
	 */
	public void setLong(String columnName, long l)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			tcRML.setLongx(columnName, l, context);
			return;
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Forwards value to setShortx after the same client-address and context steps that every
	 * forwarding method performs first.
	 */
	public void setShort(String columnName, short value)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			tcRML.setShortx(columnName, value, context);
			return;
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Requests deletion through deletex, which takes only the context, and returns the bean's
	 * boolean. No state changes on the delegate side.
	 */
	public boolean delete()
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.deletex(context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Passes name and the data array to initializex. The array reference is passed on exactly as
	 * received, with no null or length check, so a null or empty array is judged by the bean.
	 */
	public void initialize(String name, byte data[])
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			tcRML.initializex(name, data, context);
			return;
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Forwards the java.sql.Timestamp to setTimestampx. A null timestamp is passed along unchanged
	 * rather than routed through setNull.
	 */
	public void setTimestamp(String columnName, Timestamp timestamp)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			tcRML.setTimestampx(columnName, timestamp, context);
			return;
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns getStringx's result for columnName. If the bean returns null, the caller receives
	 * null; nothing is substituted for it.
	 */
	public String getString(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getStringx(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns the java.sql.Date that getDatex yields, exactly as received, with no defensive copy
	 * made by the delegate.
	 */
	public Date getDate(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getDatex(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns getTimex's java.sql.Time for the column, with no conversion between time types on
	 * this side.
	 */
	public Time getTime(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getTimex(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Sends time to setTimex. Each setter wraps the context anew, so two setters called in a row
	 * can send different context strings if the current context changes in between.
	 */
	public void setTime(String columnName, Time time)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			tcRML.setTimex(columnName, time, context);
			return;
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Forwards to getTimestampx and returns the bean's java.sql.Timestamp as delivered, with no
	 * truncation on this side.
	 */
	public Timestamp getTimestamp(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getTimestampx(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Passes date to setDatex as the caller supplied it, without normalising its time-of-day part.
	 */
	public void setDate(String columnName, Date date)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			tcRML.setDatex(columnName, date, context);
			return;
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Asks isNullx whether the column holds null. The answer comes from the bean on each call,
	 * since the delegate stores no column values to consult.
	 */
	public boolean isNull(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.isNullx(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Forwards value to setStringx. Empty strings and null are both passed through without change,
	 * so any distinction between them is made by the bean.
	 */
	public void setString(String columnName, String value)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			tcRML.setStringx(columnName, value, context);
			return;
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Forwards the column name and flag to setNullx. The boolean is passed verbatim, so both true
	 * and false reach the bean.
	 */
	public void setNull(String columnName, boolean flag)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			tcRML.setNullx(columnName, flag, context);
			return;
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns the int code from getDataTypex for the column. The delegate defines no constants for
	 * these codes and does not map them.
	 */
	public int getDataType(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getDataTypex(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns the tcError array from getRejectionsx exactly as received; no empty array is
	 * substituted when the bean returns null.
	 */
	public tcError[] getRejections()
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getRejectionsx(context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns getErrorsx's tcError array the same way getRejections does. Each of the two makes
	 * its own bean call with its own context string.
	 */
	public tcError[] getErrors()
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getErrorsx(context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Forwards tableName to setTableNamex. The delegate does not remember the name, so
	 * getTableName always asks the bean.
	 */
	public void setTableName(String tableName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			tcRML.setTableNamex(tableName, context);
			return;
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Reads the table name back through getTableNamex, which takes only the context string.
	 */
	public String getTableName()
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getTableNamex(context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Sends a single key column name to setKeyNamex; setKeyNames forwards several names through a
	 * separate bean method.
	 */
	public void setKeyName(String keyName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			tcRML.setKeyNamex(keyName, context);
			return;
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns the single key name from getKeyNamex. This class has no getter for the array passed
	 * to setKeyNames.
	 */
	public String getKeyName()
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getKeyNamex(context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Forwards to getCurrentBooleanx, a separate bean method from getBooleanx. Which value each of
	 * them returns is defined by the bean, not here.
	 */
	public boolean getCurrentBoolean(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getCurrentBooleanx(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns the byte from getCurrentBytex, the getCurrent counterpart of getByte, with the same
	 * context and exception handling.
	 */
	public byte getCurrentByte(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getCurrentBytex(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns getByteArrayx's byte array for the column as the bean call delivers it, with no copy
	 * made here. The result may be null if the bean returns null.
	 */
	public byte[] getByteArray(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getByteArrayx(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Forwards to getCurrentByteArrayx and returns its array exactly as the bean call delivers it.
	 */
	public byte[] getCurrentByteArray(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getCurrentByteArrayx(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Passes the data array to setByteArrayx. A zero-length array and null are both forwarded
	 * unchanged.
	 */
	public void setByteArray(String columnName, byte data[])
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			tcRML.setByteArrayx(columnName, data, context);
			return;
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns the java.sql.Date from getCurrentDatex. It pairs with getDate in the same way the
	 * other getCurrent accessors pair with their plain getters.
	 */
	public Date getCurrentDate(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getCurrentDatex(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns getCurrentDoublex's double. A missing value cannot be reported as null through this
	 * primitive return.
	 */
	public double getCurrentDouble(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getCurrentDoublex(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Forwards to getCurrentFloatx. As in every forwarding method, a context-wrap failure is only
	 * printed, and the call goes ahead with a null context.
	 */
	public float getCurrentFloat(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getCurrentFloatx(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns the int from getCurrentIntx. The column name reaches the bean exactly as given,
	 * including case and surrounding whitespace.
	 */
	public int getCurrentInt(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getCurrentIntx(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Delegates to getCurrentLongx and returns the bean's long directly.
	 */
	public long getCurrentLong(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getCurrentLongx(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns getCurrentShortx's short. An EJBException with a RuntimeException cause is replaced
	 * by that cause before it reaches the caller.
	 */
	public short getCurrentShort(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getCurrentShortx(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns the string from getCurrentStringx, null included, without trimming or substitution.
	 */
	public String getCurrentString(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getCurrentStringx(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Forwards columnName to getSqlTextx and returns the bean's string; the delegate neither
	 * builds nor inspects any SQL itself.
	 */
	public String getSqlText(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getSqlTextx(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns getCurrentSqlTextx's string for the column, the getCurrent counterpart of
	 * getSqlText.
	 */
	public String getCurrentSqlText(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getCurrentSqlTextx(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns the java.sql.Time from getCurrentTimex unchanged.
	 */
	public Time getCurrentTime(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getCurrentTimex(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Forwards to getCurrentTimestampx and returns its java.sql.Timestamp as received.
	 */
	public Timestamp getCurrentTimestamp(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getCurrentTimestampx(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Asks isCurrentlyNullx about the column. This is a separate bean call from isNull, so the
	 * bean may answer the two differently.
	 */
	public boolean isCurrentlyNull(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.isCurrentlyNullx(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns hasColumnx's answer for columnName. The delegate itself never validates column
	 * names, so this is the only column check available through it.
	 */
	public boolean hasColumn(String columnName)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.hasColumnx(columnName, context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns the isInsertingx flag. No argument besides the context string is sent, so the bean
	 * answers from its own state.
	 */
	public boolean isInserting()
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.isInsertingx(context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns isUpdatingx's flag. The delegate holds no operation state, so each call asks the
	 * bean.
	 */
	public boolean isUpdating()
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.isUpdatingx(context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns the isDeletingx flag through the same context and unwrapping steps as isInserting
	 * and isUpdating.
	 */
	public boolean isDeleting()
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.isDeletingx(context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns hasErrorx's flag. The error details themselves come from getErrors, which is a
	 * further bean call.
	 */
	public boolean hasError()
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.hasErrorx(context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Passes the tcDataSetData object to loadDataSetDatax; null is not rejected here.
	 */
	public void loadDataSetData(tcDataSetData data)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			tcRML.loadDataSetDatax(data, context);
			return;
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns the tcDataSetData produced by extractDataSetDatax, exactly as the bean call returns
	 * it.
	 */
	public tcDataSetData extractDataSetData()
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.extractDataSetDatax(context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Forwards sourceSystem to setSourceSystemx. getSourceSystem reads it back from the bean, not
	 * from a field here.
	 */
	public void setSourceSystem(String sourceSystem)
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			tcRML.setSourceSystemx(sourceSystem, context);
			return;
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns the string from getSourceSystemx, which takes only the context.
	 */
	public String getSourceSystem()
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getSourceSystemx(context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns okayToInsertx's boolean. The delegate applies no rule of its own before or after the
	 * bean call.
	 */
	public boolean okayToInsert()
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.okayToInsertx(context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns okayToUpdatex's answer, computed entirely by the bean from its own state and the
	 * context string.
	 */
	public boolean okayToUpdate()
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.okayToUpdatex(context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns okayToDeletex's boolean, following the same pattern as okayToInsert and
	 * okayToUpdate.
	 */
	public boolean okayToDelete()
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.okayToDeletex(context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Returns the int from getSqlOperationx. The delegate defines no names for the possible values
	 * and passes the number through.
	 */
	public int getSqlOperation()
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			return tcRML.getSqlOperationx(context);
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Sends the keyNames array to setKeyNamesx. The delegate checks neither its length nor its
	 * elements, so an empty array or null entries reach the bean.
	 */
	public void setKeyNames(String keyNames[])
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			tcRML.setKeyNamesx(keyNames, context);
			return;
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Forwards names and data to LinkDataObj_initializex, the array-of-names counterpart of
	 * initialize. Neither array is checked for null or length here.
	 */
	public void LinkDataObj_initialize(String names[], byte data[])
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			tcRML.LinkDataObj_initializex(names, data, context);
			return;
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Calls increasePriorityx with only the context string. The delegate tracks no priority level,
	 * so repeated calls each reach the bean.
	 */
	public void increasePriority()
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			tcRML.increasePriorityx(context);
			return;
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Calls decreasePriorityx the same way. The delegate keeps no counter, so how this call
	 * balances against increasePriority is left to the bean.
	 */
	public void decreasePriority()
	{
		if(ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException unknownhostexception) { }
		}
		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			tcRML.decreasePriorityx(context);
			return;
		}
		catch(EJBException ejbexception)
		{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			throw ejbexception;
		}
	}

	/**
	 * Replaces the bean reference with no null check and without the context or exception handling
	 * the forwarding methods use. A delegate built with the no-argument constructor receives its
	 * bean through this method.
	 */
	public void settcRML(tcRMLExtended delegate)
	{
		tcRML = delegate;
	}

	/**
	 * Deserialization hook invoked by ObjectInputStream. The bean is fetched from
	 * SpringBeanFactory under the name tcRMLEJB rather than through the JNDI lookup the
	 * JndiTemplate constructor uses, so the restored reference comes from a different source.
	 */
	private void readObject(ObjectInputStream stream)
		throws IOException, ClassNotFoundException
	{
		// defaultReadObject is called first to keep the stream in step with the default serialized
		// form, even though this class has no non-transient field for it to restore.
		stream.defaultReadObject();
		// The bean reference is transient, so it is looked up again after deserialization.
		tcRML = SpringBeanFactory.getBean("tcRMLEJB", com.selmedor.xl.ejb.interfaces.tcRMLExtended.class);
	}

	/**
	 * Shares its name with the tcRML interface the class implements; inside the methods, the name
	 * refers to this field. It is set by the JndiTemplate constructor, settcRML or readObject, and
	 * every forwarding method reads it.
	 */
	private transient tcRMLExtended tcRML;
}
