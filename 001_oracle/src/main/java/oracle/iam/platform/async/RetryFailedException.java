package oracle.iam.platform.async;

import oracle.iam.platform.utils.SuperException;

/**
 * A failed asynchronous task could not be retried.
 */
public class RetryFailedException extends SuperException {

    public RetryFailedException() {
        super();
    }

    public RetryFailedException(String message) {
        super(message);
    }

    public RetryFailedException(Throwable cause) {
        super(cause);
    }

    public RetryFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
