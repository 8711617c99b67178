package oracle.iam.identity.exception;

/**
 * Thrown when role categories cannot be searched.
 */
public class RoleCategorySearchException extends IdentityException {
}
