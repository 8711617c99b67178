package oracle.iam.identity.exception;

/**
 * Thrown when the status of one or more organizations cannot be changed.
 */
public class OrganizationStatusChangeException extends IdentityException {
}
