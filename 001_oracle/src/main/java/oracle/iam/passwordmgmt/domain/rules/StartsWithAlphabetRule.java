/*
 * Requires a password to begin with a letter, as judged by Character.isLetter. constrain runs
 * during generation: it checks that whatever already sits first in the password space's buffer is
 * a letter, then asks the space for one random character from the alphabet category. validate
 * rejects any password whose first character is not a letter.
 */
package oracle.iam.passwordmgmt.domain.rules;

import java.util.List;

import oracle.iam.passwordmgmt.domain.generator.PasswordCharSet;
import oracle.iam.passwordmgmt.domain.generator.PasswordSpace;
import oracle.iam.passwordmgmt.exception.InconsistentPasswordRulesException;
import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

public class StartsWithAlphabetRule extends PasswordRule {

	@Override
	public void constrain(PasswordSpace passwordSpace) {
		List<Character> passwordBuffer = passwordSpace.getPasswordBuffer();
		// An empty buffer passes. A non-letter already in first position means an earlier rule
		// conflicts with this one, so generation stops with an exception.
		if (!passwordBuffer.isEmpty() && !Character.isLetter(passwordBuffer.get(0))) {
			throw new InconsistentPasswordRulesException("Password does not start with character");
		}
		passwordSpace.addRandomCharsToPasswordBuffer(PasswordCharSet.CharacterCategory.ALPHABETS, 1);
	}

	@Override
	public void validate(char[] password, UserInfo userInfo) throws InvalidPasswordException {
		if (isPasswordNotValid(password)) {
			throw new InvalidPasswordException("Password should start with character");
		}
	}

	private boolean isPasswordNotValid(char[] password) {
		// Null and empty passwords count as invalid, since they have no first character.
		if (password != null && password.length != 0) {
			if (!Character.isLetter(password[0])) {
				return true;
			}
			return false;
		}
		return true;
	}

	public Boolean isStartsWithAlphabet() {
		return true;
	}

	@Override
	public PasswordRuleDescription getDescription() {
		return new PasswordRuleDescription("passwordPolicy.message.startsWithChar", null);
	}

}
