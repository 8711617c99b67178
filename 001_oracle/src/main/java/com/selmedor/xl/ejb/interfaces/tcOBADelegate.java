/*
 * Forwards each public operation of tcOBA to the tcOBAExtended bean held in one transient field,
 * calling the method of the same name plus a trailing x and appending a context string as the last
 * argument. Every forwarding method runs the same three steps in the same order. First, it records
 * the local host as client IP address when ContextManager reports no current context. Second, it
 * turns the current context into a string with ContextManager.wrapContext. Third, it makes the
 * call, unwrapping an EJBException whose cause is a RuntimeException. The bean reference comes
 * from a JNDI lookup in one constructor, from settcOBA, or from the Spring bean factory when an
 * instance is deserialized.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Implements tcOBA, so callers can hold it as that interface. Implements Serializable so it can be
 * passed by value, but the bean reference is rebuilt on deserialization rather than written out.
 */
public class tcOBADelegate implements tcOBA, Serializable
{	
	/**
	 * The only state in this class, and the target of every forwarding method. It is transient, so
	 * it is skipped by default serialization and must be restored by readObject after the object
	 * is read back.
	 */
	private transient tcOBAExtended tcOBA;

	/**
	 * Leaves tcOBA null, so settcOBA must run before any forwarding method is called. Until then
	 * each of them reaches the tcOBA call with a null reference.
	 */
	public tcOBADelegate() throws NoSuchServiceException
	{
	}

