/*
 * Password rule that bars a configured set of characters, both when checking a password and when
 * building the character space used for generation.
 */
package oracle.iam.passwordmgmt.domain.rules;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.iam.passwordmgmt.domain.generator.PasswordSpace;
import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.utils.Utils;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

public class DisallowedCharactersRule extends PasswordRule {

	private LinkedHashSet<Character> disallowedCharacters;

	public DisallowedCharactersRule(LinkedHashSet<Character> disallowedCharacters) {
		this.disallowedCharacters = disallowedCharacters;
	}

	@Override
	public void constrain(PasswordSpace passwordSpace) {
		// Takes these characters out of the space rather than setting its contents, which is how
		// AllowedCharactersRule works instead.
		passwordSpace.removeCharacters(disallowedCharacters);
	}

	@Override
	public void validate(char[] password, UserInfo userInfo)
			throws InvalidPasswordException {
		// Throws at the first barred character, case-sensitively; an empty password passes.
		// Example: with {'$'}, "a$b" fails at '$'.
		for (char character : password) {
			if (disallowedCharacters.contains(character)) {
				throw new InvalidPasswordException("Password contains an invalid character '" + character + "'");
			}
		}
	}

	/**
	 * Returns the held set itself, not a copy, so changes made by a caller affect validation.
	 */
	public Set<Character> getDisallowedChars() {
		return disallowedCharacters;
	}

	@Override
	public PasswordRuleDescription getDescription() {
		// The set keeps insertion order, so Utils.getAsString receives the characters in the order
		// they were configured.
		return new PasswordRuleDescription("passwordPolicy.message.invalidChars", Utils.getAsString(disallowedCharacters));
	}

}
