package oracle.iam.conf.exception;

/**
 * The data level given for a system property is not one the service accepts.
 */
public class InvalidDataLevelException extends SystemConfigurationServiceException {

    public InvalidDataLevelException() {
        super();
    }

    public InvalidDataLevelException(String message) {
        super(message);
    }

    public InvalidDataLevelException(Throwable cause) {
        super(cause);
    }

    public InvalidDataLevelException(String message, Throwable cause) {
        super(message, cause);
    }
}
