/*
 * Forwards client calls on IT resource definitions to a remote service reference, which comes from
 * a JNDI lookup, a setter, or a Spring bean after deserialization. Each of the eight forwarding
 * operations runs the same steps. If the thread has no context, it records the local host as the
 * client IP address. It then turns the current context into a string with
 * ContextManager.wrapContext and passes that string as an extra last argument to the matching
 * x-suffixed method. An EJBException with a runtime cause is unwrapped so callers see that cause,
 * and declared checked exceptions pass through unchanged.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcITResourceDefinitionNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.tcResultSet;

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

public class tcITResourceDefinitionOperationsIntfDelegate
  implements tcITResourceDefinitionOperationsIntf, Serializable
{
  /**
   * Transient, so it is not serialized and readObject must restore it; it stays null after the
   * no-argument constructor until the setter assigns it.
   */
  private transient tcITResourceDefinitionOperationsIntfExtended tcITResourceDefinitionOperationsIntf;

  /**
   * Callers must supply the service through settcITResourceDefinitionOperationsIntf before calling
   * any operation.
   */
  public tcITResourceDefinitionOperationsIntfDelegate()
    throws NoSuchServiceException
  {
  }

  public tcITResourceDefinitionOperationsIntfDelegate(JndiTemplate template)
    throws NoSuchServiceException
  {
    try
    {
      // Looks up the remote EJB by its JNDI name, with the template requiring the result to
      // implement the extended, context-taking interface.
      tcITResourceDefinitionOperationsIntf = template.lookup("ejb.stateless.tcITResourceDefinitionOperationsIntf#Thor.API.Operations.tcITResourceDefinitionOperationsIntfRemote", tcITResourceDefinitionOperationsIntfExtended.class);
    }
    catch (NamingException e)
    {
      // Any naming failure, such as a missing binding, becomes the declared
      // NoSuchServiceException.
      throw new NoSuchServiceException(e);
    }
  }

  public tcResultSet getITResourceDefinition(Map criteria) throws tcAPIException, tcAPIException
  {
    // The client address is filled in only when no context is bound to the thread.
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      } catch (UnknownHostException e) {
      }
    }
    // Stays null if wrapping fails below, and the remote call then still proceeds with a null
    // context.
    String context = null;
    try {
      // Failures here are only printed and never thrown to the caller.
      context = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.tcITResourceDefinitionOperationsIntf.getITResourceDefinitionx(criteria, context);
    } catch (EJBException e) {
      // A runtime cause, say an IllegalArgumentException raised remotely, is rethrown itself
      // instead of the container's EJBException wrapper.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      // The wrapper itself is rethrown when its cause is null, checked, or an Error.
      throw e;
    }
  }

  /**
   * Same steps as getITResourceDefinition; the key is forwarded unchanged with the context string.
   */
  public tcResultSet getITResourceDefinitionParameters(long key) throws tcITResourceDefinitionNotFoundException, tcAPIException, tcAPIException
  {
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
      return this.tcITResourceDefinitionOperationsIntf.getITResourceDefinitionParametersx(key, context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Not-found and invalid-attribute exceptions raised by the remote method reach the caller
   * directly.
   */
  public void updateITResourceDefinitionName(long key, Map attributes)
    throws tcITResourceDefinitionNotFoundException, tcAPIException, tcInvalidAttributeException, tcAPIException
  {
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
      this.tcITResourceDefinitionOperationsIntf.updateITResourceDefinitionNamex(key, attributes, context);
      return;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  public String getName()
    throws tcAPIException
  {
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
      return this.tcITResourceDefinitionOperationsIntf.getNamex(context);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Forwards close only; the service reference stays set and nothing local is released.
   */
  public void close()
  {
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
      this.tcITResourceDefinitionOperationsIntf.closex(context);
      return;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * setLanguage, setCountry and setVariant each forward one locale part with the context and store
   * nothing in this delegate.
   */
  public void setLanguage(String language)
  {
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
      this.tcITResourceDefinitionOperationsIntf.setLanguagex(language, context);
      return;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  public void setCountry(String country)
  {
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
      this.tcITResourceDefinitionOperationsIntf.setCountryx(country, context);
      return;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  public void setVariant(String variant)
  {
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
      this.tcITResourceDefinitionOperationsIntf.setVariantx(variant, context);
      return;
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Replaces the reference used by every forwarding call; required after the no-argument
   * constructor.
   */
  public void settcITResourceDefinitionOperationsIntf(tcITResourceDefinitionOperationsIntfExtended intf)
  {
    tcITResourceDefinitionOperationsIntf = intf;
  }

  // The service reference is transient, so it is looked up again after deserialization.
  private void readObject(ObjectInputStream aStream)
    throws IOException, ClassNotFoundException
  {
    // The only field is transient, so this default read restores nothing but keeps the stream
    // consistent.
    aStream.defaultReadObject();
    // Resolves the service from the Spring bean factory rather than JNDI, so the bean must be
    // registered where the delegate is deserialized.
    tcITResourceDefinitionOperationsIntf = SpringBeanFactory.getBean("tcITResourceDefinitionOperationsIntfEJB", tcITResourceDefinitionOperationsIntfExtended.class);
  }
}
