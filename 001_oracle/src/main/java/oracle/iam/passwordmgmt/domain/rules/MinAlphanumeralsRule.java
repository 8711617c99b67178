/*
 * Requires a minimum count of alphanumeric characters, as counted by Utils.countAlphanumerals.
 * seed tops up the PasswordSpace buffer with just the missing number of ALPHANUMERALS-category
 * characters, counting what earlier seeding already placed there. validate applies the char-array
 * form of the same count to a candidate password.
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
 * Ensures that the password contains a minimum number of alphanumeric characters
 * 
 */
public class MinAlphanumeralsRule extends PasswordRule {

  private Integer minAlphanumerals;

  public MinAlphanumeralsRule(Integer minAlphanumerals) {
    this.minAlphanumerals = minAlphanumerals;
  }

  @Override
  public void seed(PasswordSpace passwordSpace) {
    List<Character> passwordBuffer = passwordSpace.getPasswordBuffer();
    int alphaNumericCount = Utils.countAlphanumerals(passwordBuffer);
    // Example: a minimum of 4 with a counted total of 3 in the buffer adds 1 random character. A
    // total of 4 or more adds none.
    if (alphaNumericCount < minAlphanumerals) {
      passwordSpace.addRandomCharsToPasswordBuffer(PasswordCharSet.CharacterCategory.ALPHANUMERALS,
          (minAlphanumerals - alphaNumericCount));
    }
  }

  @Override
  public void validate(char[] password, UserInfo userInfo) throws InvalidPasswordException {

    int numAlphaNumerals = Utils.countAlphanumerals(password);
    // The comparison is strictly less than, so a count equal to the minimum passes.
    if (numAlphaNumerals < minAlphanumerals) {
      throw new InvalidPasswordException("Password must contain at least " + minAlphanumerals
          + " alphanumeric character(s)");
    }
  }

  public Integer getMinAlphaNumerals() {
    return minAlphanumerals;
  }

  @Override
  public PasswordRuleDescription getDescription() {
    return new PasswordRuleDescription("passwordPolicy.message.minAlphaNumeric",
        minAlphanumerals.toString());
  }
}
