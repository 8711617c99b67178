/*
 * Marks the request whose key is in the thread's request context as failed when a child-request
 * change event fails. It sets stage and status to "Request Failed", stores the failing process ID
 * as the request's orchestration ID, and stamps the current time as its end date. It then answers
 * the engine with a CANCEL response. A repository error in any of the three updates is rethrown as
 * an EventFailedException tied to the process.
 */
package oracle.iam.request.eventhandlers;

import java.util.Date;
import java.util.HashMap;

import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.spi.FailedHandler;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.FailedEventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.repository.RequestRepository;

public class ChildRequestChangeFailedHandler
extends RequestEventHandler
implements FailedHandler
{
  public boolean cancel(long processId, long eventId)
  {
	  throw new RuntimeException("method not implemented");
  }
  
  public FailedEventResult execute(long processId, long eventId, Orchestration orchestration)
  {
    RequestRepository reqRepository = RequestRepository.getInstance();
    long reqKey = getRequestKeyFromContext();
    try
    {
      RequestEngine.updateRequestStageAndStatus(reqKey, "Request Failed");
      
      // The three updates run in this order and are not rolled back, so if this one throws, the
      // "Request Failed" stage is already written.
      reqRepository.updateRequestOrchID(reqKey, processId);
      
      reqRepository.updateRequestEndDate(reqKey, new Date(System.currentTimeMillis()));
    }
    catch (RequestServiceException rse)
    {
      throw new EventFailedException(processId, "Failed in ChildRequestChangeFailed Handler", rse);
    }
    // Reached only when all three updates succeeded, so every normal return carries the same
    // CANCEL response.
    return new FailedEventResult(FailedEventResult.Response.CANCEL);
  }
  
  public FailedEventResult execute(long processId, long eventId, BulkOrchestration orchestration)
  {
	throw new RuntimeException("method not implemented");
  }
  
  public void initialize(HashMap<String, String> parameters) {}
}
