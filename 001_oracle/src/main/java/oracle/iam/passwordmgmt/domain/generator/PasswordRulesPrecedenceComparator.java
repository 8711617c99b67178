package oracle.iam.passwordmgmt.domain.generator;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import oracle.iam.passwordmgmt.domain.rules.AllowedCharactersRule;
import oracle.iam.passwordmgmt.domain.rules.DisallowedCharactersRule;
import oracle.iam.passwordmgmt.domain.rules.MaxLengthRule;
import oracle.iam.passwordmgmt.domain.rules.MinLengthRule;
import oracle.iam.passwordmgmt.domain.rules.PasswordRule;
import oracle.iam.passwordmgmt.domain.rules.StartsWithAlphabetRule;

/**
 * Orders rules for the generator: the length limits first (a lower max must be set before any
 * character is placed), then the rule that sets the character pool, then the one that narrows it,
 * then the rule that places the first character; all other rules keep their order after these.
 */
public class PasswordRulesPrecedenceComparator implements Comparator<PasswordRule> {

	/**
	 * A rule's precedence is the index of the first listed class it is an instance of, so
	 * ComplexPolicyMinLengthRule ranks with MinLengthRule.
	 */
	private static final List<Class<?>> PRECEDENCE = Arrays.<Class<?>>asList(MaxLengthRule.class, MinLengthRule.class,
			AllowedCharactersRule.class, DisallowedCharactersRule.class, StartsWithAlphabetRule.class);

	public int compare(PasswordRule rule1, PasswordRule rule2) {
		// Precedences lie between 0 and 5, so the difference cannot overflow.
		return precedence(rule1) - precedence(rule2);
	}

	private int precedence(PasswordRule rule) {
		for (int i = 0; i < PRECEDENCE.size(); i++) {
			if (PRECEDENCE.get(i).isInstance(rule)) {
				return i;
			}
		}
		// All unlisted rules rank equal, so a stable sort keeps their original order.
		return PRECEDENCE.size();
	}
}
