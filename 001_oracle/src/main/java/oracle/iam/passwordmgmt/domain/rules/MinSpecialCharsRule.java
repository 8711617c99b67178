/*
 * Requires a minimum number of special characters, as counted by Utils.countSpecialChars, the same
 * helper MaxSpecialCharsRule calls. seed adds the shortfall from the SPECIAL_CHAR category to the
 * PasswordSpace buffer, counting characters already placed there. validate throws when a candidate
 * has fewer than required.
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
 * Ensures that the password contains a minimum number of special chars
 */
public class MinSpecialCharsRule extends PasswordRule {

  private Integer minSpecialChars;

  public MinSpecialCharsRule(Integer minSpecialChars) {
    this.minSpecialChars = minSpecialChars;
  }

  @Override
  public void seed(PasswordSpace passwordSpace) {
    List<Character> passwordBuffer = passwordSpace.getPasswordBuffer();
    int numSpecialChars = Utils.countSpecialChars(passwordBuffer);
    // Example: a minimum of 2 with one special character in the buffer requests 1 more. With 2 or
    // more already there, nothing is requested.
    if (numSpecialChars < minSpecialChars) {
      passwordSpace.addRandomCharsToPasswordBuffer(PasswordCharSet.CharacterCategory.SPECIAL_CHAR,
          minSpecialChars - numSpecialChars);
    }
  }

  @Override
  public void validate(char[] password, UserInfo userInfo) throws InvalidPasswordException {
    int numSpecialChars = Utils.countSpecialChars(password);
    // A count equal to the minimum passes.
    if (numSpecialChars < minSpecialChars) {
      throw new InvalidPasswordException("The password should contain at least "
          + minSpecialChars + " special character(s)");
    }
  }

  public Integer getMinSpecialChars() {
    return minSpecialChars;
  }

  @Override
  public PasswordRuleDescription getDescription() {
    return new PasswordRuleDescription("passwordPolicy.message.minSpecialChars", minSpecialChars
        .toString());
  }
}
