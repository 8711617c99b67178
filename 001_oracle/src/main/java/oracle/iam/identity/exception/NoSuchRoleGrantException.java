package oracle.iam.identity.exception;

/**
 * Thrown when the user is not granted the given role.
 */
public class NoSuchRoleGrantException extends IdentityException {
}
