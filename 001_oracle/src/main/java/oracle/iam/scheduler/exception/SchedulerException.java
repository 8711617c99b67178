package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * The scheduler failed to carry out the operation.
 */
public class SchedulerException extends SuperException {

    public SchedulerException() {
        super();
    }

    public SchedulerException(String message) {
        super(message);
    }

    public SchedulerException(Throwable cause) {
        super(cause);
    }

    public SchedulerException(String message, Throwable cause) {
        super(message, cause);
    }
}
