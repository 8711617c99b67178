/*
 * Checked exception that can carry the password policy description together with the description
 * of its violated rules, so a caller can show both the policy and the failures; the message-only
 * form carries neither and leaves both getters returning null.
 */
package oracle.iam.passwordmgmt.exception;

import oracle.iam.passwordmgmt.vo.PasswordPolicyDescription;
import oracle.iam.passwordmgmt.vo.PasswordPolicyViolationsDescription;

/**
 * If provided password is not valid against password policy, then this exception will be thrown.
 *
 */
public class InvalidPasswordException extends Exception {
    private PasswordPolicyDescription passwordPolicyDescription;
    private PasswordPolicyViolationsDescription policyViolationsDescription;

    public InvalidPasswordException(String message) {
        super(message);
    }

    /**
     * Passes no message to Exception, so getMessage returns null for this form; the two
     * descriptions are stored as given.
     */
    public InvalidPasswordException(PasswordPolicyDescription passwordPolicyDescription, PasswordPolicyViolationsDescription policyViolationsDescription) {
        this.passwordPolicyDescription = passwordPolicyDescription;
        this.policyViolationsDescription = policyViolationsDescription;
    }

    public PasswordPolicyDescription getPasswordPolicyDescription() {
        return passwordPolicyDescription;
    }

    public PasswordPolicyViolationsDescription getPolicyViolationsDescription() {
        return policyViolationsDescription;
    }
}
