package oracle.iam.platform.utils;

/**
 * A platform service could not be created.
 */
public class ServiceInitializationException extends SuperRuntimeException {

    /**
     * Unchecked; the cause carries the failure.
     */
    public ServiceInitializationException(Throwable cause) {
        super(cause);
    }
}
