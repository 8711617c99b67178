/*
 * Forwards schedule-task operations to a remote EJB found by a JNDI lookup and adds to each call a
 * context string from ContextManager.wrapContext. Every public operation runs the same steps. If
 * ContextManager has no context, it records the local host as the client address. It then wraps
 * the context and calls the matching x-suffixed method on the stored reference, unwrapping any
 * EJBException. The reference sits in a transient field, so either the JNDI constructor or the
 * setter must supply it, and after deserialization it is fetched again from the Spring bean
 * factory.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcITResourceNotFoundException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.Exceptions.tcTaskNotFoundException;

import com.selmedor.xl.dataobj.tcDataSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class tcScheduleTaskOperationsIntfDelegate
  implements tcScheduleTaskOperationsIntf, Serializable
{
  /**
   * The remote reference that every operation calls through. Because it is transient,
   * serialization does not write it, so readObject has to restore it.
   */
  private transient tcScheduleTaskOperationsIntfExtended tcScheduleTaskOperationsIntf;

  /**
   * Leaves the reference null, so settcScheduleTaskOperationsIntf must be called before any
   * operation; otherwise the forwarding call throws a NullPointerException.
   */
  public tcScheduleTaskOperationsIntfDelegate()
    throws NoSuchServiceException
  {
  }

  public tcScheduleTaskOperationsIntfDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try {
      // The lookup result is typed to the extended interface, whose methods take the extra context
      // argument.
      this.tcScheduleTaskOperationsIntf = jndiTemplate.lookup("ejb.stateless.tcScheduleTaskOperationsIntf#Thor.API.Operations.tcScheduleTaskOperationsIntfRemote", tcScheduleTaskOperationsIntfExtended.class);
    }
    catch (NamingException e) {
      // Keeps the NamingException as the cause, so callers see a single exception type when the
      // service is unavailable.
      throw new NoSuchServiceException(e);
    }
  }

  public void updateITResourceParameter(String name, String value)
    throws tcITResourceNotFoundException, tcAPIException
  {
    // A client address is recorded only when no context exists yet. InetAddress.toString gives the
    // host name and address joined by a slash, and if the local host cannot be resolved the
    // address is silently left unset.
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    // Starts as null, so if wrapContext throws, the stack trace is printed and the remote call
    // still goes ahead with a null context instead of failing.
    String context = null;
    try {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // If the cause of an EJBException is a RuntimeException, that cause is rethrown so callers
      // see the original unchecked error; any other cause leaves the EJBException itself to
      // propagate. Declared checked exceptions such as tcITResourceNotFoundException are not
      // caught and reach the caller unchanged.
      this.tcScheduleTaskOperationsIntf.updateITResourceParameterx(name, value, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
      {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
  }

  public void executeEscalationOnTask(tcDataSet taskData)
    throws tcTaskNotFoundException, tcAPIException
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
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // Follows the same context and unwrapping steps as updateITResourceParameter, passing the
      // tcDataSet to the remote call as it is.
      this.tcScheduleTaskOperationsIntf.executeEscalationOnTaskx(taskData, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
      {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
  }

  public void updateScheduleTask(String taskName, Map attributes)
    throws tcTaskNotFoundException, tcAPIException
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
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // The raw attributes Map is forwarded without any check on its keys or values.
      this.tcScheduleTaskOperationsIntf.updateScheduleTaskx(taskName, attributes, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
      {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
  }

  public void createScheduleItem(String processName, String taskName, Map attributes, long instanceKey)
    throws tcProcessNotFoundException, tcTaskNotFoundException, tcAPIException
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
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // All four arguments go through in their original order, with the context added last.
      this.tcScheduleTaskOperationsIntf.createScheduleItemx(processName, taskName, attributes, instanceKey, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
      {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
  }

  public String getName()
    throws tcAPIException
  {
    if (ContextManager.getContext() == null)
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // The name comes from the remote side; if wrapContext failed earlier, this call still runs
      // with a null context.
      return this.tcScheduleTaskOperationsIntf.getNamex(context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
      {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
  }

  public void close()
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
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // close and the three locale setters declare no checked exceptions, so only unchecked errors
      // from the remote side reach the caller.
      this.tcScheduleTaskOperationsIntf.closex(context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
      {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
  }

  public void setLanguage(String language)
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
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      this.tcScheduleTaskOperationsIntf.setLanguagex(language, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
      {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
  }

  public void setCountry(String country)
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
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      this.tcScheduleTaskOperationsIntf.setCountryx(country, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
      {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
  }

  public void setVariant(String variant)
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
      context = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      this.tcScheduleTaskOperationsIntf.setVariantx(variant, context); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
      {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
  }

  /**
   * Used to inject the reference after the no-arg constructor; it replaces any reference already
   * set, including one from the JNDI constructor or readObject.
   */
  public void settcScheduleTaskOperationsIntf(tcScheduleTaskOperationsIntfExtended operations)
  {
    this.tcScheduleTaskOperationsIntf = operations;
  }

  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    // Consumes the default field data in the stream. The class has no non-transient fields, so the
    // reference has to be restored separately.
    in.defaultReadObject();
    // the transient EJB reference is looked up again after deserialization
    this.tcScheduleTaskOperationsIntf = SpringBeanFactory.getBean("tcScheduleTaskOperationsIntfEJB", tcScheduleTaskOperationsIntfExtended.class);
  }
}
