package oracle.iam.oimtoldap.exception;

/**
 * Signals that a user could not be written to the directory.
 */
public class LDAPUserCreationException extends Exception {
    /**
     * Message only; no cause is kept.
     */
    public LDAPUserCreationException(String message) {
        super(message);
    }
}
