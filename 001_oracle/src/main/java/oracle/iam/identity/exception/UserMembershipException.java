package oracle.iam.identity.exception;

/**
 * Thrown when the role memberships of a user cannot be read.
 */
public class UserMembershipException extends IdentityException {
}
