package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The attribute cannot be made required.
 */
public class AttributeCannotBeRequiredException extends ValidationFailedException {

    public AttributeCannotBeRequiredException() {
        super();
    }

    public AttributeCannotBeRequiredException(String message) {
        super(message);
    }

    public AttributeCannotBeRequiredException(Throwable cause) {
        super(cause);
    }

    public AttributeCannotBeRequiredException(String message, Throwable cause) {
        super(message, cause);
    }
}
