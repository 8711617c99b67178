package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The category named for the attribute does not exist.
 */
public class CategoryDoesNotExistException extends ValidationFailedException {
}
