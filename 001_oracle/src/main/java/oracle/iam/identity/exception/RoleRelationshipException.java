package oracle.iam.identity.exception;

/**
 * Thrown when a relationship between two roles cannot be added.
 */
public class RoleRelationshipException extends IdentityException {
}
