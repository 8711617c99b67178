package oracle.iam.identity.exception;

/**
 * Thrown when a role with the same name already exists.
 */
public class RoleAlreadyExistsException extends IdentityException {
}
