/*
 * Forwards every tcUNM operation to a tcUNMExtended reference, calling the counterpart whose name
 * ends in x and adding a serialized caller context as the last argument. Each forwarding method
 * runs the same four steps. First, when ContextManager reports no context, it records the local
 * host as the client IP. It then wraps the current context into a string, makes the call, and
 * rethrows a RuntimeException found inside an EJBException in place of that wrapper. The only
 * state is the transient reference, which the JNDI constructor, settcUNM or deserialization must
 * set before any forwarding method runs.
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
 * Implements tcUNM and Serializable by delegation alone; an instance keeps no values or results of
 * its own between calls, only the reference it forwards to.
 */
public class tcUNMDelegate implements tcUNM,Serializable
{
  /**
   * Reference that every forwarding method calls. It is transient, so it is not written out with
   * the delegate; readObject fetches a fresh one after a read. It is null after the no-argument
   * constructor until settcUNM runs, and a forwarding call made then throws NullPointerException,
   * which the EJBException handlers do not catch.
   */
  private transient tcUNMExtended tcUNM;

  /**
   * Leaves the reference null, so callers using this form must inject one through settcUNM before
   * the first forwarding call; the declared NoSuchServiceException is not thrown by this empty
   * body.
   */
  public tcUNMDelegate() throws NoSuchServiceException
  {
  }

  /**
   * Resolves the reference through the given template by a fixed JNDI name, so a missing binding
   * fails at construction rather than at the first forwarding call.
   */
  public tcUNMDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException
  {
    try {
      // The lookup overload taking a Class also checks the bound object against tcUNMExtended and
      // throws a NamingException when it does not match, so the field only ever receives that
      // type.
      this.tcUNM = jndiTemplate.lookup("ejb.stateful.tcUNM#com.selmedor.xl.ejb.interfaces.tcUNMRemote", tcUNMExtended.class);
    }
    catch (NamingException ne)
    {
      // NamingException is checked and cannot leave the constructor as is; wrapping it keeps the
      // naming failure as the cause seen by the caller.
      throw new NoSuchServiceException(ne);
    }
  }

  /**
   * Returns the boolean that getBooleanx yields for fieldName. Its steps are the template repeated
   * by every forwarding method below, so they are explained here once.
   */
  public boolean getBoolean(String fieldName)
  {
    // The client IP is set only when ContextManager has no context; an existing context keeps
    // whatever it already carries, so repeated calls do not overwrite it.
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    // Starts as null so that a failed wrap below still leaves a defined value to pass on.
    String serializedContext = null;
    try
    {
      // The context is wrapped afresh on each call, so a change to it between two calls on the
      // same delegate is picked up by the later one.
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      // A wrap failure is only printed; the forwarded call still runs and receives null as its
      // context argument.
      ex.printStackTrace();
    }
    try
    {
      // Any exception other than EJBException, including NullPointerException from an unset
      // reference, passes through this try untouched.
      return this.tcUNM.getBooleanx(fieldName, serializedContext);
    }
    catch (EJBException e)
    {
      // Unwrapping gives callers the runtime exception itself: an IllegalStateException raised by
      // the callee and wrapped in EJBException reaches the caller as that IllegalStateException.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      // When the cause is null, a checked exception or an Error, instanceof fails and the wrapper
      // itself is rethrown, so callers must still be ready for EJBException.
      throw e;
    }
  }

