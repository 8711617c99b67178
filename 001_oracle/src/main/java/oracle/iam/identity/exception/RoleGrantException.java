package oracle.iam.identity.exception;

/**
 * Thrown when a role cannot be granted.
 */
public class RoleGrantException extends IdentityException {
}
