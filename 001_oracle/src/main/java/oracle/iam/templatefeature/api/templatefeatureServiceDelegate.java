/*
 * Forwards three string-reversal calls to a remote stateless service and passes the caller's
 * wrapped context along as an extra argument. The backing service comes from a JNDI lookup in one
 * constructor, from the setter after the no-argument constructor, or from a bean factory on
 * deserialization. Each call does the same steps: it records a client IP when no context exists,
 * wraps the context, calls the matching "x" method, and unwraps runtime causes from EJBException.
 */
package oracle.iam.templatefeature.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.templatefeature.exception.MoreThanOneSpaceException;
import oracle.iam.templatefeature.exception.NoSpaceException;
import oracle.iam.templatefeature.vo.Result;

import org.springframework.jndi.JndiTemplate;

public class templatefeatureServiceDelegate
  implements templatefeatureService, Serializable
{
  /**
   * Transient, so it is not serialized; readObject fetches it again. It stays null until a
   * constructor lookup or the setter assigns it.
   */
  private transient templatefeatureServiceExtended templatefeatureService;
  
  // The service is supplied later through settemplatefeatureService.
  public templatefeatureServiceDelegate() throws NoSuchServiceException
  {
  }
  
  public templatefeatureServiceDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      this.templatefeatureService = 
        jndiTemplate.lookup("ejb.stateless.templatefeatureService#oracle.iam.templatefeature.api.templatefeatureServiceRemote", 
        templatefeatureServiceExtended.class);
    }
    catch (NamingException e)
    {
      // Callers see only NoSuchServiceException, with the naming failure kept as its cause.
      throw new NoSuchServiceException(e);
    }
  }
  
  public Result reverse(String input)
    throws NoSpaceException, MoreThanOneSpaceException
  {
    // With no current context, the local host's string form (name/address) is recorded as the
    // client IP; an unknown host leaves it unset without error.
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
    }
    // If wrapping fails, the trace is printed and the remote call still goes ahead with a null
    // context string.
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
      return this.templatefeatureService.reversex(input, wrappedContext);
    }
    catch (EJBException e)
    {
      // A runtime cause is rethrown bare, so callers get the server's unchecked exception; any
      // other cause, or none, rethrows the EJBException itself.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  public Result challengeNotSetReverse(String input)
    throws NoSpaceException, MoreThanOneSpaceException
  {
    // Same context preparation as reverse.
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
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
      // Same unwrapping of EJBException as reverse.
      return this.templatefeatureService.challengeNotSetReversex(input, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  public Result unauthenticatedReverse(String input)
    throws NoSpaceException, MoreThanOneSpaceException
  {
    // Same context preparation as reverse.
    if (ContextManager.getContext() == null) {
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e) {}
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
      return this.templatefeatureService.unauthenticatedReversex(input, wrappedContext);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }
  
  /**
   * Needed after the no-argument constructor, which leaves the service unset.
   */
  public void settemplatefeatureService(templatefeatureServiceExtended templatefeatureService)
  {
    this.templatefeatureService = templatefeatureService;
  }
  
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    // Default reading leaves the transient service null, so it is looked up again by bean name.
    this.templatefeatureService = 
      SpringBeanFactory.getBean("templatefeatureServiceEJB", 
      templatefeatureServiceExtended.class);
  }
}
