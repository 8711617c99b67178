/*
 * Forwards export operations from a client to a remote export bean, adding a serialized caller
 * context to every call. Each public operation first makes sure a context exists, seeding the
 * client IP address from the local host when ContextManager has none. It then wraps the context
 * into a String and calls the matching method of tcExportOperationsIntfExtended, whose name ends
 * in x, passing that String as the last argument. The target lives in a transient field filled by
 * the JNDI constructor, by settcExportOperationsIntf, or by readObject after deserialization. An
 * EJBException from the target is replaced by its cause when that cause is a RuntimeException.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Serializable so the delegate itself can be written out; the target is not written but looked up
 * again when read back.
 */
public class tcExportOperationsIntfDelegate
  implements tcExportOperationsIntf, Serializable
{

  /**
   * Transient, so default serialization skips it and readObject must restore it; every forwarding
   * method dereferences it without a null check.
   */
  private transient tcExportOperationsIntfExtended tcExportOperationsIntf;

  /**
   * Leaves the target null, so it must be supplied through settcExportOperationsIntf, or by
   * readObject, before any forwarding method is called; nothing in this body throws the declared
   * NoSuchServiceException.
   */
  public tcExportOperationsIntfDelegate()
    throws NoSuchServiceException
  {
  }

  public tcExportOperationsIntfDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    // Looks up the remote stateful bean by its JNDI name and types it as
    // tcExportOperationsIntfExtended; a NamingException becomes NoSuchServiceException, so callers
    // handle a single lookup failure type.
    try
    {
      tcExportOperationsIntf = jndiTemplate
      .lookup("ejb.stateful.tcExportOperationsIntf#Thor.API.Operations.tcExportOperationsIntfRemote", tcExportOperationsIntfExtended.class);
    } catch (NamingException ex) {
      throw new NoSuchServiceException(ex);
    }
  }

  /**
   * Passes handle and primaryKey through unchanged to findObjectsx and returns the target's
   * Collection as is.
   */
  public Collection findObjects(String handle, String primaryKey)
    throws tcAPIException
  {
    // The client IP is seeded only when ContextManager has no current context, using
    // InetAddress.getLocalHost().toString(), which yields the host name, a slash and the address;
    // if the local host cannot be resolved the IP stays unset and the call still goes ahead.
    if (ContextManager.getContext() == null)
    {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    }
    // Stays null if wrapContext throws; the stack trace is printed and the null context is still
    // sent to the target.
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // tcAPIException from the target passes through untouched; only EJBException is intercepted.
    try {
      return tcExportOperationsIntf.findObjectsx(handle, primaryKey, context);
    } catch (EJBException e) {
      // An EJBException whose cause is a RuntimeException is replaced by that cause, so the caller
      // sees the server-side runtime error itself; any other EJBException, including one with no
      // cause or a checked cause, is rethrown unchanged.
      if (e.getCause() instanceof RuntimeException)
        throw ((RuntimeException)e.getCause()); throw e;
    }

  }

  /**
   * Same sequence as findObjects: seed IP if needed, wrap context, forward referenceCollection to
   * getDependenciesx.
   */
  public Collection getDependencies(Collection referenceCollection)
    throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null)
    {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcExportOperationsIntf.getDependenciesx(referenceCollection, context);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException)
        throw ((RuntimeException)e.getCause()); throw e;
    }

  }

  /**
   * Takes no arguments of its own, so the wrapped context is the only value sent to
   * getExportViewx.
   */
  public Collection getExportView()
    throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null)
    {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcExportOperationsIntf.getExportViewx(context);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException)
        throw ((RuntimeException)e.getCause()); throw e;
    }

  }

  /**
   * Forwards objList and selectionType to getExportXMLx and returns the String the target
   * produces.
   */
  public String getExportXML(Collection objList, String selectionType)
    throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null)
    {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcExportOperationsIntf.getExportXMLx(objList, selectionType, context);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException)
        throw ((RuntimeException)e.getCause()); throw e;
    }

  }

  public Collection retrieveCategories()
    throws tcAPIException
  {
    if (ContextManager.getContext() == null)
    {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcExportOperationsIntf.retrieveCategoriesx(context);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException)
        throw ((RuntimeException)e.getCause()); throw e;
    }

  }

  /**
   * Forwards parentList unchanged; the result is whatever Collection retrieveChildrenx returns.
   */
  public Collection retrieveChildren(Collection parentList)
    throws tcAPIException
  {
    if (ContextManager.getContext() == null)
    {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcExportOperationsIntf.retrieveChildrenx(parentList, context);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException)
        throw ((RuntimeException)e.getCause()); throw e;
    }

  }

  public Collection retrieveDependencyTree(Collection referenceCollection)
    throws tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null)
    {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcExportOperationsIntf.retrieveDependencyTreex(referenceCollection, context);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException)
        throw ((RuntimeException)e.getCause()); throw e;
    }

  }

  /**
   * Hands objectList to arrangeSelectionAsATreex; no reshaping happens in the delegate.
   */
  public Collection arrangeSelectionAsATree(Collection objectList)
    throws tcAPIException
  {
    if (ContextManager.getContext() == null)
    {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcExportOperationsIntf.arrangeSelectionAsATreex(objectList, context);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException)
        throw ((RuntimeException)e.getCause()); throw e;
    }

  }

  public String getName()
    throws tcAPIException
  {
    if (ContextManager.getContext() == null)
    {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return tcExportOperationsIntf.getNamex(context);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException)
        throw ((RuntimeException)e.getCause()); throw e;
    }

  }

  /**
   * Declares no checked exceptions; errors from closex surface only as runtime exceptions,
   * unwrapped as in the other methods.
   */
  public void close()
  {
    if (ContextManager.getContext() == null)
    {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcExportOperationsIntf.closex(context);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException)
        throw ((RuntimeException)e.getCause()); throw e;
    }

  }

  /**
   * The delegate keeps no locale fields, so the language code, like the country and variant codes
   * below, is held only by the target after setLanguagex.
   */
  public void setLanguage(String languageCode)
  {
    if (ContextManager.getContext() == null)
    {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcExportOperationsIntf.setLanguagex(languageCode, context);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException)
        throw ((RuntimeException)e.getCause()); throw e;
    }

  }

  public void setCountry(String countryCode)
  {
    if (ContextManager.getContext() == null)
    {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcExportOperationsIntf.setCountryx(countryCode, context);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException)
        throw ((RuntimeException)e.getCause()); throw e;
    }

  }

  public void setVariant(String variantCode)
  {
    if (ContextManager.getContext() == null)
    {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException ex) {
      }
    }
    String context = null;
    try {
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      tcExportOperationsIntf.setVariantx(variantCode, context);
    } catch (EJBException e) {
      if (e.getCause() instanceof RuntimeException)
        throw ((RuntimeException)e.getCause()); throw e;
    }

  }

  /**
   * Replaces the target used by every forwarding method; pairs with the no-argument constructor.
   */
  public void settcExportOperationsIntf(tcExportOperationsIntfExtended tcExportOperationsIntfExtended)
  {
    tcExportOperationsIntf = tcExportOperationsIntfExtended;
  }

  /**
   * defaultReadObject runs first, as the serialization contract requires, and then the transient
   * target is fetched from SpringBeanFactory by bean name instead of through JNDI.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    tcExportOperationsIntf = SpringBeanFactory.getBean("tcExportOperationsIntfEJB", tcExportOperationsIntfExtended.class);
  }
}
