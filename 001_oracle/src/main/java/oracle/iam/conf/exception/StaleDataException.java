package oracle.iam.conf.exception;

/**
 * The system property was changed by someone else since it was read.
 */
public class StaleDataException extends SystemConfigurationServiceException {

    public StaleDataException() {
        super();
    }

    public StaleDataException(String message) {
        super(message);
    }

    public StaleDataException(Throwable cause) {
        super(cause);
    }

    public StaleDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
