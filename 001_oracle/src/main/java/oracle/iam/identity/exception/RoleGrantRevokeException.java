package oracle.iam.identity.exception;

/**
 * Thrown when a role grant cannot be revoked.
 */
public class RoleGrantRevokeException extends IdentityException {
}
