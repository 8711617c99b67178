/*
 * Policies are built through setters, where the *AsString ones take "1" to switch a rule on. Each
 * password is validated against one fixed user, and the English messages of the rules it breaks
 * are compared. violations returns an empty list for a valid password, so a size check counts
 * broken rules and a list check fixes both the messages and their order.
 */
package oracle.iam.passwordmgmt.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.ValidationResult;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PasswordPolicyTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Collects the English display text of each broken rule in the order the result gives them, or
	 * nothing when the password is valid.
	 */
	private static List<String> violations(PasswordPolicy policy, String password, UserInfo user) {
		ValidationResult result = policy.validate(password.toCharArray(), user);
		List<String> messages = new ArrayList<String>();
		if (!result.isPasswordValid()) {
			for (PasswordRuleDescription rule : result.getPolicyViolationsDescription().localize(Locale.ENGLISH)
					.getPasswordRulesDescription()) {
				messages.add(rule.getDisplayValue());
			}
		}
		return messages;
	}

	/**
	 * Login JDOE, first name John, last name Doe. "1john" and "jdoe$DOE…" show the name rules
	 * match whatever the case.
	 */
	private static UserInfo user() {
		UserInfo user = new UserInfo("42");
		user.setLoginID("JDOE");
		user.setFirstName("John");
		user.setLastName("Doe");
		return user;
	}

	@Test
	public void validatePasswordAgainstPolicy() {
		PasswordPolicy policy = new PasswordPolicy("7");
		policy.setMinLength(8);
		policy.setMaxLength(12);
		policy.setMinNumerals(2);
		policy.setMinUpperCase(1);
		policy.setMinSpecialChars(1);
		policy.setStartsWithAlphabetAsString("1");
		policy.setFirstNameDisallowedAsString("1");

		// "Secret#42x" passes every rule: 10 characters is within 8..12, it has digits 4 and 2,
		// upper-case S and special #, it starts with a letter and holds no "john".
		ValidationResult ok = policy.validate("Secret#42x".toCharArray(), user());
		assertTrue(ok.isPasswordValid());
		assertEquals("7", ok.getPasswordPolicyInfo().getId());

		// "1john" breaks six rules: 5 characters, one digit, no upper case, no special character,
		// a leading digit, and the first name. Only the maximum length passes.
		assertEquals(Arrays.asList("It must be at least 8 characters long.",
				"It must contain at least 2 digits.", "It must contain at least 1 uppercase letters.",
				"It must contain at least 1 special characters.", "It must start with a letter.",
				"It must not contain the user's first name."), violations(policy, "1john", user()));
	}

	@Test
	public void ruleFaults() throws Exception {
		File words = tmp.newFile("words.txt");
		// Entries are split on ';' and on newlines, giving summer, winter and autumn.
		Files.write(words.toPath(), "summer;winter\nautumn".getBytes("UTF-8"));
		PasswordPolicy policy = new PasswordPolicy();
		policy.setDictionaryLocation(words.getPath());
		policy.setDictionaryDelimiterAsString(";");
		policy.setUserIdDisallowedAsString("1");
		policy.setLastNameDisallowed(true);
		policy.setRequiredCharsAsString("@");
		policy.setDisallowedCharsAsString("$");
		policy.setDisallowedSubstringsAsString("abc,xyz");
		policy.setMaxRepeatedChars(2);
		policy.setMinUniqueChars(4);
		// "Spring@2k" holds '@', no '$', no banned word or substring, no character more than twice
		// and at least 4 distinct characters.
		assertEquals(0, violations(policy, "Spring@2k", user()).size());
		// Seven rules fail: login jdoe, last name DOE, the dictionary words summer and Autumn, no
		// '@', the '$', substring abc, and 'a' four times. Being one rule, the dictionary is
		// counted once.
		assertEquals(7, violations(policy, "jdoe$DOEsummerabcAutumnxaaa", user()).size());
		assertEquals(Arrays.asList("It must not be or contain a dictionary word."),
				violations(policy, "myWinter@1", user()));
		// "aaa@" has three a's, over the limit of 2, and only 2 distinct characters, under 4.
		assertEquals(Arrays.asList("No character may occur more than 2 times.",
				"It must contain at least 4 distinct characters."), violations(policy, "aaa@", user()));

		PasswordPolicy complex = new PasswordPolicy();
		// With only the complex rule on, validate also accepts a null user.
		complex.setComplexPolicyAsString("1");
		assertTrue(complex.validate("Abcdef1!".toCharArray(), null).isPasswordValid());
		assertFalse(complex.validate("abc".toCharArray(), null).isPasswordValid());
		// "Xjdoe12!" meets the complexity and fails only because it holds the login.
		assertEquals(Arrays.asList("It must not contain the user's login, first name or last name."),
				violations(complex, "Xjdoe12!", user()));
	}
}
