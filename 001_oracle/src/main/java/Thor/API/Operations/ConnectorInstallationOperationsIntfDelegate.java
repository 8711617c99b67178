/*
 * Client-side proxy that forwards each public connector-installation operation to a backend of
 * type ConnectorInstallationOperationsIntfExtended, adding a wrapped context string as the last
 * argument. The backend comes from one of three places: a JNDI lookup in the one-argument
 * constructor, the setter, or the Spring bean factory after deserialization. Every forwarding
 * method runs the same steps in order. It seeds the client IP if no context exists, wraps the
 * current context into a string, then calls the matching x-suffixed backend method. An
 * EJBException with an unchecked cause is unwrapped, so callers see that RuntimeException.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.tcResultSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;
import org.w3c.dom.Document;

public class ConnectorInstallationOperationsIntfDelegate
  implements ConnectorInstallationOperationsIntf, Serializable
{
  // Not serialized; looked up again from the Spring bean factory in readObject.
  private transient ConnectorInstallationOperationsIntfExtended connectorInstallationOperationsIntf;

  /**
   * Leaves the backend null, so the setter must run before any operation, or the forwarding call
   * throws NullPointerException. Nothing in the empty body throws the declared
   * NoSuchServiceException.
   */
  public ConnectorInstallationOperationsIntfDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the backend at construction, so a missing JNDI binding fails here instead of on the
   * first operation.
   */
  public ConnectorInstallationOperationsIntfDelegate(JndiTemplate remoteLocator) throws NoSuchServiceException
  {
    try {
      // The name joins a bean name and the remote interface's qualified name with '#'. The bound
      // object is requested as the Extended type so that the x-suffixed methods are reachable.
      this.connectorInstallationOperationsIntf = remoteLocator.lookup("ejb.stateless.ConnectorInstallationOperationsIntf#Thor.API.Operations.ConnectorInstallationOperationsIntfRemote", ConnectorInstallationOperationsIntfExtended.class);
    }
    catch (NamingException ex) {
      // The checked NamingException is handed to the platform's NoSuchServiceException.
      throw new NoSuchServiceException(ex);
    }
  }
  /**
   * Returns the backend's long result unchanged. Checked tcAPIException and
   * tcInvalidAttributeException are not caught and reach the caller as thrown; only EJBException
   * is intercepted.
   */
  public long createConnectorInstallationHistory(Map argMap) throws tcAPIException, tcInvalidAttributeException, tcAPIException { if (ContextManager.getContext() == null)
    {
      try {
        // Runs only when no context exists yet, so an existing context keeps its client address.
        // InetAddress.toString gives the host name, a slash and the literal address, and that
        // whole string is recorded. An unresolvable local host leaves the address unset.
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {
      }
    }
    String wrappedContext = null;
    try {
      // A wrapping failure is printed and swallowed, which leaves wrappedContext null. The backend
      // call below still runs and receives null as its context.
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try
    {
      return this.connectorInstallationOperationsIntf.createConnectorInstallationHistoryx(argMap, wrappedContext);
    } catch (EJBException e) {
      // An unchecked cause is rethrown on its own, so callers can catch its specific type instead
      // of EJBException.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      // A checked or absent cause leaves the EJBException to propagate unchanged.
      throw e;
    }
  }
  /**
   * Same steps as createConnectorInstallationHistory, but with no result. argConnInstId and argMap
   * pass through with no local checks.
   */
  public void updateConnectorInstallationHistory(long argConnInstId, Map argMap) throws tcAPIException, tcAPIException {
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
      this.connectorInstallationOperationsIntf.updateConnectorInstallationHistoryx(argConnInstId, argMap, wrappedContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  /**
   * Returns the backend's tcResultSet as is; argMap is not inspected here.
   */
  public tcResultSet getConnectorInstallationHistory(Map argMap) throws tcAPIException, tcAPIException { if (ContextManager.getContext() == null)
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
      return this.connectorInstallationOperationsIntf.getConnectorInstallationHistoryx(argMap, wrappedContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  /**
   * Forwards the DOM document and the four selector strings in declared order and returns the
   * backend's list. This class does no XML work itself.
   */
  public ArrayList collectObjectsFromXML(Document xmlContent, String eleName, String attrName, String skipExpr, String skipKey) throws tcAPIException, tcAPIException { if (ContextManager.getContext() == null)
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
      return this.connectorInstallationOperationsIntf.collectObjectsFromXMLx(xmlContent, eleName, attrName, skipExpr, skipKey, wrappedContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  public void updateXMLforCloningOperation(Document xmlContent, ArrayList vectORAs, String cloneString) throws tcAPIException, tcAPIException { if (ContextManager.getContext() == null)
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
      this.connectorInstallationOperationsIntf.updateXMLforCloningOperationx(xmlContent, vectORAs, cloneString, wrappedContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  /**
   * Forwards the current document before upgradeXMLContent. Both are typed Document, so swapping
   * them at a call site would compile and go unnoticed here.
   */
  public void mergeXMLforUpgradeOperation(Document xmlContent, Document upgradeXMLContent, ArrayList vectORAs, String cloneString) throws tcAPIException, tcAPIException { if (ContextManager.getContext() == null)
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
      this.connectorInstallationOperationsIntf.mergeXMLforUpgradeOperationx(xmlContent, upgradeXMLContent, vectORAs, cloneString, wrappedContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  /**
   * Declares only tcAPIException. Both strings reach the backend without null or empty checks.
   */
  public void softDeleteITResInstanceParameter(String paramITR, String paramORA) throws tcAPIException { if (ContextManager.getContext() == null)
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
      this.connectorInstallationOperationsIntf.softDeleteITResInstanceParameterx(paramITR, paramORA, wrappedContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  /**
   * The name is not cached: each call repeats the context steps and asks the backend again.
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
      return this.connectorInstallationOperationsIntf.getNamex(wrappedContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  /**
   * Forwards to closex but keeps the backend reference, so later calls on this instance still
   * reach it. No checked exceptions are declared.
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
      this.connectorInstallationOperationsIntf.closex(wrappedContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  /**
   * setLanguage, setCountry and setVariant each forward one string without validation and keep no
   * copy. The locale settings therefore live only on the backend side.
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
      this.connectorInstallationOperationsIntf.setLanguagex(languageCode, wrappedContext);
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
      this.connectorInstallationOperationsIntf.setCountryx(countryCode, wrappedContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  /**
   * The variant text is forwarded as given.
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
      this.connectorInstallationOperationsIntf.setVariantx(variantText, wrappedContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Needed after the no-argument constructor. It also replaces a reference obtained from JNDI, and
   * passing null here makes later operations throw NullPointerException.
   */
  public void setConnectorInstallationOperationsIntf(ConnectorInstallationOperationsIntfExtended connectorInstallationOperationsIntf)
  {
    this.connectorInstallationOperationsIntf = connectorInstallationOperationsIntf; } 
  /**
   * defaultReadObject restores the non-transient state first. The backend is then reattached from
   * the bean named ConnectorInstallationOperationsIntfEJB, so a deserialized copy uses that bean
   * even if the original held a JNDI proxy or an injected object.
   */
  private void readObject(ObjectInputStream aInputStream) throws IOException, ClassNotFoundException { aInputStream.defaultReadObject();
    this.connectorInstallationOperationsIntf = SpringBeanFactory.getBean("ConnectorInstallationOperationsIntfEJB", ConnectorInstallationOperationsIntfExtended.class);
  }
}
