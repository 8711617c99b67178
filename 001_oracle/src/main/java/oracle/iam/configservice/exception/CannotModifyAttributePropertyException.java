package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The attribute property cannot be modified.
 */
public class CannotModifyAttributePropertyException extends ValidationFailedException {
}
