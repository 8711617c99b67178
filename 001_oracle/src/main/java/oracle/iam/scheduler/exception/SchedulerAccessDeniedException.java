package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * The caller may not carry out this scheduler operation.
 */
public class SchedulerAccessDeniedException extends SuperException {

    public SchedulerAccessDeniedException() {
        super();
    }

    public SchedulerAccessDeniedException(String message) {
        super(message);
    }

    public SchedulerAccessDeniedException(Throwable cause) {
        super(cause);
    }

    public SchedulerAccessDeniedException(String message, Throwable cause) {
        super(message, cause);
    }
}
