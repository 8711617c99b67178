/*
 * Client-side proxy that forwards each tcSVR operation to a remote tcSVRExtended bean and adds a
 * platform context string as the last argument of every call. Each public method runs the same
 * three steps. First, if no platform context is active, it records the local host as the client
 * address. Next, it turns the current context into a string with ContextManager.wrapContext.
 * Finally, it calls the matching remote method, whose name ends in "x", and unwraps any runtime
 * cause from an EJBException. The remote reference is the only state. It comes from a JNDI lookup,
 * from settcSVR, or from a Spring bean after deserialization, and it must be set before any
 * forwarding method is called.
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
 * The class implements the tcSVR interface, and its field is also named tcSVR. In method bodies,
 * an expression like tcSVR.getBooleanx resolves to the field, because Java prefers a variable over
 * a type when a simple name could mean either.
 */
public class tcSVRDelegate implements tcSVR, Serializable {

  /**
   * This is the remote reference that every method forwards to. Because it is transient,
   * serialization skips it, and a deserialized delegate gets it back only through readObject. It
   * is null after the no-arg constructor until settcSVR is called, and any forwarding call made
   * while it is null fails with a NullPointerException at the remote invocation.
   */
  private transient tcSVRExtended tcSVR ;

  
  /**
   * Leaves the remote reference unset, so settcSVR must supply it before any forwarding method
   * runs. The declared NoSuchServiceException is never thrown by this body.
   */
  public tcSVRDelegate() throws NoSuchServiceException 
  {
  }
  
  /**
   * Binds the delegate to the bean found in JNDI under the remote interface's mapped name.
   * Spring's typed lookup also checks that the bound object is a tcSVRExtended.
   */
  public tcSVRDelegate(JndiTemplate jt) throws NoSuchServiceException
  {
    try {
      // JndiTemplate.lookup with a required type throws a NamingException both when the name is
      // unbound and when the bound object has the wrong type, so both cases reach the catch below.
      tcSVR = jt.lookup("ejb.stateful.tcSVR#com.selmedor.xl.ejb.interfaces.tcSVRRemote", tcSVRExtended.class);
    } catch (NamingException e) {
    	// Any naming failure becomes NoSuchServiceException with the original exception as its
    	// cause, so callers of this constructor never see a raw NamingException.
    	throw new NoSuchServiceException(e);
    }
  }
  
  
  /**
   * Reads a named boolean from the remote bean. Nothing is cached on this side, so each call is a
   * separate remote invocation and reflects the remote state at that moment.
   */
  @Override
  public boolean getBoolean(String inValueName) {
    		// A client address is recorded only when no platform context exists. An existing
    		// context is wrapped as it is, without touching the address.
    		if (ContextManager.getContext() == null) {
    		      try {
    		        // InetAddress.toString gives the host name, a slash and the literal address,
    		        // and that whole text is stored. If the local host cannot be resolved, the
    		        // exception is swallowed and the call goes on without a client address.
    		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
    		      }
    		      catch (UnknownHostException e) {}
    		}
    		// Starts as null, so a failed wrap still leaves a defined value to pass to the remote
    		// call.
    		String strWrappedContext = null;
    		try {
    		      // Converts the current platform context into the string that the remote method
    		      // receives as its final argument.
    		      strWrappedContext = ContextManager.wrapContext();
    		}
    		catch (Exception ex) {
    		      // A wrap failure is only printed to standard error. The remote call still goes
    		      // ahead, with a null context string instead of aborting.
    		      ex.printStackTrace();
    		    }
    		try
    		{
    		  // The value name goes through unchanged, so a null or unknown name is left for the
    		  // remote bean to accept or reject.
    		  return tcSVR.getBooleanx(inValueName, strWrappedContext);
    		} catch (EJBException e) {
    		  // When an EJBException carries an unchecked cause, that cause is rethrown directly.
    		  // Callers then see the bean's own exception type, for example an
    		  // IllegalArgumentException, instead of the EJBException wrapper.
    		  if (e.getCause() instanceof RuntimeException) {
    		    throw (RuntimeException)e.getCause();
    		  }
    		  // A checked cause, or no cause at all (instanceof is false for null), leaves the
    		  // EJBException itself to propagate, because this method declares no checked
    		  // exceptions.
    		  throw e;
    		}		
   }

