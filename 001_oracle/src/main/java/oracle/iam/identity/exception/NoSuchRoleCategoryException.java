package oracle.iam.identity.exception;

/**
 * Thrown when no role category matches the given key or attribute value.
 */
public class NoSuchRoleCategoryException extends IdentityException {
}
