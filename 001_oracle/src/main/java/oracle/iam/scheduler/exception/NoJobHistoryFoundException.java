package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * No job history exists for the job or key given.
 */
public class NoJobHistoryFoundException extends SuperException {
}
