package oracle.iam.accesspolicy.exception;

/**
 * Thrown when evaluating the access policies for a user fails.
 */
public class AccessPolicyEvaluationException extends Exception {
}
