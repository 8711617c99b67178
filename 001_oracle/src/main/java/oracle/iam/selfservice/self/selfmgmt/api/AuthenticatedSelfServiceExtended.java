/*
 * Declares the context-carrying form of the self-service operations. Each of its twelve methods
 * mirrors one AuthenticatedSelfService method: same name plus an x suffix, same checked
 * exceptions, and a trailing String ctx. The delegate obtains this type from JNDI or Spring and
 * passes the string from ContextManager.wrapContext as ctx, which is null when wrapping failed.
 */
package oracle.iam.selfservice.self.selfmgmt.api;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.RecursiveProxyException;
import oracle.iam.identity.exception.UserManagerException;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.selfservice.exception.AuthSelfServiceException;
import oracle.iam.selfservice.exception.ChangePasswordException;
import oracle.iam.selfservice.exception.ResetPasswordException;
import oracle.iam.selfservice.exception.SetChallengeValueException;
import oracle.iam.selfservice.exception.UserAccountDisabledException;
import oracle.iam.selfservice.exception.UserAccountInvalidException;
import oracle.iam.selfservice.exception.UserLookupException;
import oracle.iam.selfservice.exception.ValidationFailedException;

/**
 * Parameters use raw Map, HashMap and Set where the caller-facing interface declares generic ones,
 * so element types are not checked at this boundary.
 */
public abstract interface AuthenticatedSelfServiceExtended
{
  public abstract String[] getSystemChallengeQuestionsx(String ctx)
    throws AuthSelfServiceException;

  public abstract HashMap getChallengeValuesForSelfx(String ctx)
    throws AuthSelfServiceException;

  public abstract void setChallengeValuesx(Map challengeValues, String ctx)
    throws ValidationFailedException, SetChallengeValueException;

  public abstract User getProfileDetailsx(Set attributeNames, String ctx)
    throws UserLookupException;

  public abstract String[] getUserDefinedChallengeQuestionsx(String userId, String ctx)
    throws UserAccountDisabledException, UserAccountInvalidException, AuthSelfServiceException;

  public abstract long addProxyForUserx(long proxyUserKey, Date proxyStartDate, Date proxyEndDate, String ctx) 
    throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException;

  public abstract void updateProxyForUserx(long proxyUserKey, Map proxyData, String ctx)
    throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException;

  public abstract HashMap modifyProfileDetailsx(HashMap profileDetails, String ctx)
    throws ValidationFailedException, AccessDeniedException, AuthSelfServiceException;

  /**
   * The two changePasswordx overloads differ by arity, four and two, and keep the distinct
   * exceptions of their caller-facing counterparts.
   */
  public abstract void changePasswordx(char[] currentPassword, char[] newPassword, char[] confirmPassword, String ctx)
    throws ValidationFailedException, ChangePasswordException;

  public abstract void changePasswordx(char[] newPassword, String ctx)
    throws ValidationFailedException, ResetPasswordException;

   /**
    * This form declares NoSuchUserException and the key-only removeProxyx below does not, matching
    * the two removeProxy overloads.
    */
   public abstract void removeProxyx(String handheldDeviceId, long proxyUserKey, Map proxyData, boolean proxyExpired, String ctx)
    throws NoSuchUserException, UserManagerException, AccessDeniedException;

  public abstract void removeProxyx(long proxyUserKey, String ctx)
    throws UserManagerException, AccessDeniedException;
}
