package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The attribute cannot be made required.
 */
public class AttributeCannotBeRequiredException extends ValidationFailedException {
}
