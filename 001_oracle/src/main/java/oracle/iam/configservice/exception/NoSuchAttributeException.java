package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The entity has no attribute of this name.
 */
public class NoSuchAttributeException extends ValidationFailedException {
}
