package oracle.iam.selfservice.exception;

/**
 * Thrown when the new password and its confirmation differ.
 */
public class PasswordMismatchException extends SelfServiceException {
}
