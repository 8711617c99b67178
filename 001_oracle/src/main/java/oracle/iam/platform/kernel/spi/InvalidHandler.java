/*
 * Two void overloads, one for a single orchestration and one for a bulk one, receive the process
 * and event ids with it.
 */
package oracle.iam.platform.kernel.spi;

import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * Runs when the orchestration failed validation.
 */
public interface InvalidHandler extends EventHandler {

    void execute(long processId, long eventId, Orchestration orchestration);

    void execute(long processId, long eventId, BulkOrchestration orchestration);
}
