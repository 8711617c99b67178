/*
 * Limits the number of special characters in a password. constrain records the limit on the
 * PasswordSpace as the maximum number of occurrences for the SPECIAL_CHAR category. validate
 * counts special characters with Utils and rejects any count above the limit.
 */
package oracle.iam.passwordmgmt.domain.rules;

import oracle.iam.passwordmgmt.domain.generator.PasswordCharSet;
import oracle.iam.passwordmgmt.domain.generator.PasswordSpace;
import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.utils.Utils;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * Ensures that the password does not exceed a maximum number of special chars
 */
public class MaxSpecialCharsRule extends PasswordRule {

  private Integer maxSpecialChars;

  public MaxSpecialCharsRule(Integer maxSpecialChars) {
    this.maxSpecialChars = maxSpecialChars;
  }

  @Override
  public void constrain(PasswordSpace passwordSpace) {
    passwordSpace.setMaxOccurences(PasswordCharSet.CharacterCategory.SPECIAL_CHAR, maxSpecialChars);
  }

  @Override
  public void validate(char[] password, UserInfo userInfo) throws InvalidPasswordException {
    // Only a count strictly greater than the limit fails, so a count equal to it passes. With a
    // limit of 0, any special character fails.
    if (Utils.countSpecialChars(password) > maxSpecialChars) {
      throw new InvalidPasswordException("Password cannot contain more than " + maxSpecialChars
          + " special character(s)");
    }
  }

  public Integer getMaxSpecialChars() {
    return maxSpecialChars;
  }

  @Override
  public PasswordRuleDescription getDescription() {
    return new PasswordRuleDescription("passwordPolicy.message.maxSpecialChars", maxSpecialChars
        .toString());
  }
}
