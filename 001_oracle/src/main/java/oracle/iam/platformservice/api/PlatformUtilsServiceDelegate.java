/*
 * Client-side proxy that forwards each PlatformUtilsService operation for third-party jars,
 * resource bundles and caches to a remote PlatformUtilsServiceExtended bean, passing the caller's
 * context as an extra string argument. The bean comes from a JNDI lookup, from the setter or,
 * after deserialization, from the Spring bean factory. It is held in one transient field that all
 * operations share. Every operation runs the same steps: record the local host as client IP when
 * no context exists, wrap the current context into a string, call the matching x-suffixed remote
 * method, and unwrap runtime causes from EJBException. The field must be set before any operation
 * is called.
 */
package oracle.iam.platformservice.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Set;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platformservice.exception.InvalidCacheCategoryException;
import oracle.iam.platformservice.exception.PlatformServiceException;

import org.springframework.jndi.JndiTemplate;

/**
 * A remote proxy for PlatformUtilsService.
 */
public class PlatformUtilsServiceDelegate
  implements PlatformUtilsService, Serializable
{
  /**
   * Transient, so it is not written when the proxy is serialized, and readObject restores it. It
   * stays null after the no-argument constructor until setPlatformUtilsService is called.
   */
  private transient PlatformUtilsServiceExtended platformUtilsService;

  /**
   * Leaves the remote bean unset, so setPlatformUtilsService must run before any operation, or the
   * forwarding call dereferences null.
   */
  public PlatformUtilsServiceDelegate()
    throws NoSuchServiceException
  {
  }

  public PlatformUtilsServiceDelegate(final JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // Looks up the remote bean under its JNDI name and asks the template for it as
      // PlatformUtilsServiceExtended, the interface whose methods take the wrapped context.
      this.platformUtilsService = jndiTemplate.lookup("ejb.stateless.PlatformUtilsService#oracle.iam.platformservice.api.PlatformUtilsServiceRemote", PlatformUtilsServiceExtended.class);
    }
    catch (NamingException e)
    {
      // A naming failure surfaces as NoSuchServiceException, so construction fails rather than
      // yielding a proxy with no bean.
      throw new NoSuchServiceException(e);
    }
  }

  public void downloadJars(final Set jarNames)
    throws PlatformServiceException
  {
    // The client IP is recorded only when no context exists yet. An existing context is left as it
    // is and is the one wrapped below.
    if (ContextManager.getContext() == null) {
      try
      {
        // InetAddress.toString gives the host name, a slash and the literal address. If the local
        // host cannot be resolved, nothing is set and the call continues.
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException)
      {
      }
    }
    String wrappedContext = null;
    try
    {
      // A failed wrap leaves wrappedContext null, and the server call is still made with a null context.
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      // The remote side receives the jar names together with the wrapped context string, which is
      // null if wrapping failed.
      this.platformUtilsService.downloadJarsx(jarNames, wrappedContext);
    }
    catch (EJBException e) {
      // A runtime exception raised in the bean reaches the caller as its own type rather than
      // wrapped in EJBException. Any other cause leaves the EJBException itself to propagate.
      // Declared checked exceptions such as PlatformServiceException are not caught here and pass
      // straight through.
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  /**
   * Follows the same steps as downloadJars, and InvalidCacheCategoryException from the bean
   * reaches the caller unchanged.
   */
  public void purgeCache(String category)
    throws InvalidCacheCategoryException
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException)
      {
      }
    }
    String wrappedContext = null;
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
      this.platformUtilsService.purgeCachex(category, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  /**
   * Returns the remote bean's answer directly. No checked exception is declared, so failures
   * arrive only as runtime exceptions.
   */
  public boolean hasCache(String category)
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException)
      {
      }
    }
    String wrappedContext = null;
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
      return this.platformUtilsService.hasCachex(category, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  /**
   * Follows the same steps as downloadJars, forwarding to uploadJarsx.
   */
  public void uploadJars(Set jarNames)
    throws PlatformServiceException
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException localUnknownHostException) {
      }
    }
    String wrappedContext = null;
    try
    {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      this.platformUtilsService.uploadJarsx(jarNames, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  /**
   * Follows the same steps, forwarding to deleteJarsx.
   */
  public void deleteJars(Set jarNames)
    throws PlatformServiceException
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException)
      {
      }
    }
    String wrappedContext = null;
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
      this.platformUtilsService.deleteJarsx(jarNames, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  /**
   * Unlike the other jar operations, this one declares no checked exception, so only runtime
   * failures, unwrapped from EJBException where possible, can reach the caller.
   */
  public void updateJars(Set jarNames) {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException)
      {
      }
    }
    String wrappedContext = null;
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
      this.platformUtilsService.updateJarsx(jarNames, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  /**
   * The three resource bundle operations repeat the jar pattern, forwarding the bundle names to
   * the matching x-suffixed bundle methods.
   */
  public void uploadResourceBundles(Set bundleNames)
    throws PlatformServiceException
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException)
      {
      }
    }
    String wrappedContext = null;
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
      this.platformUtilsService.uploadResourceBundlesx(bundleNames, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public void downloadResourceBundles(Set bundles)
    throws PlatformServiceException
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException)
      {
      }
    }
    String wrappedContext = null;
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
      this.platformUtilsService.downloadResourceBundlesx(bundles, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  public void deleteResourceBundles(Set bundleNames)
    throws PlatformServiceException
  {
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException localUnknownHostException)
      {
      }
    }
    String wrappedContext = null;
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
      this.platformUtilsService.deleteResourceBundlesx(bundleNames, wrappedContext);
    }
    catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    }
  }

  /**
   * Injects the remote bean for use with the no-argument constructor. It replaces any bean found
   * by JNDI.
   */
  public void setPlatformUtilsService(PlatformUtilsServiceExtended platformUtilsService)
  {
    this.platformUtilsService = platformUtilsService;
  }

  /**
   * Custom deserialization hook: the transient bean is never in the stream, so it is rebuilt here.
   */
  private void readObject(ObjectInputStream inputStream)
    throws IOException, ClassNotFoundException
  {
    // Reads the serialized state before any other restoring work, as the serialization protocol
    // expects. The class has no non-transient instance fields, so nothing else is restored from
    // the stream.
    inputStream.defaultReadObject();
    // Fetches the bean named PlatformUtilsServiceEJB from the Spring bean factory rather than
    // repeating the JNDI lookup, so the deserializing side needs that factory to be available.
    this.platformUtilsService = SpringBeanFactory.getBean("PlatformUtilsServiceEJB", PlatformUtilsServiceExtended.class);
  }
}
