package oracle.iam.platform.entitymgr;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * The entity definition has no attribute of this name.
 */
public class UnknownAttributeException extends SuperRuntimeException {

    public UnknownAttributeException() {
        super();
    }

    public UnknownAttributeException(String message) {
        super(message);
    }

    public UnknownAttributeException(Throwable cause) {
        super(cause);
    }

    public UnknownAttributeException(String message, Throwable cause) {
        super(message, cause);
    }
}
