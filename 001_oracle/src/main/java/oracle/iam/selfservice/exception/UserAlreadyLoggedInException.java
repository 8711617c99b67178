package oracle.iam.selfservice.exception;

/**
 * Thrown when the operation needs an anonymous caller but a user is logged in.
 */
public class UserAlreadyLoggedInException extends SelfServiceException {
}
