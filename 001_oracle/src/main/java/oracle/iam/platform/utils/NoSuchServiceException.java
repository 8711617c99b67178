package oracle.iam.platform.utils;

/**
 * Unchecked exception thrown when a service can be neither looked up nor built.
 */
public class NoSuchServiceException extends SuperRuntimeException {

    /**
     * Unchecked, so callers need not declare it.
     */
    public NoSuchServiceException(Throwable cause) {
        super(cause);
    }

    public NoSuchServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
