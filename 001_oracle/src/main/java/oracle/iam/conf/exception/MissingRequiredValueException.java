package oracle.iam.conf.exception;

/**
 * A value that a system property requires was not given.
 */
public class MissingRequiredValueException extends SystemConfigurationServiceException {

    public MissingRequiredValueException() {
        super();
    }

    public MissingRequiredValueException(String message) {
        super(message);
    }

    public MissingRequiredValueException(Throwable cause) {
        super(cause);
    }

    public MissingRequiredValueException(String message, Throwable cause) {
        super(message, cause);
    }
}
