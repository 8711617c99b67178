package oracle.iam.platform.kernel.impl;

import java.util.HashMap;

import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;

/**
 * The default validation of the orchestration targets (registered for EntityOrchestration and
 * ToplinkOrchestration in oracle/iam/platform/kernel/impl/EventHandlers.xml), run for every process
 * of the target before its own validation handlers: an orchestration that names an entity must
 * name one that exists. Entity types that the entity manager does not define are not checked.
 */
public class DefaultValidationHandler implements ValidationHandler {

    public void initialize(HashMap<String, String> parameters) {
    }

    public void validate(long processId, long eventId, Orchestration orchestration) throws ValidationFailedException {
        validateTarget(orchestration);
    }

    public void validate(long processId, long eventId, BulkOrchestration orchestration) throws ValidationFailedException {
        validateTarget(orchestration);
    }

    private static void validateTarget(AbstractGenericOrchestration orchestration) throws ValidationFailedException {
        OrchestrationTarget target = orchestration.getTarget();
        // An orchestration that names no target or no entity id has nothing to check, so it
        // passes.
        if (target == null || target.getEntityId() == null)
            return;
        Object existing;
        try {
            // NoSuchEntityException means the entity manager does not define the type, so the
            // target is skipped rather than failed.
            existing = target.getExisting();
        } catch (NoSuchEntityException e) {
            return;
        }
        // Only a null lookup result for a given id fails validation.
        if (existing == null)
            throw new ValidationFailedException("No " + target.getType() + " with id " + target.getEntityId() + " exists");
    }
}
