package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * An attribute with this name already exists on the entity.
 */
public class AttributeAlreadyExistsException extends ValidationFailedException {
}
