package oracle.iam.identity.exception;

/**
 * Thrown when role categories cannot be browsed.
 */
public class RoleCategoryBrowseException extends IdentityException {
}
