/*
 * Runs the data-action plugin that a request model configures for post-submission, if there is
 * one. It loads the request and its model and follows the model's post-submission and
 * data-action-handler settings to a plugin class name. It gets that plugin from the plugin
 * registry and passes it the request ID and a RequestData. The RequestData is built from the
 * request's template name, justification, execution date, beneficiaries and target entities. If
 * there is no post-submission setting, no handler or no plugin instance, the call is skipped and
 * an empty EventResult is still returned.
 */
package oracle.iam.request.eventhandlers;

import java.util.HashMap;

import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.spi.PreProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginRegistry;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.DataActionHandler;
import oracle.iam.request.model.vo.PostSubmission;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestData;

public class RequestDataActionHandler extends RequestEventHandler
  implements PreProcessHandler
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
      RequestRepository requestRepository = RequestRepository.getInstance();
      Request request = requestRepository.getRequest(reqKey);
      String modelName = request.getRequestModelName();
      RequestModel model = requestRepository.getRequestModel(modelName);
      PostSubmission postSubmission = model.getPostSubmission();
      if (postSubmission != null)
      {
        DataActionHandler dataActionHandler = model.getPostSubmission().getDataActionHandler();
        if (dataActionHandler != null)
        {
          String pluginName = dataActionHandler.getClassname();
          PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
          // The plugin interface is written with its full name because it shares its simple name
          // with this handler class. The registry key is that interface name plus the configured
          // class name.
          oracle.iam.request.plugins.RequestDataActionHandler dataActionHandlerPlugin = 
            (oracle.iam.request.plugins.RequestDataActionHandler)pluginRegistry.getPluginInstance(oracle.iam.request.plugins.RequestDataActionHandler.class.getName(), pluginName);
          if (dataActionHandlerPlugin != null)
          {
            // A new RequestData is built on every call from the request as it is currently stored.
            RequestData requestData = new RequestData(request.getRequestTemplateName(), 
              request.getJustification(), 
              request.getExecutionDate(), 
              request.getBeneficiaries(), 
              request.getTargetEntities());
            dataActionHandlerPlugin.execute(request.getRequestID(), requestData);
          }
        }
      }
    }
    catch (PluginException pe)
    {
      // Any plugin failure is reported with this fixed message, and the PluginException is not
      // attached.
      throw new EventFailedException("Failed while validating requester data");
    }
    catch (RequestServiceException e)
    {
      // Only the message of the repository error is passed on, not the exception itself.
      throw new EventFailedException(e.getMessage());
    }
    return new EventResult();
  }
  
  public void initialize(HashMap<String, String> parameters) {}
  
  public BulkEventResult execute(long processId, long eventId, BulkOrchestration orchestration)
  {
	// Bulk orchestrations are not handled by this class.
	throw new RuntimeException("method not implemented");	  
  }
}
