package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * An attribute with this name already exists on the entity.
 */
public class AttributeAlreadyExistsException extends ValidationFailedException {

    public AttributeAlreadyExistsException() {
        super();
    }

    public AttributeAlreadyExistsException(String message) {
        super(message);
    }

    public AttributeAlreadyExistsException(Throwable cause) {
        super(cause);
    }

    public AttributeAlreadyExistsException(String message, Throwable cause) {
        super(message, cause);
    }
}
