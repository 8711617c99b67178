package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The configuration manager failed to carry out the operation.
 */
public class ConfigManagerException extends ValidationFailedException {
}
