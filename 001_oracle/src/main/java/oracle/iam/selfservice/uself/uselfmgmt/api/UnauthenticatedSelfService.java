/*
 * Declares the four operations that run without a login: getting the challenge questions for a
 * user login, resetting that login's password with answers to them, getting the system-wide
 * question set, and submitting a registration request. The type carries the platform Service
 * annotation with its unauthenticated attribute set. The delegate in this package implements it by
 * forwarding each call to the matching method of the extended interface, adding a wrapped context
 * string.
 */
package oracle.iam.selfservice.uself.uselfmgmt.api;

import java.util.Map;

import oracle.iam.platform.annotations.Service;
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

@Service(unauthenticated = true)
public abstract interface UnauthenticatedSelfService
{
  /**
   * Returns the questions for one login; the declared exceptions keep a disabled account apart
   * from an invalid one.
   */
  public abstract String[] getChallengeQuestions(String userLogin)
    throws AuthSelfServiceException, UserAccountDisabledException, UserAccountInvalidException;

  /**
   * The password comes as a char array, which, unlike a String, the caller can overwrite after the
   * call. Each checked exception names a separate reason a reset can be refused.
   */
  public abstract boolean resetPassword(String userLogin, Map<String, Object> challengeAnswers, char[] newPassword)
    throws AuthSelfServiceException, UserAccountDisabledException, UserAccountInvalidException, NumberOfChallengesMismatchException, QuestionsNotDefinedException, PasswordIncorrectException, PasswordMismatchException, PasswordPolicyException, PasswordResetAttemptsExceededException, UserAlreadyLoggedInException;

  /**
   * Takes no login, so the result is not tied to any user; a failed lookup has its own exception.
   */
  public abstract String[] getSystemChallengeQuestions()
    throws AuthSelfServiceException, InvalidLookupException;

  /**
   * Failures can come from the request layer, from validation or from the self-service layer
   * itself.
   */
  public abstract String submitRegistrationRequest(Map<String, Object> attributes, Map<String, Object> challengeAnswers, String justification, Map<String, String> parameters)
    throws RequestServiceException, InvalidRequestException, InvalidRequestDataException, BulkBeneficiariesAddException, BulkEntitiesAddException, ValidationFailedException, UnauthenticatedSelfServiceException;
}
