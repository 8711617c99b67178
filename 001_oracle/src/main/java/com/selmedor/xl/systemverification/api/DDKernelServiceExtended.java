package com.selmedor.xl.systemverification.api;

import java.util.List;

import oracle.iam.platform.kernel.FailedEventResultIsNullException;
import oracle.iam.platform.kernel.ProcessNotInFailedStageException;
import oracle.iam.platform.kernel.vo.FailedEventResult;

/**
 * Remote-side counterpart of DDKernelService. Each method keeps the name of a DDKernelService
 * method with an x suffix and takes the caller's wrapped context string as its last argument.
 */
public abstract interface DDKernelServiceExtended
{
  /**
   * The context string stays the last argument of every method. Each new DDKernelService method
   * needs an x-suffixed twin here.
   */
  public abstract Object invokex(String classz, Object[] args, Class[] intfs, String context);

  public abstract List getStatusx(long procId, String context);

  public abstract void handleFailedx(long procId, FailedEventResult failresult, String context)
    throws ProcessNotInFailedStageException, FailedEventResultIsNullException;
}
