/*
 * Client-side proxy that forwards each tcPWP call to a tcPWPExtended bean, appending a context
 * string to the argument list of the bean's matching x-suffixed method. Every forwarding method
 * runs the same three steps. If no context is bound yet, it records the local host as the client
 * IP address; it then wraps the current context into a string; and it invokes the bean, rethrowing
 * an EJBException's RuntimeException cause in its place. The only state is the bean reference,
 * which is transient and comes from a JNDI lookup, from settcPWP, or from a Spring bean lookup
 * during deserialization. An instance built with the no-argument constructor needs settcPWP before
 * any forwarding call, because every such call dereferences the field.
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
 * Implements tcPWP by delegation alone: no method keeps a value of its own, so every result, and
 * any effect of a setter, lives in the bean that tcPWP points to.
 */
public class tcPWPDelegate
  implements tcPWP, Serializable
{
  /**
   * Target of every forwarding call. Default serialization skips it because it is transient, and
   * readObject fills it again. It stays null after the no-argument constructor until settcPWP
   * runs.
   */
  private transient tcPWPExtended tcPWP;

  /**
   * Leaves tcPWP null, so settcPWP must be called before any forwarding method; otherwise the bean
   * invocation in each method throws a NullPointerException. The declared NoSuchServiceException
   * is never thrown by this empty body.
   */
  public tcPWPDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Asks the template for the object bound under the fixed JNDI name, typed as tcPWPExtended, so
   * construction either ends with a usable bean reference or fails.
   */
  public tcPWPDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
    try {
      tcPWP = 
        jndiTemplate
        .lookup(
        "ejb.stateful.tcPWP#com.selmedor.xl.ejb.interfaces.tcPWPRemote", 
        tcPWPExtended.class);
    } catch (NamingException ne) {
      // A NamingException from the lookup is wrapped, so callers handle a single exception type
      // and never receive an instance whose bean is null from this constructor.
      throw new NoSuchServiceException(ne);
    }
  }

  /**
   * Returns the bean's getBooleanx answer for key unchanged. This method is the reference copy of
   * the pattern that every other forwarding method repeats.
   */
  public boolean getBoolean(String key)
  {
    if (ContextManager.getContext() == null) {
      try {
        // If the local host cannot be resolved, the exception is dropped and the call proceeds
        // without setting an address.
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      // wrapContext is called on every invocation, so a context bound after an earlier call is
      // still picked up. If it throws, the stack trace is printed and null travels to the bean as
      // the context argument.
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // The context string always goes last, after the method's own arguments, which is the
      // signature shape every x-suffixed bean method shares.
      return tcPWP.getBooleanx(key, context);
    } catch (EJBException eje) {
      // The cause is read once here but cast again from eje below; both refer to the same object.
      Throwable ex = eje.getCause();
      // Unwrapping rule: a RuntimeException raised inside the bean, such as an
      // IllegalArgumentException, reaches the caller with its own type instead of wrapped in
      // EJBException. A checked cause, or no cause at all (null fails instanceof), lets the
      // EJBException itself propagate.
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards to getBytex. When the bean fails, no default byte is returned; the unwrapped or
   * original exception propagates instead.
   */
  public byte getByte(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // The byte comes straight from the bean, with no range check or conversion here.
      return tcPWP.getBytex(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards to getShortx with key and the wrapped context, returning the bean's short as is.
   */
  public short getShort(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getShortx(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards to getIntx. Like every getter here, it needs no setter call first on this side; any
   * prerequisite belongs to the bean.
   */
  public int getInt(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // Passing null context, after a failed wrapContext, does not stop this call, so the bean
      // receives it and decides what happens.
      return tcPWP.getIntx(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards to getLongx and returns the bean's long unchanged, with no widening or narrowing on
   * this side.
   */
  public long getLong(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getLongx(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards to getFloatx. The float passes through untouched, so NaN or infinity reach the caller
   * as the bean produced them.
   */
  public float getFloat(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getFloatx(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards to getDoublex with the same seed, wrap and unwrap sequence as getBoolean.
   */
  public double getDouble(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getDoublex(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Takes no key and hands only the context to savex. What gets persisted is whatever the bean
   * accumulated from earlier setter calls, since this proxy holds no copy.
   */
  public boolean save() {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // The boolean result is the bean's; this method never returns false by itself, and failures
      // surface only as exceptions.
      return tcPWP.savex(context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Passes key and value to setBooleanx. Nothing is stored locally, so a later getBoolean sees the
   * value only if the bean kept it.
   */
  public void setBoolean(String key, boolean value) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // A void bean call, so the only feedback to the caller is an exception rethrown by the catch
      // below.
      tcPWP.setBooleanx(key, value, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards key and the byte to setBytex; there is no validation of key here, so a null key
   * reaches the bean.
   */
  public void setByte(String key, byte value) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcPWP.setBytex(key, value, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards key and the double to setDoublex, with the context appended as the third argument.
   */
  public void setDouble(String key, double value) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcPWP.setDoublex(key, value, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards key and the float to setFloatx. The float stays a float, because no conversion to
   * double happens on this side.
   */
  public void setFloat(String key, float value) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcPWP.setFloatx(key, value, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards key and the int to setIntx under a freshly wrapped context string.
   */
  public void setInt(String key, int value) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcPWP.setIntx(key, value, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards key and the long to setLongx; the value goes through unchanged.
   */
  public void setLong(String key, long value) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcPWP.setLongx(key, value, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards key and the short to setShortx; this is the last of the primitive setters, all built
   * on the same pattern.
   */
  public void setShort(String key, short value) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcPWP.setShortx(key, value, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Like save, takes no key and returns the bean's deletex result. Any removal happens entirely
   * inside the bean.
   */
  public boolean delete() {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.deletex(context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Hands the key name and the raw key bytes to initializex together with the context. The byte
   * array reference is passed as given, and this proxy does not read it.
   */
  public void initialize(String keyname, byte[] keyval) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // If the bean rejects the key bytes with a RuntimeException, that exception is what the
      // caller catches, by the unwrapping rule below.
      tcPWP.initializex(keyname, keyval, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards a java.sql.Timestamp to setTimestampx; a null value is passed on as null.
   */
  public void setTimestamp(String key, Timestamp value) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcPWP.setTimestampx(key, value, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Returns the bean's getStringx result for key; a null from the bean comes back as null.
   */
  public String getString(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getStringx(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Returns the bean's java.sql.Date for key through getDatex. The type is the SQL date class
   * imported above, not java.util.Date.
   */
  public Date getDate(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getDatex(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Returns the bean's java.sql.Time for key through getTimex.
   */
  public Time getTime(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getTimex(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards a java.sql.Time value to setTimex with key and context.
   */
  public void setTime(String key, Time value) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcPWP.setTimex(key, value, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Returns the bean's java.sql.Timestamp for key through getTimestampx.
   */
  public Timestamp getTimestamp(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getTimestampx(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards a java.sql.Date value to setDatex; it is the counterpart of getDate.
   */
  public void setDate(String key, Date value) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcPWP.setDatex(key, value, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Reports the bean's isNullx answer for key; the null test happens in the bean, not here.
   */
  public boolean isNull(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.isNullx(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards key and the string to setStringx; an empty or null string goes through unchanged.
   */
  public void setString(String key, String value) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcPWP.setStringx(key, value, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Passes the boolean flag unchanged to setNullx together with key and context.
   */
  public void setNull(String key, boolean value) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcPWP.setNullx(key, value, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Returns the int code from getDataTypex as is; this proxy does not map it to any type.
   */
  public int getDataType(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getDataTypex(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Returns the tcError array that getRejectionsx produces. The array comes straight from the
   * bean, and this method neither reads nor changes it.
   */
  public tcError[] getRejections() {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getRejectionsx(context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Returns the bean's getErrorsx array. hasError further down asks the bean the same kind of
   * question as a single boolean.
   */
  public tcError[] getErrors() {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getErrorsx(context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards the table name to setTableNamex; getTableName reads it back only through the bean.
   */
  public void setTableName(String tableName) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcPWP.setTableNamex(tableName, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Returns the bean's getTableNamex value under the current context.
   */
  public String getTableName() {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getTableNamex(context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards a single key name to setKeyNamex; setKeyNames further down covers the array form.
   */
  public void setKeyName(String keyName) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcPWP.setKeyNamex(keyName, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Returns the bean's getKeyNamex value; this proxy keeps no cached name.
   */
  public String getKeyName() {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getKeyNamex(context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards to getCurrentBooleanx, the bean method separate from getBooleanx. Which value each of
   * the two returns is decided entirely by the bean.
   */
  public boolean getCurrentBoolean(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getCurrentBooleanx(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards to getCurrentBytex and returns the bean's byte.
   */
  public byte getCurrentByte(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getCurrentBytex(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }


  /**
   * Returns the byte array from getByteArrayx for the given label. It follows the same pattern as
   * the scalar getters, only laid out with different indentation.
   */
  public byte[]getByteArray(String labelForByteArrayOfQuery) {
	    if (ContextManager.getContext() == null) {
	        try {
	          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	        } catch (UnknownHostException e) {
	        }
	      }
	      String context = null;
	      try {
	        context = ContextManager.wrapContext();
	      } catch (Exception e) {
	        e.printStackTrace();
	      }
	      try {
	        // The array reference comes back from the bean unaltered; no copy is made on this
	        // side.
	        return tcPWP.getByteArrayx(labelForByteArrayOfQuery, context); 
	      } catch (EJBException eje) {
	        Throwable ex = eje.getCause();
	        if ((ex instanceof RuntimeException)) {
	          throw ((RuntimeException)eje.getCause());
	        }
	        throw eje;
    }
  }

    /**
     * Byte array counterpart of the other getCurrent methods; it forwards the label to
     * getCurrentByteArrayx.
     */
    public byte[]getCurrentByteArray(String labelForByteArrayOfQuery) {
	    if (ContextManager.getContext() == null) {
	        try {
	          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
	        } catch (UnknownHostException e) {
	        }
	      }
	      String context = null;
	      try {
	        context = ContextManager.wrapContext();
	      } catch (Exception e) {
	        e.printStackTrace();
	      }
	      try {
	        // As in getByteArray, the returned array passes through with no length or null check.
	        return tcPWP.getCurrentByteArrayx(labelForByteArrayOfQuery, context); 
	      } catch (EJBException eje) {
	        Throwable ex = eje.getCause();
	        if ((ex instanceof RuntimeException)) {
	          throw ((RuntimeException)eje.getCause());
	        }
	        throw eje;
    }
  }
    
    
    /**
     * Forwards the parameter name and the new array to setByteArrayx; it is the only byte array
     * setter in this proxy.
     */
    public void setByteArray(String parameterName, byte[] newValue) {
      if (ContextManager.getContext() == null) {
        try {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
        } catch (UnknownHostException e) {
        }
      }
      String context = null;
      try {
        context = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }
      try {
        // A null newValue is not intercepted, so the bean receives it.
        tcPWP.setByteArrayx(parameterName, newValue, context); 
      } catch (EJBException eje) {
        Throwable ex = eje.getCause();
        if ((ex instanceof RuntimeException)) {
          throw ((RuntimeException)eje.getCause());
        }
        throw eje;
      }
    }
  
  
  /**
   * Forwards to getCurrentDatex and returns the bean's java.sql.Date.
   */
  public Date getCurrentDate(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
      String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getCurrentDatex(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards to getCurrentDoublex and returns the bean's double unchanged.
   */
  public double getCurrentDouble(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getCurrentDoublex(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards to getCurrentFloatx and returns the bean's float.
   */
  public float getCurrentFloat(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getCurrentFloatx(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards to getCurrentIntx; on bean failure no value is returned and an exception reaches the
   * caller.
   */
  public int getCurrentInt(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getCurrentIntx(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards to getCurrentLongx and returns the bean's long.
   */
  public long getCurrentLong(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getCurrentLongx(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards to getCurrentShortx and returns the bean's short.
   */
  public short getCurrentShort(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getCurrentShortx(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards to getCurrentStringx; a null from the bean is returned as null.
   */
  public String getCurrentString(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getCurrentStringx(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Returns the string that getSqlTextx produces for key; this proxy builds no SQL itself.
   */
  public String getSqlText(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getSqlTextx(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards to getCurrentSqlTextx, the current-value counterpart of getSqlText.
   */
  public String getCurrentSqlText(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getCurrentSqlTextx(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards to getCurrentTimex and returns the bean's java.sql.Time.
   */
  public Time getCurrentTime(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getCurrentTimex(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards to getCurrentTimestampx and returns the bean's java.sql.Timestamp.
   */
  public Timestamp getCurrentTimestamp(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getCurrentTimestampx(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Returns the bean's isCurrentlyNullx answer, the current-value counterpart of isNull.
   */
  public boolean isCurrentlyNull(String key) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.isCurrentlyNullx(key, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Asks the bean through hasColumnx whether the column name is known; the answer is not cached,
   * so every call goes to the bean again.
   */
  public boolean hasColumn(String columnName) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.hasColumnx(columnName, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Returns isInsertingx from the bean. Like isUpdating and isDeleting, it takes only the context.
   */
  public boolean isInserting() {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.isInsertingx(context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Returns the bean's isUpdatingx flag under the current context.
   */
  public boolean isUpdating() {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.isUpdatingx(context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Returns the bean's isDeletingx flag; this proxy does nothing to keep the three state flags
   * consistent with each other.
   */
  public boolean isDeleting() {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.isDeletingx(context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Returns hasErrorx from the bean, so it can disagree with an array fetched earlier through
   * getErrors if the bean's state changed in between.
   */
  public boolean hasError() {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.hasErrorx(context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Hands a whole tcDataSetData to loadDataSetDatax; the object goes through as given, with no
   * null check.
   */
  public void loadDataSetData(tcDataSetData data) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcPWP.loadDataSetDatax(data, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Returns the tcDataSetData that extractDataSetDatax produces; it is the reverse direction of
   * loadDataSetData.
   */
  public tcDataSetData extractDataSetData() {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.extractDataSetDatax(context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards the source system string to setSourceSystemx under the current context.
   */
  public void setSourceSystem(String sourceSystem) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcPWP.setSourceSystemx(sourceSystem, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Returns the bean's getSourceSystemx value; it is read fresh from the bean on each call.
   */
  public String getSourceSystem() {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getSourceSystemx(context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Returns the bean's okayToInsertx verdict; no check is added on this side.
   */
  public boolean okayToInsert() {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.okayToInsertx(context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Returns the bean's okayToUpdatex verdict under the current context.
   */
  public boolean okayToUpdate() {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.okayToUpdatex(context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Returns the bean's okayToDeletex verdict, the last of the three okayTo checks.
   */
  public boolean okayToDelete() {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.okayToDeletex(context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Returns the int that getSqlOperationx yields, without mapping it to any name.
   */
  public int getSqlOperation() {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcPWP.getSqlOperationx(context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards the whole array of key names to setKeyNamesx; empty or null arrays are not
   * intercepted.
   */
  public void setKeyNames(String[] keyNames) {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcPWP.setKeyNamesx(keyNames, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Forwards parallel inputs, an array of key names and one array of key bytes, to
   * LinkDataObj_initializex. This proxy does not check that the two fit together.
   */
  public void LinkDataObj_initialize(String[] keynames, byte[] keyvals)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString()); } catch (UnknownHostException e) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // The name and the argument order stay the same as in the bean method, with the context
      // added at the end.
      tcPWP.LinkDataObj_initializex(keynames, keyvals, context);
    } catch (EJBException eje) {
      Throwable ex = eje.getCause();
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)eje.getCause());
      }
      throw eje;
    }
  }

  /**
   * Replaces the bean reference without a null check, so passing null returns the object to the
   * state the no-argument constructor leaves. A reference set here does not survive serialization,
   * because readObject installs the Spring bean instead.
   */
  public void settcPWP(tcPWPExtended tcPWP) {
    this.tcPWP = tcPWP;
  }

  // The bean reference is transient, so it is looked up again after deserialization.
  private void readObject(ObjectInputStream s)
    throws IOException, ClassNotFoundException
  {
    // Consumes the default serialized form, which carries no field values here because the only
    // instance field is transient.
    s.defaultReadObject();
    // Whatever bean the sending side held, whether from JNDI or settcPWP, is replaced by the
    // Spring bean named tcPWPEJB on the receiving side.
    this.tcPWP = 
      SpringBeanFactory
      .getBean("tcPWPEJB", tcPWPExtended.class);
  }
}
