/*
 * Carries the verdict of a password validation, fixed at construction, plus three descriptive
 * parts set afterwards through setters.
 */
package oracle.iam.passwordmgmt.vo;

import java.io.Serializable;

/**
 * Outcome of validating a password against a policy: the verdict, the policy settings and, on
 * failure, the policy description and the violated rules.
 */
public class ValidationResult implements Serializable {

	/**
	 * There is no setter, so the verdict cannot change after construction.
	 */
	private boolean passwordValid;
	/**
	 * This field and the next two start null and stay null until their setters are called, so
	 * readers must allow for null.
	 */
	private PasswordPolicyInfo passwordPolicyInfo;
	private PasswordPolicyDescription passwordPolicyDescription;
	private PasswordPolicyViolationsDescription policyViolationsDescription;

	public ValidationResult(boolean passwordValid) {
		this.passwordValid = passwordValid;
	}

	public boolean isPasswordValid() {
		return passwordValid;
	}

	public PasswordPolicyInfo getPasswordPolicyInfo() {
		return passwordPolicyInfo;
	}

	public void setPasswordPolicyInfo(PasswordPolicyInfo passwordPolicyInfo) {
		this.passwordPolicyInfo = passwordPolicyInfo;
	}

	public PasswordPolicyDescription getPasswordPolicyDescription() {
		return passwordPolicyDescription;
	}

	public void setPasswordPolicyDescription(PasswordPolicyDescription passwordPolicyDescription) {
		this.passwordPolicyDescription = passwordPolicyDescription;
	}

	public PasswordPolicyViolationsDescription getPolicyViolationsDescription() {
		return policyViolationsDescription;
	}

	public void setPolicyViolationsDescription(PasswordPolicyViolationsDescription policyViolationsDescription) {
		this.policyViolationsDescription = policyViolationsDescription;
	}
}
