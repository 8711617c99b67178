package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * An asynchronous event handler of the process failed, so the process cannot go on.
 */
public class AsyncEventException extends SuperRuntimeException {

    private final long processId;

    private final String eventName;

    private final String entityType;

    private final String operation;

    /**
     * Only the message goes to the superclass; the process, event, entity type and operation are
     * kept in fields.
     */
    public AsyncEventException(long processId, String eventName, String entityType, String operation, String message) {
        super(message);
        this.processId = processId;
        this.eventName = eventName;
        this.entityType = entityType;
        this.operation = operation;
    }

}
