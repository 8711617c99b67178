package oracle.iam.scheduler.exception;

/**
 * The scheduled task definition cannot be deleted.
 */
public class DeleteScheduleTaskDefinitionException extends SchedulerException {

    public DeleteScheduleTaskDefinitionException() {
        super();
    }

    public DeleteScheduleTaskDefinitionException(String message) {
        super(message);
    }

    public DeleteScheduleTaskDefinitionException(Throwable cause) {
        super(cause);
    }

    public DeleteScheduleTaskDefinitionException(String message, Throwable cause) {
        super(message, cause);
    }
}
