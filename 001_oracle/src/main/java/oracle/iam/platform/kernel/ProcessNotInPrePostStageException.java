package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * The event is not a pre- or post-process event of the process waiting for its result.
 */
public class ProcessNotInPrePostStageException extends SuperRuntimeException {

    private final long processId;

    private final long eventId;

    /**
     * Both ids are kept: the event given and the process whose pre- or post-process result it was.
     */
    public ProcessNotInPrePostStageException(long processId, long eventId, String message) {
        super(message);
        this.processId = processId;
        this.eventId = eventId;
    }

}
