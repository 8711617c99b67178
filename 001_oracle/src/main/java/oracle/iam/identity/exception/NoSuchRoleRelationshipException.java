package oracle.iam.identity.exception;

/**
 * Thrown when the two roles are not related as given.
 */
public class NoSuchRoleRelationshipException extends IdentityException {
}
