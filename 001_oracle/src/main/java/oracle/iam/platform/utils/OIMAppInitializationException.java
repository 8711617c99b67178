package oracle.iam.platform.utils;

/**
 * The application cannot start because a resource it needs is missing.
 */
public class OIMAppInitializationException extends SuperRuntimeException {

    public OIMAppInitializationException() {
        super();
    }

    public OIMAppInitializationException(String message) {
        super(message);
    }

    public OIMAppInitializationException(Throwable cause) {
        super(cause);
    }

    public OIMAppInitializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
