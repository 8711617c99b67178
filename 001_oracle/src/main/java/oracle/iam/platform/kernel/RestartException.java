package oracle.iam.platform.kernel;

import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * A handler's result asks for the orchestration to be restarted; the result carries the
 * restart.
 */
public class RestartException extends SuperRuntimeException {

    private final EventResult eventResult;

    /**
     * Carries no message; whoever catches it reads the restart from the event result.
     */
    public RestartException(EventResult eventResult) {
        super();
        this.eventResult = eventResult;
    }

    public EventResult getEventResult() {
        return eventResult;
    }
}
