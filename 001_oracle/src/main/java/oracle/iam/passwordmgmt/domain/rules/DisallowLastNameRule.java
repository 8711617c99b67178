/*
 * Password rule that rejects a password containing the user's last name anywhere, comparing both
 * in lowercase.
 */
package oracle.iam.passwordmgmt.domain.rules;

import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

public class DisallowLastNameRule extends DisallowUserAttributeRule {

	public DisallowLastNameRule() {
	}
	
	@Override
	public PasswordRuleDescription getDescription() {
		return new PasswordRuleDescription("passwordPolicy.message.disAllowLastName", null);
	}
	
	@Override
	public void validate(char[] password, UserInfo userInfo)
			throws InvalidPasswordException {
		String lastName = userInfo.getLastName();
		// With no last name there is nothing to compare, so any password passes.
		if (lastName == null || lastName.length() == 0) {
			return;
		}
		// The match can fall inside a word: last name "Lee" rejects "Sleepy1", since "sleepy1"
		// contains "lee".
		if (new String(password).toLowerCase().indexOf(lastName.toLowerCase()) != -1) {
			throw new InvalidPasswordException("Password should not match or contain last name");
		}
	}

	
	

}
