package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The category named for the attribute does not exist.
 */
public class CategoryDoesNotExistException extends ValidationFailedException {

    public CategoryDoesNotExistException() {
        super();
    }

    public CategoryDoesNotExistException(String message) {
        super(message);
    }

    public CategoryDoesNotExistException(Throwable cause) {
        super(cause);
    }

    public CategoryDoesNotExistException(String message, Throwable cause) {
        super(message, cause);
    }
}
