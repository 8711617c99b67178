package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * The last modify date needed to detect concurrent changes was not set.
 */
public class LastModifyDateNotSetException extends SuperException {

    public LastModifyDateNotSetException() {
        super();
    }

    public LastModifyDateNotSetException(String message) {
        super(message);
    }

    public LastModifyDateNotSetException(Throwable cause) {
        super(cause);
    }

    public LastModifyDateNotSetException(String message, Throwable cause) {
        super(message, cause);
    }
}
