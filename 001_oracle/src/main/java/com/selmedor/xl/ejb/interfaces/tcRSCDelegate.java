/*
 * Forwards calls on the tcRSC interface to a tcRSCExtended object held in a transient field,
 * calling for each method the counterpart whose name ends in an added x and takes one extra
 * argument, a context string. Every forwarding method runs the same three steps in order: record
 * the client IP address when the thread has no context yet, serialize the current context with
 * ContextManager.wrapContext, then call the target and unwrap any EJBException. The target comes
 * from a JNDI lookup in one constructor, from settcRSC, or from a Spring bean after
 * deserialization. Arguments and results pass through unchanged, and the class keeps no state
 * besides the target reference.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.ObjectInputStream;
import java.io.Serializable;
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

/**
 * Implements Serializable while its only field is transient, so a serialized instance carries no
 * target and readObject has to rebuild it on the receiving side.
 */
public class tcRSCDelegate
  implements tcRSC, Serializable
{
  /**
   * The object every forwarding method calls. It stays null after the no-argument constructor
   * until settcRSC runs, and it is fetched again from Spring after deserialization because default
   * serialization skips transient fields.
   */
  private transient tcRSCExtended tcRSC;
  
  /**
   * Builds a delegate with no target, so settcRSC must be called before any forwarding method;
   * until then each call reaches tcRSC while it is still null.
   */
  public tcRSCDelegate() throws NoSuchServiceException {}
  
  /**
   * Resolves the target through the given JndiTemplate by a fixed name, and passes
   * tcRSCExtended.class so that Spring checks the type of the bound object before returning it.
   */
  public tcRSCDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException
  {
    try
    {
      tcRSC = jndiTemplate.lookup("ejb.stateful.tcRSC#com.selmedor.xl.ejb.interfaces.tcRSCRemote", tcRSCExtended.class);
    }
    catch (NamingException e)
    {
      // Rewraps any naming failure, such as a missing binding or a type mismatch reported by
      // Spring, as the exception type that both constructors declare, keeping the original as the
      // cause.
      throw new NoSuchServiceException(e);
    }
  }
  
  /**
   * Returns the boolean that getBooleanx on the target yields for the key s. This method is the
   * model for every forwarding method below, so the steps are explained here once.
   */
  public boolean getBoolean(String s)
  {
    // The client IP is recorded only when the thread has no context at all. An existing context is
    // left as it is, so a caller that already set its own address keeps that address.
    if (ContextManager.getContext() == null) {
      try
      {
        // InetAddress.toString joins the host name and the literal address with a slash, and that
        // whole text is stored as the client address. If the local host cannot be resolved, the
        // empty catch below lets the call go on without setting any address.
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    // Starts as null, so if wrapping fails the remote call still runs and the target receives null
    // as its context argument.
    String context = null;
    try
    {
      // Turns the thread's current context into a string that can travel with the call. It runs
      // after the IP step, so an address set there is already in place when the context is
      // captured.
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      // A failure while wrapping is printed to standard error and is not rethrown, so the
      // forwarding call is still made.
      e2.printStackTrace();
    }
    try
    {
      // The wrapped context is added as the last argument, so the target receives the caller's
      // context on every call instead of relying on thread state on its own side.
      return tcRSC.getBooleanx(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      // The container wraps failures from the target in EJBException. When the cause is a
      // RuntimeException it is rethrown as is, so a caller sees, for example, an
      // IllegalArgumentException raised by the target rather than the wrapper. A null cause fails
      // instanceof and falls through to the line below.
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      // Reached when the cause is null or is a checked exception. EJBException is itself
      // unchecked, so no throws clause is needed here or in any other forwarding method.
      throw ejbe;
    }
  }
  
  /**
   * Returns the byte that getBytex yields for s. This method adds only the context handling, so
   * any range or conversion rules for the value belong to the target.
   */
  public byte getByte(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getBytex(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Forwards s to getShortx and returns the short. Like every accessor here, it needs a target set
   * before it is called.
   */
  public short getShort(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getShortx(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Forwards s with the wrapped context to getIntx and returns the int exactly as received.
   */
  public int getInt(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getIntx(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Passes s to getLongx. A RuntimeException raised inside the target reaches the caller as that
   * same exception, not wrapped in EJBException.
   */
  public long getLong(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getLongx(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Forwards s to getFloatx and returns the float computed by the target.
   */
  public float getFloat(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getFloatx(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Forwards s to getDoublex. No widening or rounding happens here; the double is returned as it
   * came back.
   */
  public double getDouble(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getDoublex(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Asks the target to save through savex, sending only the context, and returns its boolean
   * result unchanged.
   */
  public boolean save()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      // The delegate keeps no record of the outcome. Later checks such as hasError or getErrors
      // ask the target again rather than reading anything stored here.
      return tcRSC.savex(context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Sends the key s and the value b to setBooleanx. Nothing is stored locally, so a later
   * getBoolean sees the value only through the target.
   */
  public void setBoolean(String s, boolean b)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      tcRSC.setBooleanx(s, b, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Forwards the byte b for s to setBytex; the getByte call above is the matching read.
   */
  public void setByte(String s, byte b)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      tcRSC.setBytex(s, b, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Forwards d for s to setDoublex. The setters return nothing, so the only way they can signal
   * failure is by throwing an exception.
   */
  public void setDouble(String s, double d)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      tcRSC.setDoublex(s, d, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Forwards f for s to setFloatx and returns once the target call completes.
   */
  public void setFloat(String s, float f)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      tcRSC.setFloatx(s, f, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Forwards i for s to setIntx. Because each call wraps the context afresh, a context change
   * between two setter calls is picked up by the second one.
   */
  public void setInt(String s, int i)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      tcRSC.setIntx(s, i, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Forwards l for s to setLongx.
   */
  public void setLong(String s, long l)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      tcRSC.setLongx(s, l, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Forwards sh for s to setShortx; the value is named sh because s already names the key.
   */
  public void setShort(String s, short sh)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      tcRSC.setShortx(s, sh, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Calls deletex with only the context and returns the target's boolean result, in the same way
   * that save returns the result of savex.
   */
  public boolean delete()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.deletex(context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Passes s and the byte array b to initializex. This method itself neither copies nor checks b,
   * so a null or empty array reaches the target as given.
   */
  public void initialize(String s, byte[] b)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      tcRSC.initializex(s, b, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Forwards the Timestamp t for s to setTimestampx; a null t is passed through without any check
   * here.
   */
  public void setTimestamp(String s, Timestamp t)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      tcRSC.setTimestampx(s, t, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the String for s from getStringx, and a null result is passed straight back to the
   * caller.
   */
  public String getString(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getStringx(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the date for s from getDatex. The imports make Date the java.sql type, not
   * java.util.Date, which is why the JDBC types appear throughout this class.
   */
  public Date getDate(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getDatex(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the java.sql.Time for s from getTimex.
   */
  public Time getTime(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getTimex(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Forwards t for s to setTimex; getTime is the matching read.
   */
  public void setTime(String s, Time t)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      tcRSC.setTimex(s, t, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the Timestamp for s from getTimestampx, the read that pairs with setTimestamp.
   */
  public Timestamp getTimestamp(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getTimestampx(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Forwards the java.sql.Date d for s to setDatex.
   */
  public void setDate(String s, Date d)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      tcRSC.setDatex(s, d, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the answer of isNullx for s; setNull further down is the call that sets the flag on
   * the target.
   */
  public boolean isNull(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.isNullx(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Forwards the value s2 for the key s1 to setStringx, keeping the arguments in the same order,
   * with the context added last.
   */
  public void setString(String s1, String s2)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      tcRSC.setStringx(s1, s2, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Forwards the flag b for s to setNullx; the result can be read back through isNull.
   */
  public void setNull(String s, boolean b)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      tcRSC.setNullx(s, b, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the int from getDataTypex for s. What each number means is decided by the target; this
   * class does not interpret it.
   */
  public int getDataType(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getDataTypex(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the tcError array from getRejectionsx as delivered by the call. An empty or null array
   * from the target is passed on as is.
   */
  public tcError[] getRejections()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getRejectionsx(context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the tcError array from getErrorsx; hasError is a boolean check on the same target.
   */
  public tcError[] getErrors()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getErrorsx(context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Forwards tableName to setTableNamex. The name is not kept here, so getTableName below has to
   * ask the target again.
   */
  public void setTableName(String tableName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      tcRSC.setTableNamex(tableName, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Reads the table name back from getTableNamex, the only argument being the context.
   */
  public String getTableName()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getTableNamex(context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Forwards keyName to setKeyNamex; like the table name, it lives only in the target.
   */
  public void setKeyName(String keyName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      tcRSC.setKeyNamex(keyName, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the key name from getKeyNamex.
   */
  public String getKeyName()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getKeyNamex(context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Forwards to getCurrentBooleanx, which is a separate target method from getBooleanx. Each
   * Current accessor pairs with a plain accessor of the same type, and both only forward.
   */
  public boolean getCurrentBoolean(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getCurrentBooleanx(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the byte from getCurrentBytex for s.
   */
  public byte getCurrentByte(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getCurrentBytex(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the byte array for s from getByteArrayx; this method makes no copy, so the caller gets
   * the reference the call produced.
   */
  public byte[] getByteArray(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getByteArrayx(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the array from getCurrentByteArrayx, the Current counterpart of getByteArray.
   */
  public byte[] getCurrentByteArray(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getCurrentByteArrayx(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Forwards buf for s to setByteArrayx without copying or checking its length.
   */
  public void setByteArray(String s, byte[] buf)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      tcRSC.setByteArrayx(s, buf, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the java.sql.Date from getCurrentDatex for s.
   */
  public Date getCurrentDate(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getCurrentDatex(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the double from getCurrentDoublex for s.
   */
  public double getCurrentDouble(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getCurrentDoublex(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the float from getCurrentFloatx for s.
   */
  public float getCurrentFloat(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getCurrentFloatx(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the int from getCurrentIntx for s.
   */
  public int getCurrentInt(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getCurrentIntx(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the long from getCurrentLongx for s.
   */
  public long getCurrentLong(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getCurrentLongx(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the short from getCurrentShortx for s.
   */
  public short getCurrentShort(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getCurrentShortx(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the String from getCurrentStringx for s, and a null result passes through.
   */
  public String getCurrentString(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getCurrentStringx(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the text that getSqlTextx produces for s; the text is built by the target, not here.
   */
  public String getSqlText(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getSqlTextx(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the text from getCurrentSqlTextx, which pairs with getSqlText as the other Current
   * accessors do.
   */
  public String getCurrentSqlText(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getCurrentSqlTextx(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the java.sql.Time from getCurrentTimex for s.
   */
  public Time getCurrentTime(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getCurrentTimex(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the Timestamp from getCurrentTimestampx for s.
   */
  public Timestamp getCurrentTimestamp(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getCurrentTimestampx(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the answer of isCurrentlyNullx for s, the Current counterpart of isNull.
   */
  public boolean isCurrentlyNull(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.isCurrentlyNullx(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Asks hasColumnx whether the target knows s and returns that boolean.
   */
  public boolean hasColumn(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.hasColumnx(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the flag from isInsertingx; it takes no key, only the context.
   */
  public boolean isInserting()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.isInsertingx(context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the flag from isUpdatingx.
   */
  public boolean isUpdating()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.isUpdatingx(context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the flag from isDeletingx; together with the two above it reports the target's own
   * state, none of which is cached here.
   */
  public boolean isDeleting()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.isDeletingx(context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the boolean from hasErrorx, a quicker check than fetching the array through getErrors.
   */
  public boolean hasError()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.hasErrorx(context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Hands dataSetData to loadDataSetDatax. This method keeps no reference to the object after the
   * call.
   */
  public void loadDataSetData(tcDataSetData dataSetData)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      // The tcDataSetData object goes first and the context last, the same order used by every
      // forwarding call.
      tcRSC.loadDataSetDatax(dataSetData, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the tcDataSetData from extractDataSetDatax, which is the reverse direction of
   * loadDataSetData.
   */
  public tcDataSetData extractDataSetData()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.extractDataSetDatax(context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Forwards s to setSourceSystemx; getSourceSystem reads it back from the target.
   */
  public void setSourceSystem(String s)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      tcRSC.setSourceSystemx(s, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the value from getSourceSystemx.
   */
  public String getSourceSystem()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getSourceSystemx(context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the verdict of okayToInsertx and does no checking of its own.
   */
  public boolean okayToInsert()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.okayToInsertx(context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the verdict of okayToUpdatex.
   */
  public boolean okayToUpdate()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.okayToUpdatex(context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the verdict of okayToDeletex; the three okayTo calls each take only the context.
   */
  public boolean okayToDelete()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.okayToDeletex(context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Returns the int from getSqlOperationx; its values are defined by the target.
   */
  public int getSqlOperation()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      return tcRSC.getSqlOperationx(context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Forwards s1, s2 and the byte array b to RSC_initializex, keeping their order, as a
   * three-argument variant of initialize.
   */
  public void RSC_initialize(String s1, String s2, byte[] b)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(java.net.InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    try
    {
      // Four arguments go out: the three inputs in their original order, then the context.
      tcRSC.RSC_initializex(s1, s2, b, context);
    }
    catch (javax.ejb.EJBException ejbe)
    {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }
  
  /**
   * Replaces the target for all later calls. It is the only way to give a target to an instance
   * built with the no-argument constructor, and it may also swap the target of a running delegate.
   */
  public void settcRSC(tcRSCExtended tcRSC)
  {
    this.tcRSC = tcRSC;
  }
  
  /**
   * Custom deserialization hook: without it the transient target would stay null after the object
   * is read back.
   */
  private void readObject(ObjectInputStream o) throws java.io.IOException, ClassNotFoundException
  {
    // Restores the non-transient state first, as the serialization contract requires, before the
    // target is set.
    o.defaultReadObject();
    // The target is taken from the Spring bean named tcRSCEJB, not from the JNDI name the
    // constructor uses, so both must resolve to a tcRSCExtended for a round trip to keep working.
    tcRSC = SpringBeanFactory.getBean("tcRSCEJB", tcRSCExtended.class);
  }
}
