package oracle.iam.platform.kernel.spi;

import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * Runs before the action; its result can veto, restart or add changes. A handler that cannot stop at once answers false to cancel.
 */
public interface PreProcessHandler extends EventHandler {

    /**
     * The bulk form returns a BulkEventResult, which can also hold a result for each split-off
     * orchestration.
     */
    EventResult execute(long processId, long eventId, Orchestration orchestration);

    BulkEventResult execute(long processId, long eventId, BulkOrchestration orchestration);

    /**
     * Both forms of orchestration reach cancel and compensate through their shared base type.
     */
    boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration);

    void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration);
}
