package oracle.iam.platform.kernel.vo;

import java.util.HashMap;

/**
 * The result of a handler run on a bulk orchestration. Besides the shared result it can carry a
 * result for each single orchestration split off the bulk one; the engine runs each of those as
 * its own process.
 */
public class BulkEventResult extends EventResult {

    /**
     * Keyed by the split-off orchestration, so lookups rely on its equals and hashCode. Starts
     * empty and is never replaced, so it is never null.
     */
    private HashMap<AbstractGenericOrchestration, EventResult> resultMap = new HashMap<AbstractGenericOrchestration, EventResult>();

    public BulkEventResult() {
    }

    public HashMap<AbstractGenericOrchestration, EventResult> getResultMap() {
        return resultMap;
    }

}
