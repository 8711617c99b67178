package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * The scheduler failed to carry out the operation.
 */
public class SchedulerException extends SuperException {

    public SchedulerException(String message) {
        super(message);
    }

    /**
     * Wraps another failure so it crosses the scheduler API as this type.
     */
    public SchedulerException(Throwable cause) {
        super(cause);
    }
}
