/*
 * Forwards each IT resource instance operation to a remote bean through the Extended interface,
 * adding a context string as a final argument. Every public operation follows the same sequence:
 * if ContextManager has no current context, it records the local host as the client IP address. It
 * then asks ContextManager.wrapContext for a context string and calls the matching x-suffixed
 * method with the original arguments plus that string. An EJBException from the call is unwrapped
 * when its cause is a RuntimeException. The only shared state is the transient target reference,
 * which the JNDI constructor, the setter or deserialization must fill before any operation runs.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.DuplicateITResourceInstanceException;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminGroupInvalidException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcAttributeMissingException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcITResourceDefinitionNotFoundException;
import Thor.API.Exceptions.tcITResourceNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcRemoteManagerNotFoundException;
import Thor.API.tcResultSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Serializable so the delegate can be stored or sent in serialized form. Only the target reference
 * needs special handling across serialization, and readObject provides it.
 */
public class tcITResourceInstanceOperationsIntfDelegate
  implements tcITResourceInstanceOperationsIntf, Serializable
{
  /**
   * Target of every forwarding call. Because it is transient, serialization writes nothing for it.
   * Until the JNDI constructor, settcITResourceInstanceOperationsIntf or readObject fills it, each
   * operation fails with a NullPointerException at the forwarding step, after the context has
   * already been wrapped.
   */
  private transient tcITResourceInstanceOperationsIntfExtended tcITResourceInstanceOperationsIntf;

  /**
   * Creates a delegate with no target, so settcITResourceInstanceOperationsIntf must be called
   * before any operation is used.
   */
  public tcITResourceInstanceOperationsIntfDelegate()
    throws NoSuchServiceException
  {
  }

  public tcITResourceInstanceOperationsIntfDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // The lookup name pairs a bean name with the remote interface name after '#'. Spring's typed
      // lookup checks the bound object against the Extended interface, so a name bound to an
      // object of another type fails as a NamingException and takes the path below.
      tcITResourceInstanceOperationsIntf = jndiTemplate.lookup("ejb.stateless.tcITResourceInstanceOperationsIntf#Thor.API.Operations.tcITResourceInstanceOperationsIntfRemote", tcITResourceInstanceOperationsIntfExtended.class);
    }
    catch (NamingException e)
    {
      // Every naming failure, whether a missing binding or a type mismatch, surfaces as
      // NoSuchServiceException with the original as its cause. Because the constructor throws, no
      // delegate without a target is handed back from this path.
      throw new NoSuchServiceException(e);
    }
  }

  public tcResultSet getAdministrators(long instanceKey)
    throws tcAPIException, tcITResourceNotFoundException, tcAPIException
  {
    // The client address is recorded only when the current caller has no context yet, so an
    // existing context is left as it is. This step runs before wrapContext, so the address is
    // already recorded when the context is wrapped.
    if (ContextManager.getContext() == null)
      try
      {
        // InetAddress.toString yields the host name and the literal address joined by a slash, and
        // that whole string is what gets recorded, not the bare address. If the local host cannot
        // be resolved, nothing is recorded and the call continues.
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
      }
    // Starts as null, so if wrapping fails the forwarding call below still goes ahead with a null
    // context rather than being aborted.
    String context = null;
    try
    {
      context = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      // A failure while wrapping is only printed to standard error and is not rethrown, so the
      // caller gets no sign of it except what the remote side does with a null context.
      e.printStackTrace();
    }
    try
    {
      // The context string is appended as the last argument. Checked exceptions declared by the
      // remote method pass straight through to the caller, because only EJBException is caught.
      return tcITResourceInstanceOperationsIntf.getAdministratorsx(instanceKey, context);
    }
    catch (EJBException e)
    {
      // A RuntimeException carried as the cause is rethrown on its own, so callers see its
      // original type rather than the wrapper. For example, if the EJBException carries an
      // IllegalArgumentException as its cause, the caller receives that IllegalArgumentException.
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      // Any other cause, including none at all or a checked exception, leaves the EJBException
      // itself to be thrown unchanged.
      throw e;
    }
  }

  public tcResultSet getAdministrators(Map attributes)
    throws tcAPIException, tcITResourceNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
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
      // Same sequence as the key-based overload. The attribute map goes unchanged to the Map
      // overload of getAdministratorsx, so overload choice is decided by the argument type here.
      return tcITResourceInstanceOperationsIntf.getAdministratorsx(attributes, context);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public HashMap getITResourceInstances(String name)
    throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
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
      // This is the one operation here that returns a HashMap rather than a tcResultSet. The
      // remote result is handed back as it comes, with no copy or conversion.
      return tcITResourceInstanceOperationsIntf.getITResourceInstancesx(name, context);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public tcResultSet findITResourceInstancesAnonymous(Map attributes)
    throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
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
      // Forwards to the anonymous variant with the same wrapped context that
      // findITResourceInstances sends. Any difference between the two searches therefore lies
      // entirely with the remote side.
      return tcITResourceInstanceOperationsIntf.findITResourceInstancesAnonymousx(attributes, context);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public tcResultSet findITResourceInstances(Map attributes)
    throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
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
      // The attribute map is passed as given, so its keys and values are interpreted only by the
      // remote method.
      return tcITResourceInstanceOperationsIntf.findITResourceInstancesx(attributes, context);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public tcResultSet getITResourceInstanceParameters(long instanceKey)
    throws tcITResourceNotFoundException, tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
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
      // Looks up by numeric key, so an unknown key can come back as tcITResourceNotFoundException,
      // which passes through untouched.
      return tcITResourceInstanceOperationsIntf.getITResourceInstanceParametersx(instanceKey, context);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public void addAdministrators(long instanceKey, long[] groupKeys, boolean[] firstFlags, boolean[] secondFlags, boolean[] thirdFlags)
    throws tcAdminNotFoundException, tcAdminGroupInvalidException, tcITResourceNotFoundException, tcAPIException, tcBulkException, tcAPIException
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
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
      // groupKeys and the three flag arrays are passed as given. No length or null check happens
      // here, so any mismatch between them is left to the remote method to report, for instance
      // through tcBulkException.
      tcITResourceInstanceOperationsIntf.addAdministratorsx(instanceKey, groupKeys, firstFlags, secondFlags, thirdFlags, context);
      return;
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public void removeAdministrators(long instanceKey, long[] groupKeys)
    throws tcAdminNotFoundException, tcITResourceNotFoundException, tcAPIException, tcBulkException, tcAPIException
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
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
      // Takes only group keys, with no flag arrays, and forwards them unchanged.
      tcITResourceInstanceOperationsIntf.removeAdministratorsx(instanceKey, groupKeys, context);
      return;
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public void updateAdministrators(long instanceKey, long[] groupKeys, boolean[] firstFlags, boolean[] secondFlags, boolean[] thirdFlags)
    throws tcAdminNotFoundException, tcITResourceNotFoundException, tcAPIException, tcBulkException, tcAPIException
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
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
      // Unlike addAdministrators, this operation does not declare tcAdminGroupInvalidException, so
      // that checked exception cannot be passed through here.
      tcITResourceInstanceOperationsIntf.updateAdministratorsx(instanceKey, groupKeys, firstFlags, secondFlags, thirdFlags, context);
      return;
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public tcResultSet getUnassignedAdministrators(long instanceKey)
    throws tcITResourceNotFoundException, tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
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
      // Key-based form of the unassigned-administrators query. It follows the same context and
      // unwrapping sequence as every other operation.
      return tcITResourceInstanceOperationsIntf.getUnassignedAdministratorsx(instanceKey, context);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public tcResultSet getUnassignedAdministrators(Map attributes)
    throws tcAPIException, tcITResourceNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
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
      // Map-based overload, forwarded to the Map form of getUnassignedAdministratorsx.
      return tcITResourceInstanceOperationsIntf.getUnassignedAdministratorsx(attributes, context);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public tcResultSet findITResourceInstancesByDefinition(long definitionKey)
    throws tcITResourceDefinitionNotFoundException, tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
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
      // An unknown definition key can surface as tcITResourceDefinitionNotFoundException, passed
      // through as a checked exception.
      return tcITResourceInstanceOperationsIntf.findITResourceInstancesByDefinitionx(definitionKey, context);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public tcResultSet findITResourceInstancesByRemoteManager(long remoteManagerKey)
    throws tcRemoteManagerNotFoundException, tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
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
      // An unknown remote manager key can surface as tcRemoteManagerNotFoundException, passed
      // through as a checked exception.
      return tcITResourceInstanceOperationsIntf.findITResourceInstancesByRemoteManagerx(remoteManagerKey, context);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public tcResultSet findITResourceInstancesByRemoteManagerFiltered(Map attributes, String[] fieldNames)
    throws tcAPIException, tcInvalidAttributeException, tcAPIException
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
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
      // fieldNames travels beside the attribute map unchanged. An unacceptable attribute can come
      // back as tcInvalidAttributeException.
      return tcITResourceInstanceOperationsIntf.findITResourceInstancesByRemoteManagerFilteredx(attributes, fieldNames, context);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public void updateITResourceInstanceParameters(long instanceKey, Map attributes)
    throws tcITResourceNotFoundException, tcInvalidAttributeException, tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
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
      // Updates the parameters of an instance, a separate remote method from
      // updateITResourceInstance below, though both take the same key and map.
      tcITResourceInstanceOperationsIntf.updateITResourceInstanceParametersx(instanceKey, attributes, context);
      return;
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public void updateITResourceInstance(long instanceKey, Map attributes)
    throws tcITResourceNotFoundException, tcInvalidAttributeException, tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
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
      // Same arguments as the parameter update above, but forwarded to updateITResourceInstancex.
      tcITResourceInstanceOperationsIntf.updateITResourceInstancex(instanceKey, attributes, context);
      return;
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public long createITResourceInstance(Map attributes)
    throws tcAPIException, tcAttributeMissingException, DuplicateITResourceInstanceException, tcInvalidAttributeException, tcAPIException
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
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
      // The long returned by the remote create call is passed back unchanged.
      // DuplicateITResourceInstanceException and tcAttributeMissingException arrive as checked
      // exceptions, since only EJBException is caught.
      return tcITResourceInstanceOperationsIntf.createITResourceInstancex(attributes, context);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public void deleteITResourceInstance(long instanceKey)
    throws tcAPIException, tcITResourceNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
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
      // Deletion is forwarded by key alone. An unknown key can come back as
      // tcITResourceNotFoundException.
      tcITResourceInstanceOperationsIntf.deleteITResourceInstancex(instanceKey, context);
      return;
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public String getName()
    throws tcAPIException
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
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
      // Even this getter is a remote call carrying a context, so it can fail in the same ways as
      // the other operations.
      return tcITResourceInstanceOperationsIntf.getNamex(context);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public void close()
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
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
      // closex is forwarded like every other call. The target reference is kept afterward, so
      // later calls on this delegate still reach the same remote object.
      tcITResourceInstanceOperationsIntf.closex(context);
      return;
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public void setLanguage(String language)
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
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
      // The language, country and variant setters each forward one string and keep no copy, so the
      // delegate itself remembers none of these values.
      tcITResourceInstanceOperationsIntf.setLanguagex(language, context);
      return;
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public void setCountry(String country)
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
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
      // Forwarded with no local copy, like setLanguage.
      tcITResourceInstanceOperationsIntf.setCountryx(country, context);
      return;
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public void setVariant(String variant)
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException ignored)
      {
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
      // Forwarded with no local copy, like setLanguage.
      tcITResourceInstanceOperationsIntf.setVariantx(variant, context);
      return;
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public void settcITResourceInstanceOperationsIntf(tcITResourceInstanceOperationsIntfExtended operations)
  {
    // Replaces the target without any check. Passing null leaves the delegate in the same state as
    // after the no-arg constructor.
    tcITResourceInstanceOperationsIntf = operations;
  }

  // The transient EJB reference is restored from the Spring context after deserialization.
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    // Restores the default serialized state first, before any custom step. The transient reference
    // is still null at this point.
    stream.defaultReadObject();
    // The bean name used here differs from the JNDI lookup name in the constructor. A deserialized
    // delegate is therefore bound to whatever SpringBeanFactory returns for this name, and
    // deserializing it needs that factory to be reachable.
    tcITResourceInstanceOperationsIntf = SpringBeanFactory.getBean("tcITResourceInstanceOperationsIntfEJB", tcITResourceInstanceOperationsIntfExtended.class);
  }
}
