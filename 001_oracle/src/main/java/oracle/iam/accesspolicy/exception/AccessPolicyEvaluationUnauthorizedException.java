package oracle.iam.accesspolicy.exception;

/**
 * Thrown when the caller may not have access policies evaluated for the user.
 */
public class AccessPolicyEvaluationUnauthorizedException extends Exception {
}
