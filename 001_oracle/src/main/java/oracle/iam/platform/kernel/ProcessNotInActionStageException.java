package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * The event is not an action event of the process waiting for its result.
 */
public class ProcessNotInActionStageException extends SuperRuntimeException {

    private final long processId;

    private final long eventId;

    /**
     * Both ids are kept: the event given and the process it was checked against.
     */
    public ProcessNotInActionStageException(long processId, long eventId, String message) {
        super(message);
        this.processId = processId;
        this.eventId = eventId;
    }

}
