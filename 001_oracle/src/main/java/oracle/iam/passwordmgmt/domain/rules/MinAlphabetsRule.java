/*
 * Requires a minimum number of letters in a password and helps the generator meet it. seed counts
 * the letters already in the PasswordSpace buffer and asks the space to add only the shortfall
 * from the ALPHABETS category. Letters added by rules seeded earlier therefore reduce what this
 * one adds. validate counts letters in the candidate with the same helper.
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
 * Ensures that the password contains a minimum number of alphabets
 * 
 */
public class MinAlphabetsRule extends PasswordRule {

  private Integer minAlphabets;

  public MinAlphabetsRule(Integer minAlphabets) {
    this.minAlphabets = minAlphabets;
  }

  @Override
  public void seed(PasswordSpace passwordSpace) {
    List<Character> passwordBuffer = passwordSpace.getPasswordBuffer();
    int numAlphabets = alphabetsCount(passwordBuffer);
    // Example: a minimum of 3 with one letter already buffered adds 2 random alphabet characters.
    // With 3 or more letters already there, nothing is added.
    if (numAlphabets < minAlphabets) {
      passwordSpace.addRandomCharsToPasswordBuffer(PasswordCharSet.CharacterCategory.ALPHABETS,
          minAlphabets - numAlphabets);
    }
  }

  private int alphabetsCount(List<Character> charList) {
    int alphaCount = 0;
    for (Character character : charList) {
      // Character.isLetter accepts any Unicode letter, not only ASCII ones.
      if (Character.isLetter(character)) {
        alphaCount++;
      }
    }
    return alphaCount;
  }

  @Override
  public void validate(char[] password, UserInfo userInfo) throws InvalidPasswordException {

    int numAlphabets = alphabetsCount(Utils.toCharacterList(password));
    if (numAlphabets < minAlphabets) {
      throw new InvalidPasswordException("Min Number of Alphabets Required:" + minAlphabets);
    }
  }

  public Integer getMinAlphabets() {
    return minAlphabets;
  }

  @Override
  public PasswordRuleDescription getDescription() {
    return new PasswordRuleDescription("passwordPolicy.message.minAlpha", minAlphabets.toString());
  }
}
