package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * The last modify date needed to detect concurrent changes was not set.
 */
public class LastModifyDateNotSetException extends SuperException {
}
