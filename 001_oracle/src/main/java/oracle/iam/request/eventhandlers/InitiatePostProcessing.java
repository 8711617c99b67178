/*
 * Records, in post-processing, that the request's operation finished and that its post-operation
 * work has begun. It writes two stages in turn for the request key in the thread's context and
 * then returns an empty EventResult.
 */
package oracle.iam.request.eventhandlers;

import java.util.HashMap;

import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.spi.PostProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestEngine;

public class InitiatePostProcessing
  extends RequestEventHandler
  implements PostProcessHandler
{
  public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration)
  {
    return false;
  }
  
  public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {}
  
  public EventResult execute(long processId, long eventId, Orchestration orchestration)
  {
	long reqKey = getRequestKeyFromContext();  
	try
   {  
      // The request passes through "Operation Completed" and ends at "Post Operation Processing
      // Initiated". If the second update throws, the first one stays applied.
      RequestEngine.updateRequestStageAndStatus(reqKey, "Operation Completed");
      RequestEngine.updateRequestStageAndStatus(reqKey, "Post Operation Processing Initiated");
    }
    catch (RequestServiceException rse)
     {
      // The repository error is kept as the cause and tagged with the process ID.
      throw new EventFailedException(processId, "Request Post Process", rse);
     }
    return new EventResult();
  }
  
  public BulkEventResult execute(long processId, long eventId, BulkOrchestration orchestration)
  {
	throw new RuntimeException("method not implemented");	  
  }
  
  public void initialize(HashMap<String, String> parameters) {}
}
