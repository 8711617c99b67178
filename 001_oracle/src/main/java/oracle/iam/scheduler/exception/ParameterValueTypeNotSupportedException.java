package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * A job parameter value is of a type the scheduler does not support.
 */
public class ParameterValueTypeNotSupportedException extends SuperException {
}
