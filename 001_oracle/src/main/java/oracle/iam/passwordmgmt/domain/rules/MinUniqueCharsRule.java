/*
 * Requires a minimum number of distinct characters. seed counts the distinct characters in the
 * PasswordSpace buffer with Utils.countUniqueChars and asks the space to add the shortfall through
 * addCharactersToBuffer, without naming a category. validate builds a set of the candidate's chars
 * and compares its size with the minimum.
 */
package oracle.iam.passwordmgmt.domain.rules;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.iam.passwordmgmt.domain.generator.PasswordSpace;
import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.utils.Utils;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

public class MinUniqueCharsRule extends PasswordRule {

  private Integer minUniqueChars;

  public MinUniqueCharsRule(Integer numUniqueChars) {
    this.minUniqueChars = numUniqueChars;
  }

  @Override
  public void seed(PasswordSpace passwordSpace) {
    List<Character> passwordBuffer = passwordSpace.getPasswordBuffer();
    int uniqueCharsCount = Utils.countUniqueChars(passwordBuffer);
    if (uniqueCharsCount < minUniqueChars) {
      // Example: a minimum of 5 and a buffer of a, a, b, c gives 3 distinct characters, so 2
      // characters are requested. Whether the added ones are distinct is up to PasswordSpace.
      passwordSpace.addCharactersToBuffer(minUniqueChars - uniqueCharsCount);
    }
  }

  @Override
  public void validate(char[] password, UserInfo userInfo) throws InvalidPasswordException {
    Set<Character> uniqueChars = new HashSet<>();
    for (int i = 0; i < password.length; i++) {
      uniqueChars.add(password[i]);
    }
    // Case matters here: 'a' and 'A' count as two distinct characters.
    if (uniqueChars.size() < minUniqueChars) {
      throw new InvalidPasswordException("Password should contain at least " + minUniqueChars
          + " unique character(s)");
    }
  }

  public Integer getMinUniqueChars() {
    return minUniqueChars;
  }

  @Override
  public PasswordRuleDescription getDescription() {
    return new PasswordRuleDescription("passwordPolicy.message.minUnique", minUniqueChars
        .toString());
  }
}
