package oracle.iam.identity.exception;

/**
 * Thrown when roles cannot be searched.
 */
public class RoleSearchException extends IdentityException {
}
