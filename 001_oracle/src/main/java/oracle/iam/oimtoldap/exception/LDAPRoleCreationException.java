package oracle.iam.oimtoldap.exception;

/**
 * Signals that a role could not be written to the directory.
 */
public class LDAPRoleCreationException extends Exception {
    /**
     * Message only; no cause is kept.
     */
    public LDAPRoleCreationException(String message) {
        super(message);
    }
}
