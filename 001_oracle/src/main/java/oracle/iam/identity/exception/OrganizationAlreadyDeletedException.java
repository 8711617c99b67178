package oracle.iam.identity.exception;

/**
 * Thrown when the organization has already been deleted.
 */
public class OrganizationAlreadyDeletedException extends IdentityException {
}
