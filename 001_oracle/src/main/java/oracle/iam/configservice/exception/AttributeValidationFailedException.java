package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The attribute definition failed validation.
 */
public class AttributeValidationFailedException extends ValidationFailedException {
}
