package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The attribute definition failed validation.
 */
public class AttributeValidationFailedException extends ValidationFailedException {

    public AttributeValidationFailedException() {
        super();
    }

    public AttributeValidationFailedException(String message) {
        super(message);
    }

    public AttributeValidationFailedException(Throwable cause) {
        super(cause);
    }

    public AttributeValidationFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
