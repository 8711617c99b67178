package oracle.iam.identity.exception;

/**
 * Thrown when a role cannot be modified.
 */
public class RoleModifyException extends IdentityException {
}
