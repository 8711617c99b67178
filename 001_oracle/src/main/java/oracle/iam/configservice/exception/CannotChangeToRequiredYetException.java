package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The attribute cannot be made required while entities lack a value for it.
 */
public class CannotChangeToRequiredYetException extends ValidationFailedException {
}