  /**
   * Returns the byte produced by getBytex for fieldName without conversion, so any value from -128
   * to 127 reaches the caller as received.
   */
  public byte getByte(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getBytex(fieldName, serializedContext);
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
   * Forwards fieldName to getShortx and returns the short unchanged; an EJBException whose cause
   * is an Error rather than a RuntimeException surfaces as the EJBException.
   */
  public short getShort(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getShortx(fieldName, serializedContext);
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
   * Forwards fieldName to getIntx and returns its int; a null fieldName is passed on as is,
   * because no check on it is made here.
   */
  public int getInt(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getIntx(fieldName, serializedContext);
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
   * Returns getLongx's long for fieldName; failures in InetAddress or in wrapping are absorbed
   * before the call, so they never stop the value from being fetched.
   */
  public long getLong(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getLongx(fieldName, serializedContext);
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
   * Forwards fieldName to getFloatx and hands back the float, NaN and infinities included, since
   * no value is inspected on the way.
   */
  public float getFloat(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getFloatx(fieldName, serializedContext);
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
   * Same forwarding shape for doubles via getDoublex; nothing is added between the returned value
   * and the caller.
   */
  public double getDouble(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getDoublex(fieldName, serializedContext);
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
   * Takes no field argument, so only the wrapped context travels to savex; the boolean it returns
   * goes straight back and this method does not act on it.
   */
  public boolean save()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.savex(serializedContext);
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
   * Void forwarding: name, value and context go to setBooleanx, and the only signal back to the
   * caller is an exception.
   */
  public void setBoolean(String name, boolean value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      this.tcUNM.setBooleanx(name, value, serializedContext);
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
   * Sends name and the byte to setBytex; no narrowing happens here, so a caller holding an int
   * such as 200 must cast first, which yields -56.
   */
  public void setByte(String name, byte value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      this.tcUNM.setBytex(name, value, serializedContext);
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
   * Forwards name and the double to setDoublex unchanged; a runtime exception raised in that call
   * reaches the caller without its EJBException wrapper.
   */
  public void setDouble(String name, double value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      this.tcUNM.setDoublex(name, value, serializedContext);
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
   * Forwards name and the float to setFloatx; a double argument needs an explicit cast first, so
   * 0.1 arrives as the nearest float, about 0.1000000015.
   */
  public void setFloat(String name, float value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      this.tcUNM.setFloatx(name, value, serializedContext);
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
   * Sends name and the int with the wrapped context to setIntx; the delegate keeps no copy, so
   * nothing set here can be read back locally.
   */
  public void setInt(String name, int value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      this.tcUNM.setIntx(name, value, serializedContext);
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
   * Forwards the long to setLongx together with name and context; every set method uses this
   * argument order, context last.
   */
  public void setLong(String name, long value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      this.tcUNM.setLongx(name, value, serializedContext);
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
   * Forwards name and the short to setShortx; as with setByte, an int such as 40000 has to be cast
   * first and arrives as -25536.
   */
  public void setShort(String name, short value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      this.tcUNM.setShortx(name, value, serializedContext);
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
   * Calls deletex with only the context and returns its boolean verbatim; nothing here undoes
   * anything when false is returned or an exception is thrown.
   */
  public boolean delete()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.deletex(serializedContext);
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
   * Passes tableName and the byte array to initializex; an empty or null array is not rejected
   * here.
   */
  public void initialize(String tableName, byte[] data)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      this.tcUNM.initializex(tableName, data, serializedContext);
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
   * Forwards fieldName and the Timestamp to setTimestampx; a null value is forwarded as null
   * rather than turned into a call of setNull.
   */
  public void setTimestamp(String fieldName, Timestamp value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      this.tcUNM.setTimestampx(fieldName, value, serializedContext);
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
   * Returns the String from getStringx, null included, since no default is substituted here.
   */
  public String getString(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getStringx(fieldName, serializedContext);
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
   * Returns the value from getDatex for fieldName; the import makes this java.sql.Date, not
   * java.util.Date.
   */
  public Date getDate(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getDatex(fieldName, serializedContext);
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
   * Returns getTimex's java.sql.Time for fieldName; the temporal getters differ only in the method
   * they reach and the type they return.
   */
  public Time getTime(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getTimex(fieldName, serializedContext);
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
   * Forwards fieldName and the java.sql.Time to setTimex; setDate and setTimestamp follow the
   * identical path, differing only in the method they reach.
   */
  public void setTime(String fieldName, Time value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      this.tcUNM.setTimex(fieldName, value, serializedContext);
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
   * Returns the java.sql.Timestamp from getTimestampx, a type able to hold nanoseconds if the
   * returned value carries them.
   */
  public Timestamp getTimestamp(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getTimestampx(fieldName, serializedContext);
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
   * Sends fieldName and the java.sql.Date to setDatex; a java.util.Date must be wrapped first, for
   * example as new Date(utilDate.getTime()).
   */
  public void setDate(String fieldName, Date value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      this.tcUNM.setDatex(fieldName, value, serializedContext);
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
   * Returns isNullx's answer for fieldName; it is decided by the callee, with no local cache
   * consulted.
   */
  public boolean isNull(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.isNullx(fieldName, serializedContext);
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
   * Forwards name and the String to setStringx; an empty string and null are both passed on as
   * given, as nothing here tells them apart.
   */
  public void setString(String name, String value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      this.tcUNM.setStringx(name, value, serializedContext);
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
   * Sends fieldName and the flag to setNullx; false is forwarded as well rather than being
   * skipped.
   */
  public void setNull(String fieldName, boolean value)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      this.tcUNM.setNullx(fieldName, value, serializedContext);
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
   * Returns the int code from getDataTypex for fieldName; its values are not interpreted here.
   */
  public int getDataType(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getDataTypex(fieldName, serializedContext);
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
   * Returns the tcError array from getRejectionsx using only the context; the array is returned as
   * received, null or empty included.
   */
  public tcError[] getRejections()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getRejectionsx(serializedContext);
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
   * Same shape as getRejections but reaches getErrorsx; if the EJBException's cause is a checked
   * exception, the caller gets the EJBException instead.
   */
  public tcError[] getErrors()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getErrorsx(serializedContext);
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
   * Forwards tablename to setTableNamex; unlike initialize it sends no data array, only the name
   * and context.
   */
  public void setTableName(String tablename)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      this.tcUNM.setTableNamex(tablename, serializedContext);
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
   * Returns the String from getTableNamex, with the context as its sole argument.
   */
  public String getTableName()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getTableNamex(serializedContext);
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
   * Sends a single keyName to setKeyNamex; setKeyNames further down sends an array through a
   * separate method.
   */
  public void setKeyName(String keyName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      this.tcUNM.setKeyNamex(keyName, serializedContext);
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
   * Returns getKeyNamex's String, taking no argument besides the context wrapped just before the
   * call.
   */
  public String getKeyName()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getKeyNamex(serializedContext);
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
   * Twin of getBoolean that reaches getCurrentBooleanx instead; argument, context and exception
   * handling are identical, so the two differ only in which method answers.
   */
  public boolean getCurrentBoolean(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getCurrentBooleanx(fieldName, serializedContext);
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
   * Returns the byte from getCurrentBytex for fieldName; like every getCurrent method it mirrors a
   * plain getter in arguments and error handling.
   */
  public byte getCurrentByte(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getCurrentBytex(fieldName, serializedContext);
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
   * Returns the byte array from getByteArrayx for fieldName; whatever that call returns, null
   * included, goes back to the caller.
   */
  public byte[] getByteArray(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getByteArrayx(fieldName, serializedContext);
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
   * Forwards fieldName to getCurrentByteArrayx and returns that array unchanged, a zero-length
   * array included.
   */
  public byte[] getCurrentByteArray(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getCurrentByteArrayx(fieldName, serializedContext);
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
   * Sends name and the byte array to setByteArrayx; null and zero-length arrays are forwarded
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
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      this.tcUNM.setByteArrayx(name, value, serializedContext);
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
   * Returns the java.sql.Date from getCurrentDatex; it pairs with getDate the way
   * getCurrentBoolean pairs with getBoolean.
   */
  public Date getCurrentDate(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getCurrentDatex(fieldName, serializedContext);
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
   * Returns getCurrentDoublex's double for fieldName; if that call raises an EJBException wrapping
   * an ArithmeticException, the ArithmeticException reaches the caller.
   */
  public double getCurrentDouble(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getCurrentDoublex(fieldName, serializedContext);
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
   * Returns the float from getCurrentFloatx for fieldName through the same context-wrapping path
   * as getFloat.
   */
  public float getCurrentFloat(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getCurrentFloatx(fieldName, serializedContext);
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
   * Forwards fieldName to getCurrentIntx; the int comes back as is, and this delegate supplies no
   * fallback value of its own.
   */
  public int getCurrentInt(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getCurrentIntx(fieldName, serializedContext);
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
   * Returns the long from getCurrentLongx; no conversion from the other numeric getters is
   * attempted here.
   */
  public long getCurrentLong(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getCurrentLongx(fieldName, serializedContext);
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
   * Returns getCurrentShortx's short for fieldName, with the client IP set first only when no
   * context exists yet.
   */
  public short getCurrentShort(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getCurrentShortx(fieldName, serializedContext);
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
   * Returns the String from getCurrentStringx, null included, alongside getString, which reaches
   * getStringx.
   */
  public String getCurrentString(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getCurrentStringx(fieldName, serializedContext);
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
   * Returns the String that getSqlTextx produces for fieldName; it is not parsed or escaped by
   * this delegate.
   */
  public String getSqlText(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getSqlTextx(fieldName, serializedContext);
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
   * Forwards fieldName to getCurrentSqlTextx and returns its String untouched, following
   * getSqlText in every other step.
   */
  public String getCurrentSqlText(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getCurrentSqlTextx(fieldName, serializedContext);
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
   * Returns the java.sql.Time from getCurrentTimex for fieldName through the standard forwarding
   * steps.
   */
  public Time getCurrentTime(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getCurrentTimex(fieldName, serializedContext);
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
   * Returns getCurrentTimestampx's Timestamp; the context string is rebuilt for this call even if
   * getTimestamp ran just before.
   */
  public Timestamp getCurrentTimestamp(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getCurrentTimestampx(fieldName, serializedContext);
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
   * Returns the boolean from isCurrentlyNullx for fieldName, mirroring isNull in its arguments and
   * handling.
   */
  public boolean isCurrentlyNull(String fieldName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.isCurrentlyNullx(fieldName, serializedContext);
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
   * Forwards columnName to hasColumnx and returns its boolean; none of the getters here call it
   * first, so a caller wanting the check must make it.
   */
  public boolean hasColumn(String columnName)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.hasColumnx(columnName, serializedContext);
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
   * Returns isInsertingx's boolean; with only the context as argument, each state query costs one
   * forwarded call per invocation.
   */
  public boolean isInserting()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.isInsertingx(serializedContext);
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
   * Returns isUpdatingx's boolean; nothing here ensures it agrees with isInserting, since each is
   * a separate forwarded call.
   */
  public boolean isUpdating()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.isUpdatingx(serializedContext);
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
   * Returns the boolean from isDeletingx, using only the freshly wrapped context.
   */
  public boolean isDeleting()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.isDeletingx(serializedContext);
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
   * Returns hasErrorx's boolean using only the wrapped context; getErrors is a separate forwarded
   * call.
   */
  public boolean hasError()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.hasErrorx(serializedContext);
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
   * Passes the tcDataSetData object to loadDataSetDatax with the context; the object is not
   * validated here.
   */
  public void loadDataSetData(tcDataSetData dataSetData)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      this.tcUNM.loadDataSetDatax(dataSetData, serializedContext);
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
   * Returns the tcDataSetData that extractDataSetDatax yields, handing it to the caller exactly as
   * received.
   */
  public tcDataSetData extractDataSetData()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.extractDataSetDatax(serializedContext);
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
   * Sends name to setSourceSystemx with the context; no local field records it, so getSourceSystem
   * asks the reference again each time.
   */
  public void setSourceSystem(String name)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      this.tcUNM.setSourceSystemx(name, serializedContext);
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
   * Returns the String from getSourceSystemx, forwarding only the context.
   */
  public String getSourceSystem()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getSourceSystemx(serializedContext);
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
   * Returns okayToInsertx's boolean; save does not call it, so a caller that wants the check must
   * call it explicitly.
   */
  public boolean okayToInsert()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.okayToInsertx(serializedContext);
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
   * Returns the boolean from okayToUpdatex, reached with the context alone, in the same way as
   * okayToInsert.
   */
  public boolean okayToUpdate()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.okayToUpdatex(serializedContext);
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
   * Returns okayToDeletex's boolean; delete does not consult it, since delete forwards straight to
   * deletex.
   */
  public boolean okayToDelete()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.okayToDeletex(serializedContext);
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
   * Returns the int from getSqlOperationx; the code is not mapped onto the is-methods here, each
   * of which makes its own forwarded call.
   */
  public int getSqlOperation()
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      return this.tcUNM.getSqlOperationx(serializedContext);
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
   * Sends the whole keyNames array to setKeyNamesx in one call; an empty array is forwarded, not
   * turned into a call of setKeyName.
   */
  public void setKeyNames(String[] keyNames)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      this.tcUNM.setKeyNamesx(keyNames, serializedContext);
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
   * Forwards tableNames and data to LinkDataObj_initializex; it takes an array of table names
   * where initialize takes one, with the same byte array argument.
   */
  public void LinkDataObj_initialize(String[] tableNames, byte[] data)
  {
    if (ContextManager.getContext() == null)
    {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ex) {
      }
    }
    String serializedContext = null;
    try
    {
      serializedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      this.tcUNM.LinkDataObj_initializex(tableNames, data, serializedContext);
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
   * Replaces the reference used by every later forwarding call, skipping the context and IP steps;
   * it makes a no-argument instance usable and can swap the implementation at any time.
   */
  public void settcUNM(tcUNMExtended impl)
  {
    this.tcUNM = impl;
  }

  /**
   * Called by Java serialization when a delegate is read back, because the transient reference
   * arrives null and must be restored before any forwarding call.
   */
  private void readObject(ObjectInputStream i) throws IOException, ClassNotFoundException
  {
    // Must run first so the stream is consumed in the order the default serialization wrote it.
    i.defaultReadObject();
    // Fills the reference from the Spring bean named tcUNMEJB, so after a read the delegate
    // forwards to that bean rather than to whatever it used before serialization.
    this.tcUNM = SpringBeanFactory.getBean("tcUNMEJB", tcUNMExtended.class);
  }
}
