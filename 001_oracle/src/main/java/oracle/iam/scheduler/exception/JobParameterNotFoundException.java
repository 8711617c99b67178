package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * The job has no parameter of this name.
 */
public class JobParameterNotFoundException extends SuperException {
}
