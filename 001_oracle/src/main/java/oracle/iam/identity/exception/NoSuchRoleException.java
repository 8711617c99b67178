package oracle.iam.identity.exception;

/**
 * Thrown when no role matches the given key or attribute value.
 */
public class NoSuchRoleException extends IdentityException {
}
