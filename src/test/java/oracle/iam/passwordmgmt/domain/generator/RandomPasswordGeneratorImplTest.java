/*
 * Because generation is random, each policy is used for 50 passwords. Each must have exactly the
 * minimum length and pass the same policy's validate. A null policy gives 8 characters. Three rule
 * sets that no password can meet must each raise InconsistentPasswordRulesException.
 */
package oracle.iam.passwordmgmt.domain.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import oracle.iam.passwordmgmt.domain.PasswordPolicy;
import oracle.iam.passwordmgmt.exception.InconsistentPasswordRulesException;
import oracle.iam.passwordmgmt.vo.UserInfo;

import oracle.mds.core.MDSInstance;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RandomPasswordGeneratorImplTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Built anew before each test, after the metadata path is set.
	 */
	private RandomPasswordGeneratorImpl generator;

	@Before
	public void createGenerator() {
		// the policy determiner built with the generator reads the User entity's attribute names
		// through the entity manager, which looks for the entity in the metadata store first
		System.setProperty("oim.mds.path", folder.getRoot().getPath());
		generator = new RandomPasswordGeneratorImpl();
	}

	@After
	public void release() {
		MDSInstance.releaseInstance("oim");
		System.clearProperty("oim.mds.path");
	}

	@Test
	public void generatePasswordForPolicy() {
		UserInfo user = new UserInfo("42");
		user.setLoginID("JDOE");
		PasswordPolicy policy = new PasswordPolicy();
		policy.setMinLength(10);
		policy.setMaxLength(12);
		policy.setMinNumerals(3);
		policy.setMinUpperCase(2);
		policy.setMinSpecialChars(1);
		policy.setStartsWithAlphabetAsString("1");
		policy.setDisallowedCharsAsString("0Ol1");
		policy.setUserIdDisallowedAsString("1");
		// Fifty rounds, so that a rule the generator ignores is unlikely to go unseen by one lucky
		// draw.
		for (int i = 0; i < 50; i++) {
			char[] password = generator.generatePassword(user, policy);
			// Always the minimum of 10, never anything up to the maximum of 12.
			assertEquals(10, password.length);
			assertTrue(new String(password), policy.validate(password, user).isPasswordValid());
		}
		// Without a policy the generator still returns 8 characters.
		assertEquals(8, generator.generatePassword(user, null).length);
	}

	@Test
	public void inconsistentRules() {
		// Minimum length 10 is above the maximum of 6.
		PasswordPolicy minOverMax = new PasswordPolicy();
		minOverMax.setMinLength(10);
		minOverMax.setMaxLength(6);
		// Only a to e are allowed, yet 2 digits are required.
		PasswordPolicy noDigitsAllowed = new PasswordPolicy();
		noDigitsAllowed.setAllowedCharsAsString("abcde");
		noDigitsAllowed.setMinNumerals(2);
		// 3 digits plus 2 upper-case letters need 5 characters, over the maximum of 4.
		PasswordPolicy seedOverMax = new PasswordPolicy();
		seedOverMax.setMaxLength(4);
		seedOverMax.setMinNumerals(3);
		seedOverMax.setMinUpperCase(2);
		for (PasswordPolicy policy : new PasswordPolicy[] { minOverMax, noDigitsAllowed, seedOverMax }) {
			try {
				// fail() throws an AssertionError, which the catch does not take, so a policy that
				// yields a password fails the test.
				generator.generatePassword(new UserInfo("42"), policy);
				fail();
			} catch (InconsistentPasswordRulesException expected) {
			}
		}
	}
}
