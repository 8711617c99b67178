package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * A mandatory attribute without a default value cannot be hidden.
 */
public class CannotHideMandatoryWithoutDefaultException extends ValidationFailedException {

    public CannotHideMandatoryWithoutDefaultException() {
        super();
    }

    public CannotHideMandatoryWithoutDefaultException(String message) {
        super(message);
    }

    public CannotHideMandatoryWithoutDefaultException(Throwable cause) {
        super(cause);
    }

    public CannotHideMandatoryWithoutDefaultException(String message, Throwable cause) {
        super(message, cause);
    }
}
