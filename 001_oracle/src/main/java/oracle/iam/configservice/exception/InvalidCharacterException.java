package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The name contains a character that is not allowed.
 */
public class InvalidCharacterException extends ValidationFailedException {
}
