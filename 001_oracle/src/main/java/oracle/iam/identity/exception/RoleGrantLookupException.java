package oracle.iam.identity.exception;

/**
 * Thrown when role grants cannot be looked up.
 */
public class RoleGrantLookupException extends IdentityException {
}
