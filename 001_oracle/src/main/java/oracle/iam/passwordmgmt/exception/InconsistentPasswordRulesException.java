package oracle.iam.passwordmgmt.exception;

/**
 * Signals that the rules of a policy contradict each other, so no password can be generated for it.
 */
public class InconsistentPasswordRulesException extends RuntimeException {
    /**
     * Unchecked, so it passes through callers such as PasswordCharSet.getRandomCharacter without a
     * throws clause.
     */
    public InconsistentPasswordRulesException(String message) {
        super(message);
    }
}
