/*
 * Password rule that rejects a password containing the user's first name anywhere, comparing both
 * in lowercase.
 */
package oracle.iam.passwordmgmt.domain.rules;

import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

public class  DisallowFirstNameRule extends DisallowUserAttributeRule {

	public DisallowFirstNameRule() {
	}
	
	@Override
	public PasswordRuleDescription getDescription() {
		return new PasswordRuleDescription("passwordPolicy.message.disAllowFirstName", null);
	}
	
	@Override
	public void validate(char[] password, UserInfo userInfo)
			throws InvalidPasswordException {
		String firstName = userInfo.getFirstName();
		// With no first name there is nothing to compare, so any password passes.
		if (firstName == null || firstName.length() == 0) {
			return;
		}
		// Example: first name "Anna" rejects "myANNA1", since "myanna1" contains "anna".
		if (new String(password).toLowerCase().indexOf(firstName.toLowerCase()) != -1) {
			throw new InvalidPasswordException("Password should not match or contain first name");
		}
	}

	
	

}
