/*
 * Requires a minimum number of lower-case characters, counted by Utils.countLowerCaseChars for
 * both the generator buffer and a candidate password. seed adds only the shortfall from the
 * LOWERCASE category to the PasswordSpace buffer, so characters placed by earlier seeding count
 * toward the minimum. validate throws when the candidate has fewer than required.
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
 * Ensures that the password contains a minimum number of lower case chars
 * 
 */
public class MinLowerCaseRule extends PasswordRule {

  private Integer minLowerCaseChars;

  public MinLowerCaseRule(Integer minLowerCaseChars) {
    this.minLowerCaseChars = minLowerCaseChars;
  }

  @Override
  public void seed(PasswordSpace passwordSpace) {
    List<Character> passwordBuffer = passwordSpace.getPasswordBuffer();
    int numLowerCase = Utils.countLowerCaseChars(passwordBuffer);
    // Example: a minimum of 2 with one lower-case character already buffered adds 1. A minimum of
    // 0, or a buffer that already meets it, adds nothing.
    if (numLowerCase < minLowerCaseChars) {
      passwordSpace.addRandomCharsToPasswordBuffer(PasswordCharSet.CharacterCategory.LOWERCASE,
          minLowerCaseChars - numLowerCase);
    }
  }

  @Override
  public void validate(char[] password, UserInfo userInfo) throws InvalidPasswordException {
    int numLowerCaseChars = Utils.countLowerCaseChars(password);
    if (numLowerCaseChars < minLowerCaseChars) {
      throw new InvalidPasswordException("The password should contain at least "
          + minLowerCaseChars + " lower case character(s)");
    }
  }

  public Integer getMinLowerCaseChars() {
    return minLowerCaseChars;
  }

  @Override
  public PasswordRuleDescription getDescription() {
    return new PasswordRuleDescription("passwordPolicy.message.minLowerCase", minLowerCaseChars
        .toString());
  }
}
