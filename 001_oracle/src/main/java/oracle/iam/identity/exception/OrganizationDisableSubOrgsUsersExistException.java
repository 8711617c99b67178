package oracle.iam.identity.exception;

/**
 * Thrown when an organization cannot be disabled because it has child organizations and users.
 */
public class OrganizationDisableSubOrgsUsersExistException extends IdentityException {
}
