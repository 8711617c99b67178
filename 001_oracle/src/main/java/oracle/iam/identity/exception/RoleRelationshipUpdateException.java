package oracle.iam.identity.exception;

/**
 * Thrown when a relationship between two roles cannot be updated.
 */
public class RoleRelationshipUpdateException extends IdentityException {
}
