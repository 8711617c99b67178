package oracle.iam.platform.kernel.spi;

import java.io.Serializable;

import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * Carries out the change of an orchestration; its result becomes the orchestration's result. A
 * bulk action reports the records that failed in its BulkResult.
 */
public interface ActionHandler extends EventHandler {

    /**
     * Called for a single orchestration; the bulk overload answers for all records of a bulk one
     * at once.
     */
    Serializable execute(long processId, long eventId, Orchestration orchestration);

    BulkResult execute(long processId, long eventId, BulkOrchestration orchestration);

    /**
     * cancel and compensate take either form of orchestration through their shared base type.
     */
    boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration);

    void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration);
}
