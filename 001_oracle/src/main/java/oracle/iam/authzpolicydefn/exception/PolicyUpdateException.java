package oracle.iam.authzpolicydefn.exception;

/**
 * Thrown when an authorization policy cannot be modified or deleted.
 */
public class PolicyUpdateException extends Exception {
}
