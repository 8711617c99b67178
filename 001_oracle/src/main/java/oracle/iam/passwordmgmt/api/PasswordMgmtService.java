/*
 * Declares the password operations a client can request: resetting a password, checking a
 * candidate password against the policy for a user given by id or by User object, or against the
 * default policy, and fetching the applicable policy description. The three description lookups
 * carry unauthenticated=true on ServiceMethod; the other methods carry no such marker.
 */
package oracle.iam.passwordmgmt.api;

import java.util.Locale;

import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.passwordmgmt.vo.PasswordPolicyDescription;
import oracle.iam.passwordmgmt.vo.ValidationResult;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.annotations.ServiceMethod;

@Service
public abstract interface PasswordMgmtService
{
  public abstract void resetPassword(String userId);

  public abstract ValidationResult validatePasswordAgainstPolicy(char[] password, String userId, Locale locale);

  public abstract ValidationResult validatePasswordAgainstPolicy(char[] password, User user, Locale locale);

  public abstract ValidationResult validatePasswordAgainstDefaultPolicy(char[] password, User user, Locale locale);

  @ServiceMethod(unauthenticated=true)
  public abstract PasswordPolicyDescription getApplicablePasswordPolicyDescription(User user);

  @ServiceMethod(unauthenticated=true)
  public abstract PasswordPolicyDescription getApplicablePasswordPolicyDescription(String userId);

  @ServiceMethod(unauthenticated=true)
  public abstract PasswordPolicyDescription getApplicablePasswordPolicyDescription(String userId, Locale locale);
}
