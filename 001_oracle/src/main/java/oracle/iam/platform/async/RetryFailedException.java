package oracle.iam.platform.async;

import oracle.iam.platform.utils.SuperException;

/**
 * A failed asynchronous task could not be retried.
 */
public class RetryFailedException extends SuperException {
}
