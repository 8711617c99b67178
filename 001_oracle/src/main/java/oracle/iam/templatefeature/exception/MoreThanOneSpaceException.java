package oracle.iam.templatefeature.exception;

/**
 * Thrown when the input holds more than one space.
 */
public class MoreThanOneSpaceException extends Exception {
}
