package oracle.iam.selfservice.exception;

/**
 * Thrown when the details of the logged-in user cannot be read.
 */
public class UserLookupException extends SelfServiceException {
}
