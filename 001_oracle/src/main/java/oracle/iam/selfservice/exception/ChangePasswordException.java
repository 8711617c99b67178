package oracle.iam.selfservice.exception;

/**
 * Thrown when the password of the logged-in user cannot be changed.
 */
public class ChangePasswordException extends SelfServiceException {
}
