package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * The process has no failed event waiting for a decision.
 */
public class NothingIsFailedAndPendingException extends SuperRuntimeException {

    private final long processId;

    /**
     * processId names the process that was asked about a pending failed event.
     */
    public NothingIsFailedAndPendingException(long processId, String message) {
        super(message);
        this.processId = processId;
    }

}
