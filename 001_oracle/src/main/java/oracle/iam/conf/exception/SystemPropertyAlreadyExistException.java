package oracle.iam.conf.exception;

/**
 * A system property with the name or keyword given already exists.
 */
public class SystemPropertyAlreadyExistException extends SystemConfigurationServiceException {

    public SystemPropertyAlreadyExistException() {
        super();
    }

    public SystemPropertyAlreadyExistException(String message) {
        super(message);
    }

    public SystemPropertyAlreadyExistException(Throwable cause) {
        super(cause);
    }

    public SystemPropertyAlreadyExistException(String message, Throwable cause) {
        super(message, cause);
    }
}
