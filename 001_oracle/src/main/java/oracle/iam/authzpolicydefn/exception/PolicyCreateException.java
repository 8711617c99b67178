package oracle.iam.authzpolicydefn.exception;

/**
 * Thrown when an authorization policy cannot be created.
 */
public class PolicyCreateException extends Exception {
}