	/**
	 * Obtains the bean once, at construction, and keeps it for the life of this delegate. Every
	 * later call reuses that same reference rather than looking it up again.
	 */
	public tcOBADelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException
	{
		
		try 
		{
			// Spring's JndiTemplate.lookup with a required type returns the bound object as
			// tcOBAExtended. If the bound object is not of that type, it throws a NamingException
			// subclass, which the catch below handles like a missing name.
			this.tcOBA = jndiTemplate.lookup("ejb.stateful.tcOBA#com.selmedor.xl.ejb.interfaces.tcOBARemote", tcOBAExtended.class);

		} 
		catch (NamingException e) 
		{
			// Converts the checked NamingException into NoSuchServiceException, keeping the
			// original as its cause. Callers therefore handle one exception type whether the name
			// is unbound or the type is wrong.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Serves as the pattern for every forwarding method below, which differ only in the x method
	 * called and the arguments passed. The name goes to getBooleanx unchanged and its boolean
	 * comes back unchanged.
	 */
	public boolean getBoolean(String name)
  {
		// This branch runs only when ContextManager reports no current context. When a context is
		// already present, the client IP step is skipped entirely and wrapContext works with what
		// is there.
		if (ContextManager.getContext() == null)
		{
			try
			{
				// InetAddress.toString gives the form hostname/literal-address, so the recorded
				// value names this machine, not a remote caller. If the local host cannot be
				// resolved, the UnknownHostException is dropped and the call carries on without an
				// IP being set.
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		// Starts as null so that, if wrapContext throws, null is what reaches the bean as the
		// context argument.
		String context = null;
		try
		{
			// Runs after the client IP step, so any effect of setClientIPAddress is already in
			// place when the context is turned into a string.
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			// A failure to wrap the context is only printed to standard error. The method does not
			// stop; it goes on to the remote call with context still null.
			e.printStackTrace();
		}

		try
		{
			// Nothing is cached locally; each read makes a fresh call to the bean with the context
			// built for this call.
			return tcOBA.getBooleanx(name, context);
	  }
	  catch(EJBException e)
	  {
		  // Unwraps one level. For example, if the bean throws an IllegalArgumentException and it
		  // arrives inside an EJBException, the next line rethrows the IllegalArgumentException
		  // itself, so callers catch the real type.
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  // Covers a null cause and a cause that is a checked exception or an Error. In these
			  // cases the EJBException is rethrown as it is; because it is itself a
			  // RuntimeException, no throws clause is needed.
			  throw e;
		  }
	  }
  }

  /**
   * Returns whatever getBytex gives. No default value and no range check is applied here.
   */
  public byte getByte(String name)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getBytex(name, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Passes the name and then the wrapped context to getShortx, in that order, and returns the
   * short unchanged.
   */
  public short getShort(String name)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getShortx(name, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Returns the int from getIntx. Because of the unwrapping, callers that catch the bean's own
   * RuntimeException types keep working through this delegate.
   */
  public int getInt(String name)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getIntx(name, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Delegates to getLongx. ContextManager is asked again on every call, so a context set or
   * changed between two calls is picked up by the next one.
   */
  public long getLong(String name)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getLongx(name, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Forwards to getFloatx and returns the float as delivered, with no widening or rounding in this
   * class.
   */
  public float getFloat(String name)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getFloatx(name, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Reads through getDoublex. The context sent is the one gathered at the moment of this call, not
   * at construction time.
   */
  public double getDouble(String name)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getDoublex(name, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }
  
  /**
   * Passes the int priority to setPriorityx without any bounds check. A negative value, for
   * example, reaches the bean as it is.
   */
  public void setPriority(int priority)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			tcOBA.setPriorityx(priority, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }
    
  /**
   * Returns the boolean from savex. The delegate keeps no record of the outcome, so any later
   * query about it goes back to the bean.
   */
  public boolean save()
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.savex(context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }
    
  /**
   * Sends the name, the value and the context to setBooleanx, in that order. Nothing is held
   * locally, so a following getBoolean makes its own remote call.
   */
  public void setBoolean(String name, boolean value)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			tcOBA.setBooleanx(name, value, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }
    
  /**
   * Passes the byte to setBytex. Like every void method here, a failure shows up only as a thrown
   * RuntimeException or EJBException.
   */
  public void setByte(String name, byte value)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			tcOBA.setBytex(name, value, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }
  
  /**
   * Sends the double to setDoublex. Special values such as NaN or infinity are not filtered in
   * this class.
   */
  public void setDouble(String name, double value)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			tcOBA.setDoublex(name, value, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }
  
  /**
   * Hands the float, with its name, to setFloatx. The context string is rebuilt for this call and
   * not reused from an earlier one.
   */
  public void setFloat(String name, float value)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			tcOBA.setFloatx(name, value, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }
  
  /**
   * Forwards to setIntx. The name is passed without trimming or any case change, so how names are
   * matched is decided by the bean.
   */
  public void setInt(String name, int value)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			tcOBA.setIntx(name, value, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }
  
  /**
   * Sends the long through setLongx unchanged. If the bean's failure arrives as an EJBException
   * with a RuntimeException cause, that cause is what the caller sees.
   */
  public void setLong(String name, long value)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			tcOBA.setLongx(name, value, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }
  
  /**
   * Forwards to setShortx. Because the parameter type is short, callers must narrow wider values
   * themselves before making the call.
   */
  public void setShort(String name, short value)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			tcOBA.setShortx(name, value, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  
  /**
   * Returns the boolean from deletex directly. The delegate keeps its bean reference afterwards,
   * so later calls still go to the same bean.
   */
  public boolean delete()
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.deletex(context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }
  
  /**
   * Passes the config name and the instanceData array to initializex. A null array is forwarded
   * without any check.
   */
  public void initialize(String configName, byte[] instanceData)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			tcOBA.initializex(configName, instanceData, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Forwards a Timestamp, which may be null, to setTimestampx under the given column name.
   */
  public void setTimestamp(String columnName, java.sql.Timestamp value)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			tcOBA.setTimestampx(columnName, value, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Returns the result of getStringx; a null from the bean comes back to the caller as null.
   */
  public String getString(String name)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getStringx(name, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Returns the java.sql.Date produced by getDatex, with no conversion to another date type.
   */
  public java.sql.Date getDate(String name)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getDatex(name, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Delegates to getTimex and returns the java.sql.Time it yields.
   */
  public java.sql.Time getTime(String name)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getTimex(name, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Sends the name and the java.sql.Time value to setTimex. A null value is passed through without
   * any check.
   */
  public void setTime(String name, java.sql.Time value)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			tcOBA.setTimex(name, value, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Returns the java.sql.Timestamp from getTimestampx as received.
   */
  public java.sql.Timestamp getTimestamp(String name)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getTimestampx(name, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Forwards the column name and the java.sql.Date to setDatex, following the same context and
   * unwrapping steps as every other setter.
   */
  public void setDate(String columnName, java.sql.Date value)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			tcOBA.setDatex(columnName, value, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Returns the boolean from isNullx. The answer is not cached, so two calls can differ if the
   * bean's state changes in between.
   */
  public boolean isNull(String name)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.isNullx(name, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Passes both strings to setStringx. Neither the name nor the value is checked for null or
   * emptiness here.
   */
  public void setString(String name, String value)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			tcOBA.setStringx(name, value, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * The boolean parameter NULL goes through as the second argument of setNullx, between the name
   * and the context.
   */
  public void setNull(String name, boolean NULL)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			tcOBA.setNullx(name, NULL, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Returns the int from getDataTypex without interpreting or mapping it in this class.
   */
  public int getDataType(String columnName)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getDataTypex(columnName, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }


  /**
   * Returns the tcError array from getRejectionsx as the reference the call yields. A null or
   * empty array reaches the caller as it is.
   */
  public tcError[] getRejections()
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getRejectionsx(context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Delegates to getErrorsx and returns its tcError array unchanged, including a null result.
   */
  public tcError[] getErrors()
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getErrorsx(context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Sends the table name to setTableNamex. No validation of the name happens in this class.
   */
  public void setTableName(String tableName)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			tcOBA.setTableNamex(tableName, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }


  /**
   * Returns the string from getTableNamex, taking no arguments other than the wrapped context.
   */
  public String getTableName()
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getTableNamex(context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Forwards the single key name to setKeyNamex. For several names, see setKeyNames near the end
   * of the class.
   */
  public void setKeyName(String keyName)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			tcOBA.setKeyNamex(keyName, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }


  /**
   * Returns the result of getKeyNamex as it is.
   */
  public String getKeyName()
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getKeyNamex(context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Forwards to getCurrentBooleanx, a separate remote method from getBooleanx. Each name maps to
   * its own x method, so the two reads are never merged into one call.
   */
  public boolean getCurrentBoolean(String name)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getCurrentBooleanx(name, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Returns the byte from getCurrentBytex.
   */
  public byte getCurrentByte(String name)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getCurrentBytex(name, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Returns the byte array from getByteArrayx. Null passes through to the caller.
   */
  public byte[] getByteArray(String name)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getByteArrayx(name, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Delegates to getCurrentByteArrayx and returns its array.
   */
  public byte[] getCurrentByteArray(String name)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getCurrentByteArrayx(name, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Passes the name and the byte array to setByteArrayx. A null or empty array is forwarded
   * without a check.
   */
  public void setByteArray(String name, byte[] value)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			tcOBA.setByteArrayx(name, value, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Returns the java.sql.Date from getCurrentDatex.
   */
  public java.sql.Date getCurrentDate(String name)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getCurrentDatex(name, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Forwards the column name to getCurrentDoublex and returns the double it gives.
   */
  public double getCurrentDouble(String columnName)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getCurrentDoublex(columnName, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Returns the float from getCurrentFloatx.
   */
  public float getCurrentFloat(String columnName)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getCurrentFloatx(columnName, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Delegates to getCurrentIntx; the int result is not range-checked here.
   */
  public int getCurrentInt(String columnName)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getCurrentIntx(columnName, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Returns the long from getCurrentLongx.
   */
  public long getCurrentLong(String columnName)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getCurrentLongx(columnName, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Returns the short produced by getCurrentShortx.
   */
  public short getCurrentShort(String columnName)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getCurrentShortx(columnName, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Forwards to getCurrentStringx, returning null when the bean does.
   */
  public String getCurrentString(String name)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getCurrentStringx(name, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Returns the string from getSqlTextx for the given name, without changing it.
   */
  public String getSqlText(String name)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getSqlTextx(name, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Delegates to getCurrentSqlTextx and returns its string.
   */
  public String getCurrentSqlText(String name)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getCurrentSqlTextx(name, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Returns the java.sql.Time from getCurrentTimex.
   */
  public java.sql.Time getCurrentTime(String name)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getCurrentTimex(name, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Returns the java.sql.Timestamp from getCurrentTimestampx.
   */
  public java.sql.Timestamp getCurrentTimestamp(String name)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getCurrentTimestampx(name, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Forwards to isCurrentlyNullx, which is a different remote method from isNullx above.
   */
  public boolean isCurrentlyNull(String name)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.isCurrentlyNullx(name, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Returns hasColumnx's answer for the column name. Nothing is cached locally, so every check is
   * a remote call.
   */
  public boolean hasColumn(String columnName)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.hasColumnx(columnName, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Takes no arguments besides the context and returns the boolean from isInsertingx.
   */
  public boolean isInserting()
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.isInsertingx(context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Returns the boolean from isUpdatingx.
   */
  public boolean isUpdating()
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.isUpdatingx(context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Returns the boolean from isDeletingx.
   */
  public boolean isDeleting()
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.isDeletingx(context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Delegates to hasErrorx and returns its boolean unchanged.
   */
  public boolean hasError()
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.hasErrorx(context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }


	/**
	 * Passes the tcDataSetData object to loadDataSetDatax. A null argument is not rejected in this
	 * class.
	 */
	public void loadDataSetData( com.selmedor.xl.orb.dataaccess.tcDataSetData dsd )
	{
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			tcOBA.loadDataSetDatax(dsd, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Returns the tcDataSetData produced by extractDataSetDatax to the caller.
   */
  public tcDataSetData extractDataSetData()
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.extractDataSetDatax(context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Sends the source system string to setSourceSystemx without validation.
   */
  public void setSourceSystem(String sourceSys)
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			tcOBA.setSourceSystemx(sourceSys, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Returns the string from getSourceSystemx.
   */
  public String getSourceSystem()
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getSourceSystemx(context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Returns the boolean from okayToInsertx. Because no state is kept here, the answer reflects the
   * bean at the moment of the call.
   */
  public boolean okayToInsert()
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.okayToInsertx(context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Delegates to okayToUpdatex and returns its result.
   */
  public boolean okayToUpdate()
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.okayToUpdatex(context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Returns the boolean from okayToDeletex.
   */
  public boolean okayToDelete()
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.okayToDeletex(context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Returns the int from getSqlOperationx without decoding it in this class.
   */
  public int getSqlOperation()
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			return tcOBA.getSqlOperationx(context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }


//for link data object

    public void setKeyNames(String[] keyNames)
    {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			// Passes the whole keyNames array to setKeyNamesx in a single call. An empty or null
			// array is forwarded as it is.
			tcOBA.setKeyNamesx(keyNames, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
    }

   /**
    * Forwards the configNames array and the instanceData array to LinkDataObj_initializex. The
    * method name keeps its underscore, and the x suffix follows the same rule as the rest of the
    * class.
    */
   public void LinkDataObj_initialize(String[] configNames, byte[] instanceData)
   {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			tcOBA.LinkDataObj_initializex(configNames, instanceData, context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
   }


  /**
   * Takes no value of its own; increasePriorityx receives only the context string.
   */
  public void increasePriority()
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			tcOBA.increasePriorityx(context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }

  /**
   * Like increasePriority, passes only the context to decreasePriorityx and returns nothing.
   */
  public void decreasePriority()
  {
		if (ContextManager.getContext() == null)
		{
			try
			{
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			}
			catch(UnknownHostException u) {}
		}

		String context = null;
		try
		{
			context = ContextManager.wrapContext();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			tcOBA.decreasePriorityx(context);
	  }
	  catch(EJBException e)
	  {
		  if (e.getCause() instanceof RuntimeException)
		  {
			  throw (RuntimeException) e.getCause();
		  }
		  else
		  {
			  throw e;
		  }
	  }
  }


    /**
     * Replaces the bean reference used by every forwarding method from now on. This is the only
     * way to make an instance built with the no-argument constructor usable.
     */
    public void settcOBA(tcOBAExtended tcOBA)
    {
    	this.tcOBA = tcOBA;
    }

    /**
     * Called by Java serialization when an instance is read back. Because tcOBA is transient, it
     * arrives null and is filled in here.
     */
    private void readObject(java.io.ObjectInputStream stream) throws IOException, ClassNotFoundException
    {
		// Restores the non-transient state first, following the required order for a custom
		// readObject.
		stream.defaultReadObject();
		// Looks up the bean named tcOBAEJB in the Spring bean factory, not through JNDI as the
		// second constructor does, so a deserialized delegate may point at a different source than
		// before it was written.
		this.tcOBA = SpringBeanFactory.getBean("tcOBAEJB", tcOBAExtended.class);
	}
}
