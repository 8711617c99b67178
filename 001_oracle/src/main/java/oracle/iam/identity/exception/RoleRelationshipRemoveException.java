package oracle.iam.identity.exception;

/**
 * Thrown when a relationship between two roles cannot be removed.
 */
public class RoleRelationshipRemoveException extends IdentityException {
}
