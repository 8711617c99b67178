package oracle.iam.platform.entitymgr;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * A data provider failed to carry out the operation.
 */
public class ProviderException extends SuperRuntimeException {

    public ProviderException() {
    }

    public ProviderException(String message, Throwable cause) {
        // The message is the provider's error text, and the cause its underlying exception.
        super(message, cause);
    }
}
