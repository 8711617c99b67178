package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * The job has no parameter of this name.
 */
public class JobParameterNotFoundException extends SuperException {

    public JobParameterNotFoundException() {
        super();
    }

    public JobParameterNotFoundException(String message) {
        super(message);
    }

    public JobParameterNotFoundException(Throwable cause) {
        super(cause);
    }

    public JobParameterNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
