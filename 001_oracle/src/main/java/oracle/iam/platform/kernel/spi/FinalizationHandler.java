/*
 * Both finalize overloads take arguments, so neither overrides Object.finalize; OrchConfig puts
 * this stage last in the normal flow.
 */
package oracle.iam.platform.kernel.spi;

import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * Runs last, once the process has finished.
 */
public interface FinalizationHandler extends EventHandler {

    void finalize(long processId, long eventId, Orchestration orchestration);

    void finalize(long processId, long eventId, BulkOrchestration orchestration);
}
