package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * A mandatory attribute without a default value cannot be hidden.
 */
public class CannotHideMandatoryWithoutDefaultException extends ValidationFailedException {
}
