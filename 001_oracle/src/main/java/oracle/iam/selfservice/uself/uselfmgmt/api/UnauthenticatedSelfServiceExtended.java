/*
 * Mirrors each public self-service operation with an x-suffixed method that takes one extra
 * trailing argument, the wrapped context string built by the delegate from ContextManager. The
 * delegate holds its bean as this type and calls only these methods, so the context travels with
 * each call as a plain argument. The maps are raw types, so their key and value types are not
 * checked at compile time.
 */
package oracle.iam.selfservice.uself.uselfmgmt.api;

import java.util.Map;

import oracle.iam.platform.kernel.ValidationFailedException;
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

public abstract interface UnauthenticatedSelfServiceExtended
{
  /**
   * wrappedContext is null whenever the delegate failed to wrap the context, so an implementation
   * can receive null here.
   */
  public abstract String[] getChallengeQuestionsx(String userLogin, String wrappedContext)
    throws AuthSelfServiceException, UserAccountDisabledException, UserAccountInvalidException;

  /**
   * Its throws list matches resetPassword in the public interface, so every checked exception from
   * the bean passes through the delegate without conversion.
   */
  public abstract boolean resetPasswordx(String userLogin, Map challengeAnswers, char[] newPassword, String wrappedContext)
    throws AuthSelfServiceException, UserAccountDisabledException, UserAccountInvalidException, NumberOfChallengesMismatchException, QuestionsNotDefinedException, PasswordIncorrectException, PasswordMismatchException, PasswordPolicyException, PasswordResetAttemptsExceededException, UserAlreadyLoggedInException;

  /**
   * The wrapped context is the only argument, because the public method takes none.
   */
  public abstract String[] getSystemChallengeQuestionsx(String wrappedContext)
    throws AuthSelfServiceException, InvalidLookupException;

  /**
   * The registration arguments keep the public method's order, with wrappedContext added at the
   * end.
   */
  public abstract String submitRegistrationRequestx(Map attributes, Map challengeAnswers, String justification, Map parameters, String wrappedContext)
    throws RequestServiceException, InvalidRequestException, InvalidRequestDataException, BulkBeneficiariesAddException, BulkEntitiesAddException, ValidationFailedException, UnauthenticatedSelfServiceException;
}
