package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * The job cannot be deleted.
 */
public class SchedulerJobNotDeletableException extends SuperException {

    public SchedulerJobNotDeletableException() {
        super();
    }

    public SchedulerJobNotDeletableException(String message) {
        super(message);
    }

    public SchedulerJobNotDeletableException(Throwable cause) {
        super(cause);
    }

    public SchedulerJobNotDeletableException(String message, Throwable cause) {
        super(message, cause);
    }
}
