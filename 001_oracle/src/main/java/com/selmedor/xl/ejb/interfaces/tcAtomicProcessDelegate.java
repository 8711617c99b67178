/*
 * Forwards each call of the tcAtomicProcess interface to a remote tcAtomicProcessExtended bean and
 * adds a serialized form of the caller's platform context as an extra last argument. The bean
 * reference comes from one of three places: a JNDI lookup in the constructor, settcAtomicProcess,
 * or, after deserialization, a Spring bean lookup. Each public operation runs the same three steps
 * in order. It seeds a client IP address when ContextManager has no context, wraps the context
 * into a string, then calls the matching bean method whose name ends in x. An EJBException from
 * the bean is unwrapped, so callers see the underlying runtime exception where there is one.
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
 * Serializable only in its own state. The bean field is transient, so a serialized delegate
 * carries no remote reference and must rebuild one in readObject. The class holds no other
 * instance fields, so every delegated method depends on that single field having been assigned.
 */
public class tcAtomicProcessDelegate
  implements tcAtomicProcess, Serializable
{
  /**
   * Target of every delegated call. It stays null until the JNDI constructor, settcAtomicProcess
   * or readObject assigns it. Any delegated call made while it is null fails with a
   * NullPointerException at the point where the bean method is invoked.
   */
  private transient tcAtomicProcessExtended tcAtomicProcess;
 
  /**
   * Leaves the bean field null, so a caller using this constructor must call settcAtomicProcess
   * before any other method.
   */
  public tcAtomicProcessDelegate()
    throws NoSuchServiceException
  {}
  
  /**
   * Resolves the remote bean through the given JndiTemplate under a fixed name and asks for it as
   * tcAtomicProcessExtended. A NamingException, for instance when that name is not bound, is
   * rethrown as NoSuchServiceException with the original as its cause. Construction therefore
   * either yields a delegate with a bean reference or fails outright.
   */
  public tcAtomicProcessDelegate(JndiTemplate jndi)
    throws NoSuchServiceException
  {
    try {
      // The text after '#' in the lookup name is the remote interface's fully qualified class
      // name. The typed lookup also raises a NamingException subtype when the bound object is not
      // a tcAtomicProcessExtended, and the catch below handles that case too.
      tcAtomicProcess = jndi.lookup("ejb.stateful.tcAtomicProcess#com.selmedor.xl.ejb.interfaces.tcAtomicProcessRemote", tcAtomicProcessExtended.class);
    } catch (NamingException e) {
      throw new NoSuchServiceException(e);
    }
  }
  
  /**
   * Template for all delegated methods below: it returns whatever getBooleanx yields for rspName
   * under the caller's wrapped context. The later methods differ only in which bean method they
   * call and which arguments they forward.
   */
  @Override
  public boolean getBoolean(String rspName)
  {
    // Stays null if wrapContext throws, and in that case null is what the bean receives as its
    // context argument.
    String wrappedContext = null;
    
    // The client IP is seeded only when no context exists. An existing context is wrapped as it
    // stands, so an address already set by the caller is not overwritten by this method.
    if (ContextManager.getContext() == null) {
      try
      {
        // InetAddress.toString gives the host name, a slash and the textual address, and that
        // combined string is what gets recorded, not the bare address. If the local host cannot be
        // resolved, the exception is swallowed and no address is set.
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      // Wrapping comes after the IP step, so anything that step recorded is already in place when
      // the context is turned into a string.
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      // Any failure while wrapping is only printed to standard error. The bean call below still
      // proceeds, with a null context string.
      e.printStackTrace();
    }
    try
    {
      // The x-suffixed bean method takes the same leading arguments plus the wrapped context as
      // its last parameter, and its result is returned unchanged.
      return tcAtomicProcess.getBooleanx(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      // Unwrapping example: an EJBException whose cause is an IllegalArgumentException leaves this
      // method as that IllegalArgumentException, so callers can catch the original type.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      // Reached when the cause is null or a checked exception such as SQLException. instanceof is
      // false for null, so in both cases the EJBException itself propagates.
      throw e;
    }
  }
  
  /**
   * Returns getBytex's result for rspName as is. The delegate does no conversion, caching or
   * validation of rspName, so a null or unknown name goes straight to the bean.
   */
  @Override
  public byte getByte(String rspName)
  {
    String wrappedContext = null;
    
    // This check runs again on every call, so a context that appears between two calls changes
    // which branch the second call takes.
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getBytex(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Forwards to getShortx and returns the short without widening or checks. Because nothing is
   * cached here, reading the same rspName twice costs two remote calls and two context wraps.
   */
  @Override
  public short getShort(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getShortx(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Delegates to getIntx with rspName and a freshly wrapped context. The context is wrapped anew
   * on every call, so a change to the context between two reads is reflected in the second.
   */
  @Override
  public int getInt(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getIntx(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Returns getLongx's value for rspName. When ContextManager has no context, the local host is
   * looked up again on each such call, because the delegate stores no address of its own.
   */
  @Override
  public long getLong(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getLongx(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Passes rspName and the context to getFloatx and returns its float as is. No rounding or
   * conversion happens in this class.
   */
  @Override
  public float getFloat(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getFloatx(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Delegates to getDoublex. A null rspName is not rejected here but forwarded, which leaves its
   * handling to the bean.
   */
  @Override
  public double getDouble(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getDoublex(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Takes no field name, so only the wrapped context goes to savex. The boolean result is returned
   * as is, and a runtime failure inside the bean reaches the caller unwrapped from its
   * EJBException.
   */
  @Override
  public boolean save()
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.savex(wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Hands rspName and value to setBooleanx along with the context. The method returns nothing, so
   * a failure can reach the caller only as an exception, which the catch below unwraps when it has
   * a runtime cause.
   */
  @Override
  public void setBoolean(String rspName, boolean value)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcAtomicProcess.setBooleanx(rspName, value, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Forwards the byte unchanged to setBytex. Every value from -128 to 127 passes through, because
   * the delegate performs no checks.
   */
  @Override
  public void setByte(String rspName, byte value)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcAtomicProcess.setBytex(rspName, value, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Sends rspName and value to setDoublex. Special values such as NaN or infinity are forwarded
   * like any other double, since no filtering happens in this delegate.
   */
  @Override
  public void setDouble(String rspName, double value)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcAtomicProcess.setDoublex(rspName, value, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Forwards rspName and the float to setFloatx together with the context string. Nothing is
   * recorded in this delegate, so a later getFloat asks the bean again.
   */
  @Override
  public void setFloat(String rspName, float value)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcAtomicProcess.setFloatx(rspName, value, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Calls setIntx with rspName, value and the context. For example, setInt with a value of 0 sends
   * zero through like any other int; no default or null substitution is applied here.
   */
  @Override
  public void setInt(String rspName, int value)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcAtomicProcess.setIntx(rspName, value, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Delegates to setLongx. Full 64-bit values pass unchanged, since the delegate neither narrows
   * nor validates them.
   */
  @Override
  public void setLong(String rspName, long value)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcAtomicProcess.setLongx(rspName, value, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Forwards the short to setShortx with rspName first, the value second and the wrapped context
   * last, the same order the other setters use.
   */
  @Override
  public void setShort(String rspName, short value)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcAtomicProcess.setShortx(rspName, value, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Like save, sends only the context, here to deletex, and returns its boolean untouched without
   * interpreting it.
   */
  @Override
  public boolean delete()
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.deletex(wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Passes the Timestamp reference to setTimestampx. A null value is forwarded rather than
   * rejected, and no time-zone adjustment happens here.
   */
  @Override
  public void setTimestamp(String rspName, Timestamp value)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcAtomicProcess.setTimestampx(rspName, value, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Returns getStringx's String for rspName without trimming, copying or null replacement, so a
   * null from the bean reaches the caller as null.
   */
  @Override
  public String getString(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getStringx(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Returns the java.sql.Date from getDatex as received. This delegate applies no formatting or
   * time-zone conversion.
   */
  @Override
  public Date getDate(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getDatex(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Delegates to getTimex and returns the java.sql.Time as received, null included.
   */
  @Override
  public Time getTime(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getTimex(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Forwards the java.sql.Time reference to setTimex with rspName and the context. The delegate
   * does not inspect the value.
   */
  @Override
  public void setTime(String rspName, Time value)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcAtomicProcess.setTimex(rspName, value, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Reads through getTimestampx and hands the returned Timestamp, including its nanosecond part,
   * back exactly as the bean call produced it.
   */
  @Override
  public Timestamp getTimestamp(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getTimestampx(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Sends rspName, the java.sql.Date and the context to setDatex. A null date is forwarded
   * unchecked.
   */
  @Override
  public void setDate(String rspName, Date value)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcAtomicProcess.setDatex(rspName, value, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Returns isNullx's boolean for rspName unchanged. Like the getters, it costs one remote call
   * per invocation.
   */
  @Override
  public boolean isNull(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.isNullx(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Forwards rspName and the String to setStringx. Empty and null strings are passed as given,
   * with no trimming or conversion.
   */
  @Override
  public void setString(String rspName, String value)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcAtomicProcess.setStringx(rspName, value, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Forwards rspName and the boolean flag to setNullx with the context. The delegate does not
   * interpret the flag, so what it selects is left to the bean.
   */
  @Override
  public void setNull(String rspName, boolean value)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcAtomicProcess.setNullx(rspName, value, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Returns the int code from getDataTypex for rspName. The delegate attaches no meaning to the
   * code and maps it to nothing.
   */
  @Override
  public int getDataType(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getDataTypex(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Takes no field name: it calls getRejectionsx with only the context and returns the tcError
   * array reference as received, without checking it for null or emptiness.
   */
  @Override
  public tcError[] getRejections()
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getRejectionsx(wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Returns the tcError array from getErrorsx without filtering it, merging it with getRejections
   * or checking it for null.
   */
  @Override
  public tcError[] getErrors()
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getErrorsx(wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Routes to getCurrentBooleanx, a separate bean method from getBooleanx. The two are never
   * combined or compared here, so any difference in their results comes from the bean.
   */
  @Override
  public boolean getCurrentBoolean(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getCurrentBooleanx(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Returns getCurrentBytex's byte for rspName as is, through the same context and exception
   * handling as getByte.
   */
  @Override
  public byte getCurrentByte(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getCurrentBytex(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Returns the array reference produced by getByteArrayx. The delegate neither copies nor checks
   * it, so a null result passes through.
   */
  @Override
  public byte[] getByteArray(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getByteArrayx(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Delegates to getCurrentByteArrayx and returns its byte array unchanged; a zero-length array
   * and null both pass through as received.
   */
  @Override
  public byte[] getCurrentByteArray(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getCurrentByteArrayx(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Passes the caller's array reference to setByteArrayx. The delegate makes no copy, so the array
   * given here is the very object handed to the bean call.
   */
  @Override
  public void setByteArray(String rspName, byte[] value)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcAtomicProcess.setByteArrayx(rspName, value, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Returns the java.sql.Date from getCurrentDatex for rspName, null included.
   */
  @Override
  public Date getCurrentDate(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getCurrentDatex(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Delegates to getCurrentDoublex and passes the returned double back without checks, NaN
   * included.
   */
  @Override
  public double getCurrentDouble(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getCurrentDoublex(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Returns getCurrentFloatx's float unchanged. An EJBException with a non-runtime cause
   * propagates as the EJBException itself.
   */
  @Override
  public float getCurrentFloat(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getCurrentFloatx(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Calls getCurrentIntx with rspName and the context. If wrapping failed, the bean still receives
   * the call, with a null context string.
   */
  @Override
  public int getCurrentInt(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getCurrentIntx(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Returns the long from getCurrentLongx as is, with no narrowing or caching.
   */
  @Override
  public long getCurrentLong(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getCurrentLongx(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Delegates to getCurrentShortx and returns the short without widening.
   */
  @Override
  public short getCurrentShort(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getCurrentShortx(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Returns getCurrentStringx's String for rspName with no trimming, and null passes through as
   * null.
   */
  @Override
  public String getCurrentString(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getCurrentStringx(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Forwards rspName to getSqlTextx and returns the resulting String untouched. No SQL is built,
   * parsed or run in this class.
   */
  @Override
  public String getSqlText(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getSqlTextx(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Returns getCurrentSqlTextx's String as received. Like getSqlText, this delegate only relays
   * the text and never executes it.
   */
  @Override
  public String getCurrentSqlText(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getCurrentSqlTextx(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Returns the java.sql.Time from getCurrentTimex for rspName without adjustment.
   */
  @Override
  public Time getCurrentTime(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getCurrentTimex(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Returns the Timestamp from getCurrentTimestampx unchanged, null included.
   */
  @Override
  public Timestamp getCurrentTimestamp(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getCurrentTimestampx(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Relays isCurrentlyNullx's boolean for rspName. This call and isNull are separate remote calls
   * that this class never compares.
   */
  @Override
  public boolean isCurrentlyNull(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.isCurrentlyNullx(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Returns hasColumnx's answer for rspName. The delegate does no name checking of its own, so
   * this remote call is the only check available before a typed getter.
   */
  @Override
  public boolean hasColumn(String rspName)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.hasColumnx(rspName, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Takes no arguments, so only the context goes to isInsertingx, and its boolean is returned.
   */
  @Override
  public boolean isInserting()
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.isInsertingx(wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Returns isUpdatingx's boolean. This, isInserting and isDeleting are three independent remote
   * queries, and the delegate enforces no rule that only one of them is true.
   */
  @Override
  public boolean isUpdating()
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.isUpdatingx(wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Delegates to isDeletingx with only the context and returns the answer unchanged.
   */
  @Override
  public boolean isDeleting()
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.isDeletingx(wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Returns hasErrorx's boolean as computed remotely. It is not derived here from getErrors or
   * getRejections.
   */
  @Override
  public boolean hasError()
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.hasErrorx(wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Forwards the tcDataSetData object to loadDataSetDatax with the context. The delegate neither
   * reads nor validates it, so a null item goes through.
   */
  @Override
  public void loadDataSetData(tcDataSetData dataItem)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcAtomicProcess.loadDataSetDatax(dataItem, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Returns the tcDataSetData produced by extractDataSetDatax as received, with no copying or null
   * check in this class.
   */
  @Override
  public tcDataSetData extractDataSetData()
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.extractDataSetDatax(wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Sends the sourceSystem string to setSourceSystemx. The delegate keeps no copy, so
   * getSourceSystem always asks the bean again.
   */
  @Override
  public void setSourceSystem(String sourceSystem)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcAtomicProcess.setSourceSystemx(sourceSystem, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Reads the value from getSourceSystemx on every call rather than from a local field.
   */
  @Override
  public String getSourceSystem()
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getSourceSystemx(wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Returns okayToInsertx's boolean. The delegate acts on neither outcome and leaves the caller to
   * decide whether to proceed.
   */
  @Override
  public boolean okayToInsert()
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.okayToInsertx(wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Delegates to okayToUpdatex with only the context and returns its answer unchanged.
   */
  @Override
  public boolean okayToUpdate()
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.okayToUpdatex(wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Returns okayToDeletex's boolean. Calling this does not by itself invoke delete, which is a
   * separate remote call.
   */
  @Override
  public boolean okayToDelete()
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.okayToDeletex(wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Returns the int from getSqlOperationx. The delegate does not map it to a name or compare it
   * with any constants.
   */
  @Override
  public int getSqlOperation()
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getSqlOperationx(wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Passes sourceSystem, sourceKey and both byte arrays to AtomicProcess_initializex in the same
   * order, followed by the wrapped context. The arrays are neither decoded nor copied here.
   */
  @Override
  public void AtomicProcess_initialize(String sourceSystem, String sourceKey, byte[] stringData, byte[] dateData)
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      // Argument order matters here: stringData and dateData are both byte arrays, so swapping
      // them would still compile yet hand the bean the wrong data.
      tcAtomicProcess.AtomicProcess_initializex(sourceSystem, sourceKey, stringData, dateData, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Returns the String array from getTableNamesx as received, without copying, sorting or a null
   * check.
   */
  @Override
  public String[] getTableNames()
  {
    String wrappedContext = null;
    
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {}
    }
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcAtomicProcess.getTableNamesx(wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Replaces the bean reference used by all later calls; with the no-argument constructor, this
   * must be called first. Passing null makes later delegated calls fail with a
   * NullPointerException.
   */
  public void settcAtomicProcess(tcAtomicProcessExtended tcAtomicProcess)
  {
    this.tcAtomicProcess = tcAtomicProcess;
  }
  
  // The EJB reference is transient, so it is fetched again after deserialization.
  private void readObject(ObjectInputStream aInputStream)
    throws IOException, ClassNotFoundException
  {
    // Must run first so that the stream is read in the order default serialization expects. It
    // restores nothing for the transient bean field, which is why the next line assigns it.
    aInputStream.defaultReadObject();
    
    // Looks up the bean registered as tcAtomicProcessEJB through SpringBeanFactory, so the
    // restored delegate may refer to a different bean instance than it used before serialization.
    // Anything this lookup throws propagates out of deserialization.
    tcAtomicProcess = SpringBeanFactory.getBean("tcAtomicProcessEJB", tcAtomicProcessExtended.class);
  }
}
