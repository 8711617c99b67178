package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The attribute property cannot be modified.
 */
public class CannotModifyAttributePropertyException extends ValidationFailedException {

    public CannotModifyAttributePropertyException() {
        super();
    }

    public CannotModifyAttributePropertyException(String message) {
        super(message);
    }

    public CannotModifyAttributePropertyException(Throwable cause) {
        super(cause);
    }

    public CannotModifyAttributePropertyException(String message, Throwable cause) {
        super(message, cause);
    }
}
