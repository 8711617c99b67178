/*
 * Client-side implementation of PasswordMgmtService that sends every call to the "x"-named
 * counterpart on a PasswordMgmtServiceExtended reference, appending the caller's wrapped context
 * string. Each method follows one sequence: set the client IP from the local host if no context
 * exists, wrap the context, call the remote method, and replace an EJBException with its
 * RuntimeException cause when it has one. The reference is transient; it comes from a JNDI lookup,
 * from setPasswordMgmtService, or from the Spring bean "PasswordMgmtServiceEJB" when an instance
 * is deserialized.
 */
package oracle.iam.passwordmgmt.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.passwordmgmt.vo.PasswordPolicyDescription;
import oracle.iam.passwordmgmt.vo.ValidationResult;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class PasswordMgmtServiceDelegate 
  implements PasswordMgmtService, Serializable
{
  private transient PasswordMgmtServiceExtended passwordMgmtService;

  /**
   * Leaves the service null, so setPasswordMgmtService must run before any other method is called.
   */
  public PasswordMgmtServiceDelegate()
    throws NoSuchServiceException
  {
  }

  public PasswordMgmtServiceDelegate(JndiTemplate template) throws NoSuchServiceException {
    try {
      // A NamingException during lookup surfaces as NoSuchServiceException from the constructor,
      // so a failed lookup never yields a usable delegate.
      this.passwordMgmtService = template.lookup("ejb.stateless.PasswordMgmtService#oracle.iam.passwordmgmt.api.PasswordMgmtServiceRemote", PasswordMgmtServiceExtended.class);
    }
    catch (NamingException e)
    {
      throw new NoSuchServiceException(e);
    }
  }

  public ValidationResult validatePasswordAgainstDefaultPolicy(char[] password, User user, Locale locale)
  {
    // Only the client IP is set here, in the "hostname/address" form from InetAddress.toString. An
    // unresolvable local host is ignored and the call goes ahead without it.
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException uhost)
      {
      }

    }

    String wrappedContext = null;
    try {
      // A failure to wrap is printed, and the remote call then receives null as its context
      // string.
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    try {
      // The password array is passed on as given; this class neither copies nor clears it.
      return this.passwordMgmtService.validatePasswordAgainstDefaultPolicyx(password, user, locale, wrappedContext);
    } catch (EJBException e) {
      // A server-side RuntimeException, for example an IllegalArgumentException, reaches the
      // caller as that type. When the cause is checked or null, the EJBException is rethrown
      // unchanged.
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException)
      {
        throw ((RuntimeException)cause);
      }
      throw e;
    }
  }

  /**
   * Identifies the user by id string. The User overload below goes to the other
   * validatePasswordAgainstPolicyx, chosen at compile time by the type of the second parameter.
   */
  public ValidationResult validatePasswordAgainstPolicy(char[] password, String userId, Locale locale)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException uhost)
      {
      }
    }

    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    try {
      return this.passwordMgmtService.validatePasswordAgainstPolicyx(password, userId, locale, wrappedContext);
    } catch (EJBException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }
      throw e;
    }
  }

  public ValidationResult validatePasswordAgainstPolicy(char[] password, User user, Locale locale)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException uhost)
      {
      }
    }

    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    try {
      return this.passwordMgmtService.validatePasswordAgainstPolicyx(password, user, locale, wrappedContext);
    } catch (EJBException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }
      throw e;
    }
  }

  /**
   * Although the interface marks the description lookups as unauthenticated, this class runs them
   * through the same context steps as every other method.
   */
  public PasswordPolicyDescription getApplicablePasswordPolicyDescription(User user)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException uhost)
      {
      }
    }

    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    try {
      return this.passwordMgmtService.getApplicablePasswordPolicyDescriptionx(user, wrappedContext);
    } catch (EJBException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }
      throw e;
    }
  }

  public PasswordPolicyDescription getApplicablePasswordPolicyDescription(String userId)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException uhost)
      {
      }
    }

    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    try {
      return this.passwordMgmtService.getApplicablePasswordPolicyDescriptionx(userId, wrappedContext);
    } catch (EJBException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }
      throw e;
    }
  }

  /**
   * The locale is passed through to the remote call; the other two lookups send none.
   */
  public PasswordPolicyDescription getApplicablePasswordPolicyDescription(String userId, Locale preferedLocale)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException uhost)
      {
      }
    }

    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    try {
      return this.passwordMgmtService.getApplicablePasswordPolicyDescriptionx(userId, preferedLocale, wrappedContext);
    } catch (EJBException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }
      throw e;
    }
  }

  /**
   * Returns nothing, so a reset is reported only by the absence of an exception.
   */
  public void resetPassword(String userId)
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException uhost)
      {
      }
    }

    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    try {
      this.passwordMgmtService.resetPasswordx(userId, wrappedContext);
    } catch (EJBException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }
      throw e;
    }
  }

  public void setPasswordMgmtService(PasswordMgmtServiceExtended passwordMgmtService) {
    this.passwordMgmtService = passwordMgmtService;
  }

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
    // Restores the transient reference from the bean factory, since default deserialization leaves
    // it null.
    this.passwordMgmtService = SpringBeanFactory.getBean("PasswordMgmtServiceEJB", PasswordMgmtServiceExtended.class);
  }
}
