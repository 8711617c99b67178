package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * A failed event was given no result to act on.
 */
public class FailedEventResultIsNullException extends SuperRuntimeException {

    private final long processId;

    /**
     * processId names the process whose failed event had no result.
     */
    public FailedEventResultIsNullException(long processId, String message) {
        super(message);
        this.processId = processId;
    }

}
