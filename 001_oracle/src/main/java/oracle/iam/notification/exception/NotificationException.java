package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Thrown when a notification cannot be sent.
 */
public class NotificationException extends SuperException {

    /**
     * The cause is null where a check found the failure rather than a catch.
     */
    public NotificationException(String message, Throwable cause) {
        super(message, cause);
    }
}
