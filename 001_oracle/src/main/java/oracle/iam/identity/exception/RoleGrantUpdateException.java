package oracle.iam.identity.exception;

/**
 * Thrown when a role grant cannot be updated.
 */
public class RoleGrantUpdateException extends IdentityException {
}
