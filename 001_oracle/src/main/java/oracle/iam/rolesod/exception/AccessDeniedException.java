package oracle.iam.rolesod.exception;

/**
 * Thrown by RoleSODService APIs when the caller is not allowed to perform the operation; the
 * security counterpart of RoleSODServiceException.
 */
public class AccessDeniedException extends Exception {

    /**
     * Only a message can be given; no cause can be attached.
     */
    public AccessDeniedException(String message) {
        super(message);
    }

}
