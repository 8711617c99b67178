package oracle.iam.selfservice.exception;

/**
 * Thrown when the number of challenge answers given does not match the number required.
 */
public class NumberOfChallengesMismatchException extends SelfServiceException {
}
