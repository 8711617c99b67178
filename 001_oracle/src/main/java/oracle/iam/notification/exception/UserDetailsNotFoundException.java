package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Thrown when the details of a notification recipient cannot be found.
 */
public class UserDetailsNotFoundException extends SuperException {

    /**
     * The cause is null when the user is found but has no e-mail.
     */
    public UserDetailsNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
