package oracle.iam.passwordmgmt.domain.rules;

import java.util.List;

import oracle.iam.passwordmgmt.domain.generator.PasswordSpace;
import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * One rule of a password policy: it validates a password and, for the generator, may constrain the
 * password space, seed characters into it and reorder the finished password. The generator hooks
 * do nothing unless a rule overrides them.
 */
public abstract class PasswordRule {

	/**
	 * Reports a violation by throwing; the password comes as a char array, not a String.
	 */
	public abstract void validate(char[] password, UserInfo userInfo) throws InvalidPasswordException;

	public abstract PasswordRuleDescription getDescription();

	public void constrain(PasswordSpace passwordSpace) {
	}

	public void seed(PasswordSpace passwordSpace) {
	}

	/**
	 * May permute the list in place; it holds the finished password's characters.
	 */
	public void reorder(List<Character> passwordCharList) {
	}
}
