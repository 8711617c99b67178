package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * A category with this name already exists.
 */
public class DuplicateCategoryException extends ValidationFailedException {
}
