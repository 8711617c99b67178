package oracle.iam.identity.exception;

/**
 * Thrown when a role cannot be created.
 */
public class RoleCreateException extends IdentityException {
}
