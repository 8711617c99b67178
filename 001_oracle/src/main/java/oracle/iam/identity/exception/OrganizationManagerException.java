package oracle.iam.identity.exception;

/**
 * General failure of an organization operation, with the message and cause given.
 */
public class OrganizationManagerException extends IdentityException {
    /**
     * Both arguments go unchanged to the IdentityException constructor; no error code is set here.
     */
    public OrganizationManagerException(String string, Throwable cause) {
        super(string, cause);
    }
}
