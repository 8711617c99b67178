package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The property cannot be modified on a system attribute.
 */
public class CannotModifyForSystemAttributeException extends ValidationFailedException {
}
