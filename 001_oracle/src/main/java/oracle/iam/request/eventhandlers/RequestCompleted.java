/*
 * Settles a request's final stage when its orchestration ends, then stamps its end date. A request
 * already at "Request Failed", "Request Partially Failed" or "Request Completed with Errors" keeps
 * that stage. For a non-parent request, the engine's process state for its stored orchestration ID
 * is read. If any child process of that orchestration failed, was cancelled or was compensated,
 * the request becomes "Request Completed with Errors"; otherwise it becomes "Request Completed". A
 * parent takes its stage from its child requests' stages through updateParentRequestStatus. The
 * end date is written on every run that does not throw.
 */
package oracle.iam.request.eventhandlers;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.ProcessState;
import oracle.iam.platform.kernel.spi.PostProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.Request;

public class RequestCompleted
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
      RequestRepository reqRepository = RequestRepository.getInstance();
      String reqStatus = reqRepository.getRequestStageByKey(reqKey);
      // For example, a request set to "Request Failed" by ChildRequestChangeFailedHandler keeps
      // that stage here, but its end date is still refreshed below.
      if ((!reqStatus.equals("Request Failed")) && 
        (!reqStatus.equals("Request Partially Failed")) && 
        (!reqStatus.equals("Request Completed with Errors")))
      {
        Request request = reqRepository.getRequest(reqKey);
        
        boolean childProcessesFailed = false;
        if (request.isParent().equals("false"))
        {
          // The process state comes from the orchestration ID stored on the request, not from the
          // processId passed to this handler.
          long orchId = request.getOrchID();
          OrchestrationEngine orchestrationEngine = Platform.getService(OrchestrationEngine.class);
          ProcessState processState = orchestrationEngine.getProcessState(orchId);
          long[] childProcessIds = processState.getChildren();
          // With a null or empty child array, childProcessesFailed stays false and the request is
          // marked "Request Completed".
          if ((childProcessIds != null) && (childProcessIds.length > 0)) {
            for (long childProcessId : childProcessIds)
            {
              processState = orchestrationEngine.getProcessState(childProcessId);
              // Any one of these four statuses counts as a failure, and the loop stops at the
              // first child that has one.
              if ((processState.getProcessStatus().equals(OrchestrationEngine.ProcessStatus.FAILED)) || 
                (processState.getProcessStatus().equals(OrchestrationEngine.ProcessStatus.CANCELLED)) || 
                (processState.getProcessStatus().equals(OrchestrationEngine.ProcessStatus.COMPENSATED)) || 
                (processState.getProcessStatus().equals(OrchestrationEngine.ProcessStatus.CANCELLED_WITH_COMPENSATION)))
              {
                childProcessesFailed = true;
                break;
              }
            }
          }
          if (childProcessesFailed) {
            RequestEngine.updateRequestStageAndStatus(reqKey, "Request Completed with Errors");
          } else {
            RequestEngine.updateRequestStageAndStatus(reqKey, "Request Completed");
          }
        }
        else
        {
          updateParentRequestStatus(request);
        }
      }
      // Runs whether or not the stage was changed above.
      reqRepository.updateRequestEndDate(reqKey, new Date(System.currentTimeMillis()));
    }
    catch (RequestServiceException rse)
    {
      throw new EventFailedException(processId, "Request Post Process", rse);
    }
    return new EventResult();
  }
  
  /**
   * Counts child requests whose stage is "Request Failed" or "Request Completed with Errors"; a
   * child at "Request Partially Failed" is not counted. Examples with three children: 0 failed
   * gives "Request Completed", 1 gives "Request Partially Failed", 3 gives "Request Failed". An
   * empty child list has 0 failures and so gives "Request Completed".
   */
  private void updateParentRequestStatus(Request request)
    throws RequestServiceException
  {
    long parentRequestKey = request.getRequestKey();
    
    List<Request> childRequests = request.getChildRequests();
    RequestRepository reqRepository = RequestRepository.getInstance();
    int numOfChildsFailed = 0;
    for (int i = 0; i < childRequests.size(); i++)
    {
      long childRequestKey = childRequests.get(i).getRequestKey();
      // Each child's stage is read fresh from the repository by key, not from the child Request
      // object.
      String childStage = reqRepository.getRequestStageByKey(childRequestKey);
      if ((childStage.equals("Request Failed")) || 
        (childStage.equals("Request Completed with Errors"))) {
        numOfChildsFailed++;
      }
    }
    if (numOfChildsFailed == 0) {
      RequestEngine.updateRequestStageAndStatus(parentRequestKey, "Request Completed");
    } else if (numOfChildsFailed == childRequests.size()) {
      RequestEngine.updateRequestStageAndStatus(parentRequestKey, "Request Failed");
    } else if ((numOfChildsFailed > 0) && (numOfChildsFailed < childRequests.size())) {
      RequestEngine.updateRequestStageAndStatus(parentRequestKey, "Request Partially Failed");
    }
  }
  
  public BulkEventResult execute(long processId, long eventId, BulkOrchestration orchestration)
  {
	// Bulk orchestrations get no result from this handler.
	return null;
  }
  
  public void initialize(HashMap<String, String> parameters) {}
}
