package oracle.iam.platform.kernel.spi;

import oracle.iam.platform.kernel.PreviewFailedException;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * Shows what an orchestration would make of its target without carrying it out.
 */
public interface EntityPreviewer extends EventHandler {

    /**
     * A failed preview throws PreviewFailedException; otherwise the returned object is what the
     * preview shows.
     */
    Object preview(Orchestration orchestration) throws PreviewFailedException;

    Object preview(BulkOrchestration orchestration) throws PreviewFailedException;
}
