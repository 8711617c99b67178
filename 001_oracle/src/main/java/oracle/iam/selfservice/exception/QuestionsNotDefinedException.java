package oracle.iam.selfservice.exception;

/**
 * Thrown when the user has not set challenge questions.
 */
public class QuestionsNotDefinedException extends SelfServiceException {
}
