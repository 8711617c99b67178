package oracle.iam.identity.exception;

/**
 * Thrown when an organization cannot be deleted because it has child organizations and users.
 */
public class OrganizationDeleteSubOrgsUsersExistException extends IdentityException {
}
