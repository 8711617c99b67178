/*
 * Requires a password to contain every character of a fixed set. During generation, seed puts each
 * required character into the password space's buffer so that generated passwords meet the rule.
 * validate collects the password's distinct characters into a set and fails on the first required
 * character missing from it.
 */
package oracle.iam.passwordmgmt.domain.rules;

import java.util.HashSet;
import java.util.Set;

import oracle.iam.passwordmgmt.domain.generator.PasswordSpace;
import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.utils.Utils;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

public class RequiredCharsRule extends PasswordRule {

	private Set<Character> reqdChars;

	public RequiredCharsRule(Set<Character> reqdChars) {
		this.reqdChars = reqdChars;
	}

	@Override
	public void seed(PasswordSpace passwordSpace) {
		for (Character character : reqdChars) {
			passwordSpace.addCharacterToBuffer(character);
		}
	}

	@Override
	public void validate(char[] password, UserInfo userInfo) throws InvalidPasswordException {
		// A set ignores repeats and makes each lookup cheap, so "aab" satisfies the required set
		// {a, b}.
		Set<Character> passwordChars = new HashSet<Character>();
		for(int i=0;i<password.length;i++){
			passwordChars.add(password[i]);
		}
		// An empty required set never throws, so every password passes.
		for (Character reqdChar : reqdChars) {
			if (!passwordChars.contains(reqdChar)) {
				throw new InvalidPasswordException("Password does not contain required character '"+reqdChar+"'");
			}
		}
	}

	public Set<Character> getRequiredChars() {
		return reqdChars;
	}

	@Override
	public PasswordRuleDescription getDescription() {
		return new PasswordRuleDescription("passwordPolicy.message.reqdChars", Utils.getAsString(reqdChars));
	}
}
