package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * A category with this name already exists.
 */
public class DuplicateCategoryException extends ValidationFailedException {

    public DuplicateCategoryException() {
        super();
    }

    public DuplicateCategoryException(String message) {
        super(message);
    }

    public DuplicateCategoryException(Throwable cause) {
        super(cause);
    }

    public DuplicateCategoryException(String message, Throwable cause) {
        super(message, cause);
    }
}
