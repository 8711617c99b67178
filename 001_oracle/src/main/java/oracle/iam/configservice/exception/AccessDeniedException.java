package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The caller may not carry out this configuration operation.
 */
public class AccessDeniedException extends ValidationFailedException {
}
