/*
 * Client-side delegate that passes every call of the tcAAP interface on to a remote tcAAPExtended
 * bean, adding the caller's wrapped platform context as a trailing String argument. Each business
 * method runs the same three steps. If ContextManager has no context yet, it records the local
 * host as the client IP address. It then turns the context into a String with
 * ContextManager.wrapContext. Finally it calls the bean method of the same name ending in x, and
 * unwraps an EJBException so a RuntimeException cause reaches the caller directly. The bean
 * reference is the only state, and a business method cannot finish until something has set it.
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
 * Serializable with default field handling and no writeObject. Because the single field is
 * transient, a serialized delegate carries no bean reference at all, and readObject has to obtain
 * one again before the object is usable.
 */
public class tcAAPDelegate implements tcAAP, Serializable
{
  /**
   * Remote bean that receives every forwarded call. It stays null after the no-argument
   * constructor until settcAAP is called, and after deserialization until readObject assigns it. A
   * business method run while it is null throws NullPointerException at the forwarding call, after
   * the context steps have already run.
   */
  private transient tcAAPExtended tcAAP = null;
  
  /**
   * Builds a delegate with no bean, so settcAAP has to be called before any business method. The
   * declared NoSuchServiceException is never thrown by this empty body.
   */
  public tcAAPDelegate()
    throws NoSuchServiceException
  {
    
  }
  
