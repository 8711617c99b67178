package oracle.iam.identity.exception;

/**
 * Thrown when an organization cannot be disabled.
 */
public class OrganizationDisableException extends IdentityException {
}
