package oracle.iam.selfservice.exception;

/**
 * Thrown when the new password breaks the password policy.
 */
public class PasswordPolicyException extends SelfServiceException {
}
