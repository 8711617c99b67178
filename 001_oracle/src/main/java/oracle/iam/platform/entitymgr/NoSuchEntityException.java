package oracle.iam.platform.entitymgr;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * No entity has the type or id given.
 */
public class NoSuchEntityException extends SuperRuntimeException {

    public NoSuchEntityException() {
        // Has no message. It is also thrown when no definition exists for the type.
        super();
    }
}
