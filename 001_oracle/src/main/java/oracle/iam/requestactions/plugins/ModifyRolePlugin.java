/*
 * Handles role-modification requests by finding the request model through the request service,
 * using the request's model name. It then hands that model, the bulk flag computed from the
 * request and the context id to the shared default-orchestration builder. The base class's
 * parameter update is not invoked, so any orchestration parameters it would add or change are
 * never applied for role changes.
 */
package oracle.iam.requestactions.plugins;

import java.io.Serializable;
import java.util.HashMap;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.plugins.orchestration.RequestOrchestration;
import oracle.iam.request.vo.Request;

public class ModifyRolePlugin extends RequestOrchestration {

	@Override
	public Orchestration createOrchestration(Request request, long contextId) throws RequestServiceException {
		// The request and context id are given to the entry trace, so both show up when this
		// method's entry is logged.
		PluginLogger.LOGGER.entering(this.getClass().getName(), "createOrchestration", new Object[] { request, contextId });

		// create instance of the Request service
		RequestService requestService = Platform.getService(RequestService.class);

		// get model name
		String modelName = request.getRequestModelName();

		// get request model details
		RequestModel model = PluginUtil.getRequestModel(requestService, modelName);

		// create a basic orchestration
		Orchestration orchChange = PluginUtil.prepareDefaultOrchestration(request, model, PluginUtil.isBulkRequest(request), contextId);

		return orchChange;

	}

	// Intentionally leaves the orchestration parameters unchanged.
	@Override
	public void updateOrchestrationParameters(Request request, HashMap<String, Serializable> orchParams) {
	}

}
