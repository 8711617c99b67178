package oracle.iam.platform.kernel.spi;

import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * Records the orchestration for audit once the action ran.
 */
public interface AuditHandler extends EventHandler {

    /**
     * One overload for a single orchestration and one for a bulk one.
     */
    void audit(long processId, long eventId, Orchestration orchestration);

    void audit(long processId, long eventId, BulkOrchestration orchestration);
}
