package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * The job cannot be deleted.
 */
public class SchedulerJobNotDeletableException extends SuperException {
}
