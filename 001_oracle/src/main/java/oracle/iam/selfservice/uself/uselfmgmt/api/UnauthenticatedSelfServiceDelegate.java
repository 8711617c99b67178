/*
 * Adapts the public unauthenticated self-service interface to a bean of the extended interface,
 * which is reached either by a JNDI lookup in the constructor or through the setter. Every public
 * method runs the same steps. If no context exists yet, it records the client IP taken from the
 * local host. It then wraps the current context into a string and calls the matching x-method with
 * that string as the last argument. If the bean throws an EJBException whose cause is a
 * RuntimeException, the cause is rethrown. The service reference is transient and is set again
 * when the delegate is deserialized.
 */
package oracle.iam.selfservice.uself.uselfmgmt.api;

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
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.request.exception.BulkBeneficiariesAddException;
import oracle.iam.request.exception.BulkEntitiesAddException;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.exception.InvalidRequestException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.selfservice.exception.AuthSelfServiceException;
import oracle.iam.selfservice.exception.InvalidLookupException;
import oracle.iam.selfservice.exception.NumberOfChallengesMismatchException;
import oracle.iam.selfservice.exception.PasswordIncorrectException;
import oracle.iam.selfservice.exception.PasswordMismatchException;
import oracle.iam.selfservice.exception.PasswordPolicyException;
import oracle.iam.selfservice.exception.PasswordResetAttemptsExceededException;
import oracle.iam.selfservice.exception.QuestionsNotDefinedException;
import oracle.iam.selfservice.exception.UnauthenticatedSelfServiceException;
import oracle.iam.selfservice.exception.UserAccountDisabledException;
import oracle.iam.selfservice.exception.UserAccountInvalidException;
import oracle.iam.selfservice.exception.UserAlreadyLoggedInException;

import org.springframework.jndi.JndiTemplate;

public class UnauthenticatedSelfServiceDelegate implements UnauthenticatedSelfService, Serializable
{
  /**
   * Stays null after the no-argument constructor until the setter is called, and any service
   * method called before then fails with a NullPointerException.
   */
  private transient UnauthenticatedSelfServiceExtended unauthenticatedSelfService;

  public UnauthenticatedSelfServiceDelegate()
    throws NoSuchServiceException
  {
  }

  public UnauthenticatedSelfServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
    try {
      // The bean is found under a fixed JNDI name and typed as the extended interface. A
      // NamingException becomes NoSuchServiceException, so a failed lookup stops construction
      // instead of leaving the field null.
      this.unauthenticatedSelfService = jndiTemplate.lookup("ejb.stateless.UnauthenticatedSelfService#oracle.iam.selfservice.uself.uselfmgmt.api.UnauthenticatedSelfServiceRemote", UnauthenticatedSelfServiceExtended.class);
    } catch (NamingException e) {
      throw new NoSuchServiceException(e);
    }
  }

  public String[] getSystemChallengeQuestions()
    throws AuthSelfServiceException, InvalidLookupException
  {
    // The client IP is set only when no context exists yet for this thread of work. The value is
    // InetAddress.toString output, a host name and a slash followed by the literal address. An
    // UnknownHostException is ignored, and the call continues without that value.
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }
    // If wrapping throws, the exception is only printed and null goes to the bean as the wrapped
    // context.
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // Checked exceptions from the bean are not caught, so they reach the caller as declared.
      return this.unauthenticatedSelfService.getSystemChallengeQuestionsx(wrappedContext);
    } catch (EJBException e) {
      // Unwrap runtime exceptions thrown by the bean
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      // Any other EJBException, whether it has no cause or a checked cause, is rethrown unchanged;
      // it is unchecked, so no throws clause needs it.
      throw e;
    }
  }

  /**
   * Same steps as getSystemChallengeQuestions, passing login, answers and password on unchanged.
   * The raw Map still implements the generic interface method because both have the same erasure.
   */
  public boolean resetPassword(String userLogin, Map challengeAnswers, char[] newPassword)
    throws AuthSelfServiceException, UserAccountDisabledException, UserAccountInvalidException, NumberOfChallengesMismatchException, QuestionsNotDefinedException, PasswordIncorrectException, PasswordMismatchException, PasswordPolicyException, PasswordResetAttemptsExceededException, UserAlreadyLoggedInException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.unauthenticatedSelfService.resetPasswordx(userLogin, challengeAnswers, newPassword, wrappedContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Same steps again; only the login and the wrapped context reach the bean.
   */
  public String[] getChallengeQuestions(String userLogin)
    throws AuthSelfServiceException, UserAccountDisabledException, UserAccountInvalidException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }
    }
    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.unauthenticatedSelfService.getChallengeQuestionsx(userLogin, wrappedContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Same steps for registration: all four arguments go on in order, with the wrapped context
   * appended last.
   */
  public String submitRegistrationRequest(Map attributes, Map challengeAnswers, String justification, Map parameters)
    throws RequestServiceException, InvalidRequestException, InvalidRequestDataException, BulkBeneficiariesAddException, BulkEntitiesAddException, ValidationFailedException, UnauthenticatedSelfServiceException
  {
    if (ContextManager.getContext() == null) {
      try {
        ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
      }
      catch (UnknownHostException e)
      {
      }

    }

    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    try {
      return this.unauthenticatedSelfService.submitRegistrationRequestx(attributes, challengeAnswers, justification, parameters, wrappedContext);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;
    }
  }

  /**
   * Needed after the no-argument constructor, and it also replaces a reference found through JNDI.
   */
  public void setUnauthenticatedSelfService(UnauthenticatedSelfServiceExtended unauthenticatedSelfService)
  {
    this.unauthenticatedSelfService = unauthenticatedSelfService;
  }

  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    // Non-transient state is restored first, as the serialization protocol expects. The bean then
    // comes from the Spring factory under a fixed name, not from the JNDI name the constructor
    // uses.
    stream.defaultReadObject();

    // The transient service reference is looked up again after deserialization
    this.unauthenticatedSelfService = SpringBeanFactory.getBean("UnauthenticatedSelfServiceEJB", UnauthenticatedSelfServiceExtended.class);
  }
}
