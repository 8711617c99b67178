package oracle.iam.identity.exception;

/**
 * Thrown when no organization matches the given key or attribute value.
 */
public class NoSuchOrganizationException extends IdentityException {
}
