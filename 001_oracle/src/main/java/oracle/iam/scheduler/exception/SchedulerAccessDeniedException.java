package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * The caller may not carry out this scheduler operation.
 */
public class SchedulerAccessDeniedException extends SuperException {
}
