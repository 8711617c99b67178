package oracle.iam.selfservice.exception;

/**
 * Thrown when the password cannot be reset.
 */
public class ResetPasswordException extends SelfServiceException {
}
