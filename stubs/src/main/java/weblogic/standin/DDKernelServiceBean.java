// Stand-in for the identity server's kernel service bean (DDKernelService), bound by
// weblogic.standin.Server: the members the jobs call, handed on to the platform's orchestration
// kernel.
package weblogic.standin;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.FailedEventResultIsNullException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.ProcessNotInFailedStageException;
import oracle.iam.platform.kernel.vo.FailedEventResult;

public class DDKernelServiceBean {

    public void handleFailedx(long procId, FailedEventResult failresult, String context)
            throws ProcessNotInFailedStageException, FailedEventResultIsNullException {
        Platform.getService(OrchestrationEngine.class).handleFailed(procId, failresult);
    }
}
