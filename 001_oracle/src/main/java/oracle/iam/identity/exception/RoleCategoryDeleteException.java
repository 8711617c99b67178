package oracle.iam.identity.exception;

/**
 * Thrown when a role category cannot be deleted.
 */
public class RoleCategoryDeleteException extends IdentityException {
}
