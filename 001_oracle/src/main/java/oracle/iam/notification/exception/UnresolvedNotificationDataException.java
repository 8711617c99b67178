package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Thrown when the resolver cannot supply the data a template needs.
 */
public class UnresolvedNotificationDataException extends SuperException {

    /**
     * The cause is null when a template names data the resolver left out.
     */
    public UnresolvedNotificationDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