  /**
   * Gets the bean from JNDI through the given template and asks for it as tcAAPExtended. With
   * Spring's typed lookup, an object of the wrong type is reported as a NamingException subclass
   * at construction rather than as a ClassCastException on a later call.
   */
  public tcAAPDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // The lookup string has to match the name under which the bean's remote interface is bound.
      // Any mismatch lands in the catch below, so a half-built delegate with a null bean is never
      // returned from this constructor.
      tcAAP = jndiTemplate.lookup("ejb.stateful.tcAAP#com.selmedor.xl.ejb.interfaces.tcAAPRemote", tcAAPExtended.class);
    }
    catch (NamingException ne)
    {
      // Every NamingException, including a type mismatch from the typed lookup, becomes
      // NoSuchServiceException with the original kept as cause. Callers therefore handle one
      // exception type for both a missing binding and a wrong one.
      throw new NoSuchServiceException(ne);
    }
  }
  
  /**
   * Returns whatever the bean's getBooleanx yields for name. This body is the template that every
   * later business method repeats, so the comments inside it hold for all of them: only the
   * forwarded bean method and its arguments differ.
   */
  public boolean getBoolean(String name)
  {
    // Runs only when ContextManager has no context. A caller that already has one keeps whatever
    // client address it carries, and the local host is never written over it.
    if (ContextManager.getContext() == null)
    {
      try
      {
        // InetAddress.toString gives the host name, a slash and the numeric address. For a host
        // named app1 the stored text is therefore "app1/" followed by its address, not the bare
        // address alone. If the local host cannot be resolved, nothing is recorded and the call
        // still continues.
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    // Starts as null so that a failed wrap does not stop the call: in that case the bean receives
    // null as its context argument.
    String wrappedContext = null;
    try
    {
      // Turns the current platform context into the String that the bean method takes as its last
      // parameter. The client IP is set before this point, so the wrap sees the context after that
      // update.
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      // Any wrap failure is only printed to standard error and then swallowed. Callers get no sign
      // of it apart from what the bean does with a null context.
      ignore.printStackTrace();
    }
    try
    {
      // The result comes straight from the bean with no conversion or caching. Each call is a new
      // round trip, so two calls in a row can return different values if the bean changed in
      // between.
      return tcAAP.getBooleanx(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      // If the EJBException arrives with an IllegalArgumentException as its cause, the caller
      // receives that IllegalArgumentException itself and never sees the wrapper. A null cause
      // fails the instanceof test and falls through to the rethrow below.
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      // Checked causes, Errors and a missing cause all leave the EJBException to propagate
      // unchanged. Exceptions that are not EJBException are not caught here, so they reach the
      // caller as the bean call threw them.
      throw ee;
    }
  }
  
  /**
   * Forwards to getBytex with name. Because the return type is a primitive, the bean cannot signal
   * an absent value through null here; failures can only arrive as exceptions, handled as in
   * getBoolean.
   */
  public byte getByte(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getBytex(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Forwards to getShortx. The short comes back as the bean typed it; this code does no widening
   * or narrowing, so any range limits are the bean's to enforce.
   */
  public short getShort(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getShortx(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Forwards to getIntx. The value passes through unchanged, so any range or default for a missing
   * name is decided entirely by the bean.
   */
  public int getInt(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getIntx(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Forwards to getLongx and returns the long as received, with the same context and exception
   * handling as every other getter.
   */
  public long getLong(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getLongx(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Forwards to getFloatx. No rounding or conversion happens in this method; the float is returned
   * exactly as the bean produced it.
   */
  public float getFloat(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getFloatx(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Forwards to getDoublex and returns the result directly, with no conversion in between.
   */
  public double getDouble(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getDoublex(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Sends only the wrapped context, since the bean already holds whatever was set through earlier
   * calls on this delegate. The boolean returned here is not inspected by the delegate.
   */
  public boolean save()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      // The delegate takes no action on a false result. Error details, if any, have to be read
      // through getErrors, getRejections or hasError, each a separate remote call with its own
      // context wrap.
      return tcAAP.savex(wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Forwards name and value to setBooleanx. Success is only the absence of an exception, and
   * nothing is stored locally, so a later getBoolean is another round trip to the bean.
   */
  public void setBoolean(String name, boolean value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      tcAAP.setBooleanx(name, value, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Passes the byte unchanged to setBytex; this code checks neither the name nor the value.
   */
  public void setByte(String name, byte value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      tcAAP.setBytex(name, value, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Forwards to setDoublex. NaN and infinities are passed on like any other double, since no
   * validation happens here.
   */
  public void setDouble(String name, double value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      tcAAP.setDoublex(name, value, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Forwards to setFloatx with the value as given and no range check.
   */
  public void setFloat(String name, float value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      tcAAP.setFloatx(name, value, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Forwards to setIntx. Whether the int fits the target is for the bean to decide, because the
   * delegate does no check.
   */
  public void setInt(String name, int value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      tcAAP.setIntx(name, value, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Forwards to setLongx; no truncation or check happens in the delegate.
   */
  public void setLong(String name, long value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      tcAAP.setLongx(name, value, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Forwards to setShortx with the short exactly as the caller supplied it.
   */
  public void setShort(String name, short value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      tcAAP.setShortx(name, value, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Takes no arguments besides the context, so what is deleted is decided by state the bean
   * already holds. The boolean result is passed back without interpretation.
   */
  public boolean delete()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      // An EJBException raised during the delete follows the same unwrapping rule, so a runtime
      // failure from the bean surfaces as its original type.
      return tcAAP.deletex(wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Forwards the table name and the expression bytes to initializex. Neither the array's content
   * nor its length is read or checked by this code, and null is passed on as is.
   */
  public void initialize(String tableName, byte[] expression)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      // No local state is reset here; any effect of initializing lives entirely in the bean that
      // the tcAAP field refers to.
      tcAAP.initializex(tableName, expression, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Forwards a java.sql.Timestamp, including a null one, to setTimestampx without checking it.
   */
  public void setTimestamp(String name, Timestamp value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      tcAAP.setTimestampx(name, value, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Returns whatever String the bean gives for name, null included, with no trimming or
   * conversion.
   */
  public String getString(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getStringx(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Returns a java.sql.Date, which is the type imported here, straight from getDatex.
   */
  public Date getDate(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getDatex(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Returns the java.sql.Time from getTimex unchanged.
   */
  public Time getTime(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getTimex(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Forwards the Time value to setTimex. A null value is not rejected here; its handling is left
   * to the bean.
   */
  public void setTime(String name, Time value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      tcAAP.setTimex(name, value, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Returns the java.sql.Timestamp from getTimestampx unchanged.
   */
  public Timestamp getTimestamp(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getTimestampx(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Forwards the java.sql.Date to setDatex without checking whether it is null.
   */
  public void setDate(String name, Date value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      tcAAP.setDatex(name, value, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Forwards to isNullx; the answer reflects the bean's state for name at the moment of the call.
   */
  public boolean isNull(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.isNullx(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Forwards name and value to setStringx. Empty and null strings are passed on alike, since no
   * check is made here.
   */
  public void setString(String name, String value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      tcAAP.setStringx(name, value, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Forwards the boolean flag to setNullx exactly as given. What true and false mean for the named
   * entry is decided by the bean.
   */
  public void setNull(String name, boolean value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      tcAAP.setNullx(name, value, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Returns the int code from getDataTypex. The delegate does not map or check it, so callers must
   * interpret it against whatever codes the bean uses.
   */
  public int getDataType(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getDataTypex(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Returns the tcError array produced by getRejectionsx. This code does not copy or filter it,
   * and a null or empty array is returned as received.
   */
  public tcError[] getRejections()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getRejectionsx(wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Returns the tcError array from getErrorsx as is, under the same rules as getRejections, but
   * through a separate bean method.
   */
  public tcError[] getErrors()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getErrorsx(wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Forwards the table name to setTableNamex. As in every method, the context check and the wrap
   * run before the forward, so the local host may be recorded even if the forward then fails.
   */
  public void setTableName(String tableName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      tcAAP.setTableNamex(tableName, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Asks the bean for its table name on every call; no cached copy is kept in this object.
   */
  public String getTableName()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getTableNamex(wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Forwards keyName to setKeyNamex without validation.
   */
  public void setKeyName(String keyName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      tcAAP.setKeyNamex(keyName, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Returns the key name held by the bean, read through getKeyNamex on each call.
   */
  public String getKeyName()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getKeyNamex(wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Calls getCurrentBooleanx, which is a separate bean method from getBooleanx. The delegate never
   * falls back from one to the other, so the two can return different results for the same name.
   */
  public boolean getCurrentBoolean(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getCurrentBooleanx(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Calls getCurrentBytex and returns the byte as received.
   */
  public byte getCurrentByte(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getCurrentBytex(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Returns the array from getByteArrayx without making a copy in this code, so changes made to it
   * are not checked against the bean by this method.
   */
  public byte[] getByteArray(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      // A null or empty array from the bean reaches the caller unchanged; this code applies no
      // length or content rule.
      return tcAAP.getByteArrayx(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Calls getCurrentByteArrayx, which is separate from getByteArrayx, and returns its array
   * without copying it.
   */
  public byte[] getCurrentByteArray(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getCurrentByteArrayx(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Forwards the caller's array to setByteArrayx. The delegate keeps no reference to it and checks
   * neither length nor null.
   */
  public void setByteArray(String name, byte[] value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      tcAAP.setByteArrayx(name, value, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Calls getCurrentDatex and returns the java.sql.Date as received.
   */
  public Date getCurrentDate(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getCurrentDatex(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Calls getCurrentDoublex and returns the double as received.
   */
  public double getCurrentDouble(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getCurrentDoublex(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Calls getCurrentFloatx and returns the float as received.
   */
  public float getCurrentFloat(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getCurrentFloatx(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Calls getCurrentIntx and returns the int as received.
   */
  public int getCurrentInt(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getCurrentIntx(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Calls getCurrentLongx and returns the long as received.
   */
  public long getCurrentLong(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getCurrentLongx(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Calls getCurrentShortx and returns the short as received.
   */
  public short getCurrentShort(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getCurrentShortx(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Calls getCurrentStringx; a null from the bean is passed back unchanged.
   */
  public String getCurrentString(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getCurrentStringx(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Returns the String that getSqlTextx builds for name. The delegate neither builds nor alters
   * that text.
   */
  public String getSqlText(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getSqlTextx(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Calls getCurrentSqlTextx, the Current counterpart of getSqlText, through a bean method of its
   * own.
   */
  public String getCurrentSqlText(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getCurrentSqlTextx(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Calls getCurrentTimex and returns the java.sql.Time as received.
   */
  public Time getCurrentTime(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getCurrentTimex(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Calls getCurrentTimestampx and returns the java.sql.Timestamp as received.
   */
  public Timestamp getCurrentTimestamp(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getCurrentTimestampx(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Forwards to isCurrentlyNullx, which is separate from isNullx, so the two checks can disagree
   * for the same name.
   */
  public boolean isCurrentlyNull(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.isCurrentlyNullx(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Asks the bean through hasColumnx whether name is known. Because it is a remote call like any
   * other, it can throw through the same unwrapping path instead of simply returning false.
   */
  public boolean hasColumn(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.hasColumnx(name, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Takes no name and returns the flag from isInsertingx. Each of isInserting, isUpdating and
   * isDeleting is its own remote call with nothing shared between them here.
   */
  public boolean isInserting()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.isInsertingx(wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Returns the flag from isUpdatingx with the same context handling as isInserting.
   */
  public boolean isUpdating()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.isUpdatingx(wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Returns the flag from isDeletingx with the same context handling as isInserting.
   */
  public boolean isDeleting()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.isDeletingx(wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Returns hasErrorx's answer. This is a separate remote call from getErrors, so the two reflect
   * the bean at slightly different moments.
   */
  public boolean hasError()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.hasErrorx(wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Hands a tcDataSetData to loadDataSetDatax. Null is passed on unchecked, and the object is not
   * kept by the delegate.
   */
  public void loadDataSetData(tcDataSetData value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      // Any effect of loading lives only in the bean; later getters read it through their own
      // remote calls.
      tcAAP.loadDataSetDatax(value, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Returns the tcDataSetData from extractDataSetDatax as received, without copying it in this
   * code.
   */
  public tcDataSetData extractDataSetData()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.extractDataSetDatax(wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Forwards sourceSystem to setSourceSystemx without checking it.
   */
  public void setSourceSystem(String sourceSystem)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      tcAAP.setSourceSystemx(sourceSystem, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Returns the source system String held by the bean, read on each call.
   */
  public String getSourceSystem()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getSourceSystemx(wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Returns okayToInsertx's boolean unchanged. The decision is made entirely by the bean, and the
   * delegate adds no checks of its own.
   */
  public boolean okayToInsert()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.okayToInsertx(wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Returns okayToUpdatex's boolean unchanged, decided by the bean as in okayToInsert.
   */
  public boolean okayToUpdate()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.okayToUpdatex(wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Returns okayToDeletex's boolean unchanged, decided by the bean as in okayToInsert.
   */
  public boolean okayToDelete()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.okayToDeletex(wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Returns the int from getSqlOperationx. The delegate does not map the code to an operation, so
   * callers must read it against the bean's own values.
   */
  public int getSqlOperation()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      return tcAAP.getSqlOperationx(wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Sends a caller-supplied context String together with the wrapped platform context. These are
   * two different values: the explicit one goes first and the wrapped one last.
   */
  public void AAP_initialize(String context, String tableName, String keyName, String sourceSystem, byte[] expression)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignore) {}
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ignore)
    {
      ignore.printStackTrace();
    }
    try
    {
      // Argument order matters for the remote signature: context, tableName, keyName, sourceSystem
      // and expression as given, then wrappedContext. None of them is checked for null here.
      tcAAP.AAP_initializex(context, tableName, keyName, sourceSystem, expression, wrappedContext);
    }
    catch (EJBException ee)
    {
      if ((ee.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ee.getCause());
      }
      throw ee;
    }
  }
  
  /**
   * Swaps in a bean reference with no check, so null is accepted and makes later business calls
   * fail. A bean set this way is not kept through serialization, because readObject replaces it.
   */
  public void settcAAP(tcAAPExtended aap)
  {
    tcAAP = aap;
  }
  
  /**
   * Called by Java serialization when a delegate is read back. It rebuilds the bean reference from
   * the Spring context rather than from JNDI, so a deserialized delegate may point to a different
   * bean than the one it had before.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    // There are no non-transient fields, so this only consumes the default field data. It leaves
    // tcAAP null until the next line assigns it.
    stream.defaultReadObject();
    // the bean reference is transient, so fetch it again after deserialization
    tcAAP = SpringBeanFactory.getBean("tcAAPEJB", tcAAPExtended.class);
  }
}
