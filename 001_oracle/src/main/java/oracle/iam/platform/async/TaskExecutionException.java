package oracle.iam.platform.async;

import oracle.iam.platform.utils.SuperException;

/**
 * An asynchronous task failed while it ran.
 */
public class TaskExecutionException extends SuperException {

    public TaskExecutionException() {
        super();
    }

    public TaskExecutionException(String message) {
        super(message);
    }

    public TaskExecutionException(Throwable cause) {
        super(cause);
    }

    public TaskExecutionException(String message, Throwable cause) {
        super(message, cause);
    }
}
