/*
 * Limits how many times any single character may appear anywhere in a password, not only in a run
 * of repeats. constrain hands the limit to the generator's PasswordSpace. validate counts
 * occurrences per character in a map and compares the largest count with the limit.
 */
package oracle.iam.passwordmgmt.domain.rules;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import oracle.iam.passwordmgmt.domain.generator.PasswordSpace;
import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

public class MaxRepeatedCharsRule extends PasswordRule {

  private Integer maxRepeatedChars;

  public MaxRepeatedCharsRule(Integer maxRepeatedChars) {
    this.maxRepeatedChars = maxRepeatedChars;
  }

  @Override
  public void constrain(PasswordSpace passwordSpace) {
    passwordSpace.setMaxRepeatedChars(maxRepeatedChars);
  }

  @Override
  public void validate(char[] password, UserInfo userInfo) throws InvalidPasswordException {
    // Counts are kept per exact char value, so 'a' and 'A' are counted separately.
    Map<Character, Integer> charToOccurencesMap = new HashMap<>();
    for (int i = 0; i < password.length; i++) {
      Integer numOccurences = charToOccurencesMap.get(password[i]);
      if (numOccurences != null) {
        charToOccurencesMap.put(password[i], numOccurences + 1);
      } else {
        charToOccurencesMap.put(password[i], 1);
      }
    }
    Collection<Integer> charOccurences = charToOccurencesMap.values();
    // The isEmpty check keeps Collections.max from throwing on an empty password, which therefore
    // passes. Example: with a limit of 2, "abca" gives a=2, b=1, c=1 and passes, while "aaab"
    // gives a=3 and fails.
    if (!charOccurences.isEmpty() && Collections.max(charOccurences) > maxRepeatedChars) {
      throw new InvalidPasswordException("Password contains more than " + maxRepeatedChars
          + " occurences of one or more character");
    }
  }

  public Integer getMaxRepeatedChars() {
    return maxRepeatedChars;
  }

  @Override
  public PasswordRuleDescription getDescription() {
    return new PasswordRuleDescription("passwordPolicy.message.maxRepeated", maxRepeatedChars
        .toString());
  }
}
