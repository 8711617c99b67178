package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * The process cannot be cancelled in its present state.
 */
public class CannotCancelException extends SuperRuntimeException {

    private final long processId;

    /**
     * Keeps the id of the process that could not be cancelled.
     */
    public CannotCancelException(long processId, String message) {
        super(message);
        this.processId = processId;
    }

}
