/*
 * Declares the operations a signed-in user performs on their own account: password changes,
 * challenge question setup and lookup, profile reads and edits, and proxy assignment. The delegate
 * implementing it forwards each call to a remote bean and does not catch checked exceptions, so
 * those listed here pass through from that bean unchanged.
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
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.selfservice.exception.AuthSelfServiceException;
import oracle.iam.selfservice.exception.ChangePasswordException;
import oracle.iam.selfservice.exception.ResetPasswordException;
import oracle.iam.selfservice.exception.SetChallengeValueException;
import oracle.iam.selfservice.exception.UserAccountDisabledException;
import oracle.iam.selfservice.exception.UserAccountInvalidException;
import oracle.iam.selfservice.exception.UserLookupException;
import oracle.iam.selfservice.exception.ValidationFailedException;

@Service
public abstract interface AuthenticatedSelfService
{
  /**
   * The three-argument form takes the current password plus the new one and its confirmation, and
   * reports failure as ChangePasswordException. The one-argument form below takes only the new
   * password and reports ResetPasswordException instead. Passwords travel as char arrays rather
   * than Strings.
   */
  public abstract void changePassword(char[] currentPassword, char[] newPassword, char[] confirmPassword)
    throws ValidationFailedException, ChangePasswordException;

  public abstract String[] getSystemChallengeQuestions()
    throws AuthSelfServiceException;

  public abstract void setChallengeValues(Map<String, Object> challengeValues)
    throws ValidationFailedException, SetChallengeValueException;

  public abstract void changePassword(char[] newPassword)
    throws ValidationFailedException, ResetPasswordException;

  public abstract String[] getUserDefinedChallengeQuestions(String userId)
    throws UserAccountDisabledException, UserAccountInvalidException, AuthSelfServiceException;

  /**
   * Takes and returns a HashMap of profile attributes and can throw AccessDeniedException. By
   * contrast, getProfileDetails only reads: it takes a set of attribute names and returns a User.
   */
  public abstract HashMap<String, Object> modifyProfileDetails(HashMap<String, Object> profileDetails)
    throws ValidationFailedException, AccessDeniedException, AuthSelfServiceException;

  public abstract User getProfileDetails(Set<String> attributeNames)
    throws UserLookupException;

  public abstract HashMap<String, Object> getChallengeValuesForSelf()
    throws AuthSelfServiceException;

  public abstract long addProxyForUser(long proxyUserKey, Date proxyStartDate, Date proxyEndDate) 
    throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException;
  
  public abstract void updateProxyForUser(long proxyUserKey, Map proxyData)
    throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException;

  /**
   * This deprecated four-argument form carries a device id, proxy data and an expiry flag. The
   * key-only overload below is the alternative declared without deprecation.
   */
  @Deprecated
  public abstract void removeProxy(String handheldDeviceId, long proxyUserKey, Map<String, Object> proxyData, boolean proxyExpired) 
    throws NoSuchUserException, UserManagerException, AccessDeniedException;

  public abstract void removeProxy(long proxyUserKey)
 
    throws UserManagerException, AccessDeniedException;
}
