package oracle.iam.platform.kernel.vo;

import java.io.Serializable;

import oracle.iam.platform.kernel.OrchestrationEngine.EventStatus;
import oracle.iam.platform.kernel.Stage;

/**
 * One event of a process: a step of a preview (name, sync, stage) or, for a process that exists,
 * with its id, status and result too.
 */
public class OrchestrationStep implements Serializable {

    private long id;

    private final String name;

    private final boolean sync;

    private final Stage stage;

    private EventStatus status;

    private Object result;

    /**
     * Preview form: id stays 0, and status and result stay null, because the event does not exist
     * yet.
     */
    public OrchestrationStep(String name, boolean sync, Stage stage) {
        this.name = name;
        this.sync = sync;
        this.stage = stage;
    }

    /**
     * Sets name, sync and stage through the preview constructor first, then adds the event's own
     * state.
     */
    public OrchestrationStep(long id, String name, boolean sync, Stage stage, EventStatus status, Object result) {
        this(name, sync, stage);
        this.id = id;
        this.status = status;
        this.result = result;
    }

    public EventStatus getStatus() {
        return status;
    }

    public Object getResult() {
        return result;
    }
}
