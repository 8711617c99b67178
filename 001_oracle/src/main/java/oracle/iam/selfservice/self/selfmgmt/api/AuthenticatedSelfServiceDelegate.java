/*
 * Forwards the self-service operations from the client to a remote bean. Each forwarding method
 * records a client IP when the thread has no platform context, turns the current context into a
 * string, and calls the matching x-suffixed bean method with that string appended; runtime causes
 * are unwrapped from EJBException. The bean reference comes from a JNDI lookup, from the setter,
 * or from a Spring bean after deserialization. With the no-argument constructor and no setter call
 * it stays null, and every forwarding method then fails with a NullPointerException at the remote
 * call.
 */
package oracle.iam.selfservice.self.selfmgmt.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.RecursiveProxyException;
import oracle.iam.identity.exception.UserManagerException;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.selfservice.exception.AuthSelfServiceException;
import oracle.iam.selfservice.exception.ChangePasswordException;
import oracle.iam.selfservice.exception.ResetPasswordException;
import oracle.iam.selfservice.exception.SetChallengeValueException;
import oracle.iam.selfservice.exception.UserAccountDisabledException;
import oracle.iam.selfservice.exception.UserAccountInvalidException;
import oracle.iam.selfservice.exception.UserLookupException;
import oracle.iam.selfservice.exception.ValidationFailedException;

import org.springframework.jndi.JndiTemplate;

