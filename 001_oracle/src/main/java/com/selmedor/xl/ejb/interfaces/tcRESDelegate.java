/*
 * A client-side proxy that forwards the tcRES operations to a remote tcRESExtended bean. Each
 * public operation calls the bean method with the same name plus an x suffix, and adds a
 * wrapped-context string as the last argument. Every forwarding method runs the same four steps in
 * order. It records the local client IP when no platform context exists, wraps the current context
 * into a string, makes the remote call, and finally rethrows the RuntimeException cause of any
 * EJBException. One transient field holds the remote reference. The JNDI constructor, settcRES or
 * readObject fills it, and it must be set before any forwarding method runs.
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

public class tcRESDelegate
implements tcRES, Serializable
{
  /**
   * The one remote target shared by every forwarding method. Default serialization skips it
   * because it is transient, so readObject has to fill it again. After the no-argument constructor
   * it stays null until settcRES is called. A forwarding method called in that state runs both
   * context steps and then fails with a NullPointerException at its remote call.
   */
  private transient tcRESExtended tcRES;
  
  
  /**
   * Leaves tcRES null. The caller must then supply the reference through settcRES before calling
   * any other method. It declares NoSuchServiceException like the JNDI constructor, although its
   * empty body cannot throw it.
   */
  public tcRESDelegate()
    throws NoSuchServiceException
  {}
  
  /**
   * Resolves the remote bean eagerly, at construction time, through the given JndiTemplate. The
   * lookup asks for a tcRESExtended directly. Spring's typed lookup reports an object of another
   * type as a NamingException, so a wrong binding fails here rather than at the first forwarding
   * call.
   */
  public tcRESDelegate(JndiTemplate jt) throws NoSuchServiceException {
    try {
      // This JNDI name is used only by this constructor. readObject resolves the reference by a
      // Spring bean name instead, so editing one lookup does not change the other.
      tcRES = jt.lookup("ejb.stateful.tcRES#com.selmedor.xl.ejb.interfaces.tcRESRemote", tcRESExtended.class);
    }
    catch (NamingException ne) {
      // Every naming failure, including a missing binding or a type mismatch, is rethrown as
      // NoSuchServiceException with the NamingException kept as its cause. Construction therefore
      // either assigns the field or throws; it never completes with the field unset.
      throw new NoSuchServiceException(ne);
    }
  }
  
  /**
   * Reads a boolean by column name through getBooleanx. Its body shows the pattern that every
   * forwarding method below repeats: context check, then context wrap, then remote call, then
   * exception unwrap. Only the remote method and its arguments change from one method to the next.
   */
  public boolean getBoolean(String name)
  {
    String wrappedContext;
    
    // The client IP is recorded only when no context is present. An existing context is left as it
    // is and wrapped below without change. The address step comes before wrapContext, so anything
    // it establishes is already in place when the wrap happens.
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      // The wrapped string is sent as the final argument of every x call. Any exception thrown
      // here, checked or unchecked, is printed and replaced by null. The remote call still goes
      // ahead, with a null context string, instead of the method stopping.
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      // The remote boolean is returned as it is. No default is substituted here, so the result is
      // whatever getBooleanx returns or throws.
      return tcRES.getBooleanx(name,wrappedContext);
    } catch (EJBException ex) {
      // EJB containers wrap system exceptions from a bean in EJBException. When the cause is a
      // RuntimeException, that cause is thrown directly so the caller can catch its real type. A
      // null cause fails the instanceof test and takes the next line.
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      // A checked cause or a missing cause leaves the EJBException itself as the exception the
      // caller receives.
      throw ex;
    }
  }
  
  /**
   * Forwards to getBytex and returns the byte unchanged. The full signed range from -128 to 127
   * reaches the caller without any widening or masking.
   */
  public byte getByte(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      return tcRES.getBytex(name,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Returns the remote short as it is. Like every getter here, it passes the column name on
   * exactly as given, so getShortx alone decides what a null or unknown name does.
   */
  public short getShort(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      return tcRES.getShortx(name,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Forwards to getIntx. Nothing is cached, so two calls for the same name make two separate calls
   * on the bean and can return different values if the bean changed in between.
   */
  public int getInt(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      return tcRES.getIntx(name,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * The long crosses the call as a primitive, so the full 64-bit range reaches the caller without
   * narrowing.
   */
  public long getLong(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      return tcRES.getLongx(name,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Forwards to getFloatx with no rounding or conversion. NaN and infinite values from the bean
   * reach the caller unchanged.
   */
  public float getFloat(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      return tcRES.getFloatx(name,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * The double counterpart of getFloat. It forwards to getDoublex and returns the value untouched.
   */
  public double getDouble(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      return tcRES.getDoublex(name,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Takes no arguments, so the wrapped context is the only parameter sent to savex. The boolean
   * from the bean is passed back as is. A RuntimeException raised while saving on the bean side
   * reaches the caller as its own type, not wrapped.
   */
  public boolean save()
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      return tcRES.savex(wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * The first of the setters. It uses the same context and exception steps as the getters, but
   * setBooleanx returns nothing, so the only sign of success is that no exception is thrown.
   */
  public void setBoolean(String name, boolean value)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      // Arguments go to the bean as name, value, wrapped context. Every x setter in the class uses
      // this same order.
      tcRES.setBooleanx(name,value,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Sends the byte to setBytex without checking it here. Any constraint on the column is enforced
   * only by the bean, if at all.
   */
  public void setByte(String name, byte value)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      tcRES.setBytex(name,value,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Writes a double by name. Nothing is validated locally, so checks of type or range for the
   * named column can only happen inside setDoublex.
   */
  public void setDouble(String name, double value)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      tcRES.setDoublex(name,value,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Passes the float to setFloatx without widening it to double. The bean receives exactly the
   * float value the caller supplied.
   */
  public void setFloat(String name, float value)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      tcRES.setFloatx(name,value,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Writes an int through setIntx. All calls go through the one shared tcRES reference, so several
   * threads using the same delegate all reach the same bean.
   */
  public void setInt(String name, int value)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      tcRES.setIntx(name,value,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Writes a long through setLongx. The delegate keeps no local copy of the value, so reading it
   * back takes another call such as getLong.
   */
  public void setLong(String name, long value)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      tcRES.setLongx(name,value,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Writes a short through setShortx. It pairs with getShort, so a value set and then read back
   * stays within the same 16-bit type.
   */
  public void setShort(String name, short value)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      tcRES.setShortx(name,value,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Sends only the wrapped context to deletex and returns its boolean. An EJBException with a
   * checked cause is rethrown as it is; it is not turned into a false result.
   */
  public boolean delete()
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.deletex(wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Passes the name and the byte array to initializex. This method makes no copy of the array, so
   * the bean receives the caller's array reference as handed in.
   */
  public void initialize(String name, byte[] data)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      tcRES.initializex(name,data,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Forwards a java.sql.Timestamp to setTimestampx. A null value is passed on as null; it is not
   * rerouted to setNull, which is a separate call.
   */
  public void setTimestamp(String name, Timestamp value)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      tcRES.setTimestampx(name,value,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Returns the String from getStringx exactly, null included. No empty-string substitution
   * happens here.
   */
  public String getString(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getStringx(name,wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Returns the java.sql.Date imported above, not java.util.Date. The object from getDatex is
   * handed to the caller directly.
   */
  public Date getDate(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getDatex(name,wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Reads a java.sql.Time through getTimex. It pairs with setTime, which sends the same type back.
   */
  public Time getTime(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getTimex(name,wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Forwards the Time value and the name to setTimex. As with the other date and time setters, a
   * null value is sent through unchanged.
   */
  public void setTime(String name, Time value)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      tcRES.setTimex(name,value,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Reads a Timestamp through getTimestampx. Because Timestamp is the type crossing the call, its
   * nanosecond field travels with it rather than being trimmed here.
   */
  public Timestamp getTimestamp(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getTimestampx(name,wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Sends a java.sql.Date to setDatex. It is the write counterpart of getDate and uses the same
   * argument order as every other setter.
   */
  public void setDate(String name, Date value)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      tcRES.setDatex(name,value,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Asks the bean whether the named column is null through isNullx. The answer is not derived from
   * getString or any other getter.
   */
  public boolean isNull(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.isNullx(name,wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Writes a String through setStringx. Empty and null strings are both passed on as given, so any
   * distinction between them is up to the bean.
   */
  public void setString(String name, String value)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      tcRES.setStringx(name,value,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * The boolean is sent to the bean as the value, so setNull(name, false) and setNull(name, true)
   * are two different remote requests. Neither one changes anything held by this delegate.
   */
  public void setNull(String name, boolean value)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      tcRES.setNullx(name,value,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Returns the int type code from getDataTypex without translating it. This class attaches no
   * meaning to the number.
   */
  public int getDataType(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      return tcRES.getDataTypex(name,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Returns the tcError array from getRejectionsx as it is. A null or empty result is not
   * normalised here, so callers meet whichever one the bean returns.
   */
  public tcError[] getRejections()
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getRejectionsx(wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Fetches its own tcError array through getErrorsx. This is a separate remote call from
   * getRejections, and the two lists are never merged here.
   */
  public tcError[] getErrors()
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getErrorsx(wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Stores the table name on the bean through setTableNamex. The delegate keeps no copy, so
   * getTableName below has to make its own remote call.
   */
  public void setTableName(String tableName)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      tcRES.setTableNamex(tableName,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Reads the table name back through getTableNamex. It returns whatever the bean holds, which may
   * be null if setTableName was never called and the bean has no value.
   */
  public String getTableName()
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getTableNamex(wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Sends the key name to setKeyNamex. Like setTableName, it stores nothing locally.
   */
  public void setKeyName(String keyName)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      tcRES.setKeyNamex(keyName,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Reads the key name back from the bean through getKeyNamex, with no local fallback value.
   */
  public String getKeyName()
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getKeyNamex(wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Forwards to getCurrentBooleanx, a different bean method from the one getBoolean calls. The
   * delegate keeps the two families apart and does no mapping between them.
   */
  public boolean getCurrentBoolean(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getCurrentBooleanx(name,wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * The Current form of getByte. It goes to getCurrentBytex and returns the byte unchanged.
   */
  public byte getCurrentByte(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getCurrentBytex(name,wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Returns the byte array from getByteArrayx directly. The caller receives the object the remote
   * call produced, and this method takes no copy of it.
   */
  public byte[] getByteArray(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getByteArrayx(name,wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * The Current form of getByteArray. It forwards to getCurrentByteArrayx, so it is a separate
   * bean call from getByteArray.
   */
  public byte[] getCurrentByteArray(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getCurrentByteArrayx(name,wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Sends the caller's array to setByteArrayx with no local copy. It is the write counterpart of
   * getByteArray.
   */
  public void setByteArray(String name, byte[] value)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      tcRES.setByteArrayx(name,value,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Reads a java.sql.Date through getCurrentDatex rather than getDatex. The choice between the two
   * is made entirely by which delegate method the caller uses.
   */
  public Date getCurrentDate(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getCurrentDatex(name,wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * The Current form of getDouble, forwarded to getCurrentDoublex.
   */
  public double getCurrentDouble(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getCurrentDoublex(name,wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * The Current form of getFloat, forwarded to getCurrentFloatx with no conversion.
   */
  public float getCurrentFloat(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getCurrentFloatx(name,wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * The Current form of getInt, forwarded to getCurrentIntx.
   */
  public int getCurrentInt(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getCurrentIntx(name,wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * The Current form of getLong, forwarded to getCurrentLongx with the full 64-bit value
   * preserved.
   */
  public long getCurrentLong(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getCurrentLongx(name,wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * The Current form of getShort, forwarded to getCurrentShortx.
   */
  public short getCurrentShort(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getCurrentShortx(name,wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * The Current form of getString. The result of getCurrentStringx, which may be null, is returned
   * unchanged.
   */
  public String getCurrentString(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getCurrentStringx(name,wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Asks the bean for a text value for the named column through getSqlTextx. This delegate builds
   * no SQL itself and returns the String as received.
   */
  public String getSqlText(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getSqlTextx(name,wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * The Current form of getSqlText, forwarded to getCurrentSqlTextx with the same name argument.
   */
  public String getCurrentSqlText(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getCurrentSqlTextx(name,wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * The Current form of getTime, forwarded to getCurrentTimex.
   */
  public Time getCurrentTime(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getCurrentTimex(name,wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * The Current form of getTimestamp, forwarded to getCurrentTimestampx.
   */
  public Timestamp getCurrentTimestamp(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getCurrentTimestampx(name,wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * The Current form of isNull, forwarded to isCurrentlyNullx. It is a separate bean call from
   * isNull, and its answer is not derived from isNull.
   */
  public boolean isCurrentlyNull(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.isCurrentlyNullx(name,wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Asks the bean through hasColumnx whether the name is known. Callers can check a name with this
   * before using the getters or setters, which pass names on unchecked.
   */
  public boolean hasColumn(String name)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.hasColumnx(name,wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * One of three state queries (isInserting, isUpdating, isDeleting) that each make their own
   * remote call. The delegate does not combine them or check that only one is true.
   */
  public boolean isInserting()
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.isInsertingx(wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Forwards to isUpdatingx with only the wrapped context. Its answer comes straight from the
   * bean.
   */
  public boolean isUpdating()
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.isUpdatingx(wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Forwards to isDeletingx with only the wrapped context and returns the bean's boolean.
   */
  public boolean isDeleting()
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.isDeletingx(wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Returns the bean's error flag through hasErrorx. It is a separate call from getErrors, so the
   * flag and the array come from two different requests.
   */
  public boolean hasError()
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.hasErrorx(wrappedContext);
    }
    catch ( EJBException ex ){
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Hands a whole tcDataSetData object to loadDataSetDatax in one call, instead of one setter call
   * per column.
   */
  public void loadDataSetData(tcDataSetData data)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      tcRES.loadDataSetDatax(data,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * The bulk counterpart of loadDataSetData. It returns the tcDataSetData produced by
   * extractDataSetDatax without changing it.
   */
  public tcDataSetData extractDataSetData()
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.extractDataSetDatax(wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Stores the source system string on the bean through setSourceSystemx. It is passed unchecked,
   * null included.
   */
  public void setSourceSystem(String sourceSystem)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      tcRES.setSourceSystemx(sourceSystem,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Reads the source system back through getSourceSystemx. No value is held locally.
   */
  public String getSourceSystem()
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getSourceSystemx(wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * One of three permission queries (okayToInsert, okayToUpdate, okayToDelete), each answered by
   * its own x method on the bean. Nothing here combines them with isInserting or the other state
   * queries.
   */
  public boolean okayToInsert()
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.okayToInsertx(wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Forwards to okayToUpdatex with only the wrapped context and returns its boolean unchanged.
   */
  public boolean okayToUpdate()
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.okayToUpdatex(wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Forwards to okayToDeletex. An EJBException with a RuntimeException cause reaches the caller as
   * that cause, just as in okayToInsert and okayToUpdate.
   */
  public boolean okayToDelete()
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.okayToDeletex(wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Returns the int operation code from getSqlOperationx untranslated. This class gives the number
   * no meaning.
   */
  public int getSqlOperation()
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try {
      return tcRES.getSqlOperationx(wrappedContext);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  /**
   * Takes two strings and a byte array and forwards all three, in the order given, to
   * RES_initializex. The array is handed over without a copy.
   */
  public void RES_initialize(String first, String second, byte[] data)
  {
    String wrappedContext;
    
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress( InetAddress.getLocalHost().toString() );
      }
      catch ( UnknownHostException e )
      {   }
    }
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      wrappedContext = null;
    }
    
    try
    {
      // The argument order is first, second, data, then the wrapped context last, following the
      // rule that every x method takes the context as its final parameter.
      tcRES.RES_initializex(first,second,data,wrappedContext);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }
  
  
  /**
   * Sets the remote reference after construction. It is the only way to make a delegate built with
   * the no-argument constructor usable.
   */
  public void settcRES( tcRESExtended remoteRES )
  {
    // There is no null check. Passing null returns the delegate to the unusable state left by the
    // no-argument constructor.
    tcRES = remoteRES;
  }
  
  // The transient remote reference is re-resolved from Spring after deserialization.
  private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
      // defaultReadObject has to run first so the stream's default field data is consumed before
      // anything else. The only field is transient, so this call restores no field values.
      s.defaultReadObject();
      // The reference comes from the Spring bean factory under the name tcRESEJB, not from the
      // JNDI name that the constructor uses. Whatever getBean throws propagates out of readObject,
      // and deserialization fails.
      tcRES = SpringBeanFactory.getBean("tcRESEJB", tcRESExtended.class);
  }
}
