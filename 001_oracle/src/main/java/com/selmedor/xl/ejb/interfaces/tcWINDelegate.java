/*
 * Forwards a column-based record API (typed reads and writes by column name, save, delete, error
 * lists and state queries) to a remote tcWINExtended bean, sending the caller's context with each
 * call. Each forwarding method runs the same steps in the same order. First, if ContextManager has
 * no current context, the local host is recorded as the client IP. Next, the current context is
 * wrapped into a string. Then the bean method of the same name with an x suffix is called, with
 * that string as its last argument. Finally, a RuntimeException cause is unwrapped from any
 * EJBException. The only shared state is the transient bean reference. It is set by the JNDI
 * constructor, by settcWIN, or by readObject after deserialization. The no-argument constructor
 * sets none, so one of the others must run before any forwarded call.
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
 * Implements tcWIN itself, so it can stand wherever a tcWIN is expected. It is Serializable, so it
 * can be stored or sent, and the one field it holds is rebuilt when it is read back.
 */
public class tcWINDelegate
  implements tcWIN, Serializable
{
  /**
   * Target of every forwarded call. It is transient, so it is never written out with the delegate.
   * It stays null after the no-argument constructor until settcWIN supplies one. A forwarded call
   * made while it is null throws NullPointerException at the dereference. That exception is not an
   * EJBException, so no catch block here touches it.
   */
  private transient tcWINExtended tcWIN;

  /**
   * Builds a delegate with no bean attached. settcWIN must be called before any other method, or
   * the first forwarded call fails on the null reference.
   */
  public tcWINDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the bean once, at construction, through the supplied Spring JndiTemplate, using the
   * fixed JNDI name below and requiring the result to be a tcWINExtended.
   */
  public tcWINDelegate(JndiTemplate template)
    throws NoSuchServiceException
  {
    try
    {
      // The result is kept for the life of the delegate, and every later call reuses it with no
      // further lookup. Spring's typed lookup throws a NamingException subclass when the bound
      // object is not a tcWINExtended, so a wrong type takes the same path as a missing name.
      this.tcWIN = template.lookup("ejb.stateful.tcWIN#com.selmedor.xl.ejb.interfaces.tcWINRemote", tcWINExtended.class);
    }
    catch (NamingException namingException)
    {
      // Any naming failure, whether a missing binding, a type mismatch or a lookup error, is
      // rethrown as NoSuchServiceException, with the original exception handed to its constructor.
      // No partially built delegate escapes.
      throw new NoSuchServiceException(namingException);
    }
  }

  /**
   * Reads a column as a byte. This is the first instance of the pattern that every forwarding
   * method below repeats without variation, apart from the bean method called and its arguments.
   */
  public byte getByte(String columnName)
  {
    // The client IP is set only when ContextManager reports no current context. When a context
    // already exists, this step is skipped and that context is left as it is.
    if (ContextManager.getContext() == null) {
      try {
        // InetAddress.toString gives the host name, a slash, then the literal address, and that
        // whole string is recorded as the client IP. If the local host cannot be resolved, the
        // empty catch drops the UnknownHostException, nothing is recorded, and the call continues.
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    // Starts as null, so a failed wrap leaves it null. The remote call is still made and receives
    // null as its context argument.
    String wrappedContext = null;
    try {
      // Turns the current caller context into a string. That string is the last argument of every
      // x-suffixed bean method, and it is rebuilt on each call rather than cached.
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      // Any exception from wrapping, checked or unchecked, is printed to standard error and
      // swallowed, so it never reaches the caller.
      e.printStackTrace();
    }
    try {
      // Forwards the column name and the wrapped context to getBytex, and returns the value
      // unchanged.
      byte result = this.tcWIN.getBytex(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      // Unwraps container failures. When the EJBException's cause is a RuntimeException, that
      // cause is thrown instead. For example, an IllegalStateException raised by the bean reaches
      // the caller as IllegalStateException, not as EJBException.
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      // A null cause, a checked cause or an Error cause all fail the instanceof test, so the
      // original EJBException is rethrown. Exceptions of any other type are not caught at all and
      // pass straight through.
      throw ejbe;
    }
  }

  /**
   * Reads a column as a short through getShortx. The delegate does no widening or range check, so
   * the bean's value comes back exactly as sent.
   */
  public short getShort(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      short result = this.tcWIN.getShortx(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Reads a column as an int through getIntx. No conversion happens here, so a clash between the
   * column's type and this accessor is settled by the bean and surfaces as whatever exception it
   * throws.
   */
  public int getInt(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      int result = this.tcWIN.getIntx(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Reads a column as a long through getLongx. If wrapping failed earlier in this same call, the
   * bean still runs but receives a null context string.
   */
  public long getLong(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      long result = this.tcWIN.getLongx(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Reads a column as a float through getFloatx. The value is returned without rounding or checks,
   * so special values such as NaN arrive exactly as the bean produced them.
   */
  public float getFloat(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      float result = this.tcWIN.getFloatx(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Reads a column as a double through getDoublex. The context check is repeated on every call,
   * not remembered, so it stops firing as soon as the thread has a context.
   */
  public double getDouble(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      double result = this.tcWIN.getDoublex(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Asks the bean to persist through savex, which takes no column, only the wrapped context. The
   * boolean is the bean's own answer, and the delegate neither inspects it nor fetches errors when
   * it is false.
   */
  public boolean save()
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      boolean result = this.tcWIN.savex(wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Reads a column as a boolean through getBooleanx. The column name goes out as given, null or
   * empty included, because the delegate validates nothing.
   */
  public boolean getBoolean(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      boolean result = this.tcWIN.getBooleanx(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Setter form of the pattern. setDoublex receives the column name, then the value, then the
   * wrapped context. There is no return value, so success is silent and failure shows only as an
   * exception.
   */
  public void setDouble(String columnName, double value)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      this.tcWIN.setDoublex(columnName, value, wrappedContext);
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Writes a float through setFloatx. Handling of a column whose declared type differs from float
   * is left entirely to the bean.
   */
  public void setFloat(String columnName, float value)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      this.tcWIN.setFloatx(columnName, value, wrappedContext);
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Writes an int through setIntx. The delegate keeps no local copy of written values, so every
   * later read also goes to the bean.
   */
  public void setInt(String columnName, int value)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      this.tcWIN.setIntx(columnName, value, wrappedContext);
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Writes a long through setLongx. An unchecked exception carried inside an EJBException is
   * rethrown as itself, so callers can catch the specific type the bean raised.
   */
  public void setLong(String columnName, long value)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      this.tcWIN.setLongx(columnName, value, wrappedContext);
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Writes a short through setShortx. Narrowing happens at the call site, before this method: a
   * cast such as (short) 40000 has already become -25536 by the time it arrives.
   */
  public void setShort(String columnName, short value)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      this.tcWIN.setShortx(columnName, value, wrappedContext);
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Writes a byte through setBytex. As with setShort, the caller's cast decides the value: (byte)
   * 200 arrives here as -56.
   */
  public void setByte(String columnName, byte value)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      this.tcWIN.setBytex(columnName, value, wrappedContext);
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Writes a boolean through setBooleanx. No field of the delegate changes, since the bean
   * reference is the only state held.
   */
  public void setBoolean(String columnName, boolean value)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      this.tcWIN.setBooleanx(columnName, value, wrappedContext);
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Asks the bean to delete through deletex, which takes only the wrapped context and no key or
   * column. The bean's boolean is returned unchanged.
   */
  public boolean delete()
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      boolean result = this.tcWIN.deletex(wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Sends a name and a raw byte array to initializex. The delegate neither checks nor copies the
   * array first, so null or empty input goes out as it is.
   */
  public void initialize(String name, byte[] data)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      this.tcWIN.initializex(name, data, wrappedContext);
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Writes a java.sql.Timestamp through setTimestampx. A null value is forwarded unchanged, and
   * any meaning given to it is decided by the bean.
   */
  public void setTimestamp(String columnName, Timestamp value)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      this.tcWIN.setTimestampx(columnName, value, wrappedContext);
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Reads a column as text through getStringx. It returns whatever reference comes back, null
   * included, with no default substituted.
   */
  public String getString(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      String result = this.tcWIN.getStringx(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Reads a java.sql.Date through getDatex. The delegate does no time-zone or format handling of
   * its own.
   */
  public Date getDate(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      Date result = this.tcWIN.getDatex(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Reads a java.sql.Time through getTimex. Nothing is cached, so each call is a fresh trip to the
   * bean with a freshly wrapped context.
   */
  public Time getTime(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      Time result = this.tcWIN.getTimex(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Writes a java.sql.Time through setTimex. The value sits between the column name and the
   * context, the same position used by every other setter.
   */
  public void setTime(String columnName, Time value)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      this.tcWIN.setTimex(columnName, value, wrappedContext);
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Reads a java.sql.Timestamp through getTimestampx. The object is passed along whole, so its
   * nanosecond field is not trimmed here.
   */
  public Timestamp getTimestamp(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      Timestamp result = this.tcWIN.getTimestampx(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Writes a java.sql.Date through setDatex. A java.util.Date must be converted by the caller
   * first, for example new java.sql.Date(d.getTime()).
   */
  public void setDate(String columnName, Date value)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      this.tcWIN.setDatex(columnName, value, wrappedContext);
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Primitive getters such as getInt cannot return null. This separate query through isNullx is
   * therefore the delegate's only null test for a column, and its answer is returned unchanged.
   */
  public boolean isNull(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      boolean result = this.tcWIN.isNullx(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Writes text through setStringx. A null String is forwarded as null, separately from setNull,
   * which takes a boolean flag instead of a value.
   */
  public void setString(String columnName, String value)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      this.tcWIN.setStringx(columnName, value, wrappedContext);
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Sends the column name and the boolean flag to setNullx. The delegate does not interpret the
   * flag, so its meaning is whatever the bean gives it.
   */
  public void setNull(String columnName, boolean value)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      this.tcWIN.setNullx(columnName, value, wrappedContext);
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Returns the int code from getDataTypex unchanged. No constants for these codes are defined
   * here, so their meaning is settled on the bean side.
   */
  public int getDataType(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      int result = this.tcWIN.getDataTypex(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Returns the tcError array from getRejectionsx as given. A null result is not replaced with an
   * empty array.
   */
  public tcError[] getRejections()
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcError[] result = this.tcWIN.getRejectionsx(wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Same shape as getRejections, but forwards to getErrorsx. The two lists come from separate bean
   * calls, each made with its own wrapped context.
   */
  public tcError[] getErrors()
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcError[] result = this.tcWIN.getErrorsx(wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Sends the table name to setTableNamex. No copy is kept, so getTableName always asks the bean.
   */
  public void setTableName(String tableName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      this.tcWIN.setTableNamex(tableName, wrappedContext);
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Reads the table name back through getTableNamex, which takes only the wrapped context and no
   * column.
   */
  public String getTableName()
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      String result = this.tcWIN.getTableNamex(wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Sends the key name to setKeyNamex. Like the table name, it is held only on the bean side.
   */
  public void setKeyName(String keyName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      this.tcWIN.setKeyNamex(keyName, wrappedContext);
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Returns the getKeyNamex result. It pairs with setKeyName, and both go through the same bean
   * reference.
   */
  public String getKeyName()
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      String result = this.tcWIN.getKeyNamex(wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Forwards to getCurrentBooleanx, a different bean method from getBooleanx. The delegate draws
   * no link between the two, so any difference in their results comes from the bean.
   */
  public boolean getCurrentBoolean(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      boolean result = this.tcWIN.getCurrentBooleanx(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Forwards to getCurrentBytex with the column name and the wrapped context, and returns the byte
   * unchanged.
   */
  public byte getCurrentByte(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      byte result = this.tcWIN.getCurrentBytex(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Reads a column as a byte array through getByteArrayx. The delegate makes no copy, so the
   * caller gets whatever array the call returns, null included.
   */
  public byte[] getByteArray(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      byte[] result = this.tcWIN.getByteArrayx(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Forwards to getCurrentByteArrayx. Like getByteArray, it returns the result without copying or
   * checking it.
   */
  public byte[] getCurrentByteArray(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      byte[] result = this.tcWIN.getCurrentByteArrayx(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Sends the array to setByteArrayx without copying it, so changes the caller makes to the array
   * after this returns are not guarded against here.
   */
  public void setByteArray(String columnName, byte[] value)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      this.tcWIN.setByteArrayx(columnName, value, wrappedContext);
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Forwards to getCurrentDatex and returns the java.sql.Date it yields, null included.
   */
  public Date getCurrentDate(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      Date result = this.tcWIN.getCurrentDatex(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Forwards to getCurrentDoublex. The double comes back with no conversion and no rounding.
   */
  public double getCurrentDouble(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      double result = this.tcWIN.getCurrentDoublex(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Forwards to getCurrentFloatx. As with getFloat, any value is returned exactly as received.
   */
  public float getCurrentFloat(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      float result = this.tcWIN.getCurrentFloatx(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Forwards to getCurrentIntx and returns the int unchanged. There is no separate null test for
   * it other than isCurrentlyNull.
   */
  public int getCurrentInt(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      int result = this.tcWIN.getCurrentIntx(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Forwards to getCurrentLongx. An EJBException whose cause is checked is rethrown whole rather
   * than unwrapped.
   */
  public long getCurrentLong(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      long result = this.tcWIN.getCurrentLongx(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Forwards to getCurrentShortx and returns the short with no range check.
   */
  public short getCurrentShort(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      short result = this.tcWIN.getCurrentShortx(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Forwards to getCurrentStringx and returns the bean's String, with no default for null.
   */
  public String getCurrentString(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      String result = this.tcWIN.getCurrentStringx(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Forwards the column name to getSqlTextx and returns the String it produces. The delegate
   * neither builds nor edits that text.
   */
  public String getSqlText(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      String result = this.tcWIN.getSqlTextx(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Forwards to getCurrentSqlTextx, separate from getSqlTextx. As with the other Current methods,
   * the delegate does not relate the two results.
   */
  public String getCurrentSqlText(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      String result = this.tcWIN.getCurrentSqlTextx(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Forwards to getCurrentTimex and returns the java.sql.Time it yields.
   */
  public Time getCurrentTime(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      Time result = this.tcWIN.getCurrentTimex(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Forwards to getCurrentTimestampx. The Timestamp returned keeps whatever nanosecond value the
   * bean set.
   */
  public Timestamp getCurrentTimestamp(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      Timestamp result = this.tcWIN.getCurrentTimestampx(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Forwards to isCurrentlyNullx. It is the null test that goes with the getCurrent accessors,
   * just as isNull goes with the plain getters.
   */
  public boolean isCurrentlyNull(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      boolean result = this.tcWIN.isCurrentlyNullx(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Asks the bean through hasColumnx whether the name is known. The answer is returned as is, and
   * the delegate keeps no column list to check against.
   */
  public boolean hasColumn(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      boolean result = this.tcWIN.hasColumnx(columnName, wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Forwards to isInsertingx, which takes only the wrapped context. The state flag lives on the
   * bean, not here.
   */
  public boolean isInserting()
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      boolean result = this.tcWIN.isInsertingx(wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Forwards to isUpdatingx. Like isInserting, it reads state held only by the bean.
   */
  public boolean isUpdating()
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      boolean result = this.tcWIN.isUpdatingx(wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Forwards to isDeletingx, the third of the state queries, with the same context-only signature.
   */
  public boolean isDeleting()
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      boolean result = this.tcWIN.isDeletingx(wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Forwards to hasErrorx and returns its boolean. The delegate does not count the entries from
   * getErrors itself.
   */
  public boolean hasError()
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      boolean result = this.tcWIN.hasErrorx(wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Sends a whole tcDataSetData to loadDataSetDatax. The object is passed without any check or
   * copy by the delegate, and a null is forwarded as null.
   */
  public void loadDataSetData(tcDataSetData data)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      this.tcWIN.loadDataSetDatax(data, wrappedContext);
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Returns the tcDataSetData from extractDataSetDatax. Together with loadDataSetData it moves a
   * full record state in one call instead of column by column.
   */
  public tcDataSetData extractDataSetData()
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcDataSetData result = this.tcWIN.extractDataSetDatax(wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Sends the source-system string to setSourceSystemx, and keeps no copy of it.
   */
  public void setSourceSystem(String sourceSystem)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      this.tcWIN.setSourceSystemx(sourceSystem, wrappedContext);
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Reads the source-system value back through getSourceSystemx.
   */
  public String getSourceSystem()
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      String result = this.tcWIN.getSourceSystemx(wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Forwards to okayToInsertx and returns the bean's verdict. The delegate adds no conditions of
   * its own.
   */
  public boolean okayToInsert()
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      boolean result = this.tcWIN.okayToInsertx(wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Forwards to okayToUpdatex. As with okayToInsert, the decision is made entirely by the bean.
   */
  public boolean okayToUpdate()
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      boolean result = this.tcWIN.okayToUpdatex(wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Forwards to okayToDeletex and returns its boolean unchanged.
   */
  public boolean okayToDelete()
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      boolean result = this.tcWIN.okayToDeletex(wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ejbe.getCause());
      }
      throw ejbe;
    }
  }

  /**
   * Returns the int code from getSqlOperationx. No constants for it are defined in this class.
   */
  public int getSqlOperation()
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException u)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      int result = this.tcWIN.getSqlOperationx(wrappedContext);
      return result;
    } catch (EJBException ejbe) {
      if ((ejbe.getCause() instanceof RuntimeException)) {
        // Holding the cause in a local variable before throwing behaves exactly like the direct
        // throw in the other methods: the unchecked cause reaches the caller.
        RuntimeException runtimeException = (RuntimeException)ejbe.getCause();
        throw runtimeException;
      }
      throw ejbe;
    }
  }

  /**
   * Sets or replaces the bean reference. It is the only way to equip a delegate built with the
   * no-argument constructor, and it can also swap the bean of one built from JNDI. No null check
   * is made.
   */
  public void settcWIN(tcWINExtended win)
  {
    // Every forwarded call made after this one uses the new reference. It is not carried through
    // serialization, because readObject fetches its own bean.
    this.tcWIN = win;
  }

  // The bean reference is transient, so it is looked up again after deserialization.
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    // Reads the fields that are not transient first, so the stream is consumed in the standard
    // order. This class declares none, so nothing but the default format is read here.
    stream.defaultReadObject();
    // The bean is fetched from the Spring bean factory under the name tcWINEJB, not through JNDI,
    // however the delegate was first built. A reference injected earlier through settcWIN is not
    // kept.
    this.tcWIN = SpringBeanFactory.getBean("tcWINEJB", tcWINExtended.class);
  }
}
