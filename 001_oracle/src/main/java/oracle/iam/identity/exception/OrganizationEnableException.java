package oracle.iam.identity.exception;

/**
 * Thrown when an organization cannot be enabled.
 */
public class OrganizationEnableException extends IdentityException {
}
