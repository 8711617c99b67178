package oracle.iam.platform.kernel.spi;

import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;

/**
 * A handler that runs only for the orchestrations it says it applies to.
 */
public interface ConditionalEventHandler extends EventHandler {

    /**
     * Asked only after entity type, operation and target already match the handler.
     */
    boolean isApplicable(AbstractGenericOrchestration orchestration);
}
