package oracle.iam.platform.entitymgr;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * No entity has the type or id given.
 */
public class NoSuchEntityException extends SuperRuntimeException {

    public NoSuchEntityException() {
        super();
    }

    public NoSuchEntityException(String message) {
        super(message);
    }

    public NoSuchEntityException(Throwable cause) {
        super(cause);
    }

    public NoSuchEntityException(String message, Throwable cause) {
        super(message, cause);
    }
}
