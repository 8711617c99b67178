package oracle.iam.passwordmgmt.domain.generator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.passwordmgmt.domain.PasswordPolicy;
import oracle.iam.passwordmgmt.domain.determination.PasswordPolicyDeterminer;
import oracle.iam.passwordmgmt.domain.rules.PasswordRule;
import oracle.iam.passwordmgmt.internal.api.RandomPasswordGenerator;
import oracle.iam.passwordmgmt.utils.Utils;
import oracle.iam.passwordmgmt.vo.UserInfo;

/**
 * Builds random passwords from the rules of a user's password policy. Rules are sorted by
 * PasswordRulesPrecedenceComparator, and then every rule's constrain runs before any rule's seed,
 * all on one fresh PasswordSpace. The seeded buffer is copied, padded with random characters to
 * the space's minimum length, and then each rule reorders it in turn. With no policy or no rules,
 * the password is drawn from a default PasswordSpace.
 */
public class RandomPasswordGeneratorImpl implements RandomPasswordGenerator {
	
	private PasswordPolicyDeterminer policyDeterminer;
	
	public RandomPasswordGeneratorImpl() {
		policyDeterminer = new PasswordPolicyDeterminer();
	}
	
	@Override
	public char[] generatePassword(User user) {
		UserInfo userInfo = new UserInfo(user.getEntityId());
		userInfo.setAttributes(user.getAttributes());
		// The policy comes from the determiner, which reads the user's raw attribute map.
		return generatePassword(userInfo, policyDeterminer.determine(user.getAttributes()));
	}

	public char[] generatePassword(UserInfo userInfo, PasswordPolicy passwordPolicy) {
		if (passwordPolicy==null){
			return generatePassword();
		}
		else{
			return generatePasswordForRules(passwordPolicy.getPasswordRules());
		}
	}

	public char[] generatePasswordForRules(List<PasswordRule> passwordRules) {
		if (passwordRules==null || passwordRules.size()==0){
			return generatePassword();
		}
		else{
			// Sorts the caller's list in place, so it must be mutable; the order also governs the
			// constrain, seed and reorder passes.
			Collections.sort(passwordRules, new PasswordRulesPrecedenceComparator());
			PasswordSpace passwordSpace = new PasswordSpace();
			constrain(passwordRules, passwordSpace);
			seed(passwordRules, passwordSpace);
			List<Character> passwordBuffer =  generate(passwordSpace);
			// Reordering runs after padding, so the randomly filled characters are also subject to
			// each rule's reorder.
			reorder(passwordRules, passwordBuffer);
			return Utils.toCharArray(passwordBuffer);
		}
	}
	
	private void seed(List<PasswordRule> passwordRules, PasswordSpace passwordSpace)
	{
		for (PasswordRule passwordRule : passwordRules) {
			passwordRule.seed(passwordSpace);
		} 
	}

	private void reorder(List<PasswordRule> passwordRules, List<Character> passwordBuffer) {
		for (PasswordRule passwordRule : passwordRules) {
			passwordRule.reorder(passwordBuffer);
		}
	}

	/**
	 * Works on a copy of the space's buffer. If the seeds already reach the minimum length,
	 * nothing is added. For example, 3 seeded characters with a minimum of 8 get 5 random ones
	 * appended.
	 */
	private List<Character> generate(PasswordSpace passwordSpace)
	{
		List<Character> passwordBuffer = new ArrayList<Character>();
		passwordBuffer.addAll(passwordSpace.getPasswordBuffer());
		
		if (passwordBuffer.size() < passwordSpace.getPasswordMinLength()) {
			fillRemainingSpaces(passwordBuffer, passwordSpace);
		}
		
		return passwordBuffer;
	} 
	
	private char[] generatePassword(){
		// With no rules and an empty buffer, this yields DEFAULT_PASSWORD_LENGTH characters from
		// PasswordCharSet's default characters.
		return Utils.toCharArray(generate(new PasswordSpace()));
	}
	
	private void constrain(List<PasswordRule> passwordRules, PasswordSpace passwordSpace)
 	{
		for (PasswordRule passwordRule : passwordRules) {
			passwordRule.constrain(passwordSpace);
		} 
	}
	
	private void fillRemainingSpaces(List<Character> password, PasswordSpace passwordSpace) 
	{
		// Padding fills only up to getPasswordMinLength and never above it, so any extra length
		// comes only from seeded characters.
		int numCharsToFill = passwordSpace.getPasswordMinLength()-password.size();
		for (int i=0;i<numCharsToFill;i++) {
			password.add(passwordSpace.getRandomCharacter());
		}
	} 
	
	public void setPolicyDeterminer(PasswordPolicyDeterminer policyDeterminer) {
		this.policyDeterminer = policyDeterminer;
	}
}
