/*
 * Declares account-access operations that name a user by string arguments rather than by a numeric
 * key. They cover login and signatureLogin, looking up and setting challenge questions, resetting
 * a forgotten password, changing a password, property and column-code lookups, and registration
 * and profile metadata. Failures come back as specific checked exceptions, such as account
 * disabled, account invalid, password policy or attempts exceeded, alongside tcAPIException.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;

/**
 * Legacy API operations. tcUnauthenticatedOperationsIntfDelegate is the client-side
 * implementation: it forwards each call to the matching x-suffixed method of
 * tcUnauthenticatedOperationsIntfExtended with the caller's wrapped context.
 */
public abstract interface tcUnauthenticatedOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract java.util.List getAttributes()
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcAPIException;

  /**
   * Takes two strings and returns nothing, so a successful sign-in shows only as the absence of
   * tcLoginException or tcAPIException.
   */
  public abstract void login(java.lang.String String_1, java.lang.String String_2)
    throws com.selmedor.xl.security.tcLoginException, Thor.API.Exceptions.tcAPIException;

  public abstract java.lang.String[] getSystemChallenges()
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcInvalidLookupException, Thor.API.Exceptions.tcAPIException;

  /**
   * Returns a string array for the user given by String_1; a disabled or invalid account is
   * reported through tcUserAccountDisabledException or tcUserAccountInvalidException.
   */
  public abstract java.lang.String[] getChallengeValuesForUser(java.lang.String String_1)
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcUserAccountDisabledException, Thor.API.Exceptions.tcUserAccountInvalidException, Thor.API.Exceptions.tcAPIException;

  /**
   * Returns a boolean and takes a Map between two strings. The declared exceptions cover a
   * challenge count that does not match, undefined questions, wrong or mismatched passwords,
   * policy breaches, too many reset attempts and a user who is already logged in.
   */
  public abstract boolean resetForgottenPassword(java.lang.String String_1, java.util.Map map, java.lang.String String_2)
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcUserAccountDisabledException, Thor.API.Exceptions.tcUserAccountInvalidException, Thor.API.Exceptions.tcNumberOfChallengesMismatchException, Thor.API.Exceptions.tcQuestionsNotDefinedException, Thor.API.Exceptions.tcPasswordIncorrectException, Thor.API.Exceptions.tcPasswordMismatchException, Thor.API.Exceptions.tcPasswordPolicyException, Thor.API.Exceptions.tcPasswordResetAttemptsExceededException, Thor.API.Exceptions.tcUserAlreadyLoggedInException, Thor.API.Exceptions.tcAPIException;

  /**
   * Declares separate exceptions for a property that is not found and for a duplicate property.
   */
  public abstract java.lang.String getPropertyValue(java.lang.String String_1)
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcPropertyNotFoundException, Thor.API.Exceptions.tcDuplicatePropertyException, Thor.API.Exceptions.tcAPIException;

  /**
   * The parameters are declared in the order String_1, String_2, String_4, String_3, so callers
   * must go by position and not by the numbering in the names.
   */
  public abstract void changePasswordForUser(java.lang.String String_1, java.lang.String String_2, java.lang.String String_4, java.lang.String String_3)
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcPasswordIncorrectException, Thor.API.Exceptions.tcPasswordMismatchException, Thor.API.Exceptions.tcPasswordPolicyException, Thor.API.Exceptions.tcUserAccountInvalidException, Thor.API.Exceptions.tcUserAccountDisabledException, Thor.API.Exceptions.tcAPIException;

  public abstract void setChallengeValuesForUser(java.lang.String String_1, java.lang.String String_2, java.util.Map map)
    throws Thor.API.Exceptions.tcNumberOfChallengesMismatchException, Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcInvalidQuestionException, Thor.API.Exceptions.tcUserAccountInvalidException, Thor.API.Exceptions.tcUserAccountDisabledException, Thor.API.Exceptions.tcPropertyNotFoundException, Thor.API.Exceptions.tcDuplicatePropertyException, Thor.API.Exceptions.tcInvalidLookupException, Thor.API.Exceptions.tcPasswordResetAttemptsExceededException, Thor.API.Exceptions.tcLoginAttemptsExceededException, Thor.API.Exceptions.tcPasswordIncorrectException, Thor.API.Exceptions.tcAPIException;

  public abstract java.lang.String getColumnCode(java.lang.String String_1)
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcAPIException;

  /**
   * Returns an int rather than a boolean and declares only tcAPIException.
   */
  public abstract int canUserLogin(java.lang.String String_1, java.lang.String String_2)
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcAPIException;

  public abstract com.selmedor.xl.util.metadata.RegistrationMetaData getRegistrationMetaData()
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcAPIException;

  public abstract com.selmedor.xl.util.metadata.ProfileMetaData getProfileMetaData()
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcAPIException;

  public abstract void signatureLogin(java.lang.String String_1, java.lang.String String_2)
    throws com.selmedor.xl.security.tcLoginException, Thor.API.Exceptions.tcAPIException;

  public abstract java.util.HashMap getUserPasswordPolicyDescription(java.lang.String String_1)
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcAPIException;
}
