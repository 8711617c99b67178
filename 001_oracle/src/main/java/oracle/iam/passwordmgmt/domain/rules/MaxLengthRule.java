/*
 * Caps password length. constrain passes the bound to the generator's PasswordSpace, and validate
 * rejects a null password or one longer than the bound, so a password of exactly maxLength
 * characters passes.
 */
package oracle.iam.passwordmgmt.domain.rules;

import oracle.iam.passwordmgmt.domain.generator.PasswordSpace;
import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * Ensures that the length of the password does not exceed a maximum bound
 * 
 */
public class MaxLengthRule extends PasswordRule {

  /**
   * Boxed, so a null value makes validate and getDescription throw NullPointerException when it is
   * unboxed or formatted.
   */
  private Integer maxLength;

  public MaxLengthRule(Integer maxLength) {
    this.maxLength = maxLength;
  }

  @Override
  public void constrain(PasswordSpace passwordSpace) {
    passwordSpace.setMaxLength(maxLength);
  }

  @Override
  public void validate(char[] password, UserInfo userInfo) throws InvalidPasswordException {
    if (password == null || password.length > maxLength) {
      throw new InvalidPasswordException("Password must have a maximum length of " + maxLength);
    }
  }

  public Integer getMaxLength() {
    return maxLength;
  }

  @Override
  public PasswordRuleDescription getDescription() {
    return new PasswordRuleDescription("passwordPolicy.message.maxLength", maxLength.toString());
  }
}
