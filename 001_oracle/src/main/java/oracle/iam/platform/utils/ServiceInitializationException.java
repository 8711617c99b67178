package oracle.iam.platform.utils;

/**
 * A platform service could not be created.
 */
public class ServiceInitializationException extends SuperRuntimeException {

    public ServiceInitializationException() {
        super();
    }

    public ServiceInitializationException(String message) {
        super(message);
    }

    public ServiceInitializationException(Throwable cause) {
        super(cause);
    }

    public ServiceInitializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
