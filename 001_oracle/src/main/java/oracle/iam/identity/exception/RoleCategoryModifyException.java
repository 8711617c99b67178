package oracle.iam.identity.exception;

/**
 * Thrown when a role category cannot be modified.
 */
public class RoleCategoryModifyException extends IdentityException {
}
