package oracle.iam.identity.exception;

/**
 * Thrown when a role category with the same name already exists.
 */
public class RoleCategoryAlreadyExistsException extends IdentityException {
}
