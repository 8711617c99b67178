/*
 * Starts approval for a request in the pre-process stage. It reads the request key from the
 * thread's context, stores this event's ID on the request, and chooses which approval levels to
 * try from two facts: whether the request is a parent, and whether it has a parent. A standalone
 * request falls through template, request and operation level in turn. A parent tries template and
 * then request level. A child tries only operation level. If no level starts an approval, an empty
 * EventResult is set for the event directly. On success the method returns null; any exception is
 * logged and rethrown as EventFailedException.
 */
package oracle.iam.request.eventhandlers;

import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.spi.PreProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.impl.ApprovalManager;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.vo.Request;

public class InitiateApproval
  extends RequestEventHandler
  implements PreProcessHandler
{
  public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration)
  {
    return true;
  }
  
  public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {}
  
  public EventResult execute(long processId, long eventId, Orchestration orchestration)
  {
    long reqKey = 0L;
    String parentReqId = null;
    OrchestrationEngine orchEngine = Platform.getService(OrchestrationEngine.class);
    try
    {
      RequestRepository requestRepository = RequestRepository.getInstance();
      reqKey = getRequestKeyFromContext();
      // Written before any approval is attempted, so the request holds this event's ID even when a
      // later step throws.
      requestRepository.updateRequestEventID(reqKey, eventId);
      Request request = requestRepository.getRequest(reqKey);
      Request parentReq = request.getParentRequest();
      if (parentReq != null) {
        parentReqId = parentReq.getRequestID();
      }
      String modelName = request.getRequestModelName();
      String isParent = request.isParent();
      // isParent is a String flag compared with "true" and "false". A child whose orchestration ID
      // is still 0 takes this process's ID, while an already stored ID is left alone.
      if ((isParent.equals("false")) && (parentReqId != null) && 
        (request.getOrchID() == 0L)) {
        requestRepository.updateRequestOrchID(request.getRequestKey(), processId);
      }
      RequestModel reqModel = requestRepository.getRequestModel(modelName);
      
      // Each later level is tried only while the earlier ones returned false, so at most one level
      // starts. For example, if a standalone request's template-level call returns true, its
      // request and operation levels are never tried.
      boolean initiated = false;
      if ((isParent.equals("false")) && (parentReqId == null))
      {
        initiated = ApprovalManager.getInstance().initiateTemplateLevelApproval(request);
        if (!initiated) {
          initiated = ApprovalManager.getInstance().initiateRequestLevelApproval(request);
        }
        if (!initiated) {
          initiated = ApprovalManager.getInstance().initiateOperationLevelApproval(request, reqModel);
        }
      }
      else if ((isParent.equals("true")) && (parentReqId == null))
      {
        initiated = ApprovalManager.getInstance().initiateTemplateLevelApproval(request);
        if (!initiated) {
          initiated = ApprovalManager.getInstance().initiateRequestLevelApproval(request);
        }
      }
      else if ((isParent.equals("false")) && (parentReqId != null))
      {
        initiated = ApprovalManager.getInstance().initiateOperationLevelApproval(request, reqModel);
      }
      // This also covers a request with isParent "true" that has a parent, since it matches no
      // branch and initiated stays false.
      if (!initiated) {
        orchEngine.setEventResult(processId, eventId, new EventResult());
      }
    }
    catch (Exception e)
    {
      // reqKey is still 0 in the log if the failure came before the key was read. Note that params
      // is reassigned before the exception text is built, so that text is formatted with the
      // exception object only.
      Object[] params = { String.valueOf(reqKey), e.getMessage() };
      
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050014", params);
      
      params = new Object[] { e };
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
      
      throw new EventFailedException("IAM-2050014:" + LRB.DEFAULT.getString("IAM-2050014", params), e);
    }
    // A null return means no result is handed back here; the only result this method sets is the
    // one set above when no approval started.
    return null;
  }
  
  public void initialize(HashMap<String, String> parameters) {}
  
  public BulkEventResult execute(long processId, long eventId, BulkOrchestration orchestration)
  {
	throw new RuntimeException("method not implemented");
  }
}
