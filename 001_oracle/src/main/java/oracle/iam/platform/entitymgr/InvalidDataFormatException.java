package oracle.iam.platform.entitymgr;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * An attribute value is not in the format its definition requires.
 */
public class InvalidDataFormatException extends SuperRuntimeException {

    public InvalidDataFormatException() {
        super();
    }

    public InvalidDataFormatException(String message) {
        super(message);
    }

    public InvalidDataFormatException(Throwable cause) {
        super(cause);
    }

    public InvalidDataFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
