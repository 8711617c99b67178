package oracle.iam.platform.async;

import oracle.iam.platform.utils.SuperException;

/**
 * An asynchronous task failed while it ran.
 */
public class TaskExecutionException extends SuperException {

    /**
     * Keeps the underlying failure as cause so it is not lost.
     */
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
