package oracle.iam.platform.entitymgr;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * An attribute value is not of the type its definition requires.
 */
public class InvalidDataTypeException extends SuperRuntimeException {

    public InvalidDataTypeException() {
        super();
    }

    public InvalidDataTypeException(String message) {
        super(message);
    }

    public InvalidDataTypeException(Throwable cause) {
        super(cause);
    }

    public InvalidDataTypeException(String message, Throwable cause) {
        super(message, cause);
    }
}
