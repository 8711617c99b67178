/*
 * Adapts each tcPWT method to a call on a tcPWTExtended reference, invoking the method of the same
 * name with an x suffix and adding the wrapped context string as the last argument. The only state
 * is that one reference. The JndiTemplate constructor looks it up, settcPWT replaces it, and
 * deserialization fetches it again from SpringBeanFactory, while the no-argument constructor
 * leaves it null. Every public method runs the same steps in the same order, so a caller gets the
 * remote return value unchanged and sees only unchecked exceptions. The delegate keeps no column
 * values itself, so what a getter returns after a setter depends on the reference alone.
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

/*
 * Each call sets the client IP address when no context exists yet, then forwards
 * to the bean together with the wrapped context. A RuntimeException cause of an
 * EJBException is rethrown directly.
 */
public class tcPWTDelegate
  implements tcPWT, Serializable
{
  /**
   * Holds the target of every forwarded call. Being transient, it is skipped by default
   * serialization, which is why readObject must assign it. Until the lookup constructor, settcPWT
   * or readObject sets it, each public method fails with a NullPointerException at the forwarding
   * call, after the context steps have already run; that exception is not an EJBException, so it
   * reaches the caller directly.
   */
  private transient tcPWTExtended tcPWT;

  /**
   * Leaves tcPWT null, so settcPWT has to be called before any other method. Despite its throws
   * clause, the empty body cannot raise NoSuchServiceException.
   */
  public tcPWTDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Looks up the bean once, at construction, and every later call on this delegate goes to that
   * single reference until settcPWT or deserialization replaces it.
   */
  public tcPWTDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // The typed lookup of Spring's JndiTemplate checks that the bound object is assignable to
      // tcPWTExtended and reports a mismatch as a NamingException subclass, so a missing name and
      // a wrong type both end in the catch below.
      this.tcPWT = jndiTemplate.lookup("ejb.stateful.tcPWT#com.selmedor.xl.ejb.interfaces.tcPWTRemote", tcPWTExtended.class);
    }
    catch (NamingException ne)
    {
      // The NamingException is kept as the cause, so callers can still read the underlying naming
      // failure from the NoSuchServiceException.
      throw new NoSuchServiceException(ne);
    }
  }

  /**
   * First of the forwarding methods. Its steps are the pattern that every method below repeats,
   * with only the remote method name, the arguments and the return type changing.
   */
  @Override
  public boolean getBoolean(String columnName)
  {
    // The if has no braces, so only the following try/catch is conditional. The client address is
    // set only when ContextManager has no context for the current call, and an existing context is
    // left untouched.
    if (ContextManager.getContext() == null)
      try {
        // InetAddress.toString gives the host name, a slash, then the literal address, so the
        // recorded value carries both parts rather than the bare numeric address. It describes the
        // machine running this delegate. If the local host cannot be resolved, the catch drops the
        // exception, no address is set, and the call still goes ahead.
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    // Starts as null, so if wrapping fails, null is what the remote call receives as its context
    // argument.
    String context = null;
    try {
      // Runs whether or not an address was just set, and after that step, so any address set above
      // is already in place when the context is wrapped.
      context = ContextManager.wrapContext(); } catch (Exception e) {
      // A wrapping failure is only printed to standard error. The call still proceeds with a null
      // context instead of aborting.
      e.printStackTrace();
    }try
    {
      // Sends the column name and the wrapped context to getBooleanx and returns its boolean
      // unchanged.
      return this.tcPWT.getBooleanx(columnName, context);
    }
    catch (EJBException ejbex) {
      // The cause may be null, in which case the instanceof test below is false and the
      // EJBException itself is rethrown.
      Throwable e = ejbex.getCause();
      // Example: an EJBException wrapping an IllegalStateException reaches the caller as that
      // IllegalStateException, with the EJB wrapper dropped.
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      // A checked cause such as an IOException, or an Error, is not a RuntimeException, so it
      // stays wrapped. The caller then gets the EJBException and must call getCause to see it.
      throw ejbex;
    }
  }

  /**
   * Same steps as getBoolean. getBytex receives the column name and the context, and its byte is
   * returned as is, with no range check or conversion here.
   */
  @Override
  public byte getByte(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getBytex(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Follows the getBoolean pattern, forwarding to getShortx. The short comes back unchanged, and
   * an EJBException whose cause is unchecked surfaces as that cause.
   */
  @Override
  public short getShort(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getShortx(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Uses the same context and exception handling as getBoolean. The int from getIntx is passed
   * through, and the delegate adds no default of its own for a null or missing column.
   */
  @Override
  public int getInt(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getIntx(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Forwards to getLongx after the shared context steps. The long is returned unchanged, so no
   * widening or narrowing happens in this layer.
   */
  @Override
  public long getLong(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getLongx(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same sequence, ending in getFloatx. The float, including NaN or an infinity if one is
   * returned, reaches the caller as is.
   */
  @Override
  public float getFloat(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getFloatx(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same sequence, ending in getDoublex, whose double is returned as received.
   */
  @Override
  public double getDouble(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getDoublex(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Takes no column name, so only the wrapped context goes to savex. Its boolean is returned
   * unchanged, and the delegate does not act on a false result.
   */
  @Override
  public boolean save()
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.savex(context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Setters follow the same steps but return nothing. A failure can therefore show up only as an
   * unchecked exception from setBooleanx or as the rethrown cause of an EJBException.
   */
  @Override
  public void setBoolean(String columnName, boolean value)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      this.tcPWT.setBooleanx(columnName, value, context); } catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Passes the byte value to setBytex unchanged, together with the column name and the context.
   */
  @Override
  public void setByte(String columnName, byte value)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      this.tcPWT.setBytex(columnName, value, context); } catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Forwards the double to setDoublex without validation. The argument order is column name,
   * value, context, as in every typed setter here.
   */
  @Override
  public void setDouble(String columnName, double value)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      this.tcPWT.setDoublex(columnName, value, context); } catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same setter pattern with setFloatx. No conversion is applied to the value.
   */
  @Override
  public void setFloat(String columnName, float value)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      this.tcPWT.setFloatx(columnName, value, context); } catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same setter pattern with setIntx, which receives the value as given.
   */
  @Override
  public void setInt(String columnName, int value)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      this.tcPWT.setIntx(columnName, value, context); } catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same setter pattern with setLongx. The full 64-bit value is passed through.
   */
  @Override
  public void setLong(String columnName, long value)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      this.tcPWT.setLongx(columnName, value, context); } catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same setter pattern with setShortx.
   */
  @Override
  public void setShort(String columnName, short value)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      this.tcPWT.setShortx(columnName, value, context); } catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Like save, sends only the context. The boolean from deletex is returned to the caller as is.
   */
  @Override
  public boolean delete()
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.deletex(context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * The name and the byte array go to initializex as given. The delegate neither inspects nor
   * replaces the array, so a null data argument is forwarded as null.
   */
  @Override
  public void initialize(String name, byte[] data)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      this.tcPWT.initializex(name, data, context); } catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * A null Timestamp is forwarded to setTimestampx unchanged. Whatever a null value means is
   * decided by that method, not here.
   */
  @Override
  public void setTimestamp(String columnName, Timestamp value)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      this.tcPWT.setTimestampx(columnName, value, context); } catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * The String from getStringx is returned as received, so null stays null. The delegate
   * substitutes no default.
   */
  @Override
  public String getString(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getStringx(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Returns the java.sql.Date from getDatex as received, with no time-zone or format conversion
   * here.
   */
  @Override
  public Date getDate(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getDatex(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same getter pattern with getTimex, returning the java.sql.Time unchanged.
   */
  @Override
  public Time getTime(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getTimex(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Forwards a java.sql.Time, null included, to setTimex.
   */
  @Override
  public void setTime(String columnName, Time value)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      this.tcPWT.setTimex(columnName, value, context); } catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same getter pattern with getTimestampx.
   */
  @Override
  public Timestamp getTimestamp(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getTimestampx(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Forwards a java.sql.Date, null included, to setDatex.
   */
  @Override
  public void setDate(String columnName, Date value)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      this.tcPWT.setDatex(columnName, value, context); } catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Only reports what isNullx returns for the column. No local null tracking is kept, so the
   * answer always comes from the reference.
   */
  @Override
  public boolean isNull(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.isNullx(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Forwards the string to setStringx, and null is passed on as null. The value is not trimmed or
   * normalized here.
   */
  @Override
  public void setString(String columnName, String value)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      this.tcPWT.setStringx(columnName, value, context); } catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * The boolean argument goes to setNullx as the middle parameter, between the column name and the
   * context, in the same position the typed setters use for their value.
   */
  @Override
  public void setNull(String columnName, boolean value)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      this.tcPWT.setNullx(columnName, value, context); } catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Returns the int from getDataTypex without mapping it to any named type.
   */
  @Override
  public int getDataType(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getDataTypex(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Takes only the context. The tcError array from getRejectionsx reaches the caller unchanged,
   * null included.
   */
  @Override
  public tcError[] getRejections()
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getRejectionsx(context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same shape as getRejections, but goes through getErrorsx, a separate remote call.
   */
  @Override
  public tcError[] getErrors()
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getErrorsx(context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Forwards the table name to setTableNamex. The delegate keeps no copy, so getTableName asks the
   * reference again rather than reading a local field.
   */
  @Override
  public void setTableName(String tableName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      this.tcPWT.setTableNamex(tableName, context); } catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Each call makes a fresh request through the reference. Repeated calls are not cached here.
   */
  @Override
  public String getTableName()
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getTableNamex(context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same as setTableName, forwarding to setKeyNamex. Nothing is stored locally.
   */
  @Override
  public void setKeyName(String keyName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      this.tcPWT.setKeyNamex(keyName, context); } catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Returns whatever getKeyNamex gives, asked anew on each call.
   */
  @Override
  public String getKeyName()
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getKeyNamex(context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * The getCurrent methods have the same shape as their plain getters, but each forwards to its
   * own getCurrent…x method. The delegate does not relate the two results.
   */
  @Override
  public boolean getCurrentBoolean(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getCurrentBooleanx(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same getter pattern with getCurrentBytex.
   */
  @Override
  public byte getCurrentByte(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getCurrentBytex(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Returns the array reference obtained from getByteArrayx. Changes the caller makes to that
   * array are not sent anywhere by this delegate.
   */
  @Override
  public byte[] getByteArray(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getByteArrayx(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same as getByteArray, but via getCurrentByteArrayx.
   */
  @Override
  public byte[] getCurrentByteArray(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getCurrentByteArrayx(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Forwards the array to setByteArrayx. A null array is passed on as null.
   */
  @Override
  public void setByteArray(String columnName, byte[] value)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      this.tcPWT.setByteArrayx(columnName, value, context); } catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same getter pattern with getCurrentDatex.
   */
  @Override
  public Date getCurrentDate(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getCurrentDatex(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same getter pattern with getCurrentDoublex.
   */
  @Override
  public double getCurrentDouble(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getCurrentDoublex(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same getter pattern with getCurrentFloatx.
   */
  @Override
  public float getCurrentFloat(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getCurrentFloatx(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same getter pattern with getCurrentIntx.
   */
  @Override
  public int getCurrentInt(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getCurrentIntx(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same getter pattern with getCurrentLongx.
   */
  @Override
  public long getCurrentLong(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getCurrentLongx(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same getter pattern with getCurrentShortx.
   */
  @Override
  public short getCurrentShort(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getCurrentShortx(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same getter pattern with getCurrentStringx. A null result is passed through.
   */
  @Override
  public String getCurrentString(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getCurrentStringx(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Passes the column name to getSqlTextx and returns its String unchanged. No SQL is built or
   * escaped in this class.
   */
  @Override
  public String getSqlText(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getSqlTextx(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same as getSqlText, but via getCurrentSqlTextx.
   */
  @Override
  public String getCurrentSqlText(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getCurrentSqlTextx(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same getter pattern with getCurrentTimex.
   */
  @Override
  public Time getCurrentTime(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getCurrentTimex(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same getter pattern with getCurrentTimestampx.
   */
  @Override
  public Timestamp getCurrentTimestamp(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getCurrentTimestampx(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Counterpart of isNull that forwards to isCurrentlyNullx instead.
   */
  @Override
  public boolean isCurrentlyNull(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.isCurrentlyNullx(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Returns the answer from hasColumnx. The typed getters and setters do not consult it; each
   * forwards its column name without checking it.
   */
  @Override
  public boolean hasColumn(String columnName)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.hasColumnx(columnName, context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Has no arguments besides the context. The flag comes from isInsertingx on every call.
   */
  @Override
  public boolean isInserting()
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.isInsertingx(context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same shape as isInserting, through isUpdatingx.
   */
  @Override
  public boolean isUpdating()
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.isUpdatingx(context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same shape as isInserting, through isDeletingx.
   */
  @Override
  public boolean isDeleting()
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.isDeletingx(context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Returns the answer from hasErrorx. It is not derived from getErrors here, so the two are
   * separate remote calls.
   */
  @Override
  public boolean hasError()
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.hasErrorx(context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Hands the tcDataSetData object, null included, to loadDataSetDatax without inspecting it.
   */
  @Override
  public void loadDataSetData(tcDataSetData dataSetData)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      this.tcPWT.loadDataSetDatax(dataSetData, context); } catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Returns the tcDataSetData from extractDataSetDatax unchanged. Together with loadDataSetData,
   * it lets a caller read out a data set and later supply one through the same reference.
   */
  @Override
  public tcDataSetData extractDataSetData()
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.extractDataSetDatax(context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Forwards the source system name to setSourceSystemx. Nothing is kept locally.
   */
  @Override
  public void setSourceSystem(String sourceSystem)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      this.tcPWT.setSourceSystemx(sourceSystem, context); } catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Asks getSourceSystemx again on each call and returns its String as received.
   */
  @Override
  public String getSourceSystem()
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getSourceSystemx(context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Returns the boolean from okayToInsertx. save does not call this first, so a caller that needs
   * the check must make it.
   */
  @Override
  public boolean okayToInsert()
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.okayToInsertx(context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same shape as okayToInsert, through okayToUpdatex.
   */
  @Override
  public boolean okayToUpdate()
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.okayToUpdatex(context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Same shape as okayToInsert, through okayToDeletex. delete does not call it first.
   */
  @Override
  public boolean okayToDelete()
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.okayToDeletex(context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Returns the int from getSqlOperationx without relating it to isInserting, isUpdating or
   * isDeleting.
   */
  @Override
  public int getSqlOperation()
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      return this.tcPWT.getSqlOperationx(context);
    }
    catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Unlike initialize, this sends an extra value string. The arguments reach PWT_initializex in
   * the order name, value, data, context.
   */
  @Override
  public void PWT_initialize(String name, String value, byte[] data)
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try {
      context = ContextManager.wrapContext(); } catch (Exception e) {
      e.printStackTrace();
    }try
    {
      this.tcPWT.PWT_initializex(name, value, data, context); } catch (EJBException ejbex) {
      Throwable e = ejbex.getCause();
      if ((e instanceof RuntimeException)) throw ((RuntimeException)e);
      throw ejbex;
    }
  }

  /**
   * Replaces the target of all later calls and is the step that makes a delegate built with the
   * no-argument constructor usable. A null argument returns the delegate to the state where calls
   * throw NullPointerException.
   */
  public void settcPWT(tcPWTExtended tcpwt)
  {
    // Because the field is transient, a reference set here is not carried through serialization.
    // readObject replaces it with the bean from the factory.
    this.tcPWT = tcpwt;
  }

  // The bean reference is transient, so it is fetched again after deserialization.
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    // Reads the default serialized fields before the bean is fetched. tcPWT itself is not in the
    // stream.
    in.defaultReadObject();
    // Uses the Spring bean name, not the JNDI name from the constructor, so a deserialized
    // delegate may point at a different reference than the one it held before. If the factory
    // cannot supply the bean, deserialization fails with whatever getBean throws.
    this.tcPWT = SpringBeanFactory.getBean("tcPWTEJB", tcPWTExtended.class);
  }
}
