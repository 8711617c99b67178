package oracle.iam.platform.entitymgr;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * The entity was changed by someone else since it was read.
 */
public class StaleEntityException extends SuperRuntimeException {

    public StaleEntityException() {
        super();
    }

    public StaleEntityException(String message) {
        super(message);
    }

    public StaleEntityException(Throwable cause) {
        super(cause);
    }

    public StaleEntityException(String message, Throwable cause) {
        super(message, cause);
    }
}
