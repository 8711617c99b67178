/*
 * Exposes the tcPRF operations on the client side by forwarding each one to a tcPRFExtended bean,
 * adding a wrapped context string as the last argument of every remote call. The bean reference is
 * set in one of three ways: by a JNDI lookup in the JndiTemplate constructor, by settcPRF after
 * the no-argument constructor, or by a Spring bean lookup when a serialized delegate is read back.
 * Each operation runs the same four steps. It seeds the client IP address when ContextManager has
 * no context, wraps the context, calls the matching method whose name ends in x, and unwraps any
 * runtime exception carried inside an EJBException.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class tcPRFDelegate implements tcPRF, Serializable
{

  /**
   * Every forwarding method calls through this reference. After the no-argument constructor it is
   * null until settcPRF runs, so any operation called before then fails with a
   * NullPointerException at its remote call. Because it is transient, default serialization skips
   * it and readObject rebuilds it.
   */
  private transient tcPRFExtended tcPRF;

  /**
   * Default constructor
   *
   * @throws NoSuchServiceException
   */

  public tcPRFDelegate()
    throws NoSuchServiceException
  {
  }


  /**
   * Constructor that accepts a JndiTemplate object as an argument
   *
   * @param template
   * @throws NoSuchServiceException if the remote bean cannot be looked up.
   */
  public tcPRFDelegate(JndiTemplate template) throws NoSuchServiceException{
    // JndiTemplate.lookup with a required type resolves the name and checks the result against
    // tcPRFExtended. It reports a missing binding or a type mismatch as a NamingException.
    try
    {
      // The name joins a binding name and the remote interface's fully qualified class name with
      // '#'. The object found is kept as the extended interface, so the x methods that take a
      // context can be called on it.
      tcPRF= template.lookup("ejb.stateful.tcPRF#com.selmedor.xl.ejb.interfaces.tcPRFRemote", tcPRFExtended.class);
    } catch (NamingException e){
      // The only checked exception this constructor declares is NoSuchServiceException, so naming
      // failures are rethrown as one, with the NamingException kept as its cause.
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * Reads a boolean through getBooleanx. Every operation below repeats this body step for step, so
   * the steps are explained here once.
   */
  public boolean getBoolean(String str)
  {
      // This stays null if wrapContext throws, and the remote call then still goes ahead with a
      // null context argument.
      String wrappedContext = null;
      // The client address is seeded only when ContextManager reports no current context; an
      // existing context is left alone and wrapped below.
      if(ContextManager.getContext() == null)
      {
       // If the local host cannot be resolved, the address is not set and the method goes on to
       // wrap and forward anyway.
       try {
            // InetAddress.toString gives the host name, a slash and the literal IP address, and
            // that whole text is what gets recorded as the client IP address.
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      // Wrapping follows the seeding step. Moving it earlier would wrap the context before the
      // client address had been set.
      try
    	{
          // wrapContext produces the String that each x method receives as its final parameter. It
          // runs on every call; no wrapped value is cached between calls.
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          // A failure while wrapping is printed to standard error and goes no further, so a
          // wrapping problem alone never stops the remote call.
          e.printStackTrace();
      }

      // Only EJBException is intercepted here; any other runtime exception from the proxy passes
      // through as thrown.
      try {
          // The primitive result comes straight from the bean. There is no fallback value, so a
          // failed call reaches the caller as an exception, not as false.
          return tcPRF.getBooleanx(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          // When the EJBException carries a RuntimeException as its cause, that cause is handed to
          // the caller instead. For example, an IllegalArgumentException cause is rethrown as
          // itself. instanceof is false for a null cause, so an EJBException without a cause takes
          // the rethrow below.
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              // The cast cannot fail, because the instanceof test just above has already checked
              // the type.
              throw (java.lang.RuntimeException) ex.getCause();
          }
          // Any other EJBException, including one whose cause is a checked exception or null,
          // reaches the caller unchanged.
          throw ex;
      }
  }

  /**
   * Returns the byte that getBytex reports for the name in str. The seed, wrap, forward and unwrap
   * steps are the same as in getBoolean.
   */
  public byte getByte(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getBytex(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Forwards the name to getShortx and returns the short value unchanged; the steps before the
   * call match getBoolean.
   */
  public short getShort(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getShortx(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Obtains an int through getIntx. str is passed on without a check here, so a null or unknown
   * name is handled, if at all, by the bean.
   */
  public int getInt(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getIntx(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the long that getLongx reports for str, with the wrapped context appended as the
   * second argument.
   */
  public long getLong(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getLongx(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Fetches a float through getFloatx. A runtime exception inside an EJBException reaches the
   * caller unwrapped, as described for getBoolean.
   */
  public float getFloat(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getFloatx(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Same shape as getFloat, but for a double forwarded to getDoublex.
   */
  public double getDouble(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getDoublex(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Takes no field name: savex receives only the wrapped context, and its boolean result is passed
   * back as is.
   */
  public boolean save()
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          // Any setter calls made earlier on this delegate went to this same reference in tcPRF,
          // so state the bean keeps between calls is visible to this call.
          return tcPRF.savex(wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * First of the setters. The name and new value go to setBooleanx in that order, followed by the
   * context, and nothing is returned.
   */
  public void setBoolean(String str, boolean flag)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          tcPRF.setBooleanx(str, flag, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Hands the name and byte value to setBytex along with a freshly wrapped context.
   */
  public void setByte(String str, byte byte0)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          tcPRF.setBytex(str, byte0, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Passes the name and double value to setDoublex. As with every setter, an exception from the
   * remote side is the only signal that the value was not taken.
   */
  public void setDouble(String str, double d)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          tcPRF.setDoublex(str, d, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
}

/**
 * Sends a float to setFloatx under the given name; the method repeats the four steps of
 * getBoolean.
 */
public void setFloat(String str, float f)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          tcPRF.setFloatx(str, f, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Forwards the name and int to setIntx. No range or null check on the name happens before the
   * remote call.
   */
  public void setInt(String str, int i)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          tcPRF.setIntx(str, i, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Forwards the name and long to setLongx with the wrapped context.
   */
  public void setLong(String str, long l)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          tcPRF.setLongx(str, l, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Forwards the name and short to setShortx; the parameter name word0 simply carries the short
   * value.
   */
  public void setShort(String str, short word0)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          tcPRF.setShortx(str, word0, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Mirrors save: deletex receives only the context, and its boolean outcome is returned to the
   * caller.
   */
  public boolean delete()
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.deletex(wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Passes the string and byte array to initializex together with the context. A null array is not
   * checked here; it is handed to the proxy as given.
   */
  public void initialize(String str, byte[] abyte)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          tcPRF.initializex(str, abyte, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Sends a java.sql.Timestamp to setTimestampx under the given name; a null timestamp is
   * forwarded without a check.
   */
  public void setTimestamp(String str, Timestamp timestamp)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          tcPRF.setTimestampx(str, timestamp, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the String from getStringx, including null if the bean returns null, since nothing is
   * substituted here.
   */
  public String getString(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getStringx(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns a java.sql.Date, which is the Date type imported here, obtained from getDatex.
   */
  public Date getDate(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getDatex(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the java.sql.Time from getTimex for the given name.
   */
  public Time getTime(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getTimex(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * The fully qualified java.sql.Time here is the same type as the imported Time; the value goes
   * to setTimex unchanged.
   */
  public void setTime(String str, java.sql.Time time)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          tcPRF.setTimex(str, time, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the java.sql.Timestamp reported by getTimestampx for str.
   */
  public Timestamp getTimestamp(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getTimestampx(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Forwards a java.sql.Date to setDatex along with the name and the wrapped context.
   */
  public void setDate(String str, Date date)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          tcPRF.setDatex(str, date, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the boolean from isNullx for the name in str. Each call repeats the context seeding
   * and wrapping.
   */
  public boolean isNull(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.isNullx(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Sends the name in str and the value in str2 to setStringx in that order. Swapping them would
   * store under the wrong name.
   */
  public void setString(String str, String str2)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          tcPRF.setStringx(str, str2, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Passes the name and the flag to setNullx; what the flag means is decided by the bean, not
   * here.
   */
  public void setNull(String str, boolean flag)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          tcPRF.setNullx(str, flag, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the int code that getDataTypex reports for the name; this class does not interpret the
   * code.
   */
  public int getDataType(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getDataTypex(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the tcError array from getRejectionsx as received. A null is not converted to an empty
   * array.
   */
  public tcError[] getRejections()
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getRejectionsx(wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the tcError array from getErrorsx as received. It is a separate remote call from
   * hasError, each with its own wrapped context.
   */
  public tcError[] getErrors()
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getErrorsx(wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Forwards the table name to setTableNamex; no validation happens on this side.
   */
  public void setTableName(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          tcPRF.setTableNamex(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Takes no argument besides the context and returns the String that getTableNamex reports.
   */
  public String getTableName()
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getTableNamex(wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Sends a single name to setKeyNamex; setKeyNames below forwards an array through a separate
   * remote method.
   */
  public void setKeyName(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          tcPRF.setKeyNamex(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the String from getKeyNamex. This body has an extra blank line before its closing
   * brace but works like the others.
   */
  public String getKeyName()
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getKeyNamex(wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }

  }

  /**
   * Forwards to getCurrentBooleanx, a different remote method from getBooleanx, and returns its
   * boolean unchanged.
   */
  public boolean getCurrentBoolean(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getCurrentBooleanx(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the byte from getCurrentBytex for the name in str.
   */
  public byte getCurrentByte(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getCurrentBytex(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the byte array from getByteArrayx; a null result is passed on as null.
   */
  public byte[] getByteArray(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getByteArrayx(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the byte array from getCurrentByteArrayx for the given name, with no conversion.
   */
  public byte[] getCurrentByteArray(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getCurrentByteArrayx(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Hands the name and byte array to setByteArrayx; the array is passed without a null check.
   */
  public void setByteArray(String str, byte[] abyte)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          tcPRF.setByteArrayx(str, abyte, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the java.sql.Date that getCurrentDatex reports for str.
   */
  public Date getCurrentDate(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getCurrentDatex(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the double from getCurrentDoublex; as with every primitive getter here, failure is
   * signalled only by an exception.
   */
  public double getCurrentDouble(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getCurrentDoublex(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the float from getCurrentFloatx for the name in str.
   */
  public float getCurrentFloat(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getCurrentFloatx(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the int from getCurrentIntx, forwarded after the usual seeding and wrapping steps.
   */
  public int getCurrentInt(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getCurrentIntx(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the long from getCurrentLongx with the context as the second argument.
   */
  public long getCurrentLong(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getCurrentLongx(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the short from getCurrentShortx for the given name.
   */
  public short getCurrentShort(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getCurrentShortx(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the String from getCurrentStringx, unchanged and possibly null.
   */
  public String getCurrentString(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getCurrentStringx(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Passes str to getSqlTextx and returns the String it produces. The text is built remotely, not
   * in this class.
   */
  public String getSqlText(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getSqlTextx(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Forwards to getCurrentSqlTextx, a distinct remote method from getSqlTextx, and returns its
   * String.
   */
  public String getCurrentSqlText(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getCurrentSqlTextx(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the java.sql.Time from getCurrentTimex for the name in str.
   */
  public Time getCurrentTime(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getCurrentTimex(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the java.sql.Timestamp from getCurrentTimestampx for the given name.
   */
  public Timestamp getCurrentTimestamp(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getCurrentTimestampx(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the boolean from isCurrentlyNullx. It is a separate remote call from isNull, with its
   * own freshly wrapped context.
   */
  public boolean isCurrentlyNull(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.isCurrentlyNullx(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Asks hasColumnx whether the name in str is known and returns the boolean answer as is.
   */
  public boolean hasColumn(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.hasColumnx(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Takes no field name; isInsertingx receives only the wrapped context.
   */
  public boolean isInserting()
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.isInsertingx(wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the boolean from isUpdatingx; like isInserting, it sends only the context.
   */
  public boolean isUpdating()
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.isUpdatingx(wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the boolean from isDeletingx, again with the context as the sole argument.
   */
  public boolean isDeleting()
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.isDeletingx(wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the boolean from hasErrorx. Checking it and then calling getErrors costs two round
   * trips, each wrapping the context anew.
   */
  public boolean hasError()
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.hasErrorx(wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Sends a tcDataSetData object to loadDataSetDatax with the context; this class keeps no copy of
   * it.
   */
  public void loadDataSetData(tcDataSetData tcdatasetdata)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          tcPRF.loadDataSetDatax(tcdatasetdata, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the tcDataSetData that extractDataSetDatax produces; this side does not cache it.
   */
  public tcDataSetData extractDataSetData()
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.extractDataSetDatax(wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Forwards the source system string to setSourceSystemx; a null value is sent as null.
   */
  public void setSourceSystem(String str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          tcPRF.setSourceSystemx(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the String from getSourceSystemx, using only the context as the argument.
   */
  public String getSourceSystem()
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getSourceSystemx(wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the boolean from okayToInsertx; the decision is made remotely, and this method only
   * relays it.
   */
  public boolean okayToInsert()
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.okayToInsertx(wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the boolean from okayToUpdatex, forwarded with only the wrapped context.
   */
  public boolean okayToUpdate()
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.okayToUpdatex(wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the boolean from okayToDeletex, with the same single context argument as the two
   * methods above.
   */
  public boolean okayToDelete()
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.okayToDeletex(wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Returns the int code from getSqlOperationx; this class does not map the code to any meaning.
   */
  public int getSqlOperation()
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          return tcPRF.getSqlOperationx(wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Sends the array of names to setKeyNamesx in one call. An empty or null array is passed on
   * without a check.
   */
  public void setKeyNames(String[] str)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

      try {
          tcPRF.setKeyNamesx(str, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

  /**
   * Passes a String array and a byte array to LinkDataObj_initializex with the context. Unlike
   * initialize, it takes several strings, not one.
   */
  public void LinkDataObj_initialize(String[] str, byte[] abyte)
  {
      String wrappedContext = null;
      if(ContextManager.getContext() == null)
      {
       try {
            ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {

        }
      }
      try
    	{
          wrappedContext = ContextManager.wrapContext();
        }
      catch (Exception e)
      {
          e.printStackTrace();
      }

    try {
          // The arguments keep their order, the string array then the byte array, followed by the
          // wrapped context as the last parameter.
          tcPRF.LinkDataObj_initializex(str, abyte, wrappedContext);
      } catch (javax.ejb.EJBException ex) {
          if (ex.getCause() instanceof java.lang.RuntimeException) {
              throw (java.lang.RuntimeException) ex.getCause();
          }
          throw ex;
      }
  }

    /**
     * Sets the bean after the no-argument constructor and replaces any reference set earlier,
     * including one from the JNDI lookup. Passing null leaves every operation failing at its
     * remote call.
     */
    public void settcPRF(tcPRFExtended tcPRF) {
        this.tcPRF = tcPRF;
    }

    // The transient bean reference is restored from the Spring context after deserialization.
    private void readObject(ObjectInputStream aInputStream) throws java.io.IOException, java.lang.ClassNotFoundException {
         // A custom readObject must call defaultReadObject first to consume the class's default
         // serialized data. No non-transient fields are declared here, so it restores nothing
         // else.
         aInputStream.defaultReadObject();
          // The reference is taken from the Spring bean named tcPRFEJB, not from the stream. A
          // delegate read back therefore forwards to whatever that lookup returns, and the lookup
          // must succeed before any operation is used.
          tcPRF = SpringBeanFactory.getBean("tcPRFEJB", tcPRFExtended.class);
    }

}
