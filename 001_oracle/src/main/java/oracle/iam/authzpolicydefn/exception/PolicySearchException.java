package oracle.iam.authzpolicydefn.exception;

/**
 * Thrown when authorization policies cannot be searched or read.
 */
public class PolicySearchException extends Exception {
}
