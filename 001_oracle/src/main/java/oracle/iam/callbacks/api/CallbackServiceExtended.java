package oracle.iam.callbacks.api;

import java.util.List;

import oracle.iam.callbacks.exception.CallbackException;

/**
 * Remote form of CallbackService: each method takes the same arguments plus a trailing ctx
 * string, the caller context made by ContextManager.wrapContext in CallbackServiceDelegate (null
 * when wrapping failed).
 */
public interface CallbackServiceExtended {

    /**
     * Implementations must cope with a null ctx. callbackType and CallbackException match
     * getCallbackFailures.
     */
    public List getCallbackFailuresx(String callbackType, String ctx) throws CallbackException;
}
