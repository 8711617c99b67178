package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The entity has no attribute of this name.
 */
public class NoSuchAttributeException extends ValidationFailedException {

    public NoSuchAttributeException() {
        super();
    }

    public NoSuchAttributeException(String message) {
        super(message);
    }

    public NoSuchAttributeException(Throwable cause) {
        super(cause);
    }

    public NoSuchAttributeException(String message, Throwable cause) {
        super(message, cause);
    }
}
