/*
 * Forwards a record-style API (typed field getters and setters, save, delete, initialize, error
 * and rejection queries, key and table naming) to a remote bean held in one transient field. Every
 * public method repeats one sequence: make sure a platform context exists, seeding it with the
 * local host address when absent; serialize that context to a String with
 * ContextManager.wrapContext; call the matching x-suffixed method on the bean with the context
 * appended; unwrap a RuntimeException carried inside an EJBException. The bean reference comes
 * from JNDI, from settcOUG, or from the Spring bean factory after deserialization. Until one of
 * those runs, the field is null.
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
 * Implements tcOUG so callers can use it in place of a local implementation. It is Serializable,
 * but the remote reference is transient and is rebuilt in readObject instead of being written to
 * the stream.
 */
public class tcOUGDelegate
  implements tcOUG, Serializable
{
  /**
   * Target of every forwarded call. It is transient, so default serialization skips it and
   * readObject must refill it. Every public method dereferences it without a check, so a delegate
   * built with the no-argument constructor needs settcOUG before any other call.
   */
  private transient tcOUGExtended tcOUG;
  
  /**
   * Leaves the bean reference null. The caller must inject one with settcOUG, or rely on
   * readObject, before using any forwarding method. The declared NoSuchServiceException is never
   * thrown by this empty body.
   */
  public tcOUGDelegate()
    throws NoSuchServiceException
  {}
  
  /**
   * Resolves the remote bean once at construction through the given JndiTemplate. All later calls
   * through this instance reuse that single reference rather than looking it up again.
   */
  public tcOUGDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // The JNDI name and the expected interface type are fixed. A name that resolves to an object
      // not assignable to tcOUGExtended makes the typed lookup fail with a NamingException, which
      // the catch below converts.
      tcOUG = jndiTemplate.lookup("ejb.stateful.tcOUG#com.selmedor.xl.ejb.interfaces.tcOUGRemote", tcOUGExtended.class);
    }
    catch (NamingException namingException)
    {
      // Converts the checked NamingException into NoSuchServiceException, so a failed lookup
      // aborts construction instead of leaving a delegate with a null bean.
      throw new NoSuchServiceException(namingException);
    }
  }
  
  /**
   * Reads a boolean field value through the bean's getBooleanx. The primitive return type means no
   * null can reach the caller from this path, and the bean's value is returned unchanged.
   */
  public boolean getBoolean(String dataName)
  {
    // Only when no context is bound for the current caller is the client address seeded, so an
    // existing context keeps whatever address it already carries.
    if (ContextManager.getContext() == null) {
      try
      {
        // InetAddress.toString yields the "hostname/literal-address" form, and that whole string
        // is what gets recorded. If the local host cannot be resolved, the exception is swallowed,
        // no address is set, and the call still goes ahead.
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    // Starts as null so that a failure in wrapContext leaves a null context, which is then passed
    // to the bean as is.
    String context = null;
    try
    {
      // Produces the String form of the current context that every remote method receives as its
      // last argument. Any Exception here is printed and not rethrown, so the remote call still
      // happens.
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      // The bean method takes the same field name plus the wrapped context. The delegate does no
      // validation of dataName, so null or unknown names reach the bean unchanged.
      return tcOUG.getBooleanx(dataName, context);
    }
    catch (EJBException e)
    {
      // Unwraps container-wrapped unchecked exceptions. For example, an IllegalStateException
      // raised in the bean and wrapped in an EJBException reaches the caller as the
      // IllegalStateException itself.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      // When the cause is a checked exception, an Error, or null, the instanceof test fails and
      // the original EJBException propagates unchanged.
      throw e;
    }
  }
  
  /**
   * Fetches a byte field through getBytex, using the same context preparation and exception
   * unwrapping as getBoolean. The value is returned exactly as the bean supplies it.
   */
  public byte getByte(String dataName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getBytex(dataName, context);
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
   * Short variant of the typed read. It forwards to getShortx with the wrapped context and adds no
   * range checks or conversion of its own.
   */
  public short getShort(String dataName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getShortx(dataName, context);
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
   * Int variant of the typed read. The dataName string is passed to getIntx untouched, along with
   * the serialized caller context.
   */
  public int getInt(String dataName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getIntx(dataName, context);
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
   * Long variant of the typed read. It delegates to getLongx; any failure surfaces either as the
   * unwrapped runtime cause or as the EJBException itself.
   */
  public long getLong(String dataName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getLongx(dataName, context);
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
   * Float variant of the typed read. It forwards to getFloatx with the same context handshake as
   * every other method in this class.
   */
  public float getFloat(String dataName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getFloatx(dataName, context);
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
   * Double variant of the typed read. It forwards to getDoublex; the delegate neither caches nor
   * transforms the returned value.
   */
  public double getDouble(String dataName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getDoublex(dataName, context);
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
   * Asks the bean to persist through savex and returns its boolean verdict unchanged. Only the
   * wrapped context is sent, so everything being saved must already live on the bean from earlier
   * setter calls made through this same reference.
   */
  public boolean save()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.savex(context);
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
   * Writes a boolean field value on the bean via setBooleanx. Nothing is kept locally, so a later
   * getBoolean on this delegate returns whatever the bean reports, not a cached copy.
   */
  public void setBoolean(String dataName, boolean dataValue)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcOUG.setBooleanx(dataName, dataValue, context);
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
   * Sends a byte value to setBytex along with the field name and wrapped context. The delegate
   * returns nothing and records nothing.
   */
  public void setByte(String dataName, byte dataValue)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcOUG.setBytex(dataName, dataValue, context);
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
   * Sends a double value to setDoublex. As with every setter here, an exception from the bean is
   * rethrown as described for getBoolean.
   */
  public void setDouble(String dataName, double dataValue)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcOUG.setDoublex(dataName, dataValue, context);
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
   * Sends a float value to setFloatx unchanged; there is no narrowing or rounding in the delegate.
   */
  public void setFloat(String dataName, float dataValue)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcOUG.setFloatx(dataName, dataValue, context);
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
   * Sends an int value to setIntx. The parameter is named intValue instead of dataValue, but it is
   * passed in the same argument position.
   */
  public void setInt(String dataName, int intValue)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcOUG.setIntx(dataName, intValue, context);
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
   * Sends a long value to setLongx. Only the field name, the value and the wrapped context cross
   * to the bean.
   */
  public void setLong(String dataName, long longValue)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcOUG.setLongx(dataName, longValue, context);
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
   * Sends a short value to setShortx through the shared context and exception wrapper.
   */
  public void setShort(String dataName, short dataValue)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcOUG.setShortx(dataName, dataValue, context);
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
   * Requests deletion through deletex and returns the bean's boolean answer without interpreting
   * it. The target is whatever record the bean currently holds, since only the context is passed.
   */
  public boolean delete()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.deletex(context);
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
   * Passes a table name and a raw key byte array to initializex. The array reference is handed
   * over unexamined; a null or empty array reaches the bean as given.
   */
  public void initialize(String tableName, byte[] keyValue)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcOUG.initializex(tableName, keyValue, context);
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
   * Forwards a java.sql.Timestamp to setTimestampx. A null value is not intercepted and goes to
   * the bean like any other argument.
   */
  public void setTimestamp(String dataName, Timestamp dataValue)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcOUG.setTimestampx(dataName, dataValue, context);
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
   * String read through getStringx. Unlike the primitive getters, this return type can carry null,
   * and any null the bean produces is passed straight back to the caller.
   */
  public String getString(String dataName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getStringx(dataName, context);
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
   * Returns a java.sql.Date from getDatex. The object the bean returns is handed back as is, with
   * no defensive copy made here.
   */
  public Date getDate(String dataName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getDatex(dataName, context);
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
   * Returns a java.sql.Time from getTimex with the standard context preparation and unwrapping.
   */
  public Time getTime(String dataName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getTimex(dataName, context);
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
   * Forwards a java.sql.Time to setTimex. The parameter is named time, and it travels in the same
   * position as dataValue in the other setters.
   */
  public void setTime(String dataName, Time time)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcOUG.setTimex(dataName, time, context);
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
   * Returns a java.sql.Timestamp from getTimestampx. As with getDate, no copy or conversion
   * happens in the delegate.
   */
  public Timestamp getTimestamp(String dataName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getTimestampx(dataName, context);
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
   * Forwards a java.sql.Date to setDatex along with the field name and wrapped context.
   */
  public void setDate(String dataName, Date dataValue)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcOUG.setDatex(dataName, dataValue, context);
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
   * Null check for a field, answered entirely by isNullx. It lets callers of the primitive getters
   * ask about null through a separate remote call.
   */
  public boolean isNull(String dataName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.isNullx(dataName, context);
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
   * Forwards a String value to setStringx. An empty string and null are both passed through
   * without special handling.
   */
  public void setString(String dataName, String dataValue)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcOUG.setStringx(dataName, dataValue, context);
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
   * Passes the boolean flag to setNullx for the named definition. Whether the field becomes null
   * or not is decided on the bean from that flag.
   */
  public void setNull(String definitionName, boolean nullFlag)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcOUG.setNullx(definitionName, nullFlag, context);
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
   * Returns the int type code reported by getDataTypex for the field. The delegate defines no
   * constants, so the meaning of each code comes from the bean's side.
   */
  public int getDataType(String dataName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getDataTypex(dataName, context);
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
   * Returns the tcError array produced by getRejectionsx. Null and empty arrays from the bean are
   * both passed back unchanged.
   */
  public tcError[] getRejections()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getRejectionsx(context);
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
   * Returns the tcError array from getErrorsx. It is a separate remote call from getRejections,
   * and nothing here merges the two results.
   */
  public tcError[] getErrors()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getErrorsx(context);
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
   * Forwards the table name to setTableNamex. The name is not validated locally.
   */
  public void setTableName(String tableName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcOUG.setTableNamex(tableName, context);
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
   * Reads back the table name via getTableNamex. Because the delegate stores nothing, the answer
   * always comes from the bean, even straight after setTableName.
   */
  public String getTableName()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getTableNamex(context);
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
   * Sets a single key name through setKeyNamex. setKeyNames further down sends an array to a
   * different remote method.
   */
  public void setKeyName(String keyName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcOUG.setKeyNamex(keyName, context);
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
   * Reads the key name via getKeyNamex, one remote round trip per call.
   */
  public String getKeyName()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getKeyNamex(context);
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
   * Boolean read routed to getCurrentBooleanx instead of getBooleanx. The two calls can return
   * different values, and which value each one exposes is decided on the bean.
   */
  public boolean getCurrentBoolean(String fieldName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getCurrentBooleanx(fieldName, context);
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
   * Byte read through getCurrentBytex. It pairs with getByte but goes to a separate remote method.
   */
  public byte getCurrentByte(String fieldName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getCurrentBytex(fieldName, context);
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
   * Returns the byte array from getByteArrayx. The parameter is named fieldName, in contrast to
   * keyName in the matching setter.
   */
  public byte[] getByteArray(String fieldName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getByteArrayx(fieldName, context);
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
   * Returns the byte array from getCurrentByteArrayx, the counterpart of getByteArray on the
   * current-value side.
   */
  public byte[] getCurrentByteArray(String fieldName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getCurrentByteArrayx(fieldName, context);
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
   * Sends a byte array to setByteArrayx under the name given as keyName. That name is used in the
   * same role as dataName in the other setters.
   */
  public void setByteArray(String keyName, byte[] value)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcOUG.setByteArrayx(keyName, value, context);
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
   * Date read through getCurrentDatex, paired with getDate.
   */
  public Date getCurrentDate(String fieldName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getCurrentDatex(fieldName, context);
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
   * Double read through getCurrentDoublex, paired with getDouble.
   */
  public double getCurrentDouble(String fieldName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getCurrentDoublex(fieldName, context);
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
   * Float read through getCurrentFloatx, paired with getFloat.
   */
  public float getCurrentFloat(String fieldName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getCurrentFloatx(fieldName, context);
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
   * Int read through getCurrentIntx, paired with getInt.
   */
  public int getCurrentInt(String fieldName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getCurrentIntx(fieldName, context);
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
   * Long read through getCurrentLongx, paired with getLong.
   */
  public long getCurrentLong(String fieldName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getCurrentLongx(fieldName, context);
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
   * Short read through getCurrentShortx, paired with getShort.
   */
  public short getCurrentShort(String fieldName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getCurrentShortx(fieldName, context);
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
   * String read through getCurrentStringx. A null result from the bean reaches the caller
   * unchanged.
   */
  public String getCurrentString(String fieldName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getCurrentStringx(fieldName, context);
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
   * Returns the String produced by getSqlTextx for the field. Any formatting or quoting of that
   * text happens on the bean, not here.
   */
  public String getSqlText(String fieldName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getSqlTextx(fieldName, context);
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
   * Returns the String from getCurrentSqlTextx, the current-value counterpart of getSqlText.
   */
  public String getCurrentSqlText(String fieldName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getCurrentSqlTextx(fieldName, context);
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
   * Time read through getCurrentTimex, paired with getTime.
   */
  public Time getCurrentTime(String fieldName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getCurrentTimex(fieldName, context);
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
   * Timestamp read through getCurrentTimestampx, paired with getTimestamp.
   */
  public Timestamp getCurrentTimestamp(String fieldName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getCurrentTimestampx(fieldName, context);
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
   * Null test on the current-value side, answered by isCurrentlyNullx. It is independent of
   * isNull, which makes its own remote call.
   */
  public boolean isCurrentlyNull(String fieldName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.isCurrentlyNullx(fieldName, context);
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
   * Asks the bean through hasColumnx whether the named column exists. An unknown name produces
   * whatever boolean the bean returns, not an exception from the delegate.
   */
  public boolean hasColumn(String columnName)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.hasColumnx(columnName, context);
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
   * Reports the bean's inserting state through isInsertingx. The answer is fetched again on every
   * call.
   */
  public boolean isInserting()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.isInsertingx(context);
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
   * Reports the bean's updating state through isUpdatingx. This is a separate round trip from
   * isInserting and isDeleting, so the three answers are not read atomically.
   */
  public boolean isUpdating()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.isUpdatingx(context);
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
   * Reports the bean's deleting state through isDeletingx.
   */
  public boolean isDeleting()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.isDeletingx(context);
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
   * Asks hasErrorx for a single boolean. It makes no call to getErrors, so it avoids moving the
   * tcError array across the wire.
   */
  public boolean hasError()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.hasErrorx(context);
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
   * Pushes a tcDataSetData into the bean through loadDataSetDatax. The object is handed over as
   * given, and the delegate does not inspect it.
   */
  public void loadDataSetData(tcDataSetData data)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcOUG.loadDataSetDatax(data, context);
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
   * Pulls a tcDataSetData out of the bean via extractDataSetDatax and returns it unchanged, along
   * the opposite path to loadDataSetData.
   */
  public tcDataSetData extractDataSetData()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.extractDataSetDatax(context);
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
   * Records a source-system string on the bean through setSourceSystemx.
   */
  public void setSourceSystem(String source)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcOUG.setSourceSystemx(source, context);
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
   * Reads the source-system string back through getSourceSystemx. It can differ from the last
   * setSourceSystem value only if the bean changes it.
   */
  public String getSourceSystem()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getSourceSystemx(context);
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
   * Returns the boolean from okayToInsertx. The delegate applies no rule of its own to decide it.
   */
  public boolean okayToInsert()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.okayToInsertx(context);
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
   * Returns the boolean from okayToUpdatex, decided entirely on the bean.
   */
  public boolean okayToUpdate()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.okayToUpdatex(context);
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
   * Returns the boolean from okayToDeletex, decided entirely on the bean.
   */
  public boolean okayToDelete()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.okayToDeletex(context);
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
   * Returns the int code from getSqlOperationx. As with getDataType, the meaning of each value is
   * defined by the bean, not in this class.
   */
  public int getSqlOperation()
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      return tcOUG.getSqlOperationx(context);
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
   * Sends an array of key names to setKeyNamesx in one call, unlike setKeyName, which sends a
   * single name.
   */
  public void setKeyNames(String[] keyNames)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcOUG.setKeyNamesx(keyNames, context);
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
   * Sends parallel key names and a raw key byte array to LinkDataObj_initializex. The delegate
   * does not check that their sizes agree or that either is non-null.
   */
  public void LinkDataObj_initialize(String[] keyNames, byte[] keyValues)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e1) {}
    }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      tcOUG.LinkDataObj_initializex(keyNames, keyValues, context);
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
   * Replaces the bean reference that every forwarding method uses. This is the only way to make a
   * no-argument delegate usable without serialization. Passing null puts the delegate back into
   * the state where every call fails on a null reference.
   */
  public void settcOUG(tcOUGExtended tcOUG)
  {
    this.tcOUG = tcOUG;
  }
  
  /**
   * Custom deserialization hook that the serialization runtime calls instead of plain default
   * reading.
   */
  private void readObject(ObjectInputStream ois)
    throws IOException, ClassNotFoundException
  {
    // Restores the non-transient state first, as the serialization contract for readObject
    // requires before any custom work.
    ois.defaultReadObject();
    // Refills the transient reference from the Spring bean factory under the fixed name
    // "tcOUGEJB". A deserialized delegate therefore talks to the factory's bean, not to any
    // instance it was using before serialization.
    tcOUG = SpringBeanFactory.getBean("tcOUGEJB", tcOUGExtended.class);
  }
}
