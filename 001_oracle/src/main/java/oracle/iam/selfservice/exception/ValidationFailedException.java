package oracle.iam.selfservice.exception;

/**
 * Thrown when the data given to the self service fails validation.
 */
public class ValidationFailedException extends SelfServiceException {
}
