package oracle.iam.platform.context;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Thrown when the current thread has no context to read, change or wrap.
 */
public class NoContextException extends SuperRuntimeException {

    public NoContextException() {
        // Has no message; the exception type alone tells the cause.
        super();
    }
}
