package oracle.iam.passwordmgmt.domain.determination;

/**
 * Assigns a password policy to a resource under a rule; assignments sort by priority, lowest
 * number first.
 */
public class PasswordPolicyAssignment implements Comparable<PasswordPolicyAssignment> {

	private String resourceID;
	private String passwordPolicyID;
	private String ruleID;
	private int priority;

	public String getPasswordPolicyID() {
		return passwordPolicyID;
	}

	public String getRuleID() {
		return ruleID;
	}

	/**
	 * Compares by priority alone, so assignments of equal priority compare equal even for
	 * different policies.
	 */
	public int compareTo(PasswordPolicyAssignment other) {
		return Integer.compare(priority, other.priority);
	}
}
