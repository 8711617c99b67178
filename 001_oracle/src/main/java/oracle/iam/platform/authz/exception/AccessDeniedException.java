package oracle.iam.platform.authz.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * The caller is not authorized for the operation on the resource.
 */
public class AccessDeniedException extends SuperException {

    /**
     * Each constructor passes straight to SuperException, so message and cause behave as there.
     */
    public AccessDeniedException() {
        super();
    }

    public AccessDeniedException(String message) {
        super(message);
    }

    public AccessDeniedException(Throwable cause) {
        super(cause);
    }

    public AccessDeniedException(String message, Throwable cause) {
        super(message, cause);
    }
}
