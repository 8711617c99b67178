package oracle.iam.callbacks.exception;

/**
 * Thrown when callback invocations cannot be stored or read; the cause is the store's error.
 */
public class CallbackException extends Exception {
    /**
     * The store's exception goes in as cause, so getCause returns it.
     */
    public CallbackException(String message, Throwable cause) {
        super(message, cause);
    }
}
