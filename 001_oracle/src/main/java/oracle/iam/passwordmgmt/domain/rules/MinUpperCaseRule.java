/*
 * Requires a minimum number of upper-case characters, counted by Utils.countUpperCaseChars. seed
 * adds only the shortfall from the UPPERCASE category to the PasswordSpace buffer, so upper-case
 * characters already placed there count toward the minimum. validate throws when a candidate has
 * fewer than required.
 */
package oracle.iam.passwordmgmt.domain.rules;

import java.util.List;

import oracle.iam.passwordmgmt.domain.generator.PasswordCharSet;
import oracle.iam.passwordmgmt.domain.generator.PasswordSpace;
import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.utils.Utils;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * Ensures that the password contains a minimum number of upper case chars
 */
public class MinUpperCaseRule extends PasswordRule {

  private Integer minUpperCaseChars;

  public MinUpperCaseRule(Integer minUpperCaseChars) {
    this.minUpperCaseChars = minUpperCaseChars;
  }

  @Override
  public void seed(PasswordSpace passwordSpace) {
    List<Character> passwordBuffer = passwordSpace.getPasswordBuffer();
    int numUpperCaseChars = Utils.countUpperCaseChars(passwordBuffer);
    // Example: a minimum of 2 with an empty buffer requests 2. A buffer with one upper-case
    // character requests 1.
    if (numUpperCaseChars < minUpperCaseChars) {
      passwordSpace.addRandomCharsToPasswordBuffer(PasswordCharSet.CharacterCategory.UPPERCASE,
          minUpperCaseChars - numUpperCaseChars);
    }
  }

  @Override
  public void validate(char[] password, UserInfo userInfo) throws InvalidPasswordException {
    // The comparison is strictly less than, so a count equal to the minimum passes.
    if (Utils.countUpperCaseChars(password) < minUpperCaseChars) {
      throw new InvalidPasswordException("Password should contain minimum " + minUpperCaseChars
          + " uppercase character(s)");
    }
  }

  public Integer getMinUpperCase() {
    return minUpperCaseChars;
  }

  @Override
  public PasswordRuleDescription getDescription() {
    return new PasswordRuleDescription("passwordPolicy.message.minUpperCase", minUpperCaseChars
        .toString());
  }
}
