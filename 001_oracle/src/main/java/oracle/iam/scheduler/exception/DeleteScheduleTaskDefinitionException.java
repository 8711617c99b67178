package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * The scheduled task definition cannot be deleted.
 */
public class DeleteScheduleTaskDefinitionException extends SuperException {
}
