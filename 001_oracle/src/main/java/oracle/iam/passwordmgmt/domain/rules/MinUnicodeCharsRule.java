/*
 * Rejects a password in which Utils.countUnicodeChars reports fewer characters than required. It
 * overrides neither seed nor constrain, so it only takes part through validation and its
 * description.
 */
package oracle.iam.passwordmgmt.domain.rules;

import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.utils.Utils;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

public class MinUnicodeCharsRule extends PasswordRule {

  private Integer minUnicodeChars;

  public MinUnicodeCharsRule(Integer minUnicodeChars) {
    this.minUnicodeChars = minUnicodeChars;
  }

  @Override
  public void validate(char[] password, UserInfo userInfo) throws InvalidPasswordException {

    // The check is strictly less than, so a count equal to the minimum passes.
    if (Utils.countUnicodeChars(password) < minUnicodeChars) {
      throw new InvalidPasswordException(
          "Password does not contain the minimum number of unicode characters required i.e. "
              + minUnicodeChars);
    }
  }

  @Override
  public PasswordRuleDescription getDescription() {
    return new PasswordRuleDescription("passwordPolicy.message.minUnicode", minUnicodeChars
        .toString());
  }
}
