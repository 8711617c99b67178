package oracle.iam.selfservice.exception;

/**
 * Thrown when the user has used up the allowed password reset attempts.
 */
public class PasswordResetAttemptsExceededException extends SelfServiceException {
}
