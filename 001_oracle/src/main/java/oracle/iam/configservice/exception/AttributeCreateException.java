package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The attribute could not be created.
 */
public class AttributeCreateException extends ValidationFailedException {

    public AttributeCreateException() {
        super();
    }

    public AttributeCreateException(String message) {
        super(message);
    }

    public AttributeCreateException(Throwable cause) {
        super(cause);
    }

    public AttributeCreateException(String message, Throwable cause) {
        super(message, cause);
    }
}
