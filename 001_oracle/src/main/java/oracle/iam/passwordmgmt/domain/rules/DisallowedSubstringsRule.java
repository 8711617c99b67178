/*
 * Rejects a password that contains any string from a configured set, and during generation
 * reshuffles a candidate that breaks this. validate wraps the password and each set entry in
 * CharArray and throws on the first entry found inside it. reorder turns the candidate list into a
 * char array, reuses validate on it, and shuffles the list in place when validate fails.
 * getDescription supplies a message key plus the set rendered as one string.
 */
package oracle.iam.passwordmgmt.domain.rules;

import java.util.List;
import java.util.Set;

import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.utils.CharArray;
import oracle.iam.passwordmgmt.utils.Utils;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * Ensures that a password does not contain a particular substrings
 * 
 */
public class DisallowedSubstringsRule extends PasswordRule {

  private Set<String> disallowedSubstrings;

  public DisallowedSubstringsRule(Set<String> disallowedSubstrings) {
    this.disallowedSubstrings = disallowedSubstrings;
  }

  @Override
  public void validate(char[] password, UserInfo userInfo) throws InvalidPasswordException {

    CharArray passwordArray = new CharArray(password);
    // Iteration order follows the Set implementation, so the entry named in the message can vary
    // when several match. An empty set accepts every password.
    for (String disallowedSubstring : disallowedSubstrings) {
      if (passwordArray.contains(new CharArray(disallowedSubstring.toCharArray()))) {
        throw new InvalidPasswordException("Password contains the disallowed substring \""
            + disallowedSubstring + "\"");
      }
    }
  }

  @Override
  public void reorder(List<Character> passwordCharList) {
    char[] password = Utils.toCharArray(passwordCharList);
    try {
      // Null user info is passed because this rule's validate never reads it.
      validate(password, null);
    } catch (InvalidPasswordException e) {
      // The list is shuffled in place once, and reorder returns without checking the new order.
      Utils.shufflePassword(passwordCharList);
    }
  }

  @Override
  public PasswordRuleDescription getDescription() {
    return new PasswordRuleDescription("passwordPolicy.message.invalidStrings",
        Utils.getStringSetAsString(disallowedSubstrings));
  }
}
