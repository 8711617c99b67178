/*
 * Password rule that rejects a password containing the user's login ID anywhere, comparing both in
 * lowercase.
 */
package oracle.iam.passwordmgmt.domain.rules;

import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

public class DisallowUserIdRule extends DisallowUserAttributeRule {


	public DisallowUserIdRule() {
	}
	
	@Override
	public PasswordRuleDescription getDescription() {
		return new PasswordRuleDescription("passwordPolicy.message.disAllowUserId", null);
	}
	
	@Override
	public void validate(char[] password, UserInfo userInfo)
			throws InvalidPasswordException {
		String userID = userInfo.getLoginID();
		// With no login ID there is nothing to compare, so any password passes.
		if (userID == null || userID.length() == 0) {
			return;
		}
		// Example: login ID "jdoe" rejects "JDoe2go", since "jdoe2go" contains "jdoe".
		if (new String(password).toLowerCase().indexOf(userID.toLowerCase()) != -1) {
			throw new InvalidPasswordException("Password should not match or contain user ID");
		}
	}

	
	

}
