package com.selmedor.xl.systemverification.api;

import java.util.List;

import oracle.iam.platform.kernel.FailedEventResultIsNullException;
import oracle.iam.platform.kernel.ProcessNotInFailedStageException;
import oracle.iam.platform.kernel.vo.FailedEventResult;

/**
 * Client view of the DDKernelService remote object. DDKernelServiceDelegate is the client-side
 * implementation: it forwards each call to the matching x-suffixed method of
 * DDKernelServiceExtended with the caller's wrapped context.
 */
public abstract interface DDKernelService
{
  /**
   * DDKernelServiceDelegate forwards each method to the x-suffixed one in DDKernelServiceExtended,
   * so signatures must change in both interfaces together.
   */
  public abstract Object invoke(String classz, Object[] args, Class[] intfs);

  public abstract List getStatus(long procId);

  public abstract void handleFailed(long procId, FailedEventResult failresult)
    throws ProcessNotInFailedStageException, FailedEventResultIsNullException;
}
