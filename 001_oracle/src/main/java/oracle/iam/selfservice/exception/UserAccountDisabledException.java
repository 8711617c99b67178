package oracle.iam.selfservice.exception;

/**
 * Thrown when the user account is disabled.
 */
public class UserAccountDisabledException extends AuthSelfServiceException {
}
