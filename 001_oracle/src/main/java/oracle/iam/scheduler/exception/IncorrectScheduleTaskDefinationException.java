package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * The job names a scheduled task that does not exist or does not match.
 */
public class IncorrectScheduleTaskDefinationException extends SuperException {

    public IncorrectScheduleTaskDefinationException() {
        super();
    }

    public IncorrectScheduleTaskDefinationException(String message) {
        super(message);
    }

    public IncorrectScheduleTaskDefinationException(Throwable cause) {
        super(cause);
    }

    public IncorrectScheduleTaskDefinationException(String message, Throwable cause) {
        super(message, cause);
    }
}
