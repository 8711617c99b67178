/*
 * Client-side proxy that forwards each tcLKV operation to a remote tcLKVExtended bean, obtained by
 * JNDI lookup, by settcLKV, or from the Spring bean factory after deserialization. Each forwarding
 * method follows the same three steps. When no platform context is present, it registers the local
 * host as the client IP address. It then captures a context string with
 * ContextManager.wrapContext(). Finally, it calls the matching x-suffixed method on the bean with
 * the original arguments plus that string, unwrapping an EJBException whose cause is a
 * RuntimeException. The bean reference is the only state, and it must be set before any operation
 * runs.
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
 * Implements tcLKV for callers and Serializable so the proxy itself can be serialized; because the
 * only field is transient, a serialized instance carries no bean state and is rebound when read
 * back.
 */
public class tcLKVDelegate  implements tcLKV, Serializable
{

	/**
	 * Bean reference that every forwarding method dereferences. It stays null after the
	 * no-argument constructor until settcLKV runs, and any operation called before then throws
	 * NullPointerException at its forwarding call. Default serialization skips it, and readObject
	 * restores it.
	 */
	private transient tcLKVExtended  tcLKV;

	/**
	 * Leaves tcLKV unset, so callers using this form must call settcLKV, or obtain the instance
	 * through deserialization, before any forwarding method.
	 */
	public tcLKVDelegate() throws NoSuchServiceException
    {
    }
	/**
	 * Binds the proxy eagerly: the lookup happens once here, and every later call reuses that one
	 * reference instead of looking it up again. A null template fails with NullPointerException at
	 * the lookup, not with NoSuchServiceException.
	 */
	public tcLKVDelegate(JndiTemplate template)
		throws NoSuchServiceException
	{
	    JndiTemplate jndiTemplate = template;
        try
        {
            // Passes the whole JNDI name as one string and asks JndiTemplate for an object of type
            // tcLKVExtended. A bound object of another type is rejected inside lookup with a
            // NamingException subtype, so it is handled by the catch below rather than failing
            // later at a cast.
            tcLKV = jndiTemplate.lookup("ejb.stateful.tcLKV#com.selmedor.xl.ejb.interfaces.tcLKVRemote", tcLKVExtended.class);
        }
        catch(NamingException namingexception)
        {
            // Any naming failure, whether a missing name or a type mismatch, surfaces as
            // NoSuchServiceException with the NamingException as its argument, so callers see one
            // exception type for a failed bind.
            throw new NoSuchServiceException(namingexception);
        }
}

