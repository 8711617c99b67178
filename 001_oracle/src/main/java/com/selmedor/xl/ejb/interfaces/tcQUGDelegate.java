/*
 * Forwards each interface method it defines to a tcQUGExtended bean reference held in one
 * transient field, calling the bean method of the same name with an x suffix and passing the
 * caller's wrapped context as an extra last argument. Every forwarding method runs the same steps:
 * if ContextManager has no current context it records the local host as the client address, then
 * it turns the current context into a string with ContextManager.wrapContext, then it calls the
 * bean and unwraps an EJBException whose cause is a RuntimeException. The field must be filled
 * before any forwarding call, by the JndiTemplate constructor, by settcQUG, or by readObject after
 * deserialization. Because the field is transient, serializing a delegate writes no bean
 * reference, and readObject fetches a fresh one from SpringBeanFactory.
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
 * Object that callers hold in place of the bean. It keeps no data besides the bean reference, so
 * every value set or read through it lives on the bean side, and nothing is cached between calls.
 */
public class tcQUGDelegate
implements tcQUG, Serializable	{	
	/**
	 * Bean reference that every forwarding method dereferences. It is null after the no-argument
	 * constructor until settcQUG runs, and it is never written out during serialization. Its name
	 * matches the implemented interface, but inside this class an unqualified tcQUG used as an
	 * expression resolves to this field, because Java prefers a variable over a type when a simple
	 * name could mean either.
	 */
	private transient tcQUGExtended tcQUG;

	/**
	 * Builds a delegate with no bean reference, so settcQUG must be called before any forwarding
	 * method. Otherwise each forwarding call still prepares and wraps the context, then fails with
	 * a NullPointerException at the bean call, which the EJBException handler does not catch.
	 */
	public tcQUGDelegate()
		throws NoSuchServiceException	{}
	/**
	 * Looks up the bean under the fixed JNDI name and requires the bound object to be a
	 * tcQUGExtended. Spring's typed lookup reports a type mismatch as a NamingException subtype,
	 * so a wrong binding surfaces here the same way as a missing one.
	 */
	public tcQUGDelegate(JndiTemplate jndiTemplate)
		throws NoSuchServiceException	{
		try	{
			tcQUG = jndiTemplate.lookup("ejb.stateful.tcQUG#com.selmedor.xl.ejb.interfaces.tcQUGRemote", tcQUGExtended.class);
			return;
		}	catch(NamingException namingex)	{
			// The NamingException is kept as the cause, so whoever catches NoSuchServiceException
			// can still see the original lookup failure. Because the constructor does not finish,
			// no delegate without a bean is handed out on this path.
			throw new NoSuchServiceException(namingex);
		}
	}

	
	/**
	 * Returns the boolean the bean reports for the name s. The steps here are the template that
	 * every other forwarding method below repeats: set a client address if needed, wrap the
	 * context, call the bean, and unwrap failures.
	 */
	public boolean getBoolean(String s)
	{
		// A client address is recorded only when there is no current context at all. An existing
		// context is left untouched and is the one that gets wrapped below.
		if(ContextManager.getContext() == null)
			try	{
				// InetAddress.toString yields the host name and the literal address joined by a
				// slash, and that whole string is stored. If the local host cannot be resolved,
				// the exception is swallowed, no address is set, and the call still goes on to the
				// bean.
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		// Starts as null so that if wrapping fails below, the bean call still runs and simply
		// receives null as its context argument.
		String s1 = null;
		try	{
			// Turns the current context into the string that travels as the bean call's last
			// argument. Any exception from it, checked or not, is printed to standard error and
			// not rethrown.
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			// The name goes first and the context string last, matching the parameter order of
			// each x-suffixed bean method used in this class.
			return this.tcQUG.getBooleanx(s, s1);
		}
		catch(EJBException ejbexception)	{
			// Worked case: if the bean throws an IllegalStateException that arrives wrapped in an
			// EJBException, the caller receives the IllegalStateException itself. If the cause is
			// a checked exception or null, instanceof is false and the EJBException is rethrown
			// unchanged. Exceptions of any other type are not caught and pass straight through.
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Same path as getBoolean, forwarding to getBytex. The byte comes straight from the bean with
	 * no range check or conversion here.
	 */
	public byte getByte(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getBytex(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Forwards the name to getShortx and returns its result as is, following the getBoolean steps.
	 */
	public short getShort(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getShortx(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Forwards the name to getIntx. A RuntimeException raised by the bean reaches the caller
	 * directly once it is unwrapped from the EJBException.
	 */
	public int getInt(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getIntx(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Forwards the name to getLongx with the wrapped context and returns the bean's long
	 * unchanged.
	 */
	public long getLong(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getLongx(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Forwards the name to getFloatx. No widening or rounding happens in this delegate.
	 */
	public float getFloat(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getFloatx(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Forwards the name to getDoublex and returns its value as is.
	 */
	public double getDouble(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getDoublex(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Takes no name, so only the wrapped context is sent. The boolean comes unchanged from the
	 * bean's savex, so what true or false signals is decided on the bean side, not here.
	 */
	public boolean save()
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		// With no name parameter, the context string is called s here rather than s1. The same
		// shift holds in every parameterless forwarding method below.
		String s = null;
		try	{
			s = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.savex(s);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Setter path: the value sits between the name and the context string, and nothing is
	 * returned. Nothing is stored locally, so a later getBoolean for the same name is answered by
	 * the bean.
	 */
	public void setBoolean(String s, boolean flag)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try
		{
			// Order matters to the bean method: name, value, then context, the same order as in
			// every other value setter in this class.
			this.tcQUG.setBooleanx(s, flag, s1);
			return;
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	}

	
	/**
	 * Forwards name, byte value and context to setBytex. The value is passed without any range
	 * check here.
	 */
	public void setByte(String s, byte value)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try
		{
			this.tcQUG.setBytex(s, value, s1);
			return;
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	}

	
	/**
	 * Forwards name, double value and context to setDoublex, following the setBoolean steps.
	 */
	public void setDouble(String s, double d)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try
		{
			this.tcQUG.setDoublex(s, d, s1);
			return;
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	}

	
	/**
	 * Forwards name, float value and context to setFloatx. The float is not widened by this
	 * delegate.
	 */
	public void setFloat(String s, float f)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try
		{
			this.tcQUG.setFloatx(s, f, s1);
			return;
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	}

	
	/**
	 * Forwards name, int value and context to setIntx. An unwrapped RuntimeException from the bean
	 * ends the call with nothing else changed here.
	 */
	public void setInt(String s, int i)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try
		{
			this.tcQUG.setIntx(s, i, s1);
			return;
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	}

	
	/**
	 * Forwards name, long value and context to setLongx.
	 */
	public void setLong(String s, long l)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try
		{
			this.tcQUG.setLongx(s, l, s1);
			return;
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	}

	
	/**
	 * Forwards name, short value and context to setShortx.
	 */
	public void setShort(String s, short value)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try
		{
			this.tcQUG.setShortx(s, value, s1);
			return;
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	}

	
	/**
	 * Like save, it takes no name and sends only the context string. The result is whatever
	 * deletex returns.
	 */
	public boolean delete()
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s = null;
		try	{
			s = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.deletex(s);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Forwards the name and the byte array to initializex, with the context string last. The array
	 * is not checked for null or length here.
	 */
	public void initialize(String s, byte bytes[])
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try
		{
			this.tcQUG.initializex(s, bytes, s1);
			return;
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	}

	
	/**
	 * Forwards name, java.sql.Timestamp and context to setTimestampx. A null timestamp is not
	 * checked here.
	 */
	public void setTimestamp(String s, Timestamp timestamp)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try
		{
			this.tcQUG.setTimestampx(s, timestamp, s1);
			return;
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	}

	
	/**
	 * Forwards the name to getStringx and returns the bean's string, which may be whatever the
	 * bean yields, including null.
	 */
	public String getString(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getStringx(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Returns a java.sql.Date from getDatex. The import is java.sql.Date, not java.util.Date.
	 */
	public Date getDate(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getDatex(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Forwards the name to getTimex and returns the java.sql.Time as given by the bean.
	 */
	public Time getTime(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getTimex(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Forwards name, java.sql.Time and context to setTimex.
	 */
	public void setTime(String s, Time time)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try
		{
			this.tcQUG.setTimex(s, time, s1);
			return;
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	}

	
	/**
	 * Forwards the name to getTimestampx and returns its java.sql.Timestamp.
	 */
	public Timestamp getTimestamp(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getTimestampx(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Forwards name, java.sql.Date and context to setDatex.
	 */
	public void setDate(String s, Date date)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try
		{
			this.tcQUG.setDatex(s, date, s1);
			return;
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	}

	
	/**
	 * Forwards the name to isNullx. The test is made by the bean, not by looking at a local value.
	 */
	public boolean isNull(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.isNullx(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Both parameters are strings, so the context string becomes s2 here. Keep this order when
	 * editing: name s, value s1, then context s2.
	 */
	public void setString(String s, String s1)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s2 = null;
		try	{
			s2 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try
		{
			// Passing s1 last by mistake would still compile, since every argument is a String,
			// but the value would then go where the context is expected.
			this.tcQUG.setStringx(s, s1, s2);
			return;
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	}

	
	/**
	 * Forwards the name and the boolean flag to setNullx. The flag is passed unchanged, so its
	 * effect is decided by the bean.
	 */
	public void setNull(String s, boolean flag)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try
		{
			this.tcQUG.setNullx(s, flag, s1);
			return;
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	}

	
	/**
	 * Returns the int type code the bean's getDataTypex gives for the name. No mapping of that
	 * code happens here.
	 */
	public int getDataType(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getDataTypex(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Forwards only the context to getRejectionsx and returns the tcError array it produces,
	 * unchanged.
	 */
	public tcError[] getRejections()
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s = null;
		try	{
			s = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getRejectionsx(s);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Forwards only the context to getErrorsx and returns its tcError array unchanged.
	 */
	public tcError[] getErrors()
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s = null;
		try	{
			s = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getErrorsx(s);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Forwards the table name and context to setTableNamex. The name is not validated here.
	 */
	public void setTableName(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try
		{
			this.tcQUG.setTableNamex(s, s1);
			return;
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	}

	
	/**
	 * Returns the bean's getTableNamex result. This delegate keeps no copy of what setTableName
	 * sent.
	 */
	public String getTableName()
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s = null;
		try	{
			s = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getTableNamex(s);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Forwards a single key name to setKeyNamex. setKeyNames near the end sends an array through a
	 * different bean method.
	 */
	public void setKeyName(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try
		{
			this.tcQUG.setKeyNamex(s, s1);
			return;
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	}

	
	/**
	 * Returns whatever getKeyNamex gives, straight from the bean.
	 */
	public String getKeyName()
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s = null;
		try	{
			s = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getKeyNamex(s);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Paired with getBoolean. It takes the same name but reaches the separate bean method
	 * getCurrentBooleanx, so any difference between the two results is decided by the bean.
	 */
	public boolean getCurrentBoolean(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getCurrentBooleanx(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Paired with getByte, but forwards to getCurrentBytex.
	 */
	public byte getCurrentByte(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getCurrentBytex(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Forwards the name to getByteArrayx and returns the array reference the call yields.
	 */
	public byte[] getByteArray(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getByteArrayx(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Paired with getByteArray, but forwards to getCurrentByteArrayx.
	 */
	public byte[] getCurrentByteArray(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getCurrentByteArrayx(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Forwards name, byte array and context to setByteArrayx. A null or empty array is passed on
	 * without any check here.
	 */
	public void setByteArray(String s, byte bytes[])
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try
		{
			this.tcQUG.setByteArrayx(s, bytes, s1);
			return;
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	}

	
	/**
	 * Paired with getDate, but forwards to getCurrentDatex.
	 */
	public Date getCurrentDate(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getCurrentDatex(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Paired with getDouble, but forwards to getCurrentDoublex.
	 */
	public double getCurrentDouble(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getCurrentDoublex(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Paired with getFloat, but forwards to getCurrentFloatx.
	 */
	public float getCurrentFloat(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getCurrentFloatx(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Paired with getInt, but forwards to getCurrentIntx.
	 */
	public int getCurrentInt(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getCurrentIntx(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Paired with getLong, but forwards to getCurrentLongx.
	 */
	public long getCurrentLong(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getCurrentLongx(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Paired with getShort, but forwards to getCurrentShortx.
	 */
	public short getCurrentShort(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getCurrentShortx(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Paired with getString, but forwards to getCurrentStringx.
	 */
	public String getCurrentString(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getCurrentStringx(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Forwards the name to getSqlTextx and returns the string it produces. No text is built in
	 * this delegate.
	 */
	public String getSqlText(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getSqlTextx(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Paired with getSqlText, but forwards to getCurrentSqlTextx.
	 */
	public String getCurrentSqlText(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getCurrentSqlTextx(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Paired with getTime, but forwards to getCurrentTimex.
	 */
	public Time getCurrentTime(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getCurrentTimex(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Paired with getTimestamp, but forwards to getCurrentTimestampx.
	 */
	public Timestamp getCurrentTimestamp(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getCurrentTimestampx(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Paired with isNull, but forwards to isCurrentlyNullx.
	 */
	public boolean isCurrentlyNull(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.isCurrentlyNullx(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Forwards the name to hasColumnx. Other getters in this class do not call this first, so
	 * checking a name beforehand is left to the caller.
	 */
	public boolean hasColumn(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.hasColumnx(s, s1);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Forwards only the context to isInsertingx and returns its flag.
	 */
	public boolean isInserting()
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s = null;
		try	{
			s = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.isInsertingx(s);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Forwards only the context to isUpdatingx and returns its flag.
	 */
	public boolean isUpdating()
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s = null;
		try	{
			s = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.isUpdatingx(s);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Forwards only the context to isDeletingx and returns its flag.
	 */
	public boolean isDeleting()
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s = null;
		try	{
			s = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.isDeletingx(s);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Returns the bean's hasErrorx flag. getErrors is a separate call that fetches the tcError
	 * array itself.
	 */
	public boolean hasError()
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s = null;
		try	{
			s = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.hasErrorx(s);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Here the data object goes first and the context string second. The tcDataSetData is passed
	 * as given, with no null check.
	 */
	public void loadDataSetData(tcDataSetData tcdatasetdata)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s = null;
		try	{
			s = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try
		{
			// No value returns from this call, so a failure shows only as an exception. A checked
			// cause leaves the EJBException itself to propagate.
			this.tcQUG.loadDataSetDatax(tcdatasetdata, s);
			return;
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	}

	
	/**
	 * Forwards only the context to extractDataSetDatax and returns the tcDataSetData it produces.
	 */
	public tcDataSetData extractDataSetData()
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s = null;
		try	{
			s = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.extractDataSetDatax(s);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Forwards the string to setSourceSystemx. As with the other setters, nothing is kept locally.
	 */
	public void setSourceSystem(String s)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s1 = null;
		try	{
			s1 = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try
		{
			this.tcQUG.setSourceSystemx(s, s1);
			return;
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	}

	
	/**
	 * Returns the bean's getSourceSystemx result.
	 */
	public String getSourceSystem()
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s = null;
		try	{
			s = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getSourceSystemx(s);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Forwards only the context to okayToInsertx. The decision is made entirely by the bean.
	 */
	public boolean okayToInsert()
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s = null;
		try	{
			s = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.okayToInsertx(s);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Forwards only the context to okayToUpdatex and returns its answer.
	 */
	public boolean okayToUpdate()
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s = null;
		try	{
			s = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.okayToUpdatex(s);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Forwards only the context to okayToDeletex and returns its answer.
	 */
	public boolean okayToDelete()
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s = null;
		try	{
			s = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.okayToDeletex(s);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}

	
	/**
	 * Returns the int from getSqlOperationx. The code is passed through without interpretation
	 * here.
	 */
	public int getSqlOperation()
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s = null;
		try	{
			s = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try	{
			return this.tcQUG.getSqlOperationx(s);
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	
	}


	
	/**
	 * Sends a whole array of key names at once, unlike setKeyName, which sends one string.
	 */
	public void setKeyNames(String[] names)
	{
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s = null;
		try	{
			s = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try
		{
			// Unqualified tcQUG here is the field, not the interface, so this is the same bean
			// call as the this.tcQUG calls elsewhere.
			tcQUG.setKeyNamesx(names, s);
			return;
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	}
	
	
	/**
	 * Forwards a names array and a byte array together to LinkDataObj_initializex, with the
	 * context string last. Neither array is checked for null or matching length here.
	 */
	public void LinkDataObj_initialize(String[] names, byte[] data) {
		if(ContextManager.getContext() == null)
			try	{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException ex) { }
		String s = null;
		try	{
			s = ContextManager.wrapContext();
		}
		catch(Exception exception)	{
			exception.printStackTrace();
		}
		try {
			// Same unqualified field access as in setKeyNames, with the same unwrapping of
			// EJBException below.
			tcQUG.LinkDataObj_initializex(names, data, s);
			return;
		}
		catch(EJBException ejbexception)	{
			if(ejbexception.getCause() instanceof RuntimeException)
				throw (RuntimeException)ejbexception.getCause();
			else
				throw ejbexception;
		}
	}

	
	/**
	 * Sets or replaces the bean reference that every forwarding call uses. It is the way to make a
	 * delegate from the no-argument constructor usable, and it accepts null without complaint.
	 */
	public void settcQUG(tcQUGExtended tcQUG)
	{
		this.tcQUG = tcQUG;
	}
	/**
	 * Custom deserialization hook. The bean reference held before serialization is not carried
	 * over; afterwards the delegate talks to whatever SpringBeanFactory returns for the bean name
	 * tcQUGEJB, not to the result of the JNDI lookup the constructor uses.
	 */
	private void readObject(ObjectInputStream objectinputstream)
		throws IOException, ClassNotFoundException
	{
		// Reads the serialized fields first, as the serialization protocol expects before any
		// custom work. This class declares no non-transient fields, so nothing of its own is
		// restored and the bean reference stays null until the next statement.
		objectinputstream.defaultReadObject();
		// the bean reference is transient, so it is fetched again after deserialization
		tcQUG = SpringBeanFactory.getBean("tcQUGEJB", com.selmedor.xl.ejb.interfaces.tcQUGExtended.class);
	}
}
