package oracle.iam.identity.exception;

/**
 * Thrown when the members of a role cannot be read.
 */
public class RoleMemberException extends IdentityException {
}
