package oracle.iam.callbacks.common;

/**
 * Thrown when no stored callback invocation has the given id.
 */
public class NoSuchCallbackException extends Exception {
}
