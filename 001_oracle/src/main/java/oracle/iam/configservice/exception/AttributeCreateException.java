package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The attribute could not be created.
 */
public class AttributeCreateException extends ValidationFailedException {
}