public class AuthenticatedSelfServiceDelegate
  implements AuthenticatedSelfService, Serializable
{
  /**
   * Shared by all twelve forwarding methods; none of them checks it for null before use.
   */
  private transient AuthenticatedSelfServiceExtended authenticatedSelfService;

  /**
   * Leaves the bean reference unset, so setAuthenticatedSelfService must be called before any
   * operation.
   */
  public AuthenticatedSelfServiceDelegate()
    throws NoSuchServiceException
  {
  }

  /**
   * Resolves the remote bean once, at construction. A NamingException from the lookup is rethrown
   * wrapped in NoSuchServiceException, so no delegate without a reference is returned.
   */
  public AuthenticatedSelfServiceDelegate(JndiTemplate jndi)
    throws NoSuchServiceException
  {
    try
    {
      // The string names the bean and, after '#', a remote interface class. The object found is
      // requested as AuthenticatedSelfServiceExtended, whose methods accept the context string.
      this.authenticatedSelfService = jndi.lookup("ejb.stateless.AuthenticatedSelfService#oracle.iam.selfservice.self.selfmgmt.api.AuthenticatedSelfServiceRemote", AuthenticatedSelfServiceExtended.class);
    }
    catch (NamingException ex) {
      throw new NoSuchServiceException(ex);
    }
  }

  public String[] getSystemChallengeQuestions() throws AuthSelfServiceException {
    // A client IP is set only when the thread has no context yet, so an existing context keeps its
    // values. The same guard opens every forwarding method below.
    if (ContextManager.getContext() == null)
      try
      {
        // InetAddress.toString gives a 'hostname/address' string, and that whole string is stored.
        // If the local host cannot be resolved, the exception is swallowed and no IP is set.
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    // Starts as null so that, if wrapContext throws, the stack trace is printed and the remote
    // call still goes ahead with a null context string.
    String ctx = null;
    try
    {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    try {
      // Checked exceptions thrown by this call are not caught here and propagate as declared.
      return this.authenticatedSelfService.getSystemChallengeQuestionsx(ctx);
    }
    catch (EJBException ex) {
      // Unwrap runtime exceptions raised by the remote bean
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      // An EJBException whose cause is checked, or which has no cause, is rethrown as is. For
      // example, a cause of IllegalArgumentException surfaces as IllegalArgumentException, while
      // an IOException cause leaves the EJBException to propagate.
      throw ex;
    }
  }

  /**
   * Declared with a raw HashMap, matching the return type of getChallengeValuesForSelfx. The body
   * repeats the context, call and unwrap steps exactly.
   */
  public HashMap getChallengeValuesForSelf() throws AuthSelfServiceException
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String ctx = null;
    try
    {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    try {
      return this.authenticatedSelfService.getChallengeValuesForSelfx(ctx);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }

  /**
   * Passes the challenge map to the bean untouched, together with the context string. Nothing is
   * returned, so success shows only as the absence of an exception.
   */
  public void setChallengeValues(Map challengeValues) throws ValidationFailedException, SetChallengeValueException {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String ctx = null;
    try
    {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    try {
      this.authenticatedSelfService.setChallengeValuesx(challengeValues, ctx);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }

  /**
   * The attribute name set goes to the bean as given, and the User it returns is handed straight
   * back.
   */
  public User getProfileDetails(Set attributeNames) throws UserLookupException {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String ctx = null;
    try
    {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    try {
      return this.authenticatedSelfService.getProfileDetailsx(attributeNames, ctx);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }

  /**
   * userId is forwarded unchanged alongside the context string, so any check on the account
   * happens in the bean.
   */
  public String[] getUserDefinedChallengeQuestions(String userId) throws UserAccountDisabledException, UserAccountInvalidException, AuthSelfServiceException
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String ctx = null;
    try
    {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    try {
      return this.authenticatedSelfService.getUserDefinedChallengeQuestionsx(userId, ctx);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }

  /**
   * Forwards the key and both dates, and returns the bean's long result unchanged.
   */
  public long addProxyForUser(long proxyUserKey, Date proxyStartDate, Date proxyEndDate) throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException
  {
        if (ContextManager.getContext() == null) {
                try {
                    ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
                } catch (UnknownHostException e) {
       
                }
            }
            String ctx = null;
            try {
                ctx = ContextManager.wrapContext();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                return this.authenticatedSelfService.addProxyForUserx(proxyUserKey, proxyStartDate, proxyEndDate, ctx);
            } catch (EJBException ex) {
                if ((ex.getCause() instanceof RuntimeException)) {
                    throw ((RuntimeException) ex.getCause());
                }
                throw ex;
            }
  }

  /**
   * Uses a raw Map for the proxy data, matching updateProxyForUserx.
   */
  public void updateProxyForUser(long proxyUserKey, Map proxyData) throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException {
                if (ContextManager.getContext() == null) {
                    try {
                        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
                    } catch (UnknownHostException e) {
                    }
                }
                String ctx = null;
                try {
                    ctx = ContextManager.wrapContext();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    this.authenticatedSelfService.updateProxyForUserx(proxyUserKey, proxyData, ctx);
                } catch (EJBException ex) {
                    if ((ex.getCause() instanceof RuntimeException)) {
                        throw ((RuntimeException) ex.getCause());
                    }
                    throw ex;
                }
  }

  /**
   * Returns whatever HashMap the bean produces rather than the map passed in.
   */
  public HashMap modifyProfileDetails(HashMap profileDetails) throws ValidationFailedException, AccessDeniedException, AuthSelfServiceException
  {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String ctx = null;
    try
    {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    try {
      return this.authenticatedSelfService.modifyProfileDetailsx(profileDetails, ctx);
    }
    catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }

  /**
   * The three char arrays are passed to the bean without being read or cleared here.
   */
  public void changePassword(char[] currentPassword, char[] newPassword, char[] confirmPassword) throws ValidationFailedException, ChangePasswordException {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String ctx = null;
    try
    {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    try {
      this.authenticatedSelfService.changePasswordx(currentPassword, newPassword, confirmPassword, ctx);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }

  /**
   * This single-array overload routes to the two-argument changePasswordx, not the four-argument
   * one used above.
   */
  public void changePassword(char[] newPassword) throws ValidationFailedException, ResetPasswordException {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String ctx = null;
    try
    {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    try {
      this.authenticatedSelfService.changePasswordx(newPassword, ctx);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }

   /**
    * Implements the deprecated overload by forwarding all four values, plus the context, to the
    * five-argument removeProxyx.
    */
   public void removeProxy(String handheldDeviceId, long proxyUserKey, Map proxyData, boolean proxyExpired) 
    throws NoSuchUserException, UserManagerException, AccessDeniedException {
   		   if (ContextManager.getContext() == null) {
             try {
                 ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
               } catch (UnknownHostException e) {
               }
}
         String ctx = null;
         try {
            ctx = ContextManager.wrapContext();
           } catch (Exception ex) {
             ex.printStackTrace();
           }
          try {
              this.authenticatedSelfService.removeProxyx(handheldDeviceId, proxyUserKey, proxyData, proxyExpired, ctx);
            } catch (EJBException ex) {
               if ((ex.getCause() instanceof RuntimeException)) {
                   throw ((RuntimeException) ex.getCause());
               }
                   throw ex;
                }
  }

  /**
   * Key-only removal forwards to the two-argument removeProxyx.
   */
  public void removeProxy(long proxyUserKey) throws UserManagerException, AccessDeniedException {
    if (ContextManager.getContext() == null)
      try
      {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    String ctx = null;
    try
    {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    try {
      this.authenticatedSelfService.removeProxyx(proxyUserKey, ctx);
    } catch (EJBException ex) {
      if ((ex.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    }
  }

  /**
   * Injects the bean reference directly. It is needed after the no-argument constructor, and
   * because the field is not final it can replace the reference at any time.
   */
  public void setAuthenticatedSelfService(AuthenticatedSelfServiceExtended authenticatedSelfService) {
    this.authenticatedSelfService = authenticatedSelfService;
  }
  // The transient service reference is looked up again after deserialization
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    // Calling defaultReadObject first consumes the default serialized fields, so the stream stays
    // in step with default serialization.
    stream.defaultReadObject();
    // The reference is fetched from the Spring bean named AuthenticatedSelfServiceEJB, not through
    // JNDI, whichever constructor built the original object.
    this.authenticatedSelfService = SpringBeanFactory.getBean("AuthenticatedSelfServiceEJB", AuthenticatedSelfServiceExtended.class);
  }
}
