package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * The job names a scheduled task that does not exist or does not match.
 */
public class IncorrectScheduleTaskDefinationException extends SuperException {
}
