/*
 * Requires a minimum number of numerals. seed reads the PasswordSpace buffer, counts numerals with
 * Utils.countNumerals and requests just the missing number from the NUMERALS category. validate
 * applies the same count to a candidate and throws when it falls short.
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
 * Ensures that the password contains a minimum number of numeral chars
 * 
 */
public class MinNumeralsRule extends PasswordRule {

  private Integer minNumerals;

  public MinNumeralsRule(Integer minNumerals) {
    this.minNumerals = minNumerals;
  }

  @Override
  public void seed(PasswordSpace passwordSpace) {
    List<Character> passwordBuffer = passwordSpace.getPasswordBuffer();
    int numeralsCount = Utils.countNumerals(passwordBuffer);
    // Example: a minimum of 3 with no numerals buffered yet requests 3. With 1 already there, it
    // requests 2.
    if (numeralsCount < minNumerals) {
      passwordSpace.addRandomCharsToPasswordBuffer(PasswordCharSet.CharacterCategory.NUMERALS,
          minNumerals - numeralsCount);
    }
  }

  @Override
  public void validate(char[] password, UserInfo userInfo) throws InvalidPasswordException {
    int numNumerals = Utils.countNumerals(password);
    // The comparison is strictly less than, so exactly minNumerals numerals passes.
    if (numNumerals < minNumerals) {
      throw new InvalidPasswordException("Password should contain at least " + minNumerals
          + " numeral(s)");
    }
  }

  public Integer getMinNumerals() {
    return minNumerals;
  }

  @Override
  public PasswordRuleDescription getDescription() {
    return new PasswordRuleDescription("passwordPolicy.message.minNumber", minNumerals.toString());
  }
}
