package oracle.iam.identity.exception;

/**
 * Thrown when an organization cannot be disabled because it has users.
 */
public class OrganizationDisableUsersExistException extends IdentityException {
}
