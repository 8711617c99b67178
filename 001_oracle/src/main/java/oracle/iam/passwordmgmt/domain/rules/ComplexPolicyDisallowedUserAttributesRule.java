package oracle.iam.passwordmgmt.domain.rules;

import java.util.StringTokenizer;

import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * Rejects passwords containing first name, last name or login ID, or any part of them, when that
 * value is longer than 2 characters.
 */
public class ComplexPolicyDisallowedUserAttributesRule extends PasswordRule {

	private static final int MIN_LENGTH_OF_USER_ATTRIBUTE_FOR_VALIDATION = 2;

	@Override
	public PasswordRuleDescription getDescription() {
		PasswordRuleDescription passwordRuleDescription = new PasswordRuleDescription(
				"passwordPolicy.message.complexPassword.userAttrsConstraint",
				null);
		return passwordRuleDescription;
	}

	@Override
	public void validate(char[] password, UserInfo userInfo)
			throws InvalidPasswordException {
		// Without user info there is nothing to compare, so the password is accepted.
		if (userInfo == null)
			return;
		String firstName = userInfo.getFirstName();
		if (firstName != null
				&& firstName.length() > MIN_LENGTH_OF_USER_ATTRIBUTE_FOR_VALIDATION) {
			// Both sides are lowercased so the match ignores case.
			if (passwordContainsAnySectionOfName(firstName.toLowerCase(), new String(
					password).toLowerCase())) {
				throw new InvalidPasswordException(
						"Password should not contain firstname when their length is greater than "
								+ MIN_LENGTH_OF_USER_ATTRIBUTE_FOR_VALIDATION);

			}
		}
		String lastName = userInfo.getLastName();
		if (lastName != null
				&& lastName.length() > MIN_LENGTH_OF_USER_ATTRIBUTE_FOR_VALIDATION) {
			if (passwordContainsAnySectionOfName(lastName.toLowerCase(), new String(
					password).toLowerCase())) {
				throw new InvalidPasswordException(
						"Password should not contain lastname when their length is greater than"
								+ MIN_LENGTH_OF_USER_ATTRIBUTE_FOR_VALIDATION);

			}
		}
		String userID = userInfo.getLoginID();
		if (userID != null
				&& userID.length() > MIN_LENGTH_OF_USER_ATTRIBUTE_FOR_VALIDATION) {
			if (passwordContainsAnySectionOfName(userID.toLowerCase(), new String(
					password).toLowerCase())) {
				throw new InvalidPasswordException(
						"Password should not contain user id when their length is greater than"
								+ MIN_LENGTH_OF_USER_ATTRIBUTE_FOR_VALIDATION);

			}
		}
	}

	/**
	 * Checks whether the input password contains any section of the provided
	 * name. A section of the name is any sub-string (identified by delimeter) in
	 * the name which is at least of length 3.
	 * 
	 * @param name
	 * @param password
	 * @return true if the password contains a section of the name or the
	 *         whole name
	 */
	public boolean passwordContainsAnySectionOfName(String name, String password) {
		// Name parts are split on comma, period, dash, underscore, space, hash and tab; e.g.
		// "mary-ann" yields "mary" and "ann".
		String delimiters = ",.-_ #\t";
		if (name != null) {
			// first check if any section of the name gets present in the
			// password. This could be done by finding a sub-string which is at
			// least 3 characters long
			StringTokenizer st = new StringTokenizer(name, delimiters);
			while (st.hasMoreTokens()) {
				String token = st.nextToken();
				if (token == null) continue;
				// Tokens of 2 characters or fewer are ignored so short fragments like initials do
				// not reject passwords.
				if (token.length() > 2) {
					int index = password.indexOf(token);
					// if the substring is found in the password
					if (index != -1)
						return true;
				}
			}
			// If the first checks pass check for occurrence of the entire
			// user-attr in the password
			if (password.indexOf(name) != -1) {
				return true;
			}
		}
		return false;
	}

}
