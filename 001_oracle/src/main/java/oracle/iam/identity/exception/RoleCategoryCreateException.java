package oracle.iam.identity.exception;

/**
 * Thrown when a role category cannot be created.
 */
public class RoleCategoryCreateException extends IdentityException {
}
