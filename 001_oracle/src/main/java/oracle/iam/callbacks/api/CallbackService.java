/*
 * Declares a single read of failed callback invocations by callbackType.
 */
package oracle.iam.callbacks.api;

import java.util.List;

import oracle.iam.callbacks.exception.CallbackException;
import oracle.iam.platform.annotations.Service;

/**
 * Reports callback invocations that failed.
 */
@Service
public interface CallbackService {

    public List getCallbackFailures(String callbackType) throws CallbackException;
}
