package oracle.iam.platform.entitymgr;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * The attribute cannot be used in a search.
 */
public class UnsearchableAttributeException extends SuperRuntimeException {

    public UnsearchableAttributeException() {
        super();
    }

    public UnsearchableAttributeException(String message) {
        super(message);
    }

    public UnsearchableAttributeException(Throwable cause) {
        super(cause);
    }

    public UnsearchableAttributeException(String message, Throwable cause) {
        super(message, cause);
    }
}
