package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Thrown when notification templates or events cannot be managed.
 */
public class NotificationManagementException extends SuperException {
}
