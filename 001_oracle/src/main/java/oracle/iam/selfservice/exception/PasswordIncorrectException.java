package oracle.iam.selfservice.exception;

/**
 * Thrown when a challenge answer or password is incorrect.
 */
public class PasswordIncorrectException extends SelfServiceException {
}
