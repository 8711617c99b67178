package oracle.iam.identity.exception;

/**
 * Thrown when role relationships cannot be looked up.
 */
public class RoleRelationshipLookupException extends IdentityException {
}
