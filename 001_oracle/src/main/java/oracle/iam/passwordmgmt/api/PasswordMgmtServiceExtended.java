/*
 * Mirrors PasswordMgmtService with each method renamed by an "x" suffix and given a trailing
 * wrappedContext string, which PasswordMgmtServiceDelegate fills from ContextManager.wrapContext.
 * The two validatePasswordAgainstPolicyx overloads differ only in taking a user id or a User, so
 * the argument type picks which one is called.
 */
package oracle.iam.passwordmgmt.api;

import java.util.Locale;

import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.passwordmgmt.vo.PasswordPolicyDescription;
import oracle.iam.passwordmgmt.vo.ValidationResult;

public abstract interface PasswordMgmtServiceExtended
{
  public abstract ValidationResult validatePasswordAgainstDefaultPolicyx(char[] password, User user, Locale locale, String wrappedContext);

  public abstract ValidationResult validatePasswordAgainstPolicyx(char[] password, String userId, Locale locale, String wrappedContext);

  public abstract ValidationResult validatePasswordAgainstPolicyx(char[] password, User user, Locale locale, String wrappedContext);

  public abstract PasswordPolicyDescription getApplicablePasswordPolicyDescriptionx(User user, String wrappedContext);

  public abstract PasswordPolicyDescription getApplicablePasswordPolicyDescriptionx(String userId, String wrappedContext);

  public abstract PasswordPolicyDescription getApplicablePasswordPolicyDescriptionx(String userId, Locale locale, String wrappedContext);

  public abstract void resetPasswordx(String userId, String wrappedContext);
}
