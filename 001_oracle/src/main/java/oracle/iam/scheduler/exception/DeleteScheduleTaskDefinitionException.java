package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * The scheduled task definition cannot be deleted.
 */
public class DeleteScheduleTaskDefinitionException extends SuperException {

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
