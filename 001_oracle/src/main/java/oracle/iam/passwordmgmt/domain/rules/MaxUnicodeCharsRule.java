/*
 * Rejects a password in which Utils.countUnicodeChars reports more characters than a limit. It
 * overrides neither constrain nor seed, so it only takes part through validation and its
 * description.
 */
package oracle.iam.passwordmgmt.domain.rules;

import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.utils.Utils;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

public class MaxUnicodeCharsRule extends PasswordRule {

  private Integer maxUnicodeChars;

  public MaxUnicodeCharsRule(Integer maxUnicodeChars) {
    this.maxUnicodeChars = maxUnicodeChars;
  }

  @Override
  public PasswordRuleDescription getDescription() {
    return new PasswordRuleDescription("passwordPolicy.message.maxUnicode",
        maxUnicodeChars.toString());
  }

  @Override
  public void validate(char[] password, UserInfo userInfo) throws InvalidPasswordException {

    // The check is strictly greater than, so a count equal to the limit passes.
    if (Utils.countUnicodeChars(password) > maxUnicodeChars) {
      throw new InvalidPasswordException(
          "Password contains more unicode characters than the maximum allowerd i.e. "
              + maxUnicodeChars);
    }
  }
}
