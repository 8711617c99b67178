package oracle.iam.conf.exception;

/**
 * No system property has the name or key given.
 */
public class NoSuchSystemPropertyExistException extends SystemConfigurationServiceException {

    public NoSuchSystemPropertyExistException() {
        super();
    }

    public NoSuchSystemPropertyExistException(String message) {
        super(message);
    }

    public NoSuchSystemPropertyExistException(Throwable cause) {
        super(cause);
    }

    public NoSuchSystemPropertyExistException(String message, Throwable cause) {
        super(message, cause);
    }
}
