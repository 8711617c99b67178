package oracle.iam.templatefeature.exception;

/**
 * Thrown when the input holds no space.
 */
public class NoSpaceException extends Exception {
}
