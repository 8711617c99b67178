package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Thrown when no template matches the given name or id.
 */
public class TemplateNotFoundException extends SuperException {

    /**
     * The cause is null when the template resource is simply absent.
     */
    public TemplateNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
