/*
 * Client-side proxy that forwards each public data-collection operation to a backend of type
 * DataCollectionOperationsIntfExtended, adding the current context as a trailing string. It
 * follows the same sequence as the connector-installation delegate. It seeds the client IP when no
 * context exists, wraps the context, calls the x-suffixed backend method, and unwraps an
 * EJBException whose cause is unchecked. The backend comes from JNDI, from the setter, or from the
 * Spring bean factory on deserialization.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;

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

public class DataCollectionOperationsIntfDelegate
  implements DataCollectionOperationsIntf, Serializable
{
  // Not serialized; looked up again from the Spring bean factory in readObject.
  private transient DataCollectionOperationsIntfExtended dataCollectionOperationsIntf;

  /**
   * Leaves the backend null. setDataCollectionOperationsIntf must be called first, or every
   * operation fails with NullPointerException.
   */
  public DataCollectionOperationsIntfDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the backend eagerly, so a missing binding fails at construction.
   */
  public DataCollectionOperationsIntfDelegate(JndiTemplate remoteLocator) throws NoSuchServiceException
  {
    try {
      // Bean name and remote interface name are joined by '#'. The object is requested as the
      // Extended type, which carries the context argument.
      this.dataCollectionOperationsIntf = remoteLocator.lookup("ejb.stateless.DataCollectionOperationsIntf#Thor.API.Operations.DataCollectionOperationsIntfRemote", DataCollectionOperationsIntfExtended.class);
    }
    catch (NamingException ex) {
      // Naming failures are reported as NoSuchServiceException.
      throw new NoSuchServiceException(ex);
    }
  }
  /**
   * Only when there is no context, the local host address is set as the client IP. An unresolvable
   * host is ignored, and a failed wrap leaves wrappedContext null but still makes the call.
   */
  public void startDataCollection(String argPhaseName, Map argDataMap) throws tcAPIException, tcAPIException { if (ContextManager.getContext() == null)
    {
      // InetAddress.toString gives the host name, a slash and the literal address, and that
      // combined string is what gets recorded.
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      // Only this call decides the context argument; its failure is printed, not rethrown.
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try
    {
      // argPhaseName and argDataMap are forwarded as given; no phase check happens here.
      this.dataCollectionOperationsIntf.startDataCollectionx(argPhaseName, argDataMap, wrappedContext);
    } catch (EJBException e) {
      // An unchecked cause is rethrown alone so callers catch its real type. Any other
      // EJBException propagates unchanged.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  /**
   * Returns the backend's status string unchanged, including null if the backend returns null.
   */
  public String getDataCollectionStatus(String argPhaseName) throws tcAPIException, tcAPIException { if (ContextManager.getContext() == null)
    {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try
    {
      return this.dataCollectionOperationsIntf.getDataCollectionStatusx(argPhaseName, wrappedContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  /**
   * Takes no arguments of its own; the wrapped context is the only thing sent to the backend.
   */
  public String getCurrentDataCollectionSession() throws tcAPIException, tcAPIException { if (ContextManager.getContext() == null)
    {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try
    {
      return this.dataCollectionOperationsIntf.getCurrentDataCollectionSessionx(wrappedContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  /**
   * Same steps as startDataCollection; only the phase name is forwarded.
   */
  public void finalizeDataCollectionSession(String argPhaseName) throws tcAPIException, tcAPIException { if (ContextManager.getContext() == null)
    {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try
    {
      this.dataCollectionOperationsIntf.finalizeDataCollectionSessionx(argPhaseName, wrappedContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  /**
   * Not cached: every call asks the backend again after the context steps.
   */
  public String getName() throws tcAPIException { if (ContextManager.getContext() == null)
    {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try
    {
      return this.dataCollectionOperationsIntf.getNamex(wrappedContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  /**
   * Forwards to closex but keeps the backend reference, so later calls still reach it. Only
   * unchecked exceptions can escape.
   */
  public void close() { if (ContextManager.getContext() == null)
    {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try
    {
      this.dataCollectionOperationsIntf.closex(wrappedContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  /**
   * The three locale setters each forward one string without validation and store nothing locally.
   */
  public void setLanguage(String languageCode) { if (ContextManager.getContext() == null)
    {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try
    {
      this.dataCollectionOperationsIntf.setLanguagex(languageCode, wrappedContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  public void setCountry(String countryCode) {
    if (ContextManager.getContext() == null)
    {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try
    {
      this.dataCollectionOperationsIntf.setCountryx(countryCode, wrappedContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  /**
   * Variant text is forwarded as given.
   */
  public void setVariant(String variantText) { if (ContextManager.getContext() == null)
    {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try
    {
      this.dataCollectionOperationsIntf.setVariantx(variantText, wrappedContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Required after the no-argument constructor. It overrides any backend obtained from JNDI, and
   * passing null makes later operations throw NullPointerException.
   */
  public void setDataCollectionOperationsIntf(DataCollectionOperationsIntfExtended dataCollectionOperationsIntf)
  {
    this.dataCollectionOperationsIntf = dataCollectionOperationsIntf; } 
  /**
   * After default deserialization, the backend is looked up by the bean name
   * DataCollectionOperationsIntfEJB. This replaces whatever kind of backend the serialized
   * instance used.
   */
  private void readObject(ObjectInputStream aInputStream) throws IOException, ClassNotFoundException { aInputStream.defaultReadObject();
    this.dataCollectionOperationsIntf = SpringBeanFactory.getBean("DataCollectionOperationsIntfEJB", DataCollectionOperationsIntfExtended.class);
  }
}
