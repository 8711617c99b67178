package oracle.iam.selfservice.exception;

/**
 * Thrown when a lookup the self service reads is not valid.
 */
public class InvalidLookupException extends SelfServiceException {
}
