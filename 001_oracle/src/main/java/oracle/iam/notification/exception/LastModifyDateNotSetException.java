package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Thrown when a template is modified or deleted without its last modified date.
 */
public class LastModifyDateNotSetException extends SuperException {
}
