package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * The process or event is not in the failed stage.
 */
public class ProcessNotInFailedStageException extends SuperRuntimeException {

    private final long processId;

    /**
     * Only the process id is kept, though the check may concern an event.
     */
    public ProcessNotInFailedStageException(long processId, String message) {
        super(message);
        this.processId = processId;
    }

}
