/*
 * Handlers of the validate stage, the first stage of OrchConfig's normal flow; both overloads
 * return nothing, so a check passes by returning normally.
 */
package oracle.iam.platform.kernel.spi;

import oracle.iam.platform.kernel.ValidationException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * Checks an orchestration before it runs; a failed check throws.
 */
public interface ValidationHandler extends EventHandler {

    void validate(long processId, long eventId, Orchestration orchestration)
        throws ValidationException, ValidationFailedException;

    /**
     * The bulk overload checks the whole bulk orchestration in one call.
     */
    void validate(long processId, long eventId, BulkOrchestration orchestration)
        throws ValidationException, ValidationFailedException;
}
