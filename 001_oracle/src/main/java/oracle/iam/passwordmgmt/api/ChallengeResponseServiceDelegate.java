/*
 * Client-side implementation of ChallengeResponseService that forwards each call to the matching
 * "x" method of a ChallengeResponseServiceExtended reference, adding the caller's wrapped context
 * as a trailing string. Every public call runs the same steps in order: record the local host as
 * client IP when no context exists, wrap the context, invoke the remote method, then unwrap an
 * EJBException. The transient reference is set by the JNDI constructor, by the setter, or by
 * readObject after deserialization.
 */
package oracle.iam.passwordmgmt.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.Set;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.passwordmgmt.exception.ChallengeResponseException;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class ChallengeResponseServiceDelegate 
  implements ChallengeResponseService, Serializable
{
  private transient ChallengeResponseServiceExtended challengeResponseService;

  /**
   * Leaves the service null, so setChallengeResponseService must be called before any forwarding
   * method, or the first call throws NullPointerException.
   */
  public ChallengeResponseServiceDelegate()
    throws NoSuchServiceException
  {
  }

  public ChallengeResponseServiceDelegate(JndiTemplate template)
    throws NoSuchServiceException
  {
    try
    {
      // The JNDI name has the form binding#remote-interface. A NamingException becomes
      // NoSuchServiceException, so construction fails instead of returning a delegate with no
      // service.
      this.challengeResponseService = template.lookup("ejb.stateless.ChallengeResponseService#oracle.iam.passwordmgmt.api.ChallengeResponseServiceRemote", ChallengeResponseServiceExtended.class);
    }
    catch (NamingException e) {
      throw new NoSuchServiceException(e);
    }
  }

  public Set getChallengesForLoggedInUser(Locale preferedLocale)
    throws ChallengeResponseException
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
      // If wrapping fails, the stack trace is printed and null is sent as the context string; the
      // remote call is still made.
      wrappedContext = ContextManager.wrapContext();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    try {
      return this.challengeResponseService.getChallengesForLoggedInUserx(preferedLocale, wrappedContext);
    } catch (EJBException e) {
      // A RuntimeException thrown on the server arrives wrapped in EJBException. Rethrowing the
      // cause lets callers catch, say, an IllegalArgumentException directly. A checked or missing
      // cause leaves the EJBException itself to propagate.
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException)
      {
        throw ((RuntimeException)cause);
      }

      throw e;
    }
  }

  public Set getChallengesForUser(String userLogin, Locale preferedLocale)
    throws ChallengeResponseException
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
      return this.challengeResponseService.getChallengesForUserx(userLogin, preferedLocale, wrappedContext);
    } catch (EJBException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException)
      {
        throw ((RuntimeException)cause);
      }

      throw e;
    }
  }

  public Set getChallenges(Locale preferedLocale) throws ChallengeResponseException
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
      return this.challengeResponseService.getChallengesx(preferedLocale, wrappedContext);
    } catch (EJBException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }

      throw e;
    }
  }

  /**
   * Follows the same steps as the getters but returns nothing, so success shows only as the
   * absence of an exception.
   */
  public void setChallengeResponsesForLoggedInUser(Set challengeResponses) throws ChallengeResponseException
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
      this.challengeResponseService.setChallengeResponsesForLoggedInUserx(challengeResponses, wrappedContext);
    } catch (EJBException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw ((RuntimeException)cause);
      }

      throw e;
    }
  }

  public void setChallengeResponseService(ChallengeResponseServiceExtended challengeResponseService)
  {
    this.challengeResponseService = challengeResponseService;
  }

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
    // A restored delegate gets its service from the bean "ChallengeResponseServiceEJB" rather than
    // from JNDI, because default deserialization leaves the transient field null.
    this.challengeResponseService = SpringBeanFactory.getBean("ChallengeResponseServiceEJB", ChallengeResponseServiceExtended.class);
  }
}
