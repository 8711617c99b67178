package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Thrown when more than one template matches where one is expected.
 */
public class MultipleTemplateException extends SuperException {
}
