/*
 * Password rule that requires characters from at least three of five categories. It counts them by
 * running one single-character-minimum rule per category and tallying the failures. For generation
 * it seeds a password space from three of those categories.
 */
package oracle.iam.passwordmgmt.domain.rules;

import java.util.ArrayList;
import java.util.List;

import oracle.iam.passwordmgmt.domain.generator.PasswordSpace;
import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

public class ComplexPolicyCharsFromCategoriesRule extends PasswordRule {

	/**
	 * Built once per class; NUM_CHAR_CATEGORIES is taken from its size, so adding a rule here
	 * changes the total that the missing count is subtracted from.
	 */
	private static final List<PasswordRule> CHARACTER_CATEGORY_RULES = getCharacterCategoryRules();
	private static final Integer NUM_CHAR_CATEGORIES = CHARACTER_CATEGORY_RULES.size();
	private static final int MIN_CHAR_CATEGORIES = 3;

	public static List<PasswordRule> getCharacterCategoryRules() {
		List<PasswordRule> passwordRules = new ArrayList<PasswordRule>();
		passwordRules.add(new MinUpperCaseRule(1));
		passwordRules.add(new MinLowerCaseRule(1));
		passwordRules.add(new MinNumeralsRule(1));
		passwordRules.add(new MinSpecialCharsRule(1));
		passwordRules.add(new MinUnicodeCharsRule(1));
		return passwordRules;
	}

	@Override
	public PasswordRuleDescription getDescription() {
		PasswordRuleDescription passwordRuleDescription = new PasswordRuleDescription(
				"passwordPolicy.message.complexPassword.charCategoriesConstraint", null);
		return passwordRuleDescription;
	}

	@Override
	public void validate(char[] password, UserInfo userInfo)
			throws InvalidPasswordException {
		int numCategoriesNotFound = 0;
		for (PasswordRule passwordRule : CHARACTER_CATEGORY_RULES) {
			// Each rule is run with a null user; an InvalidPasswordException marks that category
			// as missing rather than failing the whole password.
			try {
				// throws exception if the password is not validated
				passwordRule.validate(password, null);
			} catch (InvalidPasswordException e) {
				numCategoriesNotFound++;
			}
		}
		// Example: if the uppercase and unicode rules throw, found = 5 - 2 = 3, which meets the
		// minimum and passes; a third failure gives 2 and the password is rejected.
		int numCategoriesFound = NUM_CHAR_CATEGORIES
				- numCategoriesNotFound;
		if (numCategoriesFound < MIN_CHAR_CATEGORIES) {
			throw new InvalidPasswordException(
					"Password should contain characters from at least 3 of the following 5 categories :"
					+ "English Uppercase characters [A-Z],"
					+ "English Lowercase characters [a-z],"
					+ "Decimal Digits [0-9],"
					+ "Special characters [$,%,^,.. etc],"
					+ "Unicode characters");
		}

	}

	@Override
	public void seed(PasswordSpace passwordSpace) {
		// Three categories are seeded, the same number as MIN_CHAR_CATEGORIES.
		new MinUpperCaseRule(1).seed(passwordSpace);
		new MinNumeralsRule(1).seed(passwordSpace);
		new MinSpecialCharsRule(1).seed(passwordSpace);

	}

}
