/*
 * Password rule that limits passwords to a configured set of characters, both when checking a
 * given password and when narrowing the character space used for generation.
 */
package oracle.iam.passwordmgmt.domain.rules;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.iam.passwordmgmt.domain.generator.PasswordSpace;
import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.utils.Utils;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

public class AllowedCharactersRule extends PasswordRule {

	private LinkedHashSet<Character> allowedChars;

	public AllowedCharactersRule(LinkedHashSet<Character> allowedChars) {
		this.allowedChars = allowedChars;
	}

	@Override
	public void constrain(PasswordSpace passwordSpace) {
		passwordSpace.setPasswordCharacters(allowedChars);
	}

	@Override
	public void validate(char[] password, UserInfo userInfo)
			throws InvalidPasswordException {
		// Checks each character in turn and throws at the first one not in the set,
		// case-sensitively; an empty password passes. Example: with {a, b, 1}, "ab2" fails at '2'.
		for (char character : password) {
			if (!allowedChars.contains(character)) {
				throw new InvalidPasswordException("Password contains an invalid character '" + character + "'");
			}
		}
	}

	/**
	 * Returns the held set itself, not a copy, so a caller that changes it changes what this rule
	 * accepts.
	 */
	public Set<Character> getAllowedChars() {
		return allowedChars;
	}

	@Override
	public PasswordRuleDescription getDescription() {
		return new PasswordRuleDescription("passwordPolicy.message.validChars", Utils.getAsString(allowedChars));
	}

}
