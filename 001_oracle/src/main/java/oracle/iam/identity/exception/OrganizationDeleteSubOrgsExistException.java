package oracle.iam.identity.exception;

/**
 * Thrown when an organization cannot be deleted because it has child organizations.
 */
public class OrganizationDeleteSubOrgsExistException extends IdentityException {
}
