package oracle.iam.selfservice.exception;

/**
 * Thrown when challenge questions and answers cannot be stored.
 */
public class SetChallengeValueException extends SelfServiceException {
}
