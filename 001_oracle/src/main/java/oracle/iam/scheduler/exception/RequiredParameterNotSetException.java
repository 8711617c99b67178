package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * A required job parameter has no value.
 */
public class RequiredParameterNotSetException extends SuperException {
}
