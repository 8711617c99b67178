package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The category cannot be deleted.
 */
public class DeleteCategoryException extends ValidationFailedException {

    public DeleteCategoryException() {
        super();
    }

    public DeleteCategoryException(String message) {
        super(message);
    }

    public DeleteCategoryException(Throwable cause) {
        super(cause);
    }

    public DeleteCategoryException(String message, Throwable cause) {
        super(message, cause);
    }
}
