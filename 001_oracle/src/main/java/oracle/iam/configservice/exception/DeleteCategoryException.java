package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The category cannot be deleted.
 */
public class DeleteCategoryException extends ValidationFailedException {
}
