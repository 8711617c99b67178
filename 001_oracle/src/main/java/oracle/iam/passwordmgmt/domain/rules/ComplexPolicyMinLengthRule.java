package oracle.iam.passwordmgmt.domain.rules;

/**
 * The minimum length of a complex policy: 6 characters, as its component description states.
 */
public class ComplexPolicyMinLengthRule extends MinLengthRule {

	/**
	 * A subclass of MinLengthRule, so the generator ranks it with MinLengthRule.
	 */
	private static final int COMPLEX_POLICY_MIN_LENGTH = 6;

	public ComplexPolicyMinLengthRule() {
		super(COMPLEX_POLICY_MIN_LENGTH);
	}
}
