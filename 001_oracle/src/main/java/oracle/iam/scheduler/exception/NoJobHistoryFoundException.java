package oracle.iam.scheduler.exception;

/**
 * No job history exists for the job or key given.
 */
public class NoJobHistoryFoundException extends SchedulerException {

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
