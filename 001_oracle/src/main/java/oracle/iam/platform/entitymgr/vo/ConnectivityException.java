package oracle.iam.platform.entitymgr.vo;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * The repository behind a data provider cannot be reached.
 */
public class ConnectivityException extends SuperRuntimeException {

    public ConnectivityException() {
        super();
    }

    public ConnectivityException(String message) {
        super(message);
    }

    public ConnectivityException(Throwable cause) {
        super(cause);
    }

    public ConnectivityException(String message, Throwable cause) {
        super(message, cause);
    }
}
