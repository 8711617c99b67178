package oracle.iam.conf.exception;

/**
 * The value given for a system property is not valid for it.
 */
public class InvalidSystemPropertyValueException extends SystemConfigurationServiceException {

    public InvalidSystemPropertyValueException() {
        super();
    }

    public InvalidSystemPropertyValueException(String message) {
        super(message);
    }

    public InvalidSystemPropertyValueException(Throwable cause) {
        super(cause);
    }

    public InvalidSystemPropertyValueException(String message, Throwable cause) {
        super(message, cause);
    }
}
