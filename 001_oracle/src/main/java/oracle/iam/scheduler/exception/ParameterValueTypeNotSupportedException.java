package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * A job parameter value is of a type the scheduler does not support.
 */
public class ParameterValueTypeNotSupportedException extends SuperException {

    public ParameterValueTypeNotSupportedException() {
        super();
    }

    public ParameterValueTypeNotSupportedException(String message) {
        super(message);
    }

    public ParameterValueTypeNotSupportedException(Throwable cause) {
        super(cause);
    }

    public ParameterValueTypeNotSupportedException(String message, Throwable cause) {
        super(message, cause);
    }
}
