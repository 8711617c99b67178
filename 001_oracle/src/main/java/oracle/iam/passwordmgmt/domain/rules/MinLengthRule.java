/*
 * Sets a lower bound on password length. constrain passes it to the generator's PasswordSpace, and
 * validate rejects a null password or one shorter than the bound.
 */
package oracle.iam.passwordmgmt.domain.rules;

import oracle.iam.passwordmgmt.domain.generator.PasswordSpace;
import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * Ensures that the password is atleast X characters long
 * 
 */
public class MinLengthRule extends PasswordRule {

  private Integer minLength;

  public MinLengthRule(Integer minLength) {
    this.minLength = minLength;
  }

  @Override
  public void constrain(PasswordSpace passwordSpace) {
    passwordSpace.setMinLength(minLength);
  }

  @Override
  public void validate(char[] password, UserInfo userInfo) throws InvalidPasswordException {
    // The null check comes first, so a null password fails with this message rather than a
    // NullPointerException. A length equal to minLength passes.
    if (password == null || password.length < minLength) {
      throw new InvalidPasswordException("Password must have a minimum length of " + minLength);
    }
  }

  public Integer getMinLength() {
    return minLength;
  }

  @Override
  public PasswordRuleDescription getDescription() {
    return new PasswordRuleDescription("passwordPolicy.message.minLength", minLength.toString());
  }
}
