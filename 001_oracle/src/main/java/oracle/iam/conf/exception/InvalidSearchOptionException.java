package oracle.iam.conf.exception;

/**
 * The search option given to a system property search is not one the service accepts.
 */
public class InvalidSearchOptionException extends SystemConfigurationServiceException {

    public InvalidSearchOptionException() {
        super();
    }

    public InvalidSearchOptionException(String message) {
        super(message);
    }

    public InvalidSearchOptionException(Throwable cause) {
        super(cause);
    }

    public InvalidSearchOptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