    /**
     * Reads a boolean for key s through the remote bean. The steps below are the template that
     * every other forwarding method in this class repeats with only the remote method, arguments
     * and result type changed.
     */
    public  boolean getBoolean(String s)
    {
      // The client IP is registered only when no platform context exists; when a context is
      // already present, the step is skipped and the existing context is left as it is.
      if (ContextManager.getContext() == null)
      {
        // If the local host name cannot be resolved, UnknownHostException is swallowed and the
        // call continues with no client IP registered.
        try
        {
          // InetAddress.toString() gives text of the form hostname/literal-address, and that whole
          // string, not the bare address, is what is registered.
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      // Starts as null so that a failed wrapContext leaves null, and null is then what the remote
      // method receives as its context argument.
      String context = null;
      try
      {
        // Runs after the IP step, so any client address registered above is already set when the
        // context string is produced; a fresh string is taken on every call and never cached in a
        // field.
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        // A failure here is only printed to standard error; the remote call below still runs.
        exception.printStackTrace();
      }
      // Declared without a value: every path through the try either assigns it or throws, which
      // satisfies Java's definite-assignment rule for the return.
      boolean bool;
      try
      {
        // Forwards the key s unchanged with the context string; the remote method has the same
        // name plus an x suffix and one extra trailing String parameter.
        bool = this.tcLKV.getBooleanx(s, context);
      }
      catch (EJBException ejbException) {
        // Unwraps only unchecked causes. For example, an EJBException wrapping
        // IllegalStateException reaches the caller as that IllegalStateException, so callers can
        // catch the same runtime types the bean raised.
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        // A checked cause, such as an IOException, or a null cause fails the instanceof test, so
        // the EJBException itself propagates with its cause intact. Exceptions other than
        // EJBException are not caught and pass through unchanged.
        throw ejbException;
      }
      return bool;
    }

    /**
     * Returns the remote byte as is, so the caller sees a value in -128..127. No widening or range
     * check happens in this proxy.
     */
    public  byte getByte(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      byte b;
      try
      {
        // The returned primitive is copied straight into the local and returned; a remote failure
        // never yields a default 0, because the catch always ends in a throw.
        b = this.tcLKV.getBytex(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return b;
    }

    /**
     * Same flow as getBoolean, delegating to getShortx. The result s1 is named to avoid clashing
     * with the key parameter s.
     */
    public  short getShort(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      short s1;
      try
      {
        s1 = this.tcLKV.getShortx(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return s1;
    }

    /**
     * Forwards to getIntx and returns its int unchanged. Because the client-IP check repeats on
     * each call, a thread without a context resolves the local host name again every time.
     */
    public  int getInt(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      int i;
      try
      {
        i = this.tcLKV.getIntx(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return i;
    }

    /**
     * Returns a 64-bit long from getLongx with no narrowing, so values beyond the int range, such
     * as 5000000000L, reach the caller intact.
     */
    public  long getLong(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      long l;
      try
      {
        l = this.tcLKV.getLongx(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return l;
    }

    /**
     * Delegates to getFloatx; the float is returned without conversion, so a caller that assigns
     * it to a double sees float precision, for example 0.1f widening to about 0.10000000149.
     */
    public  float getFloat(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      float f;
      try
      {
        f = this.tcLKV.getFloatx(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return f;
    }

    /**
     * Forwards to getDoublex and returns its double unchanged; NaN and infinities pass through
     * like any other value.
     */
    public  double getDouble(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      double d;
      try
      {
        d = this.tcLKV.getDoublex(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return d;
    }

    /**
     * Asks the remote bean to save and returns its boolean as is. Only the context string is sent,
     * since the bean holds whatever values earlier setter calls sent it.
     */
    public  boolean save()
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      boolean bool;
      try
      {
        // A false result is handed back without further calls; this proxy fetches nothing else
        // after the save, whatever the result.
        bool = this.tcLKV.savex(context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return bool;
    }

    /**
     * Sends flag for key s via setBooleanx. There is no local copy, so the value is visible to
     * later getters only through the remote bean.
     */
    public  void setBoolean(String s, boolean flag)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      try
      {
        this.tcLKV.setBooleanx(s, flag, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
    }

    /**
     * The value is already a byte when it arrives here; a caller that passes (byte) 200 sends -56,
     * because the narrowing happens at the call site.
     */
    public  void setByte(String s, byte value)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      try
      {
        // Any exception thrown by setBytex leaves the remote state as the bean leaves it; this
        // proxy neither retries nor rolls back.
        this.tcLKV.setBytex(s, value, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
    }

    /**
     * Forwards the double d unchanged to setDoublex, including NaN, infinities and negative zero.
     */
    public  void setDouble(String s, double d)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      try
      {
        this.tcLKV.setDoublex(s, d, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
    }

    /**
     * Sends a float via setFloatx; a double such as 0.1 must be cast by the caller and rounds to
     * the nearest float before it reaches here.
     */
    public  void setFloat(String s, float f)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      try
      {
        this.tcLKV.setFloatx(s, f, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
    }

    /**
     * Forwards the int i to setIntx with the key and context string; the proxy applies no bounds.
     */
    public  void setInt(String s, int i)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      try
      {
        this.tcLKV.setIntx(s, i, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
    }

    /**
     * Passes the full long l to setLongx; the proxy applies no narrowing.
     */
    public  void setLong(String s, long l)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      try
      {
        this.tcLKV.setLongx(s, l, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
    }

    /**
     * Narrowing, if any, happens at the caller: (short) 40000 arrives here as -25536, since 40000
     * - 65536 = -25536, and is forwarded as that value.
     */
    public  void setShort(String s, short value)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      try
      {
        this.tcLKV.setShortx(s, value, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
    }

    /**
     * Asks the remote bean to delete and returns its boolean unchanged. As with save, only the
     * context string is sent.
     */
    public  boolean delete()
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      boolean bool;
      try
      {
        // If the remote delete throws an EJBException with a runtime cause, the caller sees that
        // cause, not a false return value.
        bool = this.tcLKV.deletex(context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return bool;
    }

    /**
     * Sends the key s and the byte array reference to initializex. The array is passed as given,
     * and a null array is forwarded rather than rejected here.
     */
    public  void initialize(String s, byte[] data)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      try
      {
        this.tcLKV.initializex(s, data, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
    }

    /**
     * Forwards the Timestamp reference to setTimestampx; a null timestamp is not checked locally
     * and reaches the remote method as null.
     */
    public  void setTimestamp(String s, Timestamp timestamp)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      try
      {
        this.tcLKV.setTimestampx(s, timestamp, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
    }

    /**
     * Returns whatever String getStringx produced, which may be null; the proxy does not
     * substitute an empty string.
     */
    public  String getString(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      String str;
      try
      {
        // The result is returned directly with no trimming or conversion applied.
        str = this.tcLKV.getStringx(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return str;
    }

    /**
     * Declared with the imported java.sql.Date, while the local below uses the fully qualified
     * java.sql.Date; both name the same type, so no conversion happens.
     */
    public  Date getDate(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      java.sql.Date date;
      try
      {
        date = this.tcLKV.getDatex(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return date;
    }

    /**
     * Returns the java.sql.Time from getTimex unchanged, null included.
     */
    public  Time getTime(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      java.sql.Time time;
      try
      {
        time = this.tcLKV.getTimex(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return time;
    }

    /**
     * Passes a java.sql.Time to setTimex; a null value is forwarded without a local check.
     */
    public  void setTime(String s, Time time)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      try
      {
        this.tcLKV.setTimex(s, time, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
    }

    /**
     * Returns the java.sql.Timestamp from getTimestampx; null is possible and is not replaced.
     */
    public  Timestamp getTimestamp(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      java.sql.Timestamp timestamp;
      try
      {
        timestamp = this.tcLKV.getTimestampx(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return timestamp;
    }

    /**
     * Sends a java.sql.Date reference to setDatex along with the key and context string.
     */
    public  void setDate(String s, Date date)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      try
      {
        this.tcLKV.setDatex(s, date, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
    }

    /**
     * Delegates the null test for key s to isNullx; the proxy inspects no value of its own to
     * decide.
     */
    public  boolean isNull(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      boolean bool;
      try
      {
        bool = this.tcLKV.isNullx(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return bool;
    }

    /**
     * Forwards both strings, the key s and the value s1, to setStringx; either may be null, and
     * neither is checked here.
     */
    public  void setString(String s, String s1)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      try
      {
        this.tcLKV.setStringx(s, s1, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
    }

    /**
     * The flag is passed through as given to setNullx, and this proxy draws no meaning from true
     * or false.
     */
    public  void setNull(String s, boolean flag)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      try
      {
        this.tcLKV.setNullx(s, flag, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
    }

    /**
     * Returns the int code that getDataTypex produced. The proxy holds no table of codes, so any
     * interpretation belongs to the remote side.
     */
    public  int getDataType(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      int i;
      try
      {
        i = this.tcLKV.getDataTypex(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return i;
    }

    /**
     * Returns the tcError array from getRejectionsx as received; it may be null or empty, and the
     * proxy does not normalise one into the other.
     */
    public  tcError[] getRejections()
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      tcError[] errors;
      try
      {
        errors = this.tcLKV.getRejectionsx(context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return errors;
    }

    /**
     * Same pattern as getRejections, calling getErrorsx; the array is returned directly, without a
     * defensive copy made here.
     */
    public  tcError[] getErrors()
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      tcError[] errors;
      try
      {
        errors = this.tcLKV.getErrorsx(context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return errors;
    }

    /**
     * Sends the name s to setTableNamex; the proxy keeps no local copy, so getTableName always
     * asks the bean again.
     */
    public  void setTableName(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      try
      {
        this.tcLKV.setTableNamex(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
    }

    /**
     * Fetches the name from getTableNamex on every call; with no caching here, two calls can
     * return different values if the remote state changes between them.
     */
    public  String getTableName()
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      String str;
      try
      {
        str = this.tcLKV.getTableNamex(context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return str;
    }

    /**
     * Forwards s to setKeyNamex with the context string; no local validation occurs.
     */
    public  void setKeyName(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      try
      {
        this.tcLKV.setKeyNamex(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
    }

    /**
     * Retrieves the value from getKeyNamex each time; null is returned as is.
     */
    public  String getKeyName()
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      String str;
      try
      {
        str = this.tcLKV.getKeyNamex(context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return str;
    }

    /**
     * Pairs with getBoolean but calls getCurrentBooleanx; the proxy itself tells the two apart
     * only by which remote method it selects.
     */
    public  boolean getCurrentBoolean(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      boolean bool;
      try
      {
        bool = this.tcLKV.getCurrentBooleanx(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return bool;
    }

    /**
     * Forwards to getCurrentBytex, returning a byte in -128..127 exactly as the remote method gave
     * it.
     */
    public  byte getCurrentByte(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      byte b;
      try
      {
        b = this.tcLKV.getCurrentBytex(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return b;
    }

    /**
     * Returns the byte array from getByteArrayx; this proxy neither copies nor wraps it, and null
     * passes through.
     */
    public  byte[] getByteArray(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      byte[] bytes;
      try
      {
        bytes = this.tcLKV.getByteArrayx(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return bytes;
    }

    /**
     * Counterpart of getByteArray that calls getCurrentByteArrayx; the array reference is returned
     * as received.
     */
    public  byte[] getCurrentByteArray(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      byte[] bytes;
      try
      {
        bytes = this.tcLKV.getCurrentByteArrayx(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return bytes;
    }

    /**
     * Sends the byte array reference value to setByteArrayx; a zero-length or null array is
     * forwarded without any check here.
     */
    public  void setByteArray(String s, byte[] value)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      try
      {
        this.tcLKV.setByteArrayx(s, value, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
    }

    /**
     * Calls getCurrentDatex and returns its java.sql.Date, which may be null.
     */
    public  Date getCurrentDate(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      java.sql.Date date;
      try
      {
        date = this.tcLKV.getCurrentDatex(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return date;
    }

    /**
     * Delegates to getCurrentDoublex; the double comes back unchanged.
     */
    public  double getCurrentDouble(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      double d;
      try
      {
        d = this.tcLKV.getCurrentDoublex(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return d;
    }

    /**
     * Delegates to getCurrentFloatx; the float is returned without widening.
     */
    public  float getCurrentFloat(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      float f;
      try
      {
        f = this.tcLKV.getCurrentFloatx(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return f;
    }

    /**
     * Returns the int from getCurrentIntx with no conversion.
     */
    public  int getCurrentInt(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      int i;
      try
      {
        i = this.tcLKV.getCurrentIntx(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return i;
    }

    /**
     * Returns the long from getCurrentLongx; the full 64-bit range is preserved.
     */
    public  long getCurrentLong(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      long l;
      try
      {
        l = this.tcLKV.getCurrentLongx(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return l;
    }

    /**
     * Forwards to getCurrentShortx; the result s1 stays within -32768..32767 because its type is
     * short.
     */
    public  short getCurrentShort(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      short s1;
      try
      {
        s1 = this.tcLKV.getCurrentShortx(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return s1;
    }

    /**
     * Returns the String from getCurrentStringx; null is passed back as is.
     */
    public  String getCurrentString(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      String str;
      try
      {
        str = this.tcLKV.getCurrentStringx(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return str;
    }

    /**
     * Returns the String that getSqlTextx produced for key s. The proxy only relays it and builds
     * no text itself.
     */
    public  String getSqlText(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      String str;
      try
      {
        str = this.tcLKV.getSqlTextx(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return str;
    }

    /**
     * Current-value counterpart of getSqlText, calling getCurrentSqlTextx with the same key and a
     * freshly wrapped context.
     */
    public  String getCurrentSqlText(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      String str;
      try
      {
        str = this.tcLKV.getCurrentSqlTextx(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return str;
    }

    /**
     * Returns the java.sql.Time from getCurrentTimex unchanged.
     */
    public  Time getCurrentTime(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      java.sql.Time time;
      try
      {
        time = this.tcLKV.getCurrentTimex(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return time;
    }

    /**
     * Returns the java.sql.Timestamp from getCurrentTimestampx unchanged, null included.
     */
    public  Timestamp getCurrentTimestamp(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      java.sql.Timestamp timestamp;
      try
      {
        timestamp = this.tcLKV.getCurrentTimestampx(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return timestamp;
    }

    /**
     * Delegates to isCurrentlyNullx, the current-value partner of isNull; the boolean result is
     * not altered.
     */
    public  boolean isCurrentlyNull(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      boolean bool;
      try
      {
        bool = this.tcLKV.isCurrentlyNullx(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return bool;
    }

    /**
     * Asks hasColumnx whether key s is known and returns that answer; the proxy holds no column
     * list to check locally.
     */
    public  boolean hasColumn(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      boolean bool;
      try
      {
        bool = this.tcLKV.hasColumnx(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return bool;
    }

    /**
     * Takes no key, so only the context string is sent to isInsertingx; the boolean comes back
     * unchanged.
     */
    public  boolean isInserting()
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      boolean bool;
      try
      {
        bool = this.tcLKV.isInsertingx(context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return bool;
    }

    /**
     * Same shape as isInserting, calling isUpdatingx with only the context string.
     */
    public  boolean isUpdating()
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      boolean bool;
      try
      {
        bool = this.tcLKV.isUpdatingx(context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return bool;
    }

    /**
     * Same shape as isInserting, calling isDeletingx; the result is returned as is.
     */
    public  boolean isDeleting()
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      boolean bool;
      try
      {
        bool = this.tcLKV.isDeletingx(context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return bool;
    }

    /**
     * Returns hasErrorx's answer; it is a separate remote call from getErrors, so the two can be
     * read at different moments.
     */
    public  boolean hasError()
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      boolean bool;
      try
      {
        bool = this.tcLKV.hasErrorx(context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return bool;
    }

    /**
     * Hands the tcDataSetData object to loadDataSetDatax together with the context string; a null
     * argument is forwarded, not rejected.
     */
    public  void loadDataSetData(tcDataSetData tcdatasetdata)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      try
      {
        this.tcLKV.loadDataSetDatax(tcdatasetdata, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
    }

    /**
     * Returns the tcDataSetData produced by extractDataSetDatax; it may be null, and it is not
     * copied here.
     */
    public  tcDataSetData extractDataSetData()
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      tcDataSetData dataSetData;
      try
      {
        dataSetData = this.tcLKV.extractDataSetDatax(context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return dataSetData;
    }

    /**
     * Forwards s to setSourceSystemx; the proxy keeps no copy, so getSourceSystem reads it back
     * from the bean.
     */
    public  void setSourceSystem(String s)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      try
      {
        this.tcLKV.setSourceSystemx(s, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
    }

    /**
     * Fetches the value from getSourceSystemx on every call, with null returned as is.
     */
    public  String getSourceSystem()
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      String str;
      try
      {
        str = this.tcLKV.getSourceSystemx(context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return str;
    }

    /**
     * Relays okayToInsertx's boolean; the proxy evaluates no condition of its own.
     */
    public  boolean okayToInsert()
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      boolean bool;
      try
      {
        bool = this.tcLKV.okayToInsertx(context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return bool;
    }

    /**
     * Relays okayToUpdatex's boolean with only the context string sent.
     */
    public  boolean okayToUpdate()
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      boolean bool;
      try
      {
        bool = this.tcLKV.okayToUpdatex(context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return bool;
    }

    /**
     * Relays okayToDeletex's boolean unchanged.
     */
    public  boolean okayToDelete()
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      boolean bool;
      try
      {
        bool = this.tcLKV.okayToDeletex(context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return bool;
    }

    /**
     * Returns the int code from getSqlOperationx. As with getDataType, no mapping of codes exists
     * in this proxy.
     */
    public  int getSqlOperation()
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      int i;
      try
      {
        i = this.tcLKV.getSqlOperationx(context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
      return i;
    }

    /**
     * Has the same arguments as initialize but calls LKV_initializex, a separate remote method;
     * the two are not aliases of each other in this proxy.
     */
    public  void LKV_initialize(String s, byte[] data)
    {
      if (ContextManager.getContext() == null)
      {
        try
        {
          ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost()
                                                 .toString());
        }
        catch (UnknownHostException ignored)
        {
        }
      }

      String context = null;
      try
      {
        context = ContextManager.wrapContext();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      try
      {
        this.tcLKV.LKV_initializex(s, data, context);
      }
      catch (EJBException ejbException) {
        if ((ejbException.getCause() instanceof RuntimeException)) {
          throw ((RuntimeException)ejbException.getCause());
        }
        throw ejbException;
      }
    }


    /**
     * Replaces the bean reference with no null check; passing null makes every later forwarding
     * call throw NullPointerException. This is the way to bind an instance made with the
     * no-argument constructor.
     */
    public void settcLKV(tcLKVExtended tclkv)
    {
    	tcLKV=tclkv;
    }

    /**
     * Runs only during Java deserialization, and rebinds the transient reference that default
     * reading leaves null.
     */
    private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
  // Reads the default serialized fields first, which the stream format expects before any custom
  // step. The class has no other fields, so the reference still has to be set afterwards.
  in.defaultReadObject();

  // the transient EJB reference is re-acquired from the bean factory after deserialization
tcLKV =
    SpringBeanFactory.getBean("tcLKVEJB", tcLKVExtended.class);
    }
}
