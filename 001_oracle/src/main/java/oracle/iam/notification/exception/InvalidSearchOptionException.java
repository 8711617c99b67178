package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Thrown when a template search is given an option it does not know.
 */
public class InvalidSearchOptionException extends SuperException {
}
