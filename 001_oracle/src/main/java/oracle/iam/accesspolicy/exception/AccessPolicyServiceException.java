package oracle.iam.accesspolicy.exception;

/**
 * Thrown when the access policy service fails for a reason other than evaluation.
 */
public class AccessPolicyServiceException extends Exception {
}
