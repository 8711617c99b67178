package oracle.iam.identity.exception;

/**
 * Thrown when an organization cannot be deleted.
 */
public class OrganizationDeleteException extends IdentityException {
}
