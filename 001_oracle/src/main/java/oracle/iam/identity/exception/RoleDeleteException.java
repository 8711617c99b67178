package oracle.iam.identity.exception;

/**
 * Thrown when a role cannot be deleted.
 */
public class RoleDeleteException extends IdentityException {
}
