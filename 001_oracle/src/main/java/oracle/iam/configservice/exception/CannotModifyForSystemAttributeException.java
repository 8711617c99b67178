package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The property cannot be modified on a system attribute.
 */
public class CannotModifyForSystemAttributeException extends ValidationFailedException {

    public CannotModifyForSystemAttributeException() {
        super();
    }

    public CannotModifyForSystemAttributeException(String message) {
        super(message);
    }

    public CannotModifyForSystemAttributeException(Throwable cause) {
        super(cause);
    }

    public CannotModifyForSystemAttributeException(String message, Throwable cause) {
        super(message, cause);
    }
}