  /**
   * Forwards the value name and wrapped context to getBytex. The byte comes back with no widening
   * or range check on this side.
   */
  @Override
  public byte getByte(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getBytex(inValueName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		
  }

  /**
   * Returns the short produced by getShortx. Because the return type is primitive, the remote side
   * cannot signal an absent value with null; isNull and isCurrentlyNull are separate remote
   * queries.
   */
  @Override
  public short getShort(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getShortx(inValueName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		
  }

  /**
   * Forwards to getIntx. wrapContext runs again on every call, even right after another method
   * wrapped it, so each remote invocation carries the context as it stands at that moment.
   */
  @Override
  public int getInt(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getIntx(inValueName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		
  }

  /**
   * Returns the 64-bit result of getLongx exactly as the remote interface declares it, so no
   * narrowing happens in this delegate.
   */
  @Override
  public long getLong(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getLongx(inValueName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		
  }

  /**
   * Forwards to getFloatx and returns its float.
   */
  @Override
  public float getFloat(String inValueName) {
		if (ContextManager.getContext() == null) {
		      // A failed host lookup in this step is silent, because its catch block is empty. A
		      // wrap failure, by contrast, prints a stack trace.
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try 
		  {
		    return tcSVR.getFloatx(inValueName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		
  }

  /**
   * Forwards to getDoublex. Only EJBException is intercepted, so any other runtime exception
   * thrown by the remote proxy passes through untouched.
   */
  @Override
  public double getDouble(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getDoublex(inValueName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		
  }

  /**
   * Asks the remote bean to save and returns its boolean. No value name is involved, so the
   * wrapped context is the only argument. getErrors and getRejections are the separate queries
   * that return tcError arrays.
   */
  @Override
  public boolean save() {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try 
		  {
		    return tcSVR.savex(strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		
  }

  /**
   * In the setters, the value sits between the name and the context, so setBooleanx receives name,
   * value and then context. Nothing is returned, and nothing is kept locally.
   */
  @Override
  public void setBoolean(String inValueName, boolean inValue) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    tcSVR.setBooleanx(inValueName, inValue, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Passes the name, the byte and the context to setBytex. Exceptions other than EJBException
   * bypass the unwrapping block.
   */
  @Override
  public void setByte(String inValueName, byte inValue) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    tcSVR.setBytex(inValueName, inValue, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }
  }

  /**
   * A wrap failure does not stop the write; setDoublex then receives a null context string along
   * with the name and value.
   */
  @Override
  public void setDouble(String inValueName, double inValue) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		}
		String strWrappedContext = null;
		try {
		      strWrappedContext = ContextManager.wrapContext();
		}
		catch (Exception ex) {
		      ex.printStackTrace();
		}
		try
		{
		  tcSVR.setDoublex(inValueName, inValue, strWrappedContext);
		} catch (EJBException e) {
		  if (e.getCause() instanceof RuntimeException) {
		    throw (RuntimeException)e.getCause();
		  }
		  throw e;
		}
		  
  }

  /**
   * Forwards the name, float and context to setFloatx. The catch rethrows the same EJBException
   * object rather than a new one, so its stack trace and cause chain reach the caller intact.
   */
  @Override
  public void setFloat(String inValueName, float inValue) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		    try 
		    {
		      tcSVR.setFloatx(inValueName, inValue, strWrappedContext);
		    } catch (EJBException e) {
		      if (e.getCause() instanceof RuntimeException) {
		        throw (RuntimeException)e.getCause();
		      }
		      throw e;
		    }		    
  }

  /**
   * Forwards to setIntx. When an unchecked cause is rethrown, the outer EJBException and its
   * message are dropped, and only the cause's own stack trace remains.
   */
  @Override
  public void setInt(String inValueName, int inValue) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    tcSVR.setIntx(inValueName, inValue, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  		  
  }

  /**
   * Forwards the name, long and context to setLongx. Exceptions are translated here but never
   * logged; the only printing in these methods is for a wrap failure.
   */
  @Override
  public void setLong(String inValueName, long inValue) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try 
		  {
		    tcSVR.setLongx(inValueName, inValue, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Forwards the name, short and context to setShortx. Like every setter here it returns void, so
   * the only failure signal it passes on is an exception.
   */
  @Override
  public void setShort(String inValueName, short inValue) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    tcSVR.setShortx(inValueName, inValue, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Requests a delete and returns the remote boolean. No table name or key is sent by this call,
   * so the target is whatever the remote bean determines.
   */
  @Override
  public boolean delete() {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try 
		  {
		    return tcSVR.deletex(strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Sends the table name and key bytes to initializex. This method neither copies nor checks the
   * array, so a null or empty key goes through as given.
   */
  @Override
  public void initialize(String inTableName, byte[] inKeyData) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    tcSVR.initializex(inTableName, inKeyData, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Forwards the name, Timestamp and context to setTimestampx. A null Timestamp is not intercepted
   * here; setNull is a separate remote call.
   */
  @Override
  public void setTimestamp(String inValueName, Timestamp inValue) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    tcSVR.setTimestampx(inValueName, inValue, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Returns the string from getStringx unchanged, including null if the remote side returns null.
   */
  @Override
  public String getString(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getStringx(inValueName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		    
  }

  /**
   * The Date here is java.sql.Date, per the imports, not java.util.Date. The value comes from
   * getDatex.
   */
  @Override
  public Date getDate(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getDatex(inValueName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		    
  }

  /**
   * Reads a java.sql.Time through getTimex. Nothing is cached, so two calls make two remote round
   * trips.
   */
  @Override
  public Time getTime(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getTimex(inValueName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		    		  
  }

  /**
   * Forwards to setTimex. When no context is set, even a write first pays for a local host-name
   * resolution.
   */
  @Override
  public void setTime(String inValueName, Time inValue) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    tcSVR.setTimex(inValueName, inValue, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		    
  }

  /**
   * Reads a java.sql.Timestamp through getTimestampx, the read-side counterpart of setTimestamp;
   * both put the context last.
   */
  @Override
  public Timestamp getTimestamp(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getTimestampx(inValueName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  		  
  }

  /**
   * Forwards the name, SQL date and context to setDatex.
   */
  @Override
  public void setDate(String inValueName, Date inValue) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    tcSVR.setDatex(inValueName, inValue, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Returns the boolean from isNullx for the named value, with no local check.
   */
  @Override
  public boolean isNull(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try 
		  {
		    return tcSVR.isNullx(inValueName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  		  
  }

  /**
   * Forwards the name, string and context to setStringx. A null string is passed on as it is.
   */
  @Override
  public void setString(String inValueName, String inValue) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    tcSVR.setStringx(inValueName, inValue, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Takes a boolean flag rather than a typed value and passes it, with the name, to setNullx,
   * where the flag is applied.
   */
  @Override
  public void setNull(String inValueName, boolean inValue) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    tcSVR.setNullx(inValueName, inValue, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Returns the int code from getDataTypex. The codes are defined remotely, and this class
   * interprets none of them.
   */
  @Override
  public int getDataType(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getDataTypex(inValueName, strWrappedContext);
		  }  catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  		  
  }

  /**
   * Returns the tcError array from getRejectionsx as received. Null or empty results reach the
   * caller unchanged.
   */
  @Override
  public tcError[] getRejections() {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getRejectionsx(strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Returns the tcError array from getErrorsx. It is a separate remote call from getRejections,
   * and neither method merges the two results.
   */
  @Override
  public tcError[] getErrors() {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getErrorsx(strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  		  
  }

  /**
   * Sends only the table name and context. Unlike initialize, no key bytes go with it.
   */
  @Override
  public void setTableName(String inTableName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    tcSVR.setTableNamex(inTableName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Reads the table name back through getTableNamex at call time; no local copy is kept.
   */
  @Override
  public String getTableName() {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getTableNamex(strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Forwards the key name and context to setKeyNamex.
   */
  @Override
  public void setKeyName(String inKeyName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    tcSVR.setKeyNamex(inKeyName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  		  
  }

  /**
   * Returns the key name from getKeyNamex at call time.
   */
  @Override
  public String getKeyName() {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try 
		  {
		    return tcSVR.getKeyNamex(strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  		  
  }

  /**
   * The getCurrent methods forward to remote methods with "Current" in their names, which are
   * separate from the plain getters. This delegate handles both groups identically, and any
   * difference in meaning lies in the remote bean.
   */
  @Override
  public boolean getCurrentBoolean(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getCurrentBooleanx(inValueName, strWrappedContext);
		  }catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  		  
  }

  /**
   * Forwards to getCurrentBytex and returns its byte.
   */
  @Override
  public byte getCurrentByte(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getCurrentBytex(inValueName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  		  
  }

  /**
   * Returns the byte array from getByteArrayx. This method hands it back without copying.
   */
  @Override
  public byte[] getByteArray(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getByteArrayx(inValueName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Returns the array from getCurrentByteArrayx as received.
   */
  @Override
  public byte[] getCurrentByteArray(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getCurrentByteArrayx(inValueName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Passes the name, array and context to setByteArrayx. The caller's array reference is handed to
   * the remote proxy without being copied here.
   */
  @Override
  public void setByteArray(String inValueName, byte[] inValue) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		   try  
		   {
		     tcSVR.setByteArrayx(inValueName, inValue, strWrappedContext);
		   } catch (EJBException e) {
		     if (e.getCause() instanceof RuntimeException) {
		       throw (RuntimeException)e.getCause();
		     }
		     throw e;
		   }	  
  }

  /**
   * Forwards to getCurrentDatex and returns a java.sql.Date.
   */
  @Override
  public Date getCurrentDate(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try 
		  {
		    return tcSVR.getCurrentDatex(inValueName, strWrappedContext);
		  }catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		    		  
  }

  /**
   * Forwards to getCurrentDoublex.
   */
  @Override
  public double getCurrentDouble(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getCurrentDoublex(inValueName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Forwards to getCurrentFloatx.
   */
  @Override
  public float getCurrentFloat(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getCurrentFloatx(inValueName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  		  
  }

  /**
   * Forwards to getCurrentIntx.
   */
  @Override
  public int getCurrentInt(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getCurrentIntx(inValueName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Forwards to getCurrentLongx.
   */
  @Override
  public long getCurrentLong(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getCurrentLongx(inValueName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Forwards to getCurrentShortx.
   */
  @Override
  public short getCurrentShort(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getCurrentShortx(inValueName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Returns the string from getCurrentStringx, null included.
   */
  @Override
  public String getCurrentString(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getCurrentStringx(inValueName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  		  
  }

  /**
   * Takes an attribute name rather than a value name, but forwards it the same way to getSqlTextx.
   * The returned text is not altered.
   */
  @Override
  public String getSqlText(String inAttributeName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getSqlTextx(inAttributeName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Forwards the attribute name to getCurrentSqlTextx.
   */
  @Override
  public String getCurrentSqlText(String inAttributeName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getCurrentSqlTextx(inAttributeName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  		  
  }

  /**
   * Forwards to getCurrentTimex and returns a java.sql.Time.
   */
  @Override
  public Time getCurrentTime(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getCurrentTimex(inValueName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  		  
  }

  /**
   * Forwards to getCurrentTimestampx.
   */
  @Override
  public Timestamp getCurrentTimestamp(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.getCurrentTimestampx(inValueName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Returns the boolean from isCurrentlyNullx, a separate remote query from isNull.
   */
  @Override
  public boolean isCurrentlyNull(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.isCurrentlyNullx(inValueName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  		  
  }

  /**
   * Asks the remote bean through hasColumnx whether the named value exists; the name is not
   * checked locally.
   */
  @Override
  public boolean hasColumn(String inValueName) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.hasColumnx(inValueName, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Returns isInsertingx's result. Only the context is sent.
   */
  @Override
  public boolean isInserting() {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.isInsertingx(strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Returns isUpdatingx's result.
   */
  @Override
  public boolean isUpdating() {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.isUpdatingx(strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Returns isDeletingx's result.
   */
  @Override
  public boolean isDeleting() {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.isDeletingx(strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  		  
  }  
  
  /**
   * Returns hasErrorx's boolean. It does not fetch the error array; getErrors does that.
   */
  @Override
  public boolean hasError() {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.hasErrorx(strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  		  		  
  }

  /**
   * Passes the tcDataSetData object and the context to loadDataSetDatax. This method neither
   * checks for null nor copies the object.
   */
  @Override
  public void loadDataSetData(tcDataSetData inData) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    tcSVR.loadDataSetDatax(inData, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Returns the tcDataSetData from extractDataSetDatax as received.
   */
  @Override
  public tcDataSetData extractDataSetData() {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try 
		  {
		    return tcSVR.extractDataSetDatax(strWrappedContext);
		  }catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  		  
  }

  /**
   * Forwards the source-system string and the context to setSourceSystemx.
   */
  @Override
  public void setSourceSystem(String inStrSys) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    tcSVR.setSourceSystemx(inStrSys, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  		  
  }

  /**
   * Returns the string from getSourceSystemx at call time.
   */
  @Override
  public String getSourceSystem() {
	
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try 
		  {
		    return tcSVR.getSourceSystemx(strWrappedContext );
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Returns okayToInsertx's boolean. No data goes with the request, only the context.
   */
  @Override
  public boolean okayToInsert() {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.okayToInsertx(strWrappedContext);
		  } catch  (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  		  		  
  }

  /**
   * Returns okayToUpdatex's boolean.
   */
  @Override
  public boolean okayToUpdate() {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    return tcSVR.okayToUpdatex(strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  		  
  }

  /**
   * Returns okayToDeletex's boolean.
   */
  @Override
  public boolean okayToDelete() {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try 
		  {
		    return tcSVR.okayToDeletex(strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  		  
  }

  /**
   * Returns the int from getSqlOperationx. This class maps none of its values.
   */
  @Override
  public int getSqlOperation() {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try 
		  {
		    return tcSVR.getSqlOperationx(strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  
  }

  /**
   * Sends the table name and key bytes to SVR_initializex, a separate remote method from the one
   * that initialize calls, though both take the same arguments.
   */
  @Override
  public void SVR_initialize(String inTableName, byte[] inKeyData) {
		if (ContextManager.getContext() == null) {
		      try {
		        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
		      }
		      catch (UnknownHostException e) {}
		    }
		  String strWrappedContext = null;
		  try {
		      strWrappedContext = ContextManager.wrapContext();
		    }
		    catch (Exception ex) {
		      ex.printStackTrace();
		    }
		  try
		  {
		    tcSVR.SVR_initializex(inTableName, inKeyData, strWrappedContext);
		  } catch (EJBException e) {
		    if (e.getCause() instanceof RuntimeException) {
		      throw (RuntimeException)e.getCause();
		    }
		    throw e;
		  }		  		  
  }
  
  /**
   * Replaces the remote reference, so later calls on this delegate go to the new bean. Passing
   * null leaves the delegate unable to forward.
   */
  public void settcSVR(tcSVRExtended tcSVR) {
	  this.tcSVR = tcSVR;
  }
 
  /**
   * Deserialization hook. The reference is rebuilt from the Spring bean named tcSVREJB, not from
   * the JNDI lookup that the constructor uses, so a restored delegate may point at a different
   * bean than the one it had when serialized.
   */
  private void readObject(ObjectInputStream inputStream) throws IOException, ClassNotFoundException {
      // Runs first so that the stream's data for this class is consumed in the standard order
      // before the reference is assigned.
      inputStream.defaultReadObject();
      // the EJB reference is transient, so fetch it again after deserialization
      this.tcSVR = SpringBeanFactory.getBean("tcSVREJB", tcSVRExtended.class);
  }  
}
