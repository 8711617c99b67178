package oracle.iam.oimtoldap.exception;

/**
 * Signals that a role hierarchy could not be written to the directory.
 */
public class LDAPRoleHierarchyCreationException extends Exception {
    /**
     * Message only; no cause is kept.
     */
    public LDAPRoleHierarchyCreationException(String message) {
        super(message);
    }
}
