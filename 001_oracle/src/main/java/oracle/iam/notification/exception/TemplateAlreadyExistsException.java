package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Thrown when a template with the same name already exists.
 */
public class TemplateAlreadyExistsException extends SuperException {
}
