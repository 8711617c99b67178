package oracle.iam.identity.exception;

/**
 * Thrown when an organization cannot be disabled because it has child organizations.
 */
public class OrganizationDisableSubOrgsExistException extends IdentityException {
}
