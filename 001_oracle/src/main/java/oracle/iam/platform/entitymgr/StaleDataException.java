package oracle.iam.platform.entitymgr;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * The entity data was changed by someone else since it was read.
 */
public class StaleDataException extends SuperRuntimeException {

    public StaleDataException() {
        super();
    }

    public StaleDataException(String message) {
        super(message);
    }

    public StaleDataException(Throwable cause) {
        super(cause);
    }

    public StaleDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
