package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The entity type is not known to the configuration manager.
 */
public class NoSuchEntityException extends ValidationFailedException {
}
