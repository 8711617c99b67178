package oracle.iam.selfservice.exception;

/**
 * Thrown when no valid user account matches the given login.
 */
public class UserAccountInvalidException extends AuthSelfServiceException {
}
