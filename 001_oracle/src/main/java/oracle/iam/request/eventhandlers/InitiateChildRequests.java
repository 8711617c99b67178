/*
 * Launches a parent request's child requests in post-processing. It reads the "requestData" map
 * from the thread's context and takes the request key from it. It then asks the request engine for
 * that request's child-request orchestrations and sets the request's stage to "Operation
 * Initiated". The orchestrations go back as the immediate changes of a new EventResult. It does
 * not extend RequestEventHandler, so it unpacks the context map itself.
 */
package oracle.iam.request.eventhandlers;

import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.spi.PostProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.impl.RequestLogger;

public class InitiateChildRequests
  implements PostProcessHandler
{
  /**
   * Replaced on every execute call, so it always holds the last result built by this instance.
   */
  private EventResult result;
  
  public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration)
  {
    return false;
  }
  
  public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {}
  
  public EventResult execute(long processId, long eventId, Orchestration orchestration)
  {
    long reqKey = 0L;
    try
    {
      // Each ContextAware value is unwrapped with getObjectValue and cast to String, so every
      // entry must hold a String.
      HashMap<String, ContextAware> requestContext = (HashMap)ContextManager.getValue("requestData");
      HashMap<String, String> params = null;
      if (requestContext != null)
      {
        params = new HashMap();
        for (String name : requestContext.keySet()) {
          params.put(name, (String)requestContext.get(name).getObjectValue());
        }
      }
      reqKey = Long.parseLong(params.get("requestKey"));
      List<Orchestration> childRequestOrchs = RequestEngine.getfeatureEngine().getChildRequestOrchestrations(reqKey);
      
      // The stage changes only after the child orchestrations were fetched, so a failed lookup
      // leaves the stage as it was.
      RequestEngine.updateRequestStageAndStatus(reqKey, "Operation Initiated");
      
      this.result = new EventResult();
      // The child orchestrations are not started here; they are handed back attached to the
      // result.
      this.result.setImmediateChanges(childRequestOrchs);
      
      return this.result;
    }
    catch (Exception e)
    {
      Object[] params = { String.valueOf(reqKey), e.getMessage() };
      
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050028", params);
      
      params = new Object[] { e };
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
      
      // Both log entries carry the key (0 if it was never parsed), but the thrown exception
      // carries no message or cause.
      throw new EventFailedException();
    }
  }
  
  public void initialize(HashMap<String, String> parameters) {}
  
  public BulkEventResult execute(long processId, long eventId, BulkOrchestration orchestration)
  {
    // Bulk orchestrations get no result from this handler.
    return null;
  }
}
