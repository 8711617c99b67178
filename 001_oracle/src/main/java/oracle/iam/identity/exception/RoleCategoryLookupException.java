package oracle.iam.identity.exception;

/**
 * Thrown when a role category cannot be looked up.
 */
public class RoleCategoryLookupException extends IdentityException {
}
