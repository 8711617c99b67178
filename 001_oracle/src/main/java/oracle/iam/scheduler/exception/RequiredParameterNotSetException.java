package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * A required job parameter has no value.
 */
public class RequiredParameterNotSetException extends SuperException {

    public RequiredParameterNotSetException() {
        super();
    }

    public RequiredParameterNotSetException(String message) {
        super(message);
    }

    public RequiredParameterNotSetException(Throwable cause) {
        super(cause);
    }

    public RequiredParameterNotSetException(String message, Throwable cause) {
        super(message, cause);
    }
}
