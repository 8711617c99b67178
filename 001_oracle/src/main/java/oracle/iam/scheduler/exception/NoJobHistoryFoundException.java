package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * No job history exists for the job or key given.
 */
public class NoJobHistoryFoundException extends SuperException {

    public NoJobHistoryFoundException() {
        super();
    }

    public NoJobHistoryFoundException(String message) {
        super(message);
    }

    public NoJobHistoryFoundException(Throwable cause) {
        super(cause);
    }

    public NoJobHistoryFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
