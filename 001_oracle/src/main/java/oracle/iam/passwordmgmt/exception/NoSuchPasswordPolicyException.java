package oracle.iam.passwordmgmt.exception;

/**
 * Signals that no password policy exists for a given password policy name.
 */
public class NoSuchPasswordPolicyException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it.
     */
    public NoSuchPasswordPolicyException(String message) {
        super(message);
    }
}
