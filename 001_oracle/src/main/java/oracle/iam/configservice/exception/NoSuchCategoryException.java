package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The entity has no category of this name.
 */
public class NoSuchCategoryException extends ValidationFailedException {

    public NoSuchCategoryException() {
        super();
    }

    public NoSuchCategoryException(String message) {
        super(message);
    }

    public NoSuchCategoryException(Throwable cause) {
        super(cause);
    }

    public NoSuchCategoryException(String message, Throwable cause) {
        super(message, cause);
    }
}
