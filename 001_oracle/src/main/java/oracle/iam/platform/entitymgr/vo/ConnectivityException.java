package oracle.iam.platform.entitymgr.vo;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * The repository behind a data provider cannot be reached.
 */
public class ConnectivityException extends SuperRuntimeException {

    /**
     * The only constructor, so the exception always wraps a cause rather than taking a message.
     */
    public ConnectivityException(Throwable cause) {
        super(cause);
    }
}
