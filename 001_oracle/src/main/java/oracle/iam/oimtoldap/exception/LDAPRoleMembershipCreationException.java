package oracle.iam.oimtoldap.exception;

/**
 * Signals that a role membership could not be written to the directory.
 */
public class LDAPRoleMembershipCreationException extends Exception {
    /**
     * Message only; no cause is kept.
     */
    public LDAPRoleMembershipCreationException(String message) {
        super(message);
    }
}
