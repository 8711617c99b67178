package oracle.iam.platform.kernel.spi;

import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.FailedEventResult;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * Decides what happens after an event failed: its result answers cancel, compensate, retry or
 * manual completion, or NULL to leave the decision to an administrator.
 */
public interface FailedHandler extends EventHandler {

    /**
     * A result with Response.NULL leaves the event for an administrator; NULL is also the default
     * of a new FailedEventResult.
     */
    FailedEventResult execute(long processId, long eventId, Orchestration orchestration);

    FailedEventResult execute(long processId, long eventId, BulkOrchestration orchestration);

    /**
     * Takes only the ids, no orchestration.
     */
    boolean cancel(long processId, long eventId);
}
