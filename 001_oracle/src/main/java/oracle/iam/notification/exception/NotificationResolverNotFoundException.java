package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Thrown when the event of a notification has no resolver.
 */
public class NotificationResolverNotFoundException extends SuperException {

    /**
     * The cause is null where a check found the failure rather than a catch.
     */
    public NotificationResolverNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
