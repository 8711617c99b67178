/*
 * Both void overloads take the process and event ids; OrchConfig's getOutOfBandFlow returns the
 * handlers of whatever stage it is given.
 */
package oracle.iam.platform.kernel.spi;

import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * Runs when a handler vetoed the orchestration.
 */
public interface VetoHandler extends EventHandler {

    void execute(long processId, long eventId, Orchestration orchestration);

    void execute(long processId, long eventId, BulkOrchestration orchestration);
}
