package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The entity has no category of this name.
 */
public class NoSuchCategoryException extends ValidationFailedException {
}
