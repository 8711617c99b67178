package oracle.iam.identity.exception;

/**
 * Thrown when a role cannot be looked up.
 */
public class RoleLookupException extends IdentityException {
}
