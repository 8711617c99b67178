package oracle.iam.identity.exception;

/**
 * Thrown when an organization cannot be deleted because it has users.
 */
public class OrganizationDeleteUsersExistException extends IdentityException {
}
